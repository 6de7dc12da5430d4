/*
 * Writes ClusterSnapshotV2Entity objects into ObjectBox through the native collect calls of the
 * Cursor base class. put reads the entity's fifteen non-key values and pairs each with its
 * property ID, cached once from ClusterSnapshotV2Entity_. It sends them in three calls: the first
 * opens the record, the second adds four longs, and the third closes the record and yields its ID.
 * The MsgType field passes through MsgTypeConvert before it is stored. The nested Factory lets the
 * entity info build a cursor for a given transaction and native cursor handle.
 */
package cn.galsalor.storage.database.entity.snapshot;

import cn.galsalor.protocol.cluster.MsgType;
import cn.galsalor.storage.database.convert.MsgTypeConvert;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor
 */
public final class ClusterSnapshotV2EntityCursor extends Cursor<ClusterSnapshotV2Entity> {

    /**
     * The same getter object that ClusterSnapshotV2Entity_ hands out from getIdGetter.
     */
    private final static ClusterSnapshotV2Entity_.ClusterSnapshotV2EntityIdGetter idGetter = ClusterSnapshotV2Entity_.idGetter;

    /**
     * Property IDs are copied into plain ints once, when the class loads. put pairs each one with
     * its value, for example clusterId with 1 and clusterType with 2.
     */
    private final static int __ID_clusterId = ClusterSnapshotV2Entity_.clusterId.id;
    private final static int __ID_clusterType = ClusterSnapshotV2Entity_.clusterType.id;
    private final static int __ID_flags = ClusterSnapshotV2Entity_.flags.id;
    private final static int __ID_infoTimeTag = ClusterSnapshotV2Entity_.infoTimeTag.id;
    private final static int __ID_status = ClusterSnapshotV2Entity_.status.id;
    private final static int __ID_configTimeTag = ClusterSnapshotV2Entity_.configTimeTag.id;
    private final static int __ID_readCursorMsgId = ClusterSnapshotV2Entity_.readCursorMsgId.id;
    private final static int __ID_lastMsgId = ClusterSnapshotV2Entity_.lastMsgId.id;
    private final static int __ID_displayableMsgNum = ClusterSnapshotV2Entity_.displayableMsgNum.id;
    private final static int __ID_atMsgFlag = ClusterSnapshotV2Entity_.atMsgFlag.id;
    private final static int __ID_lastDisplayableMsgId = ClusterSnapshotV2Entity_.lastDisplayableMsgId.id;
    private final static int __ID_lastDisplayableMsgSourceUid = ClusterSnapshotV2Entity_.lastDisplayableMsgSourceUid.id;
    private final static int __ID_lastMsgType = ClusterSnapshotV2Entity_.lastMsgType.id;
    private final static int __ID_lastDisplayableMsg = ClusterSnapshotV2Entity_.lastDisplayableMsg.id;
    private final static int __ID_lastDisplayableMsgTimestamp = ClusterSnapshotV2Entity_.lastDisplayableMsgTimestamp.id;

    /**
     * One converter per cursor, used only to turn lastMsgType into its stored string form.
     */
    private final MsgTypeConvert msgTypeConvert = new MsgTypeConvert();
    public ClusterSnapshotV2EntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ClusterSnapshotV2Entity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ClusterSnapshotV2Entity entity) {
        return idGetter.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(ClusterSnapshotV2Entity entity) {
        // A null value is sent with property ID 0 instead of its real ID, which marks that slot as
        // unused, so nothing is written for the property. The converter is called only when
        // lastMsgType is non-null. Otherwise lastMsgType goes out under ID 13 and
        // lastDisplayableMsg under 14.
        MsgType lastMsgType = entity.getLastMsgType();
        int __id14 = lastMsgType != null ? __ID_lastMsgType : 0;
        String lastDisplayableMsg = entity.getLastDisplayableMsg();
        int __id15 = lastDisplayableMsg != null ? __ID_lastDisplayableMsg : 0;

        // The first call, flagged PUT_FLAG_FIRST, fills the collect313311 slots in order: the two
        // strings, one unused string slot and one unused byte-array slot, three longs, three ints,
        // and unused float and double slots.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id14, __id14 != 0 ? msgTypeConvert.convertToDatabaseValue(lastMsgType) : null,
                __id15, lastDisplayableMsg, 0, null, 0, null,
                __ID_clusterId, entity.getClusterId(), __ID_infoTimeTag, entity.getInfoTimeTag(),
                __ID_configTimeTag, entity.getConfigTimeTag(), __ID_flags, entity.getFlags(),
                __ID_status, entity.getStatus(), __ID_displayableMsgNum, entity.getDisplayableMsgNum(),
                0, 0.0F, 0, 0.0);

        // The middle call carries no flags and adds four long values to the same open record.
        collect004000(cursor, 0, 0,
                __ID_readCursorMsgId, entity.getReadCursorMsgId(), __ID_lastMsgId, entity.getLastMsgId(),
                __ID_atMsgFlag, entity.getAtMsgFlag(), __ID_lastDisplayableMsgId, entity.getLastDisplayableMsgId());

        // The final call, flagged PUT_FLAG_COMPLETE, passes the entity's current ID as the key and
        // gets back the ID actually stored; a key of 0 asks ObjectBox for a new one.
        // lastDisplayableMsgTimestamp (int) and clusterType (short) widen to long here, and the
        // fourth slot is unused.
        long id = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_lastDisplayableMsgSourceUid, entity.getLastDisplayableMsgSourceUid(),
                __ID_lastDisplayableMsgTimestamp, entity.getLastDisplayableMsgTimestamp(),
                __ID_clusterType, entity.getClusterType(), 0, 0L);

        // Writes the ID back, so a new entity carries the ID it was stored under and a later put
        // of the same object targets that record.
        entity.setId(id);
        return id;
    }

    /**
     * The factory exposed as ClusterSnapshotV2Entity_.__CURSOR_FACTORY. Each call builds a fresh
     * cursor bound to the given transaction and native handle.
     */
    static final class Factory implements CursorFactory<ClusterSnapshotV2Entity> {
        @Override
        public Cursor<ClusterSnapshotV2Entity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ClusterSnapshotV2EntityCursor(tx, cursor, boxStore);
        }
    }
}
