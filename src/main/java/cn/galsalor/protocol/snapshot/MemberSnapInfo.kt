package cn.galsalor.protocol.snapshot

/*
member_uid: 8
memeber_info_timestamp: 8
member_status:1*/
data class MemberSnapInfo(
        val memberUid: Long,
        val memberInfoTimestamp: Long,
        val memberStatus: Byte
)
