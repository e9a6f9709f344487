/*
 * Collects a full invoice request: request and settlement numbers, the list of orders with
 * per-order amounts, invoice type, date, title and taxpayer number, the buyer's bank, account,
 * phone and registered address, invoice content, the tax-inclusive, tax-exclusive and tax amounts,
 * the receiving organisation and person, their region and street address, and a remark. It is a
 * flat bean whose only nested parts are the SupplierOrder list and the BillToRegion object;
 * nothing is computed or checked, so the setters accept any combination of values.
 */
package kd.scm.malcore.ecapi.zkh.invoice.param;

import java.math.BigDecimal;
import java.util.List;

/**
 * ZKH 发票申请参数
 */
public class ZkhInvoiceSubmitParam {
    /**
     * 开票申请单号
     */
    private String markId;

    /**
     * 结算单号
     */
    private String settlementId;

    /**
     * 开票订单
     */
    private List<SupplierOrder> supplierOrderList;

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
     * 开户银行
     */
    private String bank;

    /**
     * 银行账号
     */
    private String account;

    /**
     * 注册电话
     */
    private String tel;

    /**
     * 注册地址
     */
    private String address;

    /**
     * 开票内容
     */
    private String content;

    /**
     * 开票金额(含税)
     */
    private BigDecimal invoicePrice;

    /**
     * 开票金额(不含税)
     */
    private BigDecimal invoiceNakedPrice;

    /**
     * 开票税额
     */
    private BigDecimal invoiceTaxPrice;

    /**
     * 收票单位
     */
    private String billToParty;

    /**
     * 收票人
     */
    private String billToer;

    /**
     * 收票人联系方式
     */
    private String billToContact;

    /**
     * 收票地区
     */
    private BillToRegion billToRegion;

    /**
     * 收票人详细地址
     */
    private String billToAddress;

    /**
     * 开票备注
     */
    private String remark;

    public String getMarkId() {
        return markId;
    }

    public void setMarkId(String markId) {
        this.markId = markId;
    }

    public String getSettlementId() {
        return settlementId;
    }

    public void setSettlementId(String settlementId) {
        this.settlementId = settlementId;
    }

    /**
     * Returns the stored list itself, so edits to it change this request.
     */
    public List<SupplierOrder> getSupplierOrderList() {
        return supplierOrderList;
    }

    /**
     * The list is kept by reference, and nothing checks that its per-order amounts add up to
     * invoicePrice.
     */
    public void setSupplierOrderList(List<SupplierOrder> supplierOrderList) {
        this.supplierOrderList = supplierOrderList;
    }

    public Integer getInvoiceType() {
        return invoiceType;
    }

    /**
     * invoiceType is a boxed Integer that stays null until set; its codes are not defined here.
     */
    public void setInvoiceType(Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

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

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContent() {
        return content;
    }

    /**
     * content is free text passed along unchanged.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public BigDecimal getInvoicePrice() {
        return invoicePrice;
    }

    /**
     * The three amounts are independent fields and none is derived from the others: for example,
     * setting invoicePrice to 113.00 and invoiceNakedPrice to 100.00 leaves invoiceTaxPrice null
     * until 13.00 is set separately.
     */
    public void setInvoicePrice(BigDecimal invoicePrice) {
        this.invoicePrice = invoicePrice;
    }

    public BigDecimal getInvoiceNakedPrice() {
        return invoiceNakedPrice;
    }

    public void setInvoiceNakedPrice(BigDecimal invoiceNakedPrice) {
        this.invoiceNakedPrice = invoiceNakedPrice;
    }

    public BigDecimal getInvoiceTaxPrice() {
        return invoiceTaxPrice;
    }

    public void setInvoiceTaxPrice(BigDecimal invoiceTaxPrice) {
        this.invoiceTaxPrice = invoiceTaxPrice;
    }

    public String getBillToParty() {
        return billToParty;
    }

    public void setBillToParty(String billToParty) {
        this.billToParty = billToParty;
    }

    public String getBillToer() {
        return billToer;
    }

    public void setBillToer(String billToer) {
        this.billToer = billToer;
    }

    public String getBillToContact() {
        return billToContact;
    }

    public void setBillToContact(String billToContact) {
        this.billToContact = billToContact;
    }

    /**
     * Returns the region object itself, so changing its levels changes this request; it is null
     * until a region is set.
     */
    public BillToRegion getBillToRegion() {
        return billToRegion;
    }

    /**
     * Province, city, county and town travel together in this one object, unlike the recipient's
     * name and street address, which are direct fields.
     */
    public void setBillToRegion(BillToRegion billToRegion) {
        this.billToRegion = billToRegion;
    }

    public String getBillToAddress() {
        return billToAddress;
    }

    /**
     * billToAddress holds only the street detail; the region levels are in billToRegion.
     */
    public void setBillToAddress(String billToAddress) {
        this.billToAddress = billToAddress;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * remark is optional free text and may stay null.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }
}
