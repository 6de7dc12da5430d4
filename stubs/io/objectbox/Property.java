// Stand-in for ObjectBox (io.objectbox), in-memory, no native library: one property of an entity, as the
// generated Xxx_ classes declare it. Queries read the entity field of the same name.
package io.objectbox;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Field;

public class Property<ENTITY> {
    public final EntityInfo<ENTITY> entity;
    public final int ordinal;
    public final int id;
    public final Class<?> type;
    public final String name;
    public final boolean isId;
    public final String dbName;
    public final Class<? extends PropertyConverter> converterClass;
    public final Class<?> customType;

    private volatile Field field;
    private volatile PropertyConverter<Object, Object> converter;

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name) {
        this(entity, ordinal, id, type, name, false, name, null, null);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId,
                    String dbName) {
        this(entity, ordinal, id, type, name, isId, dbName, null, null);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId,
                    String dbName, Class<? extends PropertyConverter> converterClass, Class<?> customType) {
        this.entity = entity;
        this.ordinal = ordinal;
        this.id = id;
        this.type = type;
        this.name = name;
        this.isId = isId;
        this.dbName = dbName;
        this.converterClass = converterClass;
        this.customType = customType;
    }

    /**
     * The value as stored: the field of the entity, passed through the converter where the property has one.
     */
    @SuppressWarnings("unchecked")
    public Object getDatabaseValue(Object object) {
        try {
            Field f = field;
            // Reads the Java field with the property's name, searching up through the
            // superclasses, unlike ObjectBox, whose values pass through the generated cursor into
            // native storage; a property whose field has another name ends in an
            // IllegalStateException here.
            if (f == null) {
                f = findField(object.getClass());
                field = f;
            }
            Object value = f.get(object);
            if (converterClass == null || value == null) return value;
            PropertyConverter<Object, Object> c = converter;
            if (c == null) {
                c = (PropertyConverter<Object, Object>) converterClass.getDeclaredConstructor().newInstance();
                converter = c;
            }
            return c.convertToDatabaseValue(value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read property " + name + " of " + object.getClass(), e);
        }
    }

    private Field findField(Class<?> cls) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }
}
