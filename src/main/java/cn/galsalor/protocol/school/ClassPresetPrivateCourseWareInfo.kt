/*
 * Decodes a user id and its preset private courseware string from a buffer: the eight-byte uid
 * first, then a string read through ProtocolUtils.
 */
package cn.galsalor.protocol.school

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

data class ClassPresetPrivateCourseWareInfo(val uid: Long, val presetPrivateCourseWare: String) {
    companion object {
        fun fromBuffer(buffer: ByteBuffer): ClassPresetPrivateCourseWareInfo {
            val uid = buffer.long
            val presetPrivateCourseWare = ProtocolUtils.readString(buffer)
            return ClassPresetPrivateCourseWareInfo(uid, presetPrivateCourseWare)
        }
    }
}
