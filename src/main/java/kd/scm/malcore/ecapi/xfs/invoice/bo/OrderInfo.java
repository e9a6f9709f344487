/*
 * Mutable holder pairing one order number with the tax-inclusive and tax-exclusive amounts to
 * invoice for it; each field starts null and is only read and written through its own accessor
 * pair, with no checks.
 */
package kd.scm.malcore.ecapi.xfs.invoice.bo;

import java.math.BigDecimal;

/**
 * XFS 开票订单
 */
public class OrderInfo {
    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 开票金额(含税)
     */
    private BigDecimal amount;

    /**
     * 开票金额(不含税)
     */
    private BigDecimal nakedAmount;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * Keeps the given reference; no scale or rounding is applied.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getNakedAmount() {
        return nakedAmount;
    }

    public void setNakedAmount(BigDecimal nakedAmount) {
        this.nakedAmount = nakedAmount;
    }
}
