// Stand-in for the host platform's API: the full-text index, held in memory by region, entity and document id.
package kd.bos.fulltext;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FullTextFactory {
    private static final Map<String, Map<String, Map<String, Object>>> INDEX = new ConcurrentHashMap<>();

    /** An update adds or overwrites the given fields of each document. */
    public static FullTextUpdater getFullTextUpdater(String region) {
        return (entity, values) -> {
            Map<String, Map<String, Object>> docs = getIndexed(region, entity);
            for (BatchValue value : values) {
                Map<String, Object> doc = docs.computeIfAbsent(value.getId(), id -> new LinkedHashMap<>());
                for (PropertyValue pv : value.getValues()) {
                    doc.put(pv.getProperty().getName(), pv.getValue());
                }
            }
        };
    }

    /** Host driver: the live documents of a region and entity, by id (field name to value). */
    public static Map<String, Map<String, Object>> getIndexed(String region, String entity) {
        return INDEX.computeIfAbsent(region + "/" + entity, k -> new ConcurrentHashMap<>());
    }

    /** Host driver: empties the whole index. */
    public static void clear() {
        INDEX.clear();
    }
}
