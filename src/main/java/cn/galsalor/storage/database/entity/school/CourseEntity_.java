/*
 * Describes the CourseEntity table to ObjectBox: entity id 13 and 24 properties, with ordinals 0
 * to 23 and model ids 1 to 24, running from id through syncTime. Static fields initialize top to
 * bottom, so the cursor factory, id getter and __INSTANCE are ready before the Property fields
 * that take __INSTANCE, and __ALL_PROPERTIES then lists them by ordinal. Most ids and times are
 * declared long; status, type, attribute, expiryTime, autoPayIdentity, released, master and
 * expired are int, and sync is boolean. The interface methods return these static objects
 * unchanged.
 */
package cn.galsalor.storage.database.entity.school;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * CAUTION: Generated code.
 */
public final class CourseEntity_ implements EntityInfo<CourseEntity> {

  /** "CourseEntity" DB name. */
  public static final String __DB_NAME = "CourseEntity";

  /** Entity ID. */
  public static final int __ENTITY_ID = 13;

  /** Entity class. */
  public static final Class<CourseEntity> __ENTITY_CLASS = CourseEntity.class;

  /** Entity name. */
  public static final String __ENTITY_NAME = "CourseEntity";

  /** Cursor factory. */
  public static final CursorFactory<CourseEntity> __CURSOR_FACTORY = new CourseEntityCursor.Factory();

  /**
   * The shared getter returned by getIdGetter; it reads getId from the entity.
   */
  static final CourseEntityIdGetter idGetter = new CourseEntityIdGetter();

  /**
   * Declared before the Property fields, which pass it to their constructors and would receive
   * null if it came later.
   */
  public static final CourseEntity_ __INSTANCE = new CourseEntity_();

  /** Property "id". */
  public final static Property<CourseEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /** Property "sid". */
  public final static Property<CourseEntity> sid = new Property<>(__INSTANCE, 1, 2, long.class, "sid");

  /** Property "courseId". */
  public final static Property<CourseEntity> courseId = new Property<>(__INSTANCE, 2, 3, long.class, "courseId");

  /** Property "timeTag". */
  public final static Property<CourseEntity> timeTag = new Property<>(__INSTANCE, 3, 4, long.class, "timeTag");

  /** Property "masterUid". */
  public final static Property<CourseEntity> masterUid = new Property<>(__INSTANCE, 4, 5, long.class, "masterUid");

  /** Property "status". */
  public final static Property<CourseEntity> status = new Property<>(__INSTANCE, 5, 6, int.class, "status");

  /** Property "type". */
  public final static Property<CourseEntity> type = new Property<>(__INSTANCE, 6, 7, int.class, "type");

  /** Property "attribute". */
  public final static Property<CourseEntity> attribute = new Property<>(__INSTANCE, 7, 8, int.class, "attribute");

  /** Property "expiryTime". */
  public final static Property<CourseEntity> expiryTime = new Property<>(__INSTANCE, 8, 9, int.class, "expiryTime");

  /** Property "courseName". */
  public final static Property<CourseEntity> courseName = new Property<>(__INSTANCE, 9, 10, String.class, "courseName");

  /** Property "courseNamePinYin". */
  public final static Property<CourseEntity> courseNamePinYin = new Property<>(__INSTANCE, 10, 11, String.class, "courseNamePinYin");

  /** Property "autoTeacherUid". */
  public final static Property<CourseEntity> autoTeacherUid = new Property<>(__INSTANCE, 11, 12, long.class, "autoTeacherUid");

  /** Property "autoTeacherName". */
  public final static Property<CourseEntity> autoTeacherName = new Property<>(__INSTANCE, 12, 13, String.class, "autoTeacherName");

  /** Property "photoUrl". */
  public final static Property<CourseEntity> photoUrl = new Property<>(__INSTANCE, 13, 14, String.class, "photoUrl");

  /** Property "brief". */
  public final static Property<CourseEntity> brief = new Property<>(__INSTANCE, 14, 15, String.class, "brief");

  /** Property "createTime". */
  public final static Property<CourseEntity> createTime = new Property<>(__INSTANCE, 15, 16, long.class, "createTime");

  /** Property "courseware". */
  public final static Property<CourseEntity> courseware = new Property<>(__INSTANCE, 16, 17, String.class, "courseware");

  /** Property "identityTimeTag". */
  public final static Property<CourseEntity> identityTimeTag = new Property<>(__INSTANCE, 17, 18, long.class, "identityTimeTag");

  /** Property "autoPayIdentity". */
  public final static Property<CourseEntity> autoPayIdentity = new Property<>(__INSTANCE, 18, 19, int.class, "autoPayIdentity");

  /** Property "released". */
  public final static Property<CourseEntity> released = new Property<>(__INSTANCE, 19, 20, int.class, "released");

  /** Property "master". */
  public final static Property<CourseEntity> master = new Property<>(__INSTANCE, 20, 21, int.class, "master");

  /** Property "expired". */
  public final static Property<CourseEntity> expired = new Property<>(__INSTANCE, 21, 22, int.class, "expired");

  /** Property "sync". */
  public final static Property<CourseEntity> sync = new Property<>(__INSTANCE, 22, 23, boolean.class, "sync");

  /** Property "syncTime". */
  public final static Property<CourseEntity> syncTime = new Property<>(__INSTANCE, 23, 24, long.class, "syncTime");

  /** All properties. */
  @SuppressWarnings("unchecked")
  public final static Property<CourseEntity>[] __ALL_PROPERTIES = new Property[] {
      id,
      sid,
      courseId,
      timeTag,
      masterUid,
      status,
      type,
      attribute,
      expiryTime,
      courseName,
      courseNamePinYin,
      autoTeacherUid,
      autoTeacherName,
      photoUrl,
      brief,
      createTime,
      courseware,
      identityTimeTag,
      autoPayIdentity,
      released,
      master,
      expired,
      sync,
      syncTime
  };

  /**
   * Points at id, the only property built with the id flag, at ordinal 0 and model id 1.
   */
  public final static Property<CourseEntity> __ID_PROPERTY = id;

  /**
   * Returns the static array itself rather than a copy, with entries in ordinal order 0 to 23.
   */
  @SuppressWarnings("unchecked")
  @Override
  public Property<CourseEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  /**
   * Returns the same factory object on every call.
   */
  @Override
  public CursorFactory<CourseEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public Class<CourseEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  /**
   * Returns 13, the highest entity id among these entity infos.
   */
  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  /**
   * Returns the same text as the entity name, CourseEntity.
   */
  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  /**
   * Returns the same getter object on every call.
   */
  @Override
  public IdGetter<CourseEntity> getIdGetter() {
    return idGetter;
  }

  /**
   * Returns the id property, whose model id 1 is the lowest in this class.
   */
  @Override
  public Property<CourseEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  /**
   * Reads the id straight from the entity without any lookup.
   */
  static final class CourseEntityIdGetter implements IdGetter<CourseEntity> {
    @Override
    public long getId(CourseEntity object) {
      return object.getId();
    }
  }

}
