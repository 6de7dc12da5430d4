/*
 * Writes CourseSnapshotV2Entity objects into the ObjectBox store through a native cursor handle.
 * put spreads the eight scalar properties over two calls that each take four long slots. The first
 * call opens the write and the second completes it and returns the stored ID, which put writes
 * back onto the entity. The nested Factory is how the store builds this cursor for a given
 * transaction.
 */
package cn.galsalor.storage.database.entity.snapshot;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link CourseSnapshotV2Entity}. Implements specific query and put (insert/update) operations if needed.
 */
public final class CourseSnapshotV2EntityCursor extends Cursor<CourseSnapshotV2Entity> {
    // region ID static accessors
    private static final CourseSnapshotV2Entity_.CourseSnapshotV2EntityIdGetter ID_GETTER = CourseSnapshotV2Entity_.idGetter;

    /**
     * Property IDs taken from the CourseSnapshotV2Entity_ metadata class; put pairs each one with
     * its value, so each must match the stored schema.
     */
    private static final int __ID_sid = CourseSnapshotV2Entity_.sid.id;
    private static final int __ID_courseId = CourseSnapshotV2Entity_.courseId.id;
    private static final int __ID_flags = CourseSnapshotV2Entity_.flags.id;
    private static final int __ID_infoTimeTag = CourseSnapshotV2Entity_.infoTimeTag.id;
    private static final int __ID_type = CourseSnapshotV2Entity_.type.id;
    private static final int __ID_status = CourseSnapshotV2Entity_.status.id;
    private static final int __ID_identityTimeTag = CourseSnapshotV2Entity_.identityTimeTag.id;
    private static final int __ID_autoPayIdentity = CourseSnapshotV2Entity_.autoPayIdentity.id;
    // endregion

    public CourseSnapshotV2EntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CourseSnapshotV2Entity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CourseSnapshotV2Entity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(CourseSnapshotV2Entity entity) {
        // Flag 1 marks the first part of a multi-call put, so the key is passed as 0 and ignored;
        // only the completing call's key counts.
        collect004000(cursor, 0L, 1, __ID_sid, entity.getSid(), __ID_courseId,
                entity.getCourseId(), __ID_infoTimeTag, entity.getInfoTimeTag(), __ID_identityTimeTag,
                entity.getIdentityTimeTag());

        // Flag 2 completes the put. An entity ID of 0 makes the store assign a new ID; any other
        // ID overwrites the object stored under it.
        long __assignedLast2 = collect004000(cursor, entity.getId(), 2, __ID_flags, entity.getFlags(),
                __ID_type, entity.getType(), __ID_status, entity.getStatus(), __ID_autoPayIdentity,
                entity.getAutoPayIdentity());

        long pk = __assignedLast2;
        // With the ID written back, a later put of the same object updates it instead of inserting
        // a copy.
        entity.setId(pk);
        return pk;
    }

    static final class Factory implements CursorFactory<CourseSnapshotV2Entity> {
        @Override
        public Cursor<CourseSnapshotV2Entity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CourseSnapshotV2EntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
