/*
 * Plain bean for one refund application from the CG after-sale query, with every field kept as a
 * string exactly as received. The setters keep snake_case names, so fastjson binds each field from
 * the same-named key in the query's result. Keys with no matching setter are left out, and fields
 * with no matching key stay null.
 */
package kd.scm.malcore.ecapi.cg.refundorder.bo;

public class CgRefundOrder {
    private String apply_code;
    private String refund_code;
    private String apply_status;
    private String apply_type;
    /**
     * Kept as raw text, with no date parsing or format check here.
     */
    private String apply_time;
    private String order_id;
    /**
     * Held separately from apply_status; this bean keeps no rule linking the two.
     */
    private String refund_status;

    public String getApply_code() {
        return apply_code;
    }

    public void setApply_code(String apply_code) {
        this.apply_code = apply_code;
    }

    public String getRefund_code() {
        return refund_code;
    }

    public void setRefund_code(String refund_code) {
        this.refund_code = refund_code;
    }

    public String getApply_status() {
        return apply_status;
    }

    public void setApply_status(String apply_status) {
        this.apply_status = apply_status;
    }

    public String getApply_type() {
        return apply_type;
    }

    public void setApply_type(String apply_type) {
        this.apply_type = apply_type;
    }

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(String refund_status) {
        this.refund_status = refund_status;
    }
}
