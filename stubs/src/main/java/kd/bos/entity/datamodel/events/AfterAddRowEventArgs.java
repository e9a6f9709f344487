// Stand-in for the host platform's API: an entry row was added.
package kd.bos.entity.datamodel.events;

import java.util.EventObject;

public class AfterAddRowEventArgs extends EventObject {
    private static final long serialVersionUID = 1L;
    private final String entryKey;
    private final int rowIndex;

    public AfterAddRowEventArgs(Object source, String entryKey, int rowIndex) {
        super(source);
        this.entryKey = entryKey;
        this.rowIndex = rowIndex;
    }

    public String getEntryKey() {
        return entryKey;
    }

    public int getRowIndex() {
        return rowIndex;
    }
}
