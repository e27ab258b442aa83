/*
 * Replacement of Realm's API for running on a JVM under Robolectric (Realm's native library runs
 * on Android devices only): a list field of a stored object. Changing it takes a write
 * transaction; an object deleted from the realm leaves every list at once. Its backing list is
 * copy-on-write, so another thread can read or iterate it while the writer changes it.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    /** The stored object whose field this list is. */
    final RealmObject owner;
    private final Class<?> type;
    final List<Object> items = new CopyOnWriteArrayList<>();

    RealmList(RealmObject owner, Class<?> type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        return (E) items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public boolean add(E object) {
        add(items.size(), object);
        return true;
    }

    @Override
    public void add(int location, E object) {
        owner.realmStore.checkInTransaction();
        items.add(location, object);
        modCount++;
    }

    /** Removes the links only; the objects stay stored. */
    @Override
    public void clear() {
        owner.realmStore.checkInTransaction();
        items.clear();
        modCount++;
    }

    @Override
    public boolean contains(Object object) {
        return items.contains(object);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<E> iterator() {
        return (Iterator<E>) items.iterator();
    }

    public E first() {
        return get(0);
    }

    /** False once the object holding the list is deleted. */
    public boolean isValid() {
        return owner.isValid();
    }

    /** A sorted result of the elements; the list keeps its own order. */
    @SuppressWarnings("unchecked")
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(owner.realmStore, type, new ArrayList<>((List<E>) (List<?>) items)).sort(fieldName, sortOrder);
    }

    void unlink(Object object) {
        items.removeIf(element -> element == object);
    }
}
