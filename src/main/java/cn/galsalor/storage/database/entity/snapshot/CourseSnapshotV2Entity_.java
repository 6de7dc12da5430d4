/*
 * Describes the CourseSnapshotV2Entity table to ObjectBox. It gives the names, the entity ID, nine
 * properties including the key with their ordinals, property IDs and Java types, plus the cursor
 * factory and ID getter. Each EntityInfo method returns a static final field, so every call on
 * __INSTANCE sees the same objects. The Property constants also act as query handles on the course
 * snapshot columns, such as filtering by sid and courseId.
 */
package cn.galsalor.storage.database.entity.snapshot;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBoxEntity:
 *  当前账号课程的状态属性
 */
public final class CourseSnapshotV2Entity_ implements EntityInfo<CourseSnapshotV2Entity> {

    /** Internal DB name. */
    public static final String __DB_NAME = "CourseSnapshotV2Entity";

    /** Internal table/entity ID. */
    public static final int __ENTITY_ID = 16;

    /** Internal entity name used for lookups. */
    public static final String __ENTITY_NAME = "CourseSnapshotV2Entity";

    /** Internal entity class. */
    public static final Class<CourseSnapshotV2Entity> __ENTITY_CLASS = CourseSnapshotV2Entity.class;

    /** Internal Cursor factory. */
    public static final CursorFactory<CourseSnapshotV2Entity> __CURSOR_FACTORY = new CourseSnapshotV2EntityCursor.Factory();

    /** Internal ID getter. */
    static final CourseSnapshotV2EntityIdGetter idGetter = new CourseSnapshotV2EntityIdGetter();

    /**
     * This must come before the Property fields: they run their initializers in textual order and
     * each passes this instance to its constructor.
     */
    public final static CourseSnapshotV2Entity_ __INSTANCE = new CourseSnapshotV2Entity_();

    /** 学校机构ID */
    public final static Property<CourseSnapshotV2Entity> sid = new Property<>(__INSTANCE, 0, 1, long.class, "sid");

    /** 课程ID */
    public final static Property<CourseSnapshotV2Entity> courseId = new Property<>(__INSTANCE, 1, 2, long.class, "courseId");

    /** 标志位 */
    public final static Property<CourseSnapshotV2Entity> flags = new Property<>(__INSTANCE, 2, 3, int.class, "flags");

    /** 关联课程信息的时间戳 */
    public final static Property<CourseSnapshotV2Entity> infoTimeTag = new Property<>(__INSTANCE, 3, 4, long.class, "infoTimeTag");

    /** 课程类型 */
    public final static Property<CourseSnapshotV2Entity> type = new Property<>(__INSTANCE, 4, 5, int.class, "type");

    /** 课程状态 */
    public final static Property<CourseSnapshotV2Entity> status = new Property<>(__INSTANCE, 5, 6, int.class, "status");

    /** 课程身份时间戳 */
    public final static Property<CourseSnapshotV2Entity> identityTimeTag = new Property<>(__INSTANCE, 6, 7, long.class, "identityTimeTag");

    /**
     * An int property at ordinal 7 with property ID 8. Like every property here, its ID is its
     * ordinal plus one.
     */
    public final static Property<CourseSnapshotV2Entity> autoPayIdentity = new Property<>(__INSTANCE, 7, 8, int.class, "autoPayIdentity");

    /**
     * Key property, last in the list: ordinal 8, property ID 9, type long, flagged as the ID, with
     * column name "id".
     */
    public final static Property<CourseSnapshotV2Entity> id = new Property<>(__INSTANCE, 8, 9, long.class, "id", true,
            "id");

    /**
     * Kept in ordinal order, so sid sits at index 0 and id at index 8. A property left out of this
     * array is not reported by getAllProperties.
     */
    @SuppressWarnings("unchecked")
    public final static Property<CourseSnapshotV2Entity>[] __ALL_PROPERTIES = new Property[]{
            sid,
            courseId,
            flags,
            infoTimeTag,
            type,
            status,
            identityTimeTag,
            autoPayIdentity,
            id
    };

    /**
     * The same object as id, not a copy, so identity comparisons match.
     */
    public final static Property<CourseSnapshotV2Entity> __ID_PROPERTY = id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<CourseSnapshotV2Entity>[] getAllProperties() {
        // The array returned is the static one, so a caller that overwrites an element changes it
        // for every later caller.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CourseSnapshotV2Entity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CourseSnapshotV2Entity> getIdGetter() {
        // The getter is created once at class load and shared by all callers.
        return idGetter;
    }

    @Override
    public CursorFactory<CourseSnapshotV2Entity> getCursorFactory() {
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
    public Class<CourseSnapshotV2Entity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Reads an entity's key through its getId method and keeps no state, so one instance serves
     * every caller; a null entity throws NullPointerException.
     */
    static final class CourseSnapshotV2EntityIdGetter implements IdGetter<CourseSnapshotV2Entity> {

        @Override
        public long getId(CourseSnapshotV2Entity object) {
            return object.getId();
        }
    }

}
