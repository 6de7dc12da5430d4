package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class ApplyRoomMonopolizeSend(
    /**
     * 课程id
     */
    val courseId:Long,
    /**
     * 校区id
     */
    val schoolId:Long,
    /**
     * 班级id
     */
    val classId:Long,
    /**
     * 小组id
     * */
    val groupId:Byte,
    /**
     * 占用模式
     * */
    val claimMode: Byte,
    /**
     * 各项的独占信息
     * */
    val applyRoomMonopolize : List<ApplyMonopolizeItemSend>,
) : SendBody() {
    /**
     * Example: two items give 28 + 2 * 6 = 40 bytes.
     */
    override fun length(): Int {
        // 8 + 8 + 8 + 1 + 1 + 2
        // 2 + 1 + 1+ 1+ 1 ( 具体某项对应的独占占用)
        return 28 + (applyRoomMonopolize.size * 6)
    }
    override fun encode(): ByteArray {
        // ByteBuffer writes big-endian by default, so every long and short goes out in that order.
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(this.courseId)
        buffer.putLong(this.schoolId)
        buffer.putLong(this.classId)
        buffer.put(this.groupId)
        buffer.put(this.claimMode)
        // The count goes out as a short, so only the low 16 bits of the list size are sent.
        buffer.putShort(applyRoomMonopolize.size.toShort())
        applyRoomMonopolize.forEach {
            buffer.putShort(it.monopolizeID)
            // Each item writes exactly 6 bytes, the 6 per item in length(); a new field must be
            // added in both places.
            buffer.put(it.operation.operation)
            buffer.put(it.mode)
            buffer.put(it.priority)
            buffer.put(it.reserved)
        }
        // array() returns the whole backing array, exactly length() bytes.
        return buffer.array()
    }

    /**
     * monopolizeID 每类独占对应一个标识，后面独占请求带上，
     * 会原样返回，用于后续操作请求时标识是哪类独占
     * operation 0 独占设置， 1 独占查询 2 独占续占
     * mode=1 时   0 表示互斥 最多0-255 支持0xFE
     * priority：mode=1 时，取值有效 ； 数值越大，优先级越高
     * reserved: 各项对应作用
     * @param monopolizeID 每类独占对应的ID
     * - 白板笔：0X1
     * 白板画笔底层保证互斥，调用方式：笔（画笔） 内部错误码
     * - 屏幕共享：0X2
     * -屏幕共享底层保证互斥， 调用方式：填充errcode
     * - 屏幕共享词：0X3
     * - 共享媒体： 0X4
     * - 白板电子证： 0X5
     * （屏幕共享词、共享媒体、白板电子证）
     * 不保证互斥，调用方式：values 是原有文件信息，boxInfo 里填充需要打开的信息，内部错误码
     * - 教学内容：0X6
     * -底层提供 学生组件互斥保证协议及接口， 调用方式由每个学生组件具体定义
     * @param operation 独占操作类型
     * @param mode 独占是否互斥
     * @param priority 优先级
     * @param reserved : 在具体场景中有不同的含义
     *                      - 1、教学内容 reserved 代表 “学生组件独占ID”， 1 PDF 、2 七牛文档、3 白板文件
     *                       - 2、媒体视频 reserved 0: 表示教室内第三方播放视频 1：表示本地播放 2 播放白板媒体文件 3 播放课件媒体文件
     * */
    data class ApplyMonopolizeItemSend(
        /**
         * 每类独占对应一个标识，后面独占请求带上，
         * 会原样返回，用于后续操作请求时标识是哪类独占
         */
        val monopolizeID: Short = 0,
        val operation: OperationType,
        val mode: Byte = 0,
        val priority: Byte = 0,
        val reserved: Byte = 0
    )

}
