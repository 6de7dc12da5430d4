package cn.galsalor.control

import android.os.Looper
import cn.galsalor.classin.contextholder.EOContextHolder
import cn.galsalor.config.DeployType
import cn.galsalor.config.MedusaConfig
import cn.galsalor.control.AccountController.LoginState
import cn.galsalor.control.BasicController.BasicState
import cn.galsalor.utils.EyeOfGod
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.classroom.ClassroomCos
import standin.classroom.ClassroomHttp
import standin.classroom.ClassroomServer
import standin.classroom.ClassroomStore
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * The SDK as its init and a login set it up, against the classroom stand-in (protocol and HTTP) on
 * this machine. One pair of stand-ins serves the whole run: the SDK's HTTP repositories keep the
 * api server of the first init.
 */
object SdkSession {

    val server by lazy { ClassroomServer() }
    val http get() = server.http
    val cos by lazy { ClassroomCos(http).also { http.cosHost = it.host } }
    val store: ClassroomStore get() = server.store

    /** What the SDK fired: basic states, login states, sync states. */
    val rays = CopyOnWriteArrayList<Any>()
    private val follows = ArrayList<EyeOfGod.EyeOfGodFollow>()
    private val accounts = AtomicInteger()

    /** Inits the SDK as the host app and ClassInSdkManager.init do (context holder, controllers), and connects. */
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        EOContextHolder.init(app)
        rays.clear()
        ControlFactory.init(
            app,
            MedusaConfig("3.0.8.0", arrayOf("127.0.0.1"), shortArrayOf(server.port.toShort()), http.baseUrl, "CPaas/3.0.8.0", DeployType.DEV)
        )
        follows += EyeOfGod.default.follow(BasicState::class.java, false) { rays += it }
        follows += EyeOfGod.default.follow(LoginState::class.java, false) { rays += it.name }
        follows += EyeOfGod.default.follow(SnapshotController.SyncState::class.java, false) { rays += it }
        ControlFactory.connect()
        awaitOnMain { BasicState.CHECK_IN_OVER in rays }
    }

    /** A new account on the stand-in, logged in; its data must be in the store before. */
    fun newAccount(nickName: String): ClassroomStore.Account =
        store.addAccount("sdk-user-${accounts.incrementAndGet()}@example.org", "secret", nickName, "1380000${1000 + accounts.get()}")

    fun login(account: ClassroomStore.Account) {
        accountController { it.login(account.account, 2, account.ticket, 1) }
        awaitOnMain { "LOGIN_SUCCESS" in rays }
    }

    /** Logs in and waits until the snapshots of both kinds went through. */
    fun loginAndSync(account: ClassroomStore.Account) {
        login(account)
        awaitOnMain { SnapshotController.SyncState.ALL_END in rays }
    }

    /** Logs out and lets everything fired so far be delivered, so that nothing reaches the next test. */
    fun stop() {
        accountController { it.destroy() }
        awaitOnMain { "LOGIN_OUT" in rays }
        follows.forEach { it.cancel() }
        follows.clear()
    }

    /** Lets the main looper deliver what was posted until the condition holds. */
    fun awaitOnMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("not reached; seen: $rays")
    }
}
