// Stand-in for the host platform's API: licence checks; here every check is refused.
package kd.bos.servicehelper.license;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.form.FormShowParameter;
import kd.bos.license.api.LicenseCheckResult;

/**
 * checkByAppAndBizObj ignores formId and userId here, though the platform's licence check depends
 * on them.
 */
public class LicenseServiceHelper {
    public static LicenseCheckResult checkByAppAndBizObj(String appId, String formId, long userId) {
        return refuse(ResManager.loadKDString("未获得应用{0}的许可。", "LicenseServiceHelper_0", "bos-license", appId), "appId", appId);
    }

    public static LicenseCheckResult checkPerformGroup(String group) {
        return refuse(ResManager.loadKDString("未获得功能分组{0}的许可。", "LicenseServiceHelper_1", "bos-license", group), "group", group);
    }

    private static LicenseCheckResult refuse(String msg, String paramName, String paramValue) {
        FormShowParameter cancel = new FormShowParameter();
        cancel.setFormId("bos_licensecancel");
        cancel.setCustomParam(paramName, paramValue);
        return new LicenseCheckResult(msg, cancel);
    }
}
