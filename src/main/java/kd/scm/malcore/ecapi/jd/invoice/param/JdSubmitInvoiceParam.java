/*
 * Collects every input of an invoice submission as flat properties. These cover the access token
 * and business reference, the orders and settlement covered, and the invoice type and content
 * codes. They also cover the title and taxpayer data, the recipient's contact and address, the
 * expected count and amount, batch numbering with batch-wide totals, and the enterprise's
 * registration and bank details. Nothing here checks or links the values; each setter stores its
 * argument as given, and the jdpro class extends it unchanged.
 */
package kd.scm.malcore.ecapi.jd.invoice.param;

import java.math.BigDecimal;

/**
 * 京东开票申请参数
 */
public class JdSubmitInvoiceParam {
    //商家access_token
    private String token;

    //商家业务单号
    private String markId;

    //订单号，多个用逗号分隔
    private String supplierOrder;

    //结算单号
    private String settlementId;

    //发票类型
    private Integer invoiceType;

    //开票组织
    private Integer invoiceOrg;

    //开票日期
    private String invoiceDate;

    //开票内容
    private Integer bizInvoiceContent;

    //发票抬头
    private String title;

    //纳税人识别号
    private String enterpriseTaxpayer;

    //收票人
    private String billToer;

    //收票人联系方式
    private String billToContact;

    //收票人邮箱
    private String invoiceEmail;

    //收票人省
    private Integer billToProvince;

    //收票人市
    private Integer billToCity;

    //收票人区县
    private Integer billToCounty;

    //收票人乡镇
    private Integer billToTown;

    //收票人详细地址
    private String billToAddress;

    //预计发票张数
    private Integer invoiceNum;

    //预计发票金额(含税)
    private BigDecimal invoicePrice;

    //当前开票批次
    private Integer currentBatch;

    //总开票批次
    private Integer totalBatch;

    //总批次发票金额(含税)
    private BigDecimal totalBatchInvoiceAmount;

    //总批次发票金额(不含税)
    private BigDecimal totalBatchInvoiceNakedAmount;

    //总批次发票税额
    private BigDecimal totalBatchInvoiceTaxAmount;

    //注册地址
    private String enterpriseRegAddress;

    //注册电话
    private String enterpriseRegPhone;

    //开户行名称
    private String enterpriseBankName;

    //开户行账号
    private String enterpriseBankAccount;

    //开票备注
    private String invoiceRemark;

    /**
     * The token travels inside this parameter object next to the business fields, so the whole
     * object carries a credential wherever it is passed or printed.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMarkId() {
        return markId;
    }

    public void setMarkId(String markId) {
        this.markId = markId;
    }

    /**
     * supplierOrder holds several order numbers in one String joined by commas. For example,
     * orders 1001 and 1002 go in as "1001,1002". There is no list type and no splitting or joining
     * here, so the caller builds the string.
     */
    public String getSupplierOrder() {
        return supplierOrder;
    }

    public void setSupplierOrder(String supplierOrder) {
        this.supplierOrder = supplierOrder;
    }

    public String getSettlementId() {
        return settlementId;
    }

    public void setSettlementId(String settlementId) {
        this.settlementId = settlementId;
    }

    /**
     * invoiceType, invoiceOrg and bizInvoiceContent are numeric codes stored as boxed Integers;
     * this class gives them no meaning and leaves them null until set.
     */
    public Integer getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    public Integer getInvoiceOrg() {
        return invoiceOrg;
    }

    public void setInvoiceOrg(Integer invoiceOrg) {
        this.invoiceOrg = invoiceOrg;
    }

    /**
     * The invoice date is a plain String, so its format is whatever the caller supplies; nothing
     * parses or checks it here.
     */
    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public Integer getBizInvoiceContent() {
        return bizInvoiceContent;
    }

    public void setBizInvoiceContent(Integer bizInvoiceContent) {
        this.bizInvoiceContent = bizInvoiceContent;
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

    public void setBillToer(String billToer) {
        this.billToer = billToer;
    }

    public String getBillToContact() {
        return billToContact;
    }

    public void setBillToContact(String billToContact) {
        this.billToContact = billToContact;
    }

    public String getInvoiceEmail() {
        return invoiceEmail;
    }

    public void setInvoiceEmail(String invoiceEmail) {
        this.invoiceEmail = invoiceEmail;
    }

    /**
     * The recipient's region is kept as four separate Integer codes, from province down to town,
     * while billToAddress carries the free-text detail that completes it.
     */
    public Integer getBillToProvince() {
        return billToProvince;
    }

    public void setBillToProvince(Integer billToProvince) {
        this.billToProvince = billToProvince;
    }

    public Integer getBillToCity() {
        return billToCity;
    }

    public void setBillToCity(Integer billToCity) {
        this.billToCity = billToCity;
    }

    public Integer getBillToCounty() {
        return billToCounty;
    }

    public void setBillToCounty(Integer billToCounty) {
        this.billToCounty = billToCounty;
    }

    public Integer getBillToTown() {
        return billToTown;
    }

    public void setBillToTown(Integer billToTown) {
        this.billToTown = billToTown;
    }

    public String getBillToAddress() {
        return billToAddress;
    }

    public void setBillToAddress(String billToAddress) {
        this.billToAddress = billToAddress;
    }

    /**
     * invoiceNum and invoicePrice describe what this one request is expected to produce, whereas
     * the totalBatch amounts describe all batches of the submission together.
     */
    public Integer getInvoiceNum() {
        return invoiceNum;
    }

    public void setInvoiceNum(Integer invoiceNum) {
        this.invoiceNum = invoiceNum;
    }

    public BigDecimal getInvoicePrice() {
        return invoicePrice;
    }

    public void setInvoicePrice(BigDecimal invoicePrice) {
        this.invoicePrice = invoicePrice;
    }

    /**
     * currentBatch and totalBatch number a split submission. For example, a submission sent in
     * three parts carries currentBatch 1, 2 and 3, each time with totalBatch 3. This class does
     * not tie the two values together.
     */
    public Integer getCurrentBatch() {
        return currentBatch;
    }

    public void setCurrentBatch(Integer currentBatch) {
        this.currentBatch = currentBatch;
    }

    public Integer getTotalBatch() {
        return totalBatch;
    }

    public void setTotalBatch(Integer totalBatch) {
        this.totalBatch = totalBatch;
    }

    /**
     * The three batch-wide totals are set independently. By their notes, the tax-inclusive total
     * equals the tax-exclusive total plus the tax amount, for example 100.00 + 13.00 = 113.00.
     * This class neither computes nor checks that sum, so the caller must keep the three
     * consistent.
     */
    public BigDecimal getTotalBatchInvoiceAmount() {
        return totalBatchInvoiceAmount;
    }

    public void setTotalBatchInvoiceAmount(BigDecimal totalBatchInvoiceAmount) {
        this.totalBatchInvoiceAmount = totalBatchInvoiceAmount;
    }

    public BigDecimal getTotalBatchInvoiceNakedAmount() {
        return totalBatchInvoiceNakedAmount;
    }

    public void setTotalBatchInvoiceNakedAmount(BigDecimal totalBatchInvoiceNakedAmount) {
        this.totalBatchInvoiceNakedAmount = totalBatchInvoiceNakedAmount;
    }

    public BigDecimal getTotalBatchInvoiceTaxAmount() {
        return totalBatchInvoiceTaxAmount;
    }

    public void setTotalBatchInvoiceTaxAmount(BigDecimal totalBatchInvoiceTaxAmount) {
        this.totalBatchInvoiceTaxAmount = totalBatchInvoiceTaxAmount;
    }

    /**
     * The registration address, registration phone, bank name and bank account describe the
     * invoiced enterprise alongside its title and taxpayer number; all are free-form Strings.
     */
    public String getEnterpriseRegAddress() {
        return enterpriseRegAddress;
    }

    public void setEnterpriseRegAddress(String enterpriseRegAddress) {
        this.enterpriseRegAddress = enterpriseRegAddress;
    }

    public String getEnterpriseRegPhone() {
        return enterpriseRegPhone;
    }

    public void setEnterpriseRegPhone(String enterpriseRegPhone) {
        this.enterpriseRegPhone = enterpriseRegPhone;
    }

    public String getEnterpriseBankName() {
        return enterpriseBankName;
    }

    public void setEnterpriseBankName(String enterpriseBankName) {
        this.enterpriseBankName = enterpriseBankName;
    }

    public String getEnterpriseBankAccount() {
        return enterpriseBankAccount;
    }

    public void setEnterpriseBankAccount(String enterpriseBankAccount) {
        this.enterpriseBankAccount = enterpriseBankAccount;
    }

    /**
     * The remark is optional text passed through unchanged, and it is null when never set.
     */
    public String getInvoiceRemark() {
        return invoiceRemark;
    }

    public void setInvoiceRemark(String invoiceRemark) {
        this.invoiceRemark = invoiceRemark;
    }
}
