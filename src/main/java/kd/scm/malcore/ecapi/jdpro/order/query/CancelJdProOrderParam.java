/*
 * Holds three plain strings for an order cancellation request: token, jdOrderId and cancelReason,
 * each read and written through its own getter and setter. Nothing is validated or given a
 * default, so unset fields stay null.
 */
package kd.scm.malcore.ecapi.jdpro.order.query;

public class CancelJdProOrderParam {
    private String token;
    private String jdOrderId;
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
