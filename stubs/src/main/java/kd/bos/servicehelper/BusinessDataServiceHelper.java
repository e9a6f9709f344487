// Stand-in for the host platform's API: loads data objects, from the in-memory entity store.
package kd.bos.servicehelper;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.EntityStore;
import kd.bos.orm.query.QFilter;

public class BusinessDataServiceHelper {
    /** The whole row whose id equals pk, or null. */
    public static DynamicObject loadSingleFromCache(Object pk, String entity) {
        List<Map<String, Object>> rows = EntityStore.query(entity, null, new QFilter("id", "=", pk).toArray(), null);
        return rows.isEmpty() ? null : new DynamicObject(rows.get(0));
    }
}
