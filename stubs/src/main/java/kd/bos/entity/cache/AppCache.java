// Stand-in for the host platform's API: the shared application cache, held in memory; values are kept as JSON, so each read is a fresh copy.
package kd.bos.entity.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.alibaba.fastjson.JSON;

public class AppCache {
    private static final Map<String, IAppCache> REGIONS = new ConcurrentHashMap<>();

    public static IAppCache get(String region) {
        return REGIONS.computeIfAbsent(region, r -> new IAppCache() {
            private final Map<String, String> values = new ConcurrentHashMap<>();

            @Override
            public void put(String key, Object value) {
                values.put(key, JSON.toJSONString(value));
            }

            @Override
            public <T> T get(String key, Class<T> type) {
                String json = values.get(key);
                return json == null ? null : JSON.parseObject(json, type);
            }
        });
    }
}
