package com.galsalor.screenrecoder

import android.content.ComponentName
import android.content.Context
import android.media.AudioFormat
import com.galsalor.screenrecoder.aidl.AudioRecoderConfig
import com.galsalor.screenrecoder.aidl.AudioRecoderInfo
import com.galsalor.screenrecoder.aidl.ErrorInfo
import com.galsalor.screenrecoder.aidl.ScreenRecoderConfig
import com.galsalor.screenrecoder.aidl.ScreenRecoderInfo
import com.galsalor.screenrecoder.codec.CaptureEngineManager
import com.galsalor.screenrecoder.codec.recoder.AudioRecoderFactory
import io.reactivex.disposables.CompositeDisposable

/**
 * 录屏：在本进程里运行采集引擎，把它的状态与数据交给监听者
 */
object ScreenRecoderManager {

    /** 默认录音参数：44100 Hz 单声道 16 位 PCM，麦克风 */
    val defaultAudioRecoderConfig: AudioRecoderConfig
        get() = AudioRecoderConfig().apply {
            audioType = AudioRecoderFactory.AUDIOTYPE_MIC
            sampleRate = 44100
            channels = AudioFormat.CHANNEL_IN_MONO
            encoding = AudioFormat.ENCODING_PCM_16BIT
        }

    private var context: Context? = null
    private var listener: IScreenRecoderListener? = null
    private var connection: IServiceConnection? = null
    private val subscriptions = CompositeDisposable()

    fun setIScreenRecoder(listener: IScreenRecoderListener) {
        this.listener = listener
    }

    /**
     * The recorder runs in this process, so it is connected as soon as it is initialised.
     */
    fun init(context: Context, connection: IServiceConnection) {
        this.context = context.applicationContext
        this.connection = connection
        connection.onServiceConnected(ComponentName(context, ScreenRecoderManager::class.java))
    }

    /**
     * 按参数新建采集引擎并开始；首次需要用户同意录屏
     */
    fun start(config: ScreenRecoderConfig, audioConfig: AudioRecoderConfig) {
        val context = context ?: return
        subscriptions.clear()
        CaptureEngineManager.createEngine(context, config, audioConfig)
        CaptureEngineManager.onStart()?.subscribe { listener?.onStartStatus() }?.let(subscriptions::add)
        CaptureEngineManager.onScreenInfo()?.subscribe { listener?.onScreenRecoderInfo(ScreenRecoderInfo(it)) }?.let(subscriptions::add)
        CaptureEngineManager.onAudioInfo()?.subscribe { listener?.onAudioRecoderInfo(AudioRecoderInfo(it)) }?.let(subscriptions::add)
        CaptureEngineManager.onCancel()?.subscribe { listener?.onStopStatus() }?.let(subscriptions::add)
        CaptureEngineManager.onError()?.subscribe { listener?.onError(ErrorInfo(it.toString())) }?.let(subscriptions::add)
        CaptureEngineManager.onFinsih()?.subscribe { listener?.onFinishStatus() }?.let(subscriptions::add)
        CaptureEngineManager.start(context)
    }

    fun stop() {
        CaptureEngineManager.stop()
    }

    /**
     * 断开：stopRecoder 为 true 时先停止录制
     */
    fun unBindService(stopRecoder: Boolean) {
        if (stopRecoder) CaptureEngineManager.stop()
        subscriptions.clear()
        context?.let { connection?.onServiceDisconnected(ComponentName(it, ScreenRecoderManager::class.java)) }
        connection = null
        listener = null
    }
}
