/*
 * Holds one child order: its id, its parent order id, a numeric state, its price and its freight,
 * as plain get/set pairs.
 */
package kd.scm.malcore.ecapi.zkh.order.bo;

import java.math.BigDecimal;

/**
 * ZKH 拆补订单
 */
public class ZkhOrder {
    /**
     * 订单号
     */
    private String orderId;

    /**
     * 父订单号
     */
    private String parentOrderId;

    /**
     * 订单状态
     */
    private int orderState;

    /**
     * 订单金额
     */
    private BigDecimal orderPrice;

    /**
     * 运费
     */
    private BigDecimal freight;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getParentOrderId() {
        return parentOrderId;
    }

    public void setParentOrderId(String parentOrderId) {
        this.parentOrderId = parentOrderId;
    }

    public int getOrderState() {
        return orderState;
    }

    /**
     * orderState is a primitive int, so it reads 0 when never set; its codes are not interpreted
     * here.
     */
    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public BigDecimal getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(BigDecimal orderPrice) {
        this.orderPrice = orderPrice;
    }

    public BigDecimal getFreight() {
        return freight;
    }

    /**
     * freight is kept apart from orderPrice and is never added to it here.
     */
    public void setFreight(BigDecimal freight) {
        this.freight = freight;
    }
}
