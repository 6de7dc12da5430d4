/*
 * Records the screen into a software AVC encoder on its own looper thread. A virtual display,
 * taken from the MediaProjection or else from DisplayManager, draws into EGLRender's input
 * surface. EGLRender draws into an ImageReader, whose listener converts each RGBA frame to NV21,
 * passes it through YuvUtils.convert and feeds SoftAvcEncoder. Encoded data and cut-screen bitmaps
 * leave through OnScreenCallBack. Call init and setVideoFPS before startRecoder; MESSAGE_START
 * builds the pipeline and MESSAGE_STOP tears it down, both handled on this thread's Handler.
 */
package com.galsalor.screenrecoder.codec.screen.recoder

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.Image
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Surface

import cn.galsalor.codec.SoftAvcEncoder
import cn.galsalor.codec.YuvUtils
import cn.galsalor.logger.Logger
import cn.galsalor.logger.LoggerFactory

import com.galsalor.screenrecoder.codec.glec.EGLRender
import com.galsalor.screenrecoder.codec.recoder.screen.IScreenRecoder
import com.galsalor.screenrecoder.codec.recoder.screen.OnScreenCallBack
import com.galsalor.screenrecoder.common.utils.ImageDataUtil

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit

/**
 * Extends Thread so that run() can host the Looper on which all pipeline setup and teardown
 * happen.
 */
class ImageEncoder : Thread(), IScreenRecoder {

    val logger: Logger = LoggerFactory.getLogger(ImageEncoder::class.java)

    private var displayManager: DisplayManager? = null

    lateinit var buffer: ByteBuffer

    /**
     * 媒体投影
     */
    private var mediaProjection: MediaProjection? = null

    private var imageReader: ImageReader? = null

    private var virtualDisplay: VirtualDisplay? = null

    private var eglRender: EGLRender? = null

    private var looper: Looper? = null
    /**
     * Created inside run(), so it stays null until the thread is running; earlier start or stop
     * calls post nothing.
     */
    private var handler: Handler? = null

    private var screenWidth = 0

    private var screenHeight = 0

    private var screenDpi = 0

    private var screenCallBack: OnScreenCallBack? = null


    //录屏准备状态，准备期间丢弃图像
    private var preparing = false


    //手机24位 就是3 32位的就是4
    var pixelStride = 0

    var rowStride = 0

    /**
     * Example: width 720, pixelStride 4 and rowStride 2944 give 64 padding bytes per row.
     */
    var rowPadding = 0


    /**
     * 订阅
     */
    private var subscription: Disposable? = null


    lateinit var planes: Array<Image.Plane>

    private var videoFps = 30

    //软编
    private val softEncoder = SoftAvcEncoder()
    /**
     * Never reset, so initEncoder runs at most once per instance, even across repeated
     * MESSAGE_START rebuilds.
     */
    private var encoderInitialized = false


    /**
     * SoftAvcEncoder reports encoded output here, and it is forwarded unchanged to onScreenInfo.
     */
    private val encodedCallback = SoftAvcEncoder.OnEncodedCallback { data ->
        screenCallBack?.onScreenInfo(data)
    }


    /**
     * Walks the RGBA plane pixel by pixel, writing a full Y plane and then interleaved V/U pairs.
     * The output is width*height*3/2 bytes; for example, 4x2 gives 12 bytes with the VU data
     * starting at index 8.
     */
    fun image_rgba8888_to_nv21(image: Image, width: Int, height: Int): ByteArray {
        val imageWidth = image.width
        planes = image.planes
        buffer = planes[0].buffer
        pixelStride = planes[0].pixelStride
        rowStride = planes[0].rowStride
        rowPadding = rowStride - pixelStride * imageWidth
        val bytes = ImageDataUtil.getBytesFromByteBuffer(buffer)
        val frameSize = width * height
        val yuv = ByteArray(frameSize * 3 / 2)
        var offset = 0
        var yIndex = 0
        // VU 交错数据紧跟在 Y 平面之后
        var uvIndex = frameSize
        for (i in 0 until height) {
            for (j in 0 until width) {
                val R = bytes[offset++].toInt() and 0xff
                val G = bytes[offset++].toInt() and 0xff
                val B = bytes[offset++].toInt() and 0xff
                // Skips the fourth (alpha) byte, so the loop assumes four bytes per pixel.
                offset++
                // RGB 转 Y
                var yuvValue = (66 * R + 129 * G + 25 * B + 128 shr 8) + 16
                // Worked case: pure red (R=255, G=B=0) gives a sum of 16958, which shifts to 66,
                // so Y=82. The clamp keeps results within one byte.
                if (yuvValue > 255) {
                    yuvValue = 255
                } else if (yuvValue < 0) {
                    yuvValue = 0
                }
                yuv[yIndex++] = yuvValue.toByte()
                // Chroma is sampled only on even rows and when (offset shr 2) is even, which is
                // about every other pixel. The size check stops a pair from running past the array
                // end.
                if (i and 1 == 0 && offset shr 2 and 1 == 0 && uvIndex < yuv.size - 1) {

                    // RGB 转 U
                    var uValue = (-38 * R - 74 * G + 112 * B + 128 shr 8) + 128

                    // RGB 转 V
                    yuvValue = (112 * R - 94 * G - 18 * B + 128 shr 8) + 128
                    if (yuvValue > 255) {
                        yuvValue = 255
                    } else if (yuvValue < 0) {
                        yuvValue = 0
                    }
                    // V is written before U, giving the NV21 byte order. For pure red, V=240 and
                    // U=90.
                    yuv[uvIndex++] = yuvValue.toByte()

                    if (uValue > 255) {
                        uValue = 255
                    } else if (uValue < 0) {
                        uValue = 0
                    }
                    yuv[uvIndex++] = uValue.toByte()
                }
            }
            // Jumps over the row's padding so the next row starts at its real offset in the
            // buffer.
            offset += rowPadding
        }


        return yuv
    }

    /**
     * Runs on the looper thread for every MESSAGE_START. It raises preparing, rebuilds the whole
     * pipeline and then clears the flag after a delay.
     */
    private fun prepareEncoder() {
        preparing = true

        if (!encoderInitialized) {
            encoderInitialized = true
            softEncoder.initEncoder(encodedCallback)
        }

        // Disposes the old timer and releases the old renderer, reader and display so that a
        // second MESSAGE_START does not leave two pipelines alive.
        subscription?.dispose()
        eglRender?.stop()
        imageReader?.close()
        virtualDisplay?.release()
        // At most two images can be held at once, so each one must be closed before more frames
        // can arrive.
        val reader = ImageReader.newInstance(screenWidth, screenHeight, PixelFormat.RGBA_8888, 2)
        // A null handler delivers the callbacks on the calling thread's Looper, which is this
        // encoder's thread.
        reader.setOnImageAvailableListener(mOnImageAvailableListener, null)
        imageReader = reader
        val surface: Surface = reader.surface ?: throw Exception("ImageReader Surface is unexpectedly null.")
        eglRender = EGLRender(surface, screenWidth, screenHeight, videoFps)
        eglRender!!.setCallBack(object : EGLRender.onFrameCallBack {
            override fun onUpdate() {
                startEncode()
            }

            override fun onCutScreen(bitmap: Bitmap) {
                screenCallBack?.onCutScreen(bitmap)
            }

        })

        //离屏幕 create渲染器
        if (mediaProjection != null) {
            // With a projection, the display mirrors the screen; otherwise displayManager must be
            // non-null, or the !! below throws.
            virtualDisplay = mediaProjection!!.createVirtualDisplay("screen",
                    screenWidth, screenHeight, screenDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC, eglRender!!.getDecodeSurface(),
                    null, null)
        } else {
            virtualDisplay = displayManager!!.createVirtualDisplay("screen",
                    screenWidth, screenHeight, screenDpi,
                    eglRender!!.getDecodeSurface(), DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC)

        }


        // Waits 500 ms before clearing preparing and starting the render loop. Frames that arrive
        // during this window are dropped by the listener.
        Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(object : Observer<Long> {
            override fun onComplete() {
                preparing = false
                eglRender!!.start()
            }

            override fun onSubscribe(d: Disposable) {
                this@ImageEncoder.subscription = d
            }

            override fun onNext(t: Long) {
            }

            override fun onError(e: Throwable) {
            }

        })


    }

    private fun startEncode() {
    }

    /**
     * Takes only the newest image and discards older queued ones. Each image is closed on every
     * path so the two-image reader does not stall.
     */
    val mOnImageAvailableListener = ImageReader.OnImageAvailableListener { reader ->
        val image = reader.acquireLatestImage() ?: return@OnImageAvailableListener

        if (preparing) {
            image.close()
            return@OnImageAvailableListener
        }
        val width = image.width
        val height = image.height
        // Converts to NV21, passes the result through YuvUtils.convert at the same size, and sends
        // it to the encoder.
        val y = image_rgba8888_to_nv21(image, width, height)
        val out = YuvUtils.convert(y, width, height, width, height, false)
        softEncoder.sendRawData(out, width, height, 1)
        image.close()
    }


    override fun init(projection: MediaProjection?, displayManager: DisplayManager?, screen_width: Int, screen_height: Int, screen_dpi: Int) {
        this.mediaProjection = projection
        this.displayManager = displayManager
        this.screenWidth = screen_width
        this.screenHeight = screen_height
        this.screenDpi = screen_dpi
    }


    /**
     * Prepares a Looper, binds the Handler to it and queues MESSAGE_START. Looper.loop() then
     * blocks until quit() is called from release(). Exceptions raised during setup are reported
     * through onError.
     */
    override fun run() {
        super.run()
        try {
            // init Encoder
            logDebug(" ImageEncoder run ")
            Looper.prepare()
            synchronized(this) {
                looper = Looper.myLooper()
            }
            handler = @SuppressLint("HandlerLeak")
            object : Handler(looper!!) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    logDebug("childHandler  $msg")

                    when (msg.what) {
                        MESSAGE_START -> {
                            prepareEncoder()
                        }

                        MESSAGE_STOP -> {
                            release()
                        }

                        else -> {

                        }
                    }

                }
            }

            handler!!.sendEmptyMessage(MESSAGE_START)
            Looper.loop()
        } catch (e: Exception) {
            e.printStackTrace()
            screenCallBack?.onError(e)
        }
    }

    fun logDebug(msg: String) {
    }


    override fun pauseRecoder(status: Boolean) {
    }

    override fun setSaveFilePath(path: String?, status: Boolean) {

    }

    override fun setOnScreenCallBack(onScreenCallBack: OnScreenCallBack?) {
        this.screenCallBack = onScreenCallBack
    }

    override fun setVideoFPS(fps: Int) {
        this.videoFps = fps
    }

    override fun setVideoFrameRate(rate: Int) {

    }

    override fun setVideoBit(bit: Int) {

    }


    override fun setContext(context: Context) {

    }


    /**
     * The first call starts the thread, while virtualDisplay is still null. Later calls only post
     * MESSAGE_START to rebuild the pipeline.
     */
    override fun startRecoder() {
        if (virtualDisplay == null) {
            start()
        } else {
            handler?.sendEmptyMessage(MESSAGE_START)
        }
    }


    override fun stopRecoder() {
        logDebug("stopScreen")
        // Teardown runs on the looper thread through release(), not on the caller's thread.
        handler?.sendEmptyMessage(MESSAGE_STOP)
    }

    fun quit(): Boolean {
        if (looper != null) {
            looper!!.quit()
            return true
        }
        return false
    }


    /**
     * Also deletes the native encoder and quits the looper, which ends run(). Later messages
     * posted to the handler are not processed.
     */
    fun release() {
        subscription?.dispose()
        softEncoder.deleteEncoder()
        eglRender?.stop()
        imageReader?.close()
        virtualDisplay?.release()
        quit()
    }

    companion object {
        val TAG = "ImageEncoder"
        val logSwitch = false

        //用于录屏的handler
        const val MESSAGE_START = 0x1
        const val MESSAGE_SEND = 0x2
        const val MESSAGE_STOP = 0x3
    }
}
