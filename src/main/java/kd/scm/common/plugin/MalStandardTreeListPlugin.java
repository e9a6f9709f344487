package kd.scm.common.plugin;

import java.util.EventObject;

import kd.bos.form.events.PreOpenFormEventArgs;
import kd.bos.license.api.LicenseCheckResult;
import kd.bos.list.ListShowParameter;
import kd.bos.list.plugin.StandardTreeListPlugin;
import kd.scm.common.util.MalLicenseUtil;

/**
 * Adds a license gate to a standard tree list, checked with MalLicenseUtil against the bill form
 * id of the list's ListShowParameter. An unlicensed list is not opened, and creating new data only
 * shows a message.
 */
public class MalStandardTreeListPlugin extends StandardTreeListPlugin {

    @Override
    public void preOpenForm(PreOpenFormEventArgs e) {

        super.preOpenForm(e);

        LicenseCheckResult checkResult = MalLicenseUtil.check(
                ((ListShowParameter) e.getFormShowParameter()).getBillFormId());

        if (!checkResult.getHasLicense()) {
            e.setCancel(true);
            e.setCancelMessage(checkResult.getMsg());
            e.setCancelFormShowParameter(checkResult.getCancelFormShowParameter());
        }
    }

    @Override
    public void afterCreateNewData(EventObject e) {

        super.afterCreateNewData(e);

        LicenseCheckResult checkResult = MalLicenseUtil.check(
                ((ListShowParameter) this.getView().getFormShowParameter()).getBillFormId());

        if (!checkResult.getHasLicense()) {
            this.getView().showMessage(checkResult.getMsg());
        }
    }

}
