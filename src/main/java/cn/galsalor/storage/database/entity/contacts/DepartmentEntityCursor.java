/*
 * Writes DepartmentEntity objects into an ObjectBox store. put reads each property from the entity
 * and passes it to the native cursor in two collect calls, each value tagged with the numeric
 * property id cached below, then writes the id the store returns back into the entity. The nested
 * Factory lets the store build one of these cursors for a given transaction and native cursor
 * handle, and getId reads the id through the model's id getter.
 */
package cn.galsalor.storage.database.entity.contacts;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class DepartmentEntityCursor extends Cursor<DepartmentEntity> {
  private static final DepartmentEntity_.IdGetterImpl ID_GETTER = DepartmentEntity_.idGetter;

  /**
   * Property ids are read once from the DepartmentEntity_ model; put sends each id alongside its
   * value so the store knows which property a slot fills.
   */
  private static final int __ID_tid = DepartmentEntity_.tid.id;
  private static final int __ID_departmentId = DepartmentEntity_.departmentId.id;
  private static final int __ID_departmentName = DepartmentEntity_.departmentName.id;
  private static final int __ID_pinyin = DepartmentEntity_.pinyin.id;
  private static final int __ID_parentId = DepartmentEntity_.parentId.id;
  private static final int __ID_sortNum = DepartmentEntity_.sortNum.id;
  private static final int __ID_timestamp = DepartmentEntity_.timestamp.id;

  public DepartmentEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, DepartmentEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(DepartmentEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(DepartmentEntity entity) {
    String departmentName = entity.getDepartmentName();
    // A null string is passed with id 0, which leaves that slot unused, so the property is not
    // written.
    int __id2 = departmentName != null ? __ID_departmentName : 0;
    String pinyin = entity.getPinyin();
    int __id3 = pinyin != null ? __ID_pinyin : 0;

    // Flag 1 opens a new put, and the key is 0 because only the closing call supplies it. Slots
    // the entity does not need carry id 0 with a zero or null value.
    collect313311(cursor, 0, 1, __id2, departmentName, __id3, pinyin, 0, null,
        0, null, __ID_tid, entity.getTid(), __ID_departmentId, entity.getDepartmentId(),
        __ID_parentId, entity.getParentId(), __ID_sortNum, entity.getSortNum(), 0, 0, 0, 0, 0, 0.0f,
        0, 0.0);

    long tid = entity.getId();

    // Flag 2 completes the put under the entity's current id and returns the id the store used.
    // For a new entity with id 0 this is a freshly assigned value, which setId then keeps.
    long __assignedId2 = collect004000(cursor, tid, 2, __ID_timestamp, entity.getTimestamp(), 0, 0,
        0, 0, 0, 0);
    entity.setId(__assignedId2);
    return __assignedId2;
  }

  static final class Factory implements CursorFactory<DepartmentEntity> {
    @Override
    public Cursor<DepartmentEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new DepartmentEntityCursor(tx, cursor, boxStore);
    }
  }
}
