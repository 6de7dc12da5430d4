/*
 * Registers UserGeneralEntity with ObjectBox: static fields give the stored name, entity id,
 * class, cursor factory and twelve Property objects, and each EntityInfo getter returns one of
 * them. Every Property carries its ordinal (0 to 11, its index in __ALL_PROPERTIES), its property
 * id (1 to 12), its Java type and its field name, and all are bound to __INSTANCE. The entity's
 * secrecyMobile has no Property here and no backing field, so it is computed from loginMobile on
 * each read rather than stored.
 */
package cn.galsalor.storage.database.entity.user;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox entity info of UserGeneralEntity: entity id 20, property ids and order as in MyObjectBox.
 */
public final class UserGeneralEntity_ implements EntityInfo<UserGeneralEntity> {

    public static final String __DB_NAME = "UserGeneralEntity";

    public static final int __ENTITY_ID = 20;

    public static final String __ENTITY_NAME = "UserGeneralEntity";

    public static final Class<UserGeneralEntity> __ENTITY_CLASS = UserGeneralEntity.class;

    /**
     * The cursor factory ObjectBox uses to read and write UserGeneralEntity rows; getCursorFactory
     * returns it.
     */
    public static final CursorFactory<UserGeneralEntity> __CURSOR_FACTORY = new UserGeneralEntityCursor.Factory();

    static final UserGeneralEntityIdGetter __ID_GETTER = new UserGeneralEntityIdGetter();

    /**
     * Set before the properties below, which are built with it.
     */
    public final static UserGeneralEntity_ __INSTANCE = new UserGeneralEntity_();

    /**
     * This is the only property passed true for the id flag, and its stored name is id;
     * __ID_PROPERTY refers to it.
     */
    public final static Property<UserGeneralEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<UserGeneralEntity> uid = new Property<>(__INSTANCE, 1, 2, long.class, "uid");

    public final static Property<UserGeneralEntity> timeTag = new Property<>(__INSTANCE, 2, 3, long.class, "timeTag");

    public final static Property<UserGeneralEntity> loginMobile = new Property<>(__INSTANCE, 3, 4, String.class, "loginMobile");

    public final static Property<UserGeneralEntity> nickName = new Property<>(__INSTANCE, 4, 5, String.class, "nickName");

    /**
     * gender is stored as a single byte, byte.class, to match the Kotlin Byte field.
     */
    public final static Property<UserGeneralEntity> gender = new Property<>(__INSTANCE, 5, 6, byte.class, "gender");

    public final static Property<UserGeneralEntity> birthday = new Property<>(__INSTANCE, 6, 7, String.class, "birthday");

    public final static Property<UserGeneralEntity> location = new Property<>(__INSTANCE, 7, 8, String.class, "location");

    public final static Property<UserGeneralEntity> sign = new Property<>(__INSTANCE, 8, 9, String.class, "sign");

    public final static Property<UserGeneralEntity> large = new Property<>(__INSTANCE, 9, 10, String.class, "large");

    public final static Property<UserGeneralEntity> middle = new Property<>(__INSTANCE, 10, 11, String.class, "middle");

    public final static Property<UserGeneralEntity> small = new Property<>(__INSTANCE, 11, 12, String.class, "small");

    /**
     * Listed in ordinal order, so index and ordinal agree. Adding a field means a new last entry
     * with ordinal 12 and id 13.
     */
    @SuppressWarnings("unchecked")
    public final static Property<UserGeneralEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            uid,
            timeTag,
            loginMobile,
            nickName,
            gender,
            birthday,
            location,
            sign,
            large,
            middle,
            small
    };

    public final static Property<UserGeneralEntity> __ID_PROPERTY = id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<UserGeneralEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UserGeneralEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<UserGeneralEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UserGeneralEntity> getCursorFactory() {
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
    public Class<UserGeneralEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Returns the id of a user row. An entity that has not been put has id 0, which ObjectBox
     * treats as new and fills in on put.
     */
    static final class UserGeneralEntityIdGetter implements IdGetter<UserGeneralEntity> {

        @Override
        public long getId(UserGeneralEntity object) {
            return object.getId();
        }
    }
}
