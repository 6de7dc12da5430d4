/*
 * Tells ObjectBox how UserConfigEntity is stored: its entity id, names, class, cursor factory and
 * six Property fields, which the EntityInfo getters return unchanged. Ordinals run from 0 to 5 in
 * the order of __ALL_PROPERTIES, and each property id is one above its ordinal, from 1 to 6.
 * contactAuth and passwordStrength are typed byte.class to match the Kotlin Byte fields.
 */
package cn.galsalor.storage.database.entity.user;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox entity info of UserConfigEntity: entity id 19, property ids and order as in MyObjectBox.
 */
public final class UserConfigEntity_ implements EntityInfo<UserConfigEntity> {

    public static final String __DB_NAME = "UserConfigEntity";

    public static final int __ENTITY_ID = 19;

    public static final String __ENTITY_NAME = "UserConfigEntity";

    public static final Class<UserConfigEntity> __ENTITY_CLASS = UserConfigEntity.class;

    public static final CursorFactory<UserConfigEntity> __CURSOR_FACTORY = new UserConfigEntityCursor.Factory();

    static final UserConfigEntityIdGetter __ID_GETTER = new UserConfigEntityIdGetter();

    /**
     * Set before the properties below, which are built with it.
     */
    public final static UserConfigEntity_ __INSTANCE = new UserConfigEntity_();

    /**
     * The true flag makes this the id property, stored under the name id. A config row with id 0
     * counts as not yet stored and gets its id from ObjectBox on put.
     */
    public final static Property<UserConfigEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<UserConfigEntity> uid = new Property<>(__INSTANCE, 1, 2, long.class, "uid");

    public final static Property<UserConfigEntity> timeTag = new Property<>(__INSTANCE, 2, 3, long.class, "timeTag");

    public final static Property<UserConfigEntity> contactAuth = new Property<>(__INSTANCE, 3, 4, byte.class, "contactAuth");

    public final static Property<UserConfigEntity> passwordStrength = new Property<>(__INSTANCE, 4, 5, byte.class, "passwordStrength");

    public final static Property<UserConfigEntity> cloudDiskId = new Property<>(__INSTANCE, 5, 6, long.class, "cloudDiskId");

    /**
     * Entry n has ordinal n. A new property is appended at the end with the next ordinal and the
     * next id.
     */
    @SuppressWarnings("unchecked")
    public final static Property<UserConfigEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            uid,
            timeTag,
            contactAuth,
            passwordStrength,
            cloudDiskId
    };

    public final static Property<UserConfigEntity> __ID_PROPERTY = id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<UserConfigEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UserConfigEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<UserConfigEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UserConfigEntity> getCursorFactory() {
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
    public Class<UserConfigEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Lets ObjectBox read the id of a UserConfigEntity by calling the Kotlin getter of id
     * directly.
     */
    static final class UserConfigEntityIdGetter implements IdGetter<UserConfigEntity> {

        @Override
        public long getId(UserConfigEntity object) {
            return object.getId();
        }
    }
}
