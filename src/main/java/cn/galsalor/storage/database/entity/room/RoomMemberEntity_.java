/*
 * Describes RoomMemberEntity to the ObjectBox store: each static Property gives a field's
 * position, property id, Java type and name, and the instance methods hand these static values to
 * the library through the EntityInfo interface. Queries and the box reach fields through these
 * descriptors, read ids through the nested getter and create cursors through the factory. Every
 * value is built once during class initialization, and the Property fields depend on __INSTANCE
 * being created before them.
 */
package cn.galsalor.storage.database.entity.room;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class RoomMemberEntity_ implements EntityInfo<RoomMemberEntity> {

    // Leave INSTANCE at the top.
    public final static RoomMemberEntity_ __INSTANCE = new RoomMemberEntity_();

// region Internal API

    public final static Class<RoomMemberEntity> __ENTITY_CLASS = RoomMemberEntity.class;

    /**
     * Doubles as the entity name through __ENTITY_NAME, so renaming it changes what both getDbName
     * and getEntityName report.
     */
    public final static String __DB_NAME = "RoomMemberEntity";

    /**
     * Passes __INSTANCE, which is already set only because it is declared above; Java runs static
     * initializers in textual order, so moving it lower would hand null to every Property. The
     * true flag marks id as the id property, matching __ID_PROPERTY.
     */
    public static final Property<RoomMemberEntity> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The second argument is the position in __ALL_PROPERTIES and the third the property id;
     * across all 25 properties the position runs 0 to 24 and the id 1 to 25, each id one more than
     * its position.
     */
    public static final Property<RoomMemberEntity> schoolId =
            new Property<>(__INSTANCE, 1, 2, long.class, "schoolId");

    public static final Property<RoomMemberEntity> courseId =
            new Property<>(__INSTANCE, 2, 3, long.class, "courseId");

    public static final Property<RoomMemberEntity> classId =
            new Property<>(__INSTANCE, 3, 4, long.class, "classId");

    public static final Property<RoomMemberEntity> memberUid =
            new Property<>(__INSTANCE, 4, 5, long.class, "memberUid");

    public static final Property<RoomMemberEntity> online =
            new Property<>(__INSTANCE, 5, 6, int.class, "online");

    public static final Property<RoomMemberEntity> identity =
            new Property<>(__INSTANCE, 6, 7, int.class, "identity");

    public static final Property<RoomMemberEntity> groupId =
            new Property<>(__INSTANCE, 7, 8, int.class, "groupId");

    public static final Property<RoomMemberEntity> role =
            new Property<>(__INSTANCE, 8, 9, int.class, "role");

    public static final Property<RoomMemberEntity> invisible =
            new Property<>(__INSTANCE, 9, 10, int.class, "invisible");

    public static final Property<RoomMemberEntity> plannedGroupId =
            new Property<>(__INSTANCE, 10, 11, int.class, "plannedGroupId");

    public static final Property<RoomMemberEntity> plannedRole =
            new Property<>(__INSTANCE, 11, 12, int.class, "plannedRole");

    public static final Property<RoomMemberEntity> plannedInvisible =
            new Property<>(__INSTANCE, 12, 13, int.class, "plannedInvisible");

    public static final Property<RoomMemberEntity> equipments =
            new Property<>(__INSTANCE, 13, 14, long.class, "equipments");

    public static final Property<RoomMemberEntity> alias =
            new Property<>(__INSTANCE, 14, 15, String.class, "alias");

    public static final Property<RoomMemberEntity> clusterName =
            new Property<>(__INSTANCE, 15, 16, String.class, "clusterName");

    public static final Property<RoomMemberEntity> nickname =
            new Property<>(__INSTANCE, 16, 17, String.class, "nickname");

    public static final Property<RoomMemberEntity> mobile =
            new Property<>(__INSTANCE, 17, 18, String.class, "mobile");

    public static final Property<RoomMemberEntity> clientType =
            new Property<>(__INSTANCE, 18, 19, int.class, "clientType");

    /**
     * Stored as a byte, unlike the int-typed fields around it, so it can hold only values from
     * -128 to 127.
     */
    public static final Property<RoomMemberEntity> clientOSFlag =
            new Property<>(__INSTANCE, 19, 20, byte.class, "clientOSFlag");

    public static final Property<RoomMemberEntity> flags =
            new Property<>(__INSTANCE, 20, 21, long.class, "flags");

    public static final Property<RoomMemberEntity> stageTime =
            new Property<>(__INSTANCE, 21, 22, int.class, "stageTime");

    public static final Property<RoomMemberEntity> allowEnterTime =
            new Property<>(__INSTANCE, 22, 23, int.class, "allowEnterTime");

    public static final Property<RoomMemberEntity> awardNum =
            new Property<>(__INSTANCE, 23, 24, int.class, "awardNum");

    public static final Property<RoomMemberEntity> isHandUp =
            new Property<>(__INSTANCE, 24, 25, boolean.class, "isHandUp");

    /**
     * Order follows each Property's position argument, so slot n holds the property built with n
     * (id at 0, isHandUp at 24); the cast from a raw Property array is what the unchecked
     * suppression covers.
     */
    @SuppressWarnings("unchecked")
    public final static Property<RoomMemberEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            schoolId,
            courseId,
            classId,
            memberUid,
            online,
            identity,
            groupId,
            role,
            invisible,
            plannedGroupId,
            plannedRole,
            plannedInvisible,
            equipments,
            alias,
            clusterName,
            nickname,
            mobile,
            clientType,
            clientOSFlag,
            flags,
            stageTime,
            allowEnterTime,
            awardNum,
            isHandUp
    };

    public final static Property<RoomMemberEntity> __ID_PROPERTY = id;

    /**
     * Fixed numeric entity id that getEntityId reports.
     */
    public final static int __ENTITY_ID = 9;

    public final static String __ENTITY_NAME = __DB_NAME;

    /**
     * One shared factory instance serves every call to getCursorFactory.
     */
    public final static CursorFactory<RoomMemberEntity> __CURSOR_FACTORY = new RoomMemberEntityCursor.Factory();

    static final RoomMemberIdGetter __ID_GETTER = new RoomMemberIdGetter();

    /**
     * Reads the key straight from the entity's getter, so a null entity throws
     * NullPointerException.
     */
    static final class RoomMemberIdGetter implements IdGetter<RoomMemberEntity> {
        @Override
        public long getId(RoomMemberEntity entity) {
            return entity.getId();
        }
    }

    // endregion

    @Override
    public Class<RoomMemberEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<RoomMemberEntity>[] getAllProperties() {
        // Returns the shared static array rather than a copy, so a caller that writes into it
        // changes what every later caller sees.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<RoomMemberEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<RoomMemberEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RoomMemberEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }
}
