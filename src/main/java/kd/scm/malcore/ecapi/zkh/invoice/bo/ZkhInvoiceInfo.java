/*
 * Holds one issued invoice tied by markId to the invoicing request that produced it, with its
 * number, code, date, tax-inclusive amount and file link, all stored unchanged through plain
 * get/set pairs.
 */
package kd.scm.malcore.ecapi.zkh.invoice.bo;

import java.math.BigDecimal;

/**
 * ZKH 发票信息
 */
public class ZkhInvoiceInfo {
    /**
     * 开票申请单号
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
     * 发票金额(含税)
     */
    private BigDecimal invoiceAmount;

    /**
     * 发票文件下载url
     */
    private String fileUrl;

    /**
     * markId is the only link back to the request; it starts null and is never generated here.
     */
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

    public BigDecimal getInvoiceAmount() {
        return invoiceAmount;
    }

    /**
     * invoiceAmount may be null when unset and keeps the scale it arrives with.
     */
    public void setInvoiceAmount(BigDecimal invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
