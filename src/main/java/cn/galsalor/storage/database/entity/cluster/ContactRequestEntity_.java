/*
 * Describes ContactRequestEntity to ObjectBox: its names, model entity id 3, 11 properties running
 * from id to read, plus the cursor factory and id getter. Every field is a static final built in
 * declaration order during class initialization, and the EntityInfo methods just return those
 * fields. Property ordinals follow __ALL_PROPERTIES order, and each model property id is the
 * ordinal plus one.
 */
package cn.galsalor.storage.database.entity.cluster;

import io.objectbox.EntityInfo;
import io.objectbox.internal.IdGetter;

public final class ContactRequestEntity_ implements EntityInfo<ContactRequestEntity> {
    public static final String __DB_NAME = "ContactRequestEntity";
    public static final int __ENTITY_ID = 3;
    public static final String __ENTITY_NAME = "ContactRequestEntity";
    public static final Class<ContactRequestEntity> __ENTITY_CLASS = ContactRequestEntity.class;
    /**
     * ObjectBox uses this factory to open a ContactRequestEntityCursor over the stored requests.
     */
    public static final io.objectbox.internal.CursorFactory<ContactRequestEntity> __CURSOR_FACTORY = new ContactRequestEntityCursor.Factory();
    static final ContactRequestEntityIdGetter __ID_GETTER = new ContactRequestEntityIdGetter();
    /**
     * Declared before the Property fields so that their entity argument is already non-null when
     * they are built.
     */
    public static final ContactRequestEntity_ __INSTANCE = new ContactRequestEntity_();

    /**
     * The true flag sets id as the primary key, and its database name is given as "id".
     */
    public static final io.objectbox.Property<ContactRequestEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final io.objectbox.Property<ContactRequestEntity> sourceUid = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "sourceUid");
    public static final io.objectbox.Property<ContactRequestEntity> timeTag = new io.objectbox.Property<>(__INSTANCE, 2, 3, long.class, "timeTag");
    public static final io.objectbox.Property<ContactRequestEntity> type = new io.objectbox.Property<>(__INSTANCE, 3, 4, int.class, "type");
    public static final io.objectbox.Property<ContactRequestEntity> status = new io.objectbox.Property<>(__INSTANCE, 4, 5, int.class, "status");
    public static final io.objectbox.Property<ContactRequestEntity> reqMsg = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "reqMsg");
    /**
     * reqTimestamp is described as an int, while timeTag is a long; reqTimestamp has ordinal 6 and
     * property id 7.
     */
    public static final io.objectbox.Property<ContactRequestEntity> reqTimestamp = new io.objectbox.Property<>(__INSTANCE, 6, 7, int.class, "reqTimestamp");
    public static final io.objectbox.Property<ContactRequestEntity> reqCount = new io.objectbox.Property<>(__INSTANCE, 7, 8, int.class, "reqCount");
    public static final io.objectbox.Property<ContactRequestEntity> rspMsg = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "rspMsg");
    public static final io.objectbox.Property<ContactRequestEntity> rspTimestamp = new io.objectbox.Property<>(__INSTANCE, 9, 10, int.class, "rspTimestamp");
    /**
     * Final property: ordinal 10 and property id 11.
     */
    public static final io.objectbox.Property<ContactRequestEntity> read = new io.objectbox.Property<>(__INSTANCE, 10, 11, int.class, "read");

    /**
     * Kept in ordinal order, so index 10 holds read.
     */
    public static final io.objectbox.Property<ContactRequestEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            sourceUid,
            timeTag,
            type,
            status,
            reqMsg,
            reqTimestamp,
            reqCount,
            rspMsg,
            rspTimestamp,
            read
    };

    /**
     * Aliases id, so it must stay after id's declaration or it would be null.
     */
    public static final io.objectbox.Property<ContactRequestEntity> __ID_PROPERTY = id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ContactRequestEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public io.objectbox.Property<ContactRequestEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<ContactRequestEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ContactRequestEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<ContactRequestEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Gives ObjectBox the primary key of an entity by calling getId; a null object throws
     * NullPointerException.
     */
    static final class ContactRequestEntityIdGetter implements IdGetter<ContactRequestEntity> {
        @Override
        public long getId(ContactRequestEntity object) {
            return object.getId();
        }
    }
}
