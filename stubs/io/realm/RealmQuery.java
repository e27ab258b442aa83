/*
 * Replacement of Realm's API for running on a JVM under Robolectric (Realm's native library runs
 * on Android devices only): a query over one class's stored objects (or a result's members).
 * Conditions are ANDed; or() starts another alternative. A dotted field path follows links and
 * lists ("Region.Name", "Offers.Loan"): a null link never matches, a list matches when any element
 * does. Running the query gives a snapshot in storage order.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E> {

    private static final class Condition {
        final ModelInfo.Prop[] path;
        final Predicate<Object> test;

        Condition(ModelInfo.Prop[] path, Predicate<Object> test) {
            this.path = path;
            this.test = test;
        }
    }

    private final Store store;
    private final Class<?> type;
    private final ModelInfo info;
    /** The objects queried; null for every stored object of the class. */
    private final List<?> source;
    /** Whether results are wrapped as DynamicRealmObject (migrations). */
    private final boolean dynamic;
    /** Alternatives (from or()), each a list of conditions that must all hold. */
    private final List<List<Condition>> alternatives = new ArrayList<>();

    RealmQuery(Store store, Class<?> type, List<?> source, boolean dynamic) {
        this.store = store;
        this.type = type;
        this.info = ModelInfo.of(type);
        this.source = source;
        this.dynamic = dynamic;
        alternatives.add(new ArrayList<Condition>());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, String.class, v -> value == null ? v == null : value.equals(v));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, Boolean.class, v -> value == null ? v == null : value.equals(v));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, Integer.class, v -> value == null ? v == null : v != null && ((Number) v).longValue() == value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(fieldName, String.class, v -> value == null ? v != null : !value.equals(v));
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return add(fieldName, Number.class, v -> ((Number) v).doubleValue() > value);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return add(fieldName, Number.class, v -> ((Number) v).doubleValue() >= value);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return add(fieldName, Number.class, v -> ((Number) v).doubleValue() < value);
    }

    public RealmQuery<E> or() {
        alternatives.add(new ArrayList<Condition>());
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, type, run(false));
    }

    /** The first match in storage order, or null. */
    public E findFirst() {
        List<E> found = run(true);
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return findAll().sort(fieldName, sortOrder);
    }

    public RealmResults<E> findAllSorted(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return findAll().sortBy(RealmResults.order(type, fieldName1, sortOrder1)
                .thenComparing(RealmResults.order(type, fieldName2, sortOrder2)));
    }

    /** Adds a condition on the value at fieldName, which must be of the kind the value is. */
    private RealmQuery<E> add(String fieldName, Class<?> kind, Predicate<Object> test) {
        ModelInfo.Prop[] path = info.path(fieldName);
        ModelInfo.Prop last = path[path.length - 1];
        Class<?> t = last.boxedType();
        boolean fits = kind == Integer.class ? last.isIntegral()
                : kind == Number.class ? Number.class.isAssignableFrom(t) : kind == t;
        if (!fits) {
            throw new IllegalArgumentException("Field '" + fieldName + "' of " + type.getSimpleName()
                    + " is a " + last.field.getType().getSimpleName() + ", not a " + kind.getSimpleName());
        }
        alternatives.get(alternatives.size() - 1).add(new Condition(path, test));
        return this;
    }

    @SuppressWarnings("unchecked")
    private List<E> run(boolean firstOnly) {
        List<E> found = new ArrayList<>();
        Iterable<?> objects = source != null ? source : store.table(type);
        for (Object object : objects) {
            if (((RealmObject) object).isValid() && matches(object)) {
                found.add((E) (dynamic ? new DynamicRealmObject((RealmObject) object) : object));
                if (firstOnly) break;
            }
        }
        return found;
    }

    private boolean matches(Object object) {
        for (List<Condition> conditions : alternatives) {
            boolean all = true;
            for (Condition condition : conditions) {
                if (!matches(object, condition.path, 0, condition.test)) {
                    all = false;
                    break;
                }
            }
            if (all) return true;
        }
        return false;
    }

    private static boolean matches(Object object, ModelInfo.Prop[] path, int i, Predicate<Object> test) {
        Object value = path[i].get(object);
        if (i == path.length - 1) {
            return test.test(value);
        }
        if (value == null) {
            return false;
        }
        if (path[i].kind == ModelInfo.LIST) {
            for (Object element : (RealmList<?>) value) {
                if (matches(element, path, i + 1, test)) return true;
            }
            return false;
        }
        return matches(value, path, i + 1, test);
    }
}
