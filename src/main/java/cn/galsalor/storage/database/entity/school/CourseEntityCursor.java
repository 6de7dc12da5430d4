/*
 * Persists CourseEntity objects, whose many properties do not fit one collect call, so put spreads
 * them over four. A string-only call opens with PUT_FLAG_FIRST, two mixed calls with flag 0 only
 * add values, and a final mixed call with PUT_FLAG_COMPLETE carries the entity id and returns the
 * stored one. The calls must stay in that order, because values are gathered until the completing
 * call. Property ids are cached statically from CourseEntity_, and Factory builds the cursor for a
 * transaction.
 */
package cn.galsalor.storage.database.entity.school;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * CourseEntity cursor.
 */
public final class CourseEntityCursor extends Cursor<CourseEntity> {
    /**
     * Reads the id field of CourseEntity for getId.
     */
    private static final CourseEntity_.CourseEntityIdGetter ID_GETTER = CourseEntity_.idGetter;

    private static final int __ID_sid = CourseEntity_.sid.id;
    private static final int __ID_courseId = CourseEntity_.courseId.id;
    private static final int __ID_timeTag = CourseEntity_.timeTag.id;
    private static final int __ID_masterUid = CourseEntity_.masterUid.id;
    private static final int __ID_status = CourseEntity_.status.id;
    private static final int __ID_type = CourseEntity_.type.id;
    private static final int __ID_attribute = CourseEntity_.attribute.id;
    private static final int __ID_expiryTime = CourseEntity_.expiryTime.id;
    private static final int __ID_courseName = CourseEntity_.courseName.id;
    private static final int __ID_courseNamePinYin = CourseEntity_.courseNamePinYin.id;
    private static final int __ID_autoTeacherUid = CourseEntity_.autoTeacherUid.id;
    private static final int __ID_autoTeacherName = CourseEntity_.autoTeacherName.id;
    private static final int __ID_photoUrl = CourseEntity_.photoUrl.id;
    private static final int __ID_brief = CourseEntity_.brief.id;
    private static final int __ID_createTime = CourseEntity_.createTime.id;
    private static final int __ID_courseware = CourseEntity_.courseware.id;
    private static final int __ID_identityTimeTag = CourseEntity_.identityTimeTag.id;
    private static final int __ID_autoPayIdentity = CourseEntity_.autoPayIdentity.id;
    private static final int __ID_released = CourseEntity_.released.id;
    private static final int __ID_master = CourseEntity_.master.id;
    private static final int __ID_expired = CourseEntity_.expired.id;
    private static final int __ID_sync = CourseEntity_.sync.id;
    private static final int __ID_syncTime = CourseEntity_.syncTime.id;

    public CourseEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CourseEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CourseEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(CourseEntity entity) {
        String courseName = entity.getCourseName();
        // Each null string turns its id into 0 so the native side skips that slot. For example, a
        // course with no photoUrl sends 0 with a null value, and photoUrl stays unset.
        int __id10 = courseName != null ? __ID_courseName : 0;
        String courseNamePinYin = entity.getCourseNamePinYin();
        int __id11 = courseNamePinYin != null ? __ID_courseNamePinYin : 0;
        String autoTeacherName = entity.getAutoTeacherName();
        int __id12 = autoTeacherName != null ? __ID_autoTeacherName : 0;
        String photoUrl = entity.getPhotoUrl();
        int __id13 = photoUrl != null ? __ID_photoUrl : 0;

        // This call has only four string slots, all filled from the four strings above.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id10, courseName, __id11, courseNamePinYin,
                __id12, autoTeacherName, __id13, photoUrl);
        String brief = entity.getBrief();
        int __id14 = brief != null ? __ID_brief : 0;
        String courseware = entity.getCourseware();
        int __id21 = courseware != null ? __ID_courseware : 0;

        // Flag 0 means neither first nor last. brief and courseware fill two string slots, sid,
        // courseId and timeTag the long slots, and status, type and attribute the int slots.
        collect313311(cursor, 0, 0,
                __id14, brief, __id21, courseware, 0, null, 0, null,
                __ID_sid, entity.getSid(),
                __ID_courseId, entity.getCourseId(),
                __ID_timeTag, entity.getTimeTag(),
                __ID_status, entity.getStatus(),
                __ID_type, entity.getType(),
                __ID_attribute, entity.getAttribute(), 0, 0.0F, 0, 0.0);
        // This call carries no strings. masterUid, autoTeacherUid and createTime take the long
        // slots, and the next three values take the int slots.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_masterUid, entity.getMasterUid(),
                __ID_autoTeacherUid, entity.getAutoTeacherUid(),
                __ID_createTime, entity.getCreateTime(),
                __ID_expiryTime, entity.getExpiryTime(),
                __ID_autoPayIdentity, entity.getAutoPayIdentity(),
                __ID_released, entity.getReleased(), 0, 0.0F, 0, 0.0);
        // The closing call takes entity.getId(), where 0 requests a new id. identityTimeTag and
        // syncTime fill long slots, master and expired fill int slots, and sync becomes 1 or 0.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null,
                __ID_identityTimeTag, entity.getIdentityTimeTag(),
                __ID_syncTime, entity.getSyncTime(),
                __ID_master, entity.getMaster(),
                __ID_expired, entity.getExpired(),
                __ID_sync, entity.getSync() ? 1 : 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Storing the id back lets a later put of the same object update it instead of inserting
        // it again.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<CourseEntity> {
        @Override
		public Cursor<CourseEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
			return new CourseEntityCursor(tx, cursor, boxStore);
		}
    }
}
