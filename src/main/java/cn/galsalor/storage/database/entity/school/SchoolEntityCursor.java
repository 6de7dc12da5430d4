/*
 * Persists SchoolEntity objects. put gathers the entity's eight strings across three calls, and
 * its numbers across a mixed call and a final long call. The first call carries PUT_FLAG_FIRST,
 * the middle ones flag 0, and the last PUT_FLAG_COMPLETE with the entity id, which returns the
 * stored id that is then set back on the entity. Property ids are cached from SchoolEntity_, and
 * Factory creates the cursor for each transaction.
 */
package cn.galsalor.storage.database.entity.school;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * SchoolEntity cursor.
 */
public final class SchoolEntityCursor extends Cursor<SchoolEntity> {
    /**
     * Reads the id field of SchoolEntity for getId.
     */
    private static final SchoolEntity_.SchoolEntityIdGetter ID_GETTER = SchoolEntity_.__ID_GETTER;

    private static final int __ID_sid = SchoolEntity_.sid.id;
    private static final int __ID_timeTag = SchoolEntity_.timeTag.id;
    private static final int __ID_status = SchoolEntity_.status.id;
    private static final int __ID_type = SchoolEntity_.type.id;
    private static final int __ID_authentication = SchoolEntity_.authentication.id;
    private static final int __ID_attribute = SchoolEntity_.attribute.id;
    private static final int __ID_ownerTrueName = SchoolEntity_.ownerTrueName.id;
    private static final int __ID_ownerIDCard = SchoolEntity_.ownerIDCard.id;
    private static final int __ID_ownerMobile = SchoolEntity_.ownerMobile.id;
    private static final int __ID_name = SchoolEntity_.name.id;
    private static final int __ID_photoUrl = SchoolEntity_.photoUrl.id;
    private static final int __ID_notice = SchoolEntity_.notice.id;
    private static final int __ID_brief = SchoolEntity_.brief.id;
    private static final int __ID_createTime = SchoolEntity_.createTime.id;
    private static final int __ID_namePinYin = SchoolEntity_.namePinYin.id;

    public SchoolEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SchoolEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(SchoolEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(SchoolEntity entity) {
        String ownerTrueName = entity.getOwnerTrueName();
        // A null value drops its property id to 0 so that slot is skipped. With all four values
        // null, the first call sends only zeros yet still opens the put.
        int __id3 = ownerTrueName != null ? __ID_ownerTrueName : 0;
        String ownerIDCard = entity.getOwnerIDCard();
        int __id4 = ownerIDCard != null ? __ID_ownerIDCard : 0;
        String ownerMobile = entity.getOwnerMobile();
        int __id5 = ownerMobile != null ? __ID_ownerMobile : 0;
        String name = entity.getName();
        int __id6 = name != null ? __ID_name : 0;

        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id3, ownerTrueName, __id4, ownerIDCard,
                __id5, ownerMobile, __id6, name);
        String photoUrl = entity.getPhotoUrl();
        int __id7 = photoUrl != null ? __ID_photoUrl : 0;
        String notice = entity.getNotice();
        int __id8 = notice != null ? __ID_notice : 0;
        String brief = entity.getBrief();
        int __id9 = brief != null ? __ID_brief : 0;

        // photoUrl, notice and brief take three string slots. sid, timeTag and createTime take the
        // long slots, and status, type and authentication take the int slots.
        collect313311(cursor, 0, 0,
                __id7, photoUrl, __id8, notice, __id9, brief, 0, null,
                __ID_sid, entity.getSid(),
                __ID_timeTag, entity.getTimeTag(),
                __ID_createTime, entity.getCreateTime(),
                __ID_status, entity.getStatus(),
                __ID_type, entity.getType(),
                __ID_authentication, entity.getAuthentication(), 0, 0.0F, 0, 0.0);
        String namePinYin = entity.getNamePinYin();
        int __id15 = namePinYin != null ? __ID_namePinYin : 0;
        // namePinYin did not fit the earlier string slots, so it gets its own call, with the other
        // three slots padded by 0 and null.
        collect400000(cursor, 0, 0,
                __id15, namePinYin, 0, null, 0, null, 0, null);
        // attribute travels in a long slot of the final call. That call passes the current id (0
        // for a new entity) and returns the id the store used.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_attribute, entity.getAttribute(), 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<SchoolEntity> {
        @Override
		public Cursor<SchoolEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
			return new SchoolEntityCursor(tx, cursor, boxStore);
		}
    }
}
