/*
 * Encodes a group-data copy request: ids, source and target groups, then colors, paths and caves
 * as byte-counted lists of zero-terminated strings.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils

import java.nio.ByteBuffer

class CopyGroupMoleDataSend(
        val courseId: Long,
        val schoolId: Long,
        val classId: Long,
        val sourceGroupId: Byte,
        val targetGroupId: Byte,
        val colors: List<String>,
        val paths: List<String>,
        val caves: List<String>
) : SendBody() {
    override fun length(): Int {
        // 29 is the three ids (24), two group bytes and three count bytes; each string adds its
        // byte length plus one terminator, so colors ["ab"] with empty paths and caves gives 32.
        var length = 29
        colors.forEach {
            length += ProtocolUtils.getStringByteLength(it)
            length++
        }
        paths.forEach {
            length += ProtocolUtils.getStringByteLength(it)
            length++
        }
        caves.forEach {
            length += ProtocolUtils.getStringByteLength(it)
            length++
        }
        return length
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        // Counts are written as single bytes, so any list over 255 entries is refused; length()
        // has already run by this point.
        if (colors.size > 255 || paths.size > 255 || caves.size > 255)
            throw IllegalStateException("colors or paths or caves max size 255!!!")
        buffer.putLong(courseId)
        buffer.putLong(schoolId)
        buffer.putLong(classId)
        buffer.put(sourceGroupId)
        buffer.put(targetGroupId)
        // A count byte precedes each list; the receiver reads it as unsigned.
        buffer.put(colors.size.toByte())
        colors.forEach {
            buffer.put(ProtocolUtils.toByteArray(it))
            // A zero byte closes each string.
            buffer.put(0.toByte())
        }
        buffer.put(paths.size.toByte())
        paths.forEach {
            buffer.put(ProtocolUtils.toByteArray(it))
            buffer.put(0.toByte())
        }
        buffer.put(caves.size.toByte())
        caves.forEach {
            buffer.put(ProtocolUtils.toByteArray(it))
            buffer.put(0.toByte())
        }
        return buffer.array()
    }
}
