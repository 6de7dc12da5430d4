/*
 * Writes UserGeneralEntity objects into the ObjectBox store through a native cursor handle. Eight
 * nullable strings go out in two calls of four string slots each. The first call has flag 1 and
 * the second flag 0, and in both a null value's property ID becomes 0 so it is skipped. A last
 * call with flag 2 writes uid, timeTag and gender with the entity's ID and returns the stored ID,
 * which is set back on the entity. The nested Factory builds this cursor per transaction.
 */
package cn.galsalor.storage.database.entity.user;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link UserGeneralEntity}. Implements specific query and put (insert/update) operations if needed.
 */
public final class UserGeneralEntityCursor extends Cursor<UserGeneralEntity> {
    // region ID static accessors
    private static final UserGeneralEntity_.UserGeneralEntityIdGetter ID_GETTER = UserGeneralEntity_.__ID_GETTER;

    /**
     * Property IDs from UserGeneralEntity_; put pairs each with its value, so each must match the
     * schema.
     */
    private static final int __ID_uid = UserGeneralEntity_.uid.id;
    private static final int __ID_timeTag = UserGeneralEntity_.timeTag.id;
    private static final int __ID_loginMobile = UserGeneralEntity_.loginMobile.id;
    private static final int __ID_nickName = UserGeneralEntity_.nickName.id;
    private static final int __ID_gender = UserGeneralEntity_.gender.id;
    private static final int __ID_birthday = UserGeneralEntity_.birthday.id;
    private static final int __ID_location = UserGeneralEntity_.location.id;
    private static final int __ID_sign = UserGeneralEntity_.sign.id;
    private static final int __ID_large = UserGeneralEntity_.large.id;
    private static final int __ID_middle = UserGeneralEntity_.middle.id;
    private static final int __ID_small = UserGeneralEntity_.small.id;
    // endregion

    public UserGeneralEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserGeneralEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UserGeneralEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(UserGeneralEntity entity) {
        String loginMobile = entity.getLoginMobile();
        // Property ID 0 marks an unused slot, so a null string leaves the property absent. All
        // eight strings are handled this way.
        int __idLoginMobile = loginMobile != null ? __ID_loginMobile : 0;
        String nickName = entity.getNickName();
        int __idNickName = nickName != null ? __ID_nickName : 0;
        String birthday = entity.getBirthday();
        int __idBirthday = birthday != null ? __ID_birthday : 0;
        String location = entity.getLocation();
        int __idLocation = location != null ? __ID_location : 0;
        // Opens the put (flag 1) with the first four strings; the key of 0 is ignored until the
        // completing call.
        collect400000(cursor, 0L, 1, __idLoginMobile, loginMobile, __idNickName,
                nickName, __idBirthday, birthday, __idLocation, location);

        String sign = entity.getSign();
        int __idSign = sign != null ? __ID_sign : 0;
        String large = entity.getLarge();
        int __idLarge = large != null ? __ID_large : 0;
        String middle = entity.getMiddle();
        int __idMiddle = middle != null ? __ID_middle : 0;
        String small = entity.getSmall();
        int __idSmall = small != null ? __ID_small : 0;
        // Middle part (flag 0) with the remaining four strings; its key is also ignored.
        collect400000(cursor, 0L, 0, __idSign, sign, __idLarge, large, __idMiddle, middle,
                __idSmall, small);

        // Flag 2 completes the put using the entity's ID, where 0 makes the store assign a new
        // one. uid, timeTag and gender take three long slots, and the fourth slot has ID 0 and is
        // unused.
        long __assignedLast3 = collect004000(cursor, entity.getId(), 2, __ID_uid, entity.getUid(),
                __ID_timeTag, entity.getTimeTag(), __ID_gender, entity.getGender(), 0, 0L);

        long pk = __assignedLast3;
        // Writing the ID back lets a later put of this object update it.
        entity.setId(pk);
        return pk;
    }

    static final class Factory implements CursorFactory<UserGeneralEntity> {
        @Override
        public Cursor<UserGeneralEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new UserGeneralEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
