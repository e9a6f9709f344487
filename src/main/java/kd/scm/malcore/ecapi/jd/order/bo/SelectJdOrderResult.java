/*
 * Holds one JD purchase order lookup: a type string alongside a POrderResult and a COrder.
 */
package kd.scm.malcore.ecapi.jd.order.bo;

/**
 * 京东采购单核心类
 *
 */
public class SelectJdOrderResult {
    private String type;
    private POrderResult pOrderResult;
    private COrder cOrder;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The lowercase letter after get in getpOrderResult and getcOrder keeps the JavaBeans property
     * names equal to the fields pOrderResult and cOrder.
     */
    public POrderResult getpOrderResult() {
        return pOrderResult;
    }

    public void setpOrderResult(POrderResult pOrderResult) {
        this.pOrderResult = pOrderResult;
    }

    public COrder getcOrder() {
        return cOrder;
    }

    public void setcOrder(COrder cOrder) {
        this.cOrder = cOrder;
    }
}
