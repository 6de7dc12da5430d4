/*
 * Holds one shared capture engine and forwards every control call and event stream to it.
 * createEngine must run first. It reads the window and media projection services from the context,
 * copies the ScreenRecoderConfig and AudioRecoderConfig fields into VideoParams and AudioParams,
 * and stores a new EEORealCaptureEngine. Until then each forwarding method returns null, and
 * isStarted returns false.
 */
package com.galsalor.screenrecoder.codec

import android.content.Context
import android.media.projection.MediaProjectionManager
import android.view.WindowManager
import com.galsalor.screenrecoder.aidl.AudioRecoderConfig
import com.galsalor.screenrecoder.aidl.ScreenRecoderConfig
import io.reactivex.Observable
import java.io.File

/**
 * 媒体数据的音频和视频数据采集用对象=》EEOCaptureEngine
 */
object CaptureEngineManager {

    var engine: EEOCaptureEngine? = null

    fun cancel(): Unit? {
        return engine?.cancel()
    }

    fun configChanged(width: Int, height: Int): Unit? {
        return engine?.configChanged(width, height)
    }

    /**
     * Calling this again replaces the held engine. Observables taken earlier still belong to the
     * old engine, so subscribers must subscribe again.
     */
    fun createEngine(
        context: Context,
        video: ScreenRecoderConfig,
        audio: AudioRecoderConfig
    ) {

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val projectionManager =
            context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

        val videoParams = VideoParams(
            codecType = video.codecType,
            width = video.width,
            height = video.height,
            dpi = video.dpi,
            framebit = video.framebit,
            framerate = video.framerate,
            video_fps = video.video_fps,
            filePath = video.filePath
        )

        val audioParams = AudioParams(
            audioType = audio.audioType,
            sampleRate = audio.sampleRate,
            channels = audio.channels,
            encoding = audio.encoding
        )

        engine = EEORealCaptureEngine(windowManager, projectionManager, videoParams, audioParams)
    }

    fun isStarted(): Boolean {
        return engine?.isStarted() ?: false
    }

    fun onAudioInfo(): Observable<ByteArray>? {
        return engine?.onAudioInfo()
    }

    fun onCancel(): Observable<Unit>? {
        return engine?.onCancel()
    }

    fun onError(): Observable<Exception>? {
        return engine?.onError()
    }

    /**
     * Returns the engine's onFinish stream, which is separate from onStop.
     */
    fun onFinsih(): Observable<File>? {
        return engine?.onFinish()
    }

    fun onScreenInfo(): Observable<ByteArray>? {
        return engine?.onScreenInfo()
    }

    fun onStart(): Observable<Unit>? {
        return engine?.onStart()
    }

    fun onStop(): Observable<File>? {
        return engine?.onStop()
    }

    fun pause(status: Boolean): Unit? {
        return engine?.pause(status)
    }

    /**
     * With EEORealCaptureEngine this may only launch the permission activity and return; recording
     * begins once the projection result arrives.
     */
    fun start(context: Context): Unit? {
        return engine?.start(context)
    }

    fun stop(): Unit? {
        return engine?.stop()
    }
}
