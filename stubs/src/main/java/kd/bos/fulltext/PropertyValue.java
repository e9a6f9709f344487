// Stand-in for the host platform's API: a value of a full-text field.
package kd.bos.fulltext;

public class PropertyValue {
    private final MatchProperty property;
    private final Object value;

    public PropertyValue(MatchProperty property, Object value) {
        this.property = property;
        this.value = value;
    }

    public MatchProperty getProperty() {
        return property;
    }

    public Object getValue() {
        return value;
    }
}
