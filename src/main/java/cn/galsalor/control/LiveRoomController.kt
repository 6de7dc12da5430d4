/*
 * Drives one classroom session. enterRoom registers roomObserver and calls the server, and
 * exitRoom unregisters it and clears the remembered rooms. The always-registered paletteObserver
 * records the room from a successful enter reply as paletteRoom, which every send method
 * (palettes, footpaths, desk sharing, chat text) addresses; each send returns without sending
 * while it is null. Members from the enter reply live in an in-memory map that the group and mute
 * helpers read, and classroom, set by callers, scopes the monitor-picture calls. Skin and
 * description lookups run repository calls in the caller's scope and hand their results to
 * callbacks.
 */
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
import cn.galsalor.protocol.liveroom.GlobalMolePalette
import cn.galsalor.protocol.liveroom.GlobalMolePaletteReceived
import cn.galsalor.protocol.liveroom.GlobalMolePaletteSend
import cn.galsalor.protocol.liveroom.LiveAudioData
import cn.galsalor.protocol.liveroom.LiveAudioSend
import cn.galsalor.protocol.liveroom.LiveVideoData
import cn.galsalor.protocol.liveroom.LiveVideoSend
import cn.galsalor.protocol.liveroom.LaserPenReceived
import cn.galsalor.protocol.liveroom.MolePalette
import cn.galsalor.protocol.liveroom.MolePaletteReceived
import cn.galsalor.protocol.liveroom.MolePaletteSend
import cn.galsalor.protocol.liveroom.FootPath
import cn.galsalor.protocol.liveroom.MoleFootPath
import cn.galsalor.protocol.liveroom.MoleFootPathReceived
import cn.galsalor.protocol.liveroom.MoleFootPathSend
import cn.galsalor.protocol.liveroom.MultiScreenDataTransReceived
import cn.galsalor.protocol.liveroom.MultiScreenDescNotify
import cn.galsalor.protocol.liveroom.Palette
import cn.galsalor.protocol.liveroom.RoomBasicInfo
import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.TokenInfo
import cn.galsalor.http.RemoteRepositoryManager
import cn.galsalor.protocol.liveroom.RoomVerifyInfo
import cn.galsalor.entity.SkinInfo
import cn.galsalor.entity.SkinLiteInfo
import cn.galsalor.protocol.liveroom.OperationType
import cn.galsalor.protocol.liveroom.RoomIdentity
import cn.galsalor.protocol.liveroom.RoomMemberInfo
import cn.galsalor.protocol.liveroom.RoomMessageReceiveAckNotify
import cn.galsalor.protocol.liveroom.RoomTextMessage
import cn.galsalor.protocol.liveroom.RoomTextMessageReceived
import cn.galsalor.protocol.liveroom.RoomTextMessageSend
import cn.galsalor.protocol.liveroom.UpdateMemberSettingsReceived
import cn.galsalor.protocol.liveroom.UpdateMemberSettingsSend
import cn.galsalor.storage.database.entity.room.RoomMemberEntity
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 教室
 */
class LiveRoomController : BaseController() {

    /**
     * Nothing to set up here: paletteObserver is registered in the init block.
     */
    override fun onInit() {}

    /**
     * Room pushes are read only between enterRoom and exitRoom.
     */
    private val roomObserver = object : ReceivedObserver {
        // Each body type has its own if, so the checks don't exclude each other. Chat and
        // screen-share packs are passed on whole so that listeners can read the source from the
        // header.
        override fun onChannelRead(tag: Medusa.ChannelTag, pack: ReceivedPack) {
            val body = pack.body
            if (body is ExitRoomNotify) {
                info("<== 退出教室通知 ${body.exitRoomInfo}")
                fire2(body.exitRoomInfo)
            }
            // Room chat: the sender is the pack's source; the acks tell how the server took what
            // this member sent.
            if (body is RoomTextMessageReceived) {
                info("<== 教室文本消息 from:${pack.header.source}")
                fire2(pack)
            }
            if (body is RoomMessageReceiveAckNotify) {
                info("<== 教室消息反馈 ${body.acks.map { it.chatRspCode }}")
                fire2(body)
            }
            // A member's shared screen: the sharer is the pack's source.
            if (body is MultiScreenDescNotify || body is MultiScreenDataTransReceived) fire2(pack)
        }
    }

    /**
     * 进入教室；equipments 为携带的设备（1 摄像头，2 麦克风）
     * @return 无应答为 null；resultCode 非 0 时 roomInfo 为 null
     */
    suspend fun enterRoom(courseId: Long, sid: Long, cid: Long, equipments: Long, alias: String): EnterRoomReceived? {
        info("==> 进入教室 sid:$sid courseId:$courseId cid:$cid")
        // Entered again without having left: the room is still heard once.
        removeObserver(roomObserver)
        addObserver(roomObserver)
        // A null ANDROID_ID from Settings.Secure falls back to "" so that the send body always
        // gets a string.
        val clientFlag = Settings.Secure.getString(mContext.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        // The call suspends until its result; as? turns any reply that isn't an EnterRoomReceived
        // into null.
        val body = basicController.call(
            ProtocolKeys.LiveRoom.ENTER_CLASSROOM,
            EnterRoomSend(courseId, sid, cid, ClientType.ANDROID_MOBILE.value, 0, clientFlag, equipments, alias),
            controlFactory.getAccountController().currentLoginId
        ) as? EnterRoomReceived
        info("<== 进入教室 code:${body?.resultCode}")
        // A null body counts as a failure too, since null != 0, so the observer stays only when
        // resultCode is exactly 0.
        if (body?.resultCode != 0) removeObserver(roomObserver)
        // Members are replaced, not merged: the map is cleared and refilled from roomInfo, keyed
        // by uid, so a repeated uid keeps the later entry.
        body?.roomInfo?.let { room ->
            clearRoomMemberInfo()
            room.members.forEach { roomMembers[it.uid] = memberEntity(room.sid, room.courseId, room.cid, it) }
        }
        return body
    }

    /**
     * 退出教室，reason 为退出原因；不等应答
     */
    fun exitRoom(courseId: Long, sid: Long, cid: Long, reason: Byte) {
        info("==> 退出教室 sid:$sid courseId:$courseId cid:$cid reason:$reason")
        // The observer is removed and both room fields are cleared before the request is queued.
        // This makes pushes, sends and monitor-picture calls stop at once, without waiting for the
        // server.
        removeObserver(roomObserver)
        classroom = null
        paletteRoom = null
        basicFuture {
            request(ProtocolKeys.LiveRoom.EXIT_CLASSROOM, controlFactory.getAccountController().currentLoginId, ExitRoomSendBody(courseId, sid, cid, reason))
        }
    }

    /**
     * The room this client is in, as the server's enter reply names it; palettes go there.
     */
    @Volatile
    private var paletteRoom: RoomBasicInfo? = null

    /**
     * Always on: remembers the room entered and hands the room's palettes on (MolePalette, and
     * GlobalMolePaletteReceived for the whole room's), and the laser pen's points (LaserPenData).
     * The room's footpaths go on as MoleFootPath.
     */
    private val paletteObserver = object : ReceivedObserver {
        override fun onChannelRead(tag: Medusa.ChannelTag, pack: ReceivedPack) {
            // Only an EnterRoomReceived with resultCode 0 sets paletteRoom, so a failed reply
            // keeps the previous room. A successful reply with a null roomInfo sets it to null.
            when (val body = pack.body) {
                is EnterRoomReceived -> if (body.resultCode == 0) paletteRoom = body.roomInfo
                is MolePaletteReceived -> {
                    info("<== 画板数据 ${body.mole.palettes.map { it.color }}")
                    fire2(body.mole)
                }
                is GlobalMolePaletteReceived -> {
                    info("<== 全局画板数据 ${body.palttes.map { it.color }}")
                    fire2(body)
                }
                is LaserPenReceived -> fire2(body.data)
                is MoleFootPathReceived -> fire2(body.moleFootPath)
            }
        }
    }

    /**
     * Registered once at construction and removed only in onRelease, independently of entering and
     * leaving rooms.
     */
    init {
        addObserver(paletteObserver)
    }

    /**
     * Both observers are removed before the base release, so the room pushes and palette data stop
     * reaching this controller once it is released.
     */
    override fun onRelease() {
        removeObserver(roomObserver)
        removeObserver(paletteObserver)
        super.onRelease()
    }

    /**
     * 画板数据发给所在教室的成员；未进教室时不发
     */
    fun sendPalette(palettes: List<Palette>, groupId: Byte = 0) {
        // The room is read once into a local, so all ids in the pack come from one room even if
        // exitRoom clears the field meanwhile; the other sends do the same.
        val room = paletteRoom ?: return
        info("==> 画板数据 ${palettes.map { it.color }}")
        basicFuture {
            request(
                ProtocolKeys.LiveRoom.MOLE_PALETTE, controlFactory.getAccountController().currentLoginId,
                MolePaletteSend(MolePalette(room.courseId, room.sid, room.cid, groupId, palettes))
            )
        }
    }

    /**
     * 足迹（画板的路径）发给所在教室的成员，feedback 非 0 时也发回自己；未进教室时不发
     */
    fun sendFootpath(footpaths: List<FootPath>, feedback: Byte) {
        val room = paletteRoom ?: return
        info("==> 足迹 ${footpaths.map { it.path }}")
        basicFuture {
            request(
                ProtocolKeys.LiveRoom.MOLE_FOOTPATH, controlFactory.getAccountController().currentLoginId,
                MoleFootPathSend(MoleFootPath(room.courseId, room.sid, room.cid, 0, footpaths), feedback)
            )
        }
    }

    /**
     * 全局画板数据（整个教室的）发给所在教室；未进教室时不发
     */
    fun sendGlobalPalette(palettes: List<GlobalMolePalette>, feedback: Byte = 0) {
        // The argument order differs from the other packs: here sid comes before courseId.
        val room = paletteRoom ?: return
        info("==> 全局画板数据 ${palettes.map { it.color }}")
        basicFuture {
            request(
                ProtocolKeys.LiveRoom.GLOBAL_MOLE_PALLETTE, controlFactory.getAccountController().currentLoginId,
                GlobalMolePaletteSend(room.sid, room.courseId, room.cid, feedback, palettes)
            )
        }
    }

    /**
     * 桌面共享的视频帧序号，每帧加一；停止共享时归零
     */
    private var deskShareSequence = 0

    /**
     * 桌面共享：一帧编码后的屏幕数据，分片后发给所在教室；未进教室时不发
     */
    fun sendDeskScreenVideo(frame: ByteArray, fps: Byte) {
        val room = paletteRoom ?: return
        // Post-increment under the lock: the first frame gets 0 and leaves the field at 1, and
        // concurrent senders get distinct numbers.
        val sequence = synchronized(this) { deskShareSequence++ }
        // Ceiling division into 1200-byte parts: a 2500-byte frame gives (2500 + 1199) / 1200 = 3
        // parts, and an empty frame gives 0 parts and sends nothing.
        val count = (frame.size + DESK_SHARE_PACKET_SIZE - 1) / DESK_SHARE_PACKET_SIZE
        basicFuture {
            for (index in 0 until count) {
                // The last part is cut at frame.size: for part 2 of 2500 bytes the range is 2400
                // until 2500, which is 100 bytes.
                val part = frame.copyOfRange(index * DESK_SHARE_PACKET_SIZE, minOf(frame.size, (index + 1) * DESK_SHARE_PACKET_SIZE))
                // the first packet's fps byte is counted in its body size
                val bodySize = part.size + if (index == 0) 1 else 0
                // Every part repeats the whole frame size, the sequence and the part count beside
                // its own index. The size field after them is 1201, one above
                // DESK_SHARE_PACKET_SIZE.
                val data = LiveVideoData(room.cid, 0, 0, 0, frame.size, sequence, count.toShort(), index.toShort(),
                    (DESK_SHARE_PACKET_SIZE + 1).toShort(), bodySize.toShort(), fps, part)
                request(ProtocolKeys.LiveMedia.SHARE_VIDEO, controlFactory.getAccountController().currentLoginId, LiveVideoSend(data))
            }
        }
    }

    /**
     * 桌面共享：一段录到的声音发给所在教室；未进教室时不发
     */
    fun sendDeskScreenAudio(pcm: ByteArray) {
        // The audio goes out as one pack, unsplit, whatever the size of pcm.
        val room = paletteRoom ?: return
        basicFuture {
            request(ProtocolKeys.LiveMedia.SHARE_AUDIO, controlFactory.getAccountController().currentLoginId,
                LiveAudioSend(LiveAudioData(room.cid, 0, 0, 0, pcm)))
        }
    }

    /**
     * 桌面共享结束：下一次共享从序号 0 开始
     */
    fun stopDeskScreenShare() {
        info("==> 桌面共享结束")
        // Takes the same lock as the increment, so the reset can't interleave with numbering a
        // frame.
        synchronized(this) { deskShareSequence = 0 }
    }

    companion object {
        /** 桌面共享视频分片的最大字节数 */
        private const val DESK_SHARE_PACKET_SIZE = 1200
    }

    /**
     * 当前所在的课堂：进入课堂时设置，课堂监控图片记在它名下
     */
    @Volatile
    var classroom: RoomVerifyInfo? = null

    /**
     * 获取 COS 临时上传凭证
     */
    suspend fun getCosTempToken(uid: Long, flag: Int): CallbackResult<TokenInfo> =
        RemoteRepositoryManager.inspectRepository.getCosTempToken(uid, flag)

    /**
     * 向当前课堂的监控图集添加已上传到 COS 的图片；不在课堂中时不添加
     */
    fun addClassMonitorPic(
        scope: CoroutineScope,
        picUrl: String,
        picType: Int,
        picGroup: Int,
        isNew: Int,
        callback: (CallbackResult<TokenInfo>) -> Unit
    ) {
        // Reads classroom once so that sid and cid come from one room, and the uploader is the
        // current login id. With no classroom the method returns and callback is never called.
        val room = classroom ?: return
        RemoteRepositoryManager.inspectRepository.addClassMonitorPic(
            scope, room.sid, room.cid, controlFactory.getAccountController().currentLoginId, picUrl, picType, picGroup, isNew, callback
        )
    }

    /**
     * 由监控系统上传当前课堂的监控图片；不在课堂中时不上传
     */
    fun uploadClassMonitorPic(
        scope: CoroutineScope,
        path: String,
        picType: Int,
        picGroup: Int,
        isTeacher: Boolean,
        callback: (CallbackResult<TokenInfo>) -> Unit
    ) {
        // The same guard as addClassMonitorPic: with no classroom, nothing is uploaded and
        // callback isn't called.
        val room = classroom ?: return
        RemoteRepositoryManager.inspectRepository.uploadMonitorPic(
            scope, room.sid, room.cid, controlFactory.getAccountController().currentLoginId, path, picType, picGroup, isTeacher, callback
        )
    }

    /**
     * 教室成员：进入教室时由应答的成员列表填入
     */
    private val roomMembers = ConcurrentHashMap<Long, RoomMemberEntity>()

    /**
     * Turns one member of the enter reply into a row tagged with the room's school, course and
     * class ids, unwrapping .value fields and widening small numbers with toInt.
     */
    private fun memberEntity(sid: Long, courseId: Long, cid: Long, info: RoomMemberInfo) = RoomMemberEntity(
        schoolId = sid, courseId = courseId, classId = cid, memberUid = info.uid, online = info.online.value.toInt(),
        identity = info.identity.value.toInt(), groupId = info.groupId.toInt(), role = info.role.toInt(),
        invisible = info.invisible.toInt(), plannedGroupId = info.plannedGroupId.toInt(), plannedRole = info.plannedRole.toInt(),
        plannedInvisible = info.plannedInvisible.toInt(), equipments = info.equipments, alias = info.alias,
        nickname = info.nickname, mobile = info.mobile, clientType = info.clientType.value, clientOSFlag = info.clientOsFlag,
        flags = info.userSettings.flags, stageTime = info.userSettings.stageTime, allowEnterTime = info.userSettings.allowEnterTime
    )

    /**
     * Holds only members from the last enter reply that carried roomInfo, plus any row added by
     * addCurrentVirtualMemberEntity.
     */
    fun getRoomMember(uid: Long): RoomMemberEntity? = roomMembers[uid]

    /**
     * The list is a copy taken at call time, but the entities in it are the same objects the map
     * holds.
     */
    fun getRoomMembers(): List<RoomMemberEntity> = roomMembers.values.toList()

    /**
     * exitRoom doesn't call this, so members stay until the next enter reply or an explicit clear.
     */
    fun clearRoomMemberInfo() = roomMembers.clear()

    /**
     * 分组状态：有成员在分组（组号非 0）中
     */
    val isGroupingStatus: Boolean
        get() = roomMembers.values.any { it.groupId != 0 }

    /**
     * 当前登录者所在的组，0 为主房间
     */
    val groupId: Int
        get() = roomMembers[controlFactory.getAccountController().currentLoginId]?.groupId ?: 0

    /**
     * 备课室、自习室里没有服务器的成员列表：当前登录者作为讲师加入成员
     */
    fun addCurrentVirtualMemberEntity() {
        // Overwrites any row already held for this uid and leaves the other members as they are.
        val uid = controlFactory.getAccountController().currentLoginId
        roomMembers[uid] = RoomMemberEntity(memberUid = uid, online = 1, identity = RoomIdentity.LECTURER.value.toInt())
    }

    /**
     * 禁言或解除禁言（成员设置第 4 位）；callback 在服务器应答后告知是否成功
     */
    fun updateRoomMemberChatBanned(member: RoomMemberEntity, callback: (Boolean) -> Unit) {
        // A toggle: a banned member gets CANCEL, and anyone else gets COVER.
        val operation = if (member.isBanned) OperationType.CANCEL else OperationType.COVER
        info("==> 禁言 ${member.memberUid} $operation")
        launch {
            val body = basicController.call(
                ProtocolKeys.LiveRoom.UPDATE_USER_SETTINGS,
                UpdateMemberSettingsSend(member.courseId, member.schoolId, member.classId, member.memberUid, 16L, operation),
                controlFactory.getAccountController().currentLoginId
            ) as? UpdateMemberSettingsReceived
            // A null body (no reply, or a reply of another type) counts as a failure.
            val ok = body?.resultCode == 0
            // Local flags change only on success: COVER sets 16 (flags 3 becomes 19), CANCEL
            // clears it (19 becomes 3), and other bits are kept.
            if (ok) member.flags = if (operation == OperationType.COVER) member.flags or 16L else member.flags and 16L.inv()
            // Runs inside the launched coroutine after the reply, with false on failure.
            callback(ok)
        }
    }

    /**
     * 教室聊天：文本或图片消息（message 为 MessageTextContent 的 JSON）发给所在教室的成员，服务器的反馈以
     * sequence 指认这条消息；未进教室时不发
     */
    fun sendText(message: String, time: Int, sequence: Long, groupId: Byte = 0) {
        // The room ids come from paletteRoom, so text goes to the room of the last successful
        // enter reply, just as the palette sends do.
        val room = paletteRoom ?: return
        info("==> 教室文本消息 $sequence")
        basicFuture {
            request(
                ProtocolKeys.LiveRoom.IM_MESSAGE_TEXT, controlFactory.getAccountController().currentLoginId,
                RoomTextMessageSend(RoomTextMessage(room.courseId, room.sid, room.cid, groupId, time, "", message, sequence, ByteArray(0)))
            )
        }
    }

    /**
     * 课堂皮肤：默认皮肤 id，及其详情
     */
    fun getDefaultSkin(scope: CoroutineScope, sid: Long, cid: Long, callback: (CallbackResult<SkinLiteInfo>) -> Unit) {
        // The callback runs inside the coroutine launched on the caller's scope, after the
        // repository call returns; the two methods below work the same way.
        scope.launch { callback(RemoteRepositoryManager.liveRoomRepository.getDefaultSkin(sid, cid)) }
    }

    fun getSkinInfo(scope: CoroutineScope, sid: Long, skinId: Int, callback: (CallbackResult<SkinInfo>) -> Unit) {
        scope.launch { callback(RemoteRepositoryManager.liveRoomRepository.getSkinInfo(sid, skinId)) }
    }

    /**
     * 功能说明（新功能提示），data 为其 JSON
     */
    fun getFunctionDescription(scope: CoroutineScope, functionName: String, callback: (CallbackResult<String>) -> Unit) {
        scope.launch { callback(RemoteRepositoryManager.liveRoomRepository.getFunctionDescription(functionName)) }
    }

    /**
     * 本地默认皮肤（skinId 为 0 时用）
     */
    fun getLocalDefaultSkin(callback: (SkinInfo) -> Unit) = callback(SkinInfo())
}
