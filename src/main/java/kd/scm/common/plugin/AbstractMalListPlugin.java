/*
 * Gates a list on a license check keyed by the bill form that the list shows, not by the list's
 * own form id. Opening is cancelled when unlicensed, and new data only triggers a message.
 */
package kd.scm.common.plugin;

import java.util.EventObject;

import kd.bos.form.events.PreOpenFormEventArgs;
import kd.bos.license.api.LicenseCheckResult;
import kd.bos.list.ListShowParameter;
import kd.bos.list.plugin.AbstractListPlugin;
import kd.scm.common.util.MalLicenseUtil;

public class AbstractMalListPlugin extends AbstractListPlugin {

	@Override
	public void preOpenForm(PreOpenFormEventArgs e) {

		super.preOpenForm(e);
		LicenseCheckResult checkResult =
				MalLicenseUtil.check(((ListShowParameter) e.getFormShowParameter()).getBillFormId());
		if (!checkResult.getHasLicense()) {
			e.setCancel(true);
			e.setCancelMessage(checkResult.getMsg());
			e.setCancelFormShowParameter(checkResult.getCancelFormShowParameter());
			return;
		}
	}

	@Override
	public void afterCreateNewData(EventObject e) {

		super.afterCreateNewData(e);
		LicenseCheckResult checkResult = MalLicenseUtil
				.check(((ListShowParameter) this.getView().getFormShowParameter()).getBillFormId());
		if (!checkResult.getHasLicense()) {
			this.getView().showMessage(checkResult.getMsg());
			return;
		}
	}
}
