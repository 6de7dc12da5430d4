/*
 * Decodes one room member record from a ByteBuffer in a fixed field order and keeps it as mutable
 * state. The accessors read and write single bits of the shared settings flags and the equipment
 * bitmask. Callers must position the buffer at the record's start. fromBuffer moves the buffer
 * past the record.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.protocol.ProtocolUtils
import cn.galsalor.protocol.basic.ClientType
import cn.galsalor.utils.AppUtils
import java.nio.ByteBuffer

/**
 * 房间成员信息
 */
data class RoomMemberInfo(
    val uid: Long,//用户ID
    var online: OnLineState,//用户是否在线
    var identity: RoomIdentity,//用户身份
    var groupId: Byte,//用户所属组号
    var role: Byte,//用户角色
    var invisible: Byte,//用户是否隐身
    var plannedGroupId: Byte,//预设的组号
    var plannedRole: Byte,//预设的角色
    var plannedInvisible: Byte,//预设的隐身状态
    var userSettings: MemberSettings,//用户可设置属性，是否授权白板，是否上台，是否静音
    var equipments: Long,//用户所携带的外设设备，是否有摄像头，是否有麦克风
    var alias: String,//用户别名
    var nickname: String,//用户昵称
    var mobile: String,//用户联系电话
    var clientType: ClientType,//用户使用的终端类型
    var clientOsFlag: Byte//客户端系统标识
) {

    companion object {

        /**
         * Reads the fields strictly in wire order, so the statements must not be reordered. Before
         * the alias string it consumes 43 bytes: uid 8, online 1, seven state bytes, 3 reserved,
         * settings 16 and equipments 8. When isNotify is true it consumes 42, because no online
         * byte is read.
         */
        fun fromBuffer(buffer: ByteBuffer, isNotify: Boolean = false): RoomMemberInfo {
            val uid = buffer.long
            // In a notify record no byte is read here and the member is treated as online.
            // Otherwise only a wire value of 1 maps to ONLINE, and any other value, such as 0 or
            // 2, maps to OFFLINE.
            val online: Byte = if (isNotify) 1 else buffer.get()
            val identity: Byte = buffer.get()
            val groupId: Byte = buffer.get()
            val role: Byte = buffer.get()
            val invisible: Byte = buffer.get()
            val plannedGroupId: Byte = buffer.get()
            val plannedRole: Byte = buffer.get()
            val plannedInvisible: Byte = buffer.get()
            // 跳过三个保留字节
            buffer.get()
            buffer.get()
            buffer.get()
            // Kotlin evaluates the arguments left to right, so this consumes a long and then two
            // ints, 16 bytes, in that order.
            val memberSettings =
                MemberSettings(buffer.long, buffer.int, buffer.int)
            val equipments: Long = buffer.long
            val alias: String = ProtocolUtils.readString(buffer)
            val nickname: String = ProtocolUtils.readString(buffer)
            val mobile: String = ProtocolUtils.readString(buffer)
            // The client type is read as a 4-byte int. ClientType.valueOf maps it below. The last
            // field is the single OS flag byte.
            val clientTypeInt: Int = buffer.int
            val clientOsFlag: Byte = buffer.get()

            return RoomMemberInfo(
                uid = uid,
                online = if (online.toInt() == 1) OnLineState.ONLINE else OnLineState.OFFLINE,//房间成员信息上报时没有在线状态字段
                identity = RoomIdentity.valueOf(identity),
                groupId = groupId,
                role = role,
                invisible = invisible,
                plannedGroupId = plannedGroupId,
                plannedRole = plannedRole,
                plannedInvisible = plannedInvisible,
                userSettings = memberSettings,
                equipments = equipments,
                alias = alias,
                nickname = nickname,
                mobile = mobile,
                clientType = ClientType.valueOf(clientTypeInt),
                clientOsFlag = clientOsFlag
            )
        }
    }

    /**
     * Returns the first non-empty value of alias, then nickname, then the mobile number after
     * AppUtils.getSecrecyMobile. It returns an empty string when all three are empty.
     */
    fun getTitleName(): String {
        return if (alias.isNotEmpty()) {
            alias
        } else if (nickname.isNotEmpty()) {
            nickname
        } else if (mobile.isNotEmpty()) {
            AppUtils.getSecrecyMobile(mobile)
        } else {
            ""
        }
    }

    /**
     * The setters change the flags of the MemberSettings object in place. A data-class copy() is
     * shallow, so copies share that object and see the change too.
     */
    fun setAuthBoard(authBoard: Boolean) {
        userSettings.flags = ProtocolUtils.setBit(userSettings.flags, 1, authBoard)
    }

    /**
     * The authorization check tests mask 1, the stage check mask 2 and the mute check mask 4.
     */
    fun isAuthBoard(): Boolean {
        return (userSettings.flags and 1) != 0L
    }

    fun setOnStage(onState: Boolean) {
        userSettings.flags = ProtocolUtils.setBit(userSettings.flags, 2, onState)
    }

    fun isOnStage(): Boolean {
        return (userSettings.flags and 2) != 0L
    }

    fun setMute(isMute: Boolean) {
        userSettings.flags = ProtocolUtils.setBit(userSettings.flags, 3, isMute)
    }

    fun isMute(): Boolean {
        return (userSettings.flags and 4) != 0L
    }

    /**
     * The kick-out bit (mask 8) and the banned bit (mask 16) are only read here. No setter in this
     * class changes them.
     */
    fun isKickOut(): Boolean {
        return (userSettings.flags and 8) != 0L;
    }

    fun isBanned(): Boolean {
        return (userSettings.flags and 16) != 0L;
    }

    /**
     * Equipment bits: mask 1 means a camera, mask 2 means a microphone.
     */
    fun isEnableCamera(): Boolean {
        return (equipments and 1) != 0L;
    }

    fun isEnableMicrophone(): Boolean {
        return (equipments and 2) != 0L;
    }

    fun isOnline(): Boolean {
        return online == OnLineState.ONLINE
    }
}
