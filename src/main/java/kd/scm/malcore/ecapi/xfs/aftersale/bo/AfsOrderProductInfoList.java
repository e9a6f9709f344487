/*
 * Holds one product line of an after-sale record: product code and name, returned quantity, unit
 * price and refund amount, all exposed through plain accessors.
 */
package kd.scm.malcore.ecapi.xfs.aftersale.bo;

import java.math.BigDecimal;

/**
 * 售后单的一行商品
 */
public class AfsOrderProductInfoList {
    /**
     * 商品编码
     */
    private String skuNo;

    /**
     * 商品名称
     */
    private String skuName;

    /**
     * 退货数量
     */
    private int num;

    /**
     * 商品单价
     */
    private BigDecimal price;

    /**
     * 退款金额
     */
    private BigDecimal refundAmount;

    public String getSkuNo() {
        return skuNo;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    /**
     * num is a primitive int that defaults to 0. refundAmount is stored separately and is not
     * derived from price times num here, so a line with price 10.00 and num 3 can carry any
     * refund, not necessarily 30.00.
     */
    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }
}
