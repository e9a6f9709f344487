/*
 * Holds one purchased goods line used in reconciliation: goods code and name, quantity,
 * tax-inclusive unit price and tax-inclusive line amount.
 */
package kd.scm.malcore.ecapi.zkh.statement.bo;

import java.math.BigDecimal;

/**
 * ZKH 对账采购单商品
 */
public class ZkhOrderCheckSku {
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
     * 含税单价
     */
    private BigDecimal price;

    /**
     * 含税金额
     */
    private BigDecimal amount;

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

    public void setNum(BigDecimal num) {
        this.num = num;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * amount is never computed from num and price: num 3 and price 12.50 give an amount of 37.50
     * only if the sender set it that way, since this class just stores the value.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
