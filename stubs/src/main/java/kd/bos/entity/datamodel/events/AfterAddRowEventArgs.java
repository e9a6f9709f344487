// Stand-in for the host platform's API: an entry row was added.
package kd.bos.entity.datamodel.events;

import java.util.EventObject;

public class AfterAddRowEventArgs extends EventObject {
    private static final long serialVersionUID = 1L;

    public AfterAddRowEventArgs(Object source) {
        super(source);
    }
}
