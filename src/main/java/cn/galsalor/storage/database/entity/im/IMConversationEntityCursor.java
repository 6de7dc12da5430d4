/*
 * Writes IMConversationEntity objects, with sixteen properties, into ObjectBox. put spreads them
 * across three collect calls on the same native cursor. The first opens the write with the two
 * strings and six numeric values, and the middle one adds four more. The last closes the write
 * with the entity id and returns the id the store used, which is copied back onto the entity.
 * Factory creates these cursors per transaction, and getId reads through the IMConversationEntity_
 * id getter.
 */
package cn.galsalor.storage.database.entity.im;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class IMConversationEntityCursor extends Cursor<IMConversationEntity> {
  private static final IMConversationEntity_.IdGetterImpl ID_GETTER = IMConversationEntity_.idGetter;

  /**
   * Property ids are looked up once from the model; elsewhere in put, an id of 0 means no property
   * is written in that slot.
   */
  private static final int __ID_clusterId = IMConversationEntity_.clusterId.id;
  private static final int __ID_clusterType = IMConversationEntity_.clusterType.id;
  private static final int __ID_conversationType = IMConversationEntity_.conversationType.id;
  private static final int __ID_clusterStatus = IMConversationEntity_.clusterStatus.id;
  private static final int __ID_sid = IMConversationEntity_.sid.id;
  private static final int __ID_title = IMConversationEntity_.title.id;
  private static final int __ID_avatar = IMConversationEntity_.avatar.id;
  private static final int __ID_ownerStatus = IMConversationEntity_.ownerStatus.id;
  private static final int __ID_ownerSettings = IMConversationEntity_.ownerSettings.id;
  private static final int __ID_lastMsgId = IMConversationEntity_.lastMsgId.id;
  private static final int __ID_lastDisplayableMsgId = IMConversationEntity_.lastDisplayableMsgId.id;
  private static final int __ID_displayableMsgNum = IMConversationEntity_.displayableMsgNum.id;
  private static final int __ID_atMsgFlag = IMConversationEntity_.atMsgFlag.id;
  private static final int __ID_timestamp = IMConversationEntity_.timestamp.id;
  private static final int __ID_msgFlags = IMConversationEntity_.msgFlags.id;
  private static final int __ID_readCursorMsgId = IMConversationEntity_.readCursorMsgId.id;

  public IMConversationEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, IMConversationEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(IMConversationEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(IMConversationEntity entity) {
    String title = entity.getTitle();
    // A missing title or avatar is sent with id 0, so its slot is skipped.
    int __id2 = title != null ? __ID_title : 0;
    String avatar = entity.getAvatar();
    int __id3 = avatar != null ? __ID_avatar : 0;

    // Flag 1 starts the write, and the key argument is 0 because only the final call supplies the
    // key. The byte-array, float and double slots are unused.
    collect313311(cursor, 0, 1, __id2, title, __id3, avatar, 0, null, 0, null,
        __ID_clusterId, entity.getClusterId(), __ID_sid, entity.getSid(), __ID_lastMsgId,
        entity.getLastMsgId(), __ID_conversationType, entity.getConversationType(),
        __ID_clusterStatus, entity.getClusterStatus(), __ID_ownerStatus, entity.getOwnerStatus(), 0,
        0.0f, 0, 0.0);

    // Captured before the remaining calls and used as the key of the closing call.
    long tid = entity.getId();

    // Flags 0 marks an intermediate call: it only adds these four values to the pending write, and
    // its return value is ignored.
    collect004000(cursor, 0, 0, __ID_lastDisplayableMsgId, entity.getLastDisplayableMsgId(),
        __ID_atMsgFlag, entity.getAtMsgFlag(), __ID_readCursorMsgId, entity.getReadCursorMsgId(),
        __ID_ownerSettings, entity.getOwnerSettings());

    // Flag 2 finishes the write under key tid, so this call comes last, after every property has
    // been collected; its result is the stored id.
    long __assignedId2 = collect004000(cursor, tid, 2, __ID_displayableMsgNum,
        entity.getDisplayableMsgNum(), __ID_timestamp, entity.getTimestamp(), __ID_msgFlags,
        entity.getMsgFlags(), __ID_clusterType, entity.getClusterType());
    entity.setId(__assignedId2);
    return __assignedId2;
  }

  static final class Factory implements CursorFactory<IMConversationEntity> {
    @Override
    public Cursor<IMConversationEntity> createCursor(Transaction tx, long cursor,
        BoxStore boxStore) {
      return new IMConversationEntityCursor(tx, cursor, boxStore);
    }
  }
}
