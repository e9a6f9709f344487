/*
 * Plain data holder for one order in a statement check. It carries the order's purchase totals,
 * its purchase lines as ZkhOrderCheckSku, and three after-sale groups (after-sale, refund-only and
 * refused). Each group pairs a BigDecimal total with a list of ZkhOrderCheckAfterSaleSku. No
 * method computes or checks how the totals relate to each other or to their lists, so any value,
 * null included, is stored as given. The getter and setter pairs follow bean naming, which lets
 * JSON binders fill and read the fields by property name.
 */
package kd.scm.malcore.ecapi.zkh.statement.bo;

import java.math.BigDecimal;
import java.util.List;

/**
 * Every field starts as null until set, so callers reading amounts or lists must allow for null.
 */
public class ZkhOrderCheckOrder {
    /**
     * 订单号
     */
    private String orderId;

    /**
     * 账单应结算总金额
     */
    private BigDecimal originAmount;

    /**
     * 采购总金额
     */
    private BigDecimal amount;


    /**
     * 不含税总金额
     */
    private BigDecimal nakedAmount;

    /**
     * 总增值税税额
     */
    private BigDecimal taxAmount;


    /**
     * 采购单商品信息
     */
    private List<ZkhOrderCheckSku> skus;


    /**
     * 售后单总结算金额
     */
    private BigDecimal afterSaleAmount;


    /**
     * 售后单商品信息
     */
    private List<ZkhOrderCheckAfterSaleSku> afterSaleSkus;



    /**
     * 仅退款总结算金额
     */
    private BigDecimal onlyRefundAmount;



    /**
     * 仅退款商品信息
     */
    private List<ZkhOrderCheckAfterSaleSku> onlyRefundSkus;

    /**
     * 拒收总结算金额
     */
    private BigDecimal refuseAmount;


    /**
     * 拒收商品信息
     */
    private List<ZkhOrderCheckAfterSaleSku> refuseSkus;


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns the stored BigDecimal; the value is immutable, so sharing it is harmless.
     */
    public BigDecimal getOriginAmount() {
        return originAmount;
    }

    public void setOriginAmount(BigDecimal originAmount) {
        this.originAmount = originAmount;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getNakedAmount() {
        return nakedAmount;
    }

    public void setNakedAmount(BigDecimal nakedAmount) {
        this.nakedAmount = nakedAmount;
    }

    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
    }

    /**
     * Returns the held list itself, not a copy, so a caller's changes to it show in this object.
     */
    public List<ZkhOrderCheckSku> getSkus() {
        return skus;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list change this object too.
     */
    public void setSkus(List<ZkhOrderCheckSku> skus) {
        this.skus = skus;
    }

    public BigDecimal getAfterSaleAmount() {
        return afterSaleAmount;
    }

    public void setAfterSaleAmount(BigDecimal afterSaleAmount) {
        this.afterSaleAmount = afterSaleAmount;
    }

    /**
     * Same list sharing as getSkus.
     */
    public List<ZkhOrderCheckAfterSaleSku> getAfterSaleSkus() {
        return afterSaleSkus;
    }

    public void setAfterSaleSkus(List<ZkhOrderCheckAfterSaleSku> afterSaleSkus) {
        this.afterSaleSkus = afterSaleSkus;
    }

    /**
     * No method here ties this total to the size or content of onlyRefundSkus.
     */
    public BigDecimal getOnlyRefundAmount() {
        return onlyRefundAmount;
    }

    public void setOnlyRefundAmount(BigDecimal onlyRefundAmount) {
        this.onlyRefundAmount = onlyRefundAmount;
    }

    public List<ZkhOrderCheckAfterSaleSku> getOnlyRefundSkus() {
        return onlyRefundSkus;
    }

    public void setOnlyRefundSkus(List<ZkhOrderCheckAfterSaleSku> onlyRefundSkus) {
        this.onlyRefundSkus = onlyRefundSkus;
    }

    /**
     * Stays null unless set, even when refuseSkus holds entries.
     */
    public BigDecimal getRefuseAmount() {
        return refuseAmount;
    }

    public void setRefuseAmount(BigDecimal refuseAmount) {
        this.refuseAmount = refuseAmount;
    }

    public List<ZkhOrderCheckAfterSaleSku> getRefuseSkus() {
        return refuseSkus;
    }

    /**
     * The list is stored by reference, as in setSkus.
     */
    public void setRefuseSkus(List<ZkhOrderCheckAfterSaleSku> refuseSkus) {
        this.refuseSkus = refuseSkus;
    }

    /**
     * Lists print through their own toString, so each line's text depends on the toString of
     * ZkhOrderCheckSku and ZkhOrderCheckAfterSaleSku. Null fields print as "null", and BigDecimal
     * amounts use BigDecimal.toString, which can give forms such as 1E+3.
     */
    @Override
    public String toString() {
        return "ZkhOrderCheckOrder{" +
                "orderId='" + orderId + '\'' +
                ", originAmount=" + originAmount +
                ", amount=" + amount +
                ", nakedAmount=" + nakedAmount +
                ", taxAmount=" + taxAmount +
                ", skus=" + skus +
                ", afterSaleAmount=" + afterSaleAmount +
                ", afterSaleSkus=" + afterSaleSkus +
                ", onlyRefundAmount=" + onlyRefundAmount +
                ", onlyRefundSkus=" + onlyRefundSkus +
                ", refuseAmount=" + refuseAmount +
                ", refuseSkus=" + refuseSkus +
                '}';
    }
}
