/*
 * Drives one screen and audio capture session through MediaProjection and republishes recoder
 * callbacks as RxJava streams. When no projection exists yet, start launches
 * EEOCapturePermissionActivity; otherwise it calls realStart. onActivityResult builds the
 * projection from the permission result and then calls realStart with the context saved by start.
 * realStart picks recoders from the factories by codecType and audioType, configures them from
 * VideoParams and AudioParams and starts them; prepareRecoders handles the CODECTYPE_MUXER case on
 * its own. Recoders report back through the OnScreenCallBack and OnAudioCallBack methods, which
 * push into the PublishSubject fields exposed by the Observable getters.
 */
package com.galsalor.screenrecoder.codec

import android.Manifest
import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.display.VirtualDisplay
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import com.galsalor.screenrecoder.codec.recoder.AudioRecoderFactory
import com.galsalor.screenrecoder.codec.recoder.ScreenRecoderFactory
import com.galsalor.screenrecoder.codec.recoder.audio.IAudioRecoder
import com.galsalor.screenrecoder.codec.recoder.audio.OnAudioCallBack
import com.galsalor.screenrecoder.codec.recoder.screen.IScreenRecoder
import com.galsalor.screenrecoder.codec.recoder.screen.OnScreenCallBack
import com.galsalor.screenrecoder.common.utils.applyIf
import com.galsalor.screenrecoder.permission.EEOCapturePermissionActivity
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.CaptureException

/**
 * 获取数据的具体引擎
 */
class EEORealCaptureEngine(
    internal val windowManager: WindowManager,
    private val projectionManager: MediaProjectionManager,

    internal val mVideoParams: VideoParams,
    internal val mAudioParams: AudioParams
) : EEOCaptureEngine, OnScreenCallBack, OnAudioCallBack {

    /**
     * Set by start. onActivityResult passes this value to realStart rather than its own context
     * parameter.
     */
    internal var mContext: Context? = null

    internal var display: VirtualDisplay? = null

    internal var mIScreenRecoder: IScreenRecoder? = null

    internal var mIAudioRecoder: IAudioRecoder? = null

    /**
     * start uses a null value here to decide whether the permission activity is needed.
     */
    internal var projection: MediaProjection? = null

    /**
     * Each stream is a PublishSubject, so a subscriber only gets items emitted after it
     * subscribes; subscribe before start to see onStart.
     */
    internal val onScreenInfo: PublishSubject<ByteArray> = PublishSubject.create()

    internal val onAudioInfo: PublishSubject<ByteArray> = PublishSubject.create()

    internal val onStart: PublishSubject<Unit> = PublishSubject.create()

    internal val onPause: PublishSubject<Boolean> = PublishSubject.create()

    internal val onCancel: PublishSubject<Unit> = PublishSubject.create()

    internal val onError: PublishSubject<Exception> = PublishSubject.create()

    /**
     * Fed by onSaveFile and exposed as onStop, while finishSubject is fed by onFinish(file).
     */
    private val stopSubject: PublishSubject<File> = PublishSubject.create()

    private val finishSubject: PublishSubject<File> = PublishSubject.create()

    /**
     * Set to true as soon as a screen recoder starts and cleared first in stop; start returns
     * early while it is true.
     */
    internal var isStarted = AtomicBoolean(false)

    internal var mMuxerStarted = AtomicBoolean(false)

    /**
     * When the projection session ends, this routes into stop so the recoders and fields are torn
     * down as well.
     */
    private val projectionCallback = object : MediaProjection.Callback() {
        override fun onStop() {
            stop()
        }
    }

    /**
     * Throws when RECORD_AUDIO is not granted or context is null; both callers catch it and emit a
     * new CaptureException on onError.
     */
    @Throws(Exception::class)
    fun realStart(context: Context?) {
        //1.执行准备操作
        val isScreenAndAudioCodec = prepareRecoders(context)
        // CODECTYPE_MUXER records audio and video in one recoder, already started by
        // prepareRecoders, so the separate paths below are skipped.
        if (isScreenAndAudioCodec) {
            return
        }

        //2.初始化并执行视频录制工作
        if (mVideoParams.codecType == ScreenRecoderFactory.CODECTYPE_HARD) {
            // Any codecType other than CODECTYPE_HARD or CODECTYPE_SOFT leaves mIScreenRecoder as
            // set by prepareRecoders.
            mIScreenRecoder = ScreenRecoderFactory.createRecoder(ScreenRecoderFactory.CODECTYPE_HARD)
        } else if (mVideoParams.codecType == ScreenRecoderFactory.CODECTYPE_SOFT) {
            mIScreenRecoder = ScreenRecoderFactory.createRecoder(ScreenRecoderFactory.CODECTYPE_SOFT)
        }
        // isStarted and onStart are set here only after startRecoder returns without throwing.
        mIScreenRecoder?.apply {
            init(
                this@EEORealCaptureEngine.projection,
                null,
                mVideoParams.width,
                mVideoParams.height,
                mVideoParams.dpi
            )
            setVideoBit(mVideoParams.framebit)
            setVideoFrameRate(mVideoParams.framerate)
            setContext(context)
            setVideoFPS(mVideoParams.video_fps)
            setOnScreenCallBack(this@EEORealCaptureEngine)
            startRecoder()
            this@EEORealCaptureEngine.isStarted.set(true)
            this@EEORealCaptureEngine.onStart.onNext(Unit)
        }

        //3.初始化并执行音频录制工作
        if (ActivityCompat.checkSelfPermission(
                context!!,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Video has already started and emitted onStart at this point, so it is stopped first;
            // the catch blocks in start and onActivityResult then report the error.
            stop()
            throw Exception("AudioRecording function needs Manifest.permission.RECORD_AUDIO")
        }
        // An audioType matching none of the three constants creates no new audio recoder here.
        if (mAudioParams.audioType == AudioRecoderFactory.AUDIOTYPE_MIC) {
            mIAudioRecoder = AudioRecoderFactory.createRecoder(AudioRecoderFactory.AUDIOTYPE_MIC)
        } else if (mAudioParams.audioType == AudioRecoderFactory.AUDIOTYPE_CAPTURE) {
            mIAudioRecoder = AudioRecoderFactory.createRecoder(AudioRecoderFactory.AUDIOTYPE_CAPTURE)
        } else if (mAudioParams.audioType == AudioRecoderFactory.AUDIOTYPE_NO) {
            mIAudioRecoder = AudioRecoderFactory.createRecoder(AudioRecoderFactory.AUDIOTYPE_NO)
        }
        // Audio starts only after video has started and the permission check has passed.
        mIAudioRecoder?.apply {
            init(
                this@EEORealCaptureEngine.projection,
                mAudioParams.sampleRate,
                mAudioParams.channels,
                mAudioParams.encoding
            )
            setOnAudioCallBack(this@EEORealCaptureEngine)
            startRecoder()
        }
    }

    /**
     * 执行音频和视频录制前的准备工作
     * @param context Context
     * @return Boolean 视音是否一体化，如果返回值为true，说明不进行后续的单一音频或者视频操作
     */
    @Throws(Exception::class)
    private fun prepareRecoders(context: Context?): Boolean {
        // Example: CODECTYPE_MUXER returns true after one recoder is started for both tracks; any
        // other codecType returns false and realStart continues.
        var isScreenAndAudioCodec = false

        if (mVideoParams.codecType == ScreenRecoderFactory.CODECTYPE_MUXER) {
            // audio and screen 一体化
            mIScreenRecoder = ScreenRecoderFactory.createRecoder(ScreenRecoderFactory.CODECTYPE_MUXER)
            // The CODECTYPE_MUXER recoder must also implement IAudioRecoder, otherwise this cast
            // throws ClassCastException.
            mIAudioRecoder = mIScreenRecoder as IAudioRecoder
            isScreenAndAudioCodec = true
        }

        // In the muxer case this block and the next act on the same object, so it gets its audio
        // init, then its video init, then a single startRecoder call.
        mIAudioRecoder?.apply {
            init(
                this@EEORealCaptureEngine.projection,
                mAudioParams.sampleRate,
                mAudioParams.channels,
                mAudioParams.encoding
            )
        }
        mIScreenRecoder?.apply {
            init(
                this@EEORealCaptureEngine.projection,
                null,
                mVideoParams.width,
                mVideoParams.height,
                mVideoParams.dpi
            )
            setVideoBit(mVideoParams.framebit)
            setVideoFrameRate(mVideoParams.framerate)
            setSaveFilePath(mVideoParams.filePath, true)
            setContext(context)
            setVideoFPS(mVideoParams.video_fps)
            setOnScreenCallBack(this@EEORealCaptureEngine)
            startRecoder()
            this@EEORealCaptureEngine.isStarted.set(true)
            this@EEORealCaptureEngine.onStart.onNext(Unit)
        }

        return isScreenAndAudioCodec
    }

    /**
     * Cancel is the same as stop, so both emit onCancel.
     */
    override fun cancel() {
        stop()
    }

    /**
     * Re-inits the current screen recoder at the new size with the original dpi and restarts it.
     * mVideoParams keeps the old width and height, and nothing happens when no screen recoder
     * exists.
     */
    override fun configChanged(width: Int, height: Int) {
        mIScreenRecoder?.apply {
            init(
                this@EEORealCaptureEngine.projection,
                null,
                width,
                height,
                mVideoParams.dpi
            )
            startRecoder()
        }
    }

    override fun isStarted(): Boolean {
        return isStarted.get()
    }

    override fun onActivityResult(context: Context, resultCode: Int, data: Intent) {
        val mediaProjection = projectionManager.getMediaProjection(resultCode, data)
        // The callback is registered before realStart, so a session that ends later still reaches
        // stop.
        mediaProjection.registerCallback(projectionCallback, null)
        projection = mediaProjection
        try {
            realStart(mContext)
        } catch (e: Exception) {
            // The caught exception itself is not forwarded; subscribers get a new
            // CaptureException.
            onError.onNext(CaptureException())
        }
    }

    override fun onAudioInfo(): Observable<ByteArray> {
        return onAudioInfo
    }

    /**
     * Null buffers from the recoder are dropped rather than emitted.
     */
    override fun onAudioInfo(buffer: ByteArray?) {
        buffer?.run {
            onAudioInfo.onNext(this)
        }
    }

    override fun onCancel(): Observable<Unit> {
        return onCancel
    }

    /**
     * Bitmaps from the screen recoder are ignored; no stream carries them.
     */
    override fun onCutScreen(cutBitmap: Bitmap?) {
    }

    override fun onError(): Observable<Exception> {
        return onError
    }

    override fun onError(exception: Exception?) {
        // A non-null exception is replaced by a new CaptureException; a null one emits nothing.
        exception?.run {
            onError.onNext(CaptureException())
        }
    }

    override fun onFinish(): Observable<File> {
        return finishSubject
    }

    override fun onFinish(file: File?) {
        file?.run {
            finishSubject.onNext(this)
        }
    }

    override fun onPause(): Observable<Boolean> {
        return onPause
    }

    /**
     * A saved file reaches subscribers of onStop, not onFinish.
     */
    override fun onSaveFile(file: File?) {
        file?.run {
            stopSubject.onNext(this)
        }
    }

    override fun onScreenInfo(): Observable<ByteArray> {
        return onScreenInfo
    }

    override fun onScreenInfo(buffer: ByteArray?) {
        buffer?.run {
            onScreenInfo.onNext(this)
        }
    }

    override fun onStart(): Observable<Unit> {
        return onStart
    }

    override fun onStop(): Observable<File> {
        return stopSubject
    }

    /**
     * Only the screen recoder is told to pause, which in the muxer case is also the audio recoder;
     * onPause emits status even when no screen recoder exists.
     */
    override fun pause(status: Boolean) {
        mIScreenRecoder?.apply {
            pauseRecoder(status)
        }
        onPause.onNext(status)
    }

    /**
     * Shows the system screen capture prompt; its resultCode and data must reach onActivityResult
     * to create the projection.
     */
    override fun requestPermission(context: Activity, requestCode: Int) {
        context.startActivityForResult(
            projectionManager.createScreenCaptureIntent(),
            requestCode
        )
    }

    override fun start(context: Context) {
        mContext = context

        // No Op
        if (isStarted.get()) {
            return
        }

        // In case when projection is null that mean we will request user's permission
        // user need accept popup for native android api
        if (projection == null) {
            // Starting an activity from a Service or other non-Activity context requires
            // FLAG_ACTIVITY_NEW_TASK, which these flags include.
            val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            val extras: Bundle? = null
            context.startActivity(
                Intent(context, EEOCapturePermissionActivity::class.java)
                    .applyIf(context is Service) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                    .applyIf(true) { addFlags(flags) }
                    .applyIf(false) { extras?.let { putExtras(it) } }
            )
            // Returns without recording; realStart runs later from onActivityResult once a
            // projection exists.
            return
        }

        // Reached when a projection is already held, so no permission prompt is shown.
        try {
            realStart(mContext)
        } catch (e: Exception) {
            onError.onNext(CaptureException())
        }

    }

    override fun stop() {
        try {
            // Flags are cleared first so isStarted reads false even if a later step throws.
            isStarted.set(false)
            mMuxerStarted.set(false)
            projection?.apply {
                stop()
            }
            mIScreenRecoder?.apply {
                stopRecoder()
            }
            mIAudioRecoder?.apply {
                stopRecoder()
            }
            // onCancel is emitted only when every step above finished without throwing.
            onCancel.onNext(Unit)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Cleared even on failure; with projection null, the next start goes through the
            // permission activity again.
            mIScreenRecoder = null
            display = null
            projection = null
        }
    }
}
