/*
 * Decodes a group snapshot response: a result code, then on success the timing and fragment header
 * and two int-prefixed lists of V1 ClusterSnapInfo entries, top groups first, each decoded in turn
 * from the same buffer.
 */
package cn.galsalor.protocol.snapshot

import cn.galsalor.medusa.protocol.ReceivedBody

import org.json.JSONException

import java.nio.ByteBuffer

class ClusterSnapReceivedBody : ReceivedBody() {

    var resultCode :Int = 0
    var nextSnapTime : Long = 0
    var lastSnapTime : Long = 0
    var fragmentNum : Short = 0
    var fragmentIndex : Short = 0
    var topGroupSnaps : List<ClusterSnapInfo> = listOf()
    var groupSnaps : List<ClusterSnapInfo> = listOf()

    @Throws(JSONException::class)
    override fun decode(buffer: ByteBuffer){
        resultCode = buffer.int
        // On any other result code nothing more is read and every other field keeps its current
        // value, initially zero or an empty list.
        if (resultCode == SUCCESS_CODE){
            nextSnapTime = buffer.long
            lastSnapTime = buffer.long
            fragmentNum = buffer.short
            fragmentIndex = buffer.short
            val topGroupSnapNum = buffer.int
            topGroupSnaps  =  ArrayList<ClusterSnapInfo>().apply {
                repeat(topGroupSnapNum) {
                    add(ClusterSnapInfo.fromBuffer(buffer))
                }
            }
            val groupNum = buffer.int
            groupSnaps = ArrayList<ClusterSnapInfo>().apply {
                repeat(groupNum) {
                    add(ClusterSnapInfo.fromBuffer(buffer))
                }
            }
        }
    }
}
