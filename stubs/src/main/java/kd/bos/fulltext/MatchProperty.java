// Stand-in for the host platform's API: a full-text field.
package kd.bos.fulltext;

public class MatchProperty {
    private final String name;
    private final FTDataType dataType;

    public MatchProperty(String name, FTDataType dataType) {
        this.name = name;
        this.dataType = dataType;
    }

    public String getName() {
        return name;
    }

    public FTDataType getDataType() {
        return dataType;
    }
}
