// Stand-in for the host platform's API: the context of the current request (one for the whole process, replaced by set).
package kd.bos.context;

import java.util.UUID;

public class RequestContext {
    private static volatile RequestContext current = new RequestContext(1L);

    private final long currUserId;
    private final String traceId = UUID.randomUUID().toString();
    private final String localSessionId = UUID.randomUUID().toString();
    private final String globalSessionId = UUID.randomUUID().toString();

    /** A context for the user, with fresh random trace and session ids. */
    public RequestContext(long currUserId) {
        this.currUserId = currUserId;
    }

    public static RequestContext get() {
        return current;
    }

    public static void set(RequestContext context) {
        current = context;
    }

    public long getCurrUserId() {
        return currUserId;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getLocalSessionId() {
        return localSessionId;
    }

    public String getGlobalSessionId() {
        return globalSessionId;
    }
}
