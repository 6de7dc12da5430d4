/*
 * Encodes an equipment update request: four IDs, the operation byte, then the equipments long, in
 * the same order the reply decoder reads them back.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody

import java.nio.ByteBuffer

/**
 * 更新成员的功能身份
 * @property equipment MemberEquipment
 * @constructor
 */
class UpdateMemberEquipmentsSend(
    private val equipment: MemberEquipment
): SendBody() {

    override fun encode(): ByteArray {
        val buff = ByteBuffer.allocate(length())
        buff.putLong(this.equipment.courseId)
        buff.putLong(this.equipment.sid)
        buff.putLong(this.equipment.cid)
        buff.putLong(this.equipment.targetUid)
        buff.put(this.equipment.operation.operation)
        buff.putLong(this.equipment.equipments)
        return buff.array()
    }

    /**
     * The size is a fixed 41 bytes: 8 × 4 for the IDs, 1 for the operation and 8 for equipments,
     * which encode fills exactly.
     */
    override fun length()= 8*4 + 1 + 8
}
