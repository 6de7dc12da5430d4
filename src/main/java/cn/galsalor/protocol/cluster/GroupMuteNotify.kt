/*
 * Builds a group mute notice from an option JSON string and push content; parse takes strTalker
 * from the outer object and the Type, OperatorUID, IsMute, TargetUID and Duration keys from the
 * nested content JSON.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import org.json.JSONObject

/**
 * 群聊禁言通知推送
 *
 * 字段来源：通过解析option字段（JSON格式）获取
 *
 * @property senderName 发送者名称
 * @property type 消息类型
 * @property operatorUid 执行禁言操作的人的UID
 * @property isMute 是否禁言（true:禁言, false:解禁）
 * @property targetUid 被禁言的用户UID
 * @property duration 禁言时长
 * @property pushContent 推送内容
 */
class GroupMuteNotify(
    val senderName: String = "",
    val type: Int = 0,
    val operatorUid: Long = 0,
    val isMute: Boolean = false,
    val targetUid: Long = 0,
    val duration: Long = 0,
    private val pushContent: String = ""
) : ClusterPayload() {

    companion object {
        /**
         * 解析群聊禁言通知推送，解析失败的字段按默认值处理
         *
         * @param option JSON格式的字符串，包含strTalker和content字段
         * @param pushContent 推送内容
         * @return GroupMuteNotify实例
         */
        fun parse(option: String, pushContent: String): GroupMuteNotify {
            // These defaults double as fallbacks: any field that is absent or not reached stays 0,
            // false or empty.
            var senderName = ""
            var type = 0
            var operatorUid = 0L
            var isMute = false
            var targetUid = 0L
            var duration = 0L

            if (ProtocolUtils.isJson(option)) {
                try {
                    val o = JSONObject(option)
                    senderName = o.optString("strTalker")

                    // content is itself a JSON string; if it fails to parse, the outer catch
                    // returns senderName with every other field defaulted.
                    val contentObj = JSONObject(o.optString("content"))
                    type = contentObj.optInt("Type")
                    try {
                        // The opt getters return 0 or false for missing keys, so a content holding
                        // only Type 1 yields type 1 with operator, target and duration 0 and
                        // isMute false.
                        operatorUid = contentObj.optLong("OperatorUID")
                        isMute = contentObj.optBoolean("IsMute")
                        targetUid = contentObj.optLong("TargetUID")
                        duration = contentObj.optLong("Duration")
                    } catch (ignored: Exception) {
                        // 使用默认值
                    }
                } catch (ignored: Exception) {
                }
            }
            return GroupMuteNotify(senderName, type, operatorUid, isMute, targetUid, duration, pushContent)
        }
    }
}
