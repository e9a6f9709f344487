/*
 * Holds one goods line that came back through after-sales, refund-only or rejection, as used in
 * reconciliation: the after-sales id, the goods code and name, the quantity and the settled
 * amount.
 */
package kd.scm.malcore.ecapi.zkh.statement.bo;

import java.math.BigDecimal;

/**
 * ZKH 对账售后、仅退款、拒收商品
 */
public class ZkhOrderCheckAfterSaleSku {
    /**
     * 售后单号
     */
    private String afterSaleId;

    /**
     * 商品编码
     */
    private String skuId;

    /**
     * 商品名称
     */
    private String skuName;

    /**
     * 数量
     */
    private BigDecimal num;

    /**
     * 结算金额
     */
    private BigDecimal amount;

    public String getAfterSaleId() {
        return afterSaleId;
    }

    public void setAfterSaleId(String afterSaleId) {
        this.afterSaleId = afterSaleId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public BigDecimal getNum() {
        return num;
    }

    /**
     * num is a BigDecimal, so fractional quantities can be held; it is null when unset.
     */
    public void setNum(BigDecimal num) {
        this.num = num;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * amount is stored as given; nothing here computes it from num or a unit price.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
