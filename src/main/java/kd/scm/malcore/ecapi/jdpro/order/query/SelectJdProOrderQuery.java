package kd.scm.malcore.ecapi.jdpro.order.query;

/**
 * 京东工业品订单查询参数
 */
public class SelectJdProOrderQuery {
    private String token;
    private String jdOrderId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getJdOrderId() {
        return jdOrderId;
    }

    public void setJdOrderId(String jdOrderId) {
        this.jdOrderId = jdOrderId;
    }
}
