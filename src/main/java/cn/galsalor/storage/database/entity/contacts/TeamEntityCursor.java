/*
 * Persists TeamEntity objects through ObjectBox. All properties fit in one collect call, so put
 * opens and completes the write at once and copies the id the store returns onto the entity. getId
 * delegates to the TeamEntity_ id getter, and Factory builds cursors for a transaction and native
 * cursor handle.
 */
package cn.galsalor.storage.database.entity.contacts;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class TeamEntityCursor extends Cursor<TeamEntity> {
  private static final TeamEntity_.IdGetterImpl ID_GETTER = TeamEntity_.idGetter;

  private static final int __ID_tid = TeamEntity_.tid.id;
  private static final int __ID_name = TeamEntity_.name.id;
  private static final int __ID_pinyin = TeamEntity_.pinyin.id;
  private static final int __ID_status = TeamEntity_.status.id;
  private static final int __ID_identity = TeamEntity_.identity.id;
  private static final int __ID_isDefault = TeamEntity_.isDefault.id;

  public TeamEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, TeamEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(TeamEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(TeamEntity entity) {
    String name = entity.getName();
    // Null strings get property id 0, so the native call ignores their slots.
    int __id2 = name != null ? __ID_name : 0;
    String pinyin = entity.getPinyin();
    int __id3 = pinyin != null ? __ID_pinyin : 0;

    // Flags 3 combines opening and completing the put, so the entity's own id goes in directly as
    // the key. With id 0 the store assigns a new one, which setId writes back.
    long __assignedId = collect313311(cursor, entity.getId(), 3, __id2, name, __id3, pinyin, 0,
        null, 0, null, __ID_tid, entity.getTid(), __ID_status, entity.getStatus(), __ID_identity,
        entity.getIdentity(), __ID_isDefault, entity.isDefault(), 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
    entity.setId(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<TeamEntity> {
    @Override
    public Cursor<TeamEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new TeamEntityCursor(tx, cursor, boxStore);
    }
  }
}
