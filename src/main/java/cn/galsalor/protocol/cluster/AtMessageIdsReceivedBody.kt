/*
 * Decodes a result code and, only on SUCCESS_CODE, a cluster id, a cluster type and a byte-counted
 * list of long message ids.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class AtMessageIdsReceivedBody : ReceivedBody() {
    var resultCode: Int = 0

    var clusterId: Long = 0
    var clusterType: Short = 0
    var msgIds: List<Long> = listOf()

    override fun decode(buffer: ByteBuffer) {

        resultCode = buffer.getInt()

        // On any other code the cluster fields and msgIds keep their earlier values.
        if(resultCode == SUCCESS_CODE) {

            clusterId = buffer.getLong()
            clusterType = buffer.getShort()
            // The count is one unsigned byte masked to 0..255, so 0xFF means 255 ids, not -1.
            val size =  buffer.get().toInt() and 0xff
            msgIds = (0 until size).map {
                buffer.getLong()
            }
        }
    }
}
