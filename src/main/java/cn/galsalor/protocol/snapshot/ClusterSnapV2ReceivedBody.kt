/*
 * Decodes a server-to-client cluster snapshot reply from a ByteBuffer into its public fields.
 * decode reads a 4-byte result code first, and only when it equals SUCCESS_CODE does it read the
 * time tags, fragment counters and then two count-prefixed lists of ClusterSnapV2Info in a fixed
 * order.
 */
package cn.galsalor.protocol.snapshot

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import org.json.JSONException

class ClusterSnapV2ReceivedBody: ReceivedBody() {
    //s->c
    var resultCode = 0
    //s->c
    var nextSnapTimeTag = 0L
    //s->c
    var lastSnapTimeTag = 0L
    //s->c
    var fragmentNum: Short = 0
    //s->c
    var fragmentIndex: Short = 0
    //s->c
    var topGroupSnaps: List<ClusterSnapV2Info> = emptyList()
    //s->c
    var groupSnaps: List<ClusterSnapV2Info> = emptyList()


    @Throws(JSONException::class)
    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        // On any other result code nothing more is read, so the fields keep whatever values they
        // already held.
        if (resultCode == SUCCESS_CODE) {
            nextSnapTimeTag = buffer.long
            lastSnapTimeTag = buffer.long
            fragmentNum = buffer.short
            fragmentIndex = buffer.short
            val topNum = readCount(buffer)
            // The top-group list must be read before the group list, because each fromBuffer call
            // advances the shared buffer position.
            topGroupSnaps = List(topNum) {
                ClusterSnapV2Info.fromBuffer(buffer)
            }
            val groupNum = readCount(buffer)
            groupSnaps = List(groupNum) {
                ClusterSnapV2Info.fromBuffer(buffer)
            }
        }
    }

    private fun readCount(buffer: ByteBuffer): Int {
        val count = buffer.int
        // This rejects a count larger than the bytes left, for example 500 with 100 remaining,
        // before the list is built.
        if (count > buffer.remaining()) {
            throw BufferUnderflowException()
        }
        return count
    }
}
