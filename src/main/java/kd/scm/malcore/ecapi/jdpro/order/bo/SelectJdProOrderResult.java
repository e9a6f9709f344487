/*
 * Holds a type string alongside one POrderResult and one COrder, each set and read through plain
 * accessors, with no logic linking them.
 */
package kd.scm.malcore.ecapi.jdpro.order.bo;

public class SelectJdProOrderResult {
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
     * With a lowercase letter after get, the JavaBeans property name matches the field name
     * pOrderResult. The same holds for getcOrder.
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
