/*
 * Writes LessonSnapshotV2Entity objects into the ObjectBox store through a native cursor handle.
 * put writes twelve scalar properties in two calls, six per call. The first call opens the write,
 * and the second passes the entity's ID, completes it and returns the stored ID, which is then set
 * on the entity. The nested Factory builds this cursor for a transaction.
 */
package cn.galsalor.storage.database.entity.snapshot;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link LessonSnapshotV2Entity}. Implements specific query and put (insert/update) operations if needed.
 */
public final class LessonSnapshotV2EntityCursor extends Cursor<LessonSnapshotV2Entity> {
    // region ID static accessors
    private static final LessonSnapshotV2Entity_.LessonSnapshotV2EntityIdGetter ID_GETTER = LessonSnapshotV2Entity_.idGetter;

    /**
     * Property IDs from LessonSnapshotV2Entity_; put pairs each with its value in a fixed slot, so
     * each must match the schema.
     */
    private static final int __ID_sid = LessonSnapshotV2Entity_.sid.id;
    private static final int __ID_courseId = LessonSnapshotV2Entity_.courseId.id;
    private static final int __ID_cid = LessonSnapshotV2Entity_.cid.id;
    private static final int __ID_flags = LessonSnapshotV2Entity_.flags.id;
    private static final int __ID_infoTimeTag = LessonSnapshotV2Entity_.infoTimeTag.id;
    private static final int __ID_type = LessonSnapshotV2Entity_.type.id;
    private static final int __ID_status = LessonSnapshotV2Entity_.status.id;
    private static final int __ID_prelectStatus = LessonSnapshotV2Entity_.prelectStatus.id;
    private static final int __ID_startTime = LessonSnapshotV2Entity_.startTime.id;
    private static final int __ID_vodTimeTag = LessonSnapshotV2Entity_.vodTimeTag.id;
    private static final int __ID_identityTimeTag = LessonSnapshotV2Entity_.identityTimeTag.id;
    private static final int __ID_identity = LessonSnapshotV2Entity_.identity.id;
    // endregion

    public LessonSnapshotV2EntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LessonSnapshotV2Entity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LessonSnapshotV2Entity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(LessonSnapshotV2Entity entity) {
        // collect313311 offers three string slots, one byte-array slot, then three long, three
        // int, one float and one double slot. Unused slots get property ID 0, so nothing is
        // written for them. Here sid, courseId and cid fill the long slots, flags, type and status
        // fill the int slots, and flag 1 opens the put with its key ignored.
        collect313311(cursor, 0L, 1, 0, null, 0, null, 0, null, 0, null,
                __ID_sid, entity.getSid(), __ID_courseId, entity.getCourseId(), __ID_cid, entity.getCid(),
                __ID_flags, entity.getFlags(), __ID_type, entity.getType(), __ID_status, entity.getStatus(),
                0, 0.0f, 0, 0.0);

        // Flag 2 completes the put with the entity's ID, where 0 asks the store for a new one. The
        // time tags fill the long slots and prelectStatus, startTime and identity the int slots.
        long __assignedLast2 = collect313311(cursor, entity.getId(), 2, 0, null, 0, null, 0, null, 0, null,
                __ID_infoTimeTag, entity.getInfoTimeTag(), __ID_vodTimeTag, entity.getVodTimeTag(),
                __ID_identityTimeTag, entity.getIdentityTimeTag(), __ID_prelectStatus, entity.getPrelectStatus(),
                __ID_startTime, entity.getStartTime(), __ID_identity, entity.getIdentity(), 0, 0.0f, 0, 0.0);

        long pk = __assignedLast2;
        // Setting the returned ID makes a repeated put of this object an update.
        entity.setId(pk);
        return pk;
    }

    static final class Factory implements CursorFactory<LessonSnapshotV2Entity> {
        @Override
        public Cursor<LessonSnapshotV2Entity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new LessonSnapshotV2EntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
