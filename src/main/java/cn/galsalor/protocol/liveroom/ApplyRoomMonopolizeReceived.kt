/*
 * Decodes the reply to an exclusive-claim request: a response code, the course, school and class
 * ids, group and claim mode, then a short count of per-item records. Callers look up a record by
 * the monopolizeID they sent. The list is lateinit, so decode must run before
 * getApplyMonopolizeItemInfo is called.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class ApplyRoomMonopolizeReceived(
): ReceivedBody() {
    var courseId:Long = 0L
    var schoolId:Long = 0L
    var classId:Long = 0L
    var rspCode:Int = 0
    var claimMode:Byte = 0
    var groupId:Byte = 0
    lateinit var applyRoomMonopolizeReceived : List<ApplyMonopolizeItemReceived>
    override fun decode(buffer: ByteBuffer) {
        this.rspCode = buffer.int
        this.courseId = buffer.long
        this.schoolId = buffer.long
        this.classId = buffer.long
        this.groupId = buffer.get()
        this.claimMode = buffer.get()
        // The count is a signed short; a negative value makes the ArrayList constructor throw
        // IllegalArgumentException.
        val monopolizeNum = buffer.short
        val array = ArrayList<ApplyMonopolizeItemReceived>(monopolizeNum.toInt())
        repeat(monopolizeNum.toInt()) {
            // Each record takes 18 bytes (4 + 2 + 1 + 8 + 1 + 1 + 1). Kotlin evaluates named
            // arguments in the order written, which keeps the reads in wire order.
            val monopolize = ApplyMonopolizeItemReceived(
                result = buffer.int,
                monopolizeID = buffer.short,
                status = buffer.get(),
                uid = buffer.long,
                mode = buffer.get(),
                priority = buffer.get(),
                reserved = buffer.get()
            )
            array.add(monopolize)
        }
        this.applyRoomMonopolizeReceived = array
    }

    /**
     * @param monopolizeID 向sdk 发送信息时带的 monopolizeID 来获取 ApplyMonopolizeItemReceived
     * @return 如果存在，返回表面是哪一类的独占占用
     */
    fun getApplyMonopolizeItemInfo(monopolizeID: Short): ApplyMonopolizeItemReceived? {
        // A linear scan that returns the first match, so with duplicate ids the earlier record
        // wins; no match gives null.
        applyRoomMonopolizeReceived.forEach {
            if (it.monopolizeID == monopolizeID){
                return@getApplyMonopolizeItemInfo it
            }
        }
        return null
    }

    data class ApplyMonopolizeItemReceived(
        // 上层操作结果 高层不用关心具体错误码信息， 自动化进行错误恢复，非0即失败
        val result: Int = 0,
        // 每类独占对应一个标识，后面独占请求带上， 会原样返回，用于后续操作请求时标识是哪类独占
        val monopolizeID: Short = 0,
        // 1表示独占成功，对应的value取值代表当前UID， 若独占失败，则值为0，0xFF ，表示查询
        val status: Byte = 0,
        val uid: Long = 0,
        // mode=1 时，取值有效； 最多0-255 支持0xFE
        val mode: Byte = 0,
        // mode=1 时，取值有效 ； 数值越大，优先级越高
        val priority: Byte,
        val reserved: Byte,
    ){
        /**
         * 独占结果是否成功
         */
        fun isMonopolizeSuccess():Boolean{
            // Only result is checked, so a zero result counts as success whatever status holds.
            return result == 0
        }
    }
}
