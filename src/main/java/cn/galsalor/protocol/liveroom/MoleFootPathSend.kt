/*
 * Serializes a MoleFootPath plus a feedback byte into a request body. length() precomputes the
 * exact byte count and encode() fills a buffer of that size. Each footpath goes out as crumb, path
 * bytes, a zero terminator, a print count and then its prints.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * 问题收集脚印
 */
class MoleFootPathSend(
        private val moleFootPath: MoleFootPath,
        private val feedback: Byte = 0) : SendBody() {
    override fun length(): Int {
        var size = 0
        moleFootPath.footpaths.forEach { fp ->
            size += ProtocolUtils.getStringByteLength(fp.path) +
                    1 + /* crumb */
                    1 + /* terminator of path */
                    4 /* size of prints */
            fp.footPrints.forEach { pr ->
                size += pr.data.size
            }
            // Each print adds a 2-byte stamp and a 4-byte length on top of its data; one print
            // with 10 data bytes adds 16.
            size += 2 * fp.footPrints.size
            size += 4 * fp.footPrints.size
        }
        // The header fields total 30 bytes.
        size += 8 /* courseId */ +
                8 /* sid */ +
                8 /* cid */ +
                1 /* groupId */ +
                1 /* feedback */ +
                4 /* size of footpaths */
        return size
    }

    override fun encode(): ByteArray {
        // If length() differs from what follows, the puts overflow the buffer or leave trailing
        // zeros.
        val buffer = ByteBuffer.allocate(length());
        buffer.putLong(moleFootPath.courseId)
        buffer.putLong(moleFootPath.sid)
        buffer.putLong(moleFootPath.cid)
        buffer.put(moleFootPath.groupId)
        buffer.put(feedback)
        buffer.putInt(moleFootPath.footpaths.size)
        moleFootPath.footpaths.forEach { fp ->
            buffer.put(fp.crumb)
            buffer.put(ProtocolUtils.toByteArray(fp.path))
            buffer.put(0)   // 0 == 终止字符
            buffer.putInt(fp.footPrints.size)
            fp.footPrints.forEach { pr ->
                buffer.putShort(pr.stamp)
                buffer.putInt(pr.data.size)
                buffer.put(pr.data)
            }
        }
        return buffer.array();
    }

}
