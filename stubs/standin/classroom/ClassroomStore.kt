// Stand-in for the classroom server: its data, held in memory — accounts with their tickets
// (passwords), users, lessons with their members, the CDN node handed out after check-in, and the
// students' after-class evaluations of their teachers.
package standin.classroom

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class ClassroomStore {

    data class Account(val account: String, val ticket: String, val uid: Long, val nickName: String, val mobile: String)

    /**
     * A lesson runs from startTime for duration seconds; members may enter from enterAhead
     * seconds before its start. members maps uid to the identity in the room.
     */
    data class Lesson(
        val sid: Long,
        val courseId: Long,
        val cid: Long,
        val name: String,
        val teacherUid: Long,
        val teacherName: String,
        val startTime: Long,
        val duration: Int,
        val enterAhead: Int,
        val members: Map<Long, Int>
    )

    /** A student's evaluation of the teacher of one lesson: stars 1 to 5 and a comment. */
    data class TeacherComment(val starNum: Int, val comment: String)

    private val nextUid = AtomicLong(10_000)
    private val accounts = ConcurrentHashMap<String, Account>()
    private val lessons = ConcurrentHashMap<Long, Lesson>()
    private val teacherComments = ConcurrentHashMap<Pair<Long, Long>, TeacherComment>()

    @Volatile
    var cdnStatic = "http://127.0.0.1/static/"

    @Volatile
    var cdnDynamic = "http://127.0.0.1/dynamic/"

    fun addAccount(account: String, ticket: String, nickName: String = account, mobile: String = ""): Account {
        val entry = Account(account, ticket, nextUid.incrementAndGet(), nickName, mobile)
        accounts[account] = entry
        return entry
    }

    fun account(account: String): Account? = accounts[account]

    fun user(uid: Long): Account? = accounts.values.firstOrNull { it.uid == uid }

    fun addLesson(lesson: Lesson) {
        lessons[lesson.cid] = lesson
    }

    fun lesson(cid: Long): Lesson? = lessons[cid]

    fun lesson(sid: Long, courseId: Long, cid: Long): Lesson? =
        lessons[cid]?.takeIf { it.sid == sid && it.courseId == courseId }

    /** The evaluation that student uid gave the teacher of lesson cid, if any. */
    fun teacherComment(cid: Long, uid: Long): TeacherComment? = teacherComments[cid to uid]

    fun setTeacherComment(cid: Long, uid: Long, comment: TeacherComment) {
        teacherComments[cid to uid] = comment
    }
}
