// Stand-in for the host platform's API: the answer of a licence check; here always a refusal.
package kd.bos.license.api;

import kd.bos.form.FormShowParameter;

public class LicenseCheckResult {
    private final String msg;
    private final FormShowParameter cancelFormShowParameter;

    /** Only refusals exist: getHasLicense() is always false. */
    public LicenseCheckResult(String msg, FormShowParameter cancelFormShowParameter) {
        this.msg = msg;
        this.cancelFormShowParameter = cancelFormShowParameter;
    }

    public Boolean getHasLicense() {
        return Boolean.FALSE;
    }

    public String getMsg() {
        return msg;
    }

    public FormShowParameter getCancelFormShowParameter() {
        return cancelFormShowParameter;
    }
}
