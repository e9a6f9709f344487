/*
 * Holds one order record as four plain properties read and written through paired getters and
 * setters, with no validation or logic between them.
 */
package kd.scm.malcore.ecapi.dl.order.bo;

import java.math.BigDecimal;

/**
 * DL 订单
 */
public class DlOrder {
    /**
     * 订单号
     */
    private String pxOrderId;

    /**
     * 平台订单号
     */
    private String orderId;

    /**
     * 订单状态
     */
    private int orderState;

    /**
     * 订单金额
     */
    private BigDecimal orderPrice;

    public String getPxOrderId() {
        return pxOrderId;
    }

    public void setPxOrderId(String pxOrderId) {
        this.pxOrderId = pxOrderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * orderState is a primitive int, so an instance whose setter was never called reports 0 rather
     * than null, while the String and BigDecimal fields stay null instead.
     */
    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public BigDecimal getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(BigDecimal orderPrice) {
        this.orderPrice = orderPrice;
    }
}
