/*
 * Runs framed, binary request and notify traffic over TCP or UDP, holding at most one connection
 * per ChannelTag in each instance. connect builds a connection, registers it and starts a daemon
 * reader thread and a heartbeat on one shared scheduler. request stores an optional callback under
 * command and sequence, then writes the encoded pack. The reader decodes each pack, gives its body
 * to the first matching callback and then passes the pack to every ReceivedObserver in the shared
 * observable. A connection closes on any read error or when nothing has arrived within the
 * response timeout, and close also drops it from the map.
 */
package cn.galsalor.medusa

import cn.galsalor.logger.LoggerFactory
import cn.galsalor.medusa.protocol.Header
import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.medusa.protocol.ReceivedCallback
import cn.galsalor.medusa.protocol.ReceivedPack
import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.medusa.protocol.SendPack
import java.io.DataInputStream
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.net.Socket
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * 长连接通道：包 = 40 字节协议头 + 包体 + 1 字节协议尾，经 TCP 或 UDP 收发。
 * 请求按序号编号，应答按命令与序号交给其回调；收到的每个包都交给观察者。
 */
class Medusa private constructor(private val type: ConnectType) {

    /**
     * Chosen once per instance; every connection it opens uses this transport.
     */
    enum class ConnectType { TCP, UDP }

    /**
     * The key of connections; with a single value, an instance holds at most one connection.
     */
    enum class ChannelTag { BASIC }

    companion object {
        private val logger = LoggerFactory.getLogger(Medusa::class.java)

        /**
         * Shared by every instance, so observers see the packs of all connections.
         */
        val observable = Observable()

        /**
         * One daemon thread runs the heartbeats of every connection of every instance, and it does
         * not keep the process alive.
         */
        private val keepAlive = Executors.newSingleThreadScheduledExecutor { Thread(it, "medusa-keep-alive").apply { isDaemon = true } }

        fun newInstance(type: ConnectType) = Medusa(type)

        /**
         * Replaces the flags that encode, decode and Header use for every later pack in all
         * instances, so it must be called before connecting.
         */
        fun setProtocolFlag(headFlag0: Byte, headFlag1: Byte, footFlag: Byte) {
            Config.configuration.protocolFlag = Config.ProtocolFlag(headFlag0, headFlag1, footFlag)
        }

        /**
         * 一个包的字节：协议头、包体、协议尾
         */
        fun encode(pack: SendPack): ByteArray {
            // Writes the full header, then the body, then one footer byte; for example, a 12-byte
            // body with a 40-byte header gives 53 bytes. array() returns the whole backing array,
            // so pack.length() must equal exactly that sum.
            val buffer = ByteBuffer.allocate(pack.length())
            pack.header.encode(buffer)
            pack.body?.let { buffer.put(it.encode()) }
            buffer.put(Config.configuration.protocolFlag.footFlag)
            return buffer.array()
        }

        /**
         * 由协议头之后的字节（包体与协议尾）还原一个包；协议尾不符时为 null，未登记的命令包体为 null
         */
        fun decode(header: Header, rest: ByteArray): ReceivedPack? {
            // With bodyLength 12 and a one-byte footer, rest must be 13 bytes long and end with
            // footFlag; anything else returns null.
            if (rest.size != header.bodyLength + Config.PROTOCOL_FOOTER_LENGTH ||
                rest.last() != Config.configuration.protocolFlag.footFlag
            ) return null
            // An unregistered command yields a null body. The pack is still returned, so observers
            // see it, but no request callback fires for it.
            val body = ReceivedBodies.create(header.command)
            // slice() starts the body's buffer at 0 and limits it to bodyLength, so the body
            // decoder cannot read the footer.
            body?.decode(ByteBuffer.wrap(rest, 0, header.bodyLength).slice())
            return ReceivedPack(header, body)
        }
    }

    /**
     * Written by connect and cleared by Connection.close, which may run on reader or heartbeat
     * threads, hence the concurrent map.
     */
    private val connections = ConcurrentHashMap<ChannelTag, Connection>()

    /**
     * 连接服务器，同一标签的旧连接先关闭；连接失败时抛出 IOException
     */
    fun connect(host: String, port: Int, tag: ChannelTag): Connection {
        // The old connection is closed before the new socket is built. If building then throws,
        // the tag is left with no connection.
        connections.remove(tag)?.close()
        val connection = when (type) {
            // The constructors open their sockets here, so this blocks the caller; TCP waits up to
            // CONNECT_TIMEOUT_MILLIS.
            ConnectType.TCP -> TcpConnection(tag, host, port)
            ConnectType.UDP -> UdpConnection(tag, host, port)
        }
        // Registered before start, so a reader that fails at once still finds and removes this
        // exact entry through close.
        connections[tag] = connection
        connection.start()
        return connection
    }

    /**
     * Inner, so close can remove itself from its Medusa's connections map.
     */
    abstract inner class Connection(val tag: ChannelTag) {
        /**
         * Copy-on-write, because requesting threads add, the reader removes and the heartbeat
         * prunes, all at once.
         */
        private val callbacks = CopyOnWriteArrayList<ReceivedCallback>()
        private var keepAliveTask: ScheduledFuture<*>? = null

        /**
         * Set false once, by close; the read loops stop on it and the reader's error log checks
         * it.
         */
        @Volatile
        private var active = true

        /**
         * Starts at construction, so the first timeout counts from the moment of connecting.
         */
        @Volatile
        private var lastReceived = System.currentTimeMillis()

        fun isActive() = active

        /**
         * 发送一个请求，返回其序号；有回调时，命令与序号相同的应答交给它
         */
        fun request(command: Int, uid: Long = 0, body: SendBody? = null, callback: ((ReceivedBody) -> Unit)? = null): Int {
            // The callback is stored before the bytes are written, so a reply that comes back fast
            // still finds it.
            val sequence = SequenceMaker.sequence()
            callback?.let { callbacks.add(ReceivedCallback(command, sequence, System.currentTimeMillis(), it)) }
            // A write failure reaches the caller, and the stored callback stays until the
            // heartbeat expires it.
            write(encode(SendPack(Header(command, sequence, body?.length() ?: 0, uid), body)))
            return sequence
        }

        protected abstract fun write(bytes: ByteArray)

        protected abstract fun read()

        /**
         * Any exception from read ends the thread and closes the connection. It is logged only
         * while still active, so a read broken by close itself is not reported.
         */
        internal fun start() {
            thread(name = "medusa-$tag", isDaemon = true) {
                try {
                    read()
                } catch (e: Exception) {
                    if (active) logger.warn("$tag read -> ${e.message}")
                } finally {
                    close()
                }
            }
            // Fixed delay: the first beat comes one interval after start, and each later one an
            // interval after the previous beat ends.
            keepAliveTask = keepAlive.scheduleWithFixedDelay(
                ::keepAlive, Config.KEEP_ALIVE_TIME_INTERVAL.toLong(), Config.KEEP_ALIVE_TIME_INTERVAL.toLong(), TimeUnit.SECONDS
            )
        }

        /**
         * 心跳：超过响应时限未收到任何包则断开；应答超过时限的回调丢弃
         */
        private fun keepAlive() {
            // If KEEP_ALIVE_RESPONSE_TIMEOUT is 30, the limit is 30 000 ms, so a connection that
            // has received nothing for 30 001 ms is closed and sends no heartbeat.
            val now = System.currentTimeMillis()
            val limit = Config.KEEP_ALIVE_RESPONSE_TIMEOUT * 1000L
            if (now - lastReceived > limit) {
                logger.warn("$tag keep alive timeout")
                close()
                return
            }
            // A reply arriving after its callback has expired goes to observers only.
            callbacks.removeAll { now - it.timestamp > limit }
            try {
                // The heartbeat has no body and no callback; its reply, like any pack, refreshes
                // lastReceived. A failed write closes the connection.
                request(Config.KEEP_ALIVE_COMMAND)
            } catch (e: Exception) {
                close()
            }
        }

        /**
         * Runs on the reader thread. Every decoded pack refreshes lastReceived, even one with a
         * null body.
         */
        protected fun onReceived(pack: ReceivedPack) {
            lastReceived = System.currentTimeMillis()
            val body = pack.body
            if (body != null) {
                // Only the first matching callback is taken and removed, so each callback fires at
                // most once; a repeated reply goes to observers only.
                callbacks.firstOrNull { it.match(pack.header.command, pack.header.sequence) }?.let {
                    callbacks.remove(it)
                    it.callback(body)
                }
            }
            // Observers hear of the pack after its callback has run; observers that are not
            // ReceivedObserver are skipped.
            observable.notifyObserver { (it as? ReceivedObserver)?.onChannelRead(tag, pack) }
        }

        /**
         * A second call returns at once, so the reader's finally block and the heartbeat can both
         * call it.
         */
        open fun close() {
            if (!active) return
            active = false
            // false leaves a running heartbeat uninterrupted; that matters because the heartbeat
            // itself may be the caller.
            keepAliveTask?.cancel(false)
            callbacks.clear()
            // Removes the entry only if the tag still maps to this connection, so closing a
            // replaced connection leaves its successor registered.
            connections.remove(tag, this)
        }
    }

    private inner class TcpConnection(tag: ChannelTag, host: String, port: Int) : Connection(tag) {
        /**
         * Connects while the object is being built, waiting up to CONNECT_TIMEOUT_MILLIS.
         */
        private val socket = Socket().apply { connect(InetSocketAddress(host, port), Config.CONNECT_TIMEOUT_MILLIS) }
        private val output = socket.getOutputStream()

        override fun write(bytes: ByteArray) {
            // Locked so that packs written at the same time by requesters and the heartbeat do not
            // interleave bytes on the stream.
            synchronized(output) { output.write(bytes) }
        }

        /**
         * The stream has no other framing: each header's bodyLength decides how many bytes come
         * next. So a bad flag, a negative length or EOF throws and ends the connection.
         */
        override fun read() {
            val input = DataInputStream(socket.getInputStream())
            val head = ByteArray(Config.PROTOCOL_HEADER_LENGTH)
            while (isActive()) {
                input.readFully(head)
                val header = Header.fromBuffer(ByteBuffer.wrap(head)) ?: throw IllegalStateException("bad head flag")
                val rest = ByteArray(header.bodyLength + Config.PROTOCOL_FOOTER_LENGTH)
                input.readFully(rest)
                onReceived(decode(header, rest) ?: throw IllegalStateException("bad foot flag"))
            }
        }

        override fun close() {
            // Clears active before the socket closes, so the read this breaks is not logged.
            // socket.close still runs when the connection was already inactive.
            super.close()
            socket.close()
        }
    }

    /**
     * 每个数据报是一个完整的包；不合格的数据报丢弃
     */
    private inner class UdpConnection(tag: ChannelTag, host: String, port: Int) : Connection(tag) {
        /**
         * Connecting a DatagramSocket only fixes its peer and filters other senders; no handshake
         * happens, so an unreachable server is not found here.
         */
        private val socket = DatagramSocket().apply { connect(InetSocketAddress(host, port)) }

        override fun write(bytes: ByteArray) {
            // Each pack goes out as one datagram.
            socket.send(DatagramPacket(bytes, bytes.size))
        }

        override fun read() {
            // The same 64 KiB buffer is reused for every datagram.
            val datagram = DatagramPacket(ByteArray(65536), 65536)
            while (isActive()) {
                socket.receive(datagram)
                val buffer = ByteBuffer.wrap(datagram.data, 0, datagram.length)
                // Too short to hold a header, so it is skipped before Header.fromBuffer could
                // underflow.
                if (datagram.length < Config.PROTOCOL_HEADER_LENGTH) continue
                // A datagram with foreign head flags is dropped and reading goes on, because each
                // datagram stands alone.
                val header = Header.fromBuffer(buffer) ?: continue
                // Everything after the header; decode drops it unless its size is exactly
                // bodyLength plus the footer.
                val rest = ByteArray(buffer.remaining())
                buffer.get(rest)
                decode(header, rest)?.let { onReceived(it) }
            }
        }

        override fun close() {
            // Clears active before closing the socket, so the read this breaks is not logged.
            super.close()
            socket.close()
        }
    }
}
