/*
 * Writes ClassMemberEntity objects into an ObjectBox store through the native cursor handle
 * inherited from Cursor. Static fields cache each property's numeric id from the
 * ClassMemberEntity_ metadata. put packs the entity's strings and numbers into two collect calls
 * that must run in order, the first flagged PUT_FLAG_FIRST and the last PUT_FLAG_COMPLETE, and
 * then writes the stored id back into the entity. Factory lets the store build this cursor for a
 * given transaction and native handle.
 */
package cn.galsalor.storage.database.entity.school;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ClassMemberEntity cursor.
 */
public final class ClassMemberEntityCursor extends Cursor<ClassMemberEntity> {
    /**
     * Reads the entity's id field for getId.
     */
    private static final ClassMemberEntity_.ClassMemberEntityIdGetter ID_GETTER = ClassMemberEntity_.idGetter;

    /**
     * Property ids are resolved once at class load, and put passes them so the native side knows
     * which property each value fills.
     */
    private static final int __ID_schoolId = ClassMemberEntity_.schoolId.id;
    private static final int __ID_courseId = ClassMemberEntity_.courseId.id;
    private static final int __ID_classId = ClassMemberEntity_.classId.id;
    private static final int __ID_memberUid = ClassMemberEntity_.memberUid.id;
    private static final int __ID_timeTag = ClassMemberEntity_.timeTag.id;
    private static final int __ID_identity = ClassMemberEntity_.identity.id;
    private static final int __ID_released = ClassMemberEntity_.released.id;
    private static final int __ID_name = ClassMemberEntity_.name.id;
    private static final int __ID_nickName = ClassMemberEntity_.nickName.id;
    private static final int __ID_avatar = ClassMemberEntity_.avatar.id;

    public ClassMemberEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ClassMemberEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ClassMemberEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ClassMemberEntity entity) {
        String name = entity.getName();
        // A null string swaps its property id for 0, which makes the collect call skip that slot,
        // so the property is left unset instead of being stored as null.
        int __id1 = name != null ? __ID_name : 0;
        String nickName = entity.getNickName();
        int __id2 = nickName != null ? __ID_nickName : 0;
        String avatar = entity.getAvatar();
        int __id3 = avatar != null ? __ID_avatar : 0;

        // Four string slots (the fourth unused), three long slots and three int slots; zero ids
        // pad the unused slots.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id1, name, __id2, nickName, __id3, avatar, 0, null,
                __ID_schoolId, entity.getSchoolId(),
                __ID_courseId, entity.getCourseId(),
                __ID_classId, entity.getClassId(),
                __ID_identity, entity.getIdentity(),
                __ID_released, entity.getReleased(), 0, 0, 0, 0.0F, 0, 0.0);
        // This closing call passes the current id, where 0 asks the store for a new one, and
        // returns the id actually stored.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_memberUid, entity.getMemberUid(),
                __ID_timeTag, entity.getTimeTag(), 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<ClassMemberEntity> {
        @Override
		public Cursor<ClassMemberEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
			return new ClassMemberEntityCursor(tx, cursor, boxStore);
		}
    }
}
