/*
 * Runs screen and audio capture through the ScreenRecoderManager singleton and hands the captured
 * data to registered SharedListener entries. initShared must be called first: it registers for
 * orientation changes, installs the recorder callbacks and binds the service, whose connection
 * sets serviceStatus. Until that flag is true, startRecording and stopRecording only log.
 * startRecording sizes the shared config from the real display and current orientation,
 * onStartStatus reports that size to listeners on the main thread, and configuration swaps the
 * size if orientation flips mid-recording. release unbinds the service, clears the listeners and
 * removes the orientation hooks.
 */
package cn.galsalor.liveroom.widget.shared

import android.content.ComponentName
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.LinearLayout
import cn.galsalor.logger.Logger
import cn.galsalor.logger.LoggerFactory
import com.galsalor.screenrecoder.IScreenRecoderListener
import com.galsalor.screenrecoder.IServiceConnection
import com.galsalor.screenrecoder.ScreenRecoderManager
import com.galsalor.screenrecoder.aidl.AudioRecoderInfo
import com.galsalor.screenrecoder.aidl.ErrorInfo
import com.galsalor.screenrecoder.aidl.ScreenRecoderConfig
import com.galsalor.screenrecoder.aidl.ScreenRecoderInfo
import com.galsalor.screenrecoder.codec.recoder.AudioRecoderFactory
import com.galsalor.screenrecoder.codec.recoder.ScreenRecoderFactory
import com.galsalor.screenrecoder.widget.OrientationManager
import com.galsalor.screenrecoder.widget.onConfigurationListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseSharedView : LinearLayout, onConfigurationListener {
    companion object {
        private val TAG = javaClass.simpleName
    }

    val logger: Logger = LoggerFactory.getLogger(javaClass)

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {

    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )


    /**
     * Full pixel size and density dpi of the default display, read by measureDisplay.
     */
    private data class DisplayInfo(
        val width: Int,
        val height: Int,
        val density: Int
    )
    var mScreenRecoderManager: ScreenRecoderManager? = null
    /**
     * Set true by onStartStatus and false by onError or onStopStatus; configuration ignores
     * orientation events while it is false.
     */
    var recoderStatus = false
    /**
     * True only between onServiceConnected and onServiceDisconnected; it gates both startRecording
     * and stopRecording.
     */
    var serviceStatus = false
    private var savedWidth: Int? = null
    /**
     * May hold null; every dispatch uses a safe call, and setSharedListener keeps entries from
     * repeating.
     */
    var listeners: MutableList<SharedListener?> = mutableListOf<SharedListener?>()
    /**
     * Only the onStart sent from onStartStatus goes through this main-thread scope; data and stop
     * callbacks run on the thread the manager calls them on.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Last orientation seen; configuration compares against it to detect a flip.
     */
    private var orientation = Configuration.ORIENTATION_PORTRAIT
    private fun getDisplayInfo(context: Context): DisplayInfo {
        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val info = measureDisplay(windowManager)
        logger.info("getRecordingInfo: ${info.width} x ${info.height} @ ${info.density}")
        return info
    }

    /**
     * getRealMetrics gives the full display size, including areas covered by system bars.
     */
    private fun measureDisplay(windowManager: WindowManager): DisplayInfo {
        val metrics =
            DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getRealMetrics(metrics)
        return DisplayInfo(
            metrics.widthPixels,
            metrics.heightPixels,
            metrics.densityDpi
        )
    }

    /**
     * Mutates and returns the shared config field instead of building a new object, so the size
     * reported in onStart and swapped in configuration is the one computed here.
     */
    private fun createScreenRecoderConfig(): ScreenRecoderConfig {
        val info = getDisplayInfo(context)

        orientation = context.resources.configuration.orientation
        val isPortrain =
            context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // Scale the free side to the screen's aspect ratio and round it up to a multiple of 10
        if (isPortrain) {
            config.width = 720
            config.height = 1280
            // Portrait 1080x2400 screen: 1080/2400*1280 = 576, ceil(57.6)*10 = 580, giving
            // 580x1280.
            config.width = (info.width.toFloat() / info.height * config.height).toInt()
            config.width = (Math.ceil(config.width / 10.0) * 10).toInt()
        } else {
            config.width = 1280
            config.height = 720
            // Landscape 2400x1080 screen: 1080/2400*1280 = 576, rounded up to 580, giving
            // 1280x580.
            config.height = (info.height.toFloat() / info.width * config.width).toInt()
            config.height = (Math.ceil(config.height / 10.0) * 10).toInt()
        }
        logger.debug("createScreenRecoderConfig  config.width = ${config.width} , config.height = ${config.height}")
        config.dpi = info.density
        // 1000*sqrt(w*h)/2.7; for 1280x720, sqrt is 960, so 960000/2.7 gives 355555.
        config.framebit = (10 * 100 * Math.sqrt(config.width.toDouble() * config.height) / 2.7).toInt()

        return config
    }

    /**
     * codecType, framerate, video_fps and filePath keep these values; width, height, dpi and
     * framebit are overwritten on each startRecording.
     */
    val config: ScreenRecoderConfig = ScreenRecoderConfig().apply {
        codecType = ScreenRecoderFactory.CODECTYPE_SOFT
        width = 1280
        height = 720
        dpi = 160
        framebit = 2000000
        framerate = 25
        video_fps = 10
        filePath = ""
    }

    /**
     * After this, mScreenRecoderManager is null, so later start or stop calls reach no manager.
     */
    fun release() {
        mScreenRecoderManager?.unBindService(true)
        listeners.clear()
        mScreenRecoderManager = null
        OrientationManager.unregiseterReceiver(this.context.applicationContext)
        OrientationManager.removeConfigurationListener(this)
    }

    /**
     * The context argument goes to the manager's init, while orientation registration uses the
     * view's own application context.
     */
    fun initShared(context: Context) {
        orientation = this.context.resources.configuration.orientation
        OrientationManager.regiseterReceiver(this.context.applicationContext)
        OrientationManager.addConfigurationListener(this)
        mScreenRecoderManager = ScreenRecoderManager
        mScreenRecoderManager?.setIScreenRecoder(object : IScreenRecoderListener {
            override fun onScreenRecoderInfo(screenRecoderInfo: ScreenRecoderInfo?) {

                // Raw bytes, possibly null, are forwarded on the caller's thread.
                listeners.forEach { l ->
                    l?.sharedVideoData(screenRecoderInfo?.bytes)
                }
            }


            override fun onAudioRecoderInfo(audioRecoderInfo: AudioRecoderInfo?) {

                listeners.forEach { l ->
                    l?.sharedAudioData(audioRecoderInfo?.bytes)
                }
            }

            override fun onStartStatus() {
                recoderStatus = true
                scope.launch {
                    listeners.forEach { l -> l?.onStart(config.width, config.height) }
                }
            }

            override fun onFinishStatus() {
            }

            // Treated like a normal stop: the flag is cleared and each listener gets onStop.
            override fun onError(errorInfo: ErrorInfo) {
                recoderStatus = false
                listeners.forEach { l -> l?.onStop() }
            }

            override fun onStopStatus() {
                recoderStatus = false
                listeners.forEach { l -> l?.onStop() }
            }

        })

        mScreenRecoderManager?.init(context,
            object : IServiceConnection {

                override fun onServiceConnected(name: ComponentName?) {
                    serviceStatus = true

                }

                override fun onServiceDisconnected(name: ComponentName?) {
                    serviceStatus = false

                }

            })

    }

    /**
     * The local config is the same object as the field, resized by createScreenRecoderConfig;
     * audio uses the manager's default config with the capture audio type.
     */
    fun startRecording() {
        if (serviceStatus) {
            val config = createScreenRecoderConfig()

            val audioConfig = ScreenRecoderManager.defaultAudioRecoderConfig
            audioConfig.audioType = AudioRecoderFactory.AUDIOTYPE_CAPTURE
            mScreenRecoderManager?.start(config, audioConfig)
        } else {
            logger.debug("ScreenRecoderService is not connect")
        }

    }

    /**
     * A null newConfig counts as a change and resets orientation to portrait. Example: 580x1280
     * becomes 1280x580, and listeners get onStart again directly, not through scope.
     */
    override fun configuration(newConfig: Configuration?) {
        if (!recoderStatus) {
            return
        }
        // Swap width and height when the orientation changes while recording
        if (newConfig == null || orientation != newConfig.orientation) {
            orientation = newConfig?.orientation ?: Configuration.ORIENTATION_PORTRAIT
            savedWidth = config.width
            config.width = config.height
            config.height = savedWidth!!


            listeners.forEach { l -> l?.onStart(config.width, config.height) }
        }
    }
    /**
     * Exceptions from stop are printed and swallowed; recoderStatus is cleared only when
     * onStopStatus or onError arrives.
     */
    fun stopRecording() {
        if (serviceStatus) {
            try {
                mScreenRecoderManager?.stop()
            }catch (e:Exception){
                e.printStackTrace()
            }

        } else {
            logger.debug("ScreenRecoderService is not connect")
        }
    }

    /**
     * The contains check stops a listener from being added twice, so it gets each callback once; a
     * null can be added one time.
     */
    fun setSharedListener(listener: SharedListener?) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }
}
