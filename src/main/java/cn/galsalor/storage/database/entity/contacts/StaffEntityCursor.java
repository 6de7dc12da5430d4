/*
 * Persists StaffEntity rows through an ObjectBox cursor. put sends three nullable strings and four
 * numeric properties in an opening call. It then sends uid and timestamp in a closing call that
 * carries the entity id, and stores the returned id on the entity. getId reads through the
 * StaffEntity_ id getter, and Factory creates cursors bound to a transaction and its native cursor
 * handle.
 */
package cn.galsalor.storage.database.entity.contacts;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class StaffEntityCursor extends Cursor<StaffEntity> {
  private static final StaffEntity_.IdGetterImpl ID_GETTER = StaffEntity_.idGetter;

  private static final int __ID_sid = StaffEntity_.sid.id;
  private static final int __ID_departmentId = StaffEntity_.departmentId.id;
  private static final int __ID_staffId = StaffEntity_.staffId.id;
  private static final int __ID_uid = StaffEntity_.uid.id;
  private static final int __ID_account = StaffEntity_.account.id;
  private static final int __ID_name = StaffEntity_.name.id;
  private static final int __ID_pinyin = StaffEntity_.pinyin.id;
  private static final int __ID_timestamp = StaffEntity_.timestamp.id;
  private static final int __ID_status = StaffEntity_.status.id;

  public StaffEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, StaffEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(StaffEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(StaffEntity entity) {
    String account = entity.getAccount();
    // Each string's id falls back to 0 when its value is null, so the native side skips that slot;
    // an empty but non-null string still uses its real id.
    int __id2 = account != null ? __ID_account : 0;
    String name = entity.getName();
    int __id3 = name != null ? __ID_name : 0;
    String pinyin = entity.getPinyin();
    int __id4 = pinyin != null ? __ID_pinyin : 0;

    // The fourth slot of this call takes a byte array, left empty with id 0; sid, departmentId,
    // staffId and status travel in the numeric slots.
    collect313311(cursor, 0, 1, __id2, account, __id3, name, __id4, pinyin, 0,
        null, __ID_sid, entity.getSid(), __ID_departmentId, entity.getDepartmentId(), __ID_staffId,
        entity.getStaffId(), __ID_status, entity.getStatus(), 0, 0, 0, 0, 0, 0.0f, 0, 0.0);

    // The id is read here but passed only to the closing call, the one that takes a key.
    long tid = entity.getId();

    // Flag 2 ends the put begun with flag 1, so both calls run in this order on the same cursor;
    // the returned id replaces the entity's id.
    long __assignedId2 = collect004000(cursor, tid, 2, __ID_uid, entity.getUid(), __ID_timestamp,
        entity.getTimestamp(), 0, 0, 0, 0);
    entity.setId(__assignedId2);
    return __assignedId2;
  }

  static final class Factory implements CursorFactory<StaffEntity> {
    @Override
    public Cursor<StaffEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new StaffEntityCursor(tx, cursor, boxStore);
    }
  }
}
