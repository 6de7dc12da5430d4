package com.galsalor.screenrecoder.codec.recoder.muxer

import android.content.Context
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import com.galsalor.screenrecoder.codec.recoder.audio.IAudioRecoder
import com.galsalor.screenrecoder.codec.recoder.audio.OnAudioCallBack
import com.galsalor.screenrecoder.codec.recoder.screen.IScreenRecoder
import com.galsalor.screenrecoder.codec.recoder.screen.OnScreenCallBack
import java.io.File

/**
 * 用 MediaRecorder 把屏幕与麦克风一起录成 MP4 文件；停止时交出文件
 */
class RecoderEncoder : IScreenRecoder, IAudioRecoder {

    private var projection: MediaProjection? = null
    private var displayManager: DisplayManager? = null
    private var context: Context? = null
    private var width = 0
    private var height = 0
    private var dpi = 0
    private var bitRate = 2000000
    private var frameRate = 25
    private var filePath: String = ""
    private var callBack: OnScreenCallBack? = null
    private var audioCallBack: OnAudioCallBack? = null
    private var recorder: MediaRecorder? = null
    private var display: VirtualDisplay? = null

    override fun init(projection: MediaProjection?, displayManager: DisplayManager?, width: Int, height: Int, dpi: Int) {
        this.projection = projection
        this.displayManager = displayManager
        this.width = width
        this.height = height
        this.dpi = dpi
    }

    override fun init(projection: MediaProjection?, sampleRate: Int, channels: Int, encoding: Int) {
        this.projection = projection
    }

    override fun setVideoBit(bit: Int) {
        bitRate = bit
    }

    override fun setVideoFrameRate(rate: Int) {
        frameRate = rate
    }

    override fun setVideoFPS(fps: Int) {}

    override fun setSaveFilePath(path: String?, status: Boolean) {
        filePath = path ?: ""
    }

    override fun setContext(context: Context?) {
        this.context = context
    }

    override fun setOnScreenCallBack(callBack: OnScreenCallBack?) {
        this.callBack = callBack
    }

    override fun setOnAudioCallBack(callBack: OnAudioCallBack?) {
        audioCallBack = callBack
    }

    override fun startRecoder() {
        // started once for both video and audio
        if (recorder != null) return
        try {
            val media = (if (context != null) MediaRecorder(context!!) else @Suppress("DEPRECATION") MediaRecorder()).apply {
                recorder = this
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setVideoSource(MediaRecorder.VideoSource.SURFACE)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setOutputFile(filePath)
                setVideoSize(width, height)
                setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setVideoEncodingBitRate(bitRate)
                setVideoFrameRate(frameRate)
                prepare()
            }
            recorder = media
            display = projection?.createVirtualDisplay("screen", width, height, dpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC, media.surface, null, null)
                ?: displayManager?.createVirtualDisplay("screen", width, height, dpi, media.surface,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC)
            media.start()
        } catch (e: Exception) {
            recorder?.release()
            recorder = null
            display?.release()
            display = null
            callBack?.onError(e)
        }
    }

    override fun pauseRecoder(status: Boolean) {
        recorder?.apply { if (status) pause() else resume() }
    }

    override fun stopRecoder() {
        val media = recorder ?: return
        recorder = null
        try {
            media.stop()
            callBack?.onSaveFile(File(filePath))
        } catch (e: RuntimeException) {
            callBack?.onError(e)
        } finally {
            media.release()
            display?.release()
            display = null
        }
    }
}
