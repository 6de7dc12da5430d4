/*
 * Writes IMMessageEntity objects into ObjectBox by splitting each entity across three native
 * collect calls. The first, marked PUT_FLAG_FIRST, sends the string-typed columns; the second
 * sends the state string with the long and int columns; the third, marked PUT_FLAG_COMPLETE, sends
 * the timestamp with the entity's key and returns the stored id, which put writes back into the
 * entity. Column ids come from IMMessageEntity_, and the four converters turn the list and
 * custom-typed fields into the String values those properties declare.
 */
package cn.galsalor.storage.database.entity.im;

import cn.galsalor.storage.database.convert.ImElemTypeConvert;
import cn.galsalor.storage.database.convert.LongConvert;
import cn.galsalor.storage.database.convert.MessageElemTypeConvert;
import cn.galsalor.storage.database.convert.MessageStateConvert;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

@SuppressWarnings("unused")
public final class IMMessageEntityCursor extends Cursor<IMMessageEntity> {
    /**
     * Instantiated by IMMessageEntity_.__CURSOR_FACTORY; the store creates cursors for this entity
     * through it, passing the transaction and native cursor handle.
     */
    static final class CursorFactoryImpl implements CursorFactory<IMMessageEntity> {
        @Override
        public Cursor<IMMessageEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new IMMessageEntityCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Shared with IMMessageEntity_, so this cursor and the entity info read the key the same way.
     */
    private static final IMMessageEntity_.IdGetterImpl idGetter = IMMessageEntity_.idGetter;

    /**
     * Each column constant is the property's model id, not its ordinal; e.g. msgId has ordinal 1
     * but id 2.
     */
    private static final int msgIdColumn = IMMessageEntity_.msgId.id;
    private static final int clusterIdColumn = IMMessageEntity_.clusterId.id;
    private final static int clusterTypeColumn = IMMessageEntity_.clusterType.id;
    private final static int senderUidColumn = IMMessageEntity_.senderUid.id;
    private final static int senderNameColumn = IMMessageEntity_.senderName.id;
    private final static int atTargetsColumn = IMMessageEntity_.atTargets.id;
    private final static int elemTypeColumn = IMMessageEntity_.elemType.id;
    private final static int elemColumn = IMMessageEntity_.elem.id;
    private final static int timestampColumn = IMMessageEntity_.timestamp.id;
    private final static int stateColumn = IMMessageEntity_.state.id;
    private final static int isReadColumn = IMMessageEntity_.isRead.id;
    private final static int isDeletedColumn = IMMessageEntity_.isDeleted.id;

    /**
     * Converters belong to this cursor instance; each maps one field to the String stored in its
     * column.
     */
    private final LongConvert longConverter = new LongConvert();
    private final ImElemTypeConvert imElemTypeConverter = new ImElemTypeConvert();
    private final MessageElemTypeConvert messageElemTypeConverter = new MessageElemTypeConvert();
    private final MessageStateConvert messageStateConverter = new MessageStateConvert();

    public IMMessageEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, IMMessageEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(IMMessageEntity entity) {
        return idGetter.getId(entity);
    }

    @SuppressWarnings("UnusedAssignment")
    @Override
    public final long put(IMMessageEntity entity) {
        // A column id of 0 tells ObjectBox to skip that (null) value
        String senderName = entity.getSenderName();
        // A null senderName gives column id 0, so the call below ignores the value in that slot.
        int senderNameId = senderName != null ? senderNameColumn : 0;
        List<Long> atTargets = entity.getAtTargets();
        int atTargetsId = atTargets != null ? atTargetsColumn : 0;
        ImElemType elemType = entity.getElemType();
        int elemTypeId = elemType != null ? elemTypeColumn : 0;
        MessageElem elem = entity.getElem();
        int elemId = elem != null ? elemColumn : 0;
        // First of three calls, taking up to four strings; a converter runs only when its column
        // id is non-zero, so null fields never reach a converter.
        collect400000(cursor, 0, PUT_FLAG_FIRST, senderNameId, senderName, atTargetsId,
                atTargetsId != 0 ? longConverter.convertToDatabaseValue(atTargets) : null, elemTypeId,
                elemTypeId != 0 ? imElemTypeConverter.convertToDatabaseValue(elemType) : null, elemId,
                elemId != 0 ? messageElemTypeConverter.convertToDatabaseValue(elem) : null);
        MessageState state = entity.getState();
        int stateId = state != null ? stateColumn : 0;
        // Middle call with flag 0: the only string slot used is state; the three long slots take
        // msgId, clusterId and senderUid, the int slots take clusterType and the two booleans as 1
        // or 0, and the byte-array, float and double slots stay empty with id 0.
        collect313311(cursor, 0, 0, stateId, stateId != 0
                ? messageStateConverter.convertToDatabaseValue(state) : null, 0, null, 0, null, 0,
                null, msgIdColumn, entity.getMsgId(), clusterIdColumn, entity.getClusterId(),
                senderUidColumn, entity.getSenderUid(), clusterTypeColumn,
                entity.getClusterType(), isReadColumn, entity.isRead() ? 1 : 0, isDeletedColumn,
                entity.isDeleted() ? 1 : 0, 0, 0, 0, 0);
        // Final call passes the current id as key, where 0 asks the store for a new one; e.g. a
        // new message with id 0 comes back with its assigned id, while id 42 updates row 42 and
        // returns 42.
        long id = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE, timestampColumn,
                entity.getTimestamp(), 0, 0, 0, 0, 0, 0);
        // Writing the id back makes a later put of the same object update its row instead of
        // inserting another.
        entity.setId(id);
        return id;
    }
}
