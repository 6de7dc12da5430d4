package cn.galsalor.medusa

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolKeys
import cn.galsalor.protocol.auth.LoginReceivedBody
import cn.galsalor.protocol.auth.OfflineNotify
import cn.galsalor.protocol.basic.AppUpgradeNotify
import cn.galsalor.protocol.basic.AppUpgradeReceived
import cn.galsalor.protocol.basic.CDNReceivedBody
import cn.galsalor.protocol.basic.CheckInReceivedBody
import cn.galsalor.protocol.basic.NewLoadBalanceReceivedBody
import cn.galsalor.protocol.basic.ServiceNameReceivedBody
import cn.galsalor.protocol.basic.ServiceTimeReceived
import cn.galsalor.protocol.basic.SwitchAccessServerNotify
import cn.galsalor.protocol.basic.SystemCustomMessageNotify
import cn.galsalor.protocol.liveroom.EnterRoomReceived
import cn.galsalor.protocol.liveroom.ExitRoomNotify
import cn.galsalor.protocol.liveroom.GlobalMolePaletteReceived
import cn.galsalor.protocol.liveroom.MolePaletteReceived
import cn.galsalor.protocol.liveroom.RoomVerifyReceived
import cn.galsalor.protocol.school.ClassInfoReceivedBody
import cn.galsalor.protocol.user.UserGeneralInfoReceivedBody

/**
 * 按命令取得收到的包体的解码类
 */
internal object ReceivedBodies {
    private val factories: Map<Int, () -> ReceivedBody> = mapOf(
        ProtocolKeys.Basic.CHECK_IN to ::CheckInReceivedBody,
        ProtocolKeys.Basic.ACCESS_SERVICE_TIME to ::ServiceTimeReceived,
        ProtocolKeys.Basic.ACCESS_SERVICE_NAME to ::ServiceNameReceivedBody,
        ProtocolKeys.Basic.APP_UPGRADE to ::AppUpgradeReceived,
        ProtocolKeys.Basic.APP_UPGRADE_NOTIFY to ::AppUpgradeNotify,
        ProtocolKeys.Basic.SWITCH_ACCESS_SERVER_NOTIFY to ::SwitchAccessServerNotify,
        ProtocolKeys.Basic.SYSTEM_CUSTOM_MESSAGE_NOTIFY to ::SystemCustomMessageNotify,
        ProtocolKeys.Auth.LOGIN to ::LoginReceivedBody,
        ProtocolKeys.Auth.OFFLINE_NOTIFY to ::OfflineNotify,
        ProtocolKeys.Basic.NEW_ACCESS_SERVICE_INFO to ::NewLoadBalanceReceivedBody,
        ProtocolKeys.Basic.CDN to ::CDNReceivedBody,
        ProtocolKeys.School.GET_LESSON_INFO to ::ClassInfoReceivedBody,
        ProtocolKeys.LiveRoom.VERIFY_CLASSROOM to ::RoomVerifyReceived,
        ProtocolKeys.LiveRoom.ENTER_CLASSROOM to ::EnterRoomReceived,
        ProtocolKeys.LiveRoom.EXIT_CLASSROOM_NOTIFY to ::ExitRoomNotify,
        ProtocolKeys.LiveRoom.MOLE_PALETTE to ::MolePaletteReceived,
        ProtocolKeys.LiveRoom.GLOBAL_MOLE_PALLETTE to ::GlobalMolePaletteReceived,
        ProtocolKeys.User.USER_GENERAL_INFO to ::UserGeneralInfoReceivedBody,
    )

    fun create(command: Int): ReceivedBody? = factories[command]?.invoke()
}
