// Stand-in for the classroom server's HTTP side: a small working server on 127.0.0.1 (JDK
// HttpServer) answering the endpoints the SDK calls — the after-class evaluation of the teacher and of the students,
// the cloud disk (root folder, list, rename, create folder, upload, batch delete), the COS upload token, class monitor pictures and
// client log upload, a school's package ends, a user's class notes — from the ClassroomStore, in
// the SDK's reply shape {data, error_info} (errno 1 is success).
// Under static/ (the CDN's static host) it serves the room's cloud-disk page, which lists the
// user's cloud disk through the endpoints above and talks to the room through its JS bridge.
package standin.classroom

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class ClassroomHttp(val store: ClassroomStore, port: Int = 0) : AutoCloseable {

    companion object {
        const val SUCCESS = 1
        const val NOT_FOUND = 404
        const val BAD_REQUEST = 400
        const val NOT_A_STUDENT = 1003
        const val BAD_STAR = 1004
    }

    /** What the COS token hands out; the COS stand-in checks signatures with this key. */
    val cosSecretId = "standin-secret-id"
    val cosSecretKey = "standin-secret-key"
    val cosToken = "standin-session-token"

    /** Where the token tells the SDK to put COS objects (host:port); empty until set. */
    @Volatile
    var cosHost = ""

    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        createContext("/") { exchange ->
            try {
                serve(exchange)
            } catch (e: Exception) {
                reply(exchange, 500, null, BAD_REQUEST, e.toString())
            }
        }
        start()
    }

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        val action = query(exchange.requestURI.rawQuery)["action"]
        val body = exchange.requestBody.readBytes()
        val contentType = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        val form = if (contentType.startsWith("multipart/")) multipart(contentType, body) else query(String(body, Charsets.UTF_8)).mapValues { it.value.toByteArray() }
        fun field(name: String) = form[name]?.let { String(it, Charsets.UTF_8).trim('"') }
        fun uid() = field("UID")?.toLong() ?: 0L
        when ("$path?$action") {
            "api/classin.api.php?getTeacherComment", "api/classin.api.php?updateTeacherComment" -> {
                val sid = field("SID")?.toLongOrNull()
                val lesson = field("classId")?.toLongOrNull()?.let { store.lesson(it) }?.takeIf { it.sid == sid }
                    ?: return reply(exchange, 200, null, NOT_FOUND, "lesson not found")
                val uid = field("studentUid")?.toLongOrNull() ?: 0
                if (lesson.members[uid] != 1) return reply(exchange, 200, null, NOT_A_STUDENT, "not a student")
                if (action == "getTeacherComment") {
                    val comment = store.teacherComment(lesson.cid, uid) ?: ClassroomStore.TeacherComment(0, "")
                    return reply(exchange, 200, mapOf("starNum" to comment.starNum, "comment" to comment.comment))
                }
                val star = field("starNum")?.toIntOrNull() ?: 0
                if (star !in 1..5) return reply(exchange, 200, null, BAD_STAR, "starNum out of 1..5")
                store.setTeacherComment(lesson.cid, uid, ClassroomStore.TeacherComment(star, field("comment") ?: ""))
                reply(exchange, 200, "")
            }
            "api/classin.api.php?getStudentComment", "api/classin.api.php?updateStudentComment" -> {
                val sid = field("SID")?.toLongOrNull()
                val lesson = field("classId")?.toLongOrNull()?.let { store.lesson(it) }?.takeIf { it.sid == sid }
                    ?: return reply(exchange, 200, null, NOT_FOUND, "lesson not found")
                if (action == "getStudentComment") {
                    val result = store.studentComments(lesson.cid).map { (uid, comment) ->
                        uid.toString() to mapOf("studentUid" to uid, "starNum" to comment.starNum, "comment" to comment.comment)
                    }.toMap()
                    return reply(exchange, 200, mapOf("result" to result))
                }
                // studInfo: {"<student uid>": {"starNum": .., "comment": ..}, ..}
                val studInfo = JsonParser.parseString(field("studInfo") ?: "{}").asJsonObject
                val comments = studInfo.entrySet().map { (key, value) ->
                    val info = value.asJsonObject
                    key.toLong() to ClassroomStore.StudentComment(info.get("starNum")?.asInt ?: 0, info.get("comment")?.asString ?: "")
                }
                if (comments.any { lesson.members[it.first] != 1 }) return reply(exchange, 200, null, NOT_A_STUDENT, "not a student")
                if (comments.any { it.second.starNum !in 0..5 }) return reply(exchange, 200, null, BAD_STAR, "starNum out of 0..5")
                comments.forEach { store.setStudentComment(lesson.cid, it.first, it.second) }
                reply(exchange, 200, "")
            }
            "api/cloud.api.php?getTopFolderId" -> {
                val root = store.rootFolder(uid())
                reply(exchange, 200, mapOf("topFolderId" to root.folderId, "folderId" to root.folderId))
            }
            "api/cloud.api.php?getFolderList" -> {
                val uid = uid()
                val folderId = field("folderId")!!.toLong()
                val folders = store.folders(uid, folderId).map {
                    mapOf("folderId" to it.folderId, "folderName" to it.name, "hasSubfolder" to store.folders(uid, it.folderId).size, "upTime" to it.upTime)
                }
                val files = store.files(uid, folderId).map {
                    mapOf("fileId" to it.fileId, "fileName" to it.name, "fileExt" to it.ext, "fileSize" to it.size, "upTime" to it.upTime)
                }
                reply(exchange, 200, mapOf("folders" to folders, "files" to files, "totalPage" to 1))
            }
            "api/cloud.api.php?renameFile" ->
                if (store.renameFile(uid(), field("fileId")!!.toLong(), field("fileName")!!)) reply(exchange, 200, "")
                else reply(exchange, 200, null, NOT_FOUND, "file not found")
            "api/cloud.api.php?renameFolder" ->
                if (store.renameFolder(uid(), field("folderId")!!.toLong(), field("folderName")!!)) reply(exchange, 200, "")
                else reply(exchange, 200, null, NOT_FOUND, "folder not found")
            "api/cloud.api.php?createFolder" -> {
                val parent = store.folder(uid(), field("folderId")!!.toLong()) ?: return reply(exchange, 200, null, NOT_FOUND, "folder not found")
                reply(exchange, 200, mapOf("folderId" to store.addFolder(uid(), parent.folderId, field("folderName")!!).folderId))
            }
            "api/cloud.api.php?uploadFile" -> {
                val folder = store.folder(uid(), field("folderId")!!.toLong()) ?: return reply(exchange, 200, null, NOT_FOUND, "folder not found")
                val bytes = form["file"] ?: return reply(exchange, 200, null, BAD_REQUEST, "no file")
                val name = field("file.fileName") ?: ""
                val file = store.addFile(uid(), folder.folderId, name.substringBeforeLast('.'), name.substringAfterLast('.', ""), bytes.size.toLong())
                reply(exchange, 200, mapOf("fileId" to file.fileId))
            }
            // folderStr and fileStr: the ids in each, however they are joined
            "api/cloud.api.php?batchDel" -> {
                fun ids(name: String) = Regex("\\d+").findAll(field(name) ?: "").map { it.value.toLong() }.toList()
                if (store.delete(uid(), ids("folderStr"), ids("fileStr"))) reply(exchange, 200, "")
                else reply(exchange, 200, null, NOT_FOUND, "folder or file not found")
            }
            "api/classin.api.php?getCosTempToken" -> {
                val expired = System.currentTimeMillis() / 1000 + 3600
                val token = gson.toJson(
                    mapOf("ExpiredTime" to expired, "Credentials" to mapOf("Token" to cosToken, "TmpSecretId" to cosSecretId, "TmpSecretKey" to cosSecretKey))
                )
                reply(exchange, 200, mapOf("token" to token, "host" to cosHost))
            }
            "device/v2/addClassMonitorPic?null", "api/classin.api.php?putMonitorPic" -> {
                val picture = form.filterKeys { it != "Filedata" }.mapValues { String(it.value, Charsets.UTF_8).trim('"') } +
                    (form["Filedata"]?.let { mapOf("size" to it.size.toString()) } ?: emptyMap())
                store.monitorPictures += picture
                reply(exchange, 200, mapOf("token" to "", "host" to ""))
            }
            "api/classin.api.php?uploadClientlog" -> {
                val file = form["file"] ?: return reply(exchange, 200, null, BAD_REQUEST, "no file")
                store.clientLogs += uid() to file
                reply(exchange, 200, "")
            }
            "api/classin.api.php?getSchoolCurrency" -> {
                val currency = field("SID")?.toLongOrNull()?.let { store.schoolCurrency(it) }
                    ?: return reply(exchange, 200, null, NOT_FOUND, "school not found")
                reply(exchange, 200, mapOf("packageExpireTime" to currency.packageExpireTime, "freeExpireTime" to currency.freeExpireTime))
            }
            "device/client/getFunctionDescription?null" -> {
                val description = query(exchange.requestURI.rawQuery)["functionName"]?.let { store.functionDescriptions[it] }
                    ?: return reply(exchange, 200, null, NOT_FOUND, "function not found")
                reply(exchange, 200, description)
            }
            "uc/classin_note.php?getUserClassNoteStats" -> {
                val courseId = field("client_course_id")!!.toLong()
                if (store.lessons().none { it.courseId == courseId }) return reply(exchange, 200, null, NOT_FOUND, "course not found")
                val notes = store.classNotes(uid(), courseId, field("id")!!.toLong(), field("size")!!.toInt())
                reply(exchange, 200, mapOf("list" to notes.map { mapOf("id" to it.id, "classId" to it.cid, "content" to it.text, "uptime" to it.upTime) }))
            }
            "static/client/clouddisk/index_room_m.html?null" -> {
                val bytes = CLOUD_DISK_PAGE.toByteArray()
                exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            else -> reply(exchange, 404, null, NOT_FOUND, "no such endpoint")
        }
    }

    private fun reply(exchange: HttpExchange, status: Int, data: Any?, errno: Int = SUCCESS, error: String = "") {
        val bytes = gson.toJson(mapOf("data" to data, "error_info" to mapOf("errno" to errno, "error" to error))).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun query(text: String?): Map<String, String> =
        (text ?: "").split('&').filter { '=' in it }.associate {
            val (key, value) = it.split('=', limit = 2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    /** The parts of a multipart body by name; a file part gives its bytes, and its file name under "<name>.fileName". */
    private fun multipart(contentType: String, body: ByteArray): Map<String, ByteArray> {
        val boundary = ("--" + contentType.substringAfter("boundary=").trim('"')).toByteArray()
        val parts = HashMap<String, ByteArray>()
        var start = indexOf(body, boundary, 0)
        while (start >= 0) {
            val headerStart = start + boundary.size + 2
            val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), headerStart)
            if (headerEnd < 0) break
            val next = indexOf(body, boundary, headerEnd)
            if (next < 0) break
            val headers = String(body, headerStart, headerEnd - headerStart, Charsets.UTF_8)
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            if (name != null) parts[name] = body.copyOfRange(headerEnd + 4, next - 2)
            Regex("filename=\"([^\"]*)\"").find(headers)?.let { parts["$name.fileName"] = it.groupValues[1].toByteArray() }
            start = next
        }
        return parts
    }

    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - pattern.size) {
            for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
            return i
        }
        return -1
    }

    override fun close() {
        server.stop(0)
    }
}

/**
 * The room's cloud-disk page: the user (from the bridge's userInfo) and the folders and files of
 * the user's cloud disk, from its root; a folder opens below it (goNext) and window.back() goes up
 * (getIsRoot at the root); an empty root is reported (folderListIsEmpty). A lesson's files
 * (?lessonId=) and the public library (?schoolName=) hold nothing here, so they are reported
 * empty. window.MINT.Indicator is the loading note. Opening a file asks nothing of the room: this
 * server keeps no file contents.
 */
private val CLOUD_DISK_PAGE = """<!DOCTYPE html>
<html>
<head><meta charset="utf-8"><title>Cloud disk</title></head>
<body>
<p id="loading">Loading</p>
<ul id="list"></ul>
<script>
var bridge = window.nativeBridge;
var query = new URLSearchParams(location.search);
var uid = JSON.parse(bridge.userInfo()).uid;
var above = [];
window.MINT = {Indicator: {
    open: function () { document.getElementById('loading').style.display = 'block'; },
    close: function () { document.getElementById('loading').style.display = 'none'; }
}};
function post(action, fields) {
    MINT.Indicator.open();
    return fetch('/api/cloud.api.php?action=' + action, {method: 'POST', body: new URLSearchParams(fields)})
        .then(function (r) { return r.json(); })
        .then(function (r) { MINT.Indicator.close(); return r.data; });
}
function item(text, onclick) {
    var li = document.createElement('li');
    li.textContent = text;
    li.onclick = onclick;
    document.getElementById('list').appendChild(li);
}
function show(folderId) {
    post('getFolderList', {UID: uid, folderId: folderId}).then(function (data) {
        document.getElementById('list').innerHTML = '';
        data.folders.forEach(function (f) {
            item(f.folderName + '/', function () { above.push(folderId); bridge.goNext(); show(f.folderId); });
        });
        data.files.forEach(function (f) { item(f.fileName); });
        if (!above.length && !data.folders.length && !data.files.length) bridge.folderListIsEmpty();
    });
}
window.back = function () {
    if (!above.length) return;
    var up = above.pop();
    if (!above.length) bridge.getIsRoot();
    show(up);
};
if (query.has('lessonId') || query.has('schoolName')) {
    MINT.Indicator.close();
    bridge.folderListIsEmpty();
} else {
    post('getTopFolderId', {UID: uid}).then(function (data) { show(data.topFolderId); });
}
</script>
</body>
</html>
"""
