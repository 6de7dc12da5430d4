/*
 * Supplies ObjectBox with the metadata of UserGeneralTaskEntity: four Property fields plus the
 * names, class and cursor factory, all held as constants that the EntityInfo getters return. The
 * ordinals 0 to 3 match the positions in __ALL_PROPERTIES, and the property ids 1 to 4 are each
 * one above their ordinal. Here the owning user is held in a field named userId, while the other
 * user entities name that field uid.
 */
package cn.galsalor.storage.database.entity.user;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox entity info of UserGeneralTaskEntity: entity id 21, property ids and order as in MyObjectBox.
 */
public final class UserGeneralTaskEntity_ implements EntityInfo<UserGeneralTaskEntity> {

    public static final String __DB_NAME = "UserGeneralTaskEntity";

    public static final int __ENTITY_ID = 21;

    public static final String __ENTITY_NAME = "UserGeneralTaskEntity";

    public static final Class<UserGeneralTaskEntity> __ENTITY_CLASS = UserGeneralTaskEntity.class;

    public static final CursorFactory<UserGeneralTaskEntity> __CURSOR_FACTORY = new UserGeneralTaskEntityCursor.Factory();

    static final UserGeneralTaskEntityIdGetter __ID_GETTER = new UserGeneralTaskEntityIdGetter();

    /**
     * Set before the properties below, which are built with it.
     */
    public final static UserGeneralTaskEntity_ __INSTANCE = new UserGeneralTaskEntity_();

    /**
     * The id property, marked by the true flag and stored as id. A task with id 0 is new to
     * ObjectBox and gets an id on put.
     */
    public final static Property<UserGeneralTaskEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<UserGeneralTaskEntity> userId = new Property<>(__INSTANCE, 1, 2, long.class, "userId");

    public final static Property<UserGeneralTaskEntity> timeTag = new Property<>(__INSTANCE, 2, 3, long.class, "timeTag");

    public final static Property<UserGeneralTaskEntity> request = new Property<>(__INSTANCE, 3, 4, int.class, "request");

    /**
     * Kept in ordinal order; a new field is appended with ordinal 4 and id 5.
     */
    @SuppressWarnings("unchecked")
    public final static Property<UserGeneralTaskEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            userId,
            timeTag,
            request
    };

    public final static Property<UserGeneralTaskEntity> __ID_PROPERTY = id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<UserGeneralTaskEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UserGeneralTaskEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<UserGeneralTaskEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UserGeneralTaskEntity> getCursorFactory() {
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
    public Class<UserGeneralTaskEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Hands ObjectBox the id of a task row through the Kotlin getter of id.
     */
    static final class UserGeneralTaskEntityIdGetter implements IdGetter<UserGeneralTaskEntity> {

        @Override
        public long getId(UserGeneralTaskEntity object) {
            return object.getId();
        }
    }
}
