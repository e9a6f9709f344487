/*
 * Holds one issued invoice: the two request numbers that tie it back to an invoicing request, the
 * invoice code and number, the issue date, the tax-inclusive amount and a link to the invoice
 * file. All fields start null and are plain get/set pairs with no validation or conversion.
 */
package kd.scm.malcore.ecapi.xfs.invoice.bo;

import java.math.BigDecimal;

/**
 * XFS 发票数据
 */
public class XfsInvoiceData {
    /**
     * 交易平台开票单号
     */
    private String applyNo;

    /**
     * 渠道开票单号
     */
    private String chnApplyNo;

    /**
     * 发票代码
     */
    private String invoiceCode;

    /**
     * 发票号码
     */
    private String invoiceNo;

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

    public String getApplyNo() {
        return applyNo;
    }

    /**
     * applyNo and chnApplyNo are two separate request numbers, both kept as given, so matching
     * this invoice back to a request depends on the caller reading the right one.
     */
    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getChnApplyNo() {
        return chnApplyNo;
    }

    public void setChnApplyNo(String chnApplyNo) {
        this.chnApplyNo = chnApplyNo;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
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
