// Stand-in for the host platform's API: one row of a DataSet; values convert as in DynamicObject.
package kd.bos.algo;

import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;

public class Row {
    private final DynamicObject values;

    public Row(Map<String, Object> values) {
        this.values = new DynamicObject(values);
    }

    public String getString(String field) {
        return values.getString(field);
    }

    public Long getLong(String field) {
        return values.getLong(field);
    }

    public Integer getInteger(String field) {
        return values.getInt(field);
    }

    public Boolean getBoolean(String field) {
        return values.getBoolean(field);
    }
}
