/*
 * Prefixes a cache key with the current request's trace id, local session id or global session id,
 * joined by a colon, so the same key is scoped per request or per session.
 */
package kd.scm.malcore.cache;

import kd.bos.context.RequestContext;
import kd.sdk.annotation.SdkPublic;

@SdkPublic
public class CacheKeyHelper {

	public static String keyForTrace(String key) {
		return RequestContext.get().getTraceId() + ":" + key;
	}

	public static String keyForLocalSession(String key) {
		return RequestContext.get().getLocalSessionId() + ":" + key;
	}

	public static String keyForGlobalSession(String key) {
		return RequestContext.get().getGlobalSessionId() + ":" + key;
	}

}
