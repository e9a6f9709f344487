/*
 * Holds one order's number, channel order number, status code and amount as plain get/set pairs.
 */
package kd.scm.malcore.ecapi.xfs.order.bo;

import java.math.BigDecimal;

/**
 * XFS 订单
 */
public class XfsOrder {
    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 渠道订单号
     */
    private String chnOrderNo;

    /**
     * 订单状态
     */
    private int orderStatus;

    /**
     * 订单金额
     */
    private BigDecimal orderAmount;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getChnOrderNo() {
        return chnOrderNo;
    }

    public void setChnOrderNo(String chnOrderNo) {
        this.chnOrderNo = chnOrderNo;
    }

    /**
     * orderStatus is a primitive int, so an order whose status was never set reads as 0 rather
     * than null; the codes are not interpreted here.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * The amount stays null until set.
     */
    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }
}
