// Stand-in for the host platform's API: a query condition, evaluated here over the flat rows of the in-memory entity store.
package kd.bos.orm.query;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kd.bos.orm.EntityStore;

/**
 * Only =, !=, in and not in are evaluated here, and any other operator throws
 * IllegalArgumentException, unlike the platform's QFilter, which also accepts comparison operators
 * such as > and like.
 */
public class QFilter {
    private final String property;
    private final String cp;
    private final Object value;
    private final List<Object[]> chain = new ArrayList<>();

    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.cp = cp.trim().toLowerCase();
        this.value = value;
    }

    public QFilter and(QFilter filter) {
        chain.add(new Object[]{Boolean.TRUE, filter});
        return this;
    }

    public QFilter or(QFilter filter) {
        chain.add(new Object[]{Boolean.FALSE, filter});
        return this;
    }

    public QFilter[] toArray() {
        return new QFilter[]{this};
    }

    /** This condition, then each and/or in the order written: ((this and a) or b)... */
    public boolean test(Map<String, Object> row) {
        boolean result = testSelf(row);
        for (Object[] link : chain) {
            boolean next = ((QFilter) link[1]).test(row);
            result = (Boolean) link[0] ? result && next : result || next;
        }
        return result;
    }

    private boolean testSelf(Map<String, Object> row) {
        Object stored = EntityStore.read(row, property);
        switch (cp) {
            case "=":
                return EntityStore.compare(stored, value) == 0;
            case "!=":
                return EntityStore.compare(stored, value) != 0;
            case "in":
                return in(stored);
            case "not in":
                return !in(stored);
            default:
                throw new IllegalArgumentException("unsupported operator: " + cp);
        }
    }

    private boolean in(Object stored) {
        List<Object> values = new ArrayList<>();
        if (value instanceof Collection) {
            values.addAll((Collection<?>) value);
        } else if (value != null && value.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(value); i++) {
                values.add(Array.get(value, i));
            }
        } else {
            values.add(value);
        }
        for (Object v : values) {
            if (EntityStore.compare(stored, v) == 0) {
                return true;
            }
        }
        return false;
    }
}
