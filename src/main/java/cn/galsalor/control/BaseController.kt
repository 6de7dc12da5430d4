/*
 * Serves as the shared base for controllers. Each instance owns a coroutine scope on
 * Dispatchers.Default under a SupervisorJob, a logger named after the concrete class, and a
 * subscription that calls onLogin whenever a LOGIN_SUCCESS login state arrives. The companion
 * holds one TCP Medusa instance shared by all controllers, plus observer registration and
 * connection setup. Callers must call init with a Context before anything reads mContext, and call
 * release when done, which cancels the login subscription and then every coroutine in this scope.
 */
package cn.galsalor.control

import android.content.Context
import android.os.Handler
import android.os.Looper
import cn.galsalor.logger.LoggerFactory
import cn.galsalor.medusa.AtomObserver
import cn.galsalor.medusa.Medusa
import cn.galsalor.utils.EyeOfGod
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseController : CoroutineScope {

    private val connectTimeout = 10_000L

    protected val timeout = 10_000L

    companion object {

        /**
         * Created once and shared by every subclass; connect reuses it for TCP, while UDP gets a
         * fresh instance on each call.
         */
        internal val medusa = Medusa.newInstance(Medusa.ConnectType.TCP)

        protected val defaultTimeout = 10_000L

        fun addObserver(observer: AtomObserver) {
            Medusa.observable.subscribe(observer)
        }

        fun removeObserver(observer: AtomObserver) {
            Medusa.observable.unsubscribe(observer)
        }

        /**
         * 在 IO 线程上连接服务器
         */
        suspend fun connect(
            type: Medusa.ConnectType,
            host: String,
            port: Int,
            tag: Medusa.ChannelTag
        ): Medusa.Connection =
            withContext(Dispatchers.IO) {
                when (type) {
                    Medusa.ConnectType.TCP -> medusa.connect(host, port, tag)
                    Medusa.ConnectType.UDP -> Medusa.newInstance(Medusa.ConnectType.UDP).connect(host, port, tag)
                }
            }
    }

    protected lateinit var mContext: Context
    protected var status = 0
        private set

    private val mainHandler = Handler(Looper.getMainLooper())
    private val logger = LoggerFactory.getLogger(this::class.java.simpleName)
    protected val controlFactory = ControlFactory

    protected val basicController: BasicController = controlFactory.getBasicController()
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings or the scope;
     * coroutineContext delegates here, so plain launch calls in subclasses run in this scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val loginFollow = EyeOfGod.default.follow(AccountController.LoginState::class.java, true) {
        if (it == AccountController.LoginState.LOGIN_SUCCESS) {
            onLogin()
        }
    }

    /**
     * Returns the launched Job, so a caller can cancel it before the delay ends to keep block from
     * running; block runs on the main thread after 30000 ms by default.
     */
    protected fun CoroutineScope.timeout(timeMillis: Long = 1000 * 30, block: () -> Unit) = launch(Dispatchers.Main) {
        delay(timeMillis)
        block()
    }

    protected fun fire2(ray: Any) = EyeOfGod.default.fire(ray)
    protected fun debug(msg: String) = logger.debug(msg)
    protected fun debug(receive: () -> String) = logger.debug(receive)

    /**
     * Splits source into consecutive chunks of splitItemNum items: 10 items with 3 gives a count
     * of 4 (10 / 3 + 1) and the chunks [0,3), [3,6), [6,9) and [9,10), with the last one holding
     * the rest. The chunks are subList views of source, not copies.
     */
    internal fun <T> averageAssignFixLength(source: List<T>?, splitItemNum: Int): List<List<T>> {
        val result: MutableList<List<T>> = mutableListOf()
        if (source == null || source.isEmpty() || splitItemNum <= 0) {
            return result
        }
        if (source.size <= splitItemNum) {
            result.add(source)
            return result
        }
        var remainder = if (source.size % splitItemNum == 0) {
            source.size / splitItemNum
        } else {
            source.size / splitItemNum + 1
        }
        var i = 0
        while (i < remainder) {
            val subList: List<T> = source.subList(
                i * splitItemNum,
                if (i < remainder - 1) (i + 1) * splitItemNum else source.size
            )
            result.add(subList)
            i++
        }
        return result
    }

    protected fun error(msg: String) = logger.error(msg)

    /**
     * The result code of a successful reply, the same as [cn.galsalor.medusa.protocol.ReceivedBody.SUCCESS_CODE].
     */
    protected fun successCode() = 0

    fun basicFuture(block: Medusa.Connection.(Medusa.Connection) -> Unit) = basicController {
        val tag = Medusa.ChannelTag.BASIC
        // Runs block only when the BASIC channel is active; otherwise nothing happens and the
        // caller gets no signal.
        if (it.activeFuture(tag)) {
            it.future(tag) { block(this, this) }
        }
    }

    protected fun info(msg: String) = logger.info(msg)

    protected fun warn(msg: String) = logger.warn(msg)

    fun init(context: Context) {
        this.mContext = context
        onInit()
    }

    internal abstract fun onInit()

    internal open fun onLogin() {}

    /**
     * 统一操作通道是否有效
     */
    fun isLoginOnline(): Boolean {
        // The && short-circuits, so the account login state is checked only when the BASIC channel
        // is active.
        return basicController { it.activeFuture(Medusa.ChannelTag.BASIC) } &&
            accountController { it.loginState == AccountController.LoginState.LOGIN_SUCCESS }
    }

    internal open fun onRelease() {
        loginFollow.cancel()
        cancel()
    }

    fun release() {
        onRelease()
    }
}
