/*
 * Carries one CG order with its state, price, freight and child orders. order_state is an int, so
 * a missing key leaves 0 instead of null. The BigDecimal fields and c_orders stay null when their
 * keys are absent.
 */
package kd.scm.malcore.ecapi.cg.order.bo;

import java.math.BigDecimal;
import java.util.List;

/**
 * A bean filled by fastjson from the order query result. Field names match the JSON keys
 * one to one; c_orders holds the child orders.
 */
public class CgOrder {
    private String order_id;
    private int order_state;
    private BigDecimal order_price;
    private BigDecimal freight;
    /**
     * Stays null, not empty, when the response has no such key, so callers must check it before
     * iterating.
     */
    private List<C_Orders> c_orders;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getOrder_state() {
        return order_state;
    }

    public void setOrder_state(int order_state) {
        this.order_state = order_state;
    }

    public BigDecimal getOrder_price() {
        return order_price;
    }

    public void setOrder_price(BigDecimal order_price) {
        this.order_price = order_price;
    }

    public BigDecimal getFreight() {
        return freight;
    }

    public void setFreight(BigDecimal freight) {
        this.freight = freight;
    }

    public List<C_Orders> getC_orders() {
        return c_orders;
    }

    public void setC_orders(List<C_Orders> c_orders) {
        this.c_orders = c_orders;
    }
}
