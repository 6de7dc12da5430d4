/*
 * Describes LocalContactEntity to ObjectBox: static fields hold the stored name, numeric entity
 * id, class, cursor factory and one Property per stored field, and each EntityInfo getter returns
 * one of those same objects. Each Property pairs an ordinal, its position in __ALL_PROPERTIES (0
 * to 13), with a property id one higher (1 to 14), a Java type and a field name, and queries on
 * contact columns are built from these fields. Every Property is bound to the singleton
 * __INSTANCE, and id is the only property flagged as the id.
 */
package cn.galsalor.storage.database.entity.user;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox entity info of LocalContactEntity: entity id 18, property ids and order as in MyObjectBox.
 */
public final class LocalContactEntity_ implements EntityInfo<LocalContactEntity> {

    public static final String __DB_NAME = "LocalContactEntity";

    public static final int __ENTITY_ID = 18;

    public static final String __ENTITY_NAME = "LocalContactEntity";

    public static final Class<LocalContactEntity> __ENTITY_CLASS = LocalContactEntity.class;

    /**
     * The factory ObjectBox asks for whenever it opens a cursor over LocalContactEntity rows;
     * getCursorFactory returns it.
     */
    public static final CursorFactory<LocalContactEntity> __CURSOR_FACTORY = new LocalContactEntityCursor.Factory();

    static final LocalContactEntityIdGetter __ID_GETTER = new LocalContactEntityIdGetter();

    /**
     * Set before the properties below, which are built with it.
     */
    public final static LocalContactEntity_ __INSTANCE = new LocalContactEntity_();

    /**
     * The extra true and "id" arguments mark this as the id property, stored under the name id;
     * __ID_PROPERTY points back to it.
     */
    public final static Property<LocalContactEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<LocalContactEntity> uid = new Property<>(__INSTANCE, 1, 2, long.class, "uid");

    public final static Property<LocalContactEntity> phone = new Property<>(__INSTANCE, 2, 3, String.class, "phone");

    public final static Property<LocalContactEntity> contactId = new Property<>(__INSTANCE, 3, 4, String.class, "contactId");

    public final static Property<LocalContactEntity> nickname = new Property<>(__INSTANCE, 4, 5, String.class, "nickname");

    public final static Property<LocalContactEntity> nicknamePY = new Property<>(__INSTANCE, 5, 6, String.class, "nicknamePY");

    public final static Property<LocalContactEntity> nicknamePYH = new Property<>(__INSTANCE, 6, 7, String.class, "nicknamePYH");

    public final static Property<LocalContactEntity> name = new Property<>(__INSTANCE, 7, 8, String.class, "name");

    public final static Property<LocalContactEntity> namePY = new Property<>(__INSTANCE, 8, 9, String.class, "namePY");

    public final static Property<LocalContactEntity> namePYH = new Property<>(__INSTANCE, 9, 10, String.class, "namePYH");

    public final static Property<LocalContactEntity> avatar = new Property<>(__INSTANCE, 10, 11, String.class, "avatar");

    public final static Property<LocalContactEntity> isSend = new Property<>(__INSTANCE, 11, 12, boolean.class, "isSend");

    public final static Property<LocalContactEntity> isRequest = new Property<>(__INSTANCE, 12, 13, boolean.class, "isRequest");

    public final static Property<LocalContactEntity> letter = new Property<>(__INSTANCE, 13, 14, String.class, "letter");

    /**
     * The properties are listed in ordinal order, so entry n has ordinal n. A new field is
     * appended at the end of this array and given the next ordinal and id, as the lines above do.
     */
    @SuppressWarnings("unchecked")
    public final static Property<LocalContactEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            uid,
            phone,
            contactId,
            nickname,
            nicknamePY,
            nicknamePYH,
            name,
            namePY,
            namePYH,
            avatar,
            isSend,
            isRequest,
            letter
    };

    public final static Property<LocalContactEntity> __ID_PROPERTY = id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<LocalContactEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<LocalContactEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<LocalContactEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<LocalContactEntity> getCursorFactory() {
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
    public Class<LocalContactEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Reads the id through the Kotlin getter. A contact that has not been put keeps the default id
     * 0, which ObjectBox treats as a new object and replaces with an assigned id on put.
     */
    static final class LocalContactEntityIdGetter implements IdGetter<LocalContactEntity> {

        @Override
        public long getId(LocalContactEntity object) {
            return object.getId();
        }
    }
}
