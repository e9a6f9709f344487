// Stand-in for the host platform's API: the database, as flat rows (field path -> value) held in memory per entity.
package kd.bos.orm;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import kd.bos.orm.query.QFilter;

public class EntityStore {
    private static final Map<String, List<Map<String, Object>>> ROWS = new ConcurrentHashMap<>();

    /** Host driver: adds a copy of the row to the entity. */
    public static void put(String entity, Map<String, Object> row) {
        ROWS.computeIfAbsent(entity, e -> new CopyOnWriteArrayList<>()).add(new LinkedHashMap<>(row));
    }

    /** Host driver: adds every row of a JSON file {"entity": [{...}, ...], ...}. */
    public static void load(String jsonFilePath) {
        try {
            JSONObject data = JSON.parseObject(Files.readString(Path.of(jsonFilePath)));
            for (Map.Entry<String, Object> entity : data.entrySet()) {
                for (Object row : (JSONArray) entity.getValue()) {
                    put(entity.getKey(), (JSONObject) row);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Host driver: removes all rows. */
    public static void clear() {
        ROWS.clear();
    }

    /**
     * Rows of the entity that meet all filters, sorted by orderBy ("f1 [desc], f2"), each holding the selected
     * fields ("path" or "path alias", comma separated) under their path or alias; fields null gives whole rows.
     */
    public static List<Map<String, Object>> query(String entity, String fields, QFilter[] filters, String orderBy) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : ROWS.getOrDefault(entity, List.of())) {
            boolean ok = true;
            for (QFilter filter : filters == null ? new QFilter[0] : filters) {
                ok &= filter == null || filter.test(row);
            }
            if (ok) {
                found.add(row);
            }
        }
        if (orderBy != null && !orderBy.isBlank()) {
            Comparator<Map<String, Object>> order = null;
            for (String item : orderBy.split(",")) {
                String[] parts = item.trim().split("\\s+");
                Comparator<Map<String, Object>> c = (a, b) -> compare(read(a, parts[0]), read(b, parts[0]));
                c = parts.length > 1 && "desc".equalsIgnoreCase(parts[1]) ? c.reversed() : c;
                order = order == null ? c : order.thenComparing(c);
            }
            found.sort(order);
        }
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> row : found) {
            Map<String, Object> out = new LinkedHashMap<>();
            if (fields == null) {
                out.putAll(row);
            } else {
                for (String field : fields.split(",")) {
                    String[] parts = field.trim().split("\\s+");
                    out.put(parts[parts.length - 1], read(row, parts[0]));
                }
            }
            result.add(out);
        }
        return result;
    }

    /** The value at a field path; "x" and "x.id" name the same value. Missing gives null. */
    public static Object read(Map<String, Object> row, String path) {
        if (row.containsKey(path)) {
            return row.get(path);
        }
        return path.endsWith(".id") ? row.get(path.substring(0, path.length() - 3)) : row.get(path + ".id");
    }

    /** Orders values: null first, as numbers where both are numeric, else as text. */
    public static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (isNumeric(a) && isNumeric(b)) {
            return new BigDecimal(a.toString().trim()).compareTo(new BigDecimal(b.toString().trim()));
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static boolean isNumeric(Object v) {
        return (v instanceof Number) || (v instanceof String && ((String) v).trim().matches("-?\\d+(\\.\\d+)?"));
    }
}
