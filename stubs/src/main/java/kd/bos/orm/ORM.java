// Stand-in for the host platform's API: data access, answered from the in-memory entity store.
package kd.bos.orm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.orm.query.QFilter;

public class ORM {
    public static ORM create() {
        return new ORM();
    }

    public DataSet queryDataSet(String algoKey, String entity, String selectFields, QFilter[] filters, String orderBy) {
        List<Row> rows = new ArrayList<>();
        for (Map<String, Object> row : EntityStore.query(entity, selectFields, filters, orderBy)) {
            rows.add(new Row(row));
        }
        return new DataSet(rows);
    }
}
