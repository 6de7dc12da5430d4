/*
 * Persists ClassVodEntity objects the same way. Property ids are cached from ClassVodEntity_, and
 * put sends strings, ints and longs through a PUT_FLAG_FIRST call and then a PUT_FLAG_COMPLETE
 * call that carries the id. Factory is what the store uses to create the cursor for each
 * transaction.
 */
package cn.galsalor.storage.database.entity.school;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ClassVodEntity cursor.
 */
public final class ClassVodEntityCursor extends Cursor<ClassVodEntity> {
    private static final ClassVodEntity_.ClassVodEntityIdGetter ID_GETTER = ClassVodEntity_.idGetter;

    private static final int __ID_sid = ClassVodEntity_.sid.id;
    private static final int __ID_courseId = ClassVodEntity_.courseId.id;
    private static final int __ID_cid = ClassVodEntity_.cid.id;
    private static final int __ID_timeTag = ClassVodEntity_.timeTag.id;
    private static final int __ID_activity = ClassVodEntity_.activity.id;
    private static final int __ID_upload = ClassVodEntity_.upload.id;
    private static final int __ID_download = ClassVodEntity_.download.id;
    private static final int __ID_sync = ClassVodEntity_.sync.id;

    public ClassVodEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ClassVodEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ClassVodEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ClassVodEntity entity) {
        String upload = entity.getUpload();
        // A null upload or download maps to property id 0, so that slot is skipped rather than
        // written.
        int __id6 = upload != null ? __ID_upload : 0;
        String download = entity.getDownload();
        int __id7 = download != null ? __ID_download : 0;

        // sid, courseId and cid fill the long slots. activity and sync fill int slots, with the
        // boolean sync stored as 1 for true and 0 for false.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id6, upload, __id7, download, 0, null, 0, null,
                __ID_sid, entity.getSid(),
                __ID_courseId, entity.getCourseId(),
                __ID_cid, entity.getCid(),
                __ID_activity, entity.getActivity(),
                __ID_sync, entity.getSync() ? 1 : 0, 0, 0, 0, 0.0F, 0, 0.0);
        // timeTag is the only long sent here, and padding zeros fill the other slots. The returned
        // id is written back so a new entity learns its key.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_timeTag, entity.getTimeTag(), 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<ClassVodEntity> {
        @Override
		public Cursor<ClassVodEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
			return new ClassVodEntityCursor(tx, cursor, boxStore);
		}
    }
}
