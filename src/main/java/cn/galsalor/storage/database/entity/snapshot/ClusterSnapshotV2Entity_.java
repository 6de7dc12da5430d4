/*
 * Describes the ClusterSnapshotV2Entity table to ObjectBox. It gives the names, the entity ID,
 * sixteen properties with ordinals, property IDs and Java types, the key property, the cursor
 * factory and an ID getter. The Property constants act as query handles.
 * ClusterSnapshotV2EntityCursor also reads their IDs to label each value it writes, so an ID
 * changed here changes which column the cursor fills. The key property comes last in this table
 * rather than first. lastMsgType is declared with a converter, so the stored column is a String
 * while the entity field is a MsgType.
 */
package cn.galsalor.storage.database.entity.snapshot;

import cn.galsalor.protocol.cluster.MsgType;
import cn.galsalor.storage.database.convert.MsgTypeConvert;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBoxEntity:
 *  当前账号群的状态属性及配置属性的快照表
 */
public final class ClusterSnapshotV2Entity_ implements EntityInfo<ClusterSnapshotV2Entity> {

    /** Internal DB name. */
    public static final String __DB_NAME = "ClusterSnapshotV2Entity";

    /** Internal table/entity ID. */
    public static final int __ENTITY_ID = 15;

    /** Internal entity name used for lookups. */
    public static final String __ENTITY_NAME = "ClusterSnapshotV2Entity";

    /** Internal entity class. */
    public static final Class<ClusterSnapshotV2Entity> __ENTITY_CLASS = ClusterSnapshotV2Entity.class;

    /** Internal Cursor factory. */
    public static final CursorFactory<ClusterSnapshotV2Entity> __CURSOR_FACTORY = new ClusterSnapshotV2EntityCursor.Factory();

    /** Internal ID getter. */
    static final ClusterSnapshotV2EntityIdGetter idGetter = new ClusterSnapshotV2EntityIdGetter();

    /**
     * This must precede the Property fields. Static initializers run top to bottom, and every
     * Property below receives this instance, which would still be null if it were declared later.
     */
    public final static ClusterSnapshotV2Entity_ __INSTANCE = new ClusterSnapshotV2Entity_();

    /** 群ID */
    public final static Property<ClusterSnapshotV2Entity> clusterId = new Property<>(__INSTANCE, 0, 1, long.class, "clusterId");

    /** 群类型 */
    public final static Property<ClusterSnapshotV2Entity> clusterType = new Property<>(__INSTANCE, 1, 2, short.class, "clusterType");

    /** 标志位 */
    public final static Property<ClusterSnapshotV2Entity> flags = new Property<>(__INSTANCE, 2, 3, int.class, "flags");

    /** 关联群信息的时间戳 */
    public final static Property<ClusterSnapshotV2Entity> infoTimeTag = new Property<>(__INSTANCE, 3, 4, long.class, "infoTimeTag");

    /** 状态 */
    public final static Property<ClusterSnapshotV2Entity> status = new Property<>(__INSTANCE, 4, 5, int.class, "status");

    /** 群配置时间戳 */
    public final static Property<ClusterSnapshotV2Entity> configTimeTag = new Property<>(__INSTANCE, 5, 6, long.class, "configTimeTag");

    /** 游标MsgId */
    public final static Property<ClusterSnapshotV2Entity> readCursorMsgId = new Property<>(__INSTANCE, 6, 7, long.class, "readCursorMsgId");

    /** 最后一条消息ID */
    public final static Property<ClusterSnapshotV2Entity> lastMsgId = new Property<>(__INSTANCE, 7, 8, long.class, "lastMsgId");

    /** 可展示消息条数 */
    public final static Property<ClusterSnapshotV2Entity> displayableMsgNum = new Property<>(__INSTANCE, 8, 9, int.class, "displayableMsgNum");

    /** @消息标记 */
    public final static Property<ClusterSnapshotV2Entity> atMsgFlag = new Property<>(__INSTANCE, 9, 10, long.class, "atMsgFlag");

    /** 最后一条可显示消息ID */
    public final static Property<ClusterSnapshotV2Entity> lastDisplayableMsgId = new Property<>(__INSTANCE, 10, 11, long.class, "lastDisplayableMsgId");

    /** 最后一条可显示消息发送者ID */
    public final static Property<ClusterSnapshotV2Entity> lastDisplayableMsgSourceUid = new Property<>(__INSTANCE, 11, 12, long.class, "lastDisplayableMsgSourceUid");

    /** 消息类型 */
    public final static Property<ClusterSnapshotV2Entity> lastMsgType = new Property<>(
            __INSTANCE, 12, 13, String.class, "lastMsgType", false, "lastMsgType",
            MsgTypeConvert.class, MsgType.class);

    /** 可展示消息 */
    public final static Property<ClusterSnapshotV2Entity> lastDisplayableMsg = new Property<>(__INSTANCE, 13, 14, String.class, "lastDisplayableMsg");

    /** 最后一条可显示消息时间 */
    public final static Property<ClusterSnapshotV2Entity> lastDisplayableMsgTimestamp = new Property<>(__INSTANCE, 14, 15, int.class, "lastDisplayableMsgTimestamp");

    /**
     * Key property, declared last: ordinal 15, property ID 16, type long, flagged as the ID, with
     * column name "id". The cursor passes its value as the put key rather than among the collected
     * values.
     */
    public final static Property<ClusterSnapshotV2Entity> id = new Property<>(__INSTANCE, 15, 16, long.class, "id", true,
            "id");

    /**
     * Ordinal order, so index equals ordinal: clusterId at 0 through id at 15. lastMsgType at
     * index 12 carries its converter class and custom type for whoever reads the array.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ClusterSnapshotV2Entity>[] __ALL_PROPERTIES = new Property[]{
            clusterId,
            clusterType,
            flags,
            infoTimeTag,
            status,
            configTimeTag,
            readCursorMsgId,
            lastMsgId,
            displayableMsgNum,
            atMsgFlag,
            lastDisplayableMsgId,
            lastDisplayableMsgSourceUid,
            lastMsgType,
            lastDisplayableMsg,
            lastDisplayableMsgTimestamp,
            id
    };

    /**
     * Alias of id, so an identity check against id holds.
     */
    public final static Property<ClusterSnapshotV2Entity> __ID_PROPERTY = id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<ClusterSnapshotV2Entity>[] getAllProperties() {
        // Returns the static array itself, shared by every caller, so changes to its elements are
        // seen everywhere.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ClusterSnapshotV2Entity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ClusterSnapshotV2Entity> getIdGetter() {
        // This field is named idGetter rather than __ID_GETTER. The cursor in this package reads
        // it directly under that name.
        return idGetter;
    }

    @Override
    public CursorFactory<ClusterSnapshotV2Entity> getCursorFactory() {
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
    public Class<ClusterSnapshotV2Entity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Stateless getter shared by this class and ClusterSnapshotV2EntityCursor; it reads the key
     * through the entity's own getter.
     */
    static final class ClusterSnapshotV2EntityIdGetter implements IdGetter<ClusterSnapshotV2Entity> {

        @Override
        public long getId(ClusterSnapshotV2Entity object) {
            // Throws NullPointerException for a null entity, since the call is made on it.
            return object.getId();
        }
    }

}
