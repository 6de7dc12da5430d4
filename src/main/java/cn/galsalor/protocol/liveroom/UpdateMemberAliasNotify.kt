/*
 * Decodes a pushed member alias change into aliasInfo: four longs, then a string via
 * ProtocolUtils.readString, read left to right in wire order.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils

import java.nio.ByteBuffer

/**
 * 更新课堂中成员备注
 * @property aliasInfo MemberAliasInfo
 * @constructor
 */
class UpdateMemberAliasNotify: ReceivedBody(){
    lateinit var aliasInfo:MemberAliasInfo
    override fun decode(buffer: ByteBuffer) {
        this.aliasInfo = MemberAliasInfo(buffer.long, buffer.long, buffer.long, buffer.long, ProtocolUtils.readString(buffer))
    }
}
