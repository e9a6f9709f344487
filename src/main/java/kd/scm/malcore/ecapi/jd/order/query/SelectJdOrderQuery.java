/*
 * Wraps the single order id used to look up one order; it is null until set.
 */
package kd.scm.malcore.ecapi.jd.order.query;

/**
 * 京东订单查询参数
 */
public class SelectJdOrderQuery {
    //京东订单id
    private String jdOrderId;

    public String getJdOrderId() {
        return jdOrderId;
    }

    public void setJdOrderId(String jdOrderId) {
        this.jdOrderId = jdOrderId;
    }
}
