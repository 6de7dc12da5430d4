package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * 组员列表响应体
 * 
 * 数据结构：
 * - revision (Long, 8字节): 成员列表版本号
 * - flags (Short, 2字节): 标志位
 * - memberInfos (List<ClusterMemberInfo>): 成员信息列表
 * - role (Byte, 1字节)
 * - sequence (Long, 8字节)
 */
class ClusterMemberListBody : ReceivedBody() {
    var revision: Long = 0
        private set

    var flags: Short = 0
        private set

    lateinit var memberInfos: List<ClusterMemberInfo>
        private set

    private var role = 0
    private var sequence: Long = 0

    /**
     * 解码消息体
     * 
     * @param buffer 消息体字节数据
     */
    override fun decode(buffer: ByteBuffer) {
        // 1. revision (Long, 8字节)
        revision = buffer.getLong()

        // 2. flags (Short, 2字节)
        flags = buffer.getShort()

        // 3. memberInfos - 成员信息列表
        // 先读取成员数量（Int, 4字节）
        val memberCount = buffer.getInt()
        // The capacity is capped by the remaining bytes, so a huge count cannot pre-allocate a
        // large array. A negative count gives an empty list.
        val memberList = ArrayList<ClusterMemberInfo>(memberCount.coerceIn(0, buffer.remaining()))
        for (i in 0 until memberCount) {
            val memberInfo = ClusterMemberInfo.fromBuffer(buffer)
            memberList.add(memberInfo)
        }
        memberInfos = memberList
        // role and sequence follow the last member, so each member parse must consume exactly its
        // own bytes. The mask keeps role in 0..255.
        role = buffer.get().toInt() and 0xFF
        sequence = buffer.long
    }
}
