// Stand-in for the host platform's API: the model of a tree list.
package kd.bos.entity.tree;

public interface ITreeModel {
    /** Id of the root node; not numeric, so no data row can have it. */
    String ROOT_ID = "mal_root";

    /** A new node with id ROOT_ID, no text, no parent and no children. */
    TreeNode createRootNode();
}
