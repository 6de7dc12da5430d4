/*
 * Writes UserConfigEntity objects into the ObjectBox store through a native cursor handle. All
 * five scalar properties fit in a single call, so put both starts and completes the write at once
 * and stores the returned ID on the entity. The nested Factory builds this cursor per transaction.
 */
package cn.galsalor.storage.database.entity.user;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link UserConfigEntity}. Implements specific query and put (insert/update) operations if needed.
 */
public final class UserConfigEntityCursor extends Cursor<UserConfigEntity> {
    // region ID static accessors
    private static final UserConfigEntity_.UserConfigEntityIdGetter ID_GETTER = UserConfigEntity_.__ID_GETTER;

    private static final int __ID_uid = UserConfigEntity_.uid.id;
    private static final int __ID_timeTag = UserConfigEntity_.timeTag.id;
    private static final int __ID_contactAuth = UserConfigEntity_.contactAuth.id;
    private static final int __ID_passwordStrength = UserConfigEntity_.passwordStrength.id;
    private static final int __ID_cloudDiskId = UserConfigEntity_.cloudDiskId.id;
    // endregion

    public UserConfigEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserConfigEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UserConfigEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(UserConfigEntity entity) {
        // Flag 3 is first (1) plus complete (2), so one call writes everything. uid, timeTag and
        // cloudDiskId go into the long slots, and contactAuth and passwordStrength into two int
        // slots. Every other slot has ID 0 and is skipped. An entity ID of 0 makes the store
        // assign a new one.
        long __assignedLast1 = collect313311(cursor, entity.getId(), 3, 0, null,
                0, null, 0, null, 0, null, __ID_uid, entity.getUid(), __ID_timeTag, entity.getTimeTag(),
                __ID_cloudDiskId, entity.getCloudDiskId(), __ID_contactAuth, entity.getContactAuth(),
                __ID_passwordStrength, entity.getPasswordStrength(), 0, 0, 0, 0.0f, 0, 0.0);

        long pk = __assignedLast1;
        // The assigned ID is kept on the entity so the next put updates the same object.
        entity.setId(pk);
        return pk;
    }

    static final class Factory implements CursorFactory<UserConfigEntity> {
        @Override
        public Cursor<UserConfigEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new UserConfigEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
