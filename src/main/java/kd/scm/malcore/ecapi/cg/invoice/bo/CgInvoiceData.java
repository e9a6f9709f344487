/*
 * Carries one invoice reported by CG: the mark id, the invoice number and code, the date, the
 * total and a file link. Each field is set only by its setter and stays null when the key is
 * absent. There is no separate untaxed amount or tax amount, unlike JdInvoiceInfo.
 */
package kd.scm.malcore.ecapi.cg.invoice.bo;

import java.math.BigDecimal;

/**
 * A bean filled by fastjson from one invoice of the query result. Field names match the
 * JSON keys one to one.
 */
public class CgInvoiceData {
    private String mark_id;
    private String invoice_id;
    private String invoice_code;
    /**
     * The date stays text, so its format is whatever the response sends.
     */
    private String invoice_date;
    /**
     * A BigDecimal, so an amount such as 113.00 is held exactly instead of as a double.
     */
    private BigDecimal invoice_amount;
    private String file_url;

    public String getMark_id() {
        return mark_id;
    }

    public void setMark_id(String mark_id) {
        this.mark_id = mark_id;
    }

    public String getInvoice_id() {
        return invoice_id;
    }

    public void setInvoice_id(String invoice_id) {
        this.invoice_id = invoice_id;
    }

    public String getInvoice_code() {
        return invoice_code;
    }

    public void setInvoice_code(String invoice_code) {
        this.invoice_code = invoice_code;
    }

    public String getInvoice_date() {
        return invoice_date;
    }

    public void setInvoice_date(String invoice_date) {
        this.invoice_date = invoice_date;
    }

    public BigDecimal getInvoice_amount() {
        return invoice_amount;
    }

    public void setInvoice_amount(BigDecimal invoice_amount) {
        this.invoice_amount = invoice_amount;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }
}
