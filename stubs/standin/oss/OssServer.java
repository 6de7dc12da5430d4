// Stand-in for Aliyun OSS, which can't be had here (the app's keys are placeholders and nothing may be uploaded to the
// Internet): an in-memory bucket on 127.0.0.1 answering the part of OSS's HTTP API the app's uploads use — PUT of an
// object (the served OSS SDK addresses an endpoint given by IP as http://127.0.0.1:port//key) and GET/HEAD of it at
// http://127.0.0.1:port/key, where the app then finds the file. Signatures are not checked. The app's OSS client reaches it through
// the setting ht.oss.endpoint (OssManager), which it reads once: so one server serves the whole process.
package standin.oss;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class OssServer {
    private static OssServer current;

    /** key -> the object's bytes. */
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private HttpServer http;

    private OssServer() {
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port), or finds it running; its endpoint. */
    public static synchronized String start(int port) {
        if (current == null) {
            OssServer s = new OssServer();
            try {
                s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            } catch (IOException e) {
                throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
            }
            s.http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "standin-oss");
                t.setDaemon(true);
                return t;
            }));
            s.http.createContext("/", s::serve);
            s.http.start();
            current = s;
        }
        return current.endpoint();
    }

    /** The running server, or null. */
    public static synchronized OssServer current() {
        return current;
    }

    public String endpoint() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The stored object at an address the app keeps (http://127.0.0.1:port/key), or null. */
    public byte[] object(String url) {
        String prefix = endpoint() + "/";
        return url != null && url.startsWith(prefix) ? objects.get(url.substring(prefix.length())) : null;
    }

    /** How many objects are stored. */
    public int size() {
        return objects.size();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI(); // "//key" reads as an authority and a path
            String raw = (uri.getScheme() == null && uri.getRawAuthority() != null ? uri.getRawAuthority() : "") + uri.getRawPath();
            String path = URLDecoder.decode(raw, StandardCharsets.UTF_8).replaceFirst("^/+", "");
            ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
            switch (ex.getRequestMethod()) {
                case "PUT": {
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    ex.getRequestBody().transferTo(body);
                    byte[] bytes = body.toByteArray();
                    if (path.isEmpty()) {
                        error(ex, 400, "InvalidObjectName");
                        return;
                    }
                    objects.put(path, bytes);
                    ex.getResponseHeaders().set("ETag", "\"" + md5(bytes) + "\"");
                    ex.sendResponseHeaders(200, -1);
                    return;
                }
                case "GET":
                case "HEAD": {
                    byte[] bytes = objects.get(path);
                    if (bytes == null) {
                        error(ex, 404, "NoSuchKey");
                        return;
                    }
                    ex.getResponseHeaders().set("ETag", "\"" + md5(bytes) + "\"");
                    boolean head = ex.getRequestMethod().equals("HEAD");
                    ex.sendResponseHeaders(200, head || bytes.length == 0 ? -1 : bytes.length);
                    if (!head && bytes.length > 0) {
                        try (OutputStream os = ex.getResponseBody()) {
                            os.write(bytes);
                        }
                    }
                    return;
                }
                default:
                    error(ex, 405, "MethodNotAllowed");
            }
        } finally {
            ex.close();
        }
    }

    /** An OSS error reply (XML, as the SDK parses it). */
    private static void error(HttpExchange ex, int status, String code) throws IOException {
        byte[] xml = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + code
                + "</Message><RequestId>" + ex.getResponseHeaders().getFirst("x-oss-request-id")
                + "</RequestId><HostId>127.0.0.1</HostId></Error>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/xml");
        ex.sendResponseHeaders(status, xml.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(xml);
        }
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
