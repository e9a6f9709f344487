// Stand-in for the host platform's API: a data object as a map of field name to value, with the host's value conversions.
package kd.bos.dataentity.entity;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class DynamicObject {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public DynamicObject() {
    }

    public DynamicObject(Map<String, Object> values) {
        this.values.putAll(values);
    }

    public Object get(String name) {
        return values.get(name);
    }

    public void set(String name, Object value) {
        values.put(name, value);
    }

    public String getString(String name) {
        Object v = values.get(name);
        return v == null ? null : String.valueOf(v);
    }

    public long getLong(String name) {
        return toLong(values.get(name));
    }

    public int getInt(String name) {
        return (int) toLong(values.get(name));
    }

    public boolean getBoolean(String name) {
        Object v = values.get(name);
        return v != null && ("true".equalsIgnoreCase(v.toString().trim()) || "1".equals(v.toString().trim()));
    }

    public BigDecimal getBigDecimal(String name) {
        Object v = values.get(name);
        if (v == null || v instanceof BigDecimal) {
            return (BigDecimal) v;
        }
        String s = String.valueOf(v).trim();
        return s.isEmpty() ? null : new BigDecimal(s);
    }

    public Date getDate(String name) {
        Object v = values.get(name);
        if (v == null || v instanceof Date) {
            return (Date) v;
        }
        if (v instanceof Number) {
            return new Date(((Number) v).longValue());
        }
        String s = v.toString().trim();
        if (s.isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat(s.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(s);
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a date: " + s, e);
        }
    }

    /** The referenced object: a DynamicObject held under name, or one with "id" set when name, name_id or name.id holds a nonzero id; else null. */
    public DynamicObject getDynamicObject(String name) {
        for (String key : new String[]{name, name + "_id", name + ".id"}) {
            Object v = values.get(key);
            if (v instanceof DynamicObject) {
                return (DynamicObject) v;
            }
            if (isNumeric(v) && toLong(v) != 0) {
                DynamicObject ref = new DynamicObject();
                ref.set("id", toLong(v));
                return ref;
            }
        }
        return null;
    }

    /** The collection held under name; an empty one is created and kept when there is none. */
    public DynamicObjectCollection getDynamicObjectCollection(String name) {
        return (DynamicObjectCollection) values.computeIfAbsent(name, k -> new DynamicObjectCollection());
    }

    private static boolean isNumeric(Object v) {
        return (v instanceof Number) || (v instanceof String && ((String) v).trim().matches("-?\\d+(\\.\\d+)?"));
    }

    private static long toLong(Object v) {
        if (v == null) {
            return 0L;
        }
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        if (v instanceof DynamicObject) {
            return ((DynamicObject) v).getLong("id");
        }
        String s = v.toString().trim();
        return s.isEmpty() ? 0L : new BigDecimal(s).longValue();
    }
}
