// Stand-in for Tencent COS, the object store the SDK puts class monitor pictures into: an HTTPS
// server on 127.0.0.1 (JDK HttpsServer, with the key the build makes in target/standin-tls.p12,
// which the tests trust) that takes a PUT only when its Authorization header is the COS request
// signature made with the temporary key ClassroomHttp hands out, and keeps the object in the store.
package standin.classroom

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLEncoder
import java.security.KeyStore
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class ClassroomCos(private val http: ClassroomHttp, keyStore: File = File(System.getProperty("javax.net.ssl.trustStore"))) : AutoCloseable {

    private val server = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        val password = (System.getProperty("javax.net.ssl.trustStorePassword") ?: "standin").toCharArray()
        val keys = KeyStore.getInstance("PKCS12").apply { keyStore.inputStream().use { load(it, password) } }
        val context = SSLContext.getInstance("TLS")
        context.init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, password) }.keyManagers, null, null)
        httpsConfigurator = HttpsConfigurator(context)
        createContext("/") { exchange -> put(exchange) }
        start()
    }

    /** host:port, what the COS token hands out as the host. */
    val host: String get() = "127.0.0.1:${server.address.port}"

    private fun put(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val body = exchange.requestBody.readBytes()
        val status = when {
            exchange.requestMethod != "PUT" -> 405
            exchange.requestHeaders.getFirst("x-cos-security-token") != http.cosToken -> 403
            exchange.requestHeaders.getFirst("Authorization") != sign(exchange, path) -> 403
            else -> {
                http.store.cosObjects[path] = body
                200
            }
        }
        exchange.sendResponseHeaders(status, -1)
        exchange.close()
    }

    /**
     * The COS signature of the request: HMAC-SHA1 of the string to sign (sha1 of the method, path
     * and signed headers) with the key derived from the key time, as the request names them.
     */
    private fun sign(exchange: HttpExchange, path: String): String? {
        val fields = (exchange.requestHeaders.getFirst("Authorization") ?: return null).split('&')
            .associate { it.substringBefore('=') to it.substringAfter('=') }
        val keyTime = fields["q-key-time"] ?: return null
        val headerList = fields["q-header-list"] ?: return null
        val headers = headerList.split(';').joinToString("&") { name ->
            name + "=" + URLEncoder.encode(exchange.requestHeaders.getFirst(name) ?: "", "utf-8").replace("+", "%20")
        }
        val signKey = hmac(keyTime, http.cosSecretKey)
        val stringToSign = "sha1\n$keyTime\n${sha1("put\n$path\n\n$headers\n")}\n"
        return "q-sign-algorithm=sha1&q-ak=${http.cosSecretId}&q-sign-time=$keyTime&q-key-time=$keyTime" +
            "&q-header-list=$headerList&q-url-param-list=&q-signature=${hmac(stringToSign, signKey)}"
    }

    private fun hmac(data: String, key: String): String =
        Mac.getInstance("HmacSHA1").run {
            init(SecretKeySpec(key.toByteArray(), "HmacSHA1"))
            doFinal(data.toByteArray()).joinToString("") { "%02x".format(it) }
        }

    private fun sha1(data: String): String =
        MessageDigest.getInstance("SHA-1").digest(data.toByteArray()).joinToString("") { "%02x".format(it) }

    override fun close() {
        server.stop(0)
    }
}
