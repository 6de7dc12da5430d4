package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * 集群操作通知推送对象
 * 
 * 数据结构：
 * clusterId(Long(8)) + operation(Byte(1)) + 占位(Long(8)) + option(字符串)
 */
class ClusterOperationNotify(
    /** 集群ID */
    val clusterId: Long = 0,
    /** 操作类型 */
    val operation: Byte = 0,
    /** 参数 */
    val option: String = ""
) : ClusterPayload() {
    
    /**
     * The layout has 17 fixed bytes (8+1+8) before the string. The placeholder long must be
     * consumed so that readString starts at option.
     */
    companion object {
        /**
         * 从ByteBuffer解析集群操作通知推送
         * 
         * @param buffer 包含推送数据的ByteBuffer
         * @return ClusterOperationNotify实例
         */
        fun parse(buffer: ByteBuffer): ClusterOperationNotify {
            // 1. clusterId (Long, 8字节)
            val clusterId = buffer.long
            
            // 2. operation (Byte, 1字节)
            val operation = buffer.get()
            
            // 3. 占位 (Long, 8字节)，跳过
            buffer.long
            
            // 4. option (字符串)
            val option = ProtocolUtils.readString(buffer)
            
            // option is returned as raw text. It is not parsed here.
            return ClusterOperationNotify(clusterId, operation, option)
        }
    }
}
