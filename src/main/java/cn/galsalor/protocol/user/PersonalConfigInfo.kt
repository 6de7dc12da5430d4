package cn.galsalor.protocol.user

/**
 * <b>包路径：</b>:cn.galsalor.protocol.user<br>
 * <b>描述：</b>
 * 个人配置信息
 */
data class PersonalConfigInfo(val timeTag: Long,
                              val contactAuth: Byte,
                              val passwordStrength: Byte,
                              val cloudDiskId: Long,
                              val privacyFlag: Long)
