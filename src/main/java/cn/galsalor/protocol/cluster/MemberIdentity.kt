package cn.galsalor.protocol.cluster

/**
 * 成员ID与成员身份，发送时占 9 字节（uid 8 + identity 1）
 */
data class MemberIdentity(
        val memberUid: Long,
        val identity: Byte)
