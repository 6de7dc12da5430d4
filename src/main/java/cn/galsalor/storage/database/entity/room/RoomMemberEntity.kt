package cn.galsalor.storage.database.entity.room

import cn.galsalor.protocol.liveroom.OnLineState
import cn.galsalor.utils.AppUtils

/**
 * Stored row of RoomMemberEntity; its properties are declared in [RoomMemberEntity_].
 */
data class RoomMemberEntity(
    var id: Long = 0L,

    var schoolId: Long = 0L,

    var courseId: Long = 0L,

    var classId: Long = 0L,

    var memberUid: Long = 0L,

    var online: Int = 0,

    var identity: Int = 0,

    var groupId: Int = 0,

    var role: Int = 0,

    var invisible: Int = 0,

    var plannedGroupId: Int = 0,

    var plannedRole: Int = 0,

    var plannedInvisible: Int = 0,

    var equipments: Long = 0L,

    var alias: String = "",

    var clusterName: String = "",

    var nickname: String = "",

    var mobile: String = "",

    var clientType: Int = 0,

    var clientOSFlag: Byte = 0,

    var flags: Long = 0L,

    var stageTime: Int = 0,

    var allowEnterTime: Int = 0,

    var awardNum: Int = 0,

    var isHandUp: Boolean = false
) {
    // Read as RoomMemberInfo reads them: online 1 is online; flags bit 0 authorised board, bit 1
    // on stage, bit 2 mute, bit 4 chat banned; equipments bit 0 camera, bit 1 microphone.
    val isOnline: Boolean
        get() = online == OnLineState.ONLINE.value.toInt()

    val isAuthBoard: Boolean
        get() = (flags and 1) != 0L

    val isOnStage: Boolean
        get() = (flags and 2) != 0L

    val isMute: Boolean
        get() = (flags and 4) != 0L

    val isBanned: Boolean
        get() = (flags and 16) != 0L

    val isEnableCamera: Boolean
        get() = (equipments and 1) != 0L

    val isEnableMicrophone: Boolean
        get() = (equipments and 2) != 0L

    /**
     * Alias, else nickname, else the masked mobile, else "".
     */
    val titleName: String
        get() = when {
            alias.isNotEmpty() -> alias
            nickname.isNotEmpty() -> nickname
            mobile.isNotEmpty() -> AppUtils.getSecrecyMobile(mobile)
            else -> ""
        }
}
