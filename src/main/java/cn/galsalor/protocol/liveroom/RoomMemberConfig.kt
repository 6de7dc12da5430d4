/*
 * Holds room member settings; data class equality compares the two ByteArray fields by reference,
 * not content.
 */
package cn.galsalor.protocol.liveroom

data class RoomMemberConfig(val userSettings: Long,
                            val defaultOnCreate: Byte,
                            val studentAutoSet: Byte,
                            val maxSetNum: Int,
                            val resetOnExit: Byte,
                            val alwaysSetIdentitys: ByteArray,
                            val alwaysResetIdentitys: ByteArray)
