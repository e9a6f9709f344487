// Stand-in for the host platform's API: base of tree list plug-ins; the tree model works without an open view.
package kd.bos.list.plugin;

import kd.bos.entity.tree.ITreeModel;
import kd.bos.entity.tree.TreeNode;

public class StandardTreeListPlugin extends AbstractListPlugin {
    private final ITreeModel treeModel = () -> {
        TreeNode root = new TreeNode();
        root.setId(ITreeModel.ROOT_ID);
        return root;
    };

    public ITreeModel getTreeModel() {
        return treeModel;
    }
}
