/*
 * Describes the ClassEntity table to ObjectBox: its names, entity id 10, the cursor factory, the
 * id getter and one Property per stored field. Static fields are built in textual order, so the
 * singleton __INSTANCE exists before the Property fields that take it, and __ALL_PROPERTIES then
 * gathers them in ordinal order. ClassEntityCursor reads the Property ids for its writes and
 * shares the id getter. The interface methods at the bottom return these same static objects.
 */
package cn.galsalor.storage.database.entity.school;

import cn.galsalor.storage.database.convert.ClassUserSettingTypeConvert;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * CAUTION: Generated code.
 */
public final class ClassEntity_ implements EntityInfo<ClassEntity> {

  /** "ClassEntity" DB name. */
  public static final String __DB_NAME = "ClassEntity";

  /** Entity ID. */
  public static final int __ENTITY_ID = 10;

  /** Entity class. */
  public static final Class<ClassEntity> __ENTITY_CLASS = ClassEntity.class;

  /** Entity name. */
  public static final String __ENTITY_NAME = "ClassEntity";

  /** Cursor factory. */
  public static final CursorFactory<ClassEntity> __CURSOR_FACTORY = new ClassEntityCursor.Factory();

  /**
   * One shared getter; ClassEntityCursor copies this reference into its own idGetter field.
   */
  static final ClassEntityIdGetter idGetter = new ClassEntityIdGetter();

  /**
   * Must stay above the Property fields. Java runs static initializers top to bottom, so if this
   * moved below them, every Property constructor would receive null.
   */
  public static final ClassEntity_ __INSTANCE = new ClassEntity_();

  /** Property "id". */
  public final static Property<ClassEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /** Property "sid". */
  public final static Property<ClassEntity> sid = new Property<>(__INSTANCE, 1, 2, long.class, "sid");

  /** Property "courseId". */
  public final static Property<ClassEntity> courseId = new Property<>(__INSTANCE, 2, 3, long.class, "courseId");

  /** Property "cid". */
  public final static Property<ClassEntity> cid = new Property<>(__INSTANCE, 3, 4, long.class, "cid");

  /** Property "timeTag". */
  public final static Property<ClassEntity> timeTag = new Property<>(__INSTANCE, 4, 5, long.class, "timeTag");

  /** Property "status". */
  public final static Property<ClassEntity> status = new Property<>(__INSTANCE, 5, 6, int.class, "status");

  /** Property "type". */
  public final static Property<ClassEntity> type = new Property<>(__INSTANCE, 6, 7, int.class, "type");

  /** Property "classIndex". */
  public final static Property<ClassEntity> classIndex = new Property<>(__INSTANCE, 7, 8, int.class, "classIndex");

  /** Property "classAttr". */
  public final static Property<ClassEntity> classAttr = new Property<>(__INSTANCE, 8, 9, long.class, "classAttr");

  /** Property "startTime". */
  public final static Property<ClassEntity> startTime = new Property<>(__INSTANCE, 9, 10, long.class, "startTime");

  /** Property "studyType". */
  public final static Property<ClassEntity> studyType = new Property<>(__INSTANCE, 10, 11, int.class, "studyType");

  /** Property "prelectTimeLength". */
  public final static Property<ClassEntity> prelectTimeLength = new Property<>(__INSTANCE, 11, 12, int.class, "prelectTimeLength");

  /** Property "prelectResult". */
  public final static Property<ClassEntity> prelectResult = new Property<>(__INSTANCE, 12, 13, int.class, "prelectResult");

  /** Property "teacherUid". */
  public final static Property<ClassEntity> teacherUid = new Property<>(__INSTANCE, 13, 14, long.class, "teacherUid");

  /** Property "teacherName". */
  public final static Property<ClassEntity> teacherName = new Property<>(__INSTANCE, 14, 15, String.class, "teacherName");

  /** Property "className". */
  public final static Property<ClassEntity> className = new Property<>(__INSTANCE, 15, 16, String.class, "className");

  /** Property "photoUrl". */
  public final static Property<ClassEntity> photoUrl = new Property<>(__INSTANCE, 16, 17, String.class, "photoUrl");

  /** Property "notice". */
  public final static Property<ClassEntity> notice = new Property<>(__INSTANCE, 17, 18, String.class, "notice");

  /** Property "brief". */
  public final static Property<ClassEntity> brief = new Property<>(__INSTANCE, 18, 19, String.class, "brief");

  /** Property "userSettings". */
  public final static Property<ClassEntity> userSettings = new Property<>(__INSTANCE, 19, 20, String.class, "userSettings",
      false, "userSettings", ClassUserSettingTypeConvert.class, List.class);

  /** Property "identityTimeTag". */
  public final static Property<ClassEntity> identityTimeTag = new Property<>(__INSTANCE, 20, 21, long.class, "identityTimeTag");

  /** Property "identity". */
  public final static Property<ClassEntity> identity = new Property<>(__INSTANCE, 21, 22, int.class, "identity");

  /** Property "released". */
  public final static Property<ClassEntity> released = new Property<>(__INSTANCE, 22, 23, int.class, "released");

  /** Property "sync". */
  public final static Property<ClassEntity> sync = new Property<>(__INSTANCE, 23, 24, boolean.class, "sync");

  /** Property "syncTime". */
  public final static Property<ClassEntity> syncTime = new Property<>(__INSTANCE, 24, 25, long.class, "syncTime");

  /**
   * Continues the numbering after syncTime: title is ordinal 25 and model id 26. ClassEntityCursor
   * writes it together with prefix in its third collect call.
   */
  public final static Property<ClassEntity> title = new Property<>(__INSTANCE, 25, 26, String.class, "title");

  /**
   * Ordinal 26 and model id 27, a nullable string written next to title.
   */
  public final static Property<ClassEntity> prefix = new Property<>(__INSTANCE, 26, 27, String.class, "prefix");

  /**
   * Ordinal 27 and model id 28, a long that goes into the cursor's fourth collect call beside
   * groupId.
   */
  public final static Property<ClassEntity> endTime = new Property<>(__INSTANCE, 27, 28, long.class, "endTime");

  /**
   * Ordinal 28 and model id 29, also a long.
   */
  public final static Property<ClassEntity> groupId = new Property<>(__INSTANCE, 28, 29, long.class, "groupId");

  /**
   * Last property, ordinal 29 and model id 30, the highest id in this class. It is an int and
   * fills the first int slot of the cursor's fourth collect call.
   */
  public final static Property<ClassEntity> classStatus = new Property<>(__INSTANCE, 29, 30, int.class, "classStatus");

  /** All properties. */
  @SuppressWarnings("unchecked")
  public final static Property<ClassEntity>[] __ALL_PROPERTIES = new Property[] {
      id,
      sid,
      courseId,
      cid,
      timeTag,
      status,
      type,
      classIndex,
      classAttr,
      startTime,
      studyType,
      prelectTimeLength,
      prelectResult,
      teacherUid,
      teacherName,
      className,
      photoUrl,
      notice,
      brief,
      userSettings,
      identityTimeTag,
      identity,
      released,
      sync,
      syncTime,
      title,
      prefix,
      endTime,
      groupId,
      classStatus
  };

  /**
   * Each Property gets an ordinal, 0 to 29, equal to its position in __ALL_PROPERTIES, and a model
   * id, 1 to 30, which ClassEntityCursor caches as its __ID_ constants. Only id is built with the
   * id flag set. userSettings is declared as String with ClassUserSettingTypeConvert and List, so
   * the entity holds a list while the stored value is the converted String.
   */
  public final static Property<ClassEntity> __ID_PROPERTY = id;

  /**
   * Returns the static array itself rather than a copy, with entries in ordinal order 0 to 29.
   */
  @SuppressWarnings("unchecked")
  @Override
  public Property<ClassEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  /**
   * Returns the same factory object on every call; that factory creates ClassEntityCursor
   * instances.
   */
  @Override
  public CursorFactory<ClassEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public Class<ClassEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  /**
   * Returns 10; the other entity infos alongside use 11, 12 and 13.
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
   * The DB name and the entity name are both the string ClassEntity, so either lookup gives the
   * same text.
   */
  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  /**
   * This is the same getter that ClassEntityCursor uses in getId.
   */
  @Override
  public IdGetter<ClassEntity> getIdGetter() {
    return idGetter;
  }

  /**
   * The id property is the one at ordinal 0 and model id 1, and the only one built with the id
   * flag.
   */
  @Override
  public Property<ClassEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  /**
   * Reads the id straight from the entity, so before put sets it the result is whatever the entity
   * already holds.
   */
  static final class ClassEntityIdGetter implements IdGetter<ClassEntity> {
    @Override
    public long getId(ClassEntity object) {
      return object.getId();
    }
  }

}
