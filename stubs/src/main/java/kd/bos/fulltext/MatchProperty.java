// Stand-in for the host platform's API: a full-text field.
package kd.bos.fulltext;

public class MatchProperty {
    private final String name;

    public MatchProperty(String name, FTDataType dataType) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
