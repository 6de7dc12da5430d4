package cn.galsalor.liveroom.widget.shared

/**
 * 屏幕共享的录制状态与数据
 */
interface SharedListener {
    fun onStart(width: Int, height: Int)
    fun sharedVideoData(bytes: ByteArray?)
    fun sharedAudioData(bytes: ByteArray?)
    fun onStop()
}
