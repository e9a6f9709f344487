/*
 * Invoice record for the JD Pro platform, built on JdInvoiceInfo and adding the URLs of the
 * invoice file, its XML source file and its OFD file, plus a success flag and a verification code.
 * invoiceSelect fills one instance per entry of the platform's query result by mapping JSON keys
 * onto these properties.
 */
package kd.scm.malcore.ecapi.jdpro.invoice.bo;

import kd.scm.common.ecapi.jd.entity.JdInvoiceInfo;

public class MalJdProInvoiceInfo extends JdInvoiceInfo {
	private String fileUrl;
	private String xmlSourceFileUrl;
	private String ofdFileUrl;

	public String getFileUrl() {
		return fileUrl;
	}
	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}

	public String getXmlSourceFileUrl() {
		return xmlSourceFileUrl;
	}
	public void setXmlSourceFileUrl(String xmlSourceFileUrl) {
		this.xmlSourceFileUrl = xmlSourceFileUrl;
	}

	public String getOfdFileUrl() {
		return ofdFileUrl;
	}
	public void setOfdFileUrl(String ofdFileUrl) {
		this.ofdFileUrl = ofdFileUrl;
	}

	/**
	 * Boxed Boolean, so it stays null, not false, when a returned invoice entry carries no success
	 * key.
	 */
	private Boolean success;

	public Boolean getSuccess() {
		return success;
	}

	public void setSuccess(Boolean success) {
		this.success = success;
	}

	private String verificationCode;
	public String getVerificationCode() {
		return verificationCode;
	}
	public void setVerificationCode(String verificationCode) {
		this.verificationCode = verificationCode;
	}
}
