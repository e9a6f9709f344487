/*
 * Checks the mall app license for a form. The one-argument check picks an app id from the form
 * identifier's prefix and passes it to the two-argument check. That check logs the pair and asks
 * the license service for the current request's user.
 */
package kd.scm.common.util;

import kd.bos.context.RequestContext;
import kd.bos.license.api.LicenseCheckResult;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.servicehelper.license.LicenseServiceHelper;

public class MalLicenseUtil {
	private static final Log log = LogFactory.getLog(MalLicenseUtil.class);

	/**
	 * 根据动态对象标识，检测对应商城应用的授权，appId按标识前缀确定
	 */
	public static LicenseCheckResult check(String formId) {
		String appId = "";
		if (formId.startsWith("pmm_")) {
			appId = "/FQ504NB63AY";
		} else if (formId.startsWith("ent_")) {
			appId = "/DNE/KK2RNOZ";
		} else {
			// Any identifier with neither the pmm_ nor the ent_ prefix gets this app id; a null
			// formId throws NullPointerException at the first startsWith.
			appId = "UUPIH+47DAK";
		}
		return check(formId, appId);
	}

	/**
	 * 根据动态对象标识和应用id，检测对应商城应用的授权
	 */
	public static LicenseCheckResult check(String formId, String appId) {
		log.info("check license for:" + formId + " appId:" + appId);
		return LicenseServiceHelper.checkByAppAndBizObj(appId, formId, RequestContext.get().getCurrUserId());
	}
}
