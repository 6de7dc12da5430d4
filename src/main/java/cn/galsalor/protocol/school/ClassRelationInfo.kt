/*
 * Decodes a class relation whose fields depend on a leading flag byte. The decoded record always
 * ends with the user's relation.
 */
package cn.galsalor.protocol.school

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

data class ClassRelationInfo(// 录像标识，0表示非录像，1表示录像
        val classFlag: Byte, val classInfo: ClassInfo?,
        val classVodInfo: VodInfo?, //  classFlag为0时，此处cid有效
        val cid: Long, val classRelation: ClassUserRelation) {
    companion object {
        fun fromBuffer(buffer: ByteBuffer): ClassRelationInfo {
            val classFlag = buffer.get()
            // Arguments are evaluated left to right, so reads follow their order. Flag 0 reads
            // only cid. Flag 1 reads class and recording info and sets cid to 0. Any other value
            // reads both.
            return ClassRelationInfo(classFlag,
                    if (classFlag.toInt() != 0) ClassInfo.fromBuffer(buffer) else null,
                    if (classFlag.toInt() != 0) VodInfo(buffer.long,
                            buffer.get(),
                            ProtocolUtils.readString(buffer),
                            ProtocolUtils.readString(buffer)) else null,
                    if (classFlag.toInt() == 1) 0 else buffer.long,
                    ClassUserRelation(buffer.long, buffer.get(), buffer.get())
            )
        }
    }
}
