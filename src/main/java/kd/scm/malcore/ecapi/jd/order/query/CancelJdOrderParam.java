/*
 * Bean carrying the three inputs of a JD order cancellation (token, order id and reason), which
 * JdOrderApiService.cancelJdOrder takes as its single argument.
 */
package kd.scm.malcore.ecapi.jd.order.query;

public class CancelJdOrderParam {
    //app_token
    private String token;

    //京东订单id
    private String jdOrderId;

    //取消原因
    private String cancelReason;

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

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }
}
