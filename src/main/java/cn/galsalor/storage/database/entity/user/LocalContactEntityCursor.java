/*
 * Writes LocalContactEntity objects into the ObjectBox store through a native cursor handle. put
 * needs three calls because the entity has more string properties than one call has slots. The
 * first call (flag 1) carries four strings and the middle call (flag 0) four more. The last call
 * (flag 2) carries avatar, letter, uid and the two booleans, uses the entity's ID and returns the
 * stored ID, which is set back on the entity. Any null string is skipped rather than written. The
 * nested Factory builds this cursor per transaction.
 */
package cn.galsalor.storage.database.entity.user;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link LocalContactEntity}. Implements specific query and put (insert/update) operations if needed.
 */
public final class LocalContactEntityCursor extends Cursor<LocalContactEntity> {
    // region ID static accessors
    private static final LocalContactEntity_.LocalContactEntityIdGetter ID_GETTER = LocalContactEntity_.__ID_GETTER;

    /**
     * Property IDs from LocalContactEntity_; put pairs each with its value, so each must match the
     * schema.
     */
    private static final int __ID_uid = LocalContactEntity_.uid.id;
    private static final int __ID_phone = LocalContactEntity_.phone.id;
    private static final int __ID_contactId = LocalContactEntity_.contactId.id;
    private static final int __ID_nickname = LocalContactEntity_.nickname.id;
    private static final int __ID_nicknamePY = LocalContactEntity_.nicknamePY.id;
    private static final int __ID_nicknamePYH = LocalContactEntity_.nicknamePYH.id;
    private static final int __ID_name = LocalContactEntity_.name.id;
    private static final int __ID_namePY = LocalContactEntity_.namePY.id;
    private static final int __ID_namePYH = LocalContactEntity_.namePYH.id;
    private static final int __ID_avatar = LocalContactEntity_.avatar.id;
    private static final int __ID_isSend = LocalContactEntity_.isSend.id;
    private static final int __ID_isRequest = LocalContactEntity_.isRequest.id;
    private static final int __ID_letter = LocalContactEntity_.letter.id;
    // endregion

    public LocalContactEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LocalContactEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LocalContactEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(LocalContactEntity entity) {
        String phone = entity.getPhone();
        // A null value is sent with property ID 0, which marks the slot as unused, so the property
        // is left absent instead of written. Every string below follows the same pattern.
        int __idPhone = phone != null ? __ID_phone : 0;
        String contactId = entity.getContactId();
        int __idContactId = contactId != null ? __ID_contactId : 0;
        String nickname = entity.getNickname();
        int __idNickname = nickname != null ? __ID_nickname : 0;
        String nicknamePY = entity.getNicknamePY();
        int __idNicknamePY = nicknamePY != null ? __ID_nicknamePY : 0;
        // First part of the put (flag 1); the key is 0 because only the completing call's key is
        // used.
        collect400000(cursor, 0L, 1, __idPhone, phone, __idContactId, contactId,
                __idNickname, nickname, __idNicknamePY, nicknamePY);

        String nicknamePYH = entity.getNicknamePYH();
        int __idNicknamePYH = nicknamePYH != null ? __ID_nicknamePYH : 0;
        String name = entity.getName();
        int __idName = name != null ? __ID_name : 0;
        String namePY = entity.getNamePY();
        int __idNamePY = namePY != null ? __ID_namePY : 0;
        String namePYH = entity.getNamePYH();
        int __idNamePYH = namePYH != null ? __ID_namePYH : 0;
        // Flag 0 marks a middle part, neither first nor completing, so this key is ignored too.
        collect400000(cursor, 0L, 0, __idNicknamePYH, nicknamePYH, __idName, name, __idNamePY,
                namePY, __idNamePYH, namePYH);

        String avatar = entity.getAvatar();
        int __idAvatar = avatar != null ? __ID_avatar : 0;
        String letter = entity.getLetter();
        int __idLetter = letter != null ? __ID_letter : 0;
        // Flag 2 completes the put, and an ID of 0 makes the store assign one. The booleans go
        // into long slots as 1 or 0, so isSend true with isRequest false stores 1 and 0. The third
        // string slot, the byte-array slot and every int, float and double slot are unused with ID
        // 0.
        long __assignedLast3 = collect313311(cursor, entity.getId(), 2, __idAvatar, avatar, __idLetter,
                letter, 0, null, 0, null, __ID_uid, entity.getUid(), __ID_isSend, entity.isSend() ? 1 : 0,
                __ID_isRequest, entity.isRequest() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);

        long pk = __assignedLast3;
        // Keeping the assigned ID on the entity turns later puts into updates.
        entity.setId(pk);
        return pk;
    }

    static final class Factory implements CursorFactory<LocalContactEntity> {
        @Override
        public Cursor<LocalContactEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new LocalContactEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
