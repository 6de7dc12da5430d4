/*
 * Supplies ObjectBox with the metadata for ClusterMemberEntity: database and entity names, model
 * entity id 2, 21 properties, a cursor factory and an id getter. Everything is a static final
 * constant created once at class initialization, and each override returns one of them unchanged.
 * Because static fields initialize in declaration order, __INSTANCE is created before the Property
 * fields that refer to it, and __ID_PROPERTY after id. Property ordinals run 0 to 20 in
 * __ALL_PROPERTIES order, with each model property id one higher.
 */
package cn.galsalor.storage.database.entity.cluster;

import io.objectbox.EntityInfo;
import io.objectbox.internal.IdGetter;

public final class ClusterMemberEntity_ implements EntityInfo<ClusterMemberEntity> {
    public static final String __DB_NAME = "ClusterMemberEntity";
    /**
     * Model entity id 2, distinct from the other entity descriptors so ObjectBox can tell the
     * types apart.
     */
    public static final int __ENTITY_ID = 2;
    public static final String __ENTITY_NAME = "ClusterMemberEntity";
    public static final Class<ClusterMemberEntity> __ENTITY_CLASS = ClusterMemberEntity.class;
    /**
     * Factory that ObjectBox uses to create the ClusterMemberEntityCursor for reading and writing
     * member rows.
     */
    public static final io.objectbox.internal.CursorFactory<ClusterMemberEntity> __CURSOR_FACTORY = new ClusterMemberEntityCursor.Factory();
    static final ClusterMemberEntityIdGetter __ID_GETTER = new ClusterMemberEntityIdGetter();
    /**
     * Has to precede every Property below, since each one is constructed with __INSTANCE and would
     * otherwise get null.
     */
    public static final ClusterMemberEntity_ __INSTANCE = new ClusterMemberEntity_();

    /**
     * The only property built with the is-id flag set to true and an explicit database name,
     * making id the primary key.
     */
    public static final io.objectbox.Property<ClusterMemberEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final io.objectbox.Property<ClusterMemberEntity> clusterId = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "clusterId");
    public static final io.objectbox.Property<ClusterMemberEntity> clusterType = new io.objectbox.Property<>(__INSTANCE, 2, 3, short.class, "clusterType");
    public static final io.objectbox.Property<ClusterMemberEntity> memberUid = new io.objectbox.Property<>(__INSTANCE, 3, 4, long.class, "memberUid");
    public static final io.objectbox.Property<ClusterMemberEntity> avatar = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "avatar");
    public static final io.objectbox.Property<ClusterMemberEntity> large = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "large");
    public static final io.objectbox.Property<ClusterMemberEntity> middle = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "middle");
    public static final io.objectbox.Property<ClusterMemberEntity> small = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "small");
    public static final io.objectbox.Property<ClusterMemberEntity> timeTag = new io.objectbox.Property<>(__INSTANCE, 8, 9, long.class, "timeTag");
    public static final io.objectbox.Property<ClusterMemberEntity> status = new io.objectbox.Property<>(__INSTANCE, 9, 10, int.class, "status");
    public static final io.objectbox.Property<ClusterMemberEntity> nickName = new io.objectbox.Property<>(__INSTANCE, 10, 11, String.class, "nickName");
    public static final io.objectbox.Property<ClusterMemberEntity> pinyin = new io.objectbox.Property<>(__INSTANCE, 11, 12, String.class, "pinyin");
    public static final io.objectbox.Property<ClusterMemberEntity> remark = new io.objectbox.Property<>(__INSTANCE, 12, 13, String.class, "remark");
    /**
     * identity, classIdentity and gender are described as byte-typed; identity has ordinal 13 and
     * property id 14.
     */
    public static final io.objectbox.Property<ClusterMemberEntity> identity = new io.objectbox.Property<>(__INSTANCE, 13, 14, byte.class, "identity");
    public static final io.objectbox.Property<ClusterMemberEntity> classIdentity = new io.objectbox.Property<>(__INSTANCE, 14, 15, byte.class, "classIdentity");
    public static final io.objectbox.Property<ClusterMemberEntity> settings = new io.objectbox.Property<>(__INSTANCE, 15, 16, int.class, "settings");
    public static final io.objectbox.Property<ClusterMemberEntity> gender = new io.objectbox.Property<>(__INSTANCE, 16, 17, byte.class, "gender");
    public static final io.objectbox.Property<ClusterMemberEntity> tel = new io.objectbox.Property<>(__INSTANCE, 17, 18, String.class, "tel");
    public static final io.objectbox.Property<ClusterMemberEntity> email = new io.objectbox.Property<>(__INSTANCE, 18, 19, String.class, "email");
    public static final io.objectbox.Property<ClusterMemberEntity> comment = new io.objectbox.Property<>(__INSTANCE, 19, 20, String.class, "comment");
    /**
     * Last property: ordinal 20 and property id 21, so a new property would take ordinal 21 and id
     * 22.
     */
    public static final io.objectbox.Property<ClusterMemberEntity> allowSpeakTime = new io.objectbox.Property<>(__INSTANCE, 20, 21, int.class, "allowSpeakTime");

    /**
     * Order must match the ordinals, because entry i here is the property with ordinal i.
     */
    public static final io.objectbox.Property<ClusterMemberEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            clusterId,
            clusterType,
            memberUid,
            avatar,
            large,
            middle,
            small,
            timeTag,
            status,
            nickName,
            pinyin,
            remark,
            identity,
            classIdentity,
            settings,
            gender,
            tel,
            email,
            comment,
            allowSpeakTime
    };

    /**
     * Points at id, so it only works because id is declared and initialized above it.
     */
    public static final io.objectbox.Property<ClusterMemberEntity> __ID_PROPERTY = id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ClusterMemberEntity> getEntityClass() {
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

    /**
     * Hands out the shared static array itself, so every caller sees the same instance.
     */
    @Override
    public io.objectbox.Property<ClusterMemberEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<ClusterMemberEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ClusterMemberEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<ClusterMemberEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the primary key through getId on the entity; passing null throws NullPointerException.
     */
    static final class ClusterMemberEntityIdGetter implements IdGetter<ClusterMemberEntity> {
        @Override
        public long getId(ClusterMemberEntity object) {
            return object.getId();
        }
    }
}
