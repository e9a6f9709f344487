/*
 * Request holder for the invoice query, read by invoiceSelect to build its parameter map.
 */
package kd.scm.malcore.ecapi.jdpro.invoice.query;

public class JdProQueryInvoiceParam {
	/**
	 * invoiceSelect sends the token only when it is not blank.
	 */
	String token;// 商家access_token
	String markId;//商家业务单号
	String queryExts;// 扩展字段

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
