/*
 * Replacement of Realm's API for running on a JVM under Robolectric (Realm's native library runs
 * on Android devices only): the result of a query, a snapshot of the objects that matched when it
 * ran. An object deleted later stays in it and reports isValid() == false.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    final Store store;
    private final Class<?> type;
    private final List<E> items;

    RealmResults(Store store, Class<?> type, List<E> items) {
        this.store = store;
        this.type = type;
        this.items = items;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    /** A query over this result's objects only. */
    public RealmQuery<E> where() {
        return new RealmQuery<>(store, type, new ArrayList<>(items), false);
    }

    /** Orders this result (a stable sort) and returns it. */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sortBy(order(type, fieldName, sortOrder));
    }

    RealmResults<E> sortBy(Comparator<Object> comparator) {
        items.sort(comparator);
        return this;
    }

    /** The mean of a number field, 0 for an empty result. */
    public double average(String fieldName) {
        ModelInfo.Prop p = numberProp(fieldName);
        double sum = 0;
        for (E object : items) {
            sum += ((Number) p.get(object)).doubleValue();
        }
        return items.isEmpty() ? 0 : sum / items.size();
    }

    /** The largest value of a number field (a Long for whole numbers, else a Double), null if empty. */
    public Number max(String fieldName) {
        ModelInfo.Prop p = numberProp(fieldName);
        Number max = null;
        for (E object : items) {
            Number value = (Number) p.get(object);
            if (p.isIntegral()) {
                if (max == null || value.longValue() > max.longValue()) max = value.longValue();
            } else if (max == null || value.doubleValue() > max.doubleValue()) {
                max = value.doubleValue();
            }
        }
        return max;
    }

    /** Deletes every member still stored, inside a write transaction. */
    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        boolean deleted = false;
        for (E object : items) {
            if (((RealmObject) object).isValid()) {
                store.delete((RealmObject) object);
                deleted = true;
            }
        }
        return deleted;
    }

    private ModelInfo.Prop numberProp(String fieldName) {
        ModelInfo.Prop p = ModelInfo.of(type).valueProp(fieldName);
        if (!Number.class.isAssignableFrom(p.boxedType())) {
            throw new IllegalArgumentException("Field '" + fieldName + "' of " + type.getSimpleName() + " is not a number");
        }
        return p;
    }

    /** Orders objects by a field of theirs; nulls first. */
    static Comparator<Object> order(Class<?> type, String fieldName, Sort sortOrder) {
        final ModelInfo.Prop p = ModelInfo.of(type).valueProp(fieldName);
        Comparator<Object> comparator = (a, b) -> compare(p.get(a), p.get(b));
        return sortOrder == Sort.DESCENDING ? comparator.reversed() : comparator;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : a == null ? -1 : 1;
        }
        return ((Comparable) a).compareTo(b);
    }
}
