/*
 * Decodes the reply to a global member settings update from a buffer positioned at its result
 * code.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class UpdateGlobalMemberSettingsReceived : ReceivedBody() {
    var resultCode = 0  //操作结果

    var clusterId = 0L   //集群号

    var clusterType: Short = 0  //集群类型

    var operation: Byte = 0  //操作类型

    var globalMemberSettings = 0   //成员配置

    var clusterInfoTimeTag: Long = 0  //集群信息时间戳

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        // On any other result code decoding stops after the int, so every later field keeps its
        // zero default.
        if (resultCode == SUCCESS_CODE) {
            clusterId = buffer.long
            clusterType = buffer.short
            operation = buffer.get()
            globalMemberSettings = buffer.int
            clusterInfoTimeTag = buffer.long
        }
    }
}
