package cn.galsalor.liveroom.widget

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import cn.galsalor.livemedia.CameraQuality
import cn.galsalor.livemedia.LiveRecorder

/**
 * 本地摄像头画面：由 [liveRecorder] 采集
 */
class LiveRecordView private constructor(
    context: Context,
    private val uid: Long,
    private val isLocal: Boolean,
    private val scale: Float
) : FrameLayout(context) {

    companion object {
        fun create(context: Context, width: Int, height: Int, uid: Long, isLocal: Boolean, scale: Float): LiveRecordView {
            return LiveRecordView(context, uid, isLocal, scale).apply {
                layoutParams = LayoutParams(width, height)
            }
        }
    }

    lateinit var liveRecorder: LiveRecorder
        private set

    /**
     * Whether the picture shows; the code says why it last changed.
     */
    private var isShowing = false
    private var stateCode = 0

    fun prepare() {
        liveRecorder = LiveRecorder()
    }

    /**
     * Mirroring flips the picture left to right.
     */
    fun setMirror(mirror: Boolean) {
        scaleX = if (mirror) -1f else 1f
        liveRecorder.setEnableMirror(mirror)
    }

    fun setState(show: Boolean, code: Int) {
        isShowing = show
        stateCode = code
        visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Opens the camera of the given facing (0 front, 1 rear) for a picture of width x height.
     */
    fun startLive(context: Context, facing: Int, width: Int, height: Int, quality: CameraQuality, onStarted: (() -> Unit)?) {
        liveRecorder.openCamera(facing)
        onStarted?.invoke()
    }

    /**
     * Back to a closed camera; the mirror setting stays.
     */
    fun reset() {
        liveRecorder.releaseCamera()
        isShowing = false
    }
}
