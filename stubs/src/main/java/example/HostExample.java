// Stand-in for the host platform: a short example that does the host's part, loading the sample rows,
// starting the platform stand-in and calling the project's plug-ins, utilities and services as the host would.
package example;

import java.util.Arrays;
import java.util.List;

import ecplatform.PlatformServer;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.tree.TreeNode;
import kd.bos.form.FormHost;
import kd.bos.form.FormShowParameter;
import kd.bos.form.FormView;
import kd.bos.fulltext.FullTextFactory;
import kd.bos.orm.EntityStore;
import kd.scm.common.fulltext.utils.PbdMalElasticSearchUtils;
import kd.scm.common.helper.apiconnector.api.ApiAccessor;
import kd.scm.common.parent.TreeListBuildTreePlugin;
import kd.scm.common.plugin.AbstractMalFormPlugin;
import kd.scm.common.plugin.PmmOrgScopeSettingEdit;
import kd.scm.malcore.constant.GoodsClassStandardConstant;
import kd.scm.malcore.ecapi.jd.order.bo.CancelJdOrderResult;
import kd.scm.malcore.ecapi.jd.order.bo.SelectJdOrderResult;
import kd.scm.malcore.ecapi.jd.order.query.CancelJdOrderParam;
import kd.scm.malcore.ecapi.jd.order.query.SelectJdOrderQuery;
import kd.scm.malcore.ecapi.jd.order.service.impl.JdOrderApiServiceImpl;

public class HostExample {

    public static void main(String[] args) throws Exception {
        EntityStore.load("stubs/data/host.json");
        PlatformServer platform = PlatformServer.start(Integer.getInteger(PlatformServer.PORT_PROPERTY, 18090), "stubs/data/platform.json");
        System.setProperty(ApiAccessor.BASE_URL_PROPERTY, platform.baseUrl());
        try {
            orgScope();
            licence();
            tree();
            fullText();
            jdOrder();
        } finally {
            platform.stop();
        }
    }

    private static void orgScope() {
        FormShowParameter param = new FormShowParameter();
        param.setFormId("pmm_orgscopesetting");
        param.setCustomParam("goodsid", List.of(1001L));
        param.setCustomParam("protocolid", 5001L);
        param.setCustomParam("protocolentryid", 5101L);
        param.setCustomParam("status", "1");
        param.setCustomParam("openSource", "goodsEdit");
        FormHost host = FormHost.open(new PmmOrgScopeSettingEdit(), param);
        FormView view = host.getView();
        List<DynamicObject> rows = view.getModel().getEntryEntity("entryentity");
        print("org scope: sharing toggle enabled=" + view.getEnable("isgoodvisible") + ", add/delete visible=" + view.getVisible("newentry"));
        for (int i = 0; i < rows.size(); i++) {
            print("  row " + i + ": org " + rows.get(i).getLong("orgname_id") + ", status " + rows.get(i).get("status")
                    + ", org enabled=" + view.getEnable("orgname", i));
        }
        for (int i = 0; i < rows.size(); i++) {
            long org = rows.get(i).getLong("orgname_id");
            if (org != 10L) {
                view.getModel().setValue("status", true, i);
                print("checked org " + org + ": status now " + rows.get(i).get("status"));
            }
        }
        print("notifications: " + view.getNotifications());
        host.doOperation("confirm");
        print("returned to parent: " + view.getReturnData());
    }

    private static void licence() {
        FormShowParameter param = new FormShowParameter();
        param.setFormId("pmm_goodsedit");
        FormHost host = FormHost.open(new AbstractMalFormPlugin(), param);
        print("licence-gated form opened: cancelled=" + host.getPreOpenArgs().isCancel() + ", message: "
                + host.getPreOpenArgs().getCancelMessage() + ", shown instead: " + host.getPreOpenArgs().getCancelFormShowParameter().getFormId());
    }

    private static void tree() {
        TreeNode root = new TreeListBuildTreePlugin().getCloudData(GoodsClassStandardConstant.ZJ);
        print("goods class tree of standard " + GoodsClassStandardConstant.ZJ + ":");
        printNode(root, "  ");
    }

    private static void printNode(TreeNode node, String indent) {
        print(indent + node.getText() + " (" + node.getId() + ")");
        if (node.getChildren() != null) {
            node.getChildren().forEach(child -> printNode(child, indent + "  "));
        }
    }

    private static void fullText() {
        boolean synced = PbdMalElasticSearchUtils.MalGoodsBatchSync("pbd_mallgoods", Arrays.asList(3001L, 3002L));
        print("full-text sync of mall goods 3001, 3002: " + synced);
        FullTextFactory.getIndexed("pur", "pbd_mallgoods").forEach((id, doc) -> print("  " + id + " " + doc));
    }

    private static void jdOrder() {
        JdOrderApiServiceImpl service = new JdOrderApiServiceImpl();
        SelectJdOrderQuery query = new SelectJdOrderQuery();
        query.setJdOrderId("90001");
        SelectJdOrderResult order = service.selectJdCOrder(query);
        print("JD order 90001: type " + order.getType() + ", price " + order.getpOrderResult().getOrderPrice()
                + ", child orders " + order.getpOrderResult().getcOrder().size());
        CancelJdOrderParam cancel = new CancelJdOrderParam();
        cancel.setJdOrderId("90001");
        cancel.setCancelReason("example");
        CancelJdOrderResult first = service.cancelJdOrder(cancel);
        CancelJdOrderResult second = service.cancelJdOrder(cancel);
        print("JD cancel 90001: success=" + first.isSuccess() + "; again: success=" + second.isSuccess() + ", " + second.getResultMessage());
    }

    private static void print(String line) {
        System.out.println(">> " + line);
    }
}
