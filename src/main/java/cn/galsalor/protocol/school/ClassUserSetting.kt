/*
 * Holds a class user's settings, which are decoded from a buffer or serialized through Gson and
 * Java serialization, and tests whether the user is on stage.
 */
package cn.galsalor.protocol.school

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.nio.ByteBuffer

data class ClassUserSetting(

        @SerializedName("userSetting") var userSetting: Long,

        @SerializedName("studentAutoSet") var studentAutoSet: Byte,

        @SerializedName("maxSetNum") var  maxSetNum: Int) : Serializable {

    companion object {
        fun fromBuffer(buffer: ByteBuffer): ClassUserSetting {
            val userSetting: Long = buffer.long
            val studentAutoSet: Byte = buffer.get()
            val maxSetNum: Int = buffer.int
            return ClassUserSetting(userSetting, studentAutoSet, maxSetNum)
        }
    }

    fun isOnStage(): Boolean {
        // Tests only the bit with value 2: userSetting 3 gives true, 1 gives false.
        if (userSetting and 2L != 0L) {
            return true
        }
        return false
    }
}
