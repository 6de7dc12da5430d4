/*
 * Keeps the stored conversation list and its last messages in step with cluster and membership
 * changes, with one MessageDao for every read and write. The cluster-level handlers all funnel
 * into insertChats, which loads or creates one conversation per cluster, copies the cluster's
 * fields onto it and then applies snapshot entries. Changes to the current user's own membership
 * go through updateSelfUserGeneral or onRemovedByClusterNotify, which only touch conversations
 * already stored. Every conversation write ends in saveChats, which stores the batch and then
 * fires one ImConversationMultiUpdateEvent for it.
 */
package cn.galsalor.control

import cn.galsalor.entity.SnapshotMessage
import cn.galsalor.event.ImConversationMultiUpdateEvent
import cn.galsalor.protocol.cluster.ClusterMemberDelNotify
import cn.galsalor.protocol.cluster.ClusterType
import cn.galsalor.storage.database.dao.MessageDao
import cn.galsalor.storage.database.entity.cluster.ClusterEntity
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity
import cn.galsalor.storage.database.entity.im.IMConversationEntity
import cn.galsalor.storage.database.entity.im.IMMessageEntity
import cn.galsalor.storage.database.entity.im.ImConversationType

/**
 * 会话列表与消息
 */
class ChatController : BaseController() {

    /**
     * The one DAO behind both conversations and messages, so lookups, searches and saves here all
     * hit the same store.
     */
    private val messageDao = MessageDao()

    override fun onInit() {
        info("Chat Controller initialized with User ${controlFactory.getAccountController().currentLoginId}")
    }

    fun getMessage(clusterId: Long, clusterType: Short, msgId: Long): IMMessageEntity? =
        messageDao.getMessage(clusterId, clusterType, msgId)

    /**
     * 保存消息，同一 msgId 的已存消息被替换
     */
    fun updateMessage(message: IMMessageEntity) = messageDao.updateMessage(message, true)

    /**
     * 每个群组一个会话：按群组信息更新会话的标题、头像与状态；快照带来的最后一条可显示消息存入本地消息
     */
    fun insertChats(clusters: List<ClusterEntity>, messages: List<SnapshotMessage> = emptyList()) {
        // A stored conversation is reused, so any field this block doesn't assign (ownerStatus,
        // ownerSettings, lastMsgId and the like) keeps its stored value. A new entity is built
        // only when none is stored for this cluster id and type.
        val conversations = clusters.map { cluster ->
            (messageDao.getConversation(cluster.clusterId, cluster.clusterType)
                ?: IMConversationEntity(clusterId = cluster.clusterId, clusterType = cluster.clusterType)).apply {
                // Cluster types other than COURSE, CONTACTS and NORMAL become UNKNOWN rather than
                // failing.
                conversationType = when (cluster.clusterType) {
                    ClusterType.COURSE -> ImConversationType.COURSE
                    ClusterType.CONTACTS -> ImConversationType.CONTACTS
                    ClusterType.NORMAL -> ImConversationType.NORMAL
                    else -> ImConversationType.UNKNOWN
                }
                clusterStatus = cluster.status
                sid = cluster.sid
                // A non-empty alias wins: an alias of "Team A" gives the title "Team A", while a
                // null or empty alias falls back to cluster.name.
                title = cluster.alias?.takeIf { it.isNotEmpty() } ?: cluster.name
                avatar = cluster.small
                msgFlags = cluster.msgFlags
                readCursorMsgId = cluster.readCursorMsgID
            }
        }.toMutableList()
        for (message in messages) {
            // Snapshot entries are matched by cluster id and type. An entry for a cluster outside
            // clusters uses its stored conversation, added to the batch so it is saved too. An
            // entry with no stored conversation is skipped.
            val conversation = conversations.firstOrNull { it.clusterId == message.clusterId && it.clusterType == message.clusterType }
                ?: messageDao.getConversation(message.clusterId, message.clusterType)?.also { conversations.add(it) }
                ?: continue
            conversation.lastMsgId = message.lastMsgId
            conversation.lastDisplayableMsgId = message.lastDisplayableMsgId
            conversation.displayableMsgNum = message.displayableMsgNum
            conversation.atMsgFlag = message.atMsgFlag
            conversation.timestamp = message.lastDisplayableMsgTimestamp
            // A last displayable id of 0 or below means there is no message to store, so only the
            // conversation fields above change.
            if (message.lastDisplayableMsgId > 0L) {
                val entity = IMMessageEntity(
                    msgId = message.lastDisplayableMsgId,
                    clusterId = message.clusterId,
                    clusterType = message.clusterType,
                    senderUid = message.lastDisplayableMsgSourceUid
                )
                entity.setElemType(message.lastMsgType)
                entity.setAffixTimestamp(message.lastDisplayableMsgTimestamp)
                entity.setElemWithMsgData(messageDao, message.lastDisplayableMsg)
                // The snapshot copy replaces any stored message with the same msgId, the same way
                // updateMessage saves.
                messageDao.updateMessage(entity, true)
            }
        }
        // One save for the whole batch, including conversations pulled in by snapshot entries.
        saveChats(conversations)
    }

    /**
     * This handler and those below differ only in taking a list or a single cluster. Each one
     * rebuilds conversations through insertChats without snapshot messages.
     */
    fun onMultiChatInfoReceived(clusters: List<ClusterEntity>) = insertChats(clusters)

    fun onMultiClusterNameChanged(clusters: List<ClusterEntity>) = insertChats(clusters)

    fun onClusterNameChanged(cluster: ClusterEntity) = insertChats(listOf(cluster))

    fun onClusterAvatarChanged(cluster: ClusterEntity) = insertChats(listOf(cluster))

    fun onClusterAliasChanged(cluster: ClusterEntity) = insertChats(listOf(cluster))

    fun onClusterInfoChanged(cluster: ClusterEntity) = insertChats(listOf(cluster))

    fun onClusterInfoChangedNotify(cluster: ClusterEntity) = insertChats(listOf(cluster))

    fun onClusterStateChangedNotify(cluster: ClusterEntity) = insertChats(listOf(cluster))

    fun onGroupStateChanged(cluster: ClusterEntity) = insertChats(listOf(cluster))

    fun onGroupTransfer(cluster: ClusterEntity) = insertChats(listOf(cluster))

    fun onMsgFlagChanged(cluster: ClusterEntity) = insertChats(listOf(cluster))

    fun onMsgSettingChanged(cluster: ClusterEntity) = insertChats(listOf(cluster))

    fun onClusterConfigChangedNotify(cluster: ClusterEntity) = insertChats(listOf(cluster))

    fun onClusterConfigExtendChanged(cluster: ClusterEntity) = insertChats(listOf(cluster))

    /**
     * 被邀请进群：建立会话，记下自己在群中的状态
     */
    fun onChatInviteNotifyReceived(cluster: ClusterEntity, members: List<ClusterMemberEntity>) {
        // Runs first because updateSelfUserGeneral only updates conversations that are already
        // stored.
        insertChats(listOf(cluster))
        // Only the current user's own member rows are applied; the rows of other members are
        // dropped.
        updateSelfUserGeneral(members.filter { it.memberUid == controlFactory.getAccountController().currentLoginId })
    }

    /**
     * 自己在群中的成员资料变化：会话记下自己的状态与设置
     */
    fun updateSelfUserGeneral(members: List<ClusterMemberEntity>) {
        // Each row is applied as given to the conversation of its own cluster. A row with no
        // stored conversation is skipped, so this never creates a conversation.
        val conversations = members.mapNotNull { member ->
            messageDao.getConversation(member.clusterId, member.clusterType)?.apply {
                ownerStatus = member.status
                ownerSettings = member.settings
            }
        }
        saveChats(conversations)
    }

    fun onMultiUserGeneralReceived(members: List<ClusterMemberEntity>) = updateSelfUserGeneral(members)

    fun onQuitGroup(member: ClusterMemberEntity) = updateSelfUserGeneral(listOf(member))

    /**
     * 被移出群：会话记下自己已不在群中的状态
     */
    fun onRemovedByClusterNotify(pack: ClusterMemberDelNotify) {
        // Nothing happens when no conversation is stored for the cluster named in the notify.
        messageDao.getConversation(pack.clusterInfo.clusterId, pack.clusterInfo.clusterType)?.let {
            // The mask keeps the low 8 bits, so a stored status is always in 0..255: a status
            // whose toInt() is -1 is stored as 255.
            it.ownerStatus = pack.delMemberInfo.memberStatus.toInt() and 0xff
            it.clusterStatus = pack.clusterInfo.clusterStatus.toInt() and 0xff
            saveChats(listOf(it))
        }
    }

    fun getConversation(clusterId: Long, clusterType: Short): IMConversationEntity? =
        messageDao.getConversation(clusterId, clusterType)

    fun searchConversation(condition: String): List<IMConversationEntity> = messageDao.searchConversations(condition)

    fun searchMessage(condition: String): List<IMMessageEntity> = messageDao.searchMessages(condition)

    /**
     * Shared exit for conversation writes: the batch is stored first, then one event carries the
     * same list to listeners.
     */
    private fun saveChats(conversations: List<IMConversationEntity>) {
        // An empty batch neither writes nor fires, for example when updateSelfUserGeneral finds no
        // stored conversation.
        if (conversations.isEmpty()) return
        messageDao.insertConversations(conversations)
        fire2(ImConversationMultiUpdateEvent(conversations))
    }
}
