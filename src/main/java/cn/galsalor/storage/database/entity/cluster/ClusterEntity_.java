/*
 * Describes the ClusterEntity object to the ObjectBox store: its database and entity names, model
 * entity id 1, its 27 properties with their Java types, and the factory and id getter ObjectBox
 * uses to build cursors and read ids. All state is static and final and is built once during class
 * initialization, in declaration order, so the singleton __INSTANCE exists before any Property
 * that points back to it. The EntityInfo methods hand back those same constants on every call.
 * Queries name columns through the public Property fields, for example ClusterEntity_.clusterId.
 */
package cn.galsalor.storage.database.entity.cluster;

import io.objectbox.EntityInfo;
import io.objectbox.internal.IdGetter;

public final class ClusterEntity_ implements EntityInfo<ClusterEntity> {
    public static final String __DB_NAME = "ClusterEntity";
    /**
     * Entity id within the ObjectBox model, returned by getEntityId.
     */
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "ClusterEntity";
    public static final Class<ClusterEntity> __ENTITY_CLASS = ClusterEntity.class;
    /**
     * ObjectBox calls this factory to create the ClusterEntityCursor that reads and writes rows of
     * this entity.
     */
    public static final io.objectbox.internal.CursorFactory<ClusterEntity> __CURSOR_FACTORY = new ClusterEntityCursor.Factory();
    static final ClusterEntityIdGetter __ID_GETTER = new ClusterEntityIdGetter();
    /**
     * Must stay above the Property fields, because static fields initialize top to bottom and any
     * Property built earlier would receive null as its entity.
     */
    public static final ClusterEntity_ __INSTANCE = new ClusterEntity_();

    /**
     * Arguments are entity, ordinal, model property id, Java type, name, an is-id flag and the
     * database name; the true flag marks id as the primary key. Here each property id is its
     * ordinal plus one, so ordinal 0 gives id 1.
     */
    public static final io.objectbox.Property<ClusterEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The short constructor form, without the id flag or explicit database name, is used for each
     * non-id property; clusterId is ordinal 1 and property id 2.
     */
    public static final io.objectbox.Property<ClusterEntity> clusterId = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "clusterId");
    /**
     * Typed short.class, so clusterType is described as a 16-bit value, unlike the long and int
     * columns around it.
     */
    public static final io.objectbox.Property<ClusterEntity> clusterType = new io.objectbox.Property<>(__INSTANCE, 2, 3, short.class, "clusterType");
    public static final io.objectbox.Property<ClusterEntity> timeTag = new io.objectbox.Property<>(__INSTANCE, 3, 4, long.class, "timeTag");
    public static final io.objectbox.Property<ClusterEntity> sid = new io.objectbox.Property<>(__INSTANCE, 4, 5, long.class, "sid");
    public static final io.objectbox.Property<ClusterEntity> status = new io.objectbox.Property<>(__INSTANCE, 5, 6, int.class, "status");
    public static final io.objectbox.Property<ClusterEntity> ownerUid = new io.objectbox.Property<>(__INSTANCE, 6, 7, long.class, "ownerUid");
    public static final io.objectbox.Property<ClusterEntity> name = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "name");
    public static final io.objectbox.Property<ClusterEntity> pinyin = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "pinyin");
    public static final io.objectbox.Property<ClusterEntity> attribute = new io.objectbox.Property<>(__INSTANCE, 9, 10, long.class, "attribute");
    public static final io.objectbox.Property<ClusterEntity> authType = new io.objectbox.Property<>(__INSTANCE, 10, 11, int.class, "authType");
    public static final io.objectbox.Property<ClusterEntity> memberCardPermission = new io.objectbox.Property<>(__INSTANCE, 11, 12, int.class, "memberCardPermission");
    public static final io.objectbox.Property<ClusterEntity> globalMemberSettings = new io.objectbox.Property<>(__INSTANCE, 12, 13, int.class, "globalMemberSettings");
    public static final io.objectbox.Property<ClusterEntity> notice = new io.objectbox.Property<>(__INSTANCE, 13, 14, String.class, "notice");
    public static final io.objectbox.Property<ClusterEntity> brief = new io.objectbox.Property<>(__INSTANCE, 14, 15, String.class, "brief");
    public static final io.objectbox.Property<ClusterEntity> large = new io.objectbox.Property<>(__INSTANCE, 15, 16, String.class, "large");
    public static final io.objectbox.Property<ClusterEntity> middle = new io.objectbox.Property<>(__INSTANCE, 16, 17, String.class, "middle");
    public static final io.objectbox.Property<ClusterEntity> small = new io.objectbox.Property<>(__INSTANCE, 17, 18, String.class, "small");
    public static final io.objectbox.Property<ClusterEntity> sync = new io.objectbox.Property<>(__INSTANCE, 18, 19, boolean.class, "sync");
    public static final io.objectbox.Property<ClusterEntity> syncMembers = new io.objectbox.Property<>(__INSTANCE, 19, 20, boolean.class, "syncMembers");
    public static final io.objectbox.Property<ClusterEntity> configTimeTag = new io.objectbox.Property<>(__INSTANCE, 20, 21, long.class, "configTimeTag");
    public static final io.objectbox.Property<ClusterEntity> alias = new io.objectbox.Property<>(__INSTANCE, 21, 22, String.class, "alias");
    public static final io.objectbox.Property<ClusterEntity> msgSetting = new io.objectbox.Property<>(__INSTANCE, 22, 23, int.class, "msgSetting");
    public static final io.objectbox.Property<ClusterEntity> msgFlags = new io.objectbox.Property<>(__INSTANCE, 23, 24, int.class, "msgFlags");
    public static final io.objectbox.Property<ClusterEntity> extInfo = new io.objectbox.Property<>(__INSTANCE, 24, 25, String.class, "extInfo");
    public static final io.objectbox.Property<ClusterEntity> readCursorMsgID = new io.objectbox.Property<>(__INSTANCE, 25, 26, long.class, "readCursorMsgID");
    public static final io.objectbox.Property<ClusterEntity> syncConfig = new io.objectbox.Property<>(__INSTANCE, 26, 27, boolean.class, "syncConfig");

    /**
     * Listed in ordinal order, so __ALL_PROPERTIES[i] has ordinal i; the next free ordinal and
     * property id after syncConfig would be 27 and 28.
     */
    public static final io.objectbox.Property<ClusterEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            clusterId,
            clusterType,
            timeTag,
            sid,
            status,
            ownerUid,
            name,
            pinyin,
            attribute,
            authType,
            memberCardPermission,
            globalMemberSettings,
            notice,
            brief,
            large,
            middle,
            small,
            sync,
            syncMembers,
            configTimeTag,
            alias,
            msgSetting,
            msgFlags,
            extInfo,
            readCursorMsgID,
            syncConfig
    };

    /**
     * Aliases id, so it has to be declared after id or it would be read while still null.
     */
    public static final io.objectbox.Property<ClusterEntity> __ID_PROPERTY = id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ClusterEntity> getEntityClass() {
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
     * Returns the shared static array itself, so every caller gets the same instance.
     */
    @Override
    public io.objectbox.Property<ClusterEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<ClusterEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ClusterEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<ClusterEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Lets ObjectBox read the primary key by calling getId on the entity; a null argument fails
     * with NullPointerException.
     */
    static final class ClusterEntityIdGetter implements IdGetter<ClusterEntity> {
        @Override
        public long getId(ClusterEntity object) {
            return object.getId();
        }
    }
}
