// Stand-in for the host platform's API: the form data model, held in memory; setValue outside beginInit/endInit fires property changes.
package kd.bos.entity.datamodel;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.datamodel.events.ChangeData;
import kd.bos.entity.datamodel.events.PropertyChangedArgs;

public abstract class AbstractFormDataModel implements IDataModel {
    private final DynamicObject dataEntity = new DynamicObject();
    private final Set<String> entries = new LinkedHashSet<>();
    private boolean init;

    /** Called for each value change outside init. */
    protected abstract void firePropertyChanged(PropertyChangedArgs e);

    @Override
    public DynamicObject getDataEntity(boolean includeEntry) {
        return dataEntity;
    }

    @Override
    public Object getValue(String name) {
        return read(dataEntity, name);
    }

    @Override
    public Object getValue(String name, int row) {
        return read(entryOf(name).get(row), name);
    }

    @Override
    public void setValue(String name, Object value) {
        write(dataEntity, name, value, 0);
    }

    @Override
    public void setValue(String name, Object value, int row) {
        write(entryOf(name).get(row), name, value, row);
    }

    @Override
    public void beginInit() {
        init = true;
    }

    @Override
    public void endInit() {
        init = false;
    }

    @Override
    public void deleteEntryData(String entry) {
        getEntryEntity(entry).clear();
    }

    @Override
    public DynamicObjectCollection getEntryEntity(String entry) {
        entries.add(entry);
        return dataEntity.getDynamicObjectCollection(entry);
    }

    /** Appends one row per row index of the setter, in index order. */
    public void batchCreateNewEntryRow(String entry, TableValueSetter setter) {
        DynamicObjectCollection rows = getEntryEntity(entry);
        for (Map<String, Object> values : setter.rows.values()) {
            rows.add(new DynamicObject(values));
        }
    }

    /** A reference field set as name_id reads back as a DynamicObject with that id (null for id 0). */
    private static Object read(DynamicObject obj, String name) {
        return obj.get(name + "_id") != null ? obj.getDynamicObject(name) : obj.get(name);
    }

    private void write(DynamicObject obj, String name, Object value, int row) {
        Object old = obj.get(name);
        obj.set(name, value);
        if (!init && !Objects.equals(old, value)) {
            firePropertyChanged(new PropertyChangedArgs(this, () -> name, new ChangeData[]{new ChangeData(row, value)}));
        }
    }

    /** The entry whose rows hold the field, else the first entry in use. */
    private DynamicObjectCollection entryOf(String name) {
        for (String entry : entries) {
            for (DynamicObject row : getEntryEntity(entry)) {
                if (row.get(name) != null || row.get(name + "_id") != null) {
                    return getEntryEntity(entry);
                }
            }
        }
        if (entries.isEmpty()) {
            throw new IllegalStateException("no entry rows for " + name);
        }
        return getEntryEntity(entries.iterator().next());
    }
}
