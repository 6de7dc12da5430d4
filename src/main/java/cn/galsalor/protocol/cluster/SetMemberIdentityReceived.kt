/*
 * Decodes the reply to a set-member-identity request: a result code first, then, only on success,
 * the cluster id, cluster type and member ids. Trailing int-long pairs are consumed but discarded.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

class SetMemberIdentityReceived : ReceivedBody() {
    var resultCode = 0
    var clusterId : Long = 0L
    var clusterType:Short = 0
    var memberIds : LongArray = longArrayOf()
    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        // On any other code nothing further is read and the remaining fields keep their defaults.
        if (resultCode == SUCCESS_CODE){
            clusterId = buffer.long
            clusterType = buffer.short
            var memDataCount = buffer.int
            val tempMemList = ArrayList<Long>()
            for (i in 0 until memDataCount){
                tempMemList.add(buffer.long)
            }
            memberIds = tempMemList.toLongArray()
            var dataCount = buffer.int
            //跳过后续数据
            for (i in 0 until dataCount){
                buffer.int
                buffer.long
            }
        }
    }
}
