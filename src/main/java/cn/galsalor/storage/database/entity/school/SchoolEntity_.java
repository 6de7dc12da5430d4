/*
 * Describes the SchoolEntity table to ObjectBox. It gives the database and entity names, the
 * entity ID, sixteen properties with their ordinals, property IDs and Java types, the key
 * property, a cursor factory and an ID getter. Every value lives in a static final field, and each
 * EntityInfo method returns one of those fields, so the shared __INSTANCE gives the same answer on
 * every call. The Property constants also act as query handles on the table's columns. The ID
 * getter reads an entity's key by calling its getId method.
 */
package cn.galsalor.storage.database.entity.school;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBoxEntity:
 *  学校机构实体信息表
 *  school 实体对应的表
 */
public final class SchoolEntity_ implements EntityInfo<SchoolEntity> {

    /** Internal DB name. */
    public static final String __DB_NAME = "SchoolEntity";

    /** Internal table/entity ID. */
    public static final int __ENTITY_ID = 14;

    /** Internal entity name used for lookups. */
    public static final String __ENTITY_NAME = "SchoolEntity";

    /** Internal entity class. */
    public static final Class<SchoolEntity> __ENTITY_CLASS = SchoolEntity.class;

    /** Internal Cursor factory. */
    public static final CursorFactory<SchoolEntity> __CURSOR_FACTORY = new SchoolEntityCursor.Factory();

    /** Internal ID getter. */
    static final SchoolEntityIdGetter __ID_GETTER = new SchoolEntityIdGetter();

    /**
     * This must be declared above the Property fields. Static fields initialize in textual order,
     * and each Property constructor receives this instance as its owning entity, so any Property
     * declared earlier would get null.
     */
    public final static SchoolEntity_ __INSTANCE = new SchoolEntity_();

    /**
     * Key property: ordinal 0, property ID 1, type long, flagged as the ID, with column name "id".
     * __ID_PROPERTY refers to this same object.
     */
    public final static Property<SchoolEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true,
            "id");

    /**
     * Each following property takes its position in __ALL_PROPERTIES as its ordinal and a property
     * ID one higher. For example, sid is ordinal 1 with ID 2, and namePinYin is ordinal 15 with ID
     * 16.
     */
    public final static Property<SchoolEntity> sid = new Property<>(__INSTANCE, 1, 2, long.class, "sid");

    public final static Property<SchoolEntity> timeTag = new Property<>(__INSTANCE, 2, 3, long.class, "timeTag");

    public final static Property<SchoolEntity> status = new Property<>(__INSTANCE, 3, 4, int.class, "status");

    public final static Property<SchoolEntity> type = new Property<>(__INSTANCE, 4, 5, int.class, "type");

    public final static Property<SchoolEntity> authentication = new Property<>(__INSTANCE, 5, 6, int.class, "authentication");

    public final static Property<SchoolEntity> attribute = new Property<>(__INSTANCE, 6, 7, int.class, "attribute");

    /**
     * The String properties from here through brief map to reference fields that may hold null.
     * Only the long and int properties above are primitives.
     */
    public final static Property<SchoolEntity> ownerTrueName = new Property<>(__INSTANCE, 7, 8, String.class, "ownerTrueName");

    public final static Property<SchoolEntity> ownerIDCard = new Property<>(__INSTANCE, 8, 9, String.class, "ownerIDCard");

    public final static Property<SchoolEntity> ownerMobile = new Property<>(__INSTANCE, 9, 10, String.class, "ownerMobile");

    public final static Property<SchoolEntity> name = new Property<>(__INSTANCE, 10, 11, String.class, "name");

    public final static Property<SchoolEntity> photoUrl = new Property<>(__INSTANCE, 11, 12, String.class, "photoUrl");

    public final static Property<SchoolEntity> notice = new Property<>(__INSTANCE, 12, 13, String.class, "notice");

    public final static Property<SchoolEntity> brief = new Property<>(__INSTANCE, 13, 14, String.class, "brief");

    public final static Property<SchoolEntity> createTime = new Property<>(__INSTANCE, 14, 15, long.class, "createTime");

    public final static Property<SchoolEntity> namePinYin = new Property<>(__INSTANCE, 15, 16, String.class, "namePinYin");

    /**
     * Lists the properties in ordinal order, so array index and ordinal agree: index 10 holds
     * name, whose ordinal is 10. A property declared above but left out of this array is not
     * reported by getAllProperties.
     */
    @SuppressWarnings("unchecked")
    public final static Property<SchoolEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            sid,
            timeTag,
            status,
            type,
            authentication,
            attribute,
            ownerTrueName,
            ownerIDCard,
            ownerMobile,
            name,
            photoUrl,
            notice,
            brief,
            createTime,
            namePinYin
    };

    /**
     * Alias of id, not a second Property object, so an identity comparison against id holds.
     */
    public final static Property<SchoolEntity> __ID_PROPERTY = id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<SchoolEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SchoolEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Returns the single getter instance created once when the class loads.
     */
    @Override
    public IdGetter<SchoolEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SchoolEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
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
    public Class<SchoolEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * A stateless adapter that reads an entity's key by a direct call to its getter.
     */
    static final class SchoolEntityIdGetter implements IdGetter<SchoolEntity> {

        @Override
        public long getId(SchoolEntity object) {
            // A null entity throws NullPointerException here, because a method is called on it.
            return object.getId();
        }
    }

}
