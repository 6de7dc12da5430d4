/*
 * Holds one stored chat message and converts incoming protocol payloads into the typed element
 * objects the entity keeps. Raw data enters through setElemType, setAffixTimestamp and
 * setElemWithMsgData, which parse the payload by type with Gson and pass it to buildElem.
 * buildElem fills sender fields and may write inline media bytes to files. For revoke, shield and
 * change messages it also rewrites a target message in the MessageDao. Stored JSON elements come
 * back through setElemWithElemData, getElemEntity returns the elem cast to its concrete class,
 * read and delete flags are pushed through the chat controller, and the whole entity travels as a
 * Parcelable.
 */
package cn.galsalor.storage.database.entity.im

import android.os.Parcel
import android.os.Parcelable
import cn.galsalor.control.ControlFactory
import cn.galsalor.control.chatController
import cn.galsalor.protocol.cluster.AttachmentUpdateMsgData
import cn.galsalor.protocol.cluster.BannedMsgData
import cn.galsalor.protocol.cluster.CardMsgData
import cn.galsalor.protocol.cluster.ClassCardMsgData
import cn.galsalor.protocol.cluster.MsgData
import cn.galsalor.protocol.cluster.EmotionMsgData
import cn.galsalor.protocol.cluster.EventMsgData
import cn.galsalor.protocol.cluster.EventMsgType
import cn.galsalor.protocol.cluster.FileMsgData
import cn.galsalor.protocol.cluster.FreeMeetingMsgData
import cn.galsalor.protocol.cluster.ImageMsgData
import cn.galsalor.protocol.cluster.MeetingMsgData
import cn.galsalor.protocol.cluster.MsgType
import cn.galsalor.protocol.cluster.RawMsgData
import cn.galsalor.protocol.cluster.RevokeMsgData
import cn.galsalor.protocol.cluster.ShieldMsgData
import cn.galsalor.protocol.cluster.ShieldedMsgData
import cn.galsalor.protocol.cluster.TaskMsgData
import cn.galsalor.protocol.cluster.TempRoomMsgData
import cn.galsalor.protocol.cluster.TestPagerMsgData
import cn.galsalor.protocol.cluster.TestQuestionsMsgData
import cn.galsalor.protocol.cluster.TextMsgData
import cn.galsalor.protocol.cluster.VideoMsgData
import cn.galsalor.protocol.cluster.VoiceMsgData
import cn.galsalor.storage.database.dao.MessageDao
import cn.galsalor.utils.FileUtils
import cn.galsalor.utils.PictureUtils
import com.google.gson.Gson
import java.io.File

/**
 * elemType and elem must agree: getElemEntity casts elem by elemType, and buildElem picks its
 * branch from elemType, so the type is set before the element. As a data class, equals and
 * hashCode cover every constructor property, including the mutable ones, so changing a field such
 * as isRead or elem changes the hash of an entity already placed in a hash-based collection.
 */
data class IMMessageEntity(

    var id: Long = 0L,

    var msgId: Long,

    val clusterId: Long,

    val clusterType: Short,

    var senderUid: Long = 0L,

    var senderName: String = "",

    var atTargets: List<Long> = listOf(),

    var elemType: ImElemType = ImElemType.UNKNOWN,

    var elem: MessageElem = MessageElem(ImElemType.UNKNOWN.name),

    var timestamp: Long = 0L,            //消息时间戳，为服务器时间(秒)*1000 加上 msgId

    var state: MessageState = MessageState.RECEIVED,

    var isRead: Boolean = false,

    var isDeleted: Boolean = false

) : Parcelable {

    /**
     * Undoes the packing done by setAffixTimestamp: it subtracts msgId, then integer-divides by
     * 1000 to get server seconds. Example: msgId 7 and timestamp 100007 give (100007 - 7) / 1000 =
     * 100. A timestamp of zero or less, the default for a message never given one, yields 0.
     */
    fun getRealTimestamp(): Int {
        return if (timestamp > 0L) ((timestamp - msgId) / 1000).toInt() else 0
    }

    /**
     * Returns elem typed to the concrete class chosen by elemType, and each branch is a checked
     * cast. Types with no branch here, such as SHIELD, SHIELDED, SHIELD_SENSITIVE,
     * SHIELDED_SENSITIVE, MEETING, REVOKED, UNKNOWN and NON_MEMBER, give null even though elem is
     * set.
     */
    fun getElemEntity(): MessageElem? {
        return when (elemType) {
            ImElemType.TEMP_ROOM -> {
                elem as IMTempRoomElem
            }
            ImElemType.TEXT -> {
                elem as IMTextElem
            }
            ImElemType.IMAGE -> {
                elem as IMImageElem
            }
            ImElemType.CARD -> {
                elem as IMCardElem
            }
            ImElemType.VOICE -> {
                elem as IMVoiceElem
            }
            ImElemType.VIDEO -> {
                elem as IMVideoElem
            }
            ImElemType.FILE -> {
                elem as IMFileElem
            }
            ImElemType.EVENT -> {
                elem as IMEventElem
            }
            ImElemType.EMOTION -> {
                elem as IMEmotionElem
            }
            ImElemType.REVOKE -> {
                elem as IMRevokeElem
            }
            ImElemType.CHANGE -> {
                elem as IMChangeElem
            }
            ImElemType.TASK -> {
                elem as IMTaskElem
            }
            // FREE_MEETING matches the IMMeetingElem that buildElem creates for it; MEETING builds
            // IMKiMeetingElem instead and has no branch here.
            ImElemType.FREE_MEETING -> {
                elem as IMMeetingElem
            }
            ImElemType.CLASS_CARD -> {
                elem as IMClassCardElem
            }
            ImElemType.BANNED -> {
                elem as IMBannedElem
            }
            ImElemType.TEST_QUESTIONS -> {
                elem as IMTestQuestionsElem
            }
            ImElemType.TEST_PAGER -> {
                elem as IMTestPagerElem
            }
            else -> null
        }
    }

    /**
     * Sets the flag on this instance first, then asks the chat controller to persist the whole
     * entity. When ControlFactory.mChatController is null, the safe call skips the update and the
     * change exists only in memory.
     */
    fun alreadyRead() {
        isRead = true
        ControlFactory.mChatController?.updateMessage(this@IMMessageEntity)
    }

    /**
     * Soft delete: only isDeleted flips. The same controller update as alreadyRead follows,
     * including the memory-only case when no controller exists.
     */
    fun delete() {
        isDeleted = true
        ControlFactory.mChatController?.updateMessage(this@IMMessageEntity)
    }

    /**
     * Prefers the timestamp of the copy the chat controller returns for the same cluster and
     * msgId, and falls back to this instance's own when the lookup gives null. The Int seconds are
     * multiplied by a Long, so a real timestamp of 100 gives 100000 milliseconds as a Long with no
     * Int overflow.
     */
    fun getRevokeTimestamp(): Long {
        return (chatController { it.getMessage(clusterId, clusterType, msgId) }?.getRealTimestamp() ?: getRealTimestamp()) * 1000L
    }

    /**
     * The type argument comes from this.elemType in the String overload of setElemWithMsgData, so
     * setElemType must run first. SHIELD_SENSITIVE and SHIELDED_SENSITIVE reuse the payload
     * classes of SHIELD and SHIELDED; buildElem tells them apart only by elemType.
     */
    private fun parseMsgData(type: ImElemType, data: String): MsgData {
        // Parse failures, and types without a payload class, give an empty MsgData.
        // buildElem then turns that into an UNKNOWN elem instead of throwing.
        return try {
            when (type) {
                ImElemType.TEMP_ROOM -> {
                    Gson().fromJson(data, TempRoomMsgData::class.java)
                }
                ImElemType.TEXT -> {
                    Gson().fromJson(data, TextMsgData::class.java)
                }
                ImElemType.IMAGE -> {
                    Gson().fromJson(data, ImageMsgData::class.java)
                }
                ImElemType.CARD -> {
                    Gson().fromJson(data, CardMsgData::class.java)
                }
                ImElemType.VOICE -> {
                    Gson().fromJson(data, VoiceMsgData::class.java)
                }
                ImElemType.VIDEO -> {
                    Gson().fromJson(data, VideoMsgData::class.java)
                }
                ImElemType.FILE -> {
                    Gson().fromJson(data, FileMsgData::class.java)
                }
                ImElemType.EVENT -> {
                    Gson().fromJson(data, EventMsgData::class.java)
                }
                ImElemType.EMOTION -> {
                    Gson().fromJson(data, EmotionMsgData::class.java)
                }
                ImElemType.REVOKE -> {
                    Gson().fromJson(data, RevokeMsgData::class.java)
                }
                ImElemType.SHIELD -> {
                    Gson().fromJson(data, ShieldMsgData::class.java)
                }
                ImElemType.SHIELDED -> {
                    Gson().fromJson(data, ShieldedMsgData::class.java)
                }
                ImElemType.CHANGE -> {
                    Gson().fromJson(data, AttachmentUpdateMsgData::class.java)
                }
                ImElemType.TASK -> {
                    Gson().fromJson(data, TaskMsgData::class.java)
                }
                ImElemType.FREE_MEETING -> {
                    Gson().fromJson(data, FreeMeetingMsgData::class.java)
                }
                ImElemType.CLASS_CARD -> {
                    Gson().fromJson(data, ClassCardMsgData::class.java)
                }
                ImElemType.BANNED -> {
                    Gson().fromJson(data, BannedMsgData::class.java)
                }
                ImElemType.TEST_QUESTIONS -> {
                    Gson().fromJson(data, TestQuestionsMsgData::class.java)
                }
                ImElemType.TEST_PAGER -> {
                    Gson().fromJson(data, TestPagerMsgData::class.java)
                }
                ImElemType.MEETING -> {
                    Gson().fromJson(data, MeetingMsgData::class.java)
                }
                // REVOKED carries no payload, so the data string is not parsed at all.
                ImElemType.REVOKED -> {
                    MsgData()
                }
                ImElemType.SHIELDED_SENSITIVE -> {
                    Gson().fromJson(data, ShieldedMsgData::class.java)
                }
                ImElemType.SHIELD_SENSITIVE -> {
                    Gson().fromJson(data, ShieldMsgData::class.java)
                }
                // NON_MEMBER gets an empty RawMsgData; buildElem ignores the payload for this
                // type.
                ImElemType.NON_MEMBER -> {
                    RawMsgData(byteArrayOf())
                }
                else -> {
                    MsgData()
                }
            }
        } catch (e: Exception) {
            MsgData()
        }
    }

    /**
     * Dispatches on imMessage.elemType, not on the payload's class, so the payload must be the
     * class parseMsgData produces for that type. Besides returning the element, it mutates
     * imMessage (senderName, and atTargets for text). For revoke, shield and change types it also
     * reads and writes other messages through dao. Any exception, such as a failed cast, is logged
     * and yields an UNKNOWN element, but steps done before the failure, such as a dao update or a
     * written file, stay done.
     */
    private fun buildElem(
        dao: MessageDao,
        imMessage: IMMessageEntity,
        elemData: MsgData
    ): MessageElem {
        return try {
            // This when is an expression with no else branch, so it must list every ImElemType
            // entry; a new enum entry will not compile until a branch is added here.
            when (imMessage.elemType) {
                ImElemType.TEXT -> {
                    val data = elemData as TextMsgData
                    imMessage.senderName = data.senderName
                    // toList copies the mention ids into a new list instead of keeping the
                    // payload's collection.
                    imMessage.atTargets = data.targetMembers.toList()
                    IMTextElem(data.content)
                }
                ImElemType.IMAGE -> {
                    val data = elemData as ImageMsgData
                    imMessage.senderName = data.senderName
                    // The inline bytes are written to a thumbnail path built from the file id only
                    // when isPlainFileName accepts the id; otherwise only the write is skipped and
                    // the element is still created.
                    if (isPlainFileName(data.filedId)) {
                        FileUtils.writeFile(PictureUtils.getThumbnailPath(data.filedId), data.data)
                    }
                    IMImageElem(data.shareId, data.shareUid, data.filedId, data.fileAttr)
                }
                ImElemType.CARD -> {
                    val data = elemData as CardMsgData
                    imMessage.senderName = data.senderName
                    IMCardElem(data.uid, data.name, data.mobile, data.gender, data.location, data.sign, data.birthday)
                }
                ImElemType.VOICE -> {
                    val data = elemData as VoiceMsgData
                    imMessage.senderName = data.senderName
                    // Same guard as for images, applied before the voice bytes are written to the
                    // path FileUtils derives from the id.
                    if (isPlainFileName(data.filedId)) {
                        val path = FileUtils.getVoicePath(data.filedId)
                        FileUtils.writeFile(path, data.data)
                    }
                    IMVoiceElem(data.filedId, data.length, false)
                }
                ImElemType.VIDEO -> {
                    val data = elemData as VideoMsgData
                    imMessage.senderName = data.senderName
                    IMVideoElem(data.shareId, data.fileName, data.fileSize, data.shareUid)
                }
                ImElemType.FILE -> {
                    val data = elemData as FileMsgData
                    imMessage.senderName = data.senderName
                    IMFileElem(data.shareId, data.fileName, data.fileSize, data.shareUid)
                }
                // Event messages set no sender name. The protocol event type maps one to one onto
                // ImEventMsgType and is stored by name; this inner when also has no else, so a new
                // EventMsgType entry needs a mapping here.
                ImElemType.EVENT -> {
                    val data = elemData as EventMsgData
                    val type = when (data.type) {
                        EventMsgType.STATE_CHANGED -> { ImEventMsgType.STATE_CHANGED }
                        EventMsgType.NAME_CHANGED -> { ImEventMsgType.NAME_CHANGED }
                        EventMsgType.TRANSFER -> { ImEventMsgType.TRANSFER }
                        EventMsgType.MEMBER_INCREASE -> { ImEventMsgType.MEMBER_INCREASE }
                        EventMsgType.MEMBER_DELETE -> { ImEventMsgType.MEMBER_DELETE }
                        EventMsgType.UNKNOWN -> { ImEventMsgType.UNKNOWN }
                    }
                    IMEventElem(data.operatorUid, type.name, data.content)
                }
                ImElemType.EMOTION -> {
                    val data = elemData as EmotionMsgData
                    imMessage.senderName = data.senderName
                    IMEmotionElem(data.faceId, data.pkgId, data.timeTag, data.url,
                        data.thumb, data.descZh, data.descEn, data.version, data.pushContent)
                }
                // Marks the target message REVOKED in the dao, changing only its elemType. The
                // check skips the write when the target is already revoked, so a repeated revoke
                // notice causes no second update. A target missing from the dao is left alone, and
                // the IMRevokeElem is still returned.
                ImElemType.REVOKE -> {
                    val data = elemData as RevokeMsgData
                    val revokeId = data.targetMsgId
                    dao.getMessage(imMessage.clusterId, imMessage.clusterType, revokeId)?.also {
                        it.apply {
                            if (this.elemType != ImElemType.REVOKED) {
                                this.elemType = ImElemType.REVOKED
                                dao.updateMessage(it, false)
                            }
                        }
                    }
                    IMRevokeElem(revokeId)
                }
                // Same pattern as REVOKE, with the target becoming SHIELDED. The element records
                // the target id, the operation as Int, the option, and SHIELD as its type name,
                // which sets it apart from the sensitive variant.
                ImElemType.SHIELD -> {
                    val data = elemData as ShieldMsgData
                    dao.getMessage(imMessage.clusterId, imMessage.clusterType, data.targetMsgId)?.also {
                        it.apply {
                            if (this.elemType != ImElemType.SHIELDED) {
                                this.elemType = ImElemType.SHIELDED
                                dao.updateMessage(it, false)
                            }
                        }
                    }
                    IMShieldElem(data.targetMsgId, data.operation.toInt(), data.option, ImElemType.SHIELD.name)
                }
                // Rebuilds the original message carried in the payload as a temporary entity with
                // id 0, in the order a fresh message needs: type, then timestamp, then element,
                // since the element is built from the type. The entity is never saved; only its
                // type name and its element as Gson JSON are kept. A nested shielded payload goes
                // through buildElem again.
                ImElemType.SHIELDED -> {
                    val data = elemData as ShieldedMsgData
                    val originMsg = IMMessageEntity(0L, data.msg.msgId, imMessage.clusterId, imMessage.clusterType).apply {
                        this.senderUid = data.msg.sourceUid
                        this.setElemType(data.msg.msgType)
                        this.setAffixTimestamp(data.msg.timestamp)
                        this.setElemWithMsgData(dao, data.msg.msgData)
                    }
                    IMShieldedElem(data.operatorUid, data.operatorTimestamp, data.option, originMsg.elemType.name, Gson().toJson(originMsg.elem), ImElemType.SHIELDED.name)
                }
                // Sensitive variant of SHIELD with the same steps: the target is marked
                // SHIELDED_SENSITIVE, and the element carries SHIELD_SENSITIVE as its type name.
                ImElemType.SHIELD_SENSITIVE -> {
                    val data = elemData as ShieldMsgData
                    dao.getMessage(imMessage.clusterId, imMessage.clusterType, data.targetMsgId)?.also {
                        it.apply {
                            if (this.elemType != ImElemType.SHIELDED_SENSITIVE) {
                                this.elemType = ImElemType.SHIELDED_SENSITIVE
                                dao.updateMessage(it, false)
                            }
                        }
                    }
                    IMShieldElem(data.targetMsgId, data.operation.toInt(), data.option, ImElemType.SHIELD_SENSITIVE.name)
                }
                // Sensitive variant of SHIELDED with the same rebuild of the embedded message;
                // only the type name stored in the element differs.
                ImElemType.SHIELDED_SENSITIVE -> {
                    val data = elemData as ShieldedMsgData
                    val originMsg = IMMessageEntity(0L, data.msg.msgId, imMessage.clusterId, imMessage.clusterType).apply {
                        this.senderUid = data.msg.sourceUid
                        this.setElemType(data.msg.msgType)
                        this.setAffixTimestamp(data.msg.timestamp)
                        this.setElemWithMsgData(dao, data.msg.msgData)
                    }
                    IMShieldedElem(data.operatorUid, data.operatorTimestamp, data.option, originMsg.elemType.name, Gson().toJson(originMsg.elem), ImElemType.SHIELDED_SENSITIVE.name)
                }
                // Loads the target message, or builds a default entity with the target id when the
                // dao has none, then resets its type and element from the payload. The update runs
                // only for a positive msgId, so a target id of 0 or below is converted but never
                // written. The returned element keeps the target id, the new type name and the new
                // element as JSON.
                ImElemType.CHANGE -> {
                    val data = elemData as AttachmentUpdateMsgData
                    val msg = dao.getMessage(imMessage.clusterId, imMessage.clusterType, data.targetMsgId) ?: IMMessageEntity(msgId = data.targetMsgId, clusterId = imMessage.clusterId, clusterType = imMessage.clusterType)
                    msg.setElemType(data.type)
                    msg.setElemWithMsgData(dao, data.data)
                    if (msg.msgId > 0L) dao.updateMessage(msg, false)
                    IMChangeElem(data.targetMsgId, msg.elemType.name, Gson().toJson(msg.elem))
                }
                ImElemType.TEMP_ROOM -> {
                    val data = elemData as TempRoomMsgData
                    imMessage.senderName = data.senderName
                    IMTempRoomElem(data.content)
                }
                ImElemType.TASK -> {
                    val data = elemData as TaskMsgData
                    imMessage.senderName = data.senderName
                    IMTaskElem(data.shareId, data.fileName, data.shareUid, data.resourceId, data.resourceType)
                }
                ImElemType.CLASS_CARD -> {
                    val data = elemData as ClassCardMsgData
                    imMessage.senderName = data.senderName
                    IMClassCardElem(data.sid, data.courseId, data.className)
                }
                ImElemType.BANNED -> {
                    val data = elemData as BannedMsgData
                    imMessage.senderName = data.senderName
                    IMBannedElem(data.type, data.operatorUid, data.isMute, data.targetUid, data.duration)
                }
                ImElemType.TEST_QUESTIONS -> {
                    val data = elemData as TestQuestionsMsgData
                    imMessage.senderName = data.senderName
                    IMTestQuestionsElem(data.shareId, data.fileName, data.shareUid, data.resourceId, data.resourceType)
                }
                ImElemType.TEST_PAGER -> {
                    val data = elemData as TestPagerMsgData
                    imMessage.senderName = data.senderName
                    IMTestPagerElem(data.shareId, data.fileName, data.shareUid, data.resourceId, data.resourceType)
                }
                ImElemType.FREE_MEETING -> {
                    val data = elemData as FreeMeetingMsgData
                    imMessage.senderName = data.senderName
                    IMMeetingElem(data.sid, data.courseId, data.cid, data.teacherName, data.startTime, data.timeLength)
                }
                ImElemType.MEETING -> {
                    val data = elemData as MeetingMsgData
                    imMessage.senderName = data.senderName
                    IMKiMeetingElem(data.sid, data.courseId, data.cid, data.startTime, data.meetingName, data.teacherName, data.members, data.timeLength)
                }
                // These three types carry no data, so each yields a bare MessageElem named after
                // its type.
                ImElemType.REVOKED -> {
                    MessageElem(ImElemType.REVOKED.name)
                }
                ImElemType.UNKNOWN -> {
                    MessageElem(ImElemType.UNKNOWN.name)
                }
                ImElemType.NON_MEMBER -> {
                    MessageElem(ImElemType.NON_MEMBER.name)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            MessageElem(ImElemType.UNKNOWN.name)
        }
    }

    /**
     * Accepts only a bare file name: File(name).name equals name only when name has no path
     * separator, and the other checks reject empty, "." and "..". Example: "a.jpg" passes, while
     * "dir/a.jpg" (whose File name is "a.jpg") and ".." fail.
     */
    private fun isPlainFileName(name: String): Boolean {
        return name.isNotEmpty() && name != "." && name != ".." && File(name).name == name
    }

    /**
     * Maps the protocol type onto the stored type, assigns it to elemType and returns it. A
     * MsgType with no branch becomes UNKNOWN, and buildElem then produces an UNKNOWN element.
     */
    internal fun setElemType(msgType: MsgType): ImElemType {
        elemType = when (msgType) {
            MsgType.TEXT -> ImElemType.TEXT
            MsgType.IMAGE -> ImElemType.IMAGE
            MsgType.CARD -> ImElemType.CARD
            MsgType.VOICE -> ImElemType.VOICE
            MsgType.VIDEO -> ImElemType.VIDEO
            MsgType.FILE -> ImElemType.FILE
            MsgType.EVENT -> ImElemType.EVENT
            MsgType.TEMP_ROOM -> ImElemType.TEMP_ROOM
            MsgType.TASK -> ImElemType.TASK
            MsgType.FREE_MEETING -> ImElemType.FREE_MEETING
            MsgType.CLASS_CARD -> ImElemType.CLASS_CARD
            MsgType.BANNED -> ImElemType.BANNED
            MsgType.TEST_QUESTIONS -> ImElemType.TEST_QUESTIONS
            MsgType.TEST_PAGER -> ImElemType.TEST_PAGER
            MsgType.MEETING -> ImElemType.MEETING
            MsgType.REVOKE -> ImElemType.REVOKE
            MsgType.REVOKED -> ImElemType.REVOKED
            MsgType.SHIELD -> ImElemType.SHIELD
            MsgType.SHIELDED -> ImElemType.SHIELDED
            MsgType.SHIELD_SENSITIVE -> ImElemType.SHIELD_SENSITIVE
            MsgType.SHIELDED_SENSITIVE -> ImElemType.SHIELDED_SENSITIVE
            MsgType.CHANGE -> ImElemType.CHANGE
            MsgType.EMOTION -> ImElemType.EMOTION
            else -> ImElemType.UNKNOWN
        }
        return elemType
    }

    /**
     * Packs server seconds and msgId into one Long, which getRealTimestamp unpacks. Example: time
     * 100 with msgId 7 stores 100 * 1000 + 7 = 100007. A time of zero or less leaves timestamp
     * unchanged. Widening with toLong before multiplying keeps large second values from
     * overflowing Int.
     */
    internal fun setAffixTimestamp(time: Int) {
        if (time > 0) this.timestamp = (time.toLong() * 1000) + this.msgId
    }

    /**
     * Restores an element from JSON already in element form, such as the output of
     * Gson().toJson(elem), whereas setElemWithMsgData starts from a protocol payload. The
     * parameter shadows the elemType property, which stays as it was. Types not listed, such as
     * event, revoke, shield, change, banned and meeting types, get an UNKNOWN element. A parse
     * error is swallowed before the assignment, so the previous elem remains.
     */
    internal fun setElemWithElemData(elemType: ImElemType, elemData: String) {
        try {
            elem = when (elemType) {
                ImElemType.TEXT -> {
                    Gson().fromJson(elemData, IMTextElem::class.java)
                }
                ImElemType.IMAGE -> {
                    Gson().fromJson(elemData, IMImageElem::class.java)
                }
                ImElemType.CARD -> {
                    Gson().fromJson(elemData, IMCardElem::class.java)
                }
                ImElemType.VOICE -> {
                    Gson().fromJson(elemData, IMVoiceElem::class.java)
                }
                ImElemType.VIDEO -> {
                    Gson().fromJson(elemData, IMVideoElem::class.java)
                }
                ImElemType.FILE -> {
                    Gson().fromJson(elemData, IMFileElem::class.java)
                }
                ImElemType.TEMP_ROOM -> {
                    Gson().fromJson(elemData, IMTempRoomElem::class.java)
                }
                ImElemType.EMOTION -> {
                    Gson().fromJson(elemData, IMEmotionElem::class.java)
                }
                ImElemType.TASK -> {
                    Gson().fromJson(elemData, IMTaskElem::class.java)
                }
                ImElemType.CLASS_CARD -> {
                    Gson().fromJson(elemData, IMClassCardElem::class.java)
                }
                ImElemType.TEST_QUESTIONS -> {
                    Gson().fromJson(elemData, IMTestQuestionsElem::class.java)
                }
                ImElemType.TEST_PAGER -> {
                    Gson().fromJson(elemData, IMTestPagerElem::class.java)
                }
                else -> {
                    MessageElem(ImElemType.UNKNOWN.name)
                }
            }
        } catch (ignore: Exception) {}
    }

    /**
     * Skips parsing, so the payload must already be the class buildElem expects for the current
     * elemType.
     */
    internal fun setElemWithMsgData(dao: MessageDao, elemData: MsgData) {
        elem = buildElem(dao, this, elemData)
    }

    /**
     * Parses the raw string by the current elemType, then builds. If elemType is wrong, the
     * payload is parsed as the wrong class and the element becomes UNKNOWN.
     */
    internal fun setElemWithMsgData(dao: MessageDao, elemData: String) {
        elem = buildElem(dao, this, parseMsgData(elemType, elemData))
    }

    /**
     * No file descriptors are written, so the flag mask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in a fixed order that createFromParcel reads back in the same order, so
     * adding or moving a field needs the same change in both. The Short clusterType travels as an
     * Int, the list as its size followed by each id, enums as their names, and booleans as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(msgId)
        parcel.writeLong(clusterId)
        parcel.writeInt(clusterType.toInt())
        parcel.writeLong(senderUid)
        parcel.writeString(senderName)
        parcel.writeInt(atTargets.size)
        atTargets.forEach {
            parcel.writeLong(it)
        }
        parcel.writeString(elemType.name)
        parcel.writeParcelable(elem, flags)
        parcel.writeLong(timestamp)
        parcel.writeString(state.name)
        parcel.writeInt(if (isRead) 1 else 0)
        parcel.writeInt(if (isDeleted) 1 else 0)
    }

    /**
     * The companion is named CREATOR so the class exposes the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<IMMessageEntity> {

        override fun createFromParcel(parcel: Parcel): IMMessageEntity {
            val id = parcel.readLong()
            val msgId = parcel.readLong()
            val clusterId = parcel.readLong()
            val clusterType = parcel.readInt().toShort()
            val senderUid = parcel.readLong()
            // writeToParcel always writes a non-null senderName, so the assertion holds for
            // parcels it produced.
            val senderName = parcel.readString()!!
            val atTargets = mutableListOf<Long>()
            val atSize = parcel.readInt()
            repeat(atSize) {
                atTargets.add(parcel.readLong())
            }
            // valueOf throws for a name the enum does not have, so a parcel written with a
            // different set of entries fails here.
            val elemType = ImElemType.valueOf(parcel.readString()!!)
            // Uses this class's loader so the concrete MessageElem subclass written by
            // writeParcelable can be found.
            val elem = parcel.readParcelable<MessageElem>(IMMessageEntity::class.java.classLoader)!!
            val timestamp = parcel.readLong()
            val state = MessageState.valueOf(parcel.readString()!!)
            // Any non-zero int reads as true, matching the 1 or 0 written above.
            val isRead = parcel.readInt() != 0
            val isDeleted = parcel.readInt() != 0
            return IMMessageEntity(
                id = id,
                msgId = msgId,
                clusterId = clusterId,
                clusterType = clusterType,
                senderUid = senderUid,
                senderName = senderName,
                atTargets = atTargets,
                elemType = elemType,
                elem = elem,
                timestamp = timestamp,
                state = state,
                isRead = isRead,
                isDeleted = isDeleted
            )
        }

        /**
         * Creates the typed array the Parcelable contract asks for, with every entry starting as
         * null.
         */
        override fun newArray(size: Int): Array<IMMessageEntity?> {
            return arrayOfNulls(size)
        }
    }
}
