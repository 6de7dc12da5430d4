package cn.galsalor.storage.database

import cn.galsalor.storage.database.entity.MyObjectBox
import cn.galsalor.storage.database.entity.cluster.ClusterEntity
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity
import cn.galsalor.storage.database.entity.cluster.ContactRequestEntity
import cn.galsalor.storage.database.entity.contacts.DepartmentEntity
import cn.galsalor.storage.database.entity.contacts.StaffEntity
import cn.galsalor.storage.database.entity.contacts.TeamEntity
import cn.galsalor.storage.database.entity.im.IMConversationEntity
import cn.galsalor.storage.database.entity.im.IMMessageEntity
import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.storage.database.entity.school.ClassMemberEntity
import cn.galsalor.storage.database.entity.school.ClassVodEntity
import cn.galsalor.storage.database.entity.school.CourseEntity
import cn.galsalor.storage.database.entity.school.SchoolEntity
import cn.galsalor.storage.database.entity.snapshot.ClusterSnapshotV2Entity
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotV2Entity
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotV2Entity
import cn.galsalor.storage.database.entity.user.LocalContactEntity
import cn.galsalor.storage.database.entity.user.UserConfigEntity
import cn.galsalor.storage.database.entity.user.UserGeneralEntity
import cn.galsalor.storage.database.entity.user.UserGeneralTaskEntity
import cn.galsalor.storage.preference.AccountPreference
import com.blankj.utilcode.util.Utils
import io.objectbox.Box
import io.objectbox.BoxStore
import java.util.function.Supplier

/**
 * Holds the SDK's ObjectBox store, one per login account, and hands out its boxes. Until [init]
 * has opened a store every box is null, which the DAOs take as "box unavailable".
 */
class ObjectBox private constructor() {

    @Volatile
    private var boxStore: BoxStore? = null

    val schoolBox = boxOf(SchoolEntity::class.java)
    val courseBox = boxOf(CourseEntity::class.java)
    val classBox = boxOf(ClassEntity::class.java)
    val classMemberBox = boxOf(ClassMemberEntity::class.java)
    val classVodBox = boxOf(ClassVodEntity::class.java)
    val clusterBox = boxOf(ClusterEntity::class.java)
    val clusterMemberBox = boxOf(ClusterMemberEntity::class.java)
    val contactRequestBox = boxOf(ContactRequestEntity::class.java)
    val messageBox = boxOf(IMMessageEntity::class.java)
    val conversationBox = boxOf(IMConversationEntity::class.java)
    val teamBox = boxOf(TeamEntity::class.java)
    val departmentBox = boxOf(DepartmentEntity::class.java)
    val staffBox = boxOf(StaffEntity::class.java)
    val clusterSnapshotBox = boxOf(ClusterSnapshotV2Entity::class.java)
    val courseSnapshotBox = boxOf(CourseSnapshotV2Entity::class.java)
    val lessonSnapshotBox = boxOf(LessonSnapshotV2Entity::class.java)
    val localContactBox = boxOf(LocalContactEntity::class.java)
    val userConfigBox = boxOf(UserConfigEntity::class.java)
    val userGeneralBox = boxOf(UserGeneralEntity::class.java)
    val userGeneralTaskBox = boxOf(UserGeneralTaskEntity::class.java)

    /**
     * Opens the store of the account that is logged in now, named by its login id, and closes the
     * store opened before, so calling it again after a login switch moves every box over.
     */
    @Synchronized
    fun init() {
        boxStore?.close()
        boxStore = MyObjectBox.builder()
            .androidContext(Utils.getApp())
            .name("galsalor_${AccountPreference.getLoginId()}")
            .build()
    }

    /**
     * Runs [block] with [box] in one transaction of the box's store and returns what it returns.
     */
    fun <T, R> callInTx(box: Box<T>, block: (Box<T>) -> R): R {
        return box.store.callInTx { block(box) }
    }

    private fun <T> boxOf(entityClass: Class<T>) = Supplier<Box<T>?> { boxStore?.boxFor(entityClass) }

    companion object {
        @JvmStatic
        val instance: ObjectBox by lazy { ObjectBox() }
    }
}
