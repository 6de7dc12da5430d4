/*
 * Writes UserGeneralTaskEntity objects into the ObjectBox store through a native cursor handle.
 * Its three long properties fit in one call, so put opens and completes the write at once and
 * stores the returned ID on the entity. The nested Factory builds this cursor per transaction.
 */
package cn.galsalor.storage.database.entity.user;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link UserGeneralTaskEntity}. Implements specific query and put (insert/update) operations if needed.
 */
public final class UserGeneralTaskEntityCursor extends Cursor<UserGeneralTaskEntity> {
    // region ID static accessors
    private static final UserGeneralTaskEntity_.UserGeneralTaskEntityIdGetter ID_GETTER = UserGeneralTaskEntity_.__ID_GETTER;

    private static final int __ID_userId = UserGeneralTaskEntity_.userId.id;
    private static final int __ID_timeTag = UserGeneralTaskEntity_.timeTag.id;
    private static final int __ID_request = UserGeneralTaskEntity_.request.id;
    // endregion

    public UserGeneralTaskEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserGeneralTaskEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UserGeneralTaskEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(UserGeneralTaskEntity entity) {
        // Flag 3 (first plus complete) makes this single call the whole put. userId, timeTag and
        // request take three long slots and the fourth, with ID 0, is unused. An entity ID of 0
        // gets a newly assigned one.
        long __assignedLast1 = collect004000(cursor, entity.getId(), 3, __ID_userId,
                entity.getUserId(), __ID_timeTag, entity.getTimeTag(), __ID_request, entity.getRequest(), 0, 0L);

        long pk = __assignedLast1;
        // Keeping the ID on the entity makes later puts update it.
        entity.setId(pk);
        return pk;
    }

    static final class Factory implements CursorFactory<UserGeneralTaskEntity> {
        @Override
        public Cursor<UserGeneralTaskEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new UserGeneralTaskEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
