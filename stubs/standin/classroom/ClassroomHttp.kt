// Stand-in for the classroom server's HTTP API (the SDK's cn.galsalor.http.api on its api server):
// JDK HttpServer on 127.0.0.1 answering the after-class evaluation of the teacher
// (api/classin.api.php?action=getTeacherComment / updateTeacherComment) from the ClassroomStore, in
// the SDK's envelope {data, error_info: {errno, error}}, where errno 1 is success.
package standin.classroom

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class ClassroomHttp(private val store: ClassroomStore) : AutoCloseable {

    companion object {
        const val SUCCESS = 1
        const val UNKNOWN_ACTION = 1001
        const val LESSON_NOT_FOUND = 1002
        const val NOT_A_STUDENT = 1003
        const val BAD_STAR = 1004
    }

    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/api/classin.api.php") { answer(it) }
        server.start()
    }

    private fun answer(exchange: HttpExchange) {
        val action = form(exchange.requestURI.rawQuery ?: "")["action"]
        val fields = form(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
        val (data, errno) = when (action) {
            "getTeacherComment" -> getTeacherComment(fields)
            "updateTeacherComment" -> updateTeacherComment(fields)
            else -> null to UNKNOWN_ACTION
        }
        val reply = gson.toJson(mapOf("data" to data, "error_info" to mapOf("errno" to errno, "error" to if (errno == SUCCESS) "" else "error $errno")))
            .toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, reply.size.toLong())
        exchange.responseBody.use { it.write(reply) }
    }

    /** SID, classId, studentUid: the student's evaluation, or no stars and no comment yet. */
    private fun getTeacherComment(fields: Map<String, String>): Pair<Any?, Int> {
        val lesson = lesson(fields) ?: return null to LESSON_NOT_FOUND
        val uid = fields["studentUid"]?.toLongOrNull() ?: 0
        if (lesson.members[uid] != 1) return null to NOT_A_STUDENT
        val comment = store.teacherComment(lesson.cid, uid) ?: ClassroomStore.TeacherComment(0, "")
        return mapOf("starNum" to comment.starNum, "comment" to comment.comment) to SUCCESS
    }

    /** SID, classId, studentUid, starNum (1 to 5), comment: kept as the student's evaluation. */
    private fun updateTeacherComment(fields: Map<String, String>): Pair<Any?, Int> {
        val lesson = lesson(fields) ?: return null to LESSON_NOT_FOUND
        val uid = fields["studentUid"]?.toLongOrNull() ?: 0
        if (lesson.members[uid] != 1) return null to NOT_A_STUDENT
        val star = fields["starNum"]?.toIntOrNull() ?: 0
        if (star !in 1..5) return null to BAD_STAR
        store.setTeacherComment(lesson.cid, uid, ClassroomStore.TeacherComment(star, fields["comment"] ?: ""))
        return "" to SUCCESS
    }

    /** The lesson named by SID and classId (the lesson's cid), whatever its course. */
    private fun lesson(fields: Map<String, String>): ClassroomStore.Lesson? {
        val sid = fields["SID"]?.toLongOrNull() ?: return null
        val cid = fields["classId"]?.toLongOrNull() ?: return null
        return store.lesson(cid)?.takeIf { it.sid == sid }
    }

    private fun form(text: String): Map<String, String> = text.split("&").filter { it.isNotEmpty() }.associate {
        val key = it.substringBefore("=")
        URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
    }

    override fun close() {
        server.stop(0)
    }
}
