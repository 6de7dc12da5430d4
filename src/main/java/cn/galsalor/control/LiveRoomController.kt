package cn.galsalor.control

import android.provider.Settings
import cn.galsalor.medusa.Medusa
import cn.galsalor.medusa.ReceivedObserver
import cn.galsalor.medusa.protocol.ReceivedPack
import cn.galsalor.protocol.ProtocolKeys
import cn.galsalor.protocol.basic.ClientType
import cn.galsalor.protocol.liveroom.EnterRoomReceived
import cn.galsalor.protocol.liveroom.EnterRoomSend
import cn.galsalor.protocol.liveroom.ExitRoomNotify
import cn.galsalor.protocol.liveroom.ExitRoomSendBody

/**
 * 教室
 */
class LiveRoomController : BaseController() {

    override fun onInit() {}

    /**
     * Room pushes are read only between enterRoom and exitRoom.
     */
    private val roomObserver = object : ReceivedObserver {
        override fun onChannelRead(tag: Medusa.ChannelTag, pack: ReceivedPack) {
            val body = pack.body
            if (body is ExitRoomNotify) {
                info("<== 退出教室通知 ${body.exitRoomInfo}")
                fire2(body.exitRoomInfo)
            }
        }
    }

    /**
     * 进入教室；equipments 为携带的设备（1 摄像头，2 麦克风）
     * @return 无应答为 null；resultCode 非 0 时 roomInfo 为 null
     */
    suspend fun enterRoom(courseId: Long, sid: Long, cid: Long, equipments: Long, alias: String): EnterRoomReceived? {
        info("==> 进入教室 sid:$sid courseId:$courseId cid:$cid")
        addObserver(roomObserver)
        val clientFlag = Settings.Secure.getString(mContext.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        val body = basicController.call(
            ProtocolKeys.LiveRoom.ENTER_CLASSROOM,
            EnterRoomSend(courseId, sid, cid, ClientType.ANDROID_MOBILE.value, 0, clientFlag, equipments, alias),
            controlFactory.getAccountController().currentLoginId
        ) as? EnterRoomReceived
        info("<== 进入教室 code:${body?.resultCode}")
        if (body?.resultCode != 0) removeObserver(roomObserver)
        return body
    }

    /**
     * 退出教室，reason 为退出原因；不等应答
     */
    fun exitRoom(courseId: Long, sid: Long, cid: Long, reason: Byte) {
        info("==> 退出教室 sid:$sid courseId:$courseId cid:$cid reason:$reason")
        removeObserver(roomObserver)
        basicFuture {
            request(ProtocolKeys.LiveRoom.EXIT_CLASSROOM, controlFactory.getAccountController().currentLoginId, ExitRoomSendBody(courseId, sid, cid, reason))
        }
    }
}
