/*
 * Writes ClusterEntity objects into an ObjectBox store. The nested factory builds one cursor per
 * transaction and native cursor handle, and the property ids are read once from the generated
 * ClusterEntity_ metadata. put flattens an entity into a chain of native collect calls: the first
 * carries PUT_FLAG_FIRST, the middle ones carry no flag, and the last carries the entity id and
 * PUT_FLAG_COMPLETE. The id the store returns is written back to the entity.
 */
package cn.galsalor.storage.database.entity.cluster;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ClusterEntityCursor extends Cursor<ClusterEntity> {
    /**
     * Lets the store create a cursor for this entity type bound to a given transaction and native
     * cursor handle.
     */
    static final class Factory implements CursorFactory<ClusterEntity> {
        public Cursor<ClusterEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new ClusterEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }

    /**
     * These ids are resolved from the metadata class when the cursor class initializes. Each one
     * tells the native collector which property a value slot belongs to.
     */
    private static final ClusterEntity_.ClusterEntityIdGetter ID_GETTER = ClusterEntity_.__ID_GETTER;
    private static final int __ID_clusterId = ClusterEntity_.clusterId.id;
    private static final int __ID_clusterType = ClusterEntity_.clusterType.id;
    private static final int __ID_timeTag = ClusterEntity_.timeTag.id;
    private static final int __ID_sid = ClusterEntity_.sid.id;
    private static final int __ID_status = ClusterEntity_.status.id;
    private static final int __ID_ownerUid = ClusterEntity_.ownerUid.id;
    private static final int __ID_name = ClusterEntity_.name.id;
    private static final int __ID_pinyin = ClusterEntity_.pinyin.id;
    private static final int __ID_attribute = ClusterEntity_.attribute.id;
    private static final int __ID_authType = ClusterEntity_.authType.id;
    private static final int __ID_memberCardPermission = ClusterEntity_.memberCardPermission.id;
    private static final int __ID_globalMemberSettings = ClusterEntity_.globalMemberSettings.id;
    private static final int __ID_notice = ClusterEntity_.notice.id;
    private static final int __ID_brief = ClusterEntity_.brief.id;
    private static final int __ID_large = ClusterEntity_.large.id;
    private static final int __ID_middle = ClusterEntity_.middle.id;
    private static final int __ID_small = ClusterEntity_.small.id;
    private static final int __ID_sync = ClusterEntity_.sync.id;
    private static final int __ID_syncMembers = ClusterEntity_.syncMembers.id;
    private static final int __ID_configTimeTag = ClusterEntity_.configTimeTag.id;
    private static final int __ID_alias = ClusterEntity_.alias.id;
    private static final int __ID_msgSetting = ClusterEntity_.msgSetting.id;
    private static final int __ID_msgFlags = ClusterEntity_.msgFlags.id;
    private static final int __ID_extInfo = ClusterEntity_.extInfo.id;
    private static final int __ID_readCursorMsgID = ClusterEntity_.readCursorMsgID.id;
    private static final int __ID_syncConfig = ClusterEntity_.syncConfig.id;


    public ClusterEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // Passes the entity metadata so the base cursor knows this type's properties.
        super(tx, cursor, ClusterEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ClusterEntity entity) {
        // Reads the entity's id through the generated getter; the base cursor uses this when it
        // needs an object's key.
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ClusterEntity entity) {
        String name = entity.getName();
        // A null string gets property id 0, which marks its slot as unused, so nothing is written
        // for that property. For example, if name is null then __id2 is 0 and the name slot is
        // skipped, the same way the padding slots below are.
        int __id2 = name != null ? __ID_name : 0;
        String pinyin = entity.getPinyin();
        int __id3 = pinyin != null ? __ID_pinyin : 0;
        String notice = entity.getNotice();
        int __id4 = notice != null ? __ID_notice : 0;
        String brief = entity.getBrief();
        int __id5 = brief != null ? __ID_brief : 0;
        // Starts the put with PUT_FLAG_FIRST. The key is still 0 here because only the final call
        // supplies the entity id.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, name, __id3, pinyin, __id4, notice, __id5, brief);
        String large = entity.getLarge();
        int __id6 = large != null ? __ID_large : 0;
        String middle = entity.getMiddle();
        int __id7 = middle != null ? __ID_middle : 0;
        String small = entity.getSmall();
        int __id8 = small != null ? __ID_small : 0;
        String alias = entity.getAlias();
        int __id9 = alias != null ? __ID_alias : 0;
        // A continuation call with flags 0 that adds four more string slots to the same pending
        // put.
        collect400000(cursor, 0, 0, __id6, large, __id7, middle, __id8, small, __id9, alias);
        String extInfo = entity.getExtInfo();
        int __id10 = extInfo != null ? __ID_extInfo : 0;
        // Fills the last string slot and six scalar slots. The remaining string and trailing
        // scalar slots carry id 0 and are ignored.
        collect313311(cursor, 0, 0, __id10, extInfo, 0, null, 0, null, 0, null, __ID_clusterId, entity.getClusterId(), __ID_timeTag, entity.getTimeTag(), __ID_sid, entity.getSid(), __ID_status, entity.getStatus(), __ID_authType, entity.getAuthType(), __ID_memberCardPermission, entity.getMemberCardPermission(), 0, 0, 0, 0);
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_ownerUid, entity.getOwnerUid(), __ID_attribute, entity.getAttribute(), __ID_configTimeTag, entity.getConfigTimeTag(), __ID_globalMemberSettings, entity.getGlobalMemberSettings(), __ID_msgSetting, entity.getMsgSetting(), __ID_msgFlags, entity.getMsgFlags(), 0, 0, 0, 0);
        // The final call must come last. It passes the entity id with PUT_FLAG_COMPLETE, and
        // booleans are sent as 1 or 0. An id of 0 makes the store assign a new id, while a nonzero
        // id such as 7 overwrites object 7.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null, __ID_readCursorMsgID, entity.getReadCursorMsgID(), __ID_clusterType, entity.getClusterType(), __ID_sync, entity.getSync() ? 1 : 0, __ID_syncMembers, entity.getSyncMembers() ? 1 : 0, __ID_syncConfig, entity.getSyncConfig() ? 1 : 0, 0, 0, 0, 0, 0, 0);
        // Writing the assigned id back means a later put of the same object updates it instead of
        // inserting a duplicate.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
