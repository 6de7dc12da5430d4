/*
 * Writes ClassEntity objects into an ObjectBox store. The nested Factory builds one cursor per
 * transaction and cursor handle. put spreads each of the entity's 29 non-id fields over a fixed
 * sequence of native collect calls, keyed by model ids cached from ClassEntity_. Null strings are
 * skipped, the userSettings list becomes a String through ClassUserSettingTypeConvert, and the
 * boolean sync travels as 1 or 0. The last call carries the entity id and returns the stored id,
 * which put writes back onto the entity.
 */
package cn.galsalor.storage.database.entity.school;

import cn.galsalor.protocol.school.ClassUserSetting;
import cn.galsalor.storage.database.convert.ClassUserSettingTypeConvert;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * CAUTION: Generated code.
 */
public final class ClassEntityCursor extends Cursor<ClassEntity> {
  /**
   * One converter per cursor. put calls it only when getUserSettings is non-null, and its String
   * result fills the userSettings slot.
   */
  private final ClassUserSettingTypeConvert userSettingsConverter = new ClassUserSettingTypeConvert();

  /**
   * Same instance as ClassEntity_.idGetter, which reads entity.getId(); getId below relies on it.
   */
  private static final ClassEntity_.ClassEntityIdGetter idGetter = ClassEntity_.idGetter;

  /**
   * Model ids copied once from ClassEntity_ when the class loads, so put never touches the
   * Property objects. sid is 2 and classStatus is 30, matching the third constructor argument
   * there.
   */
  private static final int __ID_sid = ClassEntity_.sid.id;
  private static final int __ID_courseId = ClassEntity_.courseId.id;
  private static final int __ID_cid = ClassEntity_.cid.id;
  private static final int __ID_timeTag = ClassEntity_.timeTag.id;
  private static final int __ID_status = ClassEntity_.status.id;
  private static final int __ID_type = ClassEntity_.type.id;
  private static final int __ID_classIndex = ClassEntity_.classIndex.id;
  private static final int __ID_classAttr = ClassEntity_.classAttr.id;
  private static final int __ID_startTime = ClassEntity_.startTime.id;
  private static final int __ID_studyType = ClassEntity_.studyType.id;
  private static final int __ID_prelectTimeLength = ClassEntity_.prelectTimeLength.id;
  private static final int __ID_prelectResult = ClassEntity_.prelectResult.id;
  private static final int __ID_teacherUid = ClassEntity_.teacherUid.id;
  private static final int __ID_teacherName = ClassEntity_.teacherName.id;
  private static final int __ID_className = ClassEntity_.className.id;
  private static final int __ID_photoUrl = ClassEntity_.photoUrl.id;
  private static final int __ID_notice = ClassEntity_.notice.id;
  private static final int __ID_brief = ClassEntity_.brief.id;
  private static final int __ID_userSettings = ClassEntity_.userSettings.id;
  private static final int __ID_identityTimeTag = ClassEntity_.identityTimeTag.id;
  private static final int __ID_identity = ClassEntity_.identity.id;
  private static final int __ID_released = ClassEntity_.released.id;
  private static final int __ID_sync = ClassEntity_.sync.id;
  private static final int __ID_syncTime = ClassEntity_.syncTime.id;
  private static final int __ID_title = ClassEntity_.title.id;
  private static final int __ID_prefix = ClassEntity_.prefix.id;
  private static final int __ID_endTime = ClassEntity_.endTime.id;
  private static final int __ID_groupId = ClassEntity_.groupId.id;
  private static final int __ID_classStatus = ClassEntity_.classStatus.id;

  /**
   * Hands ClassEntity_.__INSTANCE to the base Cursor, which ties this cursor to the ClassEntity
   * metadata; Factory.createCursor is the caller here.
   */
  public ClassEntityCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
    super(tx, cursorHandle, ClassEntity_.__INSTANCE, boxStore);
  }

  /**
   * Returns whatever entity.getId() holds at the moment; once put has run, that is the stored id.
   */
  @Override
  public final long getId(ClassEntity entity) {
    return idGetter.getId(entity);
  }

  /**
   * Puts an object into its database.
   * <p>
   * Internal usage only.
   *
   * @return The ID of the object within its database.
   */
  @Override
  public final long put(ClassEntity entity) {
    // One record is written by five collect calls in a fixed order. Only the first passes flag 1.
    // Only the last passes flag 2 together with the entity id. The calls in between pass 0 for
    // both. Reordering or dropping a call breaks the record.
    String teacherName = entity.getTeacherName();
    // A null string gets id 0 rather than its property id, the same marker the padding slots use,
    // so no value is sent for it. For example, a null teacherName gives __id14 = 0, and a non-null
    // one gives 15.
    int __id14 = teacherName != null ? __ID_teacherName : 0;
    String className = entity.getClassName();
    int __id15 = className != null ? __ID_className : 0;
    String photoUrl = entity.getPhotoUrl();
    int __id16 = photoUrl != null ? __ID_photoUrl : 0;
    String notice = entity.getNotice();
    int __id17 = notice != null ? __ID_notice : 0;
    // Uses only four string slots and no numbers, and carries teacherName, className, photoUrl and
    // notice.
    collect400000(cursor, 0, 1,
        __id14, teacherName, __id15, className, __id16, photoUrl, __id17, notice);

    String brief = entity.getBrief();
    int __id18 = brief != null ? __ID_brief : 0;
    // The list is converted only when it is non-null, because __id19 is 0 exactly when
    // userSettings is null.
    List<ClassUserSetting> userSettings = entity.getUserSettings();
    int __id19 = userSettings != null ? __ID_userSettings : 0;
    // Each collect313311 call takes four reference slots (here brief, the converted userSettings
    // and two empty ones), then three long pairs, three int pairs and two pairs left at 0. The
    // pairing follows ClassEntity_: sid, courseId and cid are long, and status, type and
    // classIndex are int.
    collect313311(cursor, 0, 0,
        __id18, brief,
        __id19, __id19 != 0 ? userSettingsConverter.convertToDatabaseValue(userSettings) : null,
        0, null,
        0, null,
        __ID_sid, entity.getSid(),
        __ID_courseId, entity.getCourseId(),
        __ID_cid, entity.getCid(),
        __ID_status, entity.getStatus(),
        __ID_type, entity.getType(),
        __ID_classIndex, entity.getClassIndex(),
        0, 0,
        0, 0);

    String title = entity.getTitle();
    int __id25 = title != null ? __ID_title : 0;
    String prefix = entity.getPrefix();
    int __id26 = prefix != null ? __ID_prefix : 0;
    // Carries title and prefix, the longs timeTag, classAttr and startTime, and the ints
    // studyType, prelectTimeLength and prelectResult.
    collect313311(cursor, 0, 0,
        __id25, title,
        __id26, prefix,
        0, null,
        0, null,
        __ID_timeTag, entity.getTimeTag(),
        __ID_classAttr, entity.getClassAttr(),
        __ID_startTime, entity.getStartTime(),
        __ID_studyType, entity.getStudyType(),
        __ID_prelectTimeLength, entity.getPrelectTimeLength(),
        __ID_prelectResult, entity.getPrelectResult(),
        0, 0,
        0, 0);

    // Has no strings. endTime and groupId fill long slots, classStatus fills the first int slot,
    // and the zero pairs are padding.
    collect313311(cursor, 0, 0,
        0, null,
        0, null,
        0, null,
        0, null,
        __ID_endTime, entity.getEndTime(),
        __ID_groupId, entity.getGroupId(),
        0, 0,
        __ID_classStatus, entity.getClassStatus(),
        0, 0,
        0, 0,
        0, 0,
        0, 0);

    // Passes the current id and flag 2, and returns the id under which the record was stored. sync
    // is a boolean, but it sits in the third int slot, so it is sent as 1 or 0.
    long id = collect313311(cursor, entity.getId(), 2,
        0, null,
        0, null,
        0, null,
        0, null,
        __ID_teacherUid, entity.getTeacherUid(),
        __ID_identityTimeTag, entity.getIdentityTimeTag(),
        __ID_syncTime, entity.getSyncTime(),
        __ID_identity, entity.getIdentity(),
        __ID_released, entity.getReleased(),
        __ID_sync, entity.getSync() ? 1 : 0,
        0, 0,
        0, 0);

    // Writing the returned id back keeps getId and the id getter in step with the stored record.
    entity.setId(id);
    return id;
  }

  /**
   * Reached through ClassEntity_.__CURSOR_FACTORY; each createCursor call returns a new cursor.
   */
  static final class Factory implements CursorFactory<ClassEntity> {
    @Override
    public Cursor<ClassEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
      return new ClassEntityCursor(tx, cursorHandle, boxStore);
    }
  }
}
