// Stand-in for the classroom server: the answers about the SDK's data — cluster and school
// snapshots (V2), clusters with their config and members, user info in bulk, friend request
// lists — each computed from the request and the ClassroomStore, and written in the layout that
// the SDK's matching *ReceivedBody reads.
package standin.classroom

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolKeys
import java.nio.ByteBuffer

internal class ClassroomDataReplies(private val store: ClassroomStore) {

    companion object {
        const val OK = 0
        const val NOT_FOUND = 0x03060001

        // The type of a text message in an IMMessage.
        const val TEXT_MESSAGE = 50724904
    }

    /** The answer to a data request of the logged-in uid; null for a command this part does not serve. */
    fun answer(uid: Long, command: Int, body: ByteBuffer): SendBody? = when (command) {
        ProtocolKeys.SnapShot.CLUSTER_SNAPSHOT_V2 -> clusterSnapshot(uid, body.long)
        ProtocolKeys.SnapShot.SCHOOL_SNAPSHOT_V2 -> schoolSnapshot(uid, body.long)
        ProtocolKeys.IM.MULTI_GROUP_AND_CONFIG_INFO -> clustersAndConfig(uid, body)
        ProtocolKeys.IM.MULTI_GROUP_MEMBERS -> clusterMembers(uid, body)
        ProtocolKeys.User.MULTI_USER_GENERAL_INFO -> users(body)
        ProtocolKeys.Contact.NEW_GET_FRIEND_ASK_LIST, ProtocolKeys.Contact.NEW_GET_ASK_FRIEND_LIST -> friendRequests(body.long)
        else -> null
    }

    /**
     * ClusterSnapV2ReceivedBody: the clusters of the uid changed after the client's tag (all of
     * them for tag 0), each with its info, the user's config, its last message and the member bit.
     */
    private fun clusterSnapshot(uid: Long, tag: Long): SendBody {
        val changed = store.clustersOf(uid).filter { it.version > tag }
        return Reply({
            int(OK)
            long(store.snapshotTime())
            long(tag)
            short(1)
            short(0)
            int(0)                                      // top clusters
            int(changed.size)
            changed.forEach { cluster ->
                val last = store.lastMessage(cluster.clusterId, cluster.clusterType)
                long(cluster.clusterId)
                short(cluster.clusterType.toInt())
                short(0x01 or 0x02 or 0x08 or (if (last != null) 0x04 else 0))
                long(cluster.version)                   // info time tag
                byte(1)                                 // status
                long(cluster.version)                   // config time tag
                long(0)                                 // read cursor
                if (last != null) {
                    long(last.msgId)
                    int(1)                              // displayable messages
                    long(0)                             // at flag
                    textMessage(last)
                }
            }
        })
    }

    /** IMMessage of a text, without push content. */
    private fun Reply.Writer.textMessage(message: ClassroomStore.Message) {
        val option = """{"strTalker":"${store.user(message.sourceUid)?.nickName ?: ""}","content":"${message.text}"}"""
        long(message.msgId)
        long(message.sourceUid)
        int(TEXT_MESSAGE)
        int(8 + option.toByteArray(Charsets.UTF_8).size + 1 + 2)
        long(0)                                         // reply to
        string(option)
        short(0)                                        // at targets
        int(message.timestamp)
    }

    /**
     * SchoolSnapV2ReceivedBody: the courses of the uid's lessons, with the lessons changed after
     * the client's tag and the uid's identity in each.
     */
    private fun schoolSnapshot(uid: Long, tag: Long): SendBody {
        val lessons = store.lessons().filter { uid in it.members && store.lessonVersion(it.cid) > tag }
        val courses = lessons.groupBy { it.sid to it.courseId }
        return Reply({
            int(OK)
            long(store.snapshotTime())
            long(tag)
            short(1)
            short(0)
            int(courses.size)
            courses.forEach { (key, courseLessons) ->
                long(key.second)
                long(key.first)
                short(0x01 or 0x02)
                long(courseLessons.maxOf { store.lessonVersion(it.cid) })
                short(1)                                // course type
                byte(1)                                 // course status
                long(courseLessons.maxOf { store.lessonVersion(it.cid) })
                byte(0)                                 // auto pay identity
                int(courseLessons.size)
                courseLessons.forEach { lesson ->
                    long(lesson.cid)
                    short(0x01 or 0x04)
                    long(store.lessonVersion(lesson.cid))
                    short(0)                            // lesson type
                    byte(lesson.status)
                    byte(0)                             // prelect status
                    int(lesson.startTime.toInt())
                    long(store.lessonVersion(lesson.cid))
                    byte(lesson.members.getValue(uid))
                }
            }
        })
    }

    /** MultiClusterAndConfigInfoSend -> MultiClusterAndConfigInfoReceived. */
    private fun clustersAndConfig(uid: Long, body: ByteBuffer): SendBody {
        body.short
        val asked = List(body.get().toInt() and 0xff) { body.long to body.short }
        return Reply({
            int(OK)
            short(1)
            short(0)
            byte(asked.size)
            asked.forEach { (id, type) ->
                val cluster = store.cluster(id, type)?.takeIf { uid in it.members }
                if (cluster == null) {
                    int(NOT_FOUND)
                    long(id)
                    short(type.toInt())
                } else {
                    int(OK)
                    long(cluster.clusterId)
                    short(cluster.clusterType.toInt())
                    long(cluster.version)
                    long(cluster.sid)
                    byte(1)                             // status
                    long(cluster.ownerUid)
                    string(cluster.name)
                    long(0)                             // attribute
                    byte(0)                             // auth type
                    byte(0)                             // member card permission
                    int(0)                              // global member settings
                    string("")                          // notice
                    string("")                          // brief
                    string("")                          // avatar
                    long(cluster.version)               // user config
                    string("")
                    byte(0)
                    int(0)
                    string("")
                    long(0)
                }
            }
        })
    }

    /** MultiClusterMembersSend -> MultiClusterMembersReceived; clusters the uid is not in come back empty. */
    private fun clusterMembers(uid: Long, body: ByteBuffer): SendBody {
        body.short
        val asked = List(body.get().toInt() and 0xff) { Triple(body.long, body.short, body.long) }
        return Reply({
            int(OK)
            short(1)
            short(0)
            byte(asked.size)
            asked.forEach { (id, type, clientTag) ->
                val members = store.cluster(id, type)?.takeIf { uid in it.members }?.members ?: emptyMap()
                int(OK)
                long(id)
                short(type.toInt())
                long(clientTag)
                short(members.size)
                members.forEach { (memberUid, identity) ->
                    long(memberUid)
                    long(1)                             // time tag
                    byte(1)                             // status
                    string(store.user(memberUid)?.nickName ?: "")
                    byte(identity)
                    byte(0)                             // class identity
                    int(0)                              // settings
                    byte(0)                             // gender
                    string("")
                    string("")
                    string("")
                    int(0)
                }
            }
        })
    }

    /** MultiUserGeneralInfoSend -> MultiUserGeneralReceived; an unknown uid answers with a code. */
    private fun users(body: ByteBuffer): SendBody {
        body.short
        val uids = List(body.get().toInt() and 0xff) { body.long }
        return Reply({
            int(OK)
            short(1)
            short(0)
            byte(uids.size)
            uids.forEach { uid ->
                val user = store.user(uid)
                int(if (user != null) OK else ClassroomServer.USER_NOT_FOUND)
                long(uid)
                if (user != null) {
                    long(1)
                    string(user.mobile)
                    string(user.nickName)
                    string("")
                    byte(0)
                    string("")
                    string("")
                    string("")
                }
            }
        })
    }

    /** FriendRequestListSend -> FriendRequestListReceived: the store keeps no friend requests. */
    private fun friendRequests(tag: Long): SendBody = Reply({
        int(OK)
        long(tag)
        long(tag)
        short(1)
        short(0)
        int(0)
    })
}
