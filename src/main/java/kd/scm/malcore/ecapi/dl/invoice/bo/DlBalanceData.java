/*
 * Holds the invoicing result of one DL bill. The values are stored exactly as set, with no
 * parsing. state and invoiceDate stay strings, so their codes and formats are whatever the sender
 * used, and invoiceAmount stays null until it is set.
 */
package kd.scm.malcore.ecapi.dl.invoice.bo;

import java.math.BigDecimal;

/**
 * DL 账单开票结果
 */
public class DlBalanceData {
    /**
     * 账单id
     */
    private String balanceId;

    /**
     * 开票状态
     */
    private String state;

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

    public String getBalanceId() {
        return balanceId;
    }

    public void setBalanceId(String balanceId) {
        this.balanceId = balanceId;
    }

    public String getState() {
        return state;
    }

    /**
     * Compared as text by any caller; nothing here maps it to a fixed set of states.
     */
    public void setState(String state) {
        this.state = state;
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
     * Stored with the scale it is given; nothing here rounds the amount.
     */
    public void setInvoiceAmount(BigDecimal invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }
}
