package kd.scm.common.es.storage;

import java.io.Serializable;

/**
 * 检索过滤字段：字段、值及比较方式
 */
public class EsFilterField implements Serializable {

    private static final long serialVersionUID = 1L;

    // 字段
    private String field;

    // 值
    private Object value;

    // 比较方式
    private String compareType;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public String getCompareType() {
        return compareType;
    }

    public void setCompareType(String compareType) {
        this.compareType = compareType;
    }

    @Override
    public String toString() {
        return "EsFilterField{" +
                "field='" + field + '\'' +
                ", value=" + value +
                ", compareType='" + compareType + '\'' +
                '}';
    }
}
