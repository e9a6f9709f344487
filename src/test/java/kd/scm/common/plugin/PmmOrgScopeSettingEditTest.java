/*
 * Drives PmmOrgScopeSettingEdit through a FormHost against rows seeded in the in-memory entity
 * store, with the store cleared before each test. On open, the form fills the entryentity org rows
 * from prod pool rows, protocol rows and the orgIds param. Enable and visible states depend on
 * purmode, differentarea and the page status. The tests then add a row, read the org picker
 * filter, switch isgoodvisible on, check statuses against pool rows of other protocols whose dates
 * overlap, and confirm. Flat row arrays are parsed into maps by a helper, and org-to-status maps
 * keep entry order so tests can find a row's index by org.
 */
package kd.scm.common.plugin;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.form.FormHost;
import kd.bos.form.FormShowParameter;
import kd.bos.form.FormView;
import kd.bos.form.events.BeforeDoOperationEventArgs;
import kd.bos.form.operate.AbstractOperate;
import kd.bos.orm.EntityStore;
import kd.bos.orm.query.QFilter;

class PmmOrgScopeSettingEditTest {

    @BeforeEach
    void clear() {
        EntityStore.clear();
    }

    /** Puts rows (entity, then field/value pairs; "|" ends a row) and opens the form with the params. */
    private static FormHost open(Map<String, Object> params, Object[]... rowSets) {
        for (Object[] rows : rowSets) {
            for (int i = 0; i < rows.length; i++) {
                // The inner i++ steps past the entity name, and the outer i++ skips the "|"; for
                // {"e","a",1,"|"} this puts {a=1} into e and leaves i at 4.
                String entity = (String) rows[i++];
                Map<String, Object> row = new HashMap<>();
                // Reading starts from field/value pairs and stops at "|", so every row must end
                // with "|" or the index runs past the array.
                for (; !"|".equals(rows[i]); i += 2) {
                    row.put((String) rows[i], rows[i + 1]);
                }
                EntityStore.put(entity, row);
            }
        }
        FormShowParameter param = new FormShowParameter();
        param.setFormId("pmm_orgscopesetting");
        // The params are copied into the show parameter before opening, because the plugin reads
        // them while the form opens.
        param.getCustomParams().putAll(params);
        return FormHost.open(new PmmOrgScopeSettingEdit(), param);
    }

    private static Map<Long, String> orgRows(FormHost host) {
        // A LinkedHashMap keeps the entry row order, so a key's position is its row index.
        Map<Long, String> rows = new LinkedHashMap<>();
        for (DynamicObject row : host.getView().getModel().getEntryEntity("entryentity")) {
            rows.put(row.getLong("orgname_id"), row.getString("status"));
        }
        return rows;
    }

    /**
     * Goods 1 under protocol 500 with page status "1", the editable case used by most tests.
     */
    private static final Map<String, Object> PRODUCT_1 = Map.of("goodsid", List.of(1L), "protocolid", 500L, "status", "1");

    /**
     * One ent_prodpool row listing org 10 with sharing off, and two rows of protocol 500 (purmode
     * 2) listing orgs 10 and 50.
     */
    private static final Object[] POOL_AND_PROTOCOL = {
            "ent_prodpool", "goods.id", 1L, "protocol.id", 500L, "entryentity.orgname", 10L, "isgoodvisible", false, "|",
            "pmm_protocol", "id", 500L, "purmode", "2", "entryentity.orgname", 10L, "|",
            "pmm_protocol", "id", 500L, "purmode", "2", "entryentity.orgname", 50L, "|"};

    /** Pool rows of protocol 500 (current), 600 (overlapping, org 50), 700 (status C), 800 (outside the window); request protocol 900 (org 80). */
    private static final Object[] CONFLICTS = {
            "pmm_prodpool", "goods.id", 1L, "goods.number", "G1", "protocol.id", 500L, "protocol.protocolname", "P500", "protocol.protocolstatus", "B", "mallstatus", "B",
            "protocol.effectdate", "2024-01-01", "protocol.invaliddate", "2024-12-31", "isgoodvisible", false, "entryentity.orgname", 10L, "|",
            "pmm_prodpool", "goods.id", 1L, "goods.number", "G1", "protocol.id", 600L, "protocol.protocolname", "P600", "protocol.protocolstatus", "A", "mallstatus", "B",
            "protocol.effectdate", "2024-12-31", "protocol.invaliddate", "2025-06-30", "isgoodvisible", false, "entryentity.orgname", 50L, "|",
            "pmm_prodpool", "goods.id", 1L, "goods.number", "G1", "protocol.id", 700L, "protocol.protocolname", "P700", "protocol.protocolstatus", "C", "mallstatus", "B",
            "protocol.effectdate", "2024-03-01", "protocol.invaliddate", "2024-04-30", "isgoodvisible", false, "entryentity.orgname", 60L, "|",
            "pmm_prodpool", "goods.id", 1L, "goods.number", "G1", "protocol.id", 800L, "protocol.protocolname", "P800", "protocol.protocolstatus", "B", "mallstatus", "B",
            "protocol.effectdate", "2025-01-01", "protocol.invaliddate", "2025-06-30", "isgoodvisible", false, "entryentity.orgname", 70L, "|",
            "ent_prodrequest", "entryentity.goods.id", 1L, "cfmstatus", "A", "biztype", "1", "protocolid.id", 900L,
            "protocolid.effectdate", "2023-06-01", "protocolid.invaliddate", "2024-01-01", "|",
            "pmm_protocol", "id", 900L, "entryentity.orgname", 80L, "|"};

    @Test
    void openingFillsOrgRowsFromPoolEarlierWindowAndProtocolAndLocksOrgs() {
        FormHost host = open(Map.of("goodsid", List.of(1L), "protocolid", 500L, "status", "1", "orgIds", "[30]"), POOL_AND_PROTOCOL);
        // Org 10 comes from the pool and is checked, 30 comes from orgIds and is checked, and 50
        // comes only from the protocol and is unchecked; org 10 listed twice still makes one row.
        assertEquals(Map.of(10L, "1", 30L, "1", 50L, "0"), orgRows(host));
        FormView view = host.getView();
        assertEquals(false, view.getModel().getValue("isgoodvisible"));
        assertEquals(false, view.getEnable("isgoodvisible"));
        assertEquals(false, view.getVisible("newentry"));
        // Every org cell is locked, while the status cells get no enable setting, so null means
        // untouched.
        for (int i = 0; i < 3; i++) {
            assertEquals(false, view.getEnable("orgname", i));
            assertNull(view.getEnable("status", i));
        }
    }

    @Test
    void openingRulesByPurmodeAreaAndPageStatus() {
        // With purmode 1, the protocol's org 50 is not added; only the pool's org 10 appears.
        Object[] purmode1 = {"ent_prodpool", "goods.id", 1L, "protocol.id", 500L, "entryentity.orgname", 10L, "isgoodvisible", false, "|",
                "pmm_protocol", "id", 500L, "purmode", "1", "entryentity.orgname", 50L, "|"};
        FormHost host = open(PRODUCT_1, purmode1);
        assertEquals(Map.of(10L, "1"), orgRows(host));
        assertEquals(true, host.getView().getEnable("isgoodvisible"));
        assertEquals(true, host.getView().getVisible("newentry"));
        assertEquals(false, host.getView().getEnable("orgname", 0));
        assertEquals(false, host.getView().getEnable("status", 0));

        EntityStore.clear();
        // With no pool row, there are no org rows, sharing defaults to true, and the entry panel
        // and add button stay enabled.
        host = open(PRODUCT_1, new Object[]{"pmm_protocol", "id", 500L, "purmode", "1", "|"});
        assertTrue(orgRows(host).isEmpty());
        assertEquals(true, host.getView().getModel().getValue("isgoodvisible"));
        assertEquals(true, host.getView().getEnable("entryap"));
        assertEquals(true, host.getView().getEnable("newentry"));

        EntityStore.clear();
        // Entries 71 and 72 share plan 9, and 73 belongs to plan 8.
        Object[] area = {"pmm_protocol", "id", 500L, "entryentity1.id", 71L, "entryentity1.purplanid", 9L, "entryentity1.purorg", 40L, "|",
                "pmm_protocol", "id", 500L, "entryentity1.id", 72L, "entryentity1.purplanid", 9L, "entryentity1.purorg", 41L, "|",
                "pmm_protocol", "id", 500L, "entryentity1.id", 73L, "entryentity1.purplanid", 8L, "entryentity1.purorg", 42L, "|"};
        // With differentarea set, entry 71 selects the purchase orgs of every entry in its plan,
        // here 40 and 41, and leaves out 42.
        host = open(Map.of("goodsid", List.of(1L), "protocolid", 500L, "protocolentryid", 71L, "differentarea", "true", "status", "1"), area);
        assertEquals(Map.of(40L, "1", 41L, "1"), orgRows(host));
        assertEquals(false, host.getView().getEnable("isgoodvisible"));
        assertEquals(false, host.getView().getEnable("orgname", 1));

        EntityStore.clear();
        // Page status "0" locks the entry panel and hides confirm and delete.
        host = open(Map.of("goodsid", List.of(1L), "protocolid", 500L, "status", "0"), POOL_AND_PROTOCOL);
        assertEquals(false, host.getView().getEnable("entryap"));
        assertEquals(false, host.getView().getVisible("confirm"));
        assertEquals(false, host.getView().getVisible("deleteentry"));
    }

    @Test
    void addedRowAndPickerFilterOfListedAndConflictingOrgs() {
        // The CONFLICTS rows live in pmm_prodpool, so the org rows still come only from
        // POOL_AND_PROTOCOL: 10 and 50.
        FormHost host = open(PRODUCT_1, POOL_AND_PROTOCOL, CONFLICTS);
        host.addRow("entryentity");
        assertEquals(true, host.getView().getEnable("orgname", 0));
        // After the add, row 0's org cell is enabled and row 2's has no setting, while every
        // status cell is locked.
        assertNull(host.getView().getEnable("orgname", 2));
        for (int i = 0; i < 3; i++) {
            assertEquals(false, host.getView().getEnable("status", i));
        }
        // Hidden: 10 and 50, already listed; 80, from request protocol 900, whose end date
        // 2024-01-01 touches protocol 500's start, so a shared day counts as overlap; and org 0.
        // Shown: 60, whose protocol 700 has status C; 70, whose protocol 800 starts after
        // 2024-12-31; and 99, which appears nowhere.
        QFilter filter = host.openF7("orgname").getListFilterParameter().getFilter();
        for (long hidden : new long[]{10L, 50L, 80L, 0L}) {
            assertFalse(filter.test(Map.of("id", hidden)), "org " + hidden);
        }
        for (long shown : new long[]{60L, 70L, 99L}) {
            assertTrue(filter.test(Map.of("id", shown)), "org " + shown);
        }
        EntityStore.clear();
        // With no goods, the picker gets no filter at all.
        assertNull(open(Map.of("status", "1")).openF7("orgname").getListFilterParameter().getFilter());
    }

    @Test
    void switchingSharingOnClearsRowsOrRefusesOnConflict() {
        FormHost host = open(PRODUCT_1, POOL_AND_PROTOCOL, CONFLICTS);
        // Org 50 sits in pool row 600, whose window starts on protocol 500's last day, so turning
        // sharing on is refused with one notification, the flag reverts and both rows stay.
        host.getView().getModel().setValue("isgoodvisible", true);
        assertEquals(1, host.getView().getNotifications().size());
        assertEquals(false, host.getView().getModel().getValue("isgoodvisible"));
        assertEquals(2, orgRows(host).size());

        EntityStore.clear();
        host = open(PRODUCT_1, POOL_AND_PROTOCOL);
        host.getView().getModel().setValue("isgoodvisible", true);
        // Without conflicting pool rows, sharing goes on silently and the org rows are cleared.
        assertTrue(host.getView().getNotifications().isEmpty());
        assertTrue(orgRows(host).isEmpty());
    }

    @Test
    void checkingAStatusRefusesAConflictingOrg() {
        FormHost host = open(PRODUCT_1, POOL_AND_PROTOCOL, CONFLICTS);
        FormView view = host.getView();
        // The index is taken from the entry order, because the test does not fix which row holds
        // org 50.
        int row50 = new ArrayList<>(orgRows(host).keySet()).indexOf(50L);
        view.getModel().setValue("status", true, row50);
        assertEquals(1, view.getNotifications().size());
        // The notification names the goods number and the conflicting protocol.
        assertTrue(view.getNotifications().get(0).contains("G1") && view.getNotifications().get(0).contains("P600"));
        assertEquals(false, view.getModel().getValue("status", row50));
        // Only orgs 10 and 50 are listed, so the other row index is 1 minus row50.
        int row10 = 1 - row50;
        view.getModel().setValue("status", false, row10);
        view.getModel().setValue("status", true, row10);
        // Org 10 conflicts only with protocol 500, which is the current one, so re-checking it
        // adds no notification.
        assertEquals(1, view.getNotifications().size());
        assertEquals(true, view.getModel().getValue("status", row10));

        EntityStore.clear();
        // Goods 2 adds protocol 610 (May 2024, inside 500's window), whose pool row has sharing on
        // and org 0 rather than org 50.
        Object[] goods2 = {
                "pmm_prodpool", "goods.id", 2L, "goods.number", "G2", "protocol.id", 500L, "protocol.protocolname", "P500", "protocol.protocolstatus", "B", "mallstatus", "A",
                "protocol.effectdate", "2024-01-01", "protocol.invaliddate", "2024-12-31", "isgoodvisible", false, "entryentity.orgname", 10L, "|",
                "pmm_prodpool", "goods.id", 2L, "goods.number", "G2", "protocol.id", 610L, "protocol.protocolname", "P610", "protocol.protocolstatus", "B", "mallstatus", "B",
                "protocol.effectdate", "2024-05-01", "protocol.invaliddate", "2024-05-31", "isgoodvisible", true, "entryentity.orgname", 0L, "|"};
        host = open(Map.of("goodsid", List.of(1L, 2L), "protocolid", 500L, "status", "1"), POOL_AND_PROTOCOL, CONFLICTS, goods2);
        view = host.getView();
        // The row50 index from the first host is reused; it holds only while both hosts list their
        // rows in the same order.
        view.getModel().setValue("status", true, row50);
        // With two goods, the conflicts go into one view message naming every goods and protocol
        // pair, not into a notification.
        assertTrue(view.getNotifications().isEmpty());
        String msg = view.getMessages().get(0);
        assertTrue(msg.contains("G1") && msg.contains("P600") && msg.contains("G2") && msg.contains("P610"), msg);
        assertEquals(false, view.getModel().getValue("status", row50));
    }

    @Test
    void confirmHandsPoolIdsToTheOperationAndReturnsCheckedOrgs() {
        Object[] pool = {"ent_prodpool", "id", 77L, "entryentity.orgname", 10L, "isgoodvisible", false, "|",
                "ent_prodpool", "id", 78L, "entryentity.orgname", 20L, "isgoodvisible", false, "|"};
        // Rows come from pools 77 and 78 (orgs 10 and 20) and from orgIds (org 30); org 30 is then
        // unchecked.
        FormHost host = open(Map.of("prodPoolIds", List.of(77L, 78L), "openSource", "goodsEdit", "status", "1", "orgIds", "[30]"), pool);
        host.getView().getModel().setValue("status", false, new ArrayList<>(orgRows(host).keySet()).indexOf(30L));
        BeforeDoOperationEventArgs args = host.doOperation("confirm");
        // The pool ids reach the confirm operation as a JSON array string in the option variable
        // prodPoolIds.
        assertEquals("[77,78]", ((AbstractOperate) args.getSource()).getOption().getVariableValue("prodPoolIds"));
        // The return data holds the sharing flag and the org ids as longs; org 30, unchecked just
        // before, is left out.
        assertEquals(Map.of("isgoodvisible", false, "orgIds", List.of(10L)), host.getView().getReturnData());

        host = open(Map.of("status", "1"));
        BeforeDoOperationEventArgs plain = host.doOperation("confirm");
        // Without pool ids, no option variable is set and no data is returned.
        assertNull(((AbstractOperate) plain.getSource()).getOption().getVariableValue("prodPoolIds"));
        assertNull(host.getView().getReturnData());
    }
}
