/*
 * Gates a bill form on a license check keyed by the form id. Each of the four handlers runs the
 * superclass handler first, then MalLicenseUtil.check, and reacts only when the result reports no
 * license.
 */
package kd.scm.common.plugin;

import java.util.EventObject;

import kd.bos.bill.AbstractBillPlugIn;
import kd.bos.form.control.events.BeforeClickEvent;
import kd.bos.form.events.BeforeDoOperationEventArgs;
import kd.bos.form.events.PreOpenFormEventArgs;
import kd.bos.license.api.LicenseCheckResult;
import kd.scm.common.util.MalLicenseUtil;

@Deprecated
public class AbstractMalBillPlugIn extends AbstractBillPlugIn {

	@Override
	public void preOpenForm(PreOpenFormEventArgs e) {

		super.preOpenForm(e);
		LicenseCheckResult checkResult = MalLicenseUtil.check(e.getFormShowParameter().getFormId());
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
		LicenseCheckResult checkResult = MalLicenseUtil.check(this.getView().getFormShowParameter().getFormId());
		if (!checkResult.getHasLicense()) {
			this.getView().showMessage(checkResult.getMsg());
			return;
		}
	}

	@Override
	public void beforeClick(BeforeClickEvent evt) {

		super.beforeClick(evt);
		LicenseCheckResult checkResult = MalLicenseUtil.check(this.getView().getFormShowParameter().getFormId());
		if (!checkResult.getHasLicense()) {
			this.getView().showMessage(checkResult.getMsg());
			evt.setCancel(true);
			return;
		}
	}

	@Override
	public void beforeDoOperation(BeforeDoOperationEventArgs args) {

		super.beforeDoOperation(args);
		LicenseCheckResult checkResult = MalLicenseUtil.check(this.getView().getFormShowParameter().getFormId());
		if (!checkResult.getHasLicense()) {
			args.setCancel(true);
			args.setCancelMessage(checkResult.getMsg());
			return;
		}
	}
}
