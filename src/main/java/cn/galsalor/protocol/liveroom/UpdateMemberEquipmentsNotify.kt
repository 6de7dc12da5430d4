/*
 * Decodes a pushed change of a member's equipment from five longs; no operation byte is read, so
 * operation is always COVER.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

class UpdateMemberEquipmentsNotify: ReceivedBody() {
    lateinit var equipment: MemberEquipment
    override fun decode(buffer: ByteBuffer) {
        this.equipment = MemberEquipment(buffer.long, buffer.long, buffer.long, buffer.long, OperationType.COVER, buffer.long)
    }
}
