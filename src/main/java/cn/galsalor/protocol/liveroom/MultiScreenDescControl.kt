package cn.galsalor.protocol.liveroom

// 多屏配置详情的请求结构
// screenSourceUid
// groupId
// screenId
// option
data class MultiScreenDescControl(val screenSourceUid: Long, val groupId: Byte,
                                  val screenId: Int, val option: Byte)
