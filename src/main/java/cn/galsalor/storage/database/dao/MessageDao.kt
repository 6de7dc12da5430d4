package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.im.IMConversationEntity
import cn.galsalor.storage.database.entity.im.IMConversationEntity_
import cn.galsalor.storage.database.entity.im.IMMessageEntity
import cn.galsalor.storage.database.entity.im.IMMessageEntity_
import cn.galsalor.storage.database.entity.im.IMTextElem
import cn.galsalor.storage.database.entity.im.ImElemType
import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * Keeps the stored chat messages and conversations. A message is identified by its cluster and its
 * msgId, a conversation by its cluster.
 */
class MessageDao {

    private fun <R> queryMessageBox(block: (Box<IMMessageEntity>) -> R): R? {
        val box = ObjectBox.instance.messageBox.get() ?: return null
        return ObjectBox.instance.callInTx(box, block)
    }

    fun getMessage(clusterId: Long, clusterType: Short, msgId: Long): IMMessageEntity? {
        return queryMessageBox { box ->
            box.query {
                equal(IMMessageEntity_.clusterId, clusterId)
                equal(IMMessageEntity_.clusterType, clusterType.toLong())
                equal(IMMessageEntity_.msgId, msgId)
            }.findFirst()
        }
    }

    /**
     * Saves [message]. With [checkExisting], a message of id 0 takes the id stored for its msgId,
     * so it replaces that row instead of adding a second one.
     */
    fun updateMessage(message: IMMessageEntity, checkExisting: Boolean) {
        synchronized(this) {
            if (checkExisting && message.id == 0L)
                message.id = getMessage(message.clusterId, message.clusterType, message.msgId)?.id ?: 0L
            queryMessageBox { box -> box.put(message) }
        }
    }

    private fun <R> queryConversationBox(block: (Box<IMConversationEntity>) -> R): R? {
        val box = ObjectBox.instance.conversationBox.get() ?: return null
        return ObjectBox.instance.callInTx(box, block)
    }

    fun getConversation(clusterId: Long, clusterType: Short): IMConversationEntity? {
        return queryConversationBox { box ->
            box.query {
                equal(IMConversationEntity_.clusterId, clusterId)
                equal(IMConversationEntity_.clusterType, clusterType.toLong())
            }.findFirst()
        }
    }

    fun getConversations(): List<IMConversationEntity> {
        return queryConversationBox { box -> box.all } ?: emptyList()
    }

    /**
     * A conversation of id 0 takes the id stored for its cluster, so it replaces that row.
     */
    fun insertConversations(conversations: List<IMConversationEntity>) {
        synchronized(this) {
            conversations.forEach {
                if (it.id == 0L)
                    it.id = getConversation(it.clusterId, it.clusterType)?.id ?: 0L
            }
            queryConversationBox { box -> box.put(conversations) }
        }
    }

    fun searchConversations(condition: String): List<IMConversationEntity> {
        return queryConversationBox { box ->
            box.query {
                contains(IMConversationEntity_.title, condition)
            }.find()
        } ?: emptyList()
    }

    /**
     * Text messages whose text holds [condition]; deleted messages are left out.
     */
    fun searchMessages(condition: String): List<IMMessageEntity> {
        return queryMessageBox { box ->
            box.all.filter {
                !it.isDeleted && it.elemType == ImElemType.TEXT && (it.elem as? IMTextElem)?.text?.contains(condition, true) == true
            }
        } ?: emptyList()
    }
}
