/*
 * Writes ClusterMemberEntity objects into an ObjectBox store. It uses a factory-built cursor,
 * property ids cached from the ClusterMemberEntity_ metadata, and a put that spreads the entity
 * over four chained native collect calls. Only the first call carries PUT_FLAG_FIRST and only the
 * last carries the entity id and PUT_FLAG_COMPLETE. The returned id is then stored back on the
 * entity.
 */
package cn.galsalor.storage.database.entity.cluster;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ClusterMemberEntityCursor extends Cursor<ClusterMemberEntity> {
    /**
     * Called by the store to create a cursor for this entity type, bound to a transaction and
     * native cursor handle.
     */
    static final class Factory implements CursorFactory<ClusterMemberEntity> {
        public Cursor<ClusterMemberEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new ClusterMemberEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }

    /**
     * Each id is resolved once at class initialization. It labels which property a value slot in
     * the collect calls belongs to.
     */
    private static final ClusterMemberEntity_.ClusterMemberEntityIdGetter ID_GETTER = ClusterMemberEntity_.__ID_GETTER;
    private static final int __ID_clusterId = ClusterMemberEntity_.clusterId.id;
    private static final int __ID_clusterType = ClusterMemberEntity_.clusterType.id;
    private static final int __ID_memberUid = ClusterMemberEntity_.memberUid.id;
    private static final int __ID_avatar = ClusterMemberEntity_.avatar.id;
    private static final int __ID_large = ClusterMemberEntity_.large.id;
    private static final int __ID_middle = ClusterMemberEntity_.middle.id;
    private static final int __ID_small = ClusterMemberEntity_.small.id;
    private static final int __ID_timeTag = ClusterMemberEntity_.timeTag.id;
    private static final int __ID_status = ClusterMemberEntity_.status.id;
    private static final int __ID_nickName = ClusterMemberEntity_.nickName.id;
    private static final int __ID_pinyin = ClusterMemberEntity_.pinyin.id;
    private static final int __ID_remark = ClusterMemberEntity_.remark.id;
    private static final int __ID_identity = ClusterMemberEntity_.identity.id;
    private static final int __ID_classIdentity = ClusterMemberEntity_.classIdentity.id;
    private static final int __ID_settings = ClusterMemberEntity_.settings.id;
    private static final int __ID_gender = ClusterMemberEntity_.gender.id;
    private static final int __ID_tel = ClusterMemberEntity_.tel.id;
    private static final int __ID_email = ClusterMemberEntity_.email.id;
    private static final int __ID_comment = ClusterMemberEntity_.comment.id;
    private static final int __ID_allowSpeakTime = ClusterMemberEntity_.allowSpeakTime.id;


    public ClusterMemberEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ClusterMemberEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ClusterMemberEntity entity) {
        // Reads the id through the generated getter; the base cursor relies on this to key
        // objects.
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ClusterMemberEntity entity) {
        String avatar = entity.getAvatar();
        // Null strings get property id 0, which leaves their slot unused, so no value is stored.
        // For example, a member with no avatar sends id 0 with a null value in the first slot.
        int __id1 = avatar != null ? __ID_avatar : 0;
        String large = entity.getLarge();
        int __id2 = large != null ? __ID_large : 0;
        String middle = entity.getMiddle();
        int __id3 = middle != null ? __ID_middle : 0;
        String small = entity.getSmall();
        int __id4 = small != null ? __ID_small : 0;
        // Opens the put with PUT_FLAG_FIRST and sends the first four string slots; the key stays 0
        // until the completing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, avatar, __id2, large, __id3, middle, __id4, small);
        String nickName = entity.getNickName();
        int __id5 = nickName != null ? __ID_nickName : 0;
        String pinyin = entity.getPinyin();
        int __id6 = pinyin != null ? __ID_pinyin : 0;
        String remark = entity.getRemark();
        int __id7 = remark != null ? __ID_remark : 0;
        String tel = entity.getTel();
        int __id8 = tel != null ? __ID_tel : 0;
        // A continuation with flags 0 that adds four more string slots to the same put.
        collect400000(cursor, 0, 0, __id5, nickName, __id6, pinyin, __id7, remark, __id8, tel);
        String email = entity.getEmail();
        int __id9 = email != null ? __ID_email : 0;
        String comment = entity.getComment();
        int __id10 = comment != null ? __ID_comment : 0;
        // Adds the last two strings plus six scalar properties; the padding slots carry id 0 and
        // are skipped.
        collect313311(cursor, 0, 0, __id9, email, __id10, comment, 0, null, 0, null, __ID_clusterId, entity.getClusterId(), __ID_memberUid, entity.getMemberUid(), __ID_timeTag, entity.getTimeTag(), __ID_status, entity.getStatus(), __ID_settings, entity.getSettings(), __ID_allowSpeakTime, entity.getAllowSpeakTime(), 0, 0, 0, 0);
        // Must be the final call. It sends the entity id with PUT_FLAG_COMPLETE and four more
        // scalar properties. An id of 0 makes the store assign a fresh id, and an existing id
        // replaces that object.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE, __ID_clusterType, entity.getClusterType(), __ID_identity, entity.getIdentity(), __ID_classIdentity, entity.getClassIdentity(), __ID_gender, entity.getGender());
        // Storing the assigned id keeps later puts of this object as updates rather than new
        // inserts.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
