/*
 * Holds one order's detail: its id, a status kept as a String rather than a numeric code, the
 * total amount, and the OrderItem lines. Setters store references as passed, so getOrderItemList
 * returns the caller's own list, which may be null.
 */
package kd.scm.malcore.ecapi.sn.order.bo;

import java.math.BigDecimal;
import java.util.List;

/**
 * 苏宁订单详情
 */
public class SnOrder {
    /**
     * 苏宁订单id
     */
    private String orderId;

    /**
     * 订单状态
     */
    private String orderStatus;

    /**
     * 订单金额
     */
    private BigDecimal orderAmt;

    /**
     * 订单行
     */
    private List<OrderItem> orderItemList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public BigDecimal getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(BigDecimal orderAmt) {
        this.orderAmt = orderAmt;
    }

    public List<OrderItem> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<OrderItem> orderItemList) {
        this.orderItemList = orderItemList;
    }
}
