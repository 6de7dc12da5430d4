/*
 * Writes ContactRequestEntity objects into an ObjectBox store through a factory-created cursor.
 * Property ids are cached from the ContactRequestEntity_ metadata. put needs only two native
 * collect calls: the first opens the put with PUT_FLAG_FIRST, and the second closes it with the
 * entity id and PUT_FLAG_COMPLETE. The id the store returns is written back onto the entity.
 */
package cn.galsalor.storage.database.entity.cluster;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ContactRequestEntityCursor extends Cursor<ContactRequestEntity> {
    /**
     * Lets the store build a cursor for this entity type on a given transaction and native handle.
     */
    static final class Factory implements CursorFactory<ContactRequestEntity> {
        public Cursor<ContactRequestEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new ContactRequestEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final ContactRequestEntity_.ContactRequestEntityIdGetter ID_GETTER = ContactRequestEntity_.__ID_GETTER;
    private static final int __ID_sourceUid = ContactRequestEntity_.sourceUid.id;
    private static final int __ID_timeTag = ContactRequestEntity_.timeTag.id;
    private static final int __ID_type = ContactRequestEntity_.type.id;
    private static final int __ID_status = ContactRequestEntity_.status.id;
    private static final int __ID_reqMsg = ContactRequestEntity_.reqMsg.id;
    private static final int __ID_reqTimestamp = ContactRequestEntity_.reqTimestamp.id;
    private static final int __ID_reqCount = ContactRequestEntity_.reqCount.id;
    private static final int __ID_rspMsg = ContactRequestEntity_.rspMsg.id;
    private static final int __ID_rspTimestamp = ContactRequestEntity_.rspTimestamp.id;
    private static final int __ID_read = ContactRequestEntity_.read.id;


    public ContactRequestEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ContactRequestEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ContactRequestEntity entity) {
        // Supplies the entity id to the base cursor through the generated getter.
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ContactRequestEntity entity) {
        String reqMsg = entity.getReqMsg();
        // A null message gets property id 0, which marks the slot unused, so the property is not
        // written; for example, a request with no response sends id 0 for rspMsg.
        int __id1 = reqMsg != null ? __ID_reqMsg : 0;
        String rspMsg = entity.getRspMsg();
        int __id2 = rspMsg != null ? __ID_rspMsg : 0;
        // Opens the put and carries both strings and six scalar properties; the unused slots carry
        // id 0.
        collect313311(cursor, 0, PUT_FLAG_FIRST, __id1, reqMsg, __id2, rspMsg, 0, null, 0, null, __ID_sourceUid, entity.getSourceUid(), __ID_timeTag, entity.getTimeTag(), __ID_type, entity.getType(), __ID_status, entity.getStatus(), __ID_reqTimestamp, entity.getReqTimestamp(), __ID_reqCount, entity.getReqCount(), 0, 0, 0, 0);
        // The closing call passes the entity id with PUT_FLAG_COMPLETE. An id of 0 lets the store
        // assign a new id, and the returned value is the id actually used.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE, __ID_rspTimestamp, entity.getRspTimestamp(), __ID_read, entity.getRead(), 0, 0, 0, 0);
        // Writing the assigned id back makes a repeated put update this request instead of adding
        // another.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
