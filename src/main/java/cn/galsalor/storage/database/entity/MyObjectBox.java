/*
 * Describes the local ObjectBox database schema and returns a store builder that already knows all
 * of it. builder() asks getModel() for a serialized model of 21 entity types, with their
 * properties, types, flags and indexes. It then registers one metadata object per entity so the
 * store can tie each model entry to a Java class. getModel() declares entities in entity-id order
 * 1 to 21 and indexes in index-id order 1 to 53. It ends by naming the highest ids used, so later
 * schema changes can take fresh ones. No state is shared between calls: each call of builder()
 * builds new model bytes and a new builder.
 */
package cn.galsalor.storage.database.entity;

import cn.galsalor.storage.database.entity.cluster.ClusterEntity_;
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity_;
import cn.galsalor.storage.database.entity.cluster.ContactRequestEntity_;
import cn.galsalor.storage.database.entity.contacts.DepartmentEntity_;
import cn.galsalor.storage.database.entity.contacts.StaffEntity_;
import cn.galsalor.storage.database.entity.contacts.TeamEntity_;
import cn.galsalor.storage.database.entity.im.IMConversationEntity_;
import cn.galsalor.storage.database.entity.im.IMMessageEntity_;
import cn.galsalor.storage.database.entity.room.RoomMemberEntity_;
import cn.galsalor.storage.database.entity.school.ClassEntity_;
import cn.galsalor.storage.database.entity.school.ClassMemberEntity_;
import cn.galsalor.storage.database.entity.school.ClassVodEntity_;
import cn.galsalor.storage.database.entity.school.CourseEntity_;
import cn.galsalor.storage.database.entity.school.SchoolEntity_;
import cn.galsalor.storage.database.entity.snapshot.ClusterSnapshotV2Entity_;
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotV2Entity_;
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotV2Entity_;
import cn.galsalor.storage.database.entity.user.LocalContactEntity_;
import cn.galsalor.storage.database.entity.user.UserConfigEntity_;
import cn.galsalor.storage.database.entity.user.UserGeneralEntity_;
import cn.galsalor.storage.database.entity.user.UserGeneralTaskEntity_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * objectbox model 实体生成工具类.
 */
public class MyObjectBox {
    /**
     * Returns a BoxStoreBuilder that has not opened anything yet; a caller opens the store by
     * calling build() on it, after setting any options it needs. Every call runs getModel() again,
     * so two calls give two independent builders that carry equal but separate model bytes.
     */
    public static BoxStoreBuilder builder() {
        // The model bytes go into the constructor before any entity() call. The registrations
        // below only attach class metadata and rely on the model already declaring an entity of
        // the same name. Passing a model that lacks one of the entities registered below would
        // leave that class without a schema entry.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Each __INSTANCE registered here pairs with one modelBuilder.entity(name) block in
        // getModel(). The 21 calls follow the same order as the entity ids 1 to 21 there:
        // ClusterEntity is entity id 1 and UserGeneralTaskEntity is id 21. Adding or removing an
        // entity means editing both lists together.
        builder.entity(ClusterEntity_.__INSTANCE);
        builder.entity(ClusterMemberEntity_.__INSTANCE);
        builder.entity(ContactRequestEntity_.__INSTANCE);
        // Registration order follows the package grouping of the imports: cluster, contacts, im,
        // room, school, snapshot, user. That is also the order of entity ids in getModel(). For
        // example, DepartmentEntity, the first contacts entity, is registered fourth here and
        // declared with entity id 4 below.
        builder.entity(DepartmentEntity_.__INSTANCE);
        builder.entity(StaffEntity_.__INSTANCE);
        builder.entity(TeamEntity_.__INSTANCE);
        builder.entity(IMConversationEntity_.__INSTANCE);
        builder.entity(IMMessageEntity_.__INSTANCE);
        builder.entity(RoomMemberEntity_.__INSTANCE);
        builder.entity(ClassEntity_.__INSTANCE);
        builder.entity(ClassMemberEntity_.__INSTANCE);
        builder.entity(ClassVodEntity_.__INSTANCE);
        builder.entity(CourseEntity_.__INSTANCE);
        builder.entity(SchoolEntity_.__INSTANCE);
        // The three snapshot entities registered here take entity ids 15, 16 and 17. They are the
        // only entities whose id property is declared after their data properties in the model.
        builder.entity(ClusterSnapshotV2Entity_.__INSTANCE);
        builder.entity(CourseSnapshotV2Entity_.__INSTANCE);
        builder.entity(LessonSnapshotV2Entity_.__INSTANCE);
        builder.entity(LocalContactEntity_.__INSTANCE);
        builder.entity(UserConfigEntity_.__INSTANCE);
        builder.entity(UserGeneralEntity_.__INSTANCE);
        builder.entity(UserGeneralTaskEntity_.__INSTANCE);
        // The builder goes back to the caller with all 21 entities attached and no store opened
        // yet.
        return builder;
    }

    /**
     * Assembles the schema with ModelBuilder and returns the serialized bytes that the
     * BoxStoreBuilder constructor takes. Every entity block follows the same steps. It opens with
     * entity(name) and sets the entity's id/uid pair and its last property id/uid pair. Each
     * property then gets its own id/uid pair, a type, flags and, when indexed, an index id/uid
     * pair. The block closes with entityDone() before the next one opens.
     */
    private static byte[] getModel() {
        // A single local ModelBuilder collects every entity. Because it lives only for this call,
        // nothing built here carries over into the next call of builder().
        ModelBuilder modelBuilder = new ModelBuilder();
        // The highest entity id used is 21, and the uid given here is the uid of
        // UserGeneralTaskEntity, the entity declared with that id. A new entity would take id 22,
        // and this call would then name 22 and that entity's uid. The store uses this value to
        // avoid giving an already used entity id to something new.
        modelBuilder.lastEntityId(21, 6362640450440967754L);
        // Index ids run from 1 to 53 across all entities, in declaration order. Id 53 and this uid
        // belong to the userId index of UserGeneralTaskEntity. A new index on any property would
        // take index id 54, for example an index added to CourseEntity.status. This call would
        // then have to move to 54 and the new index's uid.
        modelBuilder.lastIndexId(53, 1949722675869673432L);
        // Zero with a zero uid records that no relation ids are in use. No property below is
        // declared as a relation. Links between entities, such as clusterId, courseId or
        // memberUid, are plain Long properties that queries match by value.
        modelBuilder.lastRelationId(0, 0L);

        // ClusterEntity
        ModelBuilder.EntityBuilder entityBuilder_ClusterEntity = modelBuilder.entity("ClusterEntity");
        // Entity id 1. lastPropertyId repeats the id and uid of syncConfig, the highest-numbered
        // property in this block. Every entity block in this method does the same with its own
        // last property. A property added to ClusterEntity would take id 28, and this call would
        // move to 28 and the new property's uid.
        entityBuilder_ClusterEntity.id(1, 8398435215321134089L).lastPropertyId(27, 4484502905359477449L);
        // The ID flag marks the long key the store assigns to new rows. NOT_NULL is set on every
        // primitive-typed property in this schema (Long, Int, Short, Byte, Bool). String
        // properties never carry NOT_NULL, so they may hold null.
        entityBuilder_ClusterEntity.property("id", PropertyType.Long).id(1, 5055425603283276812L).flags(PropertyFlags.ID | PropertyFlags.NOT_NULL);
        // An indexed property owns its own index id/uid pair, which is numbered apart from
        // property ids. clusterId is property 2 of this entity but index 1 of the whole model, and
        // clusterType next to it is property 3 and index 2.
        entityBuilder_ClusterEntity.property("clusterId", PropertyType.Long).id(2, 3919811310562242310L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(1, 6721855628981632454L);
        // PropertyType.Short stores a 16-bit value, so clusterType must fit in -32768 to 32767.
        // clusterType has this same Short type, and is indexed, in ClusterMemberEntity,
        // IMConversationEntity, IMMessageEntity and ClusterSnapshotV2Entity as well.
        entityBuilder_ClusterEntity.property("clusterType", PropertyType.Short).id(3, 2416235682233893969L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(2, 4572920066133257547L);
        entityBuilder_ClusterEntity.property("timeTag", PropertyType.Long).id(4, 666062238674342349L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClusterEntity.property("sid", PropertyType.Long).id(5, 1299500264842714339L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClusterEntity.property("status", PropertyType.Int).id(6, 4216191672857034927L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClusterEntity.property("ownerUid", PropertyType.Long).id(7, 4529606164329743865L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClusterEntity.property("name", PropertyType.String).id(8, 670223890105318525L);
        entityBuilder_ClusterEntity.property("pinyin", PropertyType.String).id(9, 9007448884608848072L);
        // attribute is a 64-bit Long here, while CourseEntity and SchoolEntity store their
        // attribute property as a 32-bit Int. Values moved between these entities must fit the
        // narrower type.
        entityBuilder_ClusterEntity.property("attribute", PropertyType.Long).id(10, 7103198037847009412L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClusterEntity.property("authType", PropertyType.Int).id(11, 1487483897582984934L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClusterEntity.property("memberCardPermission", PropertyType.Int).id(12, 4106274405175328251L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClusterEntity.property("globalMemberSettings", PropertyType.Int).id(13, 4824619462500709683L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClusterEntity.property("notice", PropertyType.String).id(14, 5672936985217526342L);
        entityBuilder_ClusterEntity.property("brief", PropertyType.String).id(15, 6334803457301818305L);
        // large, middle and small are three nullable String properties. The same three names
        // appear in ClusterMemberEntity and UserGeneralEntity, each time without an index.
        entityBuilder_ClusterEntity.property("large", PropertyType.String).id(16, 7152489016636323405L);
        entityBuilder_ClusterEntity.property("middle", PropertyType.String).id(17, 7291510143358794651L);
        entityBuilder_ClusterEntity.property("small", PropertyType.String).id(18, 6565774516575588091L);
        entityBuilder_ClusterEntity.property("sync", PropertyType.Bool).id(19, 5845299925470473484L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClusterEntity.property("syncMembers", PropertyType.Bool).id(20, 4730786611575153630L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClusterEntity.property("configTimeTag", PropertyType.Long).id(21, 7296000899606137473L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClusterEntity.property("alias", PropertyType.String).id(22, 3023991004698007077L);
        entityBuilder_ClusterEntity.property("msgSetting", PropertyType.Int).id(23, 2262197172236694162L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClusterEntity.property("msgFlags", PropertyType.Int).id(24, 3420719054305659730L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClusterEntity.property("extInfo", PropertyType.String).id(25, 4654104923376483055L);
        // The name is spelled readCursorMsgID here but readCursorMsgId in IMConversationEntity and
        // ClusterSnapshotV2Entity. Property names are scoped to their own entity, so the two
        // spellings do not clash.
        entityBuilder_ClusterEntity.property("readCursorMsgID", PropertyType.Long).id(26, 7943032526752248338L).flags(PropertyFlags.NOT_NULL);
        // Property 27 and its uid are the exact values repeated in lastPropertyId at the top of
        // this block, so the two must change together.
        entityBuilder_ClusterEntity.property("syncConfig", PropertyType.Bool).id(27, 4484502905359477449L).flags(PropertyFlags.NOT_NULL);
        // entityDone() closes this entity's block before the next modelBuilder.entity() call opens
        // another. Every one of the 21 blocks in this method ends this way.
        entityBuilder_ClusterEntity.entityDone();

        // ClusterMemberEntity
        ModelBuilder.EntityBuilder entityBuilder_ClusterMemberEntity = modelBuilder.entity("ClusterMemberEntity");
        // Entity id 2, with properties 1 to 21; lastPropertyId matches allowSpeakTime, the last of
        // them.
        entityBuilder_ClusterMemberEntity.id(2, 605899926580884922L).lastPropertyId(21, 2962049418884717640L);
        entityBuilder_ClusterMemberEntity.property("id", PropertyType.Long).id(1, 7160088183355243359L).flags(PropertyFlags.ID | PropertyFlags.NOT_NULL);
        entityBuilder_ClusterMemberEntity.property("clusterId", PropertyType.Long).id(2, 8564433522705622370L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(3, 4242929366430773120L);
        entityBuilder_ClusterMemberEntity.property("clusterType", PropertyType.Short).id(3, 5462287228820999624L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(4, 739899766395971740L);
        // clusterId, clusterType and memberUid carry indexes 3, 4 and 5. Members can be looked up
        // through an index by cluster or by user, and the other conditions are then checked on the
        // rows the index finds.
        entityBuilder_ClusterMemberEntity.property("memberUid", PropertyType.Long).id(4, 7873393410787723374L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(5, 8198262716154629660L);
        entityBuilder_ClusterMemberEntity.property("avatar", PropertyType.String).id(5, 1990074665793129470L);
        entityBuilder_ClusterMemberEntity.property("large", PropertyType.String).id(6, 6651116128991510921L);
        entityBuilder_ClusterMemberEntity.property("middle", PropertyType.String).id(7, 2594773681085570373L);
        entityBuilder_ClusterMemberEntity.property("small", PropertyType.String).id(8, 2731766429664833610L);
        entityBuilder_ClusterMemberEntity.property("timeTag", PropertyType.Long).id(9, 5324651230005679469L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClusterMemberEntity.property("status", PropertyType.Int).id(10, 1181864302424092880L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClusterMemberEntity.property("nickName", PropertyType.String).id(11, 1513674649668870469L);
        entityBuilder_ClusterMemberEntity.property("pinyin", PropertyType.String).id(12, 5342448497654878093L);
        entityBuilder_ClusterMemberEntity.property("remark", PropertyType.String).id(13, 6897190984218481497L);
        // PropertyType.Byte stores an 8-bit value, so identity, classIdentity and gender here must
        // each fit in -128 to 127. A larger value cannot be held by this property type.
        entityBuilder_ClusterMemberEntity.property("identity", PropertyType.Byte).id(14, 8787747626915001191L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClusterMemberEntity.property("classIdentity", PropertyType.Byte).id(15, 6912582665232652684L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClusterMemberEntity.property("settings", PropertyType.Int).id(16, 5675274641554586836L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClusterMemberEntity.property("gender", PropertyType.Byte).id(17, 1352536509371754773L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClusterMemberEntity.property("tel", PropertyType.String).id(18, 5689062196698358765L);
        entityBuilder_ClusterMemberEntity.property("email", PropertyType.String).id(19, 5227679744009819045L);
        entityBuilder_ClusterMemberEntity.property("comment", PropertyType.String).id(20, 7855606586568080312L);
        // allowSpeakTime is a 32-bit Int and is property 21, the value named in lastPropertyId for
        // this entity.
        entityBuilder_ClusterMemberEntity.property("allowSpeakTime", PropertyType.Int).id(21, 2962049418884717640L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClusterMemberEntity.entityDone();

        // ContactRequestEntity
        ModelBuilder.EntityBuilder entityBuilder_ContactRequestEntity = modelBuilder.entity("ContactRequestEntity");
        // Entity id 3 with 11 properties. Only sourceUid is indexed (index 6), so conditions on
        // type, status or read alone are checked row by row rather than through an index.
        entityBuilder_ContactRequestEntity.id(3, 8460477735889012224L).lastPropertyId(11, 8091264886788228648L);
        entityBuilder_ContactRequestEntity.property("id", PropertyType.Long).id(1, 2441330751000111649L).flags(PropertyFlags.ID | PropertyFlags.NOT_NULL);
        entityBuilder_ContactRequestEntity.property("sourceUid", PropertyType.Long).id(2, 6658706784994722293L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(6, 9007793755209858470L);
        entityBuilder_ContactRequestEntity.property("timeTag", PropertyType.Long).id(3, 8341934570088312654L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ContactRequestEntity.property("type", PropertyType.Int).id(4, 7015149061274525968L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ContactRequestEntity.property("status", PropertyType.Int).id(5, 211511367643229927L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ContactRequestEntity.property("reqMsg", PropertyType.String).id(6, 5143843211182510160L);
        // reqTimestamp and rspTimestamp are 32-bit Int properties, while timeTag is a 64-bit Long.
        // Anything stored in the two timestamps must fit in int range.
        entityBuilder_ContactRequestEntity.property("reqTimestamp", PropertyType.Int).id(7, 2747834742159211147L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ContactRequestEntity.property("reqCount", PropertyType.Int).id(8, 2254259932757789636L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ContactRequestEntity.property("rspMsg", PropertyType.String).id(9, 2917261241609572024L);
        entityBuilder_ContactRequestEntity.property("rspTimestamp", PropertyType.Int).id(10, 1941658700475072714L).flags(PropertyFlags.NOT_NULL);
        // read is stored as a NOT_NULL Int, not a Bool, so it can hold any 32-bit value rather
        // than only true or false.
        entityBuilder_ContactRequestEntity.property("read", PropertyType.Int).id(11, 8091264886788228648L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ContactRequestEntity.entityDone();

        // DepartmentEntity
        ModelBuilder.EntityBuilder entityBuilder_DepartmentEntity = modelBuilder.entity("DepartmentEntity");
        // Entity id 4 with 8 properties. tid, departmentId and parentId take indexes 7, 8 and 9.
        // Because parentId is indexed, the departments that share one parentId value can be
        // fetched through the index instead of a full scan.
        entityBuilder_DepartmentEntity.id(4, 5347625654705445954L).lastPropertyId(8, 419801981353928107L);
        entityBuilder_DepartmentEntity.property("id", PropertyType.Long).id(1, 4889342442555072323L).flags(PropertyFlags.ID | PropertyFlags.NOT_NULL);
        entityBuilder_DepartmentEntity.property("tid", PropertyType.Long).id(2, 6986022879046922079L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(7, 8406272245442524712L);
        entityBuilder_DepartmentEntity.property("departmentId", PropertyType.Long).id(3, 1541535708991443003L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(8, 2453776518902399080L);
        entityBuilder_DepartmentEntity.property("departmentName", PropertyType.String).id(4, 1760086561172636916L);
        entityBuilder_DepartmentEntity.property("pinyin", PropertyType.String).id(5, 731464288550531364L);
        entityBuilder_DepartmentEntity.property("parentId", PropertyType.Long).id(6, 1351824354842140662L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(9, 3131905577328738886L);
        // sortNum is a NOT_NULL Int with no index, so ordering by it is done on the rows returned
        // rather than through an index.
        entityBuilder_DepartmentEntity.property("sortNum", PropertyType.Int).id(7, 1586848000560448729L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_DepartmentEntity.property("timestamp", PropertyType.Long).id(8, 419801981353928107L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_DepartmentEntity.entityDone();

        // StaffEntity
        ModelBuilder.EntityBuilder entityBuilder_StaffEntity = modelBuilder.entity("StaffEntity");
        // Entity id 5. Four of its Long properties, sid, departmentId, staffId and uid, are
        // indexed as 10 to 13, which is the most of the three contacts entities (DepartmentEntity
        // has three, TeamEntity one).
        entityBuilder_StaffEntity.id(5, 5814724031781210057L).lastPropertyId(10, 7347057710595223331L);
        entityBuilder_StaffEntity.property("id", PropertyType.Long).id(1, 8956868655982309496L).flags(PropertyFlags.ID | PropertyFlags.NOT_NULL);
        entityBuilder_StaffEntity.property("sid", PropertyType.Long).id(2, 8284849687694231274L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(10, 1659978572769800281L);
        // departmentId is indexed here and in DepartmentEntity, where it is index 8. Matching
        // staff rows to a department by this value can use an index on both sides.
        entityBuilder_StaffEntity.property("departmentId", PropertyType.Long).id(3, 4312554102657349014L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(11, 3328743581001674419L);
        entityBuilder_StaffEntity.property("staffId", PropertyType.Long).id(4, 1511952082961160719L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(12, 4178276725618559346L);
        entityBuilder_StaffEntity.property("uid", PropertyType.Long).id(5, 169414856287721313L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(13, 1216594154938202961L);
        entityBuilder_StaffEntity.property("account", PropertyType.String).id(6, 1930526314532471499L);
        entityBuilder_StaffEntity.property("name", PropertyType.String).id(7, 7263369784087697679L);
        entityBuilder_StaffEntity.property("pinyin", PropertyType.String).id(8, 5751480455351141204L);
        entityBuilder_StaffEntity.property("timestamp", PropertyType.Long).id(9, 4996079825423662413L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_StaffEntity.property("status", PropertyType.Int).id(10, 7347057710595223331L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_StaffEntity.entityDone();

        // TeamEntity
        ModelBuilder.EntityBuilder entityBuilder_TeamEntity = modelBuilder.entity("TeamEntity");
        // Entity id 6 and the smallest contacts entity, with seven properties. Only tid is indexed
        // (index 14), the same property name that DepartmentEntity indexes as 7.
        entityBuilder_TeamEntity.id(6, 6988942198013315114L).lastPropertyId(7, 7817475474635433841L);
        entityBuilder_TeamEntity.property("id", PropertyType.Long).id(1, 270151390831794111L).flags(PropertyFlags.ID | PropertyFlags.NOT_NULL);
        entityBuilder_TeamEntity.property("tid", PropertyType.Long).id(2, 8970523880811603186L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(14, 1083676018074067512L);
        entityBuilder_TeamEntity.property("name", PropertyType.String).id(3, 3959414826847495011L);
        entityBuilder_TeamEntity.property("pinyin", PropertyType.String).id(4, 1227834842289677048L);
        entityBuilder_TeamEntity.property("status", PropertyType.Int).id(5, 809076879370716010L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_TeamEntity.property("identity", PropertyType.Int).id(6, 5269189550734593548L).flags(PropertyFlags.NOT_NULL);
        // isDefault is a NOT_NULL Int rather than a Bool, and is the last property (7) named in
        // lastPropertyId above.
        entityBuilder_TeamEntity.property("isDefault", PropertyType.Int).id(7, 7817475474635433841L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_TeamEntity.entityDone();

        // IMConversationEntity
        ModelBuilder.EntityBuilder entityBuilder_IMConversationEntity = modelBuilder.entity("IMConversationEntity");
        // Entity id 7 with 17 properties. clusterId and clusterType are indexed (15 and 16), the
        // same pair that ClusterEntity, ClusterMemberEntity and IMMessageEntity also index.
        entityBuilder_IMConversationEntity.id(7, 5013124521125658651L).lastPropertyId(17, 7080794794376938406L);
        entityBuilder_IMConversationEntity.property("id", PropertyType.Long).id(1, 5790832464327487389L).flags(PropertyFlags.ID | PropertyFlags.NOT_NULL);
        entityBuilder_IMConversationEntity.property("clusterId", PropertyType.Long).id(2, 6957680005059091846L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(15, 6281784696865533117L);
        entityBuilder_IMConversationEntity.property("clusterType", PropertyType.Short).id(3, 6041290637788404018L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(16, 1386900364761532349L);
        entityBuilder_IMConversationEntity.property("conversationType", PropertyType.Int).id(4, 5073752001999346780L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_IMConversationEntity.property("clusterStatus", PropertyType.Int).id(5, 2802029954922393216L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_IMConversationEntity.property("sid", PropertyType.Long).id(6, 8684417516639521686L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_IMConversationEntity.property("title", PropertyType.String).id(7, 6408701897454056642L);
        entityBuilder_IMConversationEntity.property("avatar", PropertyType.String).id(8, 3501796266481285261L);
        entityBuilder_IMConversationEntity.property("ownerStatus", PropertyType.Int).id(9, 2848473478233144606L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_IMConversationEntity.property("ownerSettings", PropertyType.Int).id(10, 2055181055946156273L).flags(PropertyFlags.NOT_NULL);
        // lastMsgId and lastDisplayableMsgId are 64-bit Longs, and the same two property names
        // appear in ClusterSnapshotV2Entity with the same type.
        entityBuilder_IMConversationEntity.property("lastMsgId", PropertyType.Long).id(11, 3276970286266507803L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_IMConversationEntity.property("lastDisplayableMsgId", PropertyType.Long).id(12, 4559935494659515293L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_IMConversationEntity.property("displayableMsgNum", PropertyType.Int).id(13, 810786091212509151L).flags(PropertyFlags.NOT_NULL);
        // atMsgFlag is a 64-bit Long, while msgFlags two properties later is a 32-bit Int, so the
        // two can hold values of different widths.
        entityBuilder_IMConversationEntity.property("atMsgFlag", PropertyType.Long).id(14, 6057234777111916115L).flags(PropertyFlags.NOT_NULL);
        // timestamp is a 32-bit Int here but a 64-bit Long in IMMessageEntity. A value copied from
        // a message into a conversation row has to fit in int range.
        entityBuilder_IMConversationEntity.property("timestamp", PropertyType.Int).id(15, 4446018547417201886L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_IMConversationEntity.property("msgFlags", PropertyType.Int).id(16, 5257179079117186995L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_IMConversationEntity.property("readCursorMsgId", PropertyType.Long).id(17, 7080794794376938406L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_IMConversationEntity.entityDone();

        // IMMessageEntity
        ModelBuilder.EntityBuilder entityBuilder_IMMessageEntity = modelBuilder.entity("IMMessageEntity");
        // Entity id 8 with 13 properties. msgId, clusterId and clusterType take indexes 17, 18 and
        // 19. senderUid is not indexed, so a query on the sender alone checks every message row.
        entityBuilder_IMMessageEntity.id(8, 7776159573161379131L).lastPropertyId(13, 5251964227848731351L);
        entityBuilder_IMMessageEntity.property("id", PropertyType.Long).id(1, 7113281759883819196L).flags(PropertyFlags.ID | PropertyFlags.NOT_NULL);
        entityBuilder_IMMessageEntity.property("msgId", PropertyType.Long).id(2, 6113235298500372557L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(17, 4254337519767616845L);
        entityBuilder_IMMessageEntity.property("clusterId", PropertyType.Long).id(3, 4457603128307156081L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(18, 771064108178249295L);
        entityBuilder_IMMessageEntity.property("clusterType", PropertyType.Short).id(4, 2175808405743038583L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(19, 8983394955410106470L);
        entityBuilder_IMMessageEntity.property("senderUid", PropertyType.Long).id(5, 5547342805783124138L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_IMMessageEntity.property("senderName", PropertyType.String).id(6, 7347282522742610423L);
        entityBuilder_IMMessageEntity.property("atTargets", PropertyType.String).id(7, 5574009400299430628L);
        // elemType and elem are nullable Strings with no index. The schema stores them as text and
        // does not restrict their content.
        entityBuilder_IMMessageEntity.property("elemType", PropertyType.String).id(8, 8984875546011490580L);
        entityBuilder_IMMessageEntity.property("elem", PropertyType.String).id(9, 2383884327354597982L);
        entityBuilder_IMMessageEntity.property("timestamp", PropertyType.Long).id(10, 6670455708181982906L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_IMMessageEntity.property("state", PropertyType.String).id(11, 543529348447681712L);
        // isRead and isDeleted are NOT_NULL Bool properties, so each stored message carries a
        // value for both. isDeleted is property 13, the value named in lastPropertyId.
        entityBuilder_IMMessageEntity.property("isRead", PropertyType.Bool).id(12, 8696687907277825282L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_IMMessageEntity.property("isDeleted", PropertyType.Bool).id(13, 5251964227848731351L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_IMMessageEntity.entityDone();

        // RoomMemberEntity
        ModelBuilder.EntityBuilder entityBuilder_RoomMemberEntity = modelBuilder.entity("RoomMemberEntity");
        // Entity id 9 with 25 properties. schoolId, courseId, classId and memberUid take indexes
        // 20 to 23. ClassMemberEntity indexes the same four names as 27 to 30.
        entityBuilder_RoomMemberEntity.id(9, 2550117384640342189L).lastPropertyId(25, 6328611633683932978L);
        entityBuilder_RoomMemberEntity.property("id", PropertyType.Long).id(1, 8650427763628207563L).flags(PropertyFlags.ID | PropertyFlags.NOT_NULL);
        entityBuilder_RoomMemberEntity.property("schoolId", PropertyType.Long).id(2, 3132940526031644949L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(20, 1863919445709033582L);
        entityBuilder_RoomMemberEntity.property("courseId", PropertyType.Long).id(3, 2778412290377333982L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(21, 7900016941573033719L);
        entityBuilder_RoomMemberEntity.property("classId", PropertyType.Long).id(4, 494941352516305242L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(22, 184659605478505600L);
        entityBuilder_RoomMemberEntity.property("memberUid", PropertyType.Long).id(5, 5865969052686584647L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(23, 113099149104806385L);
        entityBuilder_RoomMemberEntity.property("online", PropertyType.Int).id(6, 199056112113576398L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_RoomMemberEntity.property("identity", PropertyType.Int).id(7, 4162085925180428145L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_RoomMemberEntity.property("groupId", PropertyType.Int).id(8, 5456194591179386391L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_RoomMemberEntity.property("role", PropertyType.Int).id(9, 8014232557148488727L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_RoomMemberEntity.property("invisible", PropertyType.Int).id(10, 6449966232692638098L).flags(PropertyFlags.NOT_NULL);
        // plannedGroupId, plannedRole and plannedInvisible are three NOT_NULL Ints stored next to
        // groupId, role and invisible. The two sets are separate properties with their own ids, 11
        // to 13 and 8 to 10.
        entityBuilder_RoomMemberEntity.property("plannedGroupId", PropertyType.Int).id(11, 9157409743311401416L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_RoomMemberEntity.property("plannedRole", PropertyType.Int).id(12, 1388059007002081629L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_RoomMemberEntity.property("plannedInvisible", PropertyType.Int).id(13, 7190612221280793874L).flags(PropertyFlags.NOT_NULL);
        // equipments and flags are 64-bit Long properties, while most other numeric properties of
        // this entity are 32-bit Ints.
        entityBuilder_RoomMemberEntity.property("equipments", PropertyType.Long).id(14, 4346516012010813898L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_RoomMemberEntity.property("alias", PropertyType.String).id(15, 1780669060338906207L);
        entityBuilder_RoomMemberEntity.property("clusterName", PropertyType.String).id(16, 2598340834051961283L);
        entityBuilder_RoomMemberEntity.property("nickname", PropertyType.String).id(17, 5892722012400148199L);
        entityBuilder_RoomMemberEntity.property("mobile", PropertyType.String).id(18, 8029106127840861526L);
        entityBuilder_RoomMemberEntity.property("clientType", PropertyType.Int).id(19, 1379824588002461599L).flags(PropertyFlags.NOT_NULL);
        // clientOSFlag is an 8-bit Byte, so it must fit in -128 to 127, unlike clientType just
        // above, which is a 32-bit Int.
        entityBuilder_RoomMemberEntity.property("clientOSFlag", PropertyType.Byte).id(20, 3000934266154533453L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_RoomMemberEntity.property("flags", PropertyType.Long).id(21, 3421253708374495464L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_RoomMemberEntity.property("stageTime", PropertyType.Int).id(22, 3281275881115552426L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_RoomMemberEntity.property("allowEnterTime", PropertyType.Int).id(23, 6242652859164801370L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_RoomMemberEntity.property("awardNum", PropertyType.Int).id(24, 255054988292230511L).flags(PropertyFlags.NOT_NULL);
        // isHandUp is property 25, the last one. Its id and uid are the pair repeated in
        // lastPropertyId for this entity.
        entityBuilder_RoomMemberEntity.property("isHandUp", PropertyType.Bool).id(25, 6328611633683932978L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_RoomMemberEntity.entityDone();

        // ClassEntity
        ModelBuilder.EntityBuilder entityBuilder_ClassEntity = modelBuilder.entity("ClassEntity");
        // Entity id 10, whose highest property id is classStatus (30). sid, courseId and cid take
        // index ids 24 to 26.
        entityBuilder_ClassEntity.id(10, 7451914258834245277L).lastPropertyId(30, 8326824889507298414L);
        entityBuilder_ClassEntity.property("id", PropertyType.Long).id(1, 3124675153818346555L).flags(PropertyFlags.ID | PropertyFlags.NOT_NULL);
        entityBuilder_ClassEntity.property("sid", PropertyType.Long).id(2, 1671863293190927564L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(24, 2927426337220151059L);
        entityBuilder_ClassEntity.property("courseId", PropertyType.Long).id(3, 9145594845891403712L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(25, 1669311685521841766L);
        entityBuilder_ClassEntity.property("cid", PropertyType.Long).id(4, 3818885364244125629L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(26, 6165586583174724062L);
        entityBuilder_ClassEntity.property("timeTag", PropertyType.Long).id(5, 6737852882078368364L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClassEntity.property("status", PropertyType.Int).id(6, 1207008475145738830L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClassEntity.property("type", PropertyType.Int).id(7, 4807513400691188475L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClassEntity.property("classIndex", PropertyType.Int).id(8, 9187448491897177902L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClassEntity.property("classAttr", PropertyType.Long).id(9, 8426232730926585621L).flags(PropertyFlags.NOT_NULL);
        // startTime and endTime here are 64-bit Longs, while LessonSnapshotV2Entity stores its
        // startTime as a 32-bit Int.
        entityBuilder_ClassEntity.property("startTime", PropertyType.Long).id(10, 7778211972654803505L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClassEntity.property("studyType", PropertyType.Int).id(11, 8524546742213746824L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClassEntity.property("prelectTimeLength", PropertyType.Int).id(12, 8258622866371130684L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClassEntity.property("prelectResult", PropertyType.Int).id(13, 7754302286901679139L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClassEntity.property("teacherUid", PropertyType.Long).id(14, 9216173781630858747L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClassEntity.property("teacherName", PropertyType.String).id(15, 3977687982668224400L);
        entityBuilder_ClassEntity.property("className", PropertyType.String).id(16, 5193794207385391091L);
        entityBuilder_ClassEntity.property("photoUrl", PropertyType.String).id(17, 960573544711425776L);
        entityBuilder_ClassEntity.property("notice", PropertyType.String).id(18, 318953864850508295L);
        entityBuilder_ClassEntity.property("brief", PropertyType.String).id(19, 189508582582819969L);
        entityBuilder_ClassEntity.property("userSettings", PropertyType.String).id(20, 9190571934362447356L);
        // identityTimeTag (Long) and identity (Int) form a pair that also appears in
        // LessonSnapshotV2Entity, each with the same types there.
        entityBuilder_ClassEntity.property("identityTimeTag", PropertyType.Long).id(21, 7554451396570722906L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClassEntity.property("identity", PropertyType.Int).id(22, 9073888614792939418L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClassEntity.property("released", PropertyType.Int).id(23, 2822563054458954689L).flags(PropertyFlags.NOT_NULL);
        // sync (Bool) and syncTime (Long) are the same pair of names and types that CourseEntity
        // declares as its properties 23 and 24.
        entityBuilder_ClassEntity.property("sync", PropertyType.Bool).id(24, 911351603158792325L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClassEntity.property("syncTime", PropertyType.Long).id(25, 6722256698968649171L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClassEntity.property("title", PropertyType.String).id(26, 305392138955206072L);
        entityBuilder_ClassEntity.property("prefix", PropertyType.String).id(27, 4367809201242828364L);
        entityBuilder_ClassEntity.property("endTime", PropertyType.Long).id(28, 8805128795131814895L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClassEntity.property("groupId", PropertyType.Long).id(29, 7464577478233742636L).flags(PropertyFlags.NOT_NULL);
        // classStatus is a separate NOT_NULL Int from status (property 6), so the entity keeps two
        // independent status values.
        entityBuilder_ClassEntity.property("classStatus", PropertyType.Int).id(30, 8326824889507298414L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClassEntity.entityDone();

        // ClassMemberEntity
        ModelBuilder.EntityBuilder entityBuilder_ClassMemberEntity = modelBuilder.entity("ClassMemberEntity");
        // Entity id 11 with 11 properties. schoolId, courseId, classId and memberUid are indexed
        // as 27 to 30, so members can be found through an index by any one of these keys.
        entityBuilder_ClassMemberEntity.id(11, 6503523392725709320L).lastPropertyId(11, 4655566720695039315L);
        entityBuilder_ClassMemberEntity.property("id", PropertyType.Long).id(1, 8084071729375133164L).flags(PropertyFlags.ID | PropertyFlags.NOT_NULL);
        entityBuilder_ClassMemberEntity.property("schoolId", PropertyType.Long).id(2, 4920822376588004848L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(27, 3774113170861247694L);
        entityBuilder_ClassMemberEntity.property("courseId", PropertyType.Long).id(3, 4742628696188329832L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(28, 6984588195883638056L);
        entityBuilder_ClassMemberEntity.property("classId", PropertyType.Long).id(4, 6607359145411073735L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(29, 658067373378663829L);
        entityBuilder_ClassMemberEntity.property("memberUid", PropertyType.Long).id(5, 1277607622809518106L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(30, 5372808820408224667L);
        entityBuilder_ClassMemberEntity.property("timeTag", PropertyType.Long).id(6, 4681826491326757950L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClassMemberEntity.property("identity", PropertyType.Byte).id(7, 8300944056670660997L).flags(PropertyFlags.NOT_NULL);
        // released is an 8-bit Byte here, while ClassEntity and CourseEntity store their released
        // property as a 32-bit Int.
        entityBuilder_ClassMemberEntity.property("released", PropertyType.Byte).id(8, 3361013247391148338L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClassMemberEntity.property("name", PropertyType.String).id(9, 1310139347385489972L);
        entityBuilder_ClassMemberEntity.property("nickName", PropertyType.String).id(10, 23881424997260782L);
        entityBuilder_ClassMemberEntity.property("avatar", PropertyType.String).id(11, 4655566720695039315L);
        entityBuilder_ClassMemberEntity.entityDone();

        // ClassVodEntity
        ModelBuilder.EntityBuilder entityBuilder_ClassVodEntity = modelBuilder.entity("ClassVodEntity");
        // Entity id 12 with 9 properties. It is keyed like ClassEntity by sid, courseId and cid,
        // with these three indexed as 31 to 33.
        entityBuilder_ClassVodEntity.id(12, 7475865276878111589L).lastPropertyId(9, 1358507402959065925L);
        entityBuilder_ClassVodEntity.property("id", PropertyType.Long).id(1, 5057229585863567841L).flags(PropertyFlags.ID | PropertyFlags.NOT_NULL);
        entityBuilder_ClassVodEntity.property("sid", PropertyType.Long).id(2, 2687903503720527848L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(31, 4911434403563609809L);
        entityBuilder_ClassVodEntity.property("courseId", PropertyType.Long).id(3, 5428356648375722150L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(32, 4927592891617339191L);
        entityBuilder_ClassVodEntity.property("cid", PropertyType.Long).id(4, 6467991507600384860L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(33, 8500452542135395706L);
        entityBuilder_ClassVodEntity.property("timeTag", PropertyType.Long).id(5, 7505255852814338050L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClassVodEntity.property("activity", PropertyType.Int).id(6, 8258860062085373184L).flags(PropertyFlags.NOT_NULL);
        // upload and download are nullable Strings with no index, so the schema puts no limit on
        // their content.
        entityBuilder_ClassVodEntity.property("upload", PropertyType.String).id(7, 1590903033744953779L);
        entityBuilder_ClassVodEntity.property("download", PropertyType.String).id(8, 3113821946997215861L);
        entityBuilder_ClassVodEntity.property("sync", PropertyType.Bool).id(9, 1358507402959065925L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClassVodEntity.entityDone();

        // CourseEntity
        ModelBuilder.EntityBuilder entityBuilder_CourseEntity = modelBuilder.entity("CourseEntity");
        // Entity id 13 with 24 properties. timeTag is indexed here (index 36), which happens only
        // in this entity and in SchoolEntity. In every other entity timeTag is a plain, unindexed
        // Long.
        entityBuilder_CourseEntity.id(13, 6602530628338918273L).lastPropertyId(24, 374986844016776969L);
        entityBuilder_CourseEntity.property("id", PropertyType.Long).id(1, 7264945102850399872L).flags(PropertyFlags.ID | PropertyFlags.NOT_NULL);
        entityBuilder_CourseEntity.property("sid", PropertyType.Long).id(2, 3989966341355862383L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(34, 5504780617267899179L);
        entityBuilder_CourseEntity.property("courseId", PropertyType.Long).id(3, 7956671939007948466L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(35, 5933692640856194797L);
        entityBuilder_CourseEntity.property("timeTag", PropertyType.Long).id(4, 6429131812472972264L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(36, 5688577764635290584L);
        // masterUid takes index 37, the fourth index of this entity after sid, courseId and
        // timeTag (34 to 36).
        entityBuilder_CourseEntity.property("masterUid", PropertyType.Long).id(5, 3800521039372244493L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(37, 4093113164993948541L);
        entityBuilder_CourseEntity.property("status", PropertyType.Int).id(6, 4230761665413917037L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_CourseEntity.property("type", PropertyType.Int).id(7, 7404870328050561905L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_CourseEntity.property("attribute", PropertyType.Int).id(8, 1468015369580916352L).flags(PropertyFlags.NOT_NULL);
        // expiryTime is a 32-bit Int, while createTime further down is a 64-bit Long. The two
        // time-like properties do not share a width.
        entityBuilder_CourseEntity.property("expiryTime", PropertyType.Int).id(9, 1974308113989702122L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_CourseEntity.property("courseName", PropertyType.String).id(10, 6880122930035037126L);
        entityBuilder_CourseEntity.property("courseNamePinYin", PropertyType.String).id(11, 5867925734700201651L);
        entityBuilder_CourseEntity.property("autoTeacherUid", PropertyType.Long).id(12, 358926850653102547L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_CourseEntity.property("autoTeacherName", PropertyType.String).id(13, 6209960534083023089L);
        entityBuilder_CourseEntity.property("photoUrl", PropertyType.String).id(14, 4215054573355989586L);
        entityBuilder_CourseEntity.property("brief", PropertyType.String).id(15, 1342189842775877797L);
        entityBuilder_CourseEntity.property("createTime", PropertyType.Long).id(16, 8943007899381899949L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_CourseEntity.property("courseware", PropertyType.String).id(17, 2004450633162175554L);
        entityBuilder_CourseEntity.property("identityTimeTag", PropertyType.Long).id(18, 9195127620508741205L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_CourseEntity.property("autoPayIdentity", PropertyType.Int).id(19, 3252714179098054211L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_CourseEntity.property("released", PropertyType.Int).id(20, 1518135290558994522L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_CourseEntity.property("master", PropertyType.Int).id(21, 1359634783128719096L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_CourseEntity.property("expired", PropertyType.Int).id(22, 5057458969644496811L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_CourseEntity.property("sync", PropertyType.Bool).id(23, 2194191191684867814L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_CourseEntity.property("syncTime", PropertyType.Long).id(24, 374986844016776969L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_CourseEntity.entityDone();

        // SchoolEntity
        ModelBuilder.EntityBuilder entityBuilder_SchoolEntity = modelBuilder.entity("SchoolEntity");
        // Entity id 14 with 16 properties. sid and timeTag take indexes 38 and 39, and every other
        // property is unindexed.
        entityBuilder_SchoolEntity.id(14, 7561226987513998332L).lastPropertyId(16, 3065075441272459394L);
        entityBuilder_SchoolEntity.property("id", PropertyType.Long).id(1, 8200209974089711049L).flags(PropertyFlags.ID | PropertyFlags.NOT_NULL);
        entityBuilder_SchoolEntity.property("sid", PropertyType.Long).id(2, 4313528109111722077L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(38, 2116436291573273188L);
        entityBuilder_SchoolEntity.property("timeTag", PropertyType.Long).id(3, 6793347033648052305L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(39, 3142959408320531657L);
        entityBuilder_SchoolEntity.property("status", PropertyType.Int).id(4, 8801817410192718674L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_SchoolEntity.property("type", PropertyType.Int).id(5, 757524417553006719L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_SchoolEntity.property("authentication", PropertyType.Int).id(6, 342619888769386122L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_SchoolEntity.property("attribute", PropertyType.Int).id(7, 2817077828621996683L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_SchoolEntity.property("ownerTrueName", PropertyType.String).id(8, 5001588197074984533L);
        entityBuilder_SchoolEntity.property("ownerIDCard", PropertyType.String).id(9, 8686498821385093425L);
        entityBuilder_SchoolEntity.property("ownerMobile", PropertyType.String).id(10, 5516717382052221729L);
        entityBuilder_SchoolEntity.property("name", PropertyType.String).id(11, 7086895325730562536L);
        entityBuilder_SchoolEntity.property("photoUrl", PropertyType.String).id(12, 7648240258664666016L);
        entityBuilder_SchoolEntity.property("notice", PropertyType.String).id(13, 3680893214314680619L);
        entityBuilder_SchoolEntity.property("brief", PropertyType.String).id(14, 738005191555006566L);
        // createTime is the only NOT_NULL Long among the later properties. The String properties
        // around it carry no flags and may be null.
        entityBuilder_SchoolEntity.property("createTime", PropertyType.Long).id(15, 8224219082615690877L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_SchoolEntity.property("namePinYin", PropertyType.String).id(16, 3065075441272459394L);
        entityBuilder_SchoolEntity.entityDone();

        // ClusterSnapshotV2Entity
        ModelBuilder.EntityBuilder entityBuilder_ClusterSnapshotV2Entity = modelBuilder.entity("ClusterSnapshotV2Entity");
        // Entity id 15. Its lastPropertyId names the id property, number 16, because in the
        // snapshot entities the key is declared after the data properties. Its role as key comes
        // from the ID flag, not from its position.
        entityBuilder_ClusterSnapshotV2Entity.id(15, 3731784587615249377L).lastPropertyId(16, 2073431298098700566L);
        entityBuilder_ClusterSnapshotV2Entity.property("clusterId", PropertyType.Long).id(1, 221274511551650774L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(40, 7702049735700676511L);
        entityBuilder_ClusterSnapshotV2Entity.property("clusterType", PropertyType.Short).id(2, 2598925965197565405L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(41, 483073783768088361L);
        entityBuilder_ClusterSnapshotV2Entity.property("flags", PropertyType.Int).id(3, 6218832074090589039L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClusterSnapshotV2Entity.property("infoTimeTag", PropertyType.Long).id(4, 3518309080749206939L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClusterSnapshotV2Entity.property("status", PropertyType.Int).id(5, 1568786926695161400L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClusterSnapshotV2Entity.property("configTimeTag", PropertyType.Long).id(6, 2776799879537843355L).flags(PropertyFlags.NOT_NULL);
        // readCursorMsgId, lastMsgId, lastDisplayableMsgId and displayableMsgNum repeat names and
        // types found in IMConversationEntity, each as its own property here.
        entityBuilder_ClusterSnapshotV2Entity.property("readCursorMsgId", PropertyType.Long).id(7, 6907593944586459748L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClusterSnapshotV2Entity.property("lastMsgId", PropertyType.Long).id(8, 3280997266321714096L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClusterSnapshotV2Entity.property("displayableMsgNum", PropertyType.Int).id(9, 2824694923401680898L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClusterSnapshotV2Entity.property("atMsgFlag", PropertyType.Long).id(10, 3786602455456618404L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClusterSnapshotV2Entity.property("lastDisplayableMsgId", PropertyType.Long).id(11, 4401675014628626647L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClusterSnapshotV2Entity.property("lastDisplayableMsgSourceUid", PropertyType.Long).id(12, 7496102733655869350L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_ClusterSnapshotV2Entity.property("lastMsgType", PropertyType.String).id(13, 2032585556688819389L);
        entityBuilder_ClusterSnapshotV2Entity.property("lastDisplayableMsg", PropertyType.String).id(14, 5444696973061399148L);
        // lastDisplayableMsgTimestamp is a 32-bit Int, so the values stored must fit in int range.
        entityBuilder_ClusterSnapshotV2Entity.property("lastDisplayableMsgTimestamp", PropertyType.Int).id(15, 5617988012024255857L).flags(PropertyFlags.NOT_NULL);
        // The key property carries the ID and NOT_NULL flags like in every other entity. Only its
        // property id, 16 instead of 1, differs.
        entityBuilder_ClusterSnapshotV2Entity.property("id", PropertyType.Long).id(16, 2073431298098700566L).flags(PropertyFlags.ID | PropertyFlags.NOT_NULL);
        entityBuilder_ClusterSnapshotV2Entity.entityDone();

        // CourseSnapshotV2Entity
        ModelBuilder.EntityBuilder entityBuilder_CourseSnapshotV2Entity = modelBuilder.entity("CourseSnapshotV2Entity");
        // Entity id 16 with 9 properties. sid and courseId, indexed as 42 and 43, are the same
        // keys CourseEntity indexes as 34 and 35. identityTimeTag and autoPayIdentity also appear
        // in CourseEntity with the same types.
        entityBuilder_CourseSnapshotV2Entity.id(16, 2826477316518315420L).lastPropertyId(9, 9110694211626893571L);
        entityBuilder_CourseSnapshotV2Entity.property("sid", PropertyType.Long).id(1, 5973083693586283737L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(42, 8811194983914496825L);
        entityBuilder_CourseSnapshotV2Entity.property("courseId", PropertyType.Long).id(2, 4393259162350027812L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(43, 1461317282713565133L);
        entityBuilder_CourseSnapshotV2Entity.property("flags", PropertyType.Int).id(3, 6538416411444280686L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_CourseSnapshotV2Entity.property("infoTimeTag", PropertyType.Long).id(4, 8658552152210433550L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_CourseSnapshotV2Entity.property("type", PropertyType.Int).id(5, 1052209953137437798L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_CourseSnapshotV2Entity.property("status", PropertyType.Int).id(6, 9217295668204776028L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_CourseSnapshotV2Entity.property("identityTimeTag", PropertyType.Long).id(7, 2648261236420377128L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_CourseSnapshotV2Entity.property("autoPayIdentity", PropertyType.Int).id(8, 8897959346283546260L).flags(PropertyFlags.NOT_NULL);
        // The id property is number 9, the last one, and is the pair repeated in lastPropertyId
        // for this block.
        entityBuilder_CourseSnapshotV2Entity.property("id", PropertyType.Long).id(9, 9110694211626893571L).flags(PropertyFlags.ID | PropertyFlags.NOT_NULL);
        entityBuilder_CourseSnapshotV2Entity.entityDone();

        // LessonSnapshotV2Entity
        ModelBuilder.EntityBuilder entityBuilder_LessonSnapshotV2Entity = modelBuilder.entity("LessonSnapshotV2Entity");
        // Entity id 17 with 13 properties. It is keyed by sid, courseId and cid, indexed as 44 to
        // 46, the same three keys ClassEntity and ClassVodEntity index.
        entityBuilder_LessonSnapshotV2Entity.id(17, 8081547061543245535L).lastPropertyId(13, 5194604943655557891L);
        entityBuilder_LessonSnapshotV2Entity.property("sid", PropertyType.Long).id(1, 7334288869997681544L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(44, 4138077220044270645L);
        entityBuilder_LessonSnapshotV2Entity.property("courseId", PropertyType.Long).id(2, 467876206958029858L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(45, 2392044847922629160L);
        entityBuilder_LessonSnapshotV2Entity.property("cid", PropertyType.Long).id(3, 361068558185716932L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(46, 870228608095414024L);
        entityBuilder_LessonSnapshotV2Entity.property("flags", PropertyType.Int).id(4, 8710320134149021199L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_LessonSnapshotV2Entity.property("infoTimeTag", PropertyType.Long).id(5, 8388425889920032620L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_LessonSnapshotV2Entity.property("type", PropertyType.Int).id(6, 8283354061273591133L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_LessonSnapshotV2Entity.property("status", PropertyType.Int).id(7, 7300645590229629830L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_LessonSnapshotV2Entity.property("prelectStatus", PropertyType.Int).id(8, 8235541034874285572L).flags(PropertyFlags.NOT_NULL);
        // startTime is a 32-bit Int in this entity but a 64-bit Long in ClassEntity, so a value
        // copied from a class row has to fit in int range.
        entityBuilder_LessonSnapshotV2Entity.property("startTime", PropertyType.Int).id(9, 2551866091391924281L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_LessonSnapshotV2Entity.property("vodTimeTag", PropertyType.Long).id(10, 6483068363363446248L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_LessonSnapshotV2Entity.property("identityTimeTag", PropertyType.Long).id(11, 598855936868430676L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_LessonSnapshotV2Entity.property("identity", PropertyType.Int).id(12, 8054399809805892697L).flags(PropertyFlags.NOT_NULL);
        // The key is the last property (13), so lastPropertyId above names the id property, as in
        // the other two snapshot entities.
        entityBuilder_LessonSnapshotV2Entity.property("id", PropertyType.Long).id(13, 5194604943655557891L).flags(PropertyFlags.ID | PropertyFlags.NOT_NULL);
        entityBuilder_LessonSnapshotV2Entity.entityDone();

        // LocalContactEntity
        ModelBuilder.EntityBuilder entityBuilder_LocalContactEntity = modelBuilder.entity("LocalContactEntity");
        // Entity id 18 with 14 properties. uid uses a regular value index (47), while phone and
        // contactId use hash indexes (48 and 49).
        entityBuilder_LocalContactEntity.id(18, 5692405500234467221L).lastPropertyId(14, 3407799066714274758L);
        entityBuilder_LocalContactEntity.property("id", PropertyType.Long).id(1, 6846511264979471941L).flags(PropertyFlags.ID | PropertyFlags.NOT_NULL);
        entityBuilder_LocalContactEntity.property("uid", PropertyType.Long).id(2, 3161717954793098655L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(47, 596255452893353001L);
        // INDEX_HASH indexes a hash of the string rather than the full string. This keeps the
        // index small and serves exact-match lookups, but not prefix or range conditions. Without
        // NOT_NULL, phone may be null.
        entityBuilder_LocalContactEntity.property("phone", PropertyType.String).id(3, 4704529160108652056L).flags(PropertyFlags.INDEX_HASH).indexId(48, 2700620516481189292L);
        entityBuilder_LocalContactEntity.property("contactId", PropertyType.String).id(4, 3343742645570833944L).flags(PropertyFlags.INDEX_HASH).indexId(49, 1626523361106909642L);
        entityBuilder_LocalContactEntity.property("nickname", PropertyType.String).id(5, 6716891548726068390L);
        entityBuilder_LocalContactEntity.property("nicknamePY", PropertyType.String).id(6, 7180648024108815292L);
        // nicknamePY, nicknamePYH, namePY and namePYH are four separate nullable String properties
        // with no index, stored next to the nickname and name they sit beside.
        entityBuilder_LocalContactEntity.property("nicknamePYH", PropertyType.String).id(7, 7987456612846266937L);
        entityBuilder_LocalContactEntity.property("name", PropertyType.String).id(8, 4138336823836563178L);
        entityBuilder_LocalContactEntity.property("namePY", PropertyType.String).id(9, 6210827831694654177L);
        entityBuilder_LocalContactEntity.property("namePYH", PropertyType.String).id(10, 2602776786520144409L);
        entityBuilder_LocalContactEntity.property("avatar", PropertyType.String).id(11, 907558262432809468L);
        entityBuilder_LocalContactEntity.property("isSend", PropertyType.Bool).id(12, 3456293289801602477L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_LocalContactEntity.property("isRequest", PropertyType.Bool).id(13, 2814728982329172455L).flags(PropertyFlags.NOT_NULL);
        // letter is property 14, a nullable String, and is the value named in lastPropertyId for
        // this entity.
        entityBuilder_LocalContactEntity.property("letter", PropertyType.String).id(14, 3407799066714274758L);
        entityBuilder_LocalContactEntity.entityDone();

        // UserConfigEntity
        ModelBuilder.EntityBuilder entityBuilder_UserConfigEntity = modelBuilder.entity("UserConfigEntity");
        // Entity id 19 with six properties, and uid (index 50) is the only indexed one.
        entityBuilder_UserConfigEntity.id(19, 5864775014019634797L).lastPropertyId(6, 1669792086146386282L);
        entityBuilder_UserConfigEntity.property("id", PropertyType.Long).id(1, 4782658293274206034L).flags(PropertyFlags.ID | PropertyFlags.NOT_NULL);
        entityBuilder_UserConfigEntity.property("uid", PropertyType.Long).id(2, 6494286610122981832L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(50, 6799583434096061501L);
        entityBuilder_UserConfigEntity.property("timeTag", PropertyType.Long).id(3, 7110486563129007292L).flags(PropertyFlags.NOT_NULL);
        // contactAuth and passwordStrength are 8-bit Bytes, so each must fit in -128 to 127.
        entityBuilder_UserConfigEntity.property("contactAuth", PropertyType.Byte).id(4, 1092343785084841056L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_UserConfigEntity.property("passwordStrength", PropertyType.Byte).id(5, 1790132940726101154L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_UserConfigEntity.property("cloudDiskId", PropertyType.Long).id(6, 1669792086146386282L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_UserConfigEntity.entityDone();

        // UserGeneralEntity
        ModelBuilder.EntityBuilder entityBuilder_UserGeneralEntity = modelBuilder.entity("UserGeneralEntity");
        // Entity id 20 with 12 properties. uid has a value index (51), and loginMobile a hash
        // index (52). loginMobile is the only hash-indexed string outside LocalContactEntity.
        entityBuilder_UserGeneralEntity.id(20, 4540805272362997310L).lastPropertyId(12, 1465411539408724021L);
        entityBuilder_UserGeneralEntity.property("id", PropertyType.Long).id(1, 4799562485976777358L).flags(PropertyFlags.ID | PropertyFlags.NOT_NULL);
        entityBuilder_UserGeneralEntity.property("uid", PropertyType.Long).id(2, 4323043709670410410L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(51, 637016841742792175L);
        entityBuilder_UserGeneralEntity.property("timeTag", PropertyType.Long).id(3, 3369687070486251347L).flags(PropertyFlags.NOT_NULL);
        // loginMobile carries INDEX_HASH without NOT_NULL, so rows may leave it null. Lookups
        // through this index match the exact string.
        entityBuilder_UserGeneralEntity.property("loginMobile", PropertyType.String).id(4, 192268283507202468L).flags(PropertyFlags.INDEX_HASH).indexId(52, 4415493623302637570L);
        entityBuilder_UserGeneralEntity.property("nickName", PropertyType.String).id(5, 1641223926390721086L);
        // gender is an 8-bit Byte here, as in ClusterMemberEntity, so it must fit in -128 to 127.
        entityBuilder_UserGeneralEntity.property("gender", PropertyType.Byte).id(6, 3737584252966269028L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_UserGeneralEntity.property("birthday", PropertyType.String).id(7, 2820370522823195169L);
        entityBuilder_UserGeneralEntity.property("location", PropertyType.String).id(8, 4445329476051096135L);
        entityBuilder_UserGeneralEntity.property("sign", PropertyType.String).id(9, 6942159524373111091L);
        entityBuilder_UserGeneralEntity.property("large", PropertyType.String).id(10, 5462533541099486458L);
        entityBuilder_UserGeneralEntity.property("middle", PropertyType.String).id(11, 8491295790589460831L);
        entityBuilder_UserGeneralEntity.property("small", PropertyType.String).id(12, 1465411539408724021L);
        entityBuilder_UserGeneralEntity.entityDone();

        // UserGeneralTaskEntity
        ModelBuilder.EntityBuilder entityBuilder_UserGeneralTaskEntity = modelBuilder.entity("UserGeneralTaskEntity");
        // Entity id 21, the last entity. Its id/uid pair is exactly what lastEntityId names at the
        // top of the method, and its userId index (53) is what lastIndexId names. An entity or
        // index added after this one means updating those header calls too.
        entityBuilder_UserGeneralTaskEntity.id(21, 6362640450440967754L).lastPropertyId(4, 5611481259049125564L);
        entityBuilder_UserGeneralTaskEntity.property("id", PropertyType.Long).id(1, 30489449586862126L).flags(PropertyFlags.ID | PropertyFlags.NOT_NULL);
        // This entity names its user key userId, while UserConfigEntity and UserGeneralEntity call
        // theirs uid. Each has its own index: 53 here, 50 and 51 there.
        entityBuilder_UserGeneralTaskEntity.property("userId", PropertyType.Long).id(2, 7392382404817549232L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED).indexId(53, 1949722675869673432L);
        entityBuilder_UserGeneralTaskEntity.property("timeTag", PropertyType.Long).id(3, 1228911374326860321L).flags(PropertyFlags.NOT_NULL);
        // request is a NOT_NULL Int and is property 4, the value repeated in lastPropertyId.
        entityBuilder_UserGeneralTaskEntity.property("request", PropertyType.Int).id(4, 5611481259049125564L).flags(PropertyFlags.NOT_NULL);
        entityBuilder_UserGeneralTaskEntity.entityDone();

        // build() runs after the last entityDone(), so every entity block is complete when the
        // model is serialized into the byte array passed to the BoxStoreBuilder constructor.
        return modelBuilder.build();
    }
}
