// Stand-in for the classroom server: a small working server on 127.0.0.1 that speaks the SDK's
// Medusa protocol (40-byte header, body, footer byte, as Header and Medusa.encode write them) for
// load balance (answering this machine), check-in, server time, CDN, heartbeat, login, user info,
// class info, room verify, entering and leaving a room (with the exit notify that tells members the
// reason they leave), the members' times in a room, relaying room palettes among members, taking a member's shared screen (its
// video frames put together again from their packets, and its sound), and the SDK's data (ClassroomDataReplies),
// from a ClassroomStore held in memory. One port serves both the load balance and the access server;
// the SDK's HTTP API (ClassroomHttp) listens on a port of its own.
// The room chat: text messages kept and relayed to the room's other members, the sender told
// whether each was taken or refused for a shielded key word.
// The room's footpaths (the Go board's stones): kept and relayed to the room's members like palettes.
// A member not connected here (the teacher's desktop) sharing its screen: its description and its blocks' packets.
// The server's system notices to a connected member (systemNotice).
package standin.classroom

import cn.galsalor.medusa.Config
import cn.galsalor.medusa.Medusa
import cn.galsalor.medusa.protocol.Header
import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.medusa.protocol.SendPack
import cn.galsalor.protocol.ProtocolKeys
import cn.galsalor.protocol.liveroom.LiveVideoData
import cn.galsalor.protocol.liveroom.FootPath
import com.google.gson.JsonParser
import cn.galsalor.protocol.liveroom.LaserPenData
import cn.galsalor.protocol.liveroom.MultiScreenDataTransSend
import cn.galsalor.protocol.liveroom.MultiScreenTransData
import cn.galsalor.protocol.liveroom.ScreenInfo
import cn.galsalor.protocol.liveroom.LaserPenSend
import cn.galsalor.protocol.liveroom.PointData
import java.io.DataInputStream
import java.io.IOException
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

class ClassroomServer(val store: ClassroomStore = ClassroomStore(), port: Int = 0) : AutoCloseable {

    companion object {
        const val OK = 0

        // Login refusals, as the SDK names them (ClassRoomProxyActivity.onLoginFailed).
        const val ACCOUNT_NON_EXISTENT = 0x02010003
        const val PASSWORD_ERROR = 0x02010004

        // Refusals of this server.
        const val NOT_LOGGED_IN = 0x04060001
        const val LESSON_NOT_FOUND = 0x04040001
        const val USER_NOT_FOUND = 0x03010001
        const val NOT_A_MEMBER = 0x04060002
        const val LESSON_NOT_OPEN = 0x04060003
        const val LESSON_ENDED = 0x04060004

        // Feedback on a room chat message: refused, it holds a shielded key word.
        const val CHAT_SHIELDED = 1

        // Exit reasons the server tells members (as the SDK's entry page names them).
        const val REASON_ROOM_CLOSED = 106

        // prelectResult of a lesson: before its start, running, after its end.
        const val NOT_STARTED = 1
        const val RUNNING = 2
        const val ENDED = 3
    }

    private val server = ServerSocket(port, 50, InetAddress.getLoopbackAddress())
    private val data = ClassroomDataReplies(store)
    private val clients = CopyOnWriteArrayList<Socket>()
    private val sessions = CopyOnWriteArrayList<Session>()
    val http = ClassroomHttp(store)

    init {
        // The CDN's static host handed out after check-in is the HTTP side, which serves the static pages.
        store.cdnStatic = "${http.baseUrl}static/"
    }

    @Volatile
    private var running = true

    /** Seconds added to this machine's clock for the time the server tells. */
    @Volatile
    var clockOffsetSeconds = 0L

    /** Commands received, in order, for a look at what a client asked. */
    val received = CopyOnWriteArrayList<Int>()

    val port: Int get() = server.localPort

    /** The base address of the SDK's HTTP API on this server. */
    val baseUrl: String get() = http.baseUrl

    init {
        thread(name = "classroom-standin", isDaemon = true) {
            while (running) {
                val socket = try {
                    server.accept()
                } catch (e: IOException) {
                    break
                }
                clients += socket
                thread(name = "classroom-standin-client", isDaemon = true) { serve(socket) }
            }
        }
    }

    fun now(): Long = System.currentTimeMillis() / 1000 + clockOffsetSeconds

    /** Each connection keeps the uid that logged in on it, and the room (lesson cid) it is in. */
    private class Session(val output: OutputStream) {
        @Volatile
        var uid = 0L

        @Volatile
        var room: ClassroomStore.Lesson? = null
        var equipments = 0L
        var alias = ""
        var clientType = 0
        var enteredAt = 0L
    }

    private fun serve(socket: Socket) {
        val session = Session(socket.getOutputStream())
        sessions += session
        try {
            val input = DataInputStream(socket.getInputStream())
            val head = ByteArray(Config.PROTOCOL_HEADER_LENGTH)
            while (running) {
                input.readFully(head)
                val header = Header.fromBuffer(ByteBuffer.wrap(head)) ?: break
                val rest = ByteArray(header.bodyLength + Config.PROTOCOL_FOOTER_LENGTH)
                input.readFully(rest)
                if (rest.last() != Config.configuration.protocolFlag.footFlag) break
                received += header.command
                answer(session, header, ByteBuffer.wrap(rest, 0, header.bodyLength).slice())
            }
        } catch (e: IOException) {
            // the client went away
        } finally {
            sessions.remove(session)
            clients.remove(socket)
            socket.close()
        }
    }

    private fun answer(session: Session, header: Header, body: ByteBuffer) {
        val reply: SendBody? = when (header.command) {
            ProtocolKeys.Basic.NEW_ACCESS_SERVICE_INFO -> LoadBalanceReply(OK, loopbackIp(), listOf(port), "standin-access")
            ProtocolKeys.Basic.CHECK_IN -> CheckInReply(OK, ByteArray(16), "", "")
            ProtocolKeys.Basic.ACCESS_SERVICE_TIME -> ServiceTimeReply(OK, now().toInt())
            ProtocolKeys.Basic.CDN -> CdnReply(OK, cdnJson())
            ProtocolKeys.Basic.HEARTBEAT -> null
            ProtocolKeys.Auth.LOGIN -> login(session, body)
            ProtocolKeys.Auth.LOGOUT -> {
                session.uid = 0
                return
            }
            ProtocolKeys.User.USER_GENERAL_INFO -> userInfo(session, body)
            ProtocolKeys.School.GET_LESSON_INFO -> classInfo(session, body)
            ProtocolKeys.LiveRoom.VERIFY_CLASSROOM -> verify(session, body)
            ProtocolKeys.LiveRoom.ENTER_CLASSROOM -> enterRoom(session, body)
            ProtocolKeys.LiveRoom.ROOM_TEACH_TIME_STATISTICS -> teachTimeStatistics(body)
            ProtocolKeys.LiveRoom.EXIT_CLASSROOM -> {
                exitRoom(session, body)
                return
            }
            ProtocolKeys.LiveRoom.MOLE_PALETTE -> {
                relayPalettes(session, body)
                return
            }
            ProtocolKeys.LiveRoom.GLOBAL_MOLE_PALLETTE -> {
                relayGlobalPalettes(session, body)
                return
            }
            ProtocolKeys.LiveRoom.MOLE_FOOTPATH -> {
                relayFootPaths(session, body)
                return
            }
            ProtocolKeys.LiveMedia.SHARE_VIDEO -> {
                shareVideo(session, body)
                return
            }
            ProtocolKeys.LiveMedia.SHARE_AUDIO -> {
                shareAudio(session, body)
                return
            }
            ProtocolKeys.LiveRoom.IM_MESSAGE_TEXT -> {
                relayText(session, body)
                return
            }
            else -> (if (session.uid != 0L) data.answer(session.uid, header.command, body) else null) ?: return
        }
        send(session, Header(header.command, header.sequence, reply?.length() ?: 0, 0, session.uid), reply)
    }

    private fun send(session: Session, header: Header, body: SendBody?) {
        val bytes = Medusa.encode(SendPack(header, body))
        synchronized(session.output) { session.output.write(bytes) }
    }

    /** LoginSendBody: account type, account, auth type, ticket, repetition option, default status. */
    private fun login(session: Session, body: ByteBuffer): SendBody {
        body.get()
        val account = readString(body)
        body.get()
        val ticket = readString(body)
        val entry = store.account(account)
        val code = when {
            entry == null -> ACCOUNT_NON_EXISTENT
            entry.ticket != ticket -> PASSWORD_ERROR
            else -> OK
        }
        session.uid = if (code == OK) entry!!.uid else 0
        return LoginReply(code, session.uid, now().toInt(), 0)
    }

    /** UserGeneralInfoSendBody: the uid asked for. */
    private fun userInfo(session: Session, body: ByteBuffer): SendBody {
        val uid = body.long
        if (session.uid == 0L) return UserGeneralReply(NOT_LOGGED_IN, null)
        val user = store.user(uid) ?: return UserGeneralReply(USER_NOT_FOUND, null)
        return UserGeneralReply(OK, user)
    }

    /** ClassInfoSendBody: sid, courseId, cid. */
    private fun classInfo(session: Session, body: ByteBuffer): SendBody {
        val sid = body.long
        val courseId = body.long
        val cid = body.long
        if (session.uid == 0L) return ClassInfoReply(NOT_LOGGED_IN, sid, courseId, cid, null, 0)
        val lesson = store.lesson(sid, courseId, cid) ?: return ClassInfoReply(LESSON_NOT_FOUND, sid, courseId, cid, null, 0)
        val now = now()
        val prelectResult = when {
            now < lesson.startTime -> NOT_STARTED
            now <= lesson.startTime + lesson.duration -> RUNNING
            else -> ENDED
        }
        return ClassInfoReply(OK, sid, courseId, cid, lesson, prelectResult)
    }

    /**
     * RoomVerifySend: courseId, sid, cid. A member verifies from enterAhead seconds before the
     * start until the end; before that or after it the lesson is refused with a code.
     */
    private fun verify(session: Session, body: ByteBuffer): SendBody {
        val courseId = body.long
        val sid = body.long
        val cid = body.long
        if (session.uid == 0L) return RoomVerifyReply(NOT_LOGGED_IN, null, 0)
        val lesson = store.lesson(sid, courseId, cid) ?: return RoomVerifyReply(LESSON_NOT_FOUND, null, 0)
        val identity = lesson.members[session.uid] ?: return RoomVerifyReply(NOT_A_MEMBER, null, 0)
        val now = now()
        val code = when {
            now < lesson.startTime - lesson.enterAhead -> LESSON_NOT_OPEN
            now > lesson.startTime + lesson.duration -> LESSON_ENDED
            else -> OK
        }
        return RoomVerifyReply(code, lesson, identity)
    }

    /**
     * EnterRoomSend: courseId, sid, cid, client type, os flag, client flag, equipments, alias. The
     * same rules as verify; on success the member is in the room and gets its members.
     */
    private fun enterRoom(session: Session, body: ByteBuffer): SendBody {
        val courseId = body.long
        val sid = body.long
        val cid = body.long
        val clientType = body.int
        body.get()
        readString(body)
        val equipments = body.long
        val alias = readString(body)
        if (session.uid == 0L) return EnterRoomReply(NOT_LOGGED_IN, null, emptyList())
        val lesson = store.lesson(sid, courseId, cid) ?: return EnterRoomReply(LESSON_NOT_FOUND, null, emptyList())
        if (session.uid !in lesson.members) return EnterRoomReply(NOT_A_MEMBER, null, emptyList())
        val now = now()
        val code = when {
            now < lesson.startTime - lesson.enterAhead -> LESSON_NOT_OPEN
            now > lesson.startTime + lesson.duration -> LESSON_ENDED
            else -> OK
        }
        if (code != OK) return EnterRoomReply(code, null, emptyList())
        session.room = lesson
        session.equipments = equipments
        session.alias = alias
        session.clientType = clientType
        session.enteredAt = now
        return EnterRoomReply(OK, lesson, roomMembers(lesson))
    }

    /**
     * RoomTeachTimeStatisticsInfoSend: courseId, sid, cid. The times of the members who have been
     * in the room, a stay not ended yet counted up to now.
     */
    private fun teachTimeStatistics(body: ByteBuffer): SendBody {
        val courseId = body.long
        val sid = body.long
        val cid = body.long
        val lesson = store.lesson(sid, courseId, cid) ?: return TeachTimeStatisticsReply(LESSON_NOT_FOUND, null, emptyMap())
        val now = now()
        val stays = store.roomStays(cid).toMutableMap()
        inRoom(cid).forEach { session ->
            val current = store.stay(lesson, session.enteredAt, now)
            stays[session.uid] = stays[session.uid]?.plus(current) ?: current
        }
        return TeachTimeStatisticsReply(OK, lesson, stays)
    }

    /** ExitRoomSendBody: courseId, sid, cid, reason. The others in the room hear who left and why. */
    private fun exitRoom(session: Session, body: ByteBuffer) {
        body.long
        body.long
        val cid = body.long
        val reason = body.get().toInt()
        val lesson = session.room?.takeIf { it.cid == cid } ?: return
        session.room = null
        store.addRoomStay(lesson, session.uid, session.enteredAt, now())
        val identity = lesson.members[session.uid] ?: 0
        inRoom(cid).forEach { notifyExit(it, lesson, session.uid, identity, reason) }
    }

    /** Palettes members sent to their rooms, with the sender's uid, in order. */
    val palettes = CopyOnWriteArrayList<Pair<Long, RoomPalette>>()

    /**
     * MolePaletteSend: courseId, sid, cid, group, feedback, count, palettes. Kept, and relayed to
     * the room's other members (and back to the sender when feedback is set); a member not in that
     * room is not heard.
     */
    private fun relayPalettes(session: Session, body: ByteBuffer) {
        body.long
        body.long
        val cid = body.long
        val group = body.get().toInt()
        val feedback = body.get().toInt()
        val list = List(body.int) {
            val color = readString(body)
            val boundUid = body.long
            val stamp = body.short.toInt()
            RoomPalette(color, boundUid, stamp, ByteArray(body.int).also { body.get(it) })
        }
        val lesson = session.room?.takeIf { it.cid == cid } ?: return
        list.forEach { palettes += session.uid to it }
        inRoom(cid).filter { it !== session || feedback != 0 }.forEach { sendPalettes(it, lesson, group, list) }
    }

    /** The whole room's (global) palettes members sent, with the sender's uid, in order. */
    val globalPalettes = CopyOnWriteArrayList<Pair<Long, RoomPalette>>()

    /**
     * GlobalMolePaletteSend: courseId, sid, cid, feedback, count, palettes (owner, color, mask,
     * stamp, size, data). Kept, and relayed like room palettes; a member not in that room is not
     * heard.
     */
    private fun relayGlobalPalettes(session: Session, body: ByteBuffer) {
        body.long
        body.long
        val cid = body.long
        val feedback = body.get().toInt()
        val list = List(body.int) {
            val owner = body.long
            val color = readString(body)
            body.get()
            val stamp = body.short.toInt()
            RoomPalette(color, owner, stamp, ByteArray(body.int).also { body.get(it) })
        }
        val lesson = session.room?.takeIf { it.cid == cid } ?: return
        list.forEach { globalPalettes += session.uid to it }
        val reply = GlobalMolePaletteReply(lesson, list)
        inRoom(cid).filter { it !== session || feedback != 0 }.forEach {
            send(it, Header(ProtocolKeys.LiveRoom.GLOBAL_MOLE_PALLETTE, 0, reply.length(), 0, it.uid), reply)
        }
    }

    /** Footpaths members sent to their rooms, with the sender's uid, in order. */
    val footPaths = CopyOnWriteArrayList<Pair<Long, FootPath>>()

    /**
     * MoleFootPathSend: courseId, sid, cid, group, feedback, count, footpaths. Kept, and relayed to
     * the room's other members (and back to the sender when feedback is set); a member not in that
     * room is not heard.
     */
    private fun relayFootPaths(session: Session, body: ByteBuffer) {
        body.long
        body.long
        val cid = body.long
        val group = body.get().toInt()
        val feedback = body.get().toInt()
        val list = List(body.int) { FootPath.fromBuffer(body) }
        val lesson = session.room?.takeIf { it.cid == cid } ?: return
        list.forEach { footPaths += session.uid to it }
        val reply = MoleFootPathReply(lesson, group, list)
        inRoom(cid).filter { it !== session || feedback != 0 }.forEach {
            send(it, Header(ProtocolKeys.LiveRoom.MOLE_FOOTPATH, 0, reply.length(), 0, it.uid), reply)
        }
    }

    /** A member not connected here (the teacher) sends footpaths to everyone in the room of cid. */
    fun footPath(cid: Long, vararg list: FootPath) {
        inRoom(cid).forEach { session ->
            val lesson = session.room ?: return@forEach
            val reply = MoleFootPathReply(lesson, 0, list.toList())
            send(session, Header(ProtocolKeys.LiveRoom.MOLE_FOOTPATH, 0, reply.length(), 0, session.uid), reply)
        }
    }

    /** Shared-screen video frames, whole again, with the sender's uid, in the order they came together. */
    val sharedFrames = CopyOnWriteArrayList<Pair<Long, ByteArray>>()

    /** Shared-screen sound, with the sender's uid, in order. */
    val sharedAudio = CopyOnWriteArrayList<Pair<Long, ByteArray>>()

    private val framePackets = HashMap<Pair<Long, Int>, Array<ByteArray?>>()

    /** LiveVideoSend: a frame's packet (sequence, count, index); a frame is kept once all its packets came. */
    private fun shareVideo(session: Session, body: ByteBuffer) {
        val packet = LiveVideoData.fromBuffer(body)
        if (session.room?.cid != packet.cid || packet.count <= 0 || packet.index !in 0 until packet.count) return
        val key = session.uid to packet.sequence
        val parts = synchronized(framePackets) {
            val parts = framePackets.getOrPut(key) { arrayOfNulls(packet.count.toInt()) }
            parts[packet.index.toInt()] = packet.data
            if (parts.any { it == null }) return
            framePackets.remove(key)
            parts
        }
        val frame = parts.fold(ByteArray(0)) { all, part -> all + part!! }
        if (frame.size == packet.dataSize) sharedFrames += session.uid to frame
    }

    /** LiveAudioSend: cid, group, channel, type, length, the sound. */
    private fun shareAudio(session: Session, body: ByteBuffer) {
        val cid = body.long
        body.get()
        body.get()
        body.get()
        val sound = ByteArray(body.int).also { body.get(it) }
        if (session.room?.cid == cid) sharedAudio += session.uid to sound
    }

    /** A member not connected here (the teacher) sends palettes to everyone in the room of cid. */
    fun palette(cid: Long, vararg list: RoomPalette) {
        inRoom(cid).forEach { session -> session.room?.let { sendPalettes(session, it, 0, list.toList()) } }
    }

    /** The same, as the whole room's (global) palettes. */
    fun globalPalette(cid: Long, vararg list: RoomPalette) {
        inRoom(cid).forEach { session ->
            val lesson = session.room ?: return@forEach
            val reply = GlobalMolePaletteReply(lesson, list.toList())
            send(session, Header(ProtocolKeys.LiveRoom.GLOBAL_MOLE_PALLETTE, 0, reply.length(), 0, session.uid), reply)
        }
    }

    /** The teacher's laser pen: its points (fractions of the room's size) to everyone in the room of cid. */
    fun laserPen(cid: Long, vararg points: PointData) {
        inRoom(cid).forEach { session ->
            val body = LaserPenSend(LaserPenData(cid, 0, 0, points.toMutableList()))
            send(session, Header(ProtocolKeys.LiveMedia.LASER_PEN, 0, body.length(), 0, session.uid), body)
        }
    }

    /**
     * A member not connected here (fromUid, the teacher's desktop) shares its screen with the room
     * of cid: the screen's description (screen and block sizes, and the number of blocks).
     */
    fun screenDescription(cid: Long, fromUid: Long, screen: ScreenInfo, totalBlocks: Int) {
        val body = MultiScreenDescReply(screen, totalBlocks)
        inRoom(cid).forEach {
            send(it, Header(ProtocolKeys.LiveMedia.MULTI_SCREEN_DESC_TRANS, 0, body.length(), fromUid, it.uid), body)
        }
    }

    /**
     * Then one block of that screen (its picture, version of the block) to the room, in packets
     * of at most packetSize bytes.
     */
    fun screenBlock(cid: Long, fromUid: Long, screen: ScreenInfo, totalBlocks: Int, block: Int, version: Int, picture: ByteArray, packetSize: Int = 1200) {
        val parts = (picture.indices step packetSize).map { picture.copyOfRange(it, minOf(picture.size, it + packetSize)) }
        parts.forEachIndexed { index, part ->
            val body = MultiScreenDataTransSend(MultiScreenTransData(cid, 0, 0, 0, screen, totalBlocks.toShort(),
                block.toShort(), version, parts.size.toByte(), index.toByte(), part))
            inRoom(cid).forEach {
                send(it, Header(ProtocolKeys.LiveMedia.MULTI_SCREEN_DATA_TRANS, 0, body.length(), fromUid, it.uid), body)
            }
        }
    }

    private fun sendPalettes(session: Session, lesson: ClassroomStore.Lesson, group: Int, list: List<RoomPalette>) {
        val reply = MolePaletteReply(lesson, group, list)
        send(session, Header(ProtocolKeys.LiveRoom.MOLE_PALETTE, 0, reply.length(), 0, session.uid), reply)
    }

    /**
     * RoomTextMessageSend: courseId, sid, cid, group, time, option, message, sequence, appendix.
     * A member in that room is answered with the feedback on it; a message taken is kept and
     * relayed to the room's other members, one holding a shielded key word is not.
     */
    private fun relayText(session: Session, body: ByteBuffer) {
        body.long
        body.long
        val cid = body.long
        val group = body.get().toInt()
        val time = body.int
        val option = readString(body)
        val message = readString(body)
        val sequence = body.long
        val lesson = session.room?.takeIf { it.cid == cid } ?: return
        val chat = ClassroomStore.RoomChat(cid, session.uid, group, time, option, message, sequence)
        val code = if (shielded(message)) CHAT_SHIELDED else OK
        val ack = MessageAckReply(ProtocolKeys.LiveRoom.IM_MESSAGE_TEXT, code, sequence)
        send(session, Header(ProtocolKeys.LiveRoom.MESSAGE_RECEIVE_ACK, 0, ack.length(), 0, session.uid), ack)
        if (code == OK) deliverText(lesson, store.addRoomChat(chat))
    }

    /** Whether the content of a chat message (its JSON's "content") holds a shielded key word. */
    private fun shielded(message: String): Boolean {
        val content = runCatching { JsonParser.parseString(message).asJsonObject.get("content")?.asString }.getOrNull() ?: return false
        return store.keyWords.any { it.isNotEmpty() && content.contains(it) }
    }

    /** A chat message kept for the room, to everyone in it but its sender. */
    private fun deliverText(lesson: ClassroomStore.Lesson, chat: ClassroomStore.RoomChat) {
        val reply = RoomTextReply(lesson, chat)
        inRoom(lesson.cid).filter { it.uid != chat.fromUid }.forEach {
            send(it, Header(ProtocolKeys.LiveRoom.IM_MESSAGE_TEXT, 0, reply.length(), chat.fromUid, it.uid), reply)
        }
    }

    /**
     * A member not connected here (the teacher) says message (the content JSON) in the room of
     * lesson cid: kept and relayed to everyone in it.
     */
    fun text(cid: Long, fromUid: Long, message: String) {
        val lesson = store.lesson(cid) ?: return
        val chat = ClassroomStore.RoomChat(cid, fromUid, 0, now().toInt(), "", message, System.nanoTime())
        deliverText(lesson, store.addRoomChat(chat))
    }

    /** Every member of the lesson, online when it is in the room now. */
    private fun roomMembers(lesson: ClassroomStore.Lesson): List<RoomMember> {
        val present = inRoom(lesson.cid).associateBy { it.uid }
        return lesson.members.map { (uid, identity) ->
            val account = store.user(uid)
            val session = present[uid]
            RoomMember(
                uid, session != null, identity, session?.equipments ?: 0, session?.alias ?: "",
                account?.nickName ?: "", account?.mobile ?: "", session?.clientType ?: 0,
                if (uid in lesson.boardAuthorised) 1L else 0L
            )
        }
    }

    private fun inRoom(cid: Long): List<Session> = sessions.filter { it.room?.cid == cid }

    private fun notifyExit(session: Session, lesson: ClassroomStore.Lesson, uid: Long, identity: Int, reason: Int) {
        val reply = ExitRoomNotifyReply(lesson, uid, identity, reason)
        send(session, Header(ProtocolKeys.LiveRoom.EXIT_CLASSROOM_NOTIFY, 0, reply.length(), 0, session.uid), reply)
    }

    /** The uids in the room of lesson cid now. */
    fun roomUids(cid: Long): List<Long> = inRoom(cid).map { it.uid }

    /**
     * The teacher closes the room: each member in it is told it leaves for reason and is out.
     */
    fun closeRoom(cid: Long, reason: Int = REASON_ROOM_CLOSED) {
        inRoom(cid).forEach { session ->
            val lesson = session.room ?: return@forEach
            session.room = null
            store.addRoomStay(lesson, session.uid, session.enteredAt, now())
            notifyExit(session, lesson, session.uid, lesson.members[session.uid] ?: 0, reason)
        }
    }

    /** The server's system notice (tag 3: upload the client log, 7: maintenance JSON) to the member uid's connections. */
    fun systemNotice(uid: Long, tag: Int, text: String, data: ByteArray = ByteArray(0)) {
        val body = SystemNoticeReply(tag, data, text)
        sessions.filter { it.uid == uid }.forEach {
            send(it, Header(ProtocolKeys.Basic.SYSTEM_CUSTOM_MESSAGE_NOTIFY, 0, body.length(), 0, uid), body)
        }
    }

    private fun cdnJson(): String =
        """{"www":[{"static":{"name":"standin-static","address":"${store.cdnStatic}"},""" +
            """"dynamic":{"name":"standin-dynamic","address":"${store.cdnDynamic}"}}],"version":1}"""

    /** 127.0.0.1 as the SDK reads an address: network order, highest byte first. */
    private fun loopbackIp(): Int = ByteBuffer.wrap(InetAddress.getLoopbackAddress().address).int

    private fun readString(buffer: ByteBuffer): String {
        val start = buffer.position()
        while (buffer.get() != 0.toByte()) {
        }
        return String(buffer.array(), buffer.arrayOffset() + start, buffer.position() - start - 1, Charsets.UTF_8)
    }

    override fun close() {
        running = false
        http.close()
        server.close()
        clients.forEach { it.close() }
    }
}
