package cn.galsalor.storage.database.entity.cluster

import cn.galsalor.control.ControlFactory
import cn.galsalor.storage.database.entity.user.UserGeneralEntity

/**
 * Stored row of ClusterMemberEntity; its properties are declared in [ClusterMemberEntity_].
 */
data class ClusterMemberEntity(
    var id: Long = 0L,

    var clusterId: Long = 0L,

    var clusterType: Short = 0,

    var memberUid: Long = 0L,

    var avatar: String = "",

    var large: String = "",

    var middle: String = "",

    var small: String = "",

    var timeTag: Long = 0L,

    var status: Int = 0,

    var nickName: String = "",

    var pinyin: String = "",

    var remark: String = "",

    var identity: Byte = 0,

    var classIdentity: Byte = 0,

    var settings: Int = 0,

    var gender: Byte = 0,

    var tel: String = "",

    var email: String = "",

    var comment: String = "",

    var allowSpeakTime: Int = 0
) {
    /**
     * 成员的用户通用信息，用户控制器取得过时才有
     */
    val userInfo: UserGeneralEntity?
        get() = ControlFactory.mUserController?.getUserGeneral(memberUid)
}
