/*
 * Handles login, logout and server kick-outs for the current account over the basic channel. It
 * keeps loginState and currentLoginId in step, and creates or releases the per-user controllers as
 * they change. login sends a request, and onLoginReceived turns its reply into a LoginState.
 * onChannelRead watches incoming packs for offline and system notices, but only after onInit has
 * registered it as an observer. uploadClientLog posts a log file over HTTP to the API host.
 */
package cn.galsalor.control

import cn.galsalor.entity.AccountEntity
import cn.galsalor.http.api.ClientApi
import cn.galsalor.medusa.Medusa
import cn.galsalor.medusa.ReceivedObserver
import cn.galsalor.medusa.protocol.ReceivedPack
import cn.galsalor.protocol.ProtocolKeys
import cn.galsalor.protocol.auth.LoginReceivedBody
import cn.galsalor.protocol.auth.LoginSendBody
import cn.galsalor.protocol.auth.OfflineNotify
import cn.galsalor.protocol.basic.SystemCustomMessageNotify
import cn.galsalor.storage.preference.AccountPreference
import cn.galsalor.utils.NetUtils
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 账号登录、退出与被挤下线；状态以 [LoginState] 经 EyeOfGod 发出，服务器的系统通知以 SystemCustomMessage 发出
 */
class AccountController : BaseController(), ReceivedObserver {

    /**
     * uid and code describe the latest change: the uid logged in, or the server's result code of
     * a failed login (the reason byte for a kick-out).
     */
    enum class LoginState {
        LOGIN_SUCCESS,
        LOGIN_FAILED,
        LOGIN_KICK_OUT,
        LOGIN_OUT;

        /**
         * Stored on the enum constant itself and set just before each fire, so a listener reads
         * the values from the latest firing of that state.
         */
        var uid: Long = 0
        var code: Int = 0
    }

    @Volatile
    var loginState = LoginState.LOGIN_OUT
        private set

    /**
     * 0 while nobody is logged in
     */
    @Volatile
    var currentLoginId: Long = 0
        private set

    private var guest = false

    fun isGuest(): Boolean = guest

    fun accountList(): List<AccountEntity> = AccountPreference.getAccounts()

    /**
     * 登录；基础通道未连通时不发送
     */
    fun login(account: String, accountType: Byte, authTicket: String, authType: Byte) {
        info("==> 登录 $account type:$accountType")
        // When nothing is sent, no reply comes, so no LoginState follows either.
        basicFuture {
            request(ProtocolKeys.Auth.LOGIN, 0, LoginSendBody(account, authTicket, accountType, authType)) {
                onLoginReceived(it as LoginReceivedBody)
            }
        }
    }

    private fun onLoginReceived(pack: LoginReceivedBody) {
        info("<== 登录 code:${pack.resultCode}")
        if (pack.isSuccess(pack.resultCode)) {
            // The id is saved before the state changes, so AccountPreference and currentLoginId
            // already agree when listeners run.
            currentLoginId = pack.data.uid
            AccountPreference.saveLoginId(pack.data.uid)
            guest = false
            loginState = LoginState.LOGIN_SUCCESS
            // The controllers of the logged-in user exist before the state goes out, so their
            // onLogin hears it.
            controlFactory.createUserControllers(mContext)
            fireLoginState(LoginState.LOGIN_SUCCESS, pack.data.uid, 0)
        } else {
            loginState = LoginState.LOGIN_FAILED
            // A failed login carries uid 0 and the server's result code.
            fireLoginState(LoginState.LOGIN_FAILED, 0, pack.resultCode)
        }
    }

    override fun onChannelRead(tag: Medusa.ChannelTag, pack: ReceivedPack) {
        val body = pack.body
        // Only a logged-in session reacts, so an offline notice that arrives after the state has
        // left LOGIN_SUCCESS is ignored.
        if (body is OfflineNotify && loginState == LoginState.LOGIN_SUCCESS) {
            info("<== 被挤下线 reason:${body.reason}")
            // The uid is captured before currentLoginId is cleared, so listeners learn which user
            // was kicked out.
            val uid = currentLoginId
            loginState = LoginState.LOGIN_KICK_OUT
            currentLoginId = 0
            // The user controllers are released before listeners hear LOGIN_KICK_OUT, the reverse
            // of the order used at login.
            controlFactory.releaseUserControllers()
            // toInt keeps the sign, so a reason byte above 127 arrives as a negative code.
            fireLoginState(LoginState.LOGIN_KICK_OUT, uid, body.reason.toInt())
        }
        // The server's system notices (3: upload the client log, 7: maintenance) go on as SystemCustomMessage.
        if (body is SystemCustomMessageNotify) fire2(body.message)
    }

    /**
     * 退出登录，释放当前用户的控制器
     */
    fun destroy() {
        // Does nothing unless the state is LOGIN_SUCCESS, so a second call has no effect.
        if (loginState != LoginState.LOGIN_SUCCESS) return
        info("==> 退出登录 $currentLoginId")
        val uid = currentLoginId
        // The logout request expects no reply. Local state is reset right after it, whether or not
        // the request was sent.
        basicFuture { request(ProtocolKeys.Auth.LOGOUT, uid) }
        loginState = LoginState.LOGIN_OUT
        currentLoginId = 0
        controlFactory.releaseUserControllers()
        fireLoginState(LoginState.LOGIN_OUT, uid, 0)
    }

    private fun fireLoginState(state: LoginState, uid: Long, code: Int) {
        state.uid = uid
        state.code = code
        fire2(state)
    }

    /**
     * 上传客户端日志文件
     * @return 服务器收下为 true
     */
    suspend fun uploadClientLog(uid: Long, account: String, logType: Int, path: String): Boolean =
        withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher because execute() blocks. A new Retrofit instance is built
            // on each call, against basicController.apiServerHost.
            val file = File(path)
            val api = Retrofit.Builder()
                .baseUrl(basicController.apiServerHost)
                .client(NetUtils.getHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ClientApi::class.java)
            try {
                // The file part is labeled application/zip whatever its content, and it is sent
                // beside an empty remark field.
                val response = api.uploadClientLog(
                    uid,
                    logType,
                    MultipartBody.Part.createFormData("account", account),
                    MultipartBody.Part.createFormData("remark", ""),
                    MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("application/zip".toMediaType()))
                ).execute()
                info("<== 上传日志 ${response.code()}")
                response.isSuccessful
            } catch (e: IOException) {
                warn("上传日志 -> ${e.message}")
                false
            }
        }

    override fun onInit() {
        // Registers this controller for channel packs; onChannelRead depends on that registration.
        addObserver(this)
    }

    override fun onRelease() {
        removeObserver(this)
        super.onRelease()
    }
}
