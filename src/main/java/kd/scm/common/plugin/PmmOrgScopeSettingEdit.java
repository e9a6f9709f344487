/*
 * Builds and edits a list of organization rows, each with an on/off status, plus a form-level
 * isgoodvisible flag, for the goods, product pool and protocol ids passed in the form's custom
 * parameters. On new data, initEntryData merges organizations from product pool rows, from a JSON
 * list of earlier ids and from the protocol into one map, then creates one row per entry. Along
 * the way it writes two page-cache strings, isGoodView and isgoodvisible, which afterBindData
 * later reads to enable or hide controls. The organization picker, the flag and each row's status
 * are checked against other A/B protocols for the same goods whose periods overlap the current
 * protocol's. On confirm, the pool ids go into the operation option, and when opened from goods
 * editing the flag and the checked organization ids are returned to the parent.
 */
package kd.scm.common.plugin;

import java.util.ArrayList;
import java.util.Date;
import java.util.EventObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.datamodel.AbstractFormDataModel;
import kd.bos.entity.datamodel.TableValueSetter;
import kd.bos.entity.datamodel.events.AfterAddRowEventArgs;
import kd.bos.entity.datamodel.events.PropertyChangedArgs;
import kd.bos.form.FormShowParameter;
import kd.bos.form.MessageTypes;
import kd.bos.form.events.AfterDoOperationEventArgs;
import kd.bos.form.events.BeforeDoOperationEventArgs;
import kd.bos.form.field.BasedataEdit;
import kd.bos.form.field.events.BeforeF7SelectEvent;
import kd.bos.form.field.events.BeforeF7SelectListener;
import kd.bos.form.operate.AbstractOperate;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.list.ListShowParameter;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.util.CollectionUtils;

/**
 * Implements BeforeF7SelectListener only so it can filter the organization picker;
 * registerListener attaches it to the orgname field alone.
 */
public class PmmOrgScopeSettingEdit extends AbstractFormPlugin implements BeforeF7SelectListener {

    /**
     * Used by getConflictOrgIds to log both conflict sets as JSON.
     */
    private static Log log = LogFactory.getLog(PmmOrgScopeSettingEdit.class);

    @Override
    public void afterCreateNewData(EventObject e) {
        super.afterCreateNewData(e);
        // Runs before afterBindData, so the page-cache flags that afterBindData reads are already
        // written by the time it runs.
        initData();
    }

    private void initData() {
        initEntryData();
    }

    @Override
    public void afterBindData(EventObject e) {
        super.afterBindData(e);

        // Reads the cache strings written during initEntryData; String.valueOf turns a missing
        // entry into "null", which Boolean.parseBoolean treats as false.
        FormShowParameter formShowParameter = this.getView().getFormShowParameter();
        Map<String, Object> customParams = formShowParameter.getCustomParams();

        //是否允许编辑状态
        Object isGoodView = this.getPageCache().get("isGoodView");
        //是否可修改
        Object isgoodvisible = this.getPageCache().get("isgoodvisible");
        Object status = customParams.get("status");
        // A status parameter of "0" takes priority over both cached flags: the flag and the entry
        // are disabled, and the add, delete and confirm buttons are hidden.
        if (status.equals("0")) {
            getView().setEnable(false, new String[]{"isgoodvisible", "entryap"});
            getView().setVisible(false, new String[]{"newentry","deleteentry"});
            getView().setVisible(false, new String[]{"confirm"});
        } else if (Boolean.parseBoolean(String.valueOf(isGoodView))) {
            //可编辑
            getView().setEnable(true, new String[]{"isgoodvisible", "entryap"});
            // The cached isGoodView of "true" leaves the flag, the entry and both row buttons
            // enabled, without per-row locks.
            getView().setEnable(true, new String[]{"newentry", "deleteentry"});
        } else {
            //不可编辑
            DynamicObjectCollection entryentity = this.getModel().getDataEntity(true)
                .getDynamicObjectCollection("entryentity");
            // With isGoodView false, the cached isgoodvisible decides whether the flag and row
            // buttons stay usable; in both cases the organization of every loaded row is locked,
            // and in the first case each row's status is locked as well.
            if (Boolean.parseBoolean(String.valueOf(isgoodvisible))) {
                getView().setEnable(true, new String[]{"isgoodvisible"});
                getView().setVisible(true, new String[]{"newentry", "deleteentry"});
                for (int i = 0; i < entryentity.size(); i++) {
                    getView().setEnable(false, i, new String[]{"orgname"});
                    getView().setEnable(false, i, new String[]{"status"});
                }
            } else {
                getView().setEnable(false, new String[]{"isgoodvisible"});
                getView().setVisible(false, new String[]{"newentry", "deleteentry"});
                for (int i = 0; i < entryentity.size(); i++) {
                    getView().setEnable(false, i, new String[]{"orgname"});
                }
            }

        }
    }

    /*
     * 已填组织的行，组织可编辑；所有行的状态不可编辑。
     * @param e
     */
    @Override
    public void afterAddRow(AfterAddRowEventArgs e) {
        super.afterAddRow(e);

        // Walks every row, not only the new one, so each added row re-enables the organization
        // cell on all filled rows that afterBindData had locked, while status is disabled on all
        // rows.
        DynamicObjectCollection entryentity = this.getModel().getDataEntity(true)
            .getDynamicObjectCollection("entryentity");
        for (int i = 0; i < entryentity.size(); i++) {
            DynamicObject row = entryentity.get(i);
            if (null != row.getDynamicObject("orgname")) {
                getView().setEnable(true, i, new String[]{"orgname"});
            }
            getView().setEnable(false, i, new String[]{"status"});
        }

    }

    @Override
    public void registerListener(EventObject e) {
        super.registerListener(e);
        // The control key and the property name tested in beforeF7Select are both orgname, so the
        // picker filter applies only to this field.
        BasedataEdit orgName = this.getControl("orgname");
        orgName.addBeforeF7SelectListener(this);
    }

    private void initEntryData() {
        // Keys are organization ids and values are the status text for the row, "1" or "0"; pool
        // and earlier-window entries always arrive as "1" before protocol organizations are
        // merged.
        Map<Long, String> orgMap = getOrgIdsMapFromProd();

        orgMapAddFromProtocol(orgMap);

        // 开始填充单据体数据
        AbstractFormDataModel model = (AbstractFormDataModel) this.getModel();
        // Row order follows HashMap iteration over org ids, so rows are not sorted; index counts
        // up from 0 to give each entry its own row.
        TableValueSetter ts = new TableValueSetter();
        int index = 0;
        for (Map.Entry<Long, String> entry : orgMap.entrySet()) {
            ts.set("orgname_id", entry.getKey(), index);
            ts.set("status", entry.getValue(), index);
            index++;
        }
        // Rows are created in one batch inside beginInit/endInit, and the grid is then refreshed
        // with updateView so the new rows appear.
        getModel().beginInit();
        model.batchCreateNewEntryRow("entryentity", ts);
        getModel().endInit();
        getView().updateView("entryentity");
    }

    /**
     * Adds protocol organizations to orgMap and decides the two editability flags; it must run
     * after getOrgIdsMapFromProd, because whether orgMap is already filled changes both the status
     * given to new entries and the flags.
     */
    private void orgMapAddFromProtocol(Map<Long, String> orgMap) {
        FormShowParameter formShowParameter = this.getView().getFormShowParameter();
        Map<String, Object> customParams = formShowParameter.getCustomParams();
        Object protocolid = customParams.get("protocolid");
        Object protocolentryid = customParams.get("protocolentryid");

        // Both flags start true and are cleared only on the branches below; they end up in the
        // page cache and in the isgoodvisible field.
        boolean isGoodView = true;

        boolean differentarea = Boolean.parseBoolean(String.valueOf(customParams.get("differentarea")));

        //是否可修改
        boolean isgoodvisible = true;

        // A protocol is used only when protocolid is present and parses to a nonzero long;
        // otherwise the else branch keeps or restores the earlier editability.
        if (null != protocolid && 0 != Long.parseLong(String.valueOf(protocolid))) {
            // Protocol organizations start checked ("1") only when nothing came from pools or an
            // earlier window; otherwise they are added unchecked. Example: orgMap already holds
            // org 7, so a protocol org 9 is added with "0".
            String enable = "0";
            if (orgMap.isEmpty()) {
                enable = "1";
            }
            if (differentarea) {
                //关联采购组织（同一采购计划）
                QFilter qFilter = new QFilter("id", "=", Long.parseLong(String.valueOf(protocolid)));

                DynamicObjectCollection pmm_protocols = QueryServiceHelper
                    .query("pmm_protocol", "entryentity1.id,entryentity1.purplanid,entryentity1.purorg",
                        qFilter.toArray());

                // This branch also needs protocolentryid, since it is parsed without a null test.
                long protocolEntryId = Long.parseLong(String.valueOf(protocolentryid));
                long purPlanId = 0;
                // Finds the purchase plan of the matching protocol entry; if no entry id matches,
                // purPlanId stays 0 and only rows whose plan id is 0 are taken next.
                for (DynamicObject pool : pmm_protocols) {
                    if (protocolEntryId == pool.getLong("entryentity1.id")) {
                        purPlanId = pool.getLong("entryentity1.purplanid");
                    }
                }

                // Adds the purchase organization of every protocol entry in the same plan; the
                // null check keeps any status already in the map, so a "1" from a pool is never
                // replaced by "0".
                for (DynamicObject pool : pmm_protocols) {
                    long orgId = pool.getLong("entryentity1.purorg");
                    if (null == orgMap.get(orgId) && purPlanId == pool.getLong("entryentity1.purplanid")) {
                        orgMap.put(orgId, enable);
                    }
                }

                // Organizations taken from a plan lock both the flag and the row buttons in
                // afterBindData.
                isGoodView = false;
                isgoodvisible = false;
            } else {
                //关联采购组织
                QFilter qFilter = new QFilter("id", "=", Long.parseLong(String.valueOf(protocolid)));
                // The query returns one row per protocol entry, so the purchase mode from the
                // first row applies to all of them.
                DynamicObjectCollection pmm_protocol = QueryServiceHelper.query("pmm_protocol", "purmode,entryentity.orgname", qFilter.toArray());
                if (!pmm_protocol.isEmpty()) {
                    DynamicObject protocolInfo = pmm_protocol.get(0);
                    // For any purchase mode other than "1", the protocol's nonzero organizations
                    // are merged and both flags are cleared; with mode "1", no protocol
                    // organizations are added.
                    if (!protocolInfo.getString("purmode").equals("1")) {
                        for (DynamicObject pool : pmm_protocol) {
                            long orgId = pool.getLong("entryentity.orgname");
                            if (0 != orgId && null == orgMap.get(orgId)) {
                                orgMap.put(orgId, enable);
                            }
                        }
                        isgoodvisible = false;
                        isGoodView = false;
                    } else {
                        // With mode "1", a filled map locks editing, while an empty map restores
                        // the isGoodView stored by the pool lookup or passed in from the earlier
                        // window.
                        if (!orgMap.isEmpty()) {
                            isGoodView = false;
                        }
                        if (orgMap.isEmpty() && null != this.getPageCache().get("isGoodView")) {
                            //上次窗口可编辑状态
                            isGoodView = Boolean.parseBoolean(String.valueOf(this.getPageCache().get("isGoodView")));
                        }
                    }
                }
            }

        } else {
            // Same rule as purchase mode "1": existing organizations lock editing, and an empty
            // map keeps any cached isGoodView.
            if (!orgMap.isEmpty()) {
                //孤立分支,不可编辑状态
                isGoodView = false;
            }
            if (orgMap.isEmpty() && null != this.getPageCache().get("isGoodView")) {
                //上次窗口编辑状态
                isGoodView = Boolean.parseBoolean(String.valueOf(this.getPageCache().get("isGoodView")));
            }
        }

        // Overwrites the cache values set earlier by getProdPoolOrgMap and getOrgIdsMapFromProd;
        // afterBindData reads these final strings.
        this.getPageCache().put("isGoodView", String.valueOf(isGoodView));
        this.getPageCache().put("isgoodvisible", String.valueOf(isgoodvisible));
        // The visible flag takes the isGoodView result; isgoodvisible is kept only in the page
        // cache.
        getModel().setValue("isgoodvisible", isGoodView);
    }

    /**
     * 根据前页面传入的商品ID和采购组织ID以及是否可见，tragetmap[orgid,isenable]
     */
    private Map<Long, String> getOrgIdsMapFromProd() {
        // Pool organizations go in first and earlier-window ids after them, so an id found in both
        // stays once with status "1".
        Map<Long, String> orgMap = new HashMap<>(1024);

        Map<String, Object> customParams = this.getView().getFormShowParameter().getCustomParams();
        List<Long> goodsid = (List)customParams.get("goodsid");
        // The pool lookup runs when either goods ids or product pool ids are given;
        // getProdPoolOrgMap prefers the pool ids.
        if (CollectionUtils.isNotEmpty(goodsid) || null != customParams.get("prodPoolIds")) {
            //存储于商品池中的orgid
            Map<Long, String> prodPoolOrgMap = getProdPoolOrgMap();
            orgMap.putAll(prodPoolOrgMap);
        }
        // 上次窗口已存的orgid
        String orgIdsJson = (String)customParams.get("orgIds");
        if (StringUtils.isNotBlank(orgIdsJson)) {
            // The ids come from a JSON array string; each element is turned into text and parsed
            // as a Long, so numbers and numeric strings both work.
            List orgIds = SerializationUtils.fromJsonString(orgIdsJson, List.class);
            for (Object orgId : orgIds) {
                orgMap.put(Long.valueOf(String.valueOf(orgId)), "1");
            }
        }
        // 上次窗口状态
        if (null != customParams.get("isgoodvisible")) {
            // A flag passed in from the earlier window overrides the isGoodView that
            // getProdPoolOrgMap may have just cached from the pool.
            this.getPageCache().put("isGoodView", String.valueOf(customParams.get("isgoodvisible")));
        }

        return orgMap;
    }

    private Map<Long, String> getProdPoolOrgMap() {
        // 存储于商品池中的orgid
        FormShowParameter formShowParameter = this.getView().getFormShowParameter();
        Map<String, Object> customParams = formShowParameter.getCustomParams();

        QFilter qFilter = null;

        // When pool ids are given, only the first one is queried; goods and protocol ids are then
        // ignored.
        if (null != customParams.get("prodPoolIds")) {
            List<Long> prodPoolIds = (List)customParams.get("prodPoolIds");
            qFilter = new QFilter("id", "=", prodPoolIds.get(0));
        } else {
            Object protocolid = customParams.get("protocolid");
            Object protocolentryid = customParams.get("protocolentryid");
            List<Long> goodsId = (List)customParams.get("goodsid");

            // Without pool ids, matches pool records for the goods and narrows them by protocol
            // entry and protocol when those ids are present.
            qFilter = new QFilter("goods.id", "in", goodsId);
            if (null != protocolentryid) {
                qFilter.and(new QFilter("protocolentry.id", "=", Long.parseLong(String.valueOf(protocolentryid))));
            }
            if (null != protocolid) {
                qFilter.and(new QFilter("protocol.id", "=", Long.parseLong(String.valueOf(protocolid))));
            }
        }
        // Selecting an entry field returns one row per pool entry, so the same pool's flag repeats
        // across its organization rows.
        boolean isGoodView = true;
        DynamicObjectCollection ent_prodpool = QueryServiceHelper
            .query("ent_prodpool", "entryentity.orgname,isgoodvisible", qFilter.toArray());

        Map<Long, String> orgMap = new HashMap<>(ent_prodpool.size() * 2);
        for (DynamicObject pool : ent_prodpool) {
            // A zero id marks a row without an organization and is skipped; every kept
            // organization starts checked.
            long orgId = pool.getLong("entryentity.orgname");
            if (0 != orgId) {
                orgMap.put(orgId, "1");
            }
            // Each row overwrites the flag, so the last row returned decides isGoodView when
            // several pools match.
            isGoodView = pool.getBoolean("isgoodvisible");
        }
        // The cache is left untouched when no pool matches, so an earlier value survives.
        if (!ent_prodpool.isEmpty()) {
            this.getPageCache().put("isGoodView", String.valueOf(isGoodView));
        }

        return orgMap;
    }

    @Override
    public void beforeF7Select(BeforeF7SelectEvent evt) {
        IDataEntityProperty property = evt.getProperty();
        if ("orgname".equals(property.getName())) {
            DynamicObject dynamicObject = this.getModel().getDataEntity(true);
            DynamicObjectCollection entryEntity = dynamicObject.getDynamicObjectCollection("entryentity");
            QFilter qFilter = null;
            // Collects the organization of every current row, including 0 for rows that have none
            // yet, so already listed organizations cannot be picked again.
            List<Long> orgFilterIdList = new ArrayList<>(entryEntity.size());
            for (DynamicObject entry : entryEntity) {
                orgFilterIdList.add(entry.getLong("orgname_id"));
            }

            // 协议结果冲突ID加入过滤
            Set<Long> conflictOrgIds = getConflictOrgIds();
            // Organizations held by other overlapping protocols are excluded too;
            // getConflictOrgIds returns an empty set when no protocol is given.
            orgFilterIdList.addAll(conflictOrgIds);

            // With no rows and no conflicts the filter stays null, so the picker list is not
            // restricted.
            if (orgFilterIdList.size() > 0) {
                qFilter = new QFilter("id", "not in", orgFilterIdList);
            }
            ((ListShowParameter)evt.getFormShowParameter()).getListFilterParameter().setFilter(qFilter);
        }
    }

    // 改为全集团共享时，存在冲突组织则提示并还原，否则清空组织分录；状态改为true时校验冲突
    @Override
    public void propertyChanged(PropertyChangedArgs e) {
        String name = e.getProperty().getName();
        // Reacts only when the flag turns true; the cast needs a non-null Boolean new value.
        if ("isgoodvisible".equals(name) && (boolean)e.getChangeSet()[0].getNewValue()) {
            Set<Long> conflictOrgIds = getConflictOrgIds();
            // Any conflicting organization blocks the change; resetting to false raises this event
            // again with false, which this branch ignores.
            if (conflictOrgIds.size() > 0) {
                getView().showErrorNotification(ResManager.loadKDString(
                    "该生效期间，商品已关联多个组织隔离的协议，不支持将可售组织改为全集团共享。",
                    "PmmOrgScopeSettingEdit_2", "scm-malcore-common",
                    new Object[0]));
                getModel().setValue("isgoodvisible", false);
            } else {
                // Without conflicts all organization rows are removed, since the flag now covers
                // every organization.
                this.getModel().deleteEntryData("entryentity");
            }

        }

        // Only switching a row on is checked; switching off needs no conflict test.
        if ("status".equals(name) && (boolean)e.getChangeSet()[0].getNewValue()) {
            int rowIndex = e.getChangeSet()[0].getRowIndex();
            checkConflictOrgIds(rowIndex);
        }

    }

    private void checkConflictOrgIds(int rowIndex) {
        // Reads the row's organization; the row needs an organization selected before its status
        // is checked.
        DynamicObject org = (DynamicObject)getModel().getValue("orgname", rowIndex);
        Long checkOrgId = org.getLong("id");
        // 当前商品生效期间所关联的协议ID
        FormShowParameter formShowParameter = this.getView().getFormShowParameter();
        Map<String, Object> customParams = formShowParameter.getCustomParams();
        // A missing protocolid becomes the text "null", which matches no row, so the source period
        // stays unset and no conflict is found.
        String protocolId = String.valueOf(customParams.get("protocolid"));
        List<Long> goodsId = (List)customParams.get("goodsid");

        // Keeps pool rows that belong to a real protocol, whose protocol status is A or B and
        // whose mall status is A or B.
        QFilter qFilter = new QFilter("goods.id", "in", goodsId);
        // 排除非协议商品
        qFilter.and(new QFilter("protocol.id", "!=", 0L));
        // 协议状态、商城状态为A或B
        QFilter protocolStatus = new QFilter("protocol.protocolstatus", "=", "A");
        protocolStatus.or(new QFilter("protocol.protocolstatus", "=", "B"));
        QFilter malstatus = new QFilter("mallstatus", "=", "A");
        malstatus.or(new QFilter("mallstatus", "=", "B"));

        qFilter.and(protocolStatus).and(malstatus);

        // One row comes back per pool organization entry, aliased orgname, carrying its protocol
        // period and visibility flag.
        DynamicObjectCollection prodPoolDynColl =
            QueryServiceHelper.query("pmm_prodpool",
                "id,goods.id,goods.number,protocol.id,protocol.protocolname,"
                    + "protocol.effectdate,protocol.invaliddate,isgoodvisible,entryentity.orgname.id orgname",
                qFilter.toArray());

        Date srcEffectdate = null;
        Date srcInvaliddate = null;
        boolean protocolIsGoodVisible = false;
        Map<String, String> goodsNo_protocolNameMap = new HashMap<>(1024);
        // Takes the period and visibility of the current protocol from its own rows; if several
        // match, the last one wins.
        for (DynamicObject row : prodPoolDynColl) {
            if (protocolId.equals(row.getString("protocol.id"))) {
                protocolIsGoodVisible = row.getBoolean("isgoodvisible");
                srcEffectdate = row.getDate("protocol.effectdate");
                srcInvaliddate = row.getDate("protocol.invaliddate");
            }
        }

        // Without a full source period nothing can overlap, so the loop ends with no conflicts.
        for (DynamicObject row : prodPoolDynColl) {
            if (null == srcEffectdate || null == srcInvaliddate) {
                break;
            }
            if (protocolId.equals(row.getString("protocol.id"))) {
                continue;
            }

            Date tarEffectdate = row.getDate("protocol.effectdate");
            Date tarInvaliddate = row.getDate("protocol.invaliddate");
            long orgId = row.getLong("orgname");
            boolean tarProtocolIsGoodVisible = row.getBoolean("isgoodvisible");
            // Periods overlap unless the target starts after the source ends or ends before it
            // starts. Example: source days 10–20 against target days 21–30 is skipped; target days
            // 15–25 is kept.
            if (tarEffectdate.after(srcInvaliddate) || tarInvaliddate.before(srcEffectdate)) {
                continue;
            }
            // 改为成功的组织不是这一行组织，也没有协议为可售
            if (checkOrgId != orgId && !(protocolIsGoodVisible && 0 != orgId) && !tarProtocolIsGoodVisible) {
                continue;
            }
            // Keyed by goods number, so several conflicting protocols for one goods keep only the
            // last protocol name.
            goodsNo_protocolNameMap.put(row.getString("goods.number"), row.getString("protocol.protocolname"));
        }

        // One conflict is shown as a notification and several as a single message listing all of
        // them; in both cases the row's status is reset to false.
        if (goodsNo_protocolNameMap.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : goodsNo_protocolNameMap.entrySet()) {
                // With a single entry the notification is shown and the loop stops, leaving the
                // builder empty so no second message appears.
                if (goodsNo_protocolNameMap.size() == 1) {
                    getView().showErrorNotification(ResManager.loadKDString(
                        "商品{0}在有效期间存在采购组织冲突的协议({1})。",
                        "PmmOrgScopeSettingEdit_3",
                        "scm-malcore-common", new Object[] {
                            entry.getKey(), entry.getValue()}));
                    break;
                }
                String msg = ResManager.loadKDString(
                    "商品{0}在有效期间存在采购组织冲突的协议({1})。",
                    "PmmOrgScopeSettingEdit_3",
                    "scm-malcore-common", new Object[] {
                        entry.getKey(), entry.getValue()});
                stringBuilder.append(msg).append('\n');
            }
            // The builder is filled only when two or more goods conflict.
            if (stringBuilder.length() > 0) {
                String title = ResManager
                    .loadKDString("操作失败", "PmmOrgScopeSettingEdit_4", "scm-malcore-common", new Object[]{});
                getView().showMessage(title, stringBuilder.toString(), MessageTypes.Default);
            }
            // 修改当前行的值
            getModel().setValue("status", false, rowIndex);
        }
    }

    private boolean isNotProtocolProd() {
        Map<String, Object> customParams = this.getView().getFormShowParameter().getCustomParams();
        // 获取传入的协议ID
        String protocolId = String.valueOf(customParams.get("protocolid"));
        // Only a blank or "0" id counts as no protocol; a missing id becomes "null" through
        // String.valueOf and passes neither test.
        return StringUtils.isBlank(protocolId) || "0".equals(protocolId);
    }

    private Set<Long> getConflictOrgIds() {
        // Gathers every organization held by another protocol for the same goods whose period
        // overlaps the current one, whatever that protocol's visibility flag.
        Set<Long> conflictOrgIds = new HashSet<>(1024);
        // 当前商品生效期间所关联的协议ID
        FormShowParameter formShowParameter = this.getView().getFormShowParameter();
        Map<String, Object> customParams = formShowParameter.getCustomParams();
        // 获取传入的协议ID
        String protocolId = String.valueOf(customParams.get("protocolid"));
        // 非协议商品没有冲突组织
        if (isNotProtocolProd()){
            // Goods without a protocol have no period to compare, so there is nothing to exclude.
            return new HashSet<>();
        }

        List<Long> goodsId = (List)customParams.get("goodsid");

        // Same pool query rules as checkConflictOrgIds: real protocols with protocol status and
        // mall status A or B.
        QFilter qFilter = new QFilter("goods.id", "in", goodsId);
        // 排除非协议商品
        qFilter.and(new QFilter("protocol.id", "!=", 0L));
        QFilter protocolStatus = new QFilter("protocol.protocolstatus", "=", "A");
        protocolStatus.or(new QFilter("protocol.protocolstatus", "=", "B"));
        QFilter malstatus = new QFilter("mallstatus", "=", "A");
        malstatus.or(new QFilter("mallstatus", "=", "B"));
        qFilter.and(protocolStatus).and(malstatus);

        DynamicObjectCollection prodPoolDynColl =
            QueryServiceHelper
                .query("pmm_prodpool",
                    "id,goods.id,protocol.id,protocol.effectdate,protocol.invaliddate,"
                        + "isgoodvisible,entryentity.orgname.id orgname",
                    qFilter.toArray());

        Date srcEffectdate = null;
        Date srcInvaliddate = null;

        // The current protocol's period is read from its own rows; the last matching row wins.
        for (DynamicObject row : prodPoolDynColl) {
            if (protocolId.equals(row.getString("protocol.id"))) {
                srcEffectdate = row.getDate("protocol.effectdate");
                srcInvaliddate = row.getDate("protocol.invaliddate");
            }
        }
        // With no source period found, the loop ends and only getProtocolMap could add ids, which
        // it also skips without dates.
        for (DynamicObject row : prodPoolDynColl) {
            if (null == srcEffectdate || null == srcInvaliddate) {
                break;
            }
            if (protocolId.equals(row.getString("protocol.id"))) {
                continue;
            }

            Date tarEffectdate = row.getDate("protocol.effectdate");
            Date tarInvaliddate = row.getDate("protocol.invaliddate");
            long orgId = row.getLong("orgname");
            if (tarEffectdate.after(srcInvaliddate) || tarInvaliddate.before(srcEffectdate)) {
                continue;
            }
            // Rows without an organization add nothing.
            if (0 != orgId) {
                conflictOrgIds.add(orgId);
            }
        }
        log.info("conflictOrgIds=" + SerializationUtils.toJsonString(conflictOrgIds));

        // 检查协议维护的采购组织+商品id组合
        Set<Long> protocolOrgIds = getProtocolMap(goodsId, srcEffectdate, srcInvaliddate);

        // Merges in organizations of protocols that confirmed product requests link to the same
        // goods in the same period.
        if (protocolOrgIds.size() > 0) {
            log.info("protocolOrgIds=" + SerializationUtils.toJsonString(protocolOrgIds));
            conflictOrgIds.addAll(protocolOrgIds);
        }
        return conflictOrgIds;
    }

    /**
     * 根据协议维护生效日期，获取冲突的组织ids
     * 
     * @param goodsIds
     * @param srcEffectdate
     * @param srcInvaliddate
     * @return
     */
    private Set<Long> getProtocolMap(List<Long> goodsIds, Date srcEffectdate, Date srcInvaliddate) {
        Set<Long> orgIdSet = new HashSet<>(1024);
        // Without a source period no overlap can be tested, so an empty set is returned.
        if (null == srcEffectdate || null == srcInvaliddate) {
            return orgIdSet;
        }

        // Looks at confirmed requests of business type "1" for these goods that point to a real
        // protocol.
        QFilter filter = new QFilter("entryentity.goods.id", "in", goodsIds);

        QFilter statusFilter = new QFilter("cfmstatus", "=", "A");
        filter.and(statusFilter);
        filter.and(new QFilter("biztype", "=", "1"));
        filter.and(new QFilter("protocolid.id", "!=", 0L));

        String prodSelectors = "id,entryentity.goods.id,protocolid.id,billno,protocolid.effectdate,protocolid.invaliddate";

        DynamicObjectCollection prodDynColl =
            QueryServiceHelper.query("ent_prodrequest", prodSelectors, new QFilter[] {filter});

        Set<Long> protocolIDSet = new HashSet<>(1024);
        // 遍历生效期，屏除无效行
        for (DynamicObject row : prodDynColl) {

            Date tarEffectdate = row.getDate("protocolid.effectdate");
            Date tarInvaliddate = row.getDate("protocolid.invaliddate");
            // Same overlap rule as in getConflictOrgIds, applied to the request's linked protocol
            // period.
            if (tarEffectdate.after(srcInvaliddate) || tarInvaliddate.before(srcEffectdate)) {
                continue;
            }
            // Collected in a set, so a protocol linked by several requests is queried once.
            protocolIDSet.add(row.getLong("protocolid.id"));
        }

        if (protocolIDSet.size() > 0) {
            // 检查协议维护组织
            QFilter proFilter = new QFilter("id", "in", protocolIDSet);

            prodSelectors = "id,entryentity.orgname";

            DynamicObjectCollection protocolCol =
                QueryServiceHelper.query("pmm_protocol", prodSelectors, new QFilter[] {proFilter});

            for (DynamicObject row : protocolCol) {
                // Every organization entry of each overlapping protocol is added as a conflict.
                orgIdSet.add(row.getLong("entryentity.orgname"));
            }

        }
        return orgIdSet;
    }

    /**
     * 确认操作前，将商品池ID传入操作参数
     *
     * @param args
     */
    @Override
    public void beforeDoOperation(BeforeDoOperationEventArgs args) {
        super.beforeDoOperation(args);

        // Only the confirm operation is handled; every other key passes through unchanged.
        String key = ((AbstractOperate)args.getSource()).getOperateKey();
        switch (key) {
            case "confirm":
                Map<String, Object> customParams = this.getView().getFormShowParameter().getCustomParams();
                // 商品池ID
                if (null != customParams.get("prodPoolIds")) {
                    // The pool id list is passed on as a JSON string in the operation variable
                    // prodPoolIds, for use when confirm runs.
                    List<Long> prodPoolIds = (List<Long>)customParams.get("prodPoolIds");
                    OperateOption option = ((AbstractOperate)args.getSource()).getOption();
                    option.setVariableValue("prodPoolIds", SerializationUtils.toJsonString(prodPoolIds));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void afterDoOperation(AfterDoOperationEventArgs afterDoOperationEventArgs) {
        super.afterDoOperation(afterDoOperationEventArgs);
        String operateKey = afterDoOperationEventArgs.getOperateKey();
        switch (operateKey) {
            case "confirm":
                // Data goes back only when openSource is "goodsEdit"; otherwise confirm returns
                // nothing to the caller.
                if (isOpenFromGoodsEdit()) {
                    setReturnDataToParent();
                }
                break;
            default:
                break;
        }
    }

    private boolean isOpenFromGoodsEdit() {
        Map<String, Object> customParams = this.getView().getFormShowParameter().getCustomParams();
        return "goodsEdit".equals(customParams.get("openSource"));
    }

    /**
     * 返回数据到来源页面
     */
    private void setReturnDataToParent() {
        Map<String, Object> returnDataMap = new HashMap<>(8);
        // Returns the current flag and the organizations; these keys match the isgoodvisible and
        // orgIds custom params read when the form opens.
        returnDataMap.put("isgoodvisible", getModel().getValue("isgoodvisible"));

        List<Long> orgIds = new ArrayList<>();
        DynamicObjectCollection entryentity = getModel().getEntryEntity("entryentity");
        if (CollectionUtils.isNotEmpty(entryentity)) {
            // Only rows whose status is on are returned; switched-off rows are dropped, and an
            // empty entry yields an empty list.
            orgIds =
                entryentity.stream().filter(x -> x.getBoolean("status")).map(x -> x.getLong("orgname_id"))
                    .collect(Collectors.toList());
        }
        returnDataMap.put("orgIds", orgIds);

        this.getView().returnDataToParent(returnDataMap);
    }
}
