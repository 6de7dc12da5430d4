/*
 * Holds one collected payload: three ids, a text tag and raw bytes.
 */
package cn.galsalor.protocol.liveroom

data class CollectData(val courseId:Long,val sid:Long,val cid:Long,val tag:String,val data:ByteArray)
