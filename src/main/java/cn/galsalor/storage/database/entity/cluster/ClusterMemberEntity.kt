package cn.galsalor.storage.database.entity.cluster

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
)
