/*
 * Holds a retransmit record: a cid, a source uid and a list of sequence numbers.
 */
package cn.galsalor.protocol.liveroom

data class RetransmitData(
        val cid: Long,
        val sourceUid: Long,
        val sequences: IntArray
)
