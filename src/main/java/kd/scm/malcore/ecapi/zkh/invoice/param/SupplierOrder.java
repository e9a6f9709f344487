/*
 * Pairs one order id with the tax-inclusive amount to invoice against it; an invoice request holds
 * a list of these, one per order it covers.
 */
package kd.scm.malcore.ecapi.zkh.invoice.param;

import java.math.BigDecimal;

/**
 * ZKH 开票订单
 */
public class SupplierOrder {
    /**
     * 订单号
     */
    private String orderId;

    /**
     * 开票金额(含税)
     */
    private BigDecimal amount;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
