package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.im.IMMessageEntity
import cn.galsalor.storage.database.entity.im.IMMessageEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * Keeps the stored chat messages. A message is identified by its cluster and its msgId.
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
}
