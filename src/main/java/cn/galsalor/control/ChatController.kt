package cn.galsalor.control

import cn.galsalor.storage.database.dao.MessageDao
import cn.galsalor.storage.database.entity.im.IMMessageEntity

/**
 * 会话列表与消息
 */
class ChatController : BaseController() {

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
}
