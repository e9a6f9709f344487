// Stand-in for the host platform's API: one full-text document (id and field values).
package kd.bos.fulltext;

public class BatchValue {
    private final String id;
    private final PropertyValue[] values;

    public BatchValue(String id, PropertyValue[] values) {
        this.id = id;
        this.values = values;
    }

    public String getId() {
        return id;
    }

    public PropertyValue[] getValues() {
        return values;
    }
}
