/*
 * Brings up the basic server connection. connect launches one coroutine that asks each
 * load-balance server and port in turn for an access server. It then tries that server's client
 * ports until a check-in succeeds or the server refuses this client. After a successful check-in
 * it syncs the server time and picks a CDN node. Each outcome is broadcast as a BasicState on
 * EyeOfGod. Other code sends through future or call, on the live connection kept in connections.
 */
package cn.galsalor.control

import android.app.Application
import android.provider.Settings
import cn.galsalor.config.MedusaConfig
import cn.galsalor.logger.LoggerFactory
import cn.galsalor.medusa.Medusa
import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolKeys
import cn.galsalor.protocol.basic.CDNReceivedBody
import cn.galsalor.protocol.basic.CdnNode
import cn.galsalor.protocol.basic.CheckInClientDesc
import cn.galsalor.protocol.basic.CheckInReceivedBody
import cn.galsalor.protocol.basic.CheckInSendBody
import cn.galsalor.protocol.basic.ClientType
import cn.galsalor.protocol.basic.NewLoadBalanceReceivedBody
import cn.galsalor.protocol.basic.NewLoadBalanceSendBody
import cn.galsalor.protocol.basic.ServiceTimeReceived
import cn.galsalor.protocol.basic.ServiceTimeSend
import cn.galsalor.protocol.basic.UpgradeDownloadInfo
import cn.galsalor.utils.EyeOfGod
import com.google.gson.Gson
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 基础连接：负载均衡取得接入服务器，连接并签到，同步服务器时间与 CDN 节点。
 * 各阶段的结果以 [BasicState] 经 EyeOfGod 发出。
 */
class BasicController(val application: Application, private val config: MedusaConfig) : CoroutineScope {

    enum class BasicState {
        CHECK_IN_OVER,              //签到完成
        CDN_CHECK_OVER,             //CDN 节点已取得
        CATCH_HTTP_PROXY,           //检测到 http 代理
        FORCED_UPGRADE,             //当前版本须强制升级
        UNSUPPORTED_CLIENT_VERSION, //不支持的客户端版本
        UPSUPPORTED_CLIENT_TYPE,    //不支持的客户端类型
    }

    /**
     * 签到后选用的 CDN 节点
     */
    data class CdnShot(val version: Int, val node: CdnNode)

    companion object {
        /**
         * Each request waits at most 10 seconds for its reply before it counts as unanswered.
         */
        private const val TIMEOUT = 10_000L

        /**
         * The result code that refuses this client's version, the same one login answers with.
         */
        private const val UNSUPPORTED_CLIENT_VERSION_CODE = 0x01040001
    }

    private val logger = LoggerFactory.getLogger(BasicController::class.java)
    /**
     * The SupervisorJob keeps one failed child coroutine from cancelling the scope, so a later
     * connect can still launch.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Holds at most one connection per channel tag. open replaces the BASIC entry, so during load
     * balancing that entry briefly points at the load-balance connection.
     */
    private val connections = ConcurrentHashMap<Medusa.ChannelTag, Medusa.Connection>()
    private var connectJob: Job? = null

    /**
     * True once a check-in has succeeded. connect resets it, and isCheckInOver also requires the
     * BASIC connection to be active.
     */
    @Volatile
    private var checkedIn = false

    /**
     * 最近一次收到的服务器时间（毫秒）
     */
    @Volatile
    var serverTime: Long = 0
        private set

    /**
     * 服务器时间与本机时间之差（毫秒）
     */
    @Volatile
    var serverTimeInterval: Long = 0
        private set

    /**
     * The HTTP API's base address.
     */
    internal val apiServerHost: String
        get() = config.apiServerHost

    /**
     * Device time plus the interval from the last time sync. The interval is 0 until then, so this
     * equals device time.
     */
    val currentNetworkTime: Long
        get() = System.currentTimeMillis() + serverTimeInterval

    @Volatile
    var cdnShot: CdnShot? = null
        private set

    /**
     * True only while the checked-in connection is still open.
     */
    val isCheckInOver: Boolean
        get() = checkedIn && activeFuture(Medusa.ChannelTag.BASIC)

    /**
     * False when no connection is stored for the tag, not only when the stored one is closed.
     */
    fun activeFuture(tag: Medusa.ChannelTag): Boolean = connections[tag]?.isActive() == true

    /**
     * Runs block on the channel's connection; nothing runs while the channel is not open.
     */
    fun future(tag: Medusa.ChannelTag, block: Medusa.Connection.() -> Unit) {
        connections[tag]?.takeIf { it.isActive() }?.block()
    }

    /**
     * 发送请求并等待应答；通道未连通、发送失败或超时为 null
     */
    internal suspend fun call(command: Int, body: SendBody?, uid: Long = 0, tag: Medusa.ChannelTag = Medusa.ChannelTag.BASIC): ReceivedBody? {
        // A missing or inactive connection answers null at once, without waiting for the timeout.
        val connection = connections[tag]?.takeIf { it.isActive() } ?: return null
        return connection.call(command, body, uid)
    }

    private suspend fun Medusa.Connection.call(command: Int, body: SendBody?, uid: Long = 0): ReceivedBody? =
        withTimeoutOrNull(TIMEOUT) {
            suspendCancellableCoroutine { continuation ->
                try {
                    // The isActive check drops a reply that arrives after a timeout, because
                    // resuming a cancelled continuation a second time would throw.
                    request(command, uid, body) { if (continuation.isActive) continuation.resume(it) }
                } catch (e: IOException) {
                    logger.warn("request $command -> ${e.message}")
                    // A send failure resumes with null at once instead of waiting out the timeout.
                    continuation.resume(null)
                }
            }
        }

    /**
     * 连接服务器；已连接或正在连接时不重复连接
     */
    fun connect() {
        if (connectJob?.isActive == true || isCheckInOver) return
        // Cleared before launching, so isCheckInOver stays false until this attempt checks in.
        checkedIn = false
        connectJob = launch { connectServers() }
    }

    private suspend fun connectServers() {
        // With disableHttpProxy set, a system http.proxyHost stops the connection before any
        // server is tried.
        if (config.disableHttpProxy && !System.getProperty("http.proxyHost").isNullOrEmpty()) {
            logger.warn("http proxy -> ${System.getProperty("http.proxyHost")}")
            fire(BasicState.CATCH_HTTP_PROXY)
            return
        }
        for (server in config.lbServers) {
            for (port in config.lbPorts) {
                // Masking with 0xFFFF maps signed port values into 0..65535: -1 becomes 65535,
                // while 8080 stays 8080.
                val access = loadBalance(server, port.toInt() and 0xFFFF) ?: continue
                // Ports are tried in order. A false answer moves on to the next access port, then
                // to the next load-balance port, then to the next server.
                for (accessPort in access.clientPorts) {
                    when (checkIn(access.host(), accessPort.toInt() and 0xFFFF)) {
                        true -> return
                        null -> {
                            // The server refused this client: another server would say the same.
                            return
                        }
                        false -> {}
                    }
                }
            }
        }
        // When every server and port has failed, no BasicState is fired.
        logger.warn("no access server reached")
    }

    /**
     * 向负载均衡服务器询问接入服务器
     */
    private suspend fun loadBalance(host: String, port: Int): NewLoadBalanceReceivedBody? {
        logger.info("load balance -> $host:$port")
        // open stores this connection under BASIC, so it is removed below, but only if it is still
        // the stored entry.
        val connection = open(host, port) ?: return null
        val body = connection.call(
            ProtocolKeys.Basic.NEW_ACCESS_SERVICE_INFO,
            NewLoadBalanceSendBody(clientFlag(), 0, IntArray(0))
        ) as? NewLoadBalanceReceivedBody
        // The load-balance connection serves this one question only.
        connection.close()
        connections.remove(Medusa.ChannelTag.BASIC, connection)
        // No reply and a failing result code both end in null, so connectServers moves on to the
        // next port.
        if (body == null || !body.isSuccess(body.resultCode)) {
            logger.warn("load balance failed -> ${body?.resultCode}")
            return null
        }
        logger.info("access server -> ${body.serverName} ${body.host()} ${body.clientPorts}")
        return body
    }

    /**
     * 连接接入服务器并签到：成功为 true，连不上或无应答为 false，服务器拒绝本客户端为 null
     */
    private suspend fun checkIn(host: String, port: Int): Boolean? {
        logger.info("check in -> $host:$port")
        // A failed connect counts as false, which lets the caller try the next port.
        val connection = open(host, port) ?: return false
        val body = connection.call(
            ProtocolKeys.Basic.CHECK_IN,
            CheckInSendBody(
                ClientType.ANDROID_MOBILE.value,
                config.protocolVersion,
                clientFlag(),
                0,
                0,
                CheckInClientDesc()
            )
        ) as? CheckInReceivedBody
        if (body == null) {
            connection.close()
            return false
        }
        // Checked before the general success test, so this refusal ends the whole search instead
        // of trying other ports.
        if (body.resultCode == UNSUPPORTED_CLIENT_VERSION_CODE) {
            connection.close()
            fire(BasicState.UNSUPPORTED_CLIENT_VERSION)
            return null
        }
        if (!body.isSuccess(body.resultCode)) {
            logger.warn("check in failed -> ${body.resultCode}")
            connection.close()
            return false
        }
        // A forced upgrade also ends the search with null, after the connection is closed.
        if (isForcedUpgrade(body.data.upgradeInfo.upgradeAddress)) {
            connection.close()
            fire(BasicState.FORCED_UPGRADE)
            return null
        }
        // The time is synced before CHECK_IN_OVER fires, so listeners already see
        // serverTimeInterval. The CDN follows afterwards and is announced separately.
        updateServerTime(connection)
        // From here on the connection stays open and stored under BASIC; it is the one that future
        // and call use.
        checkedIn = true
        logger.info("check in over")
        fire(BasicState.CHECK_IN_OVER)
        updateCdn(connection)
        return true
    }

    private suspend fun open(host: String, port: Int): Medusa.Connection? = try {
        // Stores the new connection under BASIC, replacing any previous entry.
        BaseController.connect(Medusa.ConnectType.TCP, host, port, Medusa.ChannelTag.BASIC)
            .also { connections[Medusa.ChannelTag.BASIC] = it }
    } catch (e: IOException) {
        logger.warn("connect $host:$port -> ${e.message}")
        null
    }

    /**
     * The upgrade address is the JSON of [UpgradeDownloadInfo]; this app's version code in its
     * forced codes means it must upgrade first.
     */
    private fun isForcedUpgrade(upgradeAddress: String): Boolean {
        if (upgradeAddress.isBlank()) return false
        // Blank text, JSON that can't be read, and JSON null all count as not forced.
        val info = try {
            Gson().fromJson(upgradeAddress, UpgradeDownloadInfo::class.java)
        } catch (e: Exception) {
            null
        } ?: return false
        val versionCode = try {
            // toInt keeps the low 32 bits of longVersionCode, which hold the plain versionCode.
            application.packageManager.getPackageInfo(application.packageName, 0).longVersionCode.toInt()
        } catch (e: Exception) {
            return false
        }
        // A null forcedCodes list means no forced upgrade.
        return info.forcedCodes?.contains(versionCode) == true
    }

    private suspend fun updateServerTime(connection: Medusa.Connection) {
        val body = connection.call(ProtocolKeys.Basic.ACCESS_SERVICE_TIME, ServiceTimeSend()) as? ServiceTimeReceived
        // A failed time reply leaves the previous serverTime and interval unchanged.
        if (body != null && body.isSuccess(body.resultCode)) {
            // The server sends seconds: 5000 becomes 5000000 ms, and with the device clock at
            // 5002000 ms the interval is -2000.
            serverTime = body.serverTime * 1000L
            serverTimeInterval = serverTime - System.currentTimeMillis()
            logger.info("server time -> $serverTime interval:$serverTimeInterval")
        }
    }

    private suspend fun updateCdn(connection: Medusa.Connection) {
        // No reply, or a reply of another type, leaves cdnShot as it was and fires nothing.
        val body = connection.call(ProtocolKeys.Basic.CDN, null) as? CDNReceivedBody ?: return
        val info = body.data
        // Only the first www node is used. Null data or a null or empty list means CDN_CHECK_OVER
        // does not fire.
        val node = info?.www?.firstOrNull()
        if (!body.isSuccess(body.resultCode) || node == null) return
        // cdnShot is set before the state fires, so listeners can read it.
        cdnShot = CdnShot(info.version, node)
        fire(BasicState.CDN_CHECK_OVER)
    }

    private fun clientFlag(): String =
        Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    private fun fire(state: BasicState) {
        logger.info("BasicState -> $state")
        // Fired from the connect coroutine, on a Dispatchers.IO thread.
        EyeOfGod.default.fire(state)
    }
}
