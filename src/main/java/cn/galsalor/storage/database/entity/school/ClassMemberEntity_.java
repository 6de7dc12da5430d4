/*
 * Describes the ClassMemberEntity table: entity id 11 and eleven properties, with ordinals 0 to 10
 * and model ids 1 to 11, plus a cursor factory and an id getter. Static fields initialize top to
 * bottom, so __INSTANCE is ready before the Property fields that pass it, and __ALL_PROPERTIES
 * lists them in ordinal order. identity and released are declared as byte here, whereas
 * ClassEntity_ declares them int.
 */
package cn.galsalor.storage.database.entity.school;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * CAUTION: Generated code.
 */
public final class ClassMemberEntity_ implements EntityInfo<ClassMemberEntity> {

  /** "ClassMemberEntity" DB name. */
  public static final String __DB_NAME = "ClassMemberEntity";

  /** Entity ID. */
  public static final int __ENTITY_ID = 11;

  /** Entity class. */
  public static final Class<ClassMemberEntity> __ENTITY_CLASS = ClassMemberEntity.class;

  /** Entity name. */
  public static final String __ENTITY_NAME = "ClassMemberEntity";

  /** Cursor factory. */
  public static final CursorFactory<ClassMemberEntity> __CURSOR_FACTORY = new ClassMemberEntityCursor.Factory();

  /**
   * The shared getter returned by getIdGetter; it reads getId from the entity.
   */
  static final ClassMemberEntityIdGetter idGetter = new ClassMemberEntityIdGetter();

  /**
   * Declared before the Property fields because they pass it to their constructors, which would
   * otherwise receive null.
   */
  public static final ClassMemberEntity_ __INSTANCE = new ClassMemberEntity_();

  /** Property "id". */
  public final static Property<ClassMemberEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /** Property "schoolId". */
  public final static Property<ClassMemberEntity> schoolId = new Property<>(__INSTANCE, 1, 2, long.class, "schoolId");

  /** Property "courseId". */
  public final static Property<ClassMemberEntity> courseId = new Property<>(__INSTANCE, 2, 3, long.class, "courseId");

  /** Property "classId". */
  public final static Property<ClassMemberEntity> classId = new Property<>(__INSTANCE, 3, 4, long.class, "classId");

  /** Property "memberUid". */
  public final static Property<ClassMemberEntity> memberUid = new Property<>(__INSTANCE, 4, 5, long.class, "memberUid");

  /** Property "timeTag". */
  public final static Property<ClassMemberEntity> timeTag = new Property<>(__INSTANCE, 5, 6, long.class, "timeTag");

  /** Property "identity". */
  public final static Property<ClassMemberEntity> identity = new Property<>(__INSTANCE, 6, 7, byte.class, "identity");

  /** Property "released". */
  public final static Property<ClassMemberEntity> released = new Property<>(__INSTANCE, 7, 8, byte.class, "released");

  /** Property "name". */
  public final static Property<ClassMemberEntity> name = new Property<>(__INSTANCE, 8, 9, String.class, "name");

  /** Property "nickName". */
  public final static Property<ClassMemberEntity> nickName = new Property<>(__INSTANCE, 9, 10, String.class, "nickName");

  /** Property "avatar". */
  public final static Property<ClassMemberEntity> avatar = new Property<>(__INSTANCE, 10, 11, String.class, "avatar");

  /** All properties. */
  @SuppressWarnings("unchecked")
  public final static Property<ClassMemberEntity>[] __ALL_PROPERTIES = new Property[] {
      id,
      schoolId,
      courseId,
      classId,
      memberUid,
      timeTag,
      identity,
      released,
      name,
      nickName,
      avatar
  };

  /**
   * Points at id, the only property built with the id flag, at ordinal 0 and model id 1.
   */
  public final static Property<ClassMemberEntity> __ID_PROPERTY = id;

  /**
   * Returns the shared static array, with entries in ordinal order 0 to 10.
   */
  @SuppressWarnings("unchecked")
  @Override
  public Property<ClassMemberEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public CursorFactory<ClassMemberEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public Class<ClassMemberEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  /**
   * Returns 11, distinct from the 10, 12 and 13 used by the entity infos beside it.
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
   * Returns the same text as the entity name.
   */
  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public IdGetter<ClassMemberEntity> getIdGetter() {
    return idGetter;
  }

  @Override
  public Property<ClassMemberEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  /**
   * Returns the entity's own getId value, with no lookup.
   */
  static final class ClassMemberEntityIdGetter implements IdGetter<ClassMemberEntity> {
    @Override
    public long getId(ClassMemberEntity object) {
      return object.getId();
    }
  }

}
