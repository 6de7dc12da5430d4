/*
 * Decodes a list of enrollment applications for one group. The result code is read first. The
 * group id, flags and entries follow only on success, each entry holding a uid, a string and two
 * ints.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class EnrollmentListBody : ReceivedBody() {
    //         * [返回码]		4
    //         * [群ID]		8
    //         * [标识] 2
    //         * [列表长度]	2
    //         * [列表]*N	N*N
    private var resultCode: Int = 0
    private var groupId: Long = 0
    private var flags: Short = 0
    private var applyInfos: List<EnrollmentApplyInfo> = listOf()

    override fun decode(buffer: ByteBuffer) {
        this.resultCode = buffer.getInt()
        // On any other code the remaining fields keep their defaults and applyInfos stays an empty
        // list.
        if (this.resultCode == SUCCESS_CODE) {
            this.groupId = buffer.getLong()
            this.flags = buffer.getShort()

            // The count is a signed short read straight from the wire.
            val size = buffer.getShort()
            val list = ArrayList<EnrollmentApplyInfo>(size.toInt())
            //[UID]		8
            //[附言]	N
            //[附言过期时间]	4
            //[剩余拉黑时间]	4
            repeat(size.toInt()) {
                // Kotlin evaluates constructor arguments left to right, which keeps the four reads
                // in wire order for each entry.
                list.add(
                    EnrollmentApplyInfo(
                        buffer.getLong(),
                        ProtocolUtils.readString(buffer),
                        buffer.getInt(),
                        buffer.getInt()
                    )
                )
            }
            this.applyInfos = list
        }
    }
}
