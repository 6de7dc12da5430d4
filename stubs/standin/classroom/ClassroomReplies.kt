// Stand-in for the classroom server: the bodies it answers with, each written in the layout that
// the SDK's matching *ReceivedBody reads (NewLoadBalance, CheckIn, ServiceTime, CDN, Login,
// UserGeneralInfo, ClassInfo, RoomVerify, EnterRoom, ExitRoomNotify, MolePalette, GlobalMolePalette).
// Also the room chat's RoomTextMessage and RoomMessageReceiveAckNotify.
// Also the members' times in a room (RoomTeachTimeStatisticsInfo).
// Also the room's footpaths (MoleFootPath).
// Also a shared screen's description (MultiScreenDescNotify).
// Also the server's system notices (SystemCustomMessageNotify).
package standin.classroom

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.liveroom.FootPath
import cn.galsalor.protocol.liveroom.ScreenInfo
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream

/**
 * A body built by writing its fields in order; strings end with one zero byte.
 */
open class Reply(write: Writer.() -> Unit) : SendBody() {

    class Writer(private val out: DataOutputStream) {
        fun int(value: Int) = out.writeInt(value)
        fun long(value: Long) = out.writeLong(value)
        fun short(value: Int) = out.writeShort(value)
        fun byte(value: Int) = out.writeByte(value)
        fun bytes(value: ByteArray) = out.write(value)
        fun string(value: String) {
            out.write(value.toByteArray(Charsets.UTF_8))
            out.writeByte(0)
        }
    }

    private val bytes: ByteArray = ByteArrayOutputStream().also { Writer(DataOutputStream(it)).write() }.toByteArray()

    override fun length(): Int = bytes.size

    override fun encode(): ByteArray = bytes
}

/** NewLoadBalanceReceivedBody: code, server ip, port count and ports, server name. */
class LoadBalanceReply(code: Int, ip: Int, ports: List<Int>, name: String) : Reply({
    int(code)
    int(ip)
    short(ports.size)
    ports.forEach { short(it) }
    string(name)
})

/** CheckInReceivedBody: code, 16-byte session, upgrade info (two strings), sms length and text, maintenance. */
class CheckInReply(code: Int, session: ByteArray, currentVersion: String, upgradeAddress: String) : Reply({
    int(code)
    bytes(session.copyOf(16))
    string(currentVersion)
    string(upgradeAddress)
    int(0)
    string("")
    int(0)
})

/** ServiceTimeReceived: code, server time in seconds. */
class ServiceTimeReply(code: Int, seconds: Int) : Reply({
    int(code)
    int(seconds)
})

/** CDNReceivedBody: code, the CdnInfo JSON. */
class CdnReply(code: Int, json: String) : Reply({
    int(code)
    string(json)
})

/** LoginReceivedBody: code, uid, server time, last login time (all written, also on failure). */
class LoginReply(code: Int, uid: Long, serverTime: Int, lastLoginTime: Int) : Reply({
    int(code)
    long(uid)
    int(serverTime)
    int(lastLoginTime)
})

/** UserGeneralInfoReceivedBody: code, then on success the uid and UserGeneralInfo. */
class UserGeneralReply(code: Int, user: ClassroomStore.Account?) : Reply({
    int(code)
    if (code == 0 && user != null) {
        long(user.uid)
        long(0)
        string(user.mobile)
        string(user.nickName)
        string("")
        byte(0)
        string("")
        string("")
        string("")
    }
})

/**
 * ClassInfoReceivedBody: code, sid, courseId, then a whole ClassInfo, which the SDK reads on every
 * code; an unknown lesson goes out as an empty one.
 */
class ClassInfoReply(code: Int, sid: Long, courseId: Long, cid: Long, lesson: ClassroomStore.Lesson?, prelectResult: Int) : Reply({
    int(code)
    long(sid)
    long(courseId)
    long(cid)
    long(0)                                   // timeTag
    byte(lesson?.status ?: 0)                 // status
    short(0)                                  // type
    int(0)                                    // classIndex
    long(0)                                   // classAttribute
    byte(0)                                   // publicType
    short(0)                                  // publicLimit
    int(lesson?.startTime?.toInt() ?: 0)
    byte(0)                                   // studyType
    int(lesson?.duration ?: 0)                // prelectTimeLength
    byte(prelectResult)
    long(lesson?.teacherUid ?: 0)
    string(lesson?.teacherName ?: "")
    string(lesson?.name ?: "")
    string("")                                // photoURL
    string("")                                // notice
    string("")                                // brief
    string("")                                // presetPublicCourseWare
    int(0)                                    // preset private courseware count
    int(0)                                    // user settings count
})

/** RoomVerifyReceived: code, then on success the RoomVerifyInfo fields. */
class RoomVerifyReply(code: Int, lesson: ClassroomStore.Lesson?, identity: Int) : Reply({
    int(code)
    if (code == 0 && lesson != null) {
        long(lesson.courseId)
        long(lesson.sid)
        long(lesson.cid)
        byte(identity)
        int(lesson.startTime.toInt())
        int(lesson.enterAhead)
        byte(0)                               // isKickedOut
        int(lesson.duration)                  // allowEnterTime
    }
})

/** A member of a room as RoomMemberInfo reads it (not a notify: the online byte is there). */
class RoomMember(
    val uid: Long,
    val online: Boolean,
    val identity: Int,
    val equipments: Long,
    val alias: String,
    val nickname: String,
    val mobile: String,
    val clientType: Int,
    /** Member settings' flags: bit 0 authorised to draw on the board. */
    val flags: Long = 0
)

/** EnterRoomReceived: code, then on success the RoomBasicInfo: ids, global settings, members. */
class EnterRoomReply(code: Int, lesson: ClassroomStore.Lesson?, members: List<RoomMember>) : Reply({
    int(code)
    if (code == 0 && lesson != null) {
        long(lesson.courseId)
        long(lesson.sid)
        long(lesson.cid)
        long(0)                               // global user settings
        int(members.size)
        members.forEach {
            long(it.uid)
            byte(if (it.online) 1 else 0)
            byte(it.identity)
            repeat(6) { byte(0) }             // group, role, invisible and their planned values
            repeat(3) { byte(0) }             // reserved
            long(it.flags)                    // member settings: flags, then two ints
            int(0)
            int(0)
            long(it.equipments)
            string(it.alias)
            string(it.nickname)
            string(it.mobile)
            int(it.clientType)
            byte(0)                           // client os flag
        }
    }
})

/** ExitRoomNotify: the lesson, the member who leaves, its identity and the reason. */
class ExitRoomNotifyReply(lesson: ClassroomStore.Lesson, uid: Long, identity: Int, reason: Int) : Reply({
    long(lesson.courseId)
    long(lesson.sid)
    long(lesson.cid)
    long(uid)
    byte(identity)
    byte(reason)
})

/** SystemCustomMessageNotify: the tag (data type), the data's length and bytes, the text. */
class SystemNoticeReply(tag: Int, data: ByteArray, text: String) : Reply({
    int(tag)
    int(data.size)
    bytes(data)
    string(text)
})

/** One palette of a room's mole palette: color, bound uid, stamp, data. */
data class RoomPalette(val color: String, val boundUid: Long, val stamp: Int, val data: ByteArray)

/** MolePaletteReceived: courseId, sid, cid, group, palette count, then each palette. */
class MolePaletteReply(lesson: ClassroomStore.Lesson, group: Int, palettes: List<RoomPalette>) : Reply({
    long(lesson.courseId)
    long(lesson.sid)
    long(lesson.cid)
    byte(group)
    int(palettes.size)
    palettes.forEach {
        string(it.color)
        long(it.boundUid)
        short(it.stamp)
        int(it.data.size)
        bytes(it.data)
    }
})

/** GlobalMolePaletteReceived: courseId, sid, cid, palette count, then each (owner, color, stamp, data). */
class GlobalMolePaletteReply(lesson: ClassroomStore.Lesson, palettes: List<RoomPalette>) : Reply({
    long(lesson.courseId)
    long(lesson.sid)
    long(lesson.cid)
    int(palettes.size)
    palettes.forEach {
        long(it.boundUid)
        string(it.color)
        short(it.stamp)
        int(it.data.size)
        bytes(it.data)
    }
})

/** RoomTextMessageReceived: courseId, sid, cid, group, time, option, message, sequence, appendix. */
class RoomTextReply(lesson: ClassroomStore.Lesson, chat: ClassroomStore.RoomChat) : Reply({
    long(lesson.courseId)
    long(lesson.sid)
    long(lesson.cid)
    byte(chat.group)
    int(chat.time)
    string(chat.option)
    string(chat.message)
    long(chat.sequence)
    int(0)
})

/** RoomMessageReceiveAckNotify: count, then command, feedback code, sequence, appendix per ack. */
class MessageAckReply(command: Int, code: Int, sequence: Long) : Reply({
    short(1)
    int(command)
    int(code)
    long(sequence)
    int(0)
})

/**
 * RoomTeachTimeStatisticsInfoReceived: code; on success courseId, sid, cid, the lesson's start and
 * end, member count, then each member's uid, identity, whether it may dismiss the class (the
 * lesson's teacher), first entry, last exit, seconds in the room and seconds within the lesson.
 */
class TeachTimeStatisticsReply(code: Int, lesson: ClassroomStore.Lesson?, stays: Map<Long, ClassroomStore.RoomStay>) : Reply({
    int(code)
    if (lesson != null) {
        long(lesson.courseId)
        long(lesson.sid)
        long(lesson.cid)
        int(lesson.startTime.toInt())
        int((lesson.startTime + lesson.duration).toInt())
        int(stays.size)
        stays.forEach { (uid, stay) ->
            long(uid)
            byte(lesson.members[uid] ?: 0)
            byte(if (uid == lesson.teacherUid) 1 else 0)
            int(stay.firstEnter.toInt())
            int(stay.lastExit.toInt())
            int(stay.consumed.toInt())
            int(stay.online.toInt())
        }
    }
})

/** MoleFootPathReceived: courseId, sid, cid, group, footpath count, then each (crumb, path, prints: stamp, size, data). */
class MoleFootPathReply(lesson: ClassroomStore.Lesson, group: Int, footPaths: List<FootPath>) : Reply({
    long(lesson.courseId)
    long(lesson.sid)
    long(lesson.cid)
    byte(group)
    int(footPaths.size)
    footPaths.forEach { path ->
        byte(path.crumb.toInt())
        string(path.path)
        int(path.footPrints.size)
        path.footPrints.forEach {
            short(it.stamp.toInt())
            int(it.data.size)
            bytes(it.data)
        }
    }
})

/** MultiScreenDescNotify: the screen info's length (8) and its four shorts, then the number of blocks. */
class MultiScreenDescReply(screen: ScreenInfo, totalBlocks: Int) : Reply({
    int(8)
    short(screen.blockWidth.toInt())
    short(screen.blockHeight.toInt())
    short(screen.screenWidth.toInt())
    short(screen.screenHeight.toInt())
    short(totalBlocks)
})
