/*
 * Decodes the reply to a room member settings query. The reply starts with an int result code.
 * Only on success does it go on to a length-prefixed byte array of manager identities and then a
 * count-prefixed list of member config records. On any other code both collections keep their
 * empty defaults.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

/**
 * 房间成员配置信息应答
 */
class RoomMemberSettingsConfigReceivedBody : ReceivedBody() {
    var resultCode: Int = 0;
    var managerIdentitys: ByteArray = byteArrayOf()
    var memberConfigs: List<RoomMemberConfig> = listOf()
    override fun decode(buffer: ByteBuffer) {
        this.resultCode = buffer.int;
        // On a non-success code nothing more is read, so managerIdentitys and memberConfigs stay
        // empty.
        if (this.resultCode == this.SUCCESS_CODE) {
            val lenPrivileges: Int = readByteLength(buffer);
            var managerPrivileges = ByteArray(lenPrivileges) { 0x0 }
            for (i in 0..lenPrivileges - 1) {
                managerPrivileges[i] = buffer.get(); //读取具体权限
            }
            //有权限操作的范围，数组大小，数据内容
            this.managerIdentitys = managerPrivileges;
            // The record count is not checked by readByteLength. The capacity is clamped to
            // between 0 and remaining(), so a huge count does not preallocate. A negative count,
            // such as -5, gives capacity 0 and an empty range, 0..-6.
            val lenMemberConfigs: Int = buffer.int;
            var list: MutableList<RoomMemberConfig> = ArrayList(lenMemberConfigs.coerceIn(0, buffer.remaining()))
            // Each record is a 15-byte fixed part (8+1+1+4+1) followed by two length-prefixed byte
            // arrays, so it takes at least 23 bytes.
            for (i in 0..lenMemberConfigs - 1) {
                var uid: Long = buffer.long;
                var groupId: Byte = buffer.get()
                var role: Byte = buffer.get()
                var settings: Int = buffer.int;
                var extTag: Byte = buffer.get()
                val lenAliasName: Int = readByteLength(buffer);
                var aliasName = ByteArray(lenAliasName) { 0x0 }
                for (j in 0..lenAliasName - 1) {
                    aliasName[j] = buffer.get(); //读取具体数据
                }
                val lenMemo: Int = readByteLength(buffer);
                var memo = ByteArray(lenMemo) { 0x0 }
                for (j in 0..lenMemo - 1) {
                    memo[j] = buffer.get(); //读取具体数据
                }
                // The values are passed in read order: uid, groupId, role, settings, extTag, alias
                // bytes and memo bytes fill userSettings, defaultOnCreate, studentAutoSet,
                // maxSetNum, resetOnExit, alwaysSetIdentitys and alwaysResetIdentitys.
                list.add(
                    RoomMemberConfig(
                        userSettings = uid,
                        defaultOnCreate = groupId,
                        studentAutoSet = role,
                        maxSetNum = settings,
                        resetOnExit = extTag,
                        alwaysSetIdentitys = aliasName,
                        alwaysResetIdentitys = memo,
                    )
                )
            }
            //房间成员的配置信息列表
            this.memberConfigs = list
        }
    }

    /**
     * Reads an int length and throws BufferUnderflowException before allocating if the length is
     * negative or larger than the remaining bytes.
     */
    private fun readByteLength(buffer: ByteBuffer): Int {
        val len = buffer.int
        if (len < 0 || len > buffer.remaining()) {
            throw BufferUnderflowException()
        }
        return len
    }
}
