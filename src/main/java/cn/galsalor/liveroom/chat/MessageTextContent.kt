package cn.galsalor.liveroom.chat

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * <font color=0x7eea2e>聊天消息</font>
 * @property msgId      消息id
 * @property content    消息内容
 * @property sendName   消息发送者名字
 * @property type       消息类型
 */
data class MessageTextContent(
        /** 消息id */
        @SerializedName("msgID")
        var msgId: String,
        /** 消息内容 */
        @SerializedName("content")
        var content: String,
        /** 消息发送者名字 */
        @SerializedName("sendName")
        var sendName: String,
        /** 消息类型 */
        @SerializedName("type")
        var type: Int
) : Serializable
