/*
 * Models a parent order with its own tax-inclusive, tax-exclusive and tax amounts, its
 * SkuPayDetails lines, and the COrder children from this package, each pointing back through its
 * pOrder number. Amounts and lists are stored exactly as set; no totals are rolled up from the
 * children.
 */
package kd.scm.malcore.ecapi.jdpro.order.bo;

import java.math.BigDecimal;
import java.util.List;

/**
 * 父订单(type 为 1)
 */
public class POrderResult {
    /**
     * 订单号
     */
    private String jdOrderId;

    /**
     * 订单金额(含税)
     */
    private BigDecimal orderPrice;

    /**
     * 订单金额(不含税)
     */
    private BigDecimal orderNakedPrice;

    /**
     * 订单税额
     */
    private BigDecimal orderTaxPrice;

    /**
     * 商品行
     */
    private List<SkuPayDetails> sku;

    /**
     * 子订单
     */
    private List<COrder> cOrder;

    public String getJdOrderId() {
        return jdOrderId;
    }

    public void setJdOrderId(String jdOrderId) {
        this.jdOrderId = jdOrderId;
    }

    public BigDecimal getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(BigDecimal orderPrice) {
        this.orderPrice = orderPrice;
    }

    public BigDecimal getOrderNakedPrice() {
        return orderNakedPrice;
    }

    public void setOrderNakedPrice(BigDecimal orderNakedPrice) {
        this.orderNakedPrice = orderNakedPrice;
    }

    public BigDecimal getOrderTaxPrice() {
        return orderTaxPrice;
    }

    public void setOrderTaxPrice(BigDecimal orderTaxPrice) {
        this.orderTaxPrice = orderTaxPrice;
    }

    public List<SkuPayDetails> getSku() {
        return sku;
    }

    public void setSku(List<SkuPayDetails> sku) {
        this.sku = sku;
    }

    /**
     * As with getpOrder in COrder, the lowercase c in getcOrder and setcOrder keeps the derived
     * bean property name cOrder in step with the field.
     */
    public List<COrder> getcOrder() {
        return cOrder;
    }

    public void setcOrder(List<COrder> cOrder) {
        this.cOrder = cOrder;
    }
}
