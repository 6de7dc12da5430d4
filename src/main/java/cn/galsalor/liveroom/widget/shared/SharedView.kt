package cn.galsalor.liveroom.widget.shared

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import cn.galsalor.control.liveRoomController
import cn.galsalor.liveroom.R

/**
 * 本机屏幕共享：在教室里时录制屏幕，录到的数据发给教室；离开教室界面即停止
 */
class SharedView(context: Context) : BaseSharedView(context) {

    private val sender = object : SharedListener {
        override fun onStart(width: Int, height: Int) {
            logger.info("屏幕共享开始 ${width}x$height")
        }

        override fun sharedVideoData(bytes: ByteArray?) {
            bytes ?: return
            liveRoomController { it.sendDeskScreenVideo(bytes, config.video_fps.toByte()) }
        }

        override fun sharedAudioData(bytes: ByteArray?) {
            bytes ?: return
            liveRoomController { it.sendDeskScreenAudio(bytes) }
        }

        override fun onStop() {
            logger.info("屏幕共享录制停止")
        }
    }

    init {
        gravity = Gravity.CENTER
        addView(TextView(context).apply { setText(R.string.screen_sharing) })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initShared(context)
        setSharedListener(sender)
        startRecording()
    }

    override fun onDetachedFromWindow() {
        stopRecording()
        release()
        super.onDetachedFromWindow()
    }
}
