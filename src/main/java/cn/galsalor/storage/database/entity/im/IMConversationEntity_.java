/*
 * Defines the ObjectBox metadata for IMConversationEntity: seventeen Property descriptors created
 * in the static block against __INSTANCE, the id property, the factory for
 * IMConversationEntityCursor, and the entity's name and model id. The getters return these static
 * fields as they are, giving the store the column layout it needs to read and write conversation
 * rows. Column types here are chosen per field: longs for ids and flags, a short for clusterType,
 * ints for status, settings, counters and the timestamp, and strings for title and avatar.
 */
package cn.galsalor.storage.database.entity.im;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class IMConversationEntity_ implements EntityInfo<IMConversationEntity> {

    @SuppressWarnings("unchecked")
    public static final Property<IMConversationEntity>[] __ALL_PROPERTIES;
    public static final Property<IMConversationEntity> id;
    public static final Property<IMConversationEntity> clusterId;
    public static final Property<IMConversationEntity> clusterType;
    public static final Property<IMConversationEntity> conversationType;
    public static final Property<IMConversationEntity> clusterStatus;
    public static final Property<IMConversationEntity> sid;
    public static final Property<IMConversationEntity> title;
    public static final Property<IMConversationEntity> avatar;
    public static final Property<IMConversationEntity> ownerStatus;
    public static final Property<IMConversationEntity> ownerSettings;
    public static final Property<IMConversationEntity> lastMsgId;
    public static final Property<IMConversationEntity> lastDisplayableMsgId;
    public static final Property<IMConversationEntity> displayableMsgNum;
    public static final Property<IMConversationEntity> atMsgFlag;
    public static final Property<IMConversationEntity> timestamp;
    public static final Property<IMConversationEntity> msgFlags;
    public static final Property<IMConversationEntity> readCursorMsgId;

    public static final Property<IMConversationEntity> __ID_PROPERTY;
    public static final Class<IMConversationEntity> __ENTITY_CLASS = IMConversationEntity.class;
    public static final CursorFactory<IMConversationEntity> __CURSOR_FACTORY = new IMConversationEntityCursor.Factory();
    static final IdGetterImpl idGetter = new IdGetterImpl();
    public static final String __ENTITY_NAME = "IMConversationEntity";
    public static final String __DB_NAME = "IMConversationEntity";
    /**
     * Model id 7; the message descriptor uses 8 and the contacts descriptors 4 to 6.
     */
    public static final int __ENTITY_ID = 7;

    // Must be created before the properties below, which reference it
    public static final IMConversationEntity_ __INSTANCE = new IMConversationEntity_();

    static {
        // Ordinal 0, model id 1 and the id flag make this the row key; every later descriptor
        // keeps id = ordinal + 1.
        id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        clusterId = new Property<>(__INSTANCE, 1, 2, long.class, "clusterId");
        // clusterType is held as a short, so values must fit in -32768 to 32767.
        clusterType = new Property<>(__INSTANCE, 2, 3, short.class, "clusterType");
        conversationType = new Property<>(__INSTANCE, 3, 4, int.class, "conversationType");
        clusterStatus = new Property<>(__INSTANCE, 4, 5, int.class, "clusterStatus");
        sid = new Property<>(__INSTANCE, 5, 6, long.class, "sid");
        title = new Property<>(__INSTANCE, 6, 7, String.class, "title");
        avatar = new Property<>(__INSTANCE, 7, 8, String.class, "avatar");
        ownerStatus = new Property<>(__INSTANCE, 8, 9, int.class, "ownerStatus");
        ownerSettings = new Property<>(__INSTANCE, 9, 10, int.class, "ownerSettings");
        // lastMsgId and lastDisplayableMsgId are separate long columns, so a conversation can
        // record a last message and a last displayable message with different ids.
        lastMsgId = new Property<>(__INSTANCE, 10, 11, long.class, "lastMsgId");
        lastDisplayableMsgId = new Property<>(__INSTANCE, 11, 12, long.class, "lastDisplayableMsgId");
        displayableMsgNum = new Property<>(__INSTANCE, 12, 13, int.class, "displayableMsgNum");
        // atMsgFlag is a long column, unlike msgFlags below, which is an int.
        atMsgFlag = new Property<>(__INSTANCE, 13, 14, long.class, "atMsgFlag");
        // timestamp is an int column here, so stored values range up to 2147483647, while the
        // contacts entities keep their timestamps as long.
        timestamp = new Property<>(__INSTANCE, 14, 15, int.class, "timestamp");
        msgFlags = new Property<>(__INSTANCE, 15, 16, int.class, "msgFlags");
        readCursorMsgId = new Property<>(__INSTANCE, 16, 17, long.class, "readCursorMsgId");
        // Seventeen entries in ordinal order; e.g. readCursorMsgId, ordinal 16, is the last
        // element at index 16.
        __ALL_PROPERTIES = new Property[]{
                id,
                clusterId,
                clusterType,
                conversationType,
                clusterStatus,
                sid,
                title,
                avatar,
                ownerStatus,
                ownerSettings,
                lastMsgId,
                lastDisplayableMsgId,
                displayableMsgNum,
                atMsgFlag,
                timestamp,
                msgFlags,
                readCursorMsgId
        };
        // Key property is the same object as id.
        __ID_PROPERTY = id;
    }

    @Override
    public Property<IMConversationEntity>[] getAllProperties() {
        // Hands out the shared array, not a copy.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<IMConversationEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<IMConversationEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<IMConversationEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<IMConversationEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads each conversation's key through getId for the store.
     */
    static final class IdGetterImpl implements IdGetter<IMConversationEntity> {
        @Override
        public long getId(IMConversationEntity object) {
            return object.getId();
        }
    }

}
