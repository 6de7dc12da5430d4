/*
 * Encodes a RoomDefaultSettings as a request body: four longs, an operation byte, a counted list
 * of two-byte identity entries, then a counted list of excluded user IDs.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody

import java.nio.ByteBuffer

/**
 * 更新课堂默认预置权限
 * @property data RoomDefaultSettings
 * @constructor
 */
class UpdateDefaultSettingsSend(
    private val data : RoomDefaultSettings
):SendBody(){
    /**
     * The size is 32 bytes of IDs and flags, plus the operation byte, the identity count, two
     * bytes per identity, the exclude count and eight bytes per ID; for example, two identities
     * and one ID give 32 + 1 + 1 + 4 + 1 + 8 = 47.
     */
    override fun length(): Int  = 32 + 1 + 1 + 2 * data.identitySettings.size + 1 + 8 * data.excludeUids.size

    override fun encode(): ByteArray {
        val buff= ByteBuffer.allocate(length())
        buff.putLong(this.data.courseId)
        buff.putLong(this.data.sid)
        buff.putLong(this.data.cid)
        buff.putLong(this.data.flags)
        buff.put(this.data.operation.operation)
        buff.put(this.data.identitySettings.size.toByte())
        this.data.identitySettings.forEach {
            buff.put(it.identity.value)
            buff.put(if(it.onlineOnly) 1.toByte() else 0.toByte())
        }
        buff.put(this.data.excludeUids.size.toByte())
        this.data.excludeUids.forEach {
            buff.putLong(it)
        }
        return buff.array()
    }
}
