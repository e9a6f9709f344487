/*
 * Mutable bean holding the inputs of an invoice query; invoiceSelect always sends markId, adds
 * token only when it is not blank, and keeps token out of its log line.
 */
package kd.scm.malcore.ecapi.jd.invoice.param;

public class JdQueryInvoiceParam {
    String token;
    String markId;
    String queryExts;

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

    public String getQueryExts() {
        return queryExts;
    }

    public void setQueryExts(String queryExts) {
        this.queryExts = queryExts;
    }

}
