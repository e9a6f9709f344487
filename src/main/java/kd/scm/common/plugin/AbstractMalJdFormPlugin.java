/*
 * Gates a form on performance-group license checks through LicenseServiceHelper rather than on the
 * form id. Opening and new data check "PRO_PMLJD", while clicks and operations check "PRO_PMAL",
 * so a user can hold one group and still be blocked by the other.
 */
package kd.scm.common.plugin;

import java.util.EventObject;

import kd.bos.form.control.events.BeforeClickEvent;
import kd.bos.form.events.BeforeDoOperationEventArgs;
import kd.bos.form.events.PreOpenFormEventArgs;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.license.api.LicenseCheckResult;
import kd.bos.servicehelper.license.LicenseServiceHelper;

@Deprecated
public class AbstractMalJdFormPlugin extends AbstractFormPlugin {

	@Override
	public void preOpenForm(PreOpenFormEventArgs e) {

		super.preOpenForm(e);
		LicenseCheckResult checkResult = LicenseServiceHelper.checkPerformGroup("PRO_PMLJD");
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
		LicenseCheckResult checkResult = LicenseServiceHelper.checkPerformGroup("PRO_PMLJD");
		if (!checkResult.getHasLicense()) {
			this.getView().showMessage(checkResult.getMsg());
			return;
		}
	}

	@Override
	public void beforeClick(BeforeClickEvent evt) {

		super.beforeClick(evt);
		LicenseCheckResult checkResult = LicenseServiceHelper.checkPerformGroup("PRO_PMAL");
		if (!checkResult.getHasLicense()) {
			this.getView().showMessage(checkResult.getMsg());
			evt.setCancel(true);
			return;
		}
	}

	@Override
	public void beforeDoOperation(BeforeDoOperationEventArgs args) {

		super.beforeDoOperation(args);
		LicenseCheckResult checkResult = LicenseServiceHelper.checkPerformGroup("PRO_PMAL");
		if (!checkResult.getHasLicense()) {
			args.setCancel(true);
			args.setCancelMessage(checkResult.getMsg());
			return;
		}
	}
}
