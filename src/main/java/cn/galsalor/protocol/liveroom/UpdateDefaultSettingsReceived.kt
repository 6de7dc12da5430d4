/*
 * Decodes the reply to an update of a class's default preset permissions. A four-byte result code
 * comes first, and the rest is parsed into data only when it equals SUCCESS_CODE; otherwise data
 * stays null.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer
import java.util.ArrayList

/**
 * 更新课堂默认预置权限
 */
class UpdateDefaultSettingsReceived: ReceivedBody(){
    var resultCode = 0
    var data : RoomDefaultSettings? = null
    override fun decode(buffer: ByteBuffer) {
        this.resultCode = buffer.int
        if(resultCode == SUCCESS_CODE){
            val courseId = buffer.long
            val sid = buffer.long
            val cid = buffer.long
            val flags = buffer.long
            val operation = OperationType.valueOf(buffer.get())
            // The count is read as an unsigned byte, so there can be 0 to 255 entries. Each
            // identity entry is two bytes: a role, then a flag where 1 means true.
            val identitySize = buffer.get().toUByte().toInt()
            val identities = ArrayList<IdentityLiteSetting>(identitySize)
            (0 until identitySize).forEach { _ ->
                identities.add(IdentityLiteSetting(RoomIdentity.valueOf(buffer.get()), buffer.get().toInt() == 1))
            }
            // 排除的用户列表为可选字段
            val excludeUids = if(buffer.hasRemaining()){
                // When present, one unsigned count byte is followed by that many eight-byte user
                // IDs, so a count of 2 consumes 17 bytes.
                val excludeSize = buffer.get().toUByte().toInt()
                LongArray(excludeSize){buffer.long}
            }else {
                longArrayOf()
            }
            this.data = RoomDefaultSettings(courseId, sid, cid, flags, operation, identities, excludeUids)
        }
    }
}
