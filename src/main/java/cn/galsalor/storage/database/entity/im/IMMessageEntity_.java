/*
 * Declares the ObjectBox schema for IMMessageEntity: thirteen Property descriptors, the key
 * property, the cursor factory and the entity's name and model id. Four descriptors carry a
 * converter class and a custom Java type, so their columns are stored as String while the entity
 * exposes a List, ImElemType, MessageElem or MessageState. IMMessageEntityCursor reads its column
 * ids and idGetter from these static fields and uses the same converter classes when writing, so a
 * converter or type changed here must also change there.
 */
package cn.galsalor.storage.database.entity.im;

import cn.galsalor.storage.database.convert.ImElemTypeConvert;
import cn.galsalor.storage.database.convert.LongConvert;
import cn.galsalor.storage.database.convert.MessageElemTypeConvert;
import cn.galsalor.storage.database.convert.MessageStateConvert;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

public final class IMMessageEntity_ implements EntityInfo<IMMessageEntity> {

    @SuppressWarnings("unchecked")
    public static final Property<IMMessageEntity>[] __ALL_PROPERTIES;
    public static final Property<IMMessageEntity> id;
    public static final Property<IMMessageEntity> msgId;
    public static final Property<IMMessageEntity> clusterId;
    public static final Property<IMMessageEntity> clusterType;
    public static final Property<IMMessageEntity> senderUid;
    public static final Property<IMMessageEntity> senderName;
    public static final Property<IMMessageEntity> atTargets;
    public static final Property<IMMessageEntity> elemType;
    public static final Property<IMMessageEntity> elem;
    public static final Property<IMMessageEntity> timestamp;
    public static final Property<IMMessageEntity> state;
    public static final Property<IMMessageEntity> isRead;
    public static final Property<IMMessageEntity> isDeleted;

    public static final Property<IMMessageEntity> __ID_PROPERTY;
    public static final Class<IMMessageEntity> __ENTITY_CLASS = IMMessageEntity.class;
    /**
     * Uses the cursor's CursorFactoryImpl, where the other descriptors here use a nested Factory
     * class.
     */
    public static final CursorFactory<IMMessageEntity> __CURSOR_FACTORY = new IMMessageEntityCursor.CursorFactoryImpl();
    static final IdGetterImpl idGetter = new IdGetterImpl();
    public static final String __ENTITY_NAME = "IMMessageEntity";
    public static final String __DB_NAME = "IMMessageEntity";
    /**
     * Model id 8, the highest of the descriptors here.
     */
    public static final int __ENTITY_ID = 8;

    // Must be created before the properties below, which reference it
    public static final IMMessageEntity_ __INSTANCE = new IMMessageEntity_();

    static {
        // Row key: ordinal 0, model id 1, id flag set.
        id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        msgId = new Property<>(__INSTANCE, 1, 2, long.class, "msgId");
        clusterId = new Property<>(__INSTANCE, 2, 3, long.class, "clusterId");
        // A short column; the cursor passes it through an int slot, so only values in short range
        // round-trip.
        clusterType = new Property<>(__INSTANCE, 3, 4, short.class, "clusterType");
        senderUid = new Property<>(__INSTANCE, 4, 5, long.class, "senderUid");
        senderName = new Property<>(__INSTANCE, 5, 6, String.class, "senderName");
        // Stored type String, with LongConvert mapping between the entity's List and that String;
        // the cursor calls the same converter before writing.
        atTargets = new Property<>(__INSTANCE, 6, 7, String.class, "atTargets",
                false, "atTargets",
                LongConvert.class,List.class);
        // Same pattern: ImElemTypeConvert turns the entity's ImElemType into the String column
        // value.
        elemType = new Property<>(__INSTANCE, 7, 8, String.class, "elemType",false,"elemType",
                ImElemTypeConvert.class,ImElemType.class);

        // MessageElemTypeConvert maps the MessageElem object to and from its String column.
        elem = new Property<>(__INSTANCE, 8, 9, String.class, "elem",false,"elem",
                MessageElemTypeConvert.class, MessageElem.class);

        timestamp = new Property<>(__INSTANCE, 9, 10, long.class, "timestamp");

        // MessageStateConvert stores the MessageState as a String; a null state is skipped by the
        // cursor rather than converted.
        state = new Property<>(__INSTANCE, 10, 11, String.class, "state",false,"state",
                MessageStateConvert.class, MessageState.class);

        // Boolean columns; the cursor writes them as 1 for true and 0 for false.
        isRead = new Property<>(__INSTANCE, 11, 12, boolean.class, "isRead");
        isDeleted = new Property<>(__INSTANCE, 12, 13, boolean.class, "isDeleted");

        // Thirteen entries in ordinal order, so index n holds ordinal n; e.g. state, ordinal 10,
        // is at index 10.
        __ALL_PROPERTIES = new Property[]{
                id,
                msgId,
                clusterId,
                clusterType,
                senderUid,
                senderName,
                atTargets,
                elemType,
                elem,
                timestamp,
                state,
                isRead,
                isDeleted
        };
        // Key property and id are one object.
        __ID_PROPERTY = id;
    }

    @Override
    public Property<IMMessageEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<IMMessageEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<IMMessageEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<IMMessageEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<IMMessageEntity> getEntityClass() {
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
     * Returns the message's key; IMMessageEntityCursor.getId delegates here through the shared
     * idGetter.
     */
    static final class IdGetterImpl implements IdGetter<IMMessageEntity> {
        @Override
        public long getId(IMMessageEntity object) {
            return object.getId();
        }
    }

}
