/*
 * Gates a list on the "PRO_PMLJD" performance group through LicenseServiceHelper, only when the
 * list opens and when new data is created. Clicks and operations are not checked.
 */
package kd.scm.common.plugin;

import java.util.EventObject;

import kd.bos.form.events.PreOpenFormEventArgs;
import kd.bos.license.api.LicenseCheckResult;
import kd.bos.list.plugin.AbstractListPlugin;
import kd.bos.servicehelper.license.LicenseServiceHelper;

@Deprecated
public class AbstractMalJdListPlugin extends AbstractListPlugin {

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

}
