/*
 * Decodes a pushed nickname change into info: four longs, then two strings via
 * ProtocolUtils.readString, evaluated left to right so the fields are read in wire order.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils

import java.nio.ByteBuffer

/**
 * 更新课堂中成员昵称
 * @property info MemberLiteInfo
 * @constructor
 */
class UpdateMemberNicknameNotify: ReceivedBody(){
    lateinit var info:MemberLiteInfo
    override fun decode(buffer: ByteBuffer) {
        this.info = MemberLiteInfo(buffer.long, buffer.long, buffer.long, buffer.long,  ProtocolUtils.readString(buffer), ProtocolUtils.readString(buffer))
    }
}
