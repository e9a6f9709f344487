/*
 * Checks that each mall plugin blocks every entry point when the licence check fails. On pre-open,
 * the form is cancelled and bos_licensecancel opens instead, carrying the app id or group in its
 * custom params; new data then posts the same text to the view. Form and bill plugins also cancel
 * button clicks and operations. Bill plugins pick the app from the form id prefix, the JD form
 * plugin checks one group on open and another on clicks, and list plugins check the app of the
 * list's bill form.
 */
package kd.scm.common.plugin;

import static org.junit.jupiter.api.Assertions.*;

import java.util.EventObject;

import org.junit.jupiter.api.Test;

import kd.bos.form.FormHost;
import kd.bos.form.FormShowParameter;
import kd.bos.form.FormView;
import kd.bos.form.events.BeforeDoOperationEventArgs;
import kd.bos.form.events.PreOpenFormEventArgs;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.list.ListShowParameter;

class MalLicenceGateTest {

    /** Opens through the host (refused), then fires new data on the attached view as the host would. */
    private static FormHost open(AbstractFormPlugin plugin, FormShowParameter param, String formId) {
        // The form id must be set before opening, because the plugins choose the app to check from
        // it.
        param.setFormId(formId);
        FormHost host = FormHost.open(plugin, param);
        assertTrue(host.getPreOpenArgs().isCancel());
        assertEquals("bos_licensecancel", host.getPreOpenArgs().getCancelFormShowParameter().getFormId());
        // The event source must be the host, since the tests read the refusal message from the
        // view it carries.
        plugin.afterCreateNewData(new EventObject(host));
        return host;
    }

    @Test
    void formPluginRefusesOpenNewDataClickAndOperation() {
        FormHost host = open(new AbstractMalFormPlugin(), new FormShowParameter(), "pmm_goods");
        PreOpenFormEventArgs pre = host.getPreOpenArgs();
        assertEquals("/FQ504NB63AY", pre.getCancelFormShowParameter().getCustomParam("appId"));
        assertTrue(pre.getCancelMessage().contains("/FQ504NB63AY"));
        FormView view = host.getView();
        assertEquals(pre.getCancelMessage(), view.getMessages().get(0));
        // A refused click adds a second message on top of the one from new data.
        assertTrue(host.click("btnok").isCancel());
        assertEquals(2, view.getMessages().size());
        BeforeDoOperationEventArgs op = host.doOperation("save");
        assertTrue(op.isCancel());
        // The operation is cancelled with the same text shown on pre-open.
        assertEquals(pre.getCancelMessage(), op.getCancelMessage());
    }

    @Test
    void billPluginChecksTheAppChosenByFormIdPrefix() {
        // Each case pairs a form id with the app id expected for its prefix: ent_, pmm_ and pbd_
        // each map to a different app.
        String[][] cases = {{"ent_prodpool", "/DNE/KK2RNOZ"}, {"pmm_prodpool", "/FQ504NB63AY"}, {"pbd_mallgoods", "UUPIH+47DAK"}};
        for (String[] c : cases) {
            FormHost host = open(new AbstractMalBillPlugIn(), new FormShowParameter(), c[0]);
            assertEquals(c[1], host.getPreOpenArgs().getCancelFormShowParameter().getCustomParam("appId"), c[0]);
            assertTrue(host.getView().getMessages().get(0).contains(c[1]));
            assertTrue(host.click("btnok").isCancel());
            assertTrue(host.doOperation("audit").getCancelMessage().contains(c[1]));
        }
    }

    @Test
    void jdPluginsCheckTheirGroups() {
        FormHost form = open(new AbstractMalJdFormPlugin(), new FormShowParameter(), "pmm_jdorder");
        assertEquals("PRO_PMLJD", form.getPreOpenArgs().getCancelFormShowParameter().getCustomParam("group"));
        assertTrue(form.getView().getMessages().get(0).contains("PRO_PMLJD"));
        assertTrue(form.click("btnok").isCancel());
        // The click is checked against PRO_PMAL, not the PRO_PMLJD group checked on open.
        assertTrue(form.getView().getMessages().get(1).contains("PRO_PMAL"));
        assertTrue(form.doOperation("save").getCancelMessage().contains("PRO_PMAL"));

        FormHost list = open(new AbstractMalJdListPlugin(), new ListShowParameter(), "pmm_jdorder_list");
        assertEquals("PRO_PMLJD", list.getPreOpenArgs().getCancelFormShowParameter().getCustomParam("group"));
        assertTrue(list.getView().getMessages().get(0).contains("PRO_PMLJD"));
        // The JD list plugin blocks only on open; clicks and operations go through.
        assertFalse(list.click("btnok").isCancel());
        assertFalse(list.doOperation("refresh").isCancel());
    }

    @Test
    void listPluginsCheckTheBillFormOfTheList() {
        // Both list plugins follow the bill form id, so ent_prodpool yields the ent_ app even
        // though the list form id starts with pmm_.
        for (AbstractFormPlugin plugin : new AbstractFormPlugin[]{new AbstractMalListPlugin(), new MalStandardTreeListPlugin()}) {
            ListShowParameter param = new ListShowParameter();
            param.setBillFormId("ent_prodpool");
            FormHost host = open(plugin, param, "pmm_prodpool_list");
            assertEquals("/DNE/KK2RNOZ", host.getPreOpenArgs().getCancelFormShowParameter().getCustomParam("appId"));
            assertTrue(host.getView().getMessages().get(0).contains("/DNE/KK2RNOZ"));
        }
    }
}
