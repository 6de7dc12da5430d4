/*
 * Supplies ObjectBox with the schema of TeamEntity: seven Property descriptors, the key property,
 * a cursor factory and the entity's name and model id. Every descriptor is created in the static
 * block after __INSTANCE exists, then gathered into __ALL_PROPERTIES by ordinal. The EntityInfo
 * methods each return one of these static fields, so the store and any query code share the same
 * descriptor objects.
 */
package cn.galsalor.storage.database.entity.contacts;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class TeamEntity_ implements EntityInfo<TeamEntity> {

    @SuppressWarnings("unchecked")
    public static final Property<TeamEntity>[] __ALL_PROPERTIES;
    public static final Property<TeamEntity> id;
    public static final Property<TeamEntity> tid;
    public static final Property<TeamEntity> name;
    public static final Property<TeamEntity> pinyin;
    public static final Property<TeamEntity> status;
    public static final Property<TeamEntity> identity;
    public static final Property<TeamEntity> isDefault;

    public static final Property<TeamEntity> __ID_PROPERTY;
    public static final Class<TeamEntity> __ENTITY_CLASS = TeamEntity.class;
    public static final CursorFactory<TeamEntity> __CURSOR_FACTORY = new TeamEntityCursor.Factory();
    static final IdGetterImpl idGetter = new IdGetterImpl();
    public static final String __ENTITY_NAME = "TeamEntity";
    public static final String __DB_NAME = "TeamEntity";
    /**
     * Model id 6, distinct from the ids 4, 5, 7 and 8 used by the other descriptors here.
     */
    public static final int __ENTITY_ID = 6;

    // Must be created before the properties below, which reference it
    public static final TeamEntity_ __INSTANCE = new TeamEntity_();

    static {
        // Flagged as the id property; its long value is the row key the store assigns.
        id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        tid = new Property<>(__INSTANCE, 1, 2, long.class, "tid");
        name = new Property<>(__INSTANCE, 2, 3, String.class, "name");
        pinyin = new Property<>(__INSTANCE, 3, 4, String.class, "pinyin");
        status = new Property<>(__INSTANCE, 4, 5, int.class, "status");
        identity = new Property<>(__INSTANCE, 5, 6, int.class, "identity");
        // isDefault is stored as an int column, not a boolean, so any int value can be written to
        // it.
        isDefault = new Property<>(__INSTANCE, 6, 7, int.class, "isDefault");
        // Seven entries, one per descriptor, placed at the index equal to each ordinal; e.g.
        // status, ordinal 4, is at index 4.
        __ALL_PROPERTIES = new Property[]{
                id,
                tid,
                name,
                pinyin,
                status,
                identity,
                isDefault
        };
        __ID_PROPERTY = id;
    }

    @Override
    public Property<TeamEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TeamEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<TeamEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<TeamEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<TeamEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Returns the team's key via getId; the store calls it through getIdGetter.
     */
    static final class IdGetterImpl implements IdGetter<TeamEntity> {
        @Override
        public long getId(TeamEntity object) {
            return object.getId();
        }
    }

}
