/*
 * Describes the LessonSnapshotV2Entity table to ObjectBox. It gives the names, the entity ID,
 * thirteen properties including the key, with their ordinals, property IDs and Java types, plus
 * the cursor factory and ID getter. Each EntityInfo method simply returns one of the static final
 * fields, so results never vary between calls. Lessons are keyed in the data by sid, courseId and
 * cid together with a database ID. startTime is stored as an int, while the time tag properties
 * are longs.
 */
package cn.galsalor.storage.database.entity.snapshot;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBoxEntity:
 *  当前账号课节状态属性
 */
public final class LessonSnapshotV2Entity_ implements EntityInfo<LessonSnapshotV2Entity> {

    /** Internal DB name. */
    public static final String __DB_NAME = "LessonSnapshotV2Entity";

    /** Internal table/entity ID. */
    public static final int __ENTITY_ID = 17;

    /** Internal entity name used for lookups. */
    public static final String __ENTITY_NAME = "LessonSnapshotV2Entity";

    /** Internal entity class. */
    public static final Class<LessonSnapshotV2Entity> __ENTITY_CLASS = LessonSnapshotV2Entity.class;

    /** Internal Cursor factory. */
    public static final CursorFactory<LessonSnapshotV2Entity> __CURSOR_FACTORY = new LessonSnapshotV2EntityCursor.Factory();

    /** Internal ID getter. */
    static final LessonSnapshotV2EntityIdGetter idGetter = new LessonSnapshotV2EntityIdGetter();

    /**
     * Declared ahead of the Property fields, because static initialization runs in order and each
     * Property constructor takes this instance as its owner.
     */
    public final static LessonSnapshotV2Entity_ __INSTANCE = new LessonSnapshotV2Entity_();

    /** 学校机构ID */
    public final static Property<LessonSnapshotV2Entity> sid = new Property<>(__INSTANCE, 0, 1, long.class, "sid");

    /** 课程ID */
    public final static Property<LessonSnapshotV2Entity> courseId = new Property<>(__INSTANCE, 1, 2, long.class, "courseId");

    /** 课节ID */
    public final static Property<LessonSnapshotV2Entity> cid = new Property<>(__INSTANCE, 2, 3, long.class, "cid");

    /** 标志位 */
    public final static Property<LessonSnapshotV2Entity> flags = new Property<>(__INSTANCE, 3, 4, int.class, "flags");

    /** 关联课节信息的时间戳 */
    public final static Property<LessonSnapshotV2Entity> infoTimeTag = new Property<>(__INSTANCE, 4, 5, long.class, "infoTimeTag");

    /** 课节类型 */
    public final static Property<LessonSnapshotV2Entity> type = new Property<>(__INSTANCE, 5, 6, int.class, "type");

    /** 课节状态 */
    public final static Property<LessonSnapshotV2Entity> status = new Property<>(__INSTANCE, 6, 7, int.class, "status");

    /**
     * An int property at ordinal 7 with property ID 8, following the ID = ordinal + 1 pattern used
     * for every property of this table.
     */
    public final static Property<LessonSnapshotV2Entity> prelectStatus = new Property<>(__INSTANCE, 7, 8, int.class, "prelectStatus");

    /** 开课时间 */
    public final static Property<LessonSnapshotV2Entity> startTime = new Property<>(__INSTANCE, 8, 9, int.class, "startTime");

    /** 点播时间戳 */
    public final static Property<LessonSnapshotV2Entity> vodTimeTag = new Property<>(__INSTANCE, 9, 10, long.class, "vodTimeTag");

    /** 课节身份时间戳 */
    public final static Property<LessonSnapshotV2Entity> identityTimeTag = new Property<>(__INSTANCE, 10, 11, long.class, "identityTimeTag");

    /** 课节身份 */
    public final static Property<LessonSnapshotV2Entity> identity = new Property<>(__INSTANCE, 11, 12, int.class, "identity");

    /**
     * Key property at the end of the list: ordinal 12, property ID 13, type long, flagged as the
     * ID, with column name "id".
     */
    public final static Property<LessonSnapshotV2Entity> id = new Property<>(__INSTANCE, 12, 13, long.class, "id", true,
            "id");

    /**
     * Index matches ordinal throughout: for example, cid is at 2 and identity at 11. A property
     * declared above but missing from this array is left out of getAllProperties.
     */
    @SuppressWarnings("unchecked")
    public final static Property<LessonSnapshotV2Entity>[] __ALL_PROPERTIES = new Property[]{
            sid,
            courseId,
            cid,
            flags,
            infoTimeTag,
            type,
            status,
            prelectStatus,
            startTime,
            vodTimeTag,
            identityTimeTag,
            identity,
            id
    };

    /**
     * Refers to the same object as id, so code that compares it with id by reference finds a
     * match.
     */
    public final static Property<LessonSnapshotV2Entity> __ID_PROPERTY = id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<LessonSnapshotV2Entity>[] getAllProperties() {
        // Hands back the shared static array rather than a copy, so element writes by one caller
        // are visible to all.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<LessonSnapshotV2Entity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<LessonSnapshotV2Entity> getIdGetter() {
        // Always the single instance created when this class was initialized.
        return idGetter;
    }

    @Override
    public CursorFactory<LessonSnapshotV2Entity> getCursorFactory() {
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
    public Class<LessonSnapshotV2Entity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * A stateless key reader shared across all lessons; it keeps nothing between calls.
     */
    static final class LessonSnapshotV2EntityIdGetter implements IdGetter<LessonSnapshotV2Entity> {

        @Override
        public long getId(LessonSnapshotV2Entity object) {
            // A null entity throws NullPointerException here, because getId is called on it.
            return object.getId();
        }
    }

}
