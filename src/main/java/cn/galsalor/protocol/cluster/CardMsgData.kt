/*
 * Builds a contact-card message from a JSON option string. The outer object supplies the talker
 * name, and its content field holds a nested JSON string with the card's uid, name, mobile,
 * gender, location, sign and birthday. Parsing stops at the first level that throws, keeping what
 * was already read and defaults for the rest.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import org.json.JSONObject

class CardMsgData(val senderName: String = "",
                  val uid: Long = 0L,
                  val name: String = "",
                  val mobile: String = "",
                  val gender: Int = 0,
                  val location: String = "",
                  val sign: String = "",
                  val birthday: String = "",
                  val pushContent: String = ""): MsgData() {
    companion object {
        fun parser(option: String, pushContent: String): CardMsgData {
            var jo: JSONObject
            val enable = ProtocolUtils.isJson(option)
            var senderName = ""
            var uid = 0L
            var name = ""
            var mobile = ""
            var gender = 0
            var location = ""
            var sign = ""
            var birthday = ""
            // Skipped entirely unless ProtocolUtils.isJson accepts the option; pushContent is
            // passed through either way.
            if (enable) {
                try {
                    jo = JSONObject(option)
                    senderName = jo.optString("strTalker")
                    try {
                        // jo is rebound to the nested content object, so every later lookup reads
                        // card fields rather than outer ones. A content holding only uid 5 yields
                        // uid 5, gender 0 and empty strings elsewhere, because optString returns
                        // an empty string and optInt or optLong return 0 for absent keys.
                        jo = JSONObject(jo.optString("content"))
                        uid = jo.optLong("uid")
                        name = jo.optString("name")
                        try {
                            mobile = jo.optString("mobile")
                            try {
                                gender = jo.optInt("gender")
                                location = jo.optString("location")
                                try {
                                    sign = jo.optString("sign")
                                    try {
                                        birthday = jo.optString("birthday")
                                    } catch (_: Exception) {
                                    }
                                } catch (_: Exception) {
                                }
                            } catch (_: Exception) {
                            }
                        } catch (_: Exception) {
                        }
                    } catch (_: Exception) {
                    }
                } catch (_: Exception) {
                }
            }
            return CardMsgData(senderName, uid, name, mobile, gender, location, sign, birthday, pushContent)
        }
    }
}
