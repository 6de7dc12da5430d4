/*
 * Persists RoomMemberEntity objects, which have 24 properties, through an ObjectBox cursor. put
 * splits them over five collect calls on one native cursor: first four strings, then two calls of
 * longs and ints, then two calls of four longs each. The last of these carries the entity id,
 * completes the write and returns the id that is stored back on the entity. getId goes through the
 * model's RoomMemberIdGetter, and Factory creates a cursor for each transaction and native cursor
 * handle.
 */
package cn.galsalor.storage.database.entity.room;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class RoomMemberEntityCursor extends Cursor<RoomMemberEntity> {
  private static final RoomMemberEntity_.RoomMemberIdGetter ID_GETTER = RoomMemberEntity_.__ID_GETTER;

  private static final int __ID_schoolId = RoomMemberEntity_.schoolId.id;
  private static final int __ID_courseId = RoomMemberEntity_.courseId.id;
  private static final int __ID_classId = RoomMemberEntity_.classId.id;
  private static final int __ID_memberUid = RoomMemberEntity_.memberUid.id;
  private static final int __ID_online = RoomMemberEntity_.online.id;
  private static final int __ID_identity = RoomMemberEntity_.identity.id;
  private static final int __ID_groupId = RoomMemberEntity_.groupId.id;
  private static final int __ID_role = RoomMemberEntity_.role.id;
  private static final int __ID_invisible = RoomMemberEntity_.invisible.id;
  private static final int __ID_plannedGroupId = RoomMemberEntity_.plannedGroupId.id;
  private static final int __ID_plannedRole = RoomMemberEntity_.plannedRole.id;
  private static final int __ID_plannedInvisible = RoomMemberEntity_.plannedInvisible.id;
  private static final int __ID_equipments = RoomMemberEntity_.equipments.id;
  private static final int __ID_alias = RoomMemberEntity_.alias.id;
  private static final int __ID_clusterName = RoomMemberEntity_.clusterName.id;
  private static final int __ID_nickname = RoomMemberEntity_.nickname.id;
  private static final int __ID_mobile = RoomMemberEntity_.mobile.id;
  private static final int __ID_clientType = RoomMemberEntity_.clientType.id;
  private static final int __ID_clientOSFlag = RoomMemberEntity_.clientOSFlag.id;
  private static final int __ID_flags = RoomMemberEntity_.flags.id;
  private static final int __ID_stageTime = RoomMemberEntity_.stageTime.id;
  private static final int __ID_allowEnterTime = RoomMemberEntity_.allowEnterTime.id;
  private static final int __ID_awardNum = RoomMemberEntity_.awardNum.id;
  private static final int __ID_isHandUp = RoomMemberEntity_.isHandUp.id;

  public RoomMemberEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, RoomMemberEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(RoomMemberEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(RoomMemberEntity entity) {
    String alias = entity.getAlias();
    // Each of the four strings keeps its property id only when non-null; id 0 tells the native
    // side to skip that slot.
    int __id2 = alias != null ? __ID_alias : 0;
    String clusterName = entity.getClusterName();
    int __id3 = clusterName != null ? __ID_clusterName : 0;
    String nickname = entity.getNickname();
    int __id4 = nickname != null ? __ID_nickname : 0;
    String mobile = entity.getMobile();
    int __id5 = mobile != null ? __ID_mobile : 0;

    // collect400000 takes exactly four strings, so all text properties fit in this opening call,
    // marked with flag 1.
    collect400000(cursor, 0, 1, __id2, alias, __id3, clusterName, __id4, nickname, __id5, mobile);

    // Read once here; only the completing call uses it as the key, and the earlier calls pass 0.
    long tid = entity.getId();

    // Intermediate calls with flags 0 use only the long and int slots. The string and byte-array
    // slots get id 0, so nothing is written for them.
    collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_schoolId,
        entity.getSchoolId(), __ID_courseId, entity.getCourseId(), __ID_classId, entity.getClassId(),
        __ID_online, entity.getOnline(), __ID_identity, entity.getIdentity(), __ID_groupId,
        entity.getGroupId(), 0, 0.0f, 0, 0.0);

    // Same slot layout as the call above, carrying the next six numeric properties; each property
    // id appears in only one call.
    collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_memberUid,
        entity.getMemberUid(), __ID_equipments, entity.getEquipments(), __ID_flags, entity.getFlags(),
        __ID_role, entity.getRole(), __ID_invisible, entity.getInvisible(), __ID_plannedGroupId,
        entity.getPlannedGroupId(), 0, 0.0f, 0, 0.0);

    // Four more long-slot values, added to the open write without completing it.
    collect004000(cursor, 0, 0, __ID_plannedRole, entity.getPlannedRole(), __ID_plannedInvisible,
        entity.getPlannedInvisible(), __ID_clientType, entity.getClientType(), __ID_stageTime,
        entity.getStageTime());

    // isHandUp is a boolean, stored as 1 or 0 in a long slot. With flag 2 this call completes the
    // put under key tid and returns the id that setId keeps.
    long __assignedId2 = collect004000(cursor, tid, 2, __ID_allowEnterTime,
        entity.getAllowEnterTime(), __ID_awardNum, entity.getAwardNum(), __ID_clientOSFlag,
        entity.getClientOSFlag(), __ID_isHandUp, entity.isHandUp() ? 1L : 0L);
    entity.setId(__assignedId2);
    return __assignedId2;
  }

  /**
   * Lets the store create this cursor type for a transaction; the constructor binds the cursor to
   * the RoomMemberEntity_ model.
   */
  static final class Factory implements CursorFactory<RoomMemberEntity> {
    @Override
    public Cursor<RoomMemberEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new RoomMemberEntityCursor(tx, cursor, boxStore);
    }
  }
}
