/*
 * Indexes rows by the text value of one field.
 */
package kd.scm.common.util;

import java.util.LinkedHashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;

/**
 * 动态对象工具
 */
public class DynamicObjectUtil {

    /**
     * 按字段文本值将集合转为Map，同值后者覆盖前者
     */
    public static Map<String, DynamicObject> colsToMap(DynamicObjectCollection cols, String keyField) {
        Map<String, DynamicObject> map = new LinkedHashMap<>(cols.size() * 2);
        for (DynamicObject col : cols) {
            // A repeated key keeps its first position in the LinkedHashMap but takes the later
            // row. A null field value becomes a null key.
            map.put(col.getString(keyField), col);
        }
        return map;
    }
}
