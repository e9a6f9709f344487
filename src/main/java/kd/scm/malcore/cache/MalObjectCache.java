/*
 * Caches objects as JSON strings in one map per object class, kept in an app cache under the class
 * name. The constructor loads that map once. put and remove change the local copy and then write
 * the whole map back, while get reads only the local copy and deserializes from it.
 */
package kd.scm.malcore.cache;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.entity.cache.AppCache;
import kd.bos.entity.cache.IAppCache;
import kd.sdk.annotation.SdkPublic;

@SdkPublic
@SuppressWarnings("unchecked")
public class MalObjectCache<T extends MalSimpleObject> {

	private final IAppCache cache;

	private final Class<T> type;
	private Map<String , String> objectMap;

	private IAppCache getAppCache() {
		// Every instance uses the one app cache region named after this class, so types are kept
		// apart only by their class-name entries.
		return AppCache.get(MalObjectCache.class.getName());
	}

	public static <T extends MalSimpleObject> MalObjectCache<T> get(Class<T> type) {
		return new MalObjectCache<>(type);
	}

	public void put(String key, T value) {
		String valJson = SerializationUtils.toJsonString(value);
		objectMap.put(key,valJson);
		cache.put(type.getName(), objectMap);
	}

	public T get(String key) {
		String json = objectMap.get(key);
		// A missing or empty JSON value yields null without any attempt to deserialize.
		if (null == json || json.isEmpty()) {
			return null;
		}
		return SerializationUtils.fromJsonString(json, type);
	}

	public void remove(String... keys) {
		for (String key : keys) {
			objectMap.remove(key);
		}
		cache.put(type.getName(), objectMap);
	}

	private void initObjectMap(){

		Map<String, String> map = cache.get(type.getName(), Map.class);
		if(map==null){
			objectMap = new HashMap<String , String>();
		}else{
			objectMap = map;
		}
	}

	public MalObjectCache(Class<T> type) {
		this.cache = getAppCache();
		this.type = type;
		initObjectMap();
	}
}
