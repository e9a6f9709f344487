/*
 * Collects every value of one DL bill invoicing request. These are the bill identity, the amounts,
 * the invoice type and content, the buyer's tax and bank details, and the recipient's contact and
 * address. It is a plain mutable bean whose getters and setters pair one to one with its fields,
 * so every value starts null. Nothing is defaulted, trimmed or validated, so a caller must fill
 * each needed field before the object is serialized or read.
 */
package kd.scm.malcore.ecapi.dl.invoice.param;

import java.math.BigDecimal;

/**
 * DL 账单开票参数
 */
public class DlSubmitBalanceParam {
    /**
     * 账单id
     */
    private String balanceId;

    /**
     * 金额明细合计编码
     */
    private String balanceOrderDetail;

    /**
     * 发票随机数
     */
    private String markOrderNum;

    /**
     * 不含税金额
     */
    private BigDecimal balanceNakedPrice;

    /**
     * 增值税金额
     */
    private BigDecimal balanceTaxPrice;

    /**
     * 发票类型
     */
    private Integer invoiceType;

    /**
     * 增值税发票明细产品码
     */
    private String invoiceContent;

    /**
     * 发票抬头
     */
    private String invoiceTitle;

    /**
     * 电话
     */
    private String invoiceTelephone;

    /**
     * 纳税人识别码
     */
    private String invoiceIdNo;

    /**
     * 开户银行
     */
    private String invoiceBankName;

    /**
     * 银行账号
     */
    private String invoiceBankNo;

    /**
     * 公司地址
     */
    private String invoiceAddress;

    /**
     * 收票方
     */
    private String billToPart;

    /**
     * 收票人
     */
    private String billToer;

    /**
     * 联系方式
     */
    private String billToMobile;

    /**
     * 省
     */
    private String billToProvince;

    /**
     * 市
     */
    private String billToCity;

    /**
     * 区县
     */
    private String billToCounty;

    /**
     * 收票详细地址
     */
    private String billToAddress;

    /**
     * 含税总金额
     */
    private BigDecimal balancePrice;

    /**
     * 公司名称
     */
    private String companyName;

    /**
     * 收票邮箱
     */
    private String billToEmial;

    /**
     * 开票备注
     */
    private String invoiceRemark;

    public String getBalanceId() {
        return balanceId;
    }

    /**
     * Free text; nothing here ties it to the balanceId of DlBalanceData, so callers must match the
     * two themselves.
     */
    public void setBalanceId(String balanceId) {
        this.balanceId = balanceId;
    }

    public String getBalanceOrderDetail() {
        return balanceOrderDetail;
    }

    public void setBalanceOrderDetail(String balanceOrderDetail) {
        this.balanceOrderDetail = balanceOrderDetail;
    }

    public String getMarkOrderNum() {
        return markOrderNum;
    }

    /**
     * Kept as a string, so leading zeros survive.
     */
    public void setMarkOrderNum(String markOrderNum) {
        this.markOrderNum = markOrderNum;
    }

    public BigDecimal getBalanceNakedPrice() {
        return balanceNakedPrice;
    }

    /**
     * The untaxed amount, the tax and balancePrice are set separately. For 100.00 and 13.00, the
     * caller must supply 113.00 itself, since nothing here adds the parts or checks the sum.
     */
    public void setBalanceNakedPrice(BigDecimal balanceNakedPrice) {
        this.balanceNakedPrice = balanceNakedPrice;
    }

    public BigDecimal getBalanceTaxPrice() {
        return balanceTaxPrice;
    }

    public void setBalanceTaxPrice(BigDecimal balanceTaxPrice) {
        this.balanceTaxPrice = balanceTaxPrice;
    }

    public Integer getInvoiceType() {
        return invoiceType;
    }

    /**
     * An Integer, so leaving it unset keeps null instead of 0.
     */
    public void setInvoiceType(Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    /**
     * Held as a string, not a number, so a code keeps its exact text.
     */
    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getInvoiceTelephone() {
        return invoiceTelephone;
    }

    public void setInvoiceTelephone(String invoiceTelephone) {
        this.invoiceTelephone = invoiceTelephone;
    }

    public String getInvoiceIdNo() {
        return invoiceIdNo;
    }

    /**
     * Stored as text with no format check, like the bank fields.
     */
    public void setInvoiceIdNo(String invoiceIdNo) {
        this.invoiceIdNo = invoiceIdNo;
    }

    public String getInvoiceBankName() {
        return invoiceBankName;
    }

    public void setInvoiceBankName(String invoiceBankName) {
        this.invoiceBankName = invoiceBankName;
    }

    public String getInvoiceBankNo() {
        return invoiceBankNo;
    }

    public void setInvoiceBankNo(String invoiceBankNo) {
        this.invoiceBankNo = invoiceBankNo;
    }

    public String getInvoiceAddress() {
        return invoiceAddress;
    }

    public void setInvoiceAddress(String invoiceAddress) {
        this.invoiceAddress = invoiceAddress;
    }

    public String getBillToPart() {
        return billToPart;
    }

    public void setBillToPart(String billToPart) {
        this.billToPart = billToPart;
    }

    public String getBillToer() {
        return billToer;
    }

    public void setBillToer(String billToer) {
        this.billToer = billToer;
    }

    public String getBillToMobile() {
        return billToMobile;
    }

    /**
     * A plain string; no phone pattern is enforced.
     */
    public void setBillToMobile(String billToMobile) {
        this.billToMobile = billToMobile;
    }

    public String getBillToProvince() {
        return billToProvince;
    }

    /**
     * The address has only province, city and county levels and no town field, so a town-level
     * value has nowhere to go in this request.
     */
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

    public String getBillToAddress() {
        return billToAddress;
    }

    public void setBillToAddress(String billToAddress) {
        this.billToAddress = billToAddress;
    }

    public BigDecimal getBalancePrice() {
        return balancePrice;
    }

    /**
     * Independent of the two part amounts. A BigDecimal keeps the scale it is given, so 113 and
     * 113.00 differ under equals.
     */
    public void setBalancePrice(BigDecimal balancePrice) {
        this.balancePrice = balancePrice;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getBillToEmial() {
        return billToEmial;
    }

    /**
     * Both accessors spell the property billToEmial; renaming only one of them would split it into
     * two bean properties.
     */
    public void setBillToEmial(String billToEmial) {
        this.billToEmial = billToEmial;
    }

    public String getInvoiceRemark() {
        return invoiceRemark;
    }

    /**
     * May be left null; nothing here requires a remark.
     */
    public void setInvoiceRemark(String invoiceRemark) {
        this.invoiceRemark = invoiceRemark;
    }
}
