// Stand-in for the classroom server: a small working server on 127.0.0.1 that speaks the SDK's
// Medusa protocol (40-byte header, body, footer byte, as Header and Medusa.encode write them) for
// load balance (answering this machine), check-in, server time, CDN, heartbeat, login, user info,
// class info and room verify, from a ClassroomStore held in memory. One port serves both the load
// balance and the access server.
package standin.classroom

import cn.galsalor.medusa.Config
import cn.galsalor.medusa.Medusa
import cn.galsalor.medusa.protocol.Header
import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.medusa.protocol.SendPack
import cn.galsalor.protocol.ProtocolKeys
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

        // prelectResult of a lesson: before its start, running, after its end.
        const val NOT_STARTED = 1
        const val RUNNING = 2
        const val ENDED = 3
    }

    private val server = ServerSocket(port, 50, InetAddress.getLoopbackAddress())
    private val clients = CopyOnWriteArrayList<Socket>()

    @Volatile
    private var running = true

    /** Seconds added to this machine's clock for the time the server tells. */
    @Volatile
    var clockOffsetSeconds = 0L

    /** Commands received, in order, for a look at what a client asked. */
    val received = CopyOnWriteArrayList<Int>()

    val port: Int get() = server.localPort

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

    /** Each connection keeps the uid that logged in on it. */
    private class Session(val output: OutputStream) {
        @Volatile
        var uid = 0L
    }

    private fun serve(socket: Socket) {
        val session = Session(socket.getOutputStream())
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
            else -> return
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
        server.close()
        clients.forEach { it.close() }
    }
}
