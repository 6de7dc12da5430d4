// Stand-in for the classroom server: its data, held in memory — accounts with their tickets
// (passwords), users, lessons with their members, the CDN node handed out after check-in, the
// students' after-class evaluations of their teachers and the teachers' of their students, the
// members' times in the rooms; clusters (group chats) with their members and
// messages, the cloud disk of each user, and what the HTTP side was sent (COS objects, monitor
// pictures, client logs); schools' package and free-period ends, users' class notes.
package standin.classroom

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

class ClassroomStore {

    data class Account(val account: String, val ticket: String, val uid: Long, val nickName: String, val mobile: String)

    /**
     * A lesson runs from startTime for duration seconds; members may enter from enterAhead
     * seconds before its start. members maps uid to the identity in the room; boardAuthorised
     * holds the members authorised to draw on the board.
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
        val members: Map<Long, Int>,
        val status: Int = 1,
        val boardAuthorised: Set<Long> = emptySet()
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
        lessonVersions[lesson.cid] = snapshotTime.incrementAndGet()
    }

    fun lesson(cid: Long): Lesson? = lessons[cid]

    fun lesson(sid: Long, courseId: Long, cid: Long): Lesson? =
        lessons[cid]?.takeIf { it.sid == sid && it.courseId == courseId }

    /** The evaluation that student uid gave the teacher of lesson cid, if any. */
    fun teacherComment(cid: Long, uid: Long): TeacherComment? = teacherComments[cid to uid]

    fun setTeacherComment(cid: Long, uid: Long, comment: TeacherComment) {
        teacherComments[cid to uid] = comment
    }

    /** The teacher's evaluation of one student of a lesson: stars 0 (none given) to 5 and a comment. */
    data class StudentComment(val starNum: Int, val comment: String)

    private val studentComments = ConcurrentHashMap<Pair<Long, Long>, StudentComment>()

    /** The teacher's evaluations of the students of lesson cid, by student uid. */
    fun studentComments(cid: Long): Map<Long, StudentComment> =
        studentComments.filterKeys { it.first == cid }.mapKeys { it.key.second }

    fun setStudentComment(cid: Long, uid: Long, comment: StudentComment) {
        studentComments[cid to uid] = comment
    }

    /**
     * A member's time in a lesson's room: first entry and last exit (seconds), the seconds spent
     * in the room, and of those the seconds within the lesson's time.
     */
    data class RoomStay(val firstEnter: Long, val lastExit: Long, val consumed: Long, val online: Long) {
        /** This stay followed by a later one. */
        operator fun plus(later: RoomStay) = RoomStay(firstEnter, later.lastExit, consumed + later.consumed, online + later.online)
    }

    private val roomStays = ConcurrentHashMap<Pair<Long, Long>, RoomStay>()

    /** The members' times in the room of lesson cid, by uid. */
    fun roomStays(cid: Long): Map<Long, RoomStay> = roomStays.filterKeys { it.first == cid }.mapKeys { it.key.second }

    /** Adds a member's stay in the room of [lesson] from [enter] to [exit]. */
    fun addRoomStay(lesson: Lesson, uid: Long, enter: Long, exit: Long) {
        roomStays.merge(lesson.cid to uid, stay(lesson, enter, exit), RoomStay::plus)
    }

    /** A stay in the room of [lesson] from [enter] to [exit]. */
    fun stay(lesson: Lesson, enter: Long, exit: Long): RoomStay {
        val within = maxOf(0L, minOf(exit, lesson.startTime + lesson.duration) - maxOf(enter, lesson.startTime))
        return RoomStay(enter, exit, exit - enter, within)
    }
    /**
     * A cluster (group chat): members maps uid to the member's identity. version is the snapshot
     * time of its last change, as the store counts them.
     */
    data class Cluster(
        val clusterId: Long,
        val clusterType: Short,
        val sid: Long,
        val name: String,
        val ownerUid: Long,
        val members: Map<Long, Int>,
        val version: Long
    )

    data class Message(val msgId: Long, val clusterId: Long, val clusterType: Short, val sourceUid: Long, val text: String, val timestamp: Int)

    data class CloudFolder(val folderId: Long, val ownerUid: Long, val parentId: Long, val name: String, val upTime: Long)

    data class CloudFile(val fileId: Long, val ownerUid: Long, val folderId: Long, val name: String, val ext: String, val size: Long, val upTime: Long)

    /** The snapshot time: every change of a cluster or lesson takes the next value. */
    private val snapshotTime = AtomicLong(0)
    private val lessonVersions = ConcurrentHashMap<Long, Long>()
    private val clusters = ConcurrentHashMap<Pair<Long, Short>, Cluster>()
    private val messages = CopyOnWriteArrayList<Message>()
    private val nextId = AtomicLong(1_000)
    private val folders = ConcurrentHashMap<Long, CloudFolder>()
    private val files = ConcurrentHashMap<Long, CloudFile>()

    /** What the HTTP side received: COS objects by path, monitor pictures, client logs. */
    val cosObjects = ConcurrentHashMap<String, ByteArray>()
    val monitorPictures = CopyOnWriteArrayList<Map<String, String>>()
    val clientLogs = CopyOnWriteArrayList<Pair<Long, ByteArray>>()

    /** Each client function's description (its new-feature prompt, as JSON), by function name. */
    val functionDescriptions = ConcurrentHashMap<String, String>()

    fun snapshotTime(): Long = snapshotTime.get()

    fun lessonVersion(cid: Long): Long = lessonVersions[cid] ?: 0

    fun lessons(): List<Lesson> = lessons.values.toList()

    fun accounts(): List<Account> = accounts.values.toList()

    fun addCluster(clusterId: Long, clusterType: Short, sid: Long, name: String, ownerUid: Long, members: Map<Long, Int>): Cluster {
        val cluster = Cluster(clusterId, clusterType, sid, name, ownerUid, members, snapshotTime.incrementAndGet())
        clusters[clusterId to clusterType] = cluster
        return cluster
    }

    fun cluster(clusterId: Long, clusterType: Short): Cluster? = clusters[clusterId to clusterType]

    fun clustersOf(uid: Long): List<Cluster> = clusters.values.filter { uid in it.members }.sortedBy { it.clusterId }

    /** A text message to a cluster; it changes the cluster's snapshot time. */
    fun addMessage(clusterId: Long, clusterType: Short, sourceUid: Long, text: String, timestamp: Int): Message {
        val cluster = clusters.getValue(clusterId to clusterType)
        val message = Message(nextId.incrementAndGet(), clusterId, clusterType, sourceUid, text, timestamp)
        messages += message
        clusters[clusterId to clusterType] = cluster.copy(version = snapshotTime.incrementAndGet())
        return message
    }

    fun lastMessage(clusterId: Long, clusterType: Short): Message? =
        messages.lastOrNull { it.clusterId == clusterId && it.clusterType == clusterType }

    /** The root folder of a user's cloud disk, made the first time it is asked for. */
    fun rootFolder(uid: Long): CloudFolder =
        folders.values.firstOrNull { it.ownerUid == uid && it.parentId == 0L }
            ?: CloudFolder(nextId.incrementAndGet(), uid, 0, "", now()).also { folders[it.folderId] = it }

    fun addFolder(uid: Long, parentId: Long, name: String): CloudFolder =
        CloudFolder(nextId.incrementAndGet(), uid, parentId, name, now()).also { folders[it.folderId] = it }

    fun addFile(uid: Long, folderId: Long, name: String, ext: String, size: Long): CloudFile =
        CloudFile(nextId.incrementAndGet(), uid, folderId, name, ext, size, now()).also { files[it.fileId] = it }

    /** A folder of the user; null when the user has no such folder. */
    fun folder(uid: Long, folderId: Long): CloudFolder? = folders[folderId]?.takeIf { it.ownerUid == uid }

    /** Deletes folders (with all they hold) and files of the user; false, deleting nothing, when one is not the user's. */
    fun delete(uid: Long, folderIds: List<Long>, fileIds: List<Long>): Boolean {
        if (folderIds.any { folder(uid, it) == null } || fileIds.any { files[it]?.ownerUid != uid }) return false
        fileIds.forEach { files.remove(it) }
        folderIds.forEach { deleteFolder(it) }
        return true
    }

    private fun deleteFolder(folderId: Long) {
        folders.remove(folderId)
        files.values.removeIf { it.folderId == folderId }
        folders.values.filter { it.parentId == folderId }.forEach { deleteFolder(it.folderId) }
    }

    fun folders(uid: Long, parentId: Long): List<CloudFolder> =
        folders.values.filter { it.ownerUid == uid && it.parentId == parentId }.sortedBy { it.folderId }

    fun files(uid: Long, folderId: Long): List<CloudFile> =
        files.values.filter { it.ownerUid == uid && it.folderId == folderId }.sortedBy { it.fileId }

    /** Renames a file of the user; false when the user has no such file. */
    fun renameFile(uid: Long, fileId: Long, name: String): Boolean {
        val file = files[fileId]?.takeIf { it.ownerUid == uid } ?: return false
        files[fileId] = file.copy(name = name, upTime = now())
        return true
    }

    fun renameFolder(uid: Long, folderId: Long, name: String): Boolean {
        val folder = folders[folderId]?.takeIf { it.ownerUid == uid } ?: return false
        folders[folderId] = folder.copy(name = name, upTime = now())
        return true
    }

    /** A school's paid package and free period, both ending at a time in seconds. */
    data class SchoolCurrency(val packageExpireTime: Long, val freeExpireTime: Long)

    /** A note a user took in a lesson (cid) of a course. */
    data class ClassNote(val id: Long, val uid: Long, val courseId: Long, val cid: Long, val text: String, val upTime: Long)

    private val schoolCurrencies = ConcurrentHashMap<Long, SchoolCurrency>()
    private val classNotes = CopyOnWriteArrayList<ClassNote>()

    fun setSchoolCurrency(sid: Long, currency: SchoolCurrency) {
        schoolCurrencies[sid] = currency
    }

    fun schoolCurrency(sid: Long): SchoolCurrency? = schoolCurrencies[sid]

    fun addClassNote(uid: Long, courseId: Long, cid: Long, text: String): ClassNote =
        ClassNote(nextId.incrementAndGet(), uid, courseId, cid, text, now()).also { classNotes += it }

    /** The user's notes in a course after note afterId, oldest first, at most size of them. */
    fun classNotes(uid: Long, courseId: Long, afterId: Long, size: Int): List<ClassNote> =
        classNotes.filter { it.uid == uid && it.courseId == courseId && it.id > afterId }.sortedBy { it.id }.take(size)
    /**
     * A chat message of a lesson's room: message is the client's content JSON (msgID, content,
     * sendName, type), time in seconds, sequence the sender's own number for it.
     */
    data class RoomChat(val cid: Long, val fromUid: Long, val group: Int, val time: Int, val option: String, val message: String, val sequence: Long)

    private val roomChats = CopyOnWriteArrayList<RoomChat>()

    /** The room chat's shielded key words: a message whose content holds one is refused. */
    val keyWords = CopyOnWriteArrayList<String>()

    fun addRoomChat(chat: RoomChat): RoomChat = chat.also { roomChats += it }

    fun roomChats(cid: Long): List<RoomChat> = roomChats.filter { it.cid == cid }

    private fun now(): Long = System.currentTimeMillis() / 1000
}
