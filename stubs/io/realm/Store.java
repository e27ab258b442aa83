/*
 * Replacement of Realm's API for running on a JVM under Robolectric (Realm's native library runs
 * on Android devices only): the object store of one realm file, shared by every Realm instance of
 * that file on every thread while any is open. It keeps the model objects themselves in one table
 * per class, runs write transactions (one writer at a time), saves the committed state to the
 * file at each commit (see StoreFile) and tells change listeners.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;
import android.widget.BaseAdapter;

import io.realm.exceptions.RealmMigrationNeededException;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class Store {

    /** The stores with an open instance, by file path. Guarded by Store.class. */
    private static final Map<String, Store> OPEN = new HashMap<>();

    final String path;
    final boolean inMemory;
    private final File file;

    /** Stored objects per model class in storage order; copy-on-write, so readers never block. */
    final Map<Class<?>, List<RealmObject>> tables = new ConcurrentHashMap<>();
    /** The stored schema: per class (simple name) the fields the file holds. Used by migrations. */
    final Map<String, Set<String>> schema = new TreeMap<>();
    long version;

    final List<Realm> handles = new CopyOnWriteArrayList<>();
    private final List<Watcher> adapters = new CopyOnWriteArrayList<>();
    private final ReentrantLock writeLock = new ReentrantLock();

    /** The last committed state in the file's format, and the objects it numbers per class. */
    private volatile byte[] committed;
    private Map<Class<?>, RealmObject[]> committedObjects;

    /** The file as this store last wrote or read it; a file replaced behind its back is left alone. */
    private Object fileStamp;
    private boolean detached;

    private Store(RealmConfiguration config) {
        path = config.getPath();
        inMemory = config.isInMemory();
        file = new File(path);
        long wanted = config.getSchemaVersion();
        boolean created = inMemory || file.length() == 0;
        if (created) {
            version = wanted;
        } else {
            try {
                StoreFile.read(this, Files.readAllBytes(file.toPath()), Collections.<Class<?>, RealmObject[]>emptyMap());
            } catch (IOException e) {
                throw new IllegalArgumentException("Could not read the Realm file " + path, e);
            }
            fileStamp = stamp();
        }
        if (version > wanted) {
            throw new IllegalArgumentException("Provided schema version " + wanted
                    + " is less than last set version " + version + " of " + path);
        }
        if (version < wanted && config.getMigration() == null) {
            throw new RealmMigrationNeededException(path, "Realm on disk needs to migrate from v" + version + " to v" + wanted);
        }
        writeLock.lock();
        try {
            boolean migrated = version < wanted;
            if (migrated) {
                config.getMigration().migrate(new DynamicRealm(this), version, wanted);
                version = wanted;
            }
            if (created || migrated) {
                stampSchema();
            }
            snapshot();
            if (created || migrated) {
                writeFile();
            }
        } finally {
            writeLock.unlock();
        }
    }

    /** Opens the file's store (loading or creating the file) for a new instance. */
    static Store acquire(RealmConfiguration config, Realm handle) {
        synchronized (Store.class) {
            Store store = OPEN.get(config.getPath());
            if (store == null) {
                store = new Store(config);
                OPEN.put(store.path, store);
            } else if (store.inMemory != config.isInMemory() || store.version != config.getSchemaVersion()) {
                throw new IllegalArgumentException(store.path + " is already open with another configuration");
            }
            store.handles.add(handle);
            return store;
        }
    }

    /**
     * An instance goes. When it was its thread's last one with a transaction open, the transaction's
     * changes are dropped; the store goes with the file's last instance.
     */
    void release(Realm handle) {
        synchronized (Store.class) {
            handles.remove(handle);
            if (writeLock.isHeldByCurrentThread() && !isOpenOn(Thread.currentThread())) {
                if (!handles.isEmpty()) {
                    StoreFile.read(this, committed, committedObjects);
                }
                writeLock.unlock();
            }
            if (handles.isEmpty()) {
                OPEN.remove(path);
            }
        }
    }

    private boolean isOpenOn(Thread thread) {
        for (Realm handle : handles) {
            if (handle.thread == thread) return true;
        }
        return false;
    }

    /** The file holds no free space (it is always written whole), so there is nothing to give back. */
    static boolean compact(RealmConfiguration config) {
        synchronized (Store.class) {
            return !config.isInMemory() && !OPEN.containsKey(config.getPath()) && new File(config.getPath()).length() > 0;
        }
    }

    static boolean delete(RealmConfiguration config) {
        synchronized (Store.class) {
            if (OPEN.containsKey(config.getPath())) {
                throw new IllegalStateException("It's not allowed to delete the file of an open Realm; close() all its instances first: "
                        + config.getPath());
            }
            new File(config.getPath() + ".tmp").delete();
            File realmFile = new File(config.getPath());
            return !realmFile.exists() || realmFile.delete();
        }
    }

    // Transactions

    void begin() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction on this thread: " + path);
        }
        writeLock.lock();
    }

    void commit() {
        checkInTransaction();
        try {
            snapshot();
            writeFile();
        } finally {
            writeLock.unlock();
        }
        notifyChange();
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    // Objects

    List<RealmObject> table(Class<?> type) {
        List<RealmObject> table = tables.get(type);
        return table != null ? table : Collections.<RealmObject>emptyList();
    }

    <E extends RealmObject> E create(Class<E> type) {
        checkInTransaction();
        RealmObject object = ModelInfo.of(type).newInstance();
        adopt(object);
        tables.computeIfAbsent(type, k -> new CopyOnWriteArrayList<RealmObject>()).add(object);
        return type.cast(object);
    }

    /** Makes object one of this store's, each list field an empty stored list (its own, reused). */
    void adopt(RealmObject object) {
        object.realmStore = this;
        object.realmDeleted = false;
        for (ModelInfo.Prop p : ModelInfo.of(object.getClass()).props.values()) {
            if (p.kind == ModelInfo.LIST) {
                Object list = p.get(object);
                if (list instanceof RealmList && ((RealmList<?>) list).owner == object) {
                    ((RealmList<?>) list).items.clear();
                } else {
                    p.set(object, new RealmList<>(object, p.target));
                }
            }
        }
    }

    /** Removes object from its table, from every list holding it and from every link to it. */
    void delete(RealmObject object) {
        checkInTransaction();
        table(object.getClass()).remove(object);
        for (Map.Entry<Class<?>, List<RealmObject>> entry : tables.entrySet()) {
            List<ModelInfo.Prop> refs = new ArrayList<>();
            for (ModelInfo.Prop p : ModelInfo.of(entry.getKey()).props.values()) {
                if (p.target != null && p.target.isInstance(object)) refs.add(p);
            }
            if (refs.isEmpty()) continue;
            for (RealmObject holder : entry.getValue()) {
                for (ModelInfo.Prop p : refs) {
                    Object value = p.get(holder);
                    if (p.kind == ModelInfo.LINK && value == object) {
                        p.set(holder, null);
                    } else if (p.kind == ModelInfo.LIST && value != null) {
                        ((RealmList<?>) value).unlink(object);
                    }
                }
            }
        }
        object.realmDeleted = true;
    }

    boolean isEmpty() {
        for (List<RealmObject> table : tables.values()) {
            if (!table.isEmpty()) return false;
        }
        return true;
    }

    /** The model class of a name in the schema, e.g. "Club" -> model.Club. */
    Class<? extends RealmObject> resolve(String className) {
        Class<?> type = ModelInfo.KNOWN.get(className);
        if (type == null) {
            for (Class<?> known : new ArrayList<>(ModelInfo.KNOWN.values())) {
                String name = known.getName();
                try {
                    Class<?> candidate = Class.forName(name.substring(0, name.lastIndexOf('.') + 1) + className);
                    if (RealmObject.class.isAssignableFrom(candidate)) {
                        type = candidate;
                        break;
                    }
                } catch (ClassNotFoundException e) {
                    // not in this package
                }
            }
        }
        if (type == null) {
            throw new IllegalArgumentException("Class '" + className + "' does not exist");
        }
        ModelInfo.of(type);
        return type.asSubclass(RealmObject.class);
    }

    /** Records every model class in use with all its fields as the stored schema. */
    private void stampSchema() {
        Set<Class<?>> classes = new HashSet<>(tables.keySet());
        classes.addAll(ModelInfo.KNOWN.values());
        for (Class<?> type : classes) {
            schema.put(type.getSimpleName(), new LinkedHashSet<>(ModelInfo.of(type).fieldNames()));
        }
    }

    // Saving

    void writeCopy(File destination) throws IOException {
        if (destination.exists()) {
            throw new IOException("The destination file already exists: " + destination);
        }
        Files.write(destination.toPath(), committed);
    }

    private void snapshot() {
        Map<Class<?>, RealmObject[]> numbered = new HashMap<>();
        committed = StoreFile.write(this, numbered);
        committedObjects = numbered;
    }

    /** Writes the committed state to a temporary file and moves it onto the realm file. */
    private void writeFile() {
        if (inMemory || detached) return;
        if (fileStamp != null && !fileStamp.equals(stamp())) {
            // Replaced or removed behind the store's back (a restored backup): it stays as it is.
            detached = true;
            return;
        }
        try {
            File temp = new File(path + ".tmp");
            Files.write(temp.toPath(), committed);
            Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new IllegalStateException("Could not write the Realm file " + path, e);
        }
        fileStamp = stamp();
    }

    private Object stamp() {
        try {
            BasicFileAttributes a = Files.readAttributes(file.toPath(), BasicFileAttributes.class);
            return Arrays.asList(a.fileKey(), a.size(), a.lastModifiedTime());
        } catch (IOException e) {
            return null;
        }
    }

    // Change listeners

    void watch(BaseAdapter adapter) {
        for (Watcher w : adapters) {
            if (w.adapter.get() == adapter) return;
        }
        adapters.add(new Watcher(adapter));
    }

    private void notifyChange() {
        for (Realm handle : handles) {
            handle.changed();
        }
        for (Watcher w : adapters) {
            final BaseAdapter adapter = w.adapter.get();
            if (adapter == null) {
                adapters.remove(w);
            } else {
                deliver(w.thread, w.handler, new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    /** Runs action now on its own thread, else posts it to that thread's Looper (if it has one). */
    static void deliver(Thread thread, Handler handler, Runnable action) {
        if (Thread.currentThread() == thread) {
            action.run();
        } else if (handler != null) {
            handler.post(action);
        }
    }

    static Handler handlerOfThisThread() {
        Looper looper = Looper.myLooper();
        return looper != null ? new Handler(looper) : null;
    }

    private static final class Watcher {
        final WeakReference<BaseAdapter> adapter;
        final Thread thread = Thread.currentThread();
        final Handler handler = handlerOfThisThread();

        Watcher(BaseAdapter adapter) {
            this.adapter = new WeakReference<>(adapter);
        }
    }
}
