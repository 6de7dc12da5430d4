/*
 * Holds the ObjectBox metadata for StaffEntity: ten Property descriptors built in a static block
 * against the singleton __INSTANCE, the id descriptor, the cursor factory, and the entity's name
 * and model id. The store reads all of these through the EntityInfo getters, each of which returns
 * a static field unchanged. The public static properties also serve as typed column handles for
 * other code.
 */
package cn.galsalor.storage.database.entity.contacts;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class StaffEntity_ implements EntityInfo<StaffEntity> {

    @SuppressWarnings("unchecked")
    public static final Property<StaffEntity>[] __ALL_PROPERTIES;
    public static final Property<StaffEntity> id;
    public static final Property<StaffEntity> sid;
    public static final Property<StaffEntity> departmentId;
    public static final Property<StaffEntity> staffId;
    public static final Property<StaffEntity> uid;
    public static final Property<StaffEntity> account;
    public static final Property<StaffEntity> name;
    public static final Property<StaffEntity> pinyin;
    public static final Property<StaffEntity> timestamp;
    public static final Property<StaffEntity> status;

    public static final Property<StaffEntity> __ID_PROPERTY;
    public static final Class<StaffEntity> __ENTITY_CLASS = StaffEntity.class;
    /**
     * Factory the store calls to create StaffEntityCursor instances, which read and write
     * StaffEntity rows inside a transaction.
     */
    public static final CursorFactory<StaffEntity> __CURSOR_FACTORY = new StaffEntityCursor.Factory();
    static final IdGetterImpl idGetter = new IdGetterImpl();
    public static final String __ENTITY_NAME = "StaffEntity";
    public static final String __DB_NAME = "StaffEntity";
    /**
     * Model id 5 sits between the department descriptor's 4 and the team descriptor's 6.
     */
    public static final int __ENTITY_ID = 5;

    // Must be created before the properties below, which reference it
    public static final StaffEntity_ __INSTANCE = new StaffEntity_();

    static {
        // Only this descriptor passes the id flag and an explicit database name; the other nine
        // use the shorter form without those two arguments.
        id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        sid = new Property<>(__INSTANCE, 1, 2, long.class, "sid");
        departmentId = new Property<>(__INSTANCE, 2, 3, long.class, "departmentId");
        staffId = new Property<>(__INSTANCE, 3, 4, long.class, "staffId");
        uid = new Property<>(__INSTANCE, 4, 5, long.class, "uid");
        account = new Property<>(__INSTANCE, 5, 6, String.class, "account");
        name = new Property<>(__INSTANCE, 6, 7, String.class, "name");
        pinyin = new Property<>(__INSTANCE, 7, 8, String.class, "pinyin");
        timestamp = new Property<>(__INSTANCE, 8, 9, long.class, "timestamp");
        // Last descriptor: ordinal 9 and model id 10, keeping id = ordinal + 1 for every property
        // in this class.
        status = new Property<>(__INSTANCE, 9, 10, int.class, "status");
        // Entries follow ordinal order, so a property's ordinal is its index here; e.g. timestamp,
        // ordinal 8, is at index 8.
        __ALL_PROPERTIES = new Property[]{
                id,
                sid,
                departmentId,
                staffId,
                uid,
                account,
                name,
                pinyin,
                timestamp,
                status
        };
        // The id descriptor doubles as the key property, so getIdProperty and id return the same
        // object.
        __ID_PROPERTY = id;
    }

    @Override
    public Property<StaffEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<StaffEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<StaffEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<StaffEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<StaffEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Gives the store each staff object's long key; 0 means the object has no row yet.
     */
    static final class IdGetterImpl implements IdGetter<StaffEntity> {
        @Override
        public long getId(StaffEntity object) {
            return object.getId();
        }
    }

}
