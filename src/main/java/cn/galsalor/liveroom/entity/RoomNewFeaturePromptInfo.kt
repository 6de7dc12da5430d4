/*
 * Holds a new-feature prompt whose JSON keys come from the Gson annotations, with one item per
 * client platform. encode turns it into JSON and frames it with a 4-byte length prefix, and
 * getAndroidNewFeaturePromptItem picks the Android entry.
 */
package cn.galsalor.liveroom.entity

import cn.galsalor.common.util.JsonHelper
import cn.galsalor.common.util.StringUtil
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.nio.ByteBuffer

/**
 * 新功能提示
 */

data class RoomNewFeaturePromptInfo (
    @SerializedName("Platform")
    val list: List<RoomNewFeaturePromptItem>?,
    @SerializedName("FunctionName")
    val functionName: String?,
    @SerializedName("PaletteColorSuffix")
    val colorSuffix: Int = 0
): Serializable{
    // 拥有者Uid，自定义参数
    var ownerUid : Long = 0

    fun encode() : ByteBuffer {
        val jsonString = JsonHelper.objectToJson(this)
        val lengthInt: Int = StringUtil.getStringToByteLength(jsonString)
        // The 4 extra bytes hold the length prefix, so lengthInt must equal the byte count that
        // getStringToBytes returns.
        val byteBuffer: ByteBuffer = ByteBuffer.allocate(4 + lengthInt)
        byteBuffer.putInt(lengthInt)
        byteBuffer.put(StringUtil.getStringToBytes(jsonString))
        return byteBuffer
    }

    fun getAndroidNewFeaturePromptItem() : RoomNewFeaturePromptItem?{
        // Returns the first item in list order that is either Android variant; returns null if
        // list is null or nothing matches.
        return list?.firstOrNull { it.clientType == "Android" || it.clientType == "Android_PAD" }
    }

}
