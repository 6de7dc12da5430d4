/*
 * Wraps a received CollectData message, classifying it once by its tag and then decoding its byte
 * payload according to that type. FEEDBACK and COLLECT_SNAPSHOT payloads are read as UTF-8 JSON,
 * and SNAPSHOT payloads as a UTF-8 number. decodeText yields text only for the two JSON types, so
 * both JSON parsers return null for the other types. getSnapshotTime returns 0 for any type except
 * SNAPSHOT.
 */
package cn.galsalor.liveroom.entity

import cn.galsalor.protocol.liveroom.CollectData

import java.nio.charset.Charset

import org.json.JSONObject

/**
 * 对下发的集体服务信息进行兼容
 */
class CollectDataCompat(private val data: CollectData) {
    data class CollectFeedback (
        val questionId: Int,
        val alert: Int
    )
    data class CollectSnapShot(
        val groupId: Int
    )
    enum class CollectType{
        SNAPSHOT, // 拍照上课
        FEEDBACK,  // 答题反馈
        COLLECT_SNAPSHOT, // 集体服务的抢拍
        UNKNOWN; // 未知type

        companion object{
            /**
             * The tag must match exactly, including case; any other tag maps to UNKNOWN instead of
             * failing.
             */
            fun fromTag(tag: String) = when(tag) {
                "Snapshot" -> SNAPSHOT
                "helpANDfeedback" -> FEEDBACK
                "managerCollectSnapshot" -> COLLECT_SNAPSHOT
                else -> UNKNOWN
            }
        }
    }

    val type = CollectType.fromTag(data.tag)

    private fun decodeText() = when(type) {
        CollectType.FEEDBACK,
        CollectType.COLLECT_SNAPSHOT ->
            String(data.data, Charset.forName("UTF-8"))
        else -> ""
    }

    fun parseFeedback(): CollectFeedback? {
        val jsonStr = decodeText()
        if(jsonStr.isNotEmpty()) {
            // Malformed JSON is swallowed and the method returns null, while missing keys come
            // back as 0 through optInt.
            try {
                with (JSONObject(jsonStr)) {
                    val questionId = optInt("questionId")
                    val alert = optInt("alert")
                    return CollectFeedback(questionId, alert)
                }
            } catch (ex: Exception) {
            }
        }
        return null
    }

    fun getSnapshotTime(): Long = when(type){
        CollectType.SNAPSHOT -> {
            // Integer division by 1000 drops the remainder, so payload text "12345" gives 12; text
            // that is not a number throws NumberFormatException, which is not caught here.
            String(data.data, Charset.forName("UTF-8"))
                .toLong() / 1000
        }
        else -> 0
    }

    fun parseCollectSnapshot(): CollectSnapShot? {
        val jsonStr = decodeText()
        if(jsonStr.isNotEmpty()) {
            try {
                with(JSONObject(jsonStr)){
                    val groupId = optInt("groupId")
                    return CollectSnapShot(groupId)
                }
            } catch (ex: Exception) {}
        }
        return null
    }

}
