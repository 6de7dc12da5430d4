/*
 * Exercises the Medusa TCP client against a one-shot loopback server. serveOnce reads one framed
 * request, records its command, source and body text, and writes back a framed reply whose footer
 * byte the caller derives from the request's footer. The first test sends an ACCESS_SERVICE_TIME
 * request and expects both the per-request callback and a subscribed ReceivedObserver to see the
 * reply. The second corrupts the footer and expects the client to drop the connection without
 * answering. Each test closes its server in finally and removes its observer there if it added
 * one.
 */
package cn.galsalor.medusa

import cn.galsalor.medusa.protocol.Header
import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.medusa.protocol.ReceivedPack
import cn.galsalor.protocol.ProtocolKeys
import cn.galsalor.protocol.basic.ServiceTimeReceived
import cn.galsalor.protocol.basic.ServiceTimeSend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.DataInputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.nio.ByteBuffer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class MedusaTest {

    /** A server on this machine that reads one framed request and answers with the given footer byte. */
    private fun serveOnce(footer: (Byte) -> Byte, seen: MutableList<String>): ServerSocket {
        // Port 0 takes any free port and a backlog of 1 is enough for the single client; binding
        // to loopback keeps the socket local.
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        thread(isDaemon = true) {
            server.accept().use { socket ->
                val input = DataInputStream(socket.getInputStream())
                // The fixed-length header is read first, because its bodyLength decides how many
                // bytes follow: the body plus one footer byte.
                val head = ByteArray(Config.PROTOCOL_HEADER_LENGTH)
                input.readFully(head)
                val header = Header.fromBuffer(ByteBuffer.wrap(head))!!
                val rest = ByteArray(header.bodyLength + 1)
                input.readFully(rest)
                // bodyLength - 1 leaves out the body's last byte, so the time request's body is
                // recorded as the text Hello Time!.
                seen += "${header.command} ${header.source} ${String(rest, 0, header.bodyLength - 1)}"
                // The reply body is 8 bytes: an int 0 in the leading result slot, then
                // 1_700_000_000, which the client reads as serverTime; one footer byte closes the
                // frame.
                val reply = ByteBuffer.allocate(Config.PROTOCOL_HEADER_LENGTH + 8 + 1)
                Header(header.command, header.sequence, 8).encode(reply)
                reply.putInt(0).putInt(1_700_000_000).put(footer(rest.last()))
                socket.getOutputStream().write(reply.array())
                // Blocks until the client writes again or closes, so the server never ends the
                // connection first.
                socket.getInputStream().read()
            }
        }
        return server
    }

    @Test
    fun requestFramedOverSocketAndReplyMatched() {
        val seen = mutableListOf<String>()
        val server = serveOnce({ it }, seen)
        // Two counts: one from the request's own callback and one from the observer's
        // onChannelRead for the same command.
        val replied = CountDownLatch(2)
        var serverTime = 0
        val observer = object : ReceivedObserver {
            override fun onChannelRead(tag: Medusa.ChannelTag, pack: ReceivedPack) {
                if (pack.header.command == ProtocolKeys.Basic.ACCESS_SERVICE_TIME) replied.countDown()
            }
        }
        Medusa.observable.subscribe(observer)
        try {
            // 42 goes out as the header's source, which the server records in seen.
            val connection = Medusa.newInstance(Medusa.ConnectType.TCP).connect("127.0.0.1", server.localPort, Medusa.ChannelTag.BASIC)
            connection.request(ProtocolKeys.Basic.ACCESS_SERVICE_TIME, 42L, ServiceTimeSend()) { body: ReceivedBody ->
                serverTime = (body as ServiceTimeReceived).serverTime
                replied.countDown()
            }
            assertEquals(true, replied.await(5, TimeUnit.SECONDS))
            assertEquals(1_700_000_000, serverTime)
            assertEquals(listOf("${ProtocolKeys.Basic.ACCESS_SERVICE_TIME} 42 Hello Time!"), seen)
            connection.close()
        } finally {
            Medusa.observable.unsubscribe(observer)
            server.close()
        }
    }

    @Test
    fun badFooterClosesConnection() {
        // The reply's footer is the request's footer plus one, so it never equals the footer the
        // client expects.
        val server = serveOnce({ (it + 1).toByte() }, mutableListOf())
        try {
            val connection = Medusa.newInstance(Medusa.ConnectType.TCP).connect("127.0.0.1", server.localPort, Medusa.ChannelTag.BASIC)
            var answered = false
            connection.request(ProtocolKeys.Basic.ACCESS_SERVICE_TIME, 1L, ServiceTimeSend()) { answered = true }
            val deadline = System.currentTimeMillis() + 5000
            // Polls for up to 5 s, because the client marks the channel inactive on its own thread
            // after rejecting the reply.
            while (connection.isActive() && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertFalse(connection.isActive())
            // The callback must not run for a rejected reply.
            assertFalse(answered)
        } finally {
            server.close()
        }
    }
}
