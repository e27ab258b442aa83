/*
 * Replacement of Realm's API for running on a JVM under Robolectric (Realm's native library runs
 * on Android devices only). A Realm is one open instance (a handle) of a realm file; all instances
 * of a file share its Store, so what one commits every other sees. Write transactions belong to
 * the thread: one writer at a time, no nesting, and closing a thread's last instance with its
 * transaction open drops the transaction's changes. Change listeners belong to the instance and
 * run on the thread that opened it.
 */
package io.realm;

import android.os.Handler;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Realm {

    private static RealmConfiguration defaultConfiguration;

    final Thread thread = Thread.currentThread();
    private final Handler handler = Store.handlerOfThisThread();
    private final RealmConfiguration configuration;
    private final Store store;
    private final List<RealmChangeListener<Realm>> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = Store.acquire(configuration, this);
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized void removeDefaultConfiguration() {
        defaultConfiguration = null;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("No default RealmConfiguration was found. Call setDefaultConfiguration() first");
        }
        return new Realm(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration);
    }

    /** False while the file is open or when it does not exist. Never changes the data. */
    public static boolean compactRealm(RealmConfiguration configuration) {
        return Store.compact(configuration);
    }

    /** Deletes the file; throws IllegalStateException while an instance of it is open. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return Store.delete(configuration);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz, null, false);
    }

    /** A new stored object with default values and empty lists, inside a write transaction. */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkOpen();
        return store.create(clazz);
    }

    /**
     * A new stored object whose fields are read from the keys of the same name; other keys are
     * ignored. A link or list key holds nested objects, which are created too.
     */
    public <E extends RealmObject> E createObjectFromJson(Class<E> clazz, JSONObject json) throws JSONException {
        E object = createObject(clazz);
        for (ModelInfo.Prop p : ModelInfo.of(clazz).props.values()) {
            if (!json.has(p.name)) continue;
            if (p.kind == ModelInfo.LINK) {
                p.set(object, json.isNull(p.name) ? null
                        : createObjectFromJson(p.target.asSubclass(RealmObject.class), json.getJSONObject(p.name)));
            } else if (p.kind == ModelInfo.LIST) {
                JSONArray array = json.getJSONArray(p.name);
                @SuppressWarnings("unchecked")
                RealmList<RealmObject> list = (RealmList<RealmObject>) p.get(object);
                for (int i = 0; i < array.length(); i++) {
                    list.add(createObjectFromJson(p.target.asSubclass(RealmObject.class), array.getJSONObject(i)));
                }
            } else {
                Class<?> t = p.boxedType();
                if (json.isNull(p.name)) {
                    if (t == String.class) p.set(object, null);
                } else if (t == String.class) {
                    p.set(object, json.getString(p.name));
                } else if (t == Boolean.class) {
                    p.set(object, json.getBoolean(p.name));
                } else if (t == Long.class) {
                    p.set(object, json.getLong(p.name));
                } else if (t == Float.class) {
                    p.set(object, (float) json.getDouble(p.name));
                } else if (t == Double.class) {
                    p.set(object, json.getDouble(p.name));
                } else {
                    p.set(object, json.getInt(p.name));
                }
            }
        }
        return object;
    }

    public void beginTransaction() {
        checkOpen();
        store.begin();
    }

    /** Saves the changes to the file and tells every instance's change listeners. */
    public void commitTransaction() {
        store.commit();
    }

    public void close() {
        if (closed) return;
        closed = true;
        listeners.clear();
        store.release(this);
    }

    public String getPath() {
        return configuration.getPath();
    }

    /** An openable copy of the committed data; the destination must not exist. */
    public void writeCopyTo(File destination) throws IOException {
        store.writeCopy(destination);
    }

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        checkOpen();
        listeners.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        listeners.remove(listener);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
    }

    public boolean isEmpty() {
        checkOpen();
        return store.isEmpty();
    }

    /** After a commit to this file: the listeners run now on their own thread, else are posted to it. */
    void changed() {
        if (listeners.isEmpty()) return;
        Store.deliver(thread, handler, new Runnable() {
            @Override
            public void run() {
                if (closed) return;
                for (RealmChangeListener<Realm> listener : listeners) {
                    listener.onChange(Realm.this);
                }
            }
        });
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }
}
