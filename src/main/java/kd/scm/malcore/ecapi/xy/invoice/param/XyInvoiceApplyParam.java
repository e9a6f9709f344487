/*
 * Collects everything needed to request an invoice: the request number, the orders and settlement
 * it covers, the invoice type, date, title and taxpayer number, where and to whom the invoice
 * goes, the tax-inclusive amount, and the buyer's registered address, phone, bank and account. It
 * is a flat bean in which every field is written through its setter and read back through its
 * getter, with no derived values and no checks, so completeness is left to whoever builds it.
 */
package kd.scm.malcore.ecapi.xy.invoice.param;

import java.math.BigDecimal;
import java.util.List;

/**
 * XY 申请开票参数
 */
public class XyInvoiceApplyParam {
    /**
     * 开票申请单号
     */
    private String markId;

    /**
     * 订单号
     */
    private List<String> supplierOrder;

    /**
     * 结算单号
     */
    private String settlementId;

    /**
     * 发票类型
     */
    private Integer invoiceType;

    /**
     * 开票日期
     */
    private String invoiceDate;

    /**
     * 发票抬头
     */
    private String title;

    /**
     * 纳税人识别号
     */
    private String enterpriseTaxpayer;

    /**
     * 收票人
     */
    private String billToer;

    /**
     * 收票人联系方式
     */
    private String billToContact;

    /**
     * 收票人省
     */
    private String billToProvince;

    /**
     * 收票人市
     */
    private String billToCity;

    /**
     * 收票人区县
     */
    private String billToCounty;

    /**
     * 收票人乡镇
     */
    private String billToTown;

    /**
     * 收票人详细地址
     */
    private String billToAddress;

    /**
     * 收票单位
     */
    private String billToParty;

    /**
     * 开票金额(含税)
     */
    private BigDecimal invoicePrice;

    /**
     * 注册地址
     */
    private String address;

    /**
     * 注册电话
     */
    private String tel;

    /**
     * 开户银行
     */
    private String bank;

    /**
     * 银行账号
     */
    private String account;

    public String getMarkId() {
        return markId;
    }

    public void setMarkId(String markId) {
        this.markId = markId;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list show up in this
     * parameter.
     */
    public List<String> getSupplierOrder() {
        return supplierOrder;
    }

    /**
     * Keeps the caller's list reference without copying it; a null or empty list is stored as is.
     */
    public void setSupplierOrder(List<String> supplierOrder) {
        this.supplierOrder = supplierOrder;
    }

    public String getSettlementId() {
        return settlementId;
    }

    public void setSettlementId(String settlementId) {
        this.settlementId = settlementId;
    }

    public Integer getInvoiceType() {
        return invoiceType;
    }

    /**
     * invoiceType is a boxed Integer, so it stays null until set; the meaning of its values is not
     * defined here.
     */
    public void setInvoiceType(Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    /**
     * The date is a String passed through unchanged, and no format is enforced.
     */
    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEnterpriseTaxpayer() {
        return enterpriseTaxpayer;
    }

    public void setEnterpriseTaxpayer(String enterpriseTaxpayer) {
        this.enterpriseTaxpayer = enterpriseTaxpayer;
    }

    public String getBillToer() {
        return billToer;
    }

    /**
     * The recipient's name and contact method are kept apart from billToParty, the receiving
     * organisation, which has its own setter.
     */
    public void setBillToer(String billToer) {
        this.billToer = billToer;
    }

    public String getBillToContact() {
        return billToContact;
    }

    public void setBillToContact(String billToContact) {
        this.billToContact = billToContact;
    }

    public String getBillToProvince() {
        return billToProvince;
    }

    public void setBillToProvince(String billToProvince) {
        this.billToProvince = billToProvince;
    }

    public String getBillToCity() {
        return billToCity;
    }

    public void setBillToCity(String billToCity) {
        this.billToCity = billToCity;
    }

    public String getBillToCounty() {
        return billToCounty;
    }

    public void setBillToCounty(String billToCounty) {
        this.billToCounty = billToCounty;
    }

    public String getBillToTown() {
        return billToTown;
    }

    /**
     * billToTown adds a fourth address level below county and, like the other levels, may stay
     * null.
     */
    public void setBillToTown(String billToTown) {
        this.billToTown = billToTown;
    }

    public String getBillToAddress() {
        return billToAddress;
    }

    public void setBillToAddress(String billToAddress) {
        this.billToAddress = billToAddress;
    }

    public String getBillToParty() {
        return billToParty;
    }

    public void setBillToParty(String billToParty) {
        this.billToParty = billToParty;
    }

    public BigDecimal getInvoicePrice() {
        return invoicePrice;
    }

    /**
     * Only the tax-inclusive amount exists here; there are no tax-exclusive or tax fields that
     * would have to agree with it.
     */
    public void setInvoicePrice(BigDecimal invoicePrice) {
        this.invoicePrice = invoicePrice;
    }

    public String getAddress() {
        return address;
    }

    /**
     * address and tel are the buyer's registered details, not the recipient's; the delivery
     * address lives in the billTo fields.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
