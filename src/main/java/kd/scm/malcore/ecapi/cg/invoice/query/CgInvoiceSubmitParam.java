/*
 * Holds every value of one CG invoice submission. These are the bill and order references, the
 * settlement amounts, the invoice type, content and date, and the buyer's title, tax and bank
 * details. It also holds the recipient's contact and four-level address. It is a mutable bean with
 * no defaults or checks, and each field keeps its underscore name in both accessors, so the bean
 * property names keep the underscores as well.
 */
package kd.scm.malcore.ecapi.cg.invoice.query;

import java.math.BigDecimal;

/**
 * CG 开票申请参数。字段名与 getter 保持下划线写法。
 */
public class CgInvoiceSubmitParam {
    private String bill_no;
    /**
     * One string rather than a list, so several ids must already be joined by the caller, in
     * whatever separator the receiver expects.
     */
    private String order_ids;
    private String mark_id;
    /**
     * A String, so it is passed on as text and never parsed here.
     */
    private String settle_num;
    /**
     * The untaxed amount and the tax are separate BigDecimals with no total field. For 100.00 and
     * 13.00, two values are sent, and nothing here adds them.
     */
    private BigDecimal settle_naked_price;
    private BigDecimal settle_tax_price;
    /**
     * An Integer, so an unset type stays null instead of 0.
     */
    private Integer invoice_type;
    private String invoice_content;
    /**
     * Text, in whatever format the caller writes.
     */
    private String invoice_date;
    /**
     * invoice_title and invoice_company_name are separate fields; nothing copies one into the
     * other.
     */
    private String invoice_title;
    private String invoice_address;
    private String invoice_phone;
    private String invoice_tax_num;
    private String invoice_bank;
    /**
     * Its accessors use the same spelling, invoice_bank_accout, so the bean property carries that
     * spelling too.
     */
    private String invoice_bank_accout;
    private String invoice_company_name;
    private String bill_toer;
    /**
     * A plain string; no phone or mail format is enforced.
     */
    private String bill_to_contact;
    /**
     * The four bill_to levels run province, city, county and town; a three-level address leaves
     * bill_to_town null.
     */
    private String bill_to_province;
    private String bill_to_city;
    private String bill_to_county;
    private String bill_to_town;
    /**
     * A separate free-text field; nothing combines it with the level fields.
     */
    private String bill_to_address;

    public String getBill_no() {
        return bill_no;
    }

    public void setBill_no(String bill_no) {
        this.bill_no = bill_no;
    }

    public String getOrder_ids() {
        return order_ids;
    }

    public void setOrder_ids(String order_ids) {
        this.order_ids = order_ids;
    }

    public String getMark_id() {
        return mark_id;
    }

    public void setMark_id(String mark_id) {
        this.mark_id = mark_id;
    }

    public String getSettle_num() {
        return settle_num;
    }

    public void setSettle_num(String settle_num) {
        this.settle_num = settle_num;
    }

    public BigDecimal getSettle_naked_price() {
        return settle_naked_price;
    }

    public void setSettle_naked_price(BigDecimal settle_naked_price) {
        this.settle_naked_price = settle_naked_price;
    }

    public BigDecimal getSettle_tax_price() {
        return settle_tax_price;
    }

    public void setSettle_tax_price(BigDecimal settle_tax_price) {
        this.settle_tax_price = settle_tax_price;
    }

    public Integer getInvoice_type() {
        return invoice_type;
    }

    public void setInvoice_type(Integer invoice_type) {
        this.invoice_type = invoice_type;
    }

    public String getInvoice_content() {
        return invoice_content;
    }

    public void setInvoice_content(String invoice_content) {
        this.invoice_content = invoice_content;
    }

    public String getInvoice_date() {
        return invoice_date;
    }

    public void setInvoice_date(String invoice_date) {
        this.invoice_date = invoice_date;
    }

    public String getInvoice_title() {
        return invoice_title;
    }

    public void setInvoice_title(String invoice_title) {
        this.invoice_title = invoice_title;
    }

    public String getInvoice_address() {
        return invoice_address;
    }

    public void setInvoice_address(String invoice_address) {
        this.invoice_address = invoice_address;
    }

    public String getInvoice_phone() {
        return invoice_phone;
    }

    public void setInvoice_phone(String invoice_phone) {
        this.invoice_phone = invoice_phone;
    }

    public String getInvoice_tax_num() {
        return invoice_tax_num;
    }

    public void setInvoice_tax_num(String invoice_tax_num) {
        this.invoice_tax_num = invoice_tax_num;
    }

    public String getInvoice_bank() {
        return invoice_bank;
    }

    public void setInvoice_bank(String invoice_bank) {
        this.invoice_bank = invoice_bank;
    }

    public String getInvoice_bank_accout() {
        return invoice_bank_accout;
    }

    public void setInvoice_bank_accout(String invoice_bank_accout) {
        this.invoice_bank_accout = invoice_bank_accout;
    }

    public String getInvoice_company_name() {
        return invoice_company_name;
    }

    public void setInvoice_company_name(String invoice_company_name) {
        this.invoice_company_name = invoice_company_name;
    }

    public String getBill_toer() {
        return bill_toer;
    }

    public void setBill_toer(String bill_toer) {
        this.bill_toer = bill_toer;
    }

    public String getBill_to_contact() {
        return bill_to_contact;
    }

    public void setBill_to_contact(String bill_to_contact) {
        this.bill_to_contact = bill_to_contact;
    }

    public String getBill_to_province() {
        return bill_to_province;
    }

    public void setBill_to_province(String bill_to_province) {
        this.bill_to_province = bill_to_province;
    }

    public String getBill_to_city() {
        return bill_to_city;
    }

    public void setBill_to_city(String bill_to_city) {
        this.bill_to_city = bill_to_city;
    }

    public String getBill_to_county() {
        return bill_to_county;
    }

    public void setBill_to_county(String bill_to_county) {
        this.bill_to_county = bill_to_county;
    }

    public String getBill_to_town() {
        return bill_to_town;
    }

    public void setBill_to_town(String bill_to_town) {
        this.bill_to_town = bill_to_town;
    }

    public String getBill_to_address() {
        return bill_to_address;
    }

    public void setBill_to_address(String bill_to_address) {
        this.bill_to_address = bill_to_address;
    }
}
