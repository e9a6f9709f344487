/*
 * Builds a goods-class tree for a tree list from the mdr_goodsclass entity, under a synthetic root
 * node labelled with a localized text. getCloudData queries the classes of one standard, points
 * top-level classes at the root, then hands the flat list to buildTree, which links each node to
 * its parent by id and returns the root. getAllNodes runs the same kind of query ordered by number
 * but returns a flat list whose nodes only carry parent ids and are never linked. Both queries
 * read the same field list from assembleSelectFields.
 */
package kd.scm.common.parent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.tree.TreeNode;
import kd.bos.list.plugin.StandardTreeListPlugin;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.ORM;
import kd.bos.orm.query.QFilter;
import kd.sdk.annotation.SdkDeprecated;

@SdkDeprecated
public class TreeListBuildTreePlugin extends StandardTreeListPlugin {
    private static Log log = LogFactory.getLog(TreeListBuildTreePlugin.class);
    /**
     * 业务类型（来源标识）-京东
     */
    protected static final String SOURCE_JD = "2";
    /**
     * 业务类型（来源标识）-共享
     */
    protected static final String SOURCE_SHARING = "1";

    /**
     * 关键字：商品分类树
     */
    protected static final String KEY_TREEVIEW = "treeview";

    /**
     * 实体
     */
    private static final String MDRGOODSCLASS = "mdr_goodsclass";

    /**
     * standardId must be numeric text, because Long.valueOf throws NumberFormatException
     * otherwise. The result is the root with the linked classes as its descendants, or null when
     * buildTree dropped the root.
     */
    public TreeNode getCloudData(String standardId) {
        //创建根节点
        List<TreeNode> cloudNode = new ArrayList<>();
        TreeNode rootNode = this.getTreeModel().createRootNode();
        rootNode.setText(ResManager.loadKDString("自建商城", "TreeListBuildTreePlugin_0", "scm-common", new Object[0]));
        String rootid = rootNode.getId();
        QFilter qFilter = new QFilter("standard", "=", Long.valueOf(standardId));
        QFilter[] filters = new QFilter[] { qFilter };
        ORM orm = ORM.create();
        cloudNode.add(rootNode);//先把父节点压入list
        // The DataSet is closed by try-with-resources, and with no order-by argument the child
        // order follows the query result.
        try (DataSet ds = orm.queryDataSet(MDRGOODSCLASS, MDRGOODSCLASS, assembleSelectFields(), filters, null)) {
            Iterator<Row> rows = ds.iterator();
            while(rows.hasNext()){
                Row row = rows.next();
                TreeNode node = new TreeNode();
                //获取节点id
                String nodeID = row.getString("id");
                Long parentid = row.getLong("parent.id");
                // Logs each row's parent id at info level, once per class row.
                log.info("parentid=" + row.getString("parent.id"));
                node.setText(row.getString("name"));
                //一级分类挂到根节点下
                if(rootNode.getId().equals(rootid) && parentid == 0 && row.getInteger("level") == 1){
                    node.setParentid(rootid);
                }else{
                    node.setParentid(String.valueOf(parentid));
                }
                node.setLongNumber(row.getString("longnumber"));
                node.setId(nodeID);
                cloudNode.add(node);
            }
        }
        //将list转成树结构
        Map<String, TreeNode> nodes = buildTree(cloudNode);
        // buildTree removes the root when its parent id matches no node and its children list is
        // null. nodes.get then yields null, and so does the return below. Clearing the parent id
        // marks the kept root as the top of the tree.
        if (null != nodes.get(rootNode.getId())){
            rootNode = nodes.get(rootNode.getId());
            //root节点的parentid设置为空
            rootNode.setParentid("");
        }
        return nodes.get(rootNode.getId());
    }

    /**
     * 将树列表转成树结构
     * @param nodes 树节点信息
     */
    private Map<String, TreeNode> buildTree(List<TreeNode> nodes){
        // LinkedHashMap keeps the input order, so the root stays the first entry. A row whose id
        // equals an earlier node's id replaces that node in the map.
        Map<String, TreeNode> allNodes = new LinkedHashMap<>(nodes.size());
        //创建一个移除列表
        ArrayList<String> removeIds = new ArrayList<>();
        //转成树
        for (TreeNode node : nodes){
            allNodes.put(node.getId(), node);
        }
        // The map keeps every node, not only roots. A node is dropped only when its parent is not
        // in the map and it has no children once all links are made. Orphans that have children
        // stay as extra top-level entries.
        for (TreeNode node : allNodes.values()){
            TreeNode parentNode = allNodes.get(node.getParentid());
            if (parentNode != null){
                parentNode.addChild(node);
            }else{
                //放入移除列表
                removeIds.add(node.getId());
            }
        }
        // Removal is deferred to here because removing while iterating values() would throw
        // ConcurrentModificationException, and because a node's children are only all attached
        // after that loop.
        for (int i=0;i<removeIds.size();i++){
            // Only a null children list counts as childless, so any node that received a child in
            // the linking loop is kept.
            if (allNodes.get(removeIds.get(i)).getChildren() == null){
                allNodes.remove(removeIds.get(i));
            }
        }
        return allNodes;
    }

    private String assembleSelectFields() {
        // Both queries use this list, so every field that a Row getter reads in either method has
        // to appear here.
        return "id,number,name,parent.id,parent.number,longnumber,parent.name,level";
    }

    /**
     * Returns the root first, then one node per class ordered by number. The nodes are not linked;
     * callers get parent ids only. A null standardId builds no standard condition.
     */
    protected List<TreeNode> getAllNodes(String standardId) {
        List<TreeNode> allNodes = new ArrayList<>();
        TreeNode rootNode = this.getTreeModel().createRootNode();
        rootNode.setText(ResManager.loadKDString("自建商城", "TreeListBuildTreePlugin_0", "scm-common", new Object[0]));
        QFilter qFilter = null;
        if (standardId != null)
            qFilter = new QFilter("standard", "=", Long.valueOf(standardId));
        QFilter[] filters = new QFilter[] { qFilter };
        allNodes.add(rootNode);//先把父节点压入list
        //开始循环查询树体
        ORM orm = ORM.create();
        String orderby = "number";
        try (DataSet ds = orm.queryDataSet(MDRGOODSCLASS, MDRGOODSCLASS, assembleSelectFields(), filters, orderby)) {
            Iterator<Row> rows = ds.iterator();
            while(rows.hasNext()){
                Row row = rows.next();
                TreeNode node = new TreeNode();
                //获取节点id
                String nodeID = row.getString("id");
                node.setText(row.getString("name"));
                String parentid = row.getString("parent.id");
                //子节点跟商城同一个父
                if("0".equals(parentid)){
                    node.setParentid(rootNode.getId());
                }else{
                    node.setParentid(parentid);
                }
                node.setLongNumber(row.getString("longnumber"));
                node.setId(nodeID);
                //放入集合
                allNodes.add(node);
            }
        }
        return allNodes;
    }
}
