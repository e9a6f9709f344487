/*
 * Carries one invoice's identifiers, date and amounts through plain getters and setters, with no
 * validation. The untaxed amount, the tax and the total are independent fields, so nothing here
 * checks that 100.00 plus 13.00 equals 113.00. A caller that needs this must compare them itself.
 */
package kd.scm.common.ecapi.jd.entity;

import java.math.BigDecimal;

/**
 * 电商发票信息
 */
public class JdInvoiceInfo {
    /**
     * 商家业务单号
     */
    private String markId;
    /**
     * 发票号码
     */
    private String invoiceId;
    /**
     * 发票代码
     */
    private String invoiceCode;
    /**
     * 开票日期
     */
    private String invoiceDate;
    /**
     * 不含税金额
     */
    private BigDecimal invoiceNakedAmount;
    /**
     * 税额
     */
    private BigDecimal invoiceTaxAmount;
    /**
     * 价税合计
     */
    private BigDecimal invoiceAmount;

    public String getMarkId() {
        return markId;
    }

    public void setMarkId(String markId) {
        this.markId = markId;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public BigDecimal getInvoiceNakedAmount() {
        return invoiceNakedAmount;
    }

    public void setInvoiceNakedAmount(BigDecimal invoiceNakedAmount) {
        this.invoiceNakedAmount = invoiceNakedAmount;
    }

    public BigDecimal getInvoiceTaxAmount() {
        return invoiceTaxAmount;
    }

    public void setInvoiceTaxAmount(BigDecimal invoiceTaxAmount) {
        this.invoiceTaxAmount = invoiceTaxAmount;
    }

    public BigDecimal getInvoiceAmount() {
        return invoiceAmount;
    }

    /**
     * Kept as the BigDecimal the caller supplies, with its scale, so 113 and 113.00 are unequal
     * under equals but equal under compareTo.
     */
    public void setInvoiceAmount(BigDecimal invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }
}
