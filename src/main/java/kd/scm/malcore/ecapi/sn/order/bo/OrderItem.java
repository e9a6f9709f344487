/*
 * Plain data holder for one order line: ids, product code, name and brand, expected arrival,
 * package number, amounts, quantities and the factory-dispatch flag, each with a getter and setter
 * and no other logic.
 */
package kd.scm.malcore.ecapi.sn.order.bo;

import java.math.BigDecimal;

/**
 * Fields never set stay null, including every BigDecimal amount and quantity, so code doing
 * arithmetic on them has to check for null first.
 */
public class OrderItem {

    /**
     * 品牌，
     */
    private String brandName;

    /**
     * 商品code，
     */
    private String commdtyCode;

    /**
     * 商品名称
     */
    private String commdtyName;

    /**
     * 期望到货时间，
     */
    private String hopeArriveTime;

    /**
     * 订单项id,作为 订单明细id(订单里明细唯一)
     */
    private String orderItemId;
    /**
     * 包裹号, 订单可拆分送
     */
    private String packageNumber;

    /**
     * 商品金额(4舍5入、保留两位) 订单明细金额含税，含运费,含优惠
     */
    private BigDecimal skuAmt;

    /**
     * 商品数量（4舍5入、保留两位）
     */
    private BigDecimal skuNum;

    /**
     * 商品单价（4舍5入、保留两位）
     */
    private BigDecimal unitPrice;
    /**
     * 商品税率
     */
    private BigDecimal taxRate;
    /**
     * 退款金额
     */
    private BigDecimal refundMoney;
    /**
     * 退货商品数量
     */
    private BigDecimal returnGoodsNum;
    /**
     * 是否厂直送，0－不是，1:是
     */
    private String isFactorySend;


    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCommdtyCode() {
        return commdtyCode;
    }

    public void setCommdtyCode(String commdtyCode) {
        this.commdtyCode = commdtyCode;
    }

    public String getCommdtyName() {
        return commdtyName;
    }

    public void setCommdtyName(String commdtyName) {
        this.commdtyName = commdtyName;
    }

    public String getHopeArriveTime() {
        return hopeArriveTime;
    }

    public void setHopeArriveTime(String hopeArriveTime) {
        this.hopeArriveTime = hopeArriveTime;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    /**
     * The id is unique only inside one order, so matching lines from several orders also needs the
     * order id as part of the key.
     */
    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public String getPackageNumber() {
        return packageNumber;
    }

    public void setPackageNumber(String packageNumber) {
        this.packageNumber = packageNumber;
    }

    public BigDecimal getSkuAmt() {
        return skuAmt;
    }

    /**
     * The value is stored as given; no rounding or scale is applied here, so the two-decimal
     * rounding noted on the field depends on whoever supplies it.
     */
    public void setSkuAmt(BigDecimal skuAmt) {
        this.skuAmt = skuAmt;
    }

    public BigDecimal getSkuNum() {
        return skuNum;
    }

    /**
     * Quantity is a BigDecimal, so fractional amounts can be held and must be compared with
     * compareTo rather than equals when the scale may differ, since 2 and 2.00 are not equal under
     * equals.
     */
    public void setSkuNum(BigDecimal skuNum) {
        this.skuNum = skuNum;
    }

    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public BigDecimal getRefundMoney() {
        return refundMoney;
    }

    /**
     * Refund amount and returned quantity are separate fields, so a refund without a returned
     * quantity, or the reverse, can be represented.
     */
    public void setRefundMoney(BigDecimal refundMoney) {
        this.refundMoney = refundMoney;
    }

    public BigDecimal getReturnGoodsNum() {
        return returnGoodsNum;
    }

    public void setReturnGoodsNum(BigDecimal returnGoodsNum) {
        this.returnGoodsNum = returnGoodsNum;
    }

    public String getIsFactorySend() {
        return isFactorySend;
    }

    /**
     * The flag is kept as the text "0" or "1", so callers compare strings rather than booleans.
     */
    public void setIsFactorySend(String isFactorySend) {
        this.isFactorySend = isFactorySend;
    }
}
