/*
 * Holds one stored cluster row plus values derived from its fields. isValid is true only for
 * status 1, isHide tests the HIDE_FLAG bit of msgFlags, and displayName uses alias only when it is
 * non-empty, else name. friend asks the cluster controller for this cluster's members and returns
 * the first whose uid differs from the current login id, or null when there is no controller or no
 * such member.
 */
package cn.galsalor.storage.database.entity.cluster

import cn.galsalor.control.ControlFactory
import cn.galsalor.utils.AccountUtils

/**
 * Stored row of ClusterEntity; its properties are declared in [ClusterEntity_].
 */
data class ClusterEntity(
    var id: Long = 0L,

    var clusterId: Long = 0L,

    var clusterType: Short = 0,

    var timeTag: Long = 0L,

    var sid: Long = 0L,

    var status: Int = 0,

    var ownerUid: Long = 0L,

    var name: String = "",

    var pinyin: String? = null,

    var attribute: Long = 0L,

    var authType: Int = 0,

    var memberCardPermission: Int = 0,

    var globalMemberSettings: Int = 0,

    var notice: String = "",

    var brief: String = "",

    var large: String = "",

    var middle: String = "",

    var small: String = "",

    var sync: Boolean = false,

    var syncMembers: Boolean = false,

    var configTimeTag: Long = 0L,

    var alias: String? = null,

    var msgSetting: Int = 0,

    var msgFlags: Int = 0,

    var extInfo: String = "",

    var readCursorMsgID: Long = 0L,

    var syncConfig: Boolean = false
) {

    /**
     * 群组状态 1 为正常，与学校、课程、课节的有效状态相同
     */
    val isValid: Boolean
        get() = status == 1

    /**
     * 隐藏：个人群消息标志位 [msgFlags] 中的 [HIDE_FLAG]
     */
    val isHide: Boolean
        get() = (msgFlags and HIDE_FLAG) != 0

    /**
     * 显示的名称：有备注时为备注
     */
    val displayName: String
        get() = alias?.takeIf { it.isNotEmpty() } ?: name

    /**
     * 单聊中的对方成员
     */
    val friend: ClusterMemberEntity?
        get() = ControlFactory.mClusterController?.getClusterMemberList(clusterId, clusterType)
            ?.firstOrNull { it.memberUid != AccountUtils.getCurrentLoginId() }

    /**
     * Only sets the bit and keeps the others, so msgFlags 0x04 becomes 0x05; nothing here clears
     * it again.
     */
    fun addHide() {
        msgFlags = msgFlags or HIDE_FLAG
    }

    companion object {
        /**
         * Bit 0 of msgFlags; isHide and addHide both use this mask.
         */
        const val HIDE_FLAG = 0x01
    }
}
