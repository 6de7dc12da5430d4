/*
 * Decodes the reply to an alias update: a four-byte result code, then, only on SUCCESS_CODE, the
 * same layout as the alias notification; otherwise aliasInfo stays null.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils

import java.nio.ByteBuffer

/**
 * 更新课堂中成员备注
 * @property aliasInfo MemberAliasInfo?
 * @property resultCode Int
 * @constructor
 */
class UpdateMemberAliasReceived: ReceivedBody(){
    var aliasInfo:MemberAliasInfo? = null
    var resultCode = 0
    override fun decode(buffer: ByteBuffer) {
        this.resultCode = buffer.int
        if(resultCode == SUCCESS_CODE){
            this.aliasInfo = MemberAliasInfo(buffer.long, buffer.long, buffer.long, buffer.long, ProtocolUtils.readString(buffer))
        }
    }
}
