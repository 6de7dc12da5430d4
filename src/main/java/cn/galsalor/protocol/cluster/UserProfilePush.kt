package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import org.json.JSONObject

/**
 * 更改用户信息推送
 *
 * 字段来源：通过解析option字段（JSON格式）获取
 *
 * @property senderName 发送者名称
 * @property uid 用户ID
 * @property name 用户名称
 * @property mobile 手机号码
 * @property gender 性别
 * @property location 所在地
 * @property sign 签名
 * @property birthday 生日
 * @property pushContent 推送内容
 */
class UserProfilePush(
    val senderName: String = "",
    val uid: Long = 0,
    val name: String = "",
    val mobile: String = "",
    val gender: Int = 0,
    val location: String = "",
    val sign: String = "",
    val birthday: String = "",
    val pushContent: String = ""
) : ClusterPayload() {

    companion object {
        /**
         * 解析用户信息更新推送，解析失败的字段按默认值处理
         *
         * @param option JSON格式的字符串，包含strTalker和content字段
         * @param pushContent 推送内容
         * @return UserProfilePush实例
         */
        fun parse(option: String, pushContent: String): UserProfilePush {
            var sid = ""
            var uid = 0L
            var name = ""
            var mobile = ""
            var gender = 0
            var location = ""
            var sign = ""
            var birthday = ""

            // A non-JSON option yields an instance with all defaults and only pushContent set.
            if (ProtocolUtils.isJson(option)) {
                try {
                    val o = JSONObject(option)
                    // sid holds strTalker and becomes senderName, not uid.
                    sid = o.optString("strTalker")
                    // content is nested JSON stored as a string. If it is missing or invalid, this
                    // line throws and the catch runs. sid is kept and every profile field stays at
                    // its default.
                    val contentObj = JSONObject(o.optString("content"))
                    uid = contentObj.optLong("uid")
                    name = contentObj.optString("name")
                    mobile = contentObj.optString("mobile")
                    // optInt returns 0 when gender is absent or not numeric, so 0 cannot be told
                    // apart from a missing value.
                    gender = contentObj.optInt("gender")
                    location = contentObj.optString("location")
                    sign = contentObj.optString("sign")
                    birthday = contentObj.optString("birthday")
                } catch (ignored: Exception) {
                    // 解析失败时使用默认值
                }
            }

            return UserProfilePush(sid, uid, name, mobile, gender, location, sign, birthday, pushContent)
        }
    }
}
