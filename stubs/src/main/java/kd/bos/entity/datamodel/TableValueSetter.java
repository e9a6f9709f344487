// Stand-in for the host platform's API: values for entry rows created in one batch.
package kd.bos.entity.datamodel;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class TableValueSetter {
    final Map<Integer, Map<String, Object>> rows = new TreeMap<>();

    public void set(String field, Object value, int row) {
        rows.computeIfAbsent(row, r -> new LinkedHashMap<>()).put(field, value);
    }
}
