/*
 * Plain bean for an order record: order_id, porder_id, three int state codes and a list of Skus
 * entries. The accessors keep snake_case names, so a binder that works by property name fills each
 * field from the matching key.
 */
package kd.scm.malcore.ecapi.cg.order.bo;

import java.util.List;

public class C_Orders {
    private String order_id;
    private String porder_id;
    /**
     * The int fields start at 0, so an unset state cannot be told apart from a state code of 0.
     */
    private int order_type;
    private int logistics_state;
    private int submit_state;
    /**
     * Null until setSkus is called, and getSkus returns the stored list itself, not a copy.
     */
    private List<Skus> skus;

    public List<Skus> getSkus() {
        return skus;
    }

    public void setSkus(List<Skus> skus) {
        this.skus = skus;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getPorder_id() {
        return porder_id;
    }

    public void setPorder_id(String porder_id) {
        this.porder_id = porder_id;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public int getLogistics_state() {
        return logistics_state;
    }

    public void setLogistics_state(int logistics_state) {
        this.logistics_state = logistics_state;
    }

    public int getSubmit_state() {
        return submit_state;
    }

    public void setSubmit_state(int submit_state) {
        this.submit_state = submit_state;
    }
}
