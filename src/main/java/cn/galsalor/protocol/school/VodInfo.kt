/*
 * Holds one course replay record and decodes it from a ByteBuffer, reading the update time, the
 * activity byte, then the upload and download links, in that order.
 */
package cn.galsalor.protocol.school

import cn.galsalor.protocol.ProtocolUtils

import java.nio.ByteBuffer

data class VodInfo (
    /**
     * 课程回放更新时间
     */
    val timeTag: Long,

    /**
     * 0. 无操作
     * 1. 生成回放
     * 2. 删除回放
     */
    val activity: Byte,

    /**
     * 回放上传链接
     */
    val upload: String,

    /**
     * 回放下载链接
     */
    val download: String) {

     companion object {
         /**
          * Reads from the buffer's current position and advances it, so fields must be read in
          * wire order; too few remaining bytes throws BufferUnderflowException.
          */
         fun fromBuffer(buffer: ByteBuffer): VodInfo {
             val timeTag = buffer.long
             val activity = buffer.get()
             val upload = ProtocolUtils.readString(buffer)
             val download = ProtocolUtils.readString(buffer)
             return VodInfo(timeTag, activity, upload, download)
         }
     }
}
