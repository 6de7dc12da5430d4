/*
 * Describes the ClassVodEntity table: entity id 12 and nine properties, with ordinals 0 to 8 and
 * model ids 1 to 9. Among them are the strings upload and download and a boolean sync. Static
 * fields initialize in order, so __INSTANCE exists before the Property fields reference it. The
 * interface methods hand out these same static objects.
 */
package cn.galsalor.storage.database.entity.school;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * CAUTION: Generated code.
 */
public final class ClassVodEntity_ implements EntityInfo<ClassVodEntity> {

  /** "ClassVodEntity" DB name. */
  public static final String __DB_NAME = "ClassVodEntity";

  /** Entity ID. */
  public static final int __ENTITY_ID = 12;

  /** Entity class. */
  public static final Class<ClassVodEntity> __ENTITY_CLASS = ClassVodEntity.class;

  /** Entity name. */
  public static final String __ENTITY_NAME = "ClassVodEntity";

  /** Cursor factory. */
  public static final CursorFactory<ClassVodEntity> __CURSOR_FACTORY = new ClassVodEntityCursor.Factory();

  /**
   * The shared getter returned by getIdGetter.
   */
  static final ClassVodEntityIdGetter idGetter = new ClassVodEntityIdGetter();

  /**
   * Must precede the Property fields, because each of them receives it at construction.
   */
  public static final ClassVodEntity_ __INSTANCE = new ClassVodEntity_();

  /** Property "id". */
  public final static Property<ClassVodEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /** Property "sid". */
  public final static Property<ClassVodEntity> sid = new Property<>(__INSTANCE, 1, 2, long.class, "sid");

  /** Property "courseId". */
  public final static Property<ClassVodEntity> courseId = new Property<>(__INSTANCE, 2, 3, long.class, "courseId");

  /** Property "cid". */
  public final static Property<ClassVodEntity> cid = new Property<>(__INSTANCE, 3, 4, long.class, "cid");

  /** Property "timeTag". */
  public final static Property<ClassVodEntity> timeTag = new Property<>(__INSTANCE, 4, 5, long.class, "timeTag");

  /** Property "activity". */
  public final static Property<ClassVodEntity> activity = new Property<>(__INSTANCE, 5, 6, int.class, "activity");

  /** Property "upload". */
  public final static Property<ClassVodEntity> upload = new Property<>(__INSTANCE, 6, 7, String.class, "upload");

  /** Property "download". */
  public final static Property<ClassVodEntity> download = new Property<>(__INSTANCE, 7, 8, String.class, "download");

  /** Property "sync". */
  public final static Property<ClassVodEntity> sync = new Property<>(__INSTANCE, 8, 9, boolean.class, "sync");

  /** All properties. */
  @SuppressWarnings("unchecked")
  public final static Property<ClassVodEntity>[] __ALL_PROPERTIES = new Property[] {
      id,
      sid,
      courseId,
      cid,
      timeTag,
      activity,
      upload,
      download,
      sync
  };

  /**
   * Points at id, the only property built with the id flag, at ordinal 0 and model id 1.
   */
  public final static Property<ClassVodEntity> __ID_PROPERTY = id;

  /**
   * Returns the static array itself, with entries in ordinal order 0 to 8.
   */
  @SuppressWarnings("unchecked")
  @Override
  public Property<ClassVodEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public CursorFactory<ClassVodEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public Class<ClassVodEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  /**
   * Returns 12, which sits between the ClassMemberEntity and CourseEntity ids.
   */
  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public IdGetter<ClassVodEntity> getIdGetter() {
    return idGetter;
  }

  @Override
  public Property<ClassVodEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  /**
   * Returns the entity's own getId value.
   */
  static final class ClassVodEntityIdGetter implements IdGetter<ClassVodEntity> {
    @Override
    public long getId(ClassVodEntity object) {
      return object.getId();
    }
  }

}
