// Stand-in for ObjectBox (objectbox-java): its host library is served for x86_64 only, so the store is kept here in plain Java, one file under files/objectbox/.
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;

public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> info;

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
    }

    public long count() {
        return store.records(info).size();
    }

    public long put(T entity) {
        return write(Collections.singletonList(entity));
    }

    public void put(Collection<T> entities) {
        write(entities);
    }

    /** Puts each object through the entity's generated cursor, which writes its id back; returns the last id. */
    private long write(Collection<T> entities) {
        synchronized (store) {
            Cursor<T> cursor = info.getCursorFactory().createCursor(new Transaction(store), Cursor.nextHandle(), store);
            long id = 0;
            try {
                for (T entity : entities) id = cursor.put(entity);
            } finally {
                cursor.close();
                store.save();
            }
            return id;
        }
    }

    public List<T> getAll() {
        return find((id, values) -> true);
    }

    public boolean remove(T entity) {
        synchronized (store) {
            boolean removed = store.records(info).remove(info.getIdGetter().getId(entity)) != null;
            store.save();
            return removed;
        }
    }

    public void removeAll() {
        synchronized (store) {
            store.records(info).clear();
            store.save();
        }
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /** The objects whose id and values match, in id order. */
    public List<T> find(BiPredicate<Long, Map<Integer, Object>> condition) {
        List<T> found = new ArrayList<>();
        synchronized (store) {
            for (Map.Entry<Long, HashMap<Integer, Object>> entry : store.records(info).entrySet()) {
                if (condition.test(entry.getKey(), entry.getValue())) found.add(read(entry.getKey(), entry.getValue()));
            }
        }
        return found;
    }

    /** Makes the object through its no-arg constructor and sets each stored property's field, as ObjectBox does. */
    private T read(long id, Map<Integer, Object> values) {
        try {
            T entity = info.getEntityClass().getDeclaredConstructor().newInstance();
            for (Property<T> property : info.getAllProperties()) {
                Object value = property.isId ? Long.valueOf(id) : values.get(property.id);
                if (value == null) continue;
                Field field = info.getEntityClass().getDeclaredField(property.name);
                field.setAccessible(true);
                Class<?> type = field.getType();
                if (type == boolean.class || type == Boolean.class) value = ((Number) value).longValue() != 0;
                else if (type == int.class || type == Integer.class) value = ((Number) value).intValue();
                else if (type == long.class || type == Long.class) value = ((Number) value).longValue();
                field.set(entity, value);
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not read " + info.getEntityName() + " " + id, e);
        }
    }
}
