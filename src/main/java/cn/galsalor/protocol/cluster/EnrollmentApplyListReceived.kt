/*
 * Decodes the pending enrollment applications of a cluster: a status int, then, on SUCCESS_CODE,
 * the cluster key and a short-prefixed list of application records.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class EnrollmentApplyListReceived : ReceivedBody() {

    var resultCode = 0
    var clusterId = 0L
    var clusterType = 0.toShort()
    var applyInfos = listOf<EnrollmentApplyInfo>()

    override fun decode(buffer: ByteBuffer) {

        resultCode = buffer.int

        if (resultCode == SUCCESS_CODE) {

            clusterId = buffer.long
            clusterType = buffer.short

            val size = buffer.short.toInt()
            val list = ArrayList<EnrollmentApplyInfo>(size.coerceAtLeast(0))
            for (index in 0 until size) {
                // Kotlin evaluates arguments left to right, so each record is read as a long, a
                // string via ProtocolUtils.readString, then two ints. Reordering the arguments
                // would misread the stream.
                list += EnrollmentApplyInfo(
                    buffer.long,
                    ProtocolUtils.readString(buffer),
                    buffer.int,
                    buffer.int
                )
            }
            applyInfos = list
        }
    }
}
