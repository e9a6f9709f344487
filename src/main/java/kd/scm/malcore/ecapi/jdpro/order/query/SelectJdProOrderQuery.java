/*
 * Wraps the single order id for a one-order lookup; it stays null until set.
 */
package kd.scm.malcore.ecapi.jdpro.order.query;

/**
 * 京东工业品订单查询参数
 */
public class SelectJdProOrderQuery {
    private String jdOrderId;

    public String getJdOrderId() {
        return jdOrderId;
    }

    public void setJdOrderId(String jdOrderId) {
        this.jdOrderId = jdOrderId;
    }
}
