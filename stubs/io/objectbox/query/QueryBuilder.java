// Stand-in for ObjectBox (objectbox-java): its host library is served for x86_64 only, so the store is kept here in plain Java, one file under files/objectbox/.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;

public class QueryBuilder<T> {
    private final Box<T> box;
    private final List<BiPredicate<Long, Map<Integer, Object>>> conditions = new ArrayList<>();

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    /** Ignores case, as equal without a StringOrder does in this version. */
    public QueryBuilder<T> equal(Property<T> property, String value) {
        conditions.add((id, values) -> {
            Object stored = values.get(property.id);
            return stored instanceof String && value.equalsIgnoreCase((String) stored);
        });
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        conditions.add((id, values) -> {
            Object stored = property.isId ? id : values.get(property.id);
            return stored instanceof Number && ((Number) stored).longValue() == value;
        });
        return this;
    }

    public Query<T> build() {
        List<BiPredicate<Long, Map<Integer, Object>>> all = new ArrayList<>(conditions);
        return new Query<>(box, (id, values) -> all.stream().allMatch(condition -> condition.test(id, values)));
    }
}
