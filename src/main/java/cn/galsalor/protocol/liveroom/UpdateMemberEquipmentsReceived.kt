/*
 * Decodes the reply to an equipment update: a four-byte result code, then, only on SUCCESS_CODE,
 * four longs, an operation byte and the equipments long; otherwise equipment stays null.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

/**
 * 更新成员的功能身份
 * @property equipment MemberEquipment?
 * @property resultCode Int
 * @constructor
 */
class UpdateMemberEquipmentsReceived:ReceivedBody(){
    var equipment: MemberEquipment? = null
    var resultCode = 0
    override fun decode(buffer: ByteBuffer) {
        this.resultCode = buffer.int
        if(resultCode == SUCCESS_CODE){
            this.equipment = MemberEquipment(buffer.long, buffer.long, buffer.long, buffer.long, OperationType.valueOf(buffer.get()), buffer.long)
        }
    }
}
