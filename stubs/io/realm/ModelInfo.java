/*
 * Replacement of Realm's API for running on a JVM under Robolectric (Realm's native library runs
 * on Android devices only): the stored fields of a model class, read and written by reflection.
 * A field is a value (primitive or String), a link to another model or a RealmList of models.
 */
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ModelInfo {

    static final int VALUE = 0;
    static final int LINK = 1;
    static final int LIST = 2;

    private static final Map<Class<?>, ModelInfo> CACHE = new ConcurrentHashMap<>();

    /**
     * Every model class met so far (used, loaded or linked from one), by simple name. Realm's
     * generated module would list them; here they are learnt as the app uses them.
     */
    static final Map<String, Class<?>> KNOWN = new ConcurrentHashMap<>();

    static final class Prop {
        final Field field;
        final String name;
        final int kind;
        /** The linked class, or the element class of a list; null for a value. */
        final Class<?> target;

        Prop(Field field) {
            this.field = field;
            this.name = field.getName();
            field.setAccessible(true);
            Class<?> type = field.getType();
            if (RealmObject.class.isAssignableFrom(type)) {
                kind = LINK;
                target = type;
            } else if (type == RealmList.class) {
                kind = LIST;
                target = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
            } else {
                kind = VALUE;
                target = null;
            }
        }

        Object get(Object object) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void set(Object object, Object value) {
            try {
                field.set(object, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        /** The field's type with primitives boxed, e.g. Integer for int. */
        Class<?> boxedType() {
            Class<?> t = field.getType();
            if (!t.isPrimitive()) return t;
            if (t == int.class) return Integer.class;
            if (t == long.class) return Long.class;
            if (t == float.class) return Float.class;
            if (t == double.class) return Double.class;
            if (t == boolean.class) return Boolean.class;
            if (t == short.class) return Short.class;
            return t == byte.class ? Byte.class : Character.class;
        }

        boolean isIntegral() {
            Class<?> t = boxedType();
            return t == Integer.class || t == Long.class || t == Short.class || t == Byte.class;
        }
    }

    final Class<?> type;
    final Map<String, Prop> props = new LinkedHashMap<>();

    private ModelInfo(Class<?> type) {
        this.type = type;
        for (Field f : type.getDeclaredFields()) {
            int m = f.getModifiers();
            if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic()) {
                props.put(f.getName(), new Prop(f));
            }
        }
    }

    static ModelInfo of(Class<?> type) {
        ModelInfo info = CACHE.get(type);
        if (info == null) {
            if (!RealmObject.class.isAssignableFrom(type) || type == RealmObject.class
                    || type.getSuperclass() != RealmObject.class) {
                throw new IllegalArgumentException(type + " is not a model class (a direct subclass of RealmObject)");
            }
            info = new ModelInfo(type);
            CACHE.put(type, info);
            KNOWN.put(type.getSimpleName(), type);
            for (Prop p : info.props.values()) {
                if (p.target != null) of(p.target);
            }
        }
        return info;
    }

    Prop prop(String name) {
        Prop p = props.get(name);
        if (p == null) {
            throw new IllegalArgumentException("Field '" + name + "' does not exist in " + type.getSimpleName());
        }
        return p;
    }

    /** A plain field to sort or aggregate on. */
    Prop valueProp(String name) {
        Prop p = prop(name);
        if (p.kind != VALUE) {
            throw new IllegalArgumentException("Field '" + name + "' of " + type.getSimpleName() + " is not a value");
        }
        return p;
    }

    /** The fields along a dotted path, e.g. "Region.Name": links and lists, then a value. */
    Prop[] path(String path) {
        String[] names = path.split("\\.", -1);
        Prop[] chain = new Prop[names.length];
        ModelInfo info = this;
        for (int i = 0; i < names.length; i++) {
            chain[i] = i == names.length - 1 ? info.valueProp(names[i]) : info.prop(names[i]);
            if (i < names.length - 1) {
                if (chain[i].kind == VALUE) {
                    throw new IllegalArgumentException("Field '" + names[i] + "' in '" + path + "' is not a link or a list");
                }
                info = of(chain[i].target);
            }
        }
        return chain;
    }

    List<String> fieldNames() {
        return new ArrayList<>(props.keySet());
    }

    RealmObject newInstance() {
        try {
            return (RealmObject) type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + type.getName() + " with its no-argument constructor", e);
        }
    }
}
