/*
 * Holds invoice title details: the type code, title, taxpayer number, and the registration
 * address, phone, bank name and account. Every field is null until set, and no format is checked.
 */
package kd.scm.malcore.ecapi.xfs.invoice.bo;

/**
 * XFS 开票信息(发票抬头)
 */
public class InvoiceInfo {
    /**
     * 发票类型
     */
    private Integer invoiceType;

    /**
     * 发票抬头
     */
    private String title;

    /**
     * 纳税人识别号
     */
    private String taxNo;

    /**
     * 注册地址
     */
    private String regAddress;

    /**
     * 注册电话
     */
    private String regPhone;

    /**
     * 开户银行
     */
    private String bankName;

    /**
     * 银行账号
     */
    private String bankAccount;

    public Integer getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The taxpayer number is kept as a String, so leading zeros and letters survive. The same kind
     * of data appears in JdSubmitInvoiceParam as enterpriseTaxpayer and its enterpriseReg and
     * enterpriseBank fields, but this class has no conversion to it.
     */
    public String getTaxNo() {
        return taxNo;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public String getRegAddress() {
        return regAddress;
    }

    public void setRegAddress(String regAddress) {
        this.regAddress = regAddress;
    }

    public String getRegPhone() {
        return regPhone;
    }

    public void setRegPhone(String regPhone) {
        this.regPhone = regPhone;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }
}
