/*
 * Builds the goods-class tree for one standard from mdr_goodsclass rows in the in-memory entity
 * store and checks two shapes. One is a nested tree hung under the root node; the other is a flat
 * list with the root first, then classes sorted by number. The store is cleared and reseeded
 * before each test. The seed has five classes of standard 7, including one whose parent 99 does
 * not exist and one at level 2 whose parent is the root, plus one class of standard 6.
 */
package kd.scm.common.parent;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.entity.tree.ITreeModel;
import kd.bos.entity.tree.TreeNode;
import kd.bos.orm.EntityStore;

class TreeListBuildTreePluginTest {

    @BeforeEach
    void putClasses() {
        EntityStore.clear();
        // Columns are id, number, name, parent id and level, and the number doubles as the long
        // number.
        Object[][] rows = {{2L, "01.01", "Paper", 1L, 2}, {1L, "01", "Office", 0L, 1}, {3L, "02", "Tools", 0L, 1},
                {4L, "09.01", "Orphan", 99L, 2}, {5L, "03", "Loose", 0L, 2}};
        for (Object[] r : rows) {
            EntityStore.put("mdr_goodsclass", Map.of("id", r[0], "number", r[1], "name", r[2], "parent.id", r[3],
                    "level", r[4], "longnumber", r[1], "standard", 7L));
        }
        // Standard 6 shares the number "01" with class 1 and has no long number, so it appears
        // only when no standard is given.
        EntityStore.put("mdr_goodsclass", Map.of("id", 8L, "number", "01", "name", "Other", "parent.id", 0L, "level", 1, "standard", 6L));
    }

    private static List<String> ids(List<TreeNode> nodes) {
        return nodes.stream().map(TreeNode::getId).collect(Collectors.toList());
    }

    @Test
    void cloudDataHangsTheStandardsClassesUnderTheRoot() {
        TreeNode root = new TreeListBuildTreePlugin().getCloudData("7");
        assertEquals(ITreeModel.ROOT_ID, root.getId());
        assertEquals("", root.getParentid());
        // Only level-1 classes under parent 0 hang from the root: class 5 (level 2) and class 4
        // (parent 99) are absent from the nested tree.
        assertEquals(List.of("1", "3"), ids(root.getChildren()));
        TreeNode office = root.getChildren().get(0);
        assertEquals("Office", office.getText());
        assertEquals(List.of("2"), ids(office.getChildren()));
        assertEquals("1", office.getChildren().get(0).getParentid());
        // A standard with no classes gives null rather than an empty root.
        assertNull(new TreeListBuildTreePlugin().getCloudData("5"));
    }

    @Test
    void allNodesAreFlatRootFirstThenByNumber() {
        List<TreeNode> nodes = new TreeListBuildTreePlugin().getAllNodes("7");
        // Sorted by number: "01", "01.01", "02", "03", "09.01" gives 1, 2, 3, 5, 4; each node
        // keeps its stored parent id, even the missing 99.
        assertEquals(List.of(ITreeModel.ROOT_ID, "1", "2", "3", "5", "4"), ids(nodes));
        assertEquals(ITreeModel.ROOT_ID, nodes.get(1).getParentid());
        assertEquals("1", nodes.get(2).getParentid());
        assertEquals(ITreeModel.ROOT_ID, nodes.get(4).getParentid());
        assertEquals("99", nodes.get(5).getParentid());
        assertTrue(nodes.stream().allMatch(n -> n.getChildren() == null));
        // Without a standard, class 8 also joins, and it sorts directly after class 1 because they
        // share the number "01".
        assertEquals(List.of(ITreeModel.ROOT_ID, "1", "8", "2", "3", "5", "4"), ids(new TreeListBuildTreePlugin().getAllNodes(null)));
    }
}
