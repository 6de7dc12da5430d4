/*
 * Describes DepartmentEntity to ObjectBox: one Property per stored field, which one is the id, the
 * factory that makes cursors for reading and writing rows, and the entity's name and model id. The
 * static block builds every Property against the shared __INSTANCE and then fills __ALL_PROPERTIES
 * and __ID_PROPERTY. The EntityInfo getters hand these static values to the store, and other code
 * can use the public static properties as column handles.
 */
package cn.galsalor.storage.database.entity.contacts;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class DepartmentEntity_ implements EntityInfo<DepartmentEntity> {

    @SuppressWarnings("unchecked")
    public static final Property<DepartmentEntity>[] __ALL_PROPERTIES;
    public static final Property<DepartmentEntity> id;
    public static final Property<DepartmentEntity> tid;
    public static final Property<DepartmentEntity> departmentId;
    public static final Property<DepartmentEntity> departmentName;
    public static final Property<DepartmentEntity> pinyin;
    public static final Property<DepartmentEntity> parentId;
    public static final Property<DepartmentEntity> sortNum;
    public static final Property<DepartmentEntity> timestamp;

    public static final Property<DepartmentEntity> __ID_PROPERTY;
    public static final Class<DepartmentEntity> __ENTITY_CLASS = DepartmentEntity.class;
    public static final CursorFactory<DepartmentEntity> __CURSOR_FACTORY = new DepartmentEntityCursor.Factory();
    static final IdGetterImpl idGetter = new IdGetterImpl();
    public static final String __ENTITY_NAME = "DepartmentEntity";
    public static final String __DB_NAME = "DepartmentEntity";
    /**
     * Numeric entity id in the ObjectBox model; 4 here, while the staff, team, conversation and
     * message descriptors use 5 through 8, so each entity has its own id.
     */
    public static final int __ENTITY_ID = 4;

    // Must be created before the properties below, which reference it
    public static final DepartmentEntity_ __INSTANCE = new DepartmentEntity_();

    static {
        // Arguments are ordinal (position in __ALL_PROPERTIES, from 0), property id in the model
        // (ordinal plus one for every property here), Java type and name; true marks this as the
        // id property and the last argument is its database name.
        id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        tid = new Property<>(__INSTANCE, 1, 2, long.class, "tid");
        departmentId = new Property<>(__INSTANCE, 2, 3, long.class, "departmentId");
        departmentName = new Property<>(__INSTANCE, 3, 4, String.class, "departmentName");
        pinyin = new Property<>(__INSTANCE, 4, 5, String.class, "pinyin");
        parentId = new Property<>(__INSTANCE, 5, 6, long.class, "parentId");
        sortNum = new Property<>(__INSTANCE, 6, 7, int.class, "sortNum");
        timestamp = new Property<>(__INSTANCE, 7, 8, long.class, "timestamp");
        // Index n holds the property with ordinal n; e.g. sortNum has ordinal 6 and sits at index
        // 6.
        __ALL_PROPERTIES = new Property[]{
                id,
                tid,
                departmentId,
                departmentName,
                pinyin,
                parentId,
                sortNum,
                timestamp
        };
        // Refers to the same object as id, so both fields compare equal by reference.
        __ID_PROPERTY = id;
    }

    @Override
    public Property<DepartmentEntity>[] getAllProperties() {
        // Returns the shared array itself rather than a copy, so callers must not change its
        // entries.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DepartmentEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<DepartmentEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<DepartmentEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<DepartmentEntity> getEntityClass() {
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
     * Reads the key through the entity's getId; under ObjectBox an id of 0 marks an object that
     * has not been put yet.
     */
    static final class IdGetterImpl implements IdGetter<DepartmentEntity> {
        @Override
        public long getId(DepartmentEntity object) {
            return object.getId();
        }
    }

}
