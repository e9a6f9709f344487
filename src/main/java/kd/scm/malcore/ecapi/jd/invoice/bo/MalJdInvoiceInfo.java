/*
 * Extends the shared invoice entity with download links for the rendered invoice file, its source
 * XML and its OFD file, plus a success flag and a verification code.
 * JdInvoiceApiServiceImpl.invoiceSelect fills these by rebinding each returned invoice JSON object
 * onto this class with fastjson, so response keys must match these property names.
 */
package kd.scm.malcore.ecapi.jd.invoice.bo;

import kd.scm.common.ecapi.jd.entity.JdInvoiceInfo;

//扩展对象，新增fileUrl等附件的url字段
public class MalJdInvoiceInfo extends JdInvoiceInfo {
    /**
     * 文件下载url
     */
    private String fileUrl;

    /**
     * 源xml文件下载url
     */
    private String xmlSourceFileUrl;

    /**
     * ofd文件下载url
     */
    private String ofdFileUrl;

    /**
     * 是否成功
     */
    private Boolean success;

    /**
     * 校验码
     */
    private String verificationCode;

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
     * Boxed Boolean: it is null when the invoice JSON had no success key, so unboxing it would
     * throw NullPointerException.
     */
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
