package cn.galsalor.storage.database.entity.im

/**
 * 群事件，eventType 为 ImEventMsgType 的名称
 */
class IMEventElem(
    val operatorUid: Long,
    val eventType: String,
    val content: String
) : MessageElem(ImElemType.EVENT.name)
