package cn.galsalor.protocol.school

// 班级身份关系
data class ClassUserRelation(
    val timeTag: Long,
    val identity: Byte,
    val released: Byte
)
