// Stand-in for the app's HTTP backend, which can't be had here (in-memory): uploads, complaints and
// suggestions, the chat-history search and the chat helpers (speech to text, translation).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import standin.backend.BackendServer.Fail;
import standin.backend.BackendServer.Req;

import static standin.backend.Store.i;
import static standin.backend.Store.l;
import static standin.backend.Store.map;
import static standin.backend.Store.newest;
import static standin.backend.Store.now;
import static standin.backend.Store.o;
import static standin.backend.Store.pick;
import static standin.backend.Store.s;

/**
 * Registers routes through user() on the BackendServer for uploads, complaints and suggestions,
 * chat history and the chat helpers, all working on the request's in-memory store. Speech to text
 * and translation only look up seeded rows: voiceTexts by exact url, and phrases by exact Chinese
 * or case-insensitive English text. When nothing matches they fail with 1080 and 1081. An upload
 * keeps the first part that carries a file name and returns its files/ address on this server.
 */
final class ServiceApi {
    private ServiceApi() {
    }

    static void register(BackendServer r) {
        r.user("POST", "operation/api/upload", q -> {
            for (Object[] part : q.parts()) {
                if (part[1] != null) {
                    return q.baseUrl() + "files/" + q.store.putFile((String) part[1], (byte[]) part[3]);
                }
            }
            throw new Fail(400, "No file in the upload");
        });

        r.user("GET", "sys/api/complaint/type/query", q -> map(q.store.rows("complaintTypes", t -> i(t, "type") == q.qi("type")),
                t -> pick(t, "title", "valCode", "dictKey")));
        r.user("GET", "sys/api/complaint/emp/query", q -> {
            int sid = StudyApi.idOf(q.child(q.qi("studentId")));
            JsonObject e = q.store.first("employees", x -> x.getAsJsonArray("studentIds").contains(new JsonPrimitive(sid)));
            return e == null ? new JsonObject() : pick(e, "id", "empName");
        });
        r.user("GET", "sys/api/complaint/teacher/query", q -> {
            Map<Integer, JsonObject> out = new LinkedHashMap<>();
            for (JsonObject c : StudyApi.classes(q, q.qi("studentId"), "")) {
                out.putIfAbsent(i(c, "teacherId"), o("id", i(c, "teacherId"), "name", s(c, "teacherName")));
            }
            return Store.arr(new ArrayList<>(out.values()));
        });
        r.user("POST", "sys/api/complaint", q -> {
            if (q.b("complaintContent").isBlank()) {
                throw new Fail(1070, "Please describe the complaint");
            }
            q.child(q.bi("studentId"));
            String dictKey = q.b("dictKey");
            JsonObject type = q.store.first("complaintTypes", t -> s(t, "dictKey").equals(dictKey));
            q.store.insert("complaints", o("accountId", i(q.account(), "id"), "studentId", q.bi("studentId"), "type", q.bi("type"),
                    "complaintTime", now(), "respondentId", q.bi("respondentId"), "respondentStr", respondent(q, q.bi("respondentId")),
                    "complaintTypeStr", type == null ? q.b("complaintTypeId") : s(type, "title"), "complaintContent",
                    q.b("complaintContent"), "email", q.b("email"), "wechat", q.b("wechat"), "img", q.b("img")));
            return null;
        });
        r.user("POST", "sys/api/suggest", q -> {
            if (q.b("content").isBlank()) {
                throw new Fail(1071, "Please write your suggestion");
            }
            q.store.insert("suggestions", o("accountId", i(q.account(), "id"), "studentId", q.bi("studentId"), "type", q.bi("type"),
                    "content", q.b("content"), "submissionTime", now(), "email", q.b("email"), "wechat", q.b("wechat"), "img", q.b("img")));
            return null;
        });
        r.user("GET", "sys/api/complaint/list", q -> map(AccountApi.mine(q, "complaints", "complaintTime"),
                x -> pick(x, "id", "type", "complaintTime", "respondentStr")));
        r.user("GET", "sys/api/suggest/list", q -> map(AccountApi.mine(q, "suggestions", "submissionTime"),
                x -> pick(x, "id", "type", "content", "submissionTime")));
        r.user("GET", "sys/api/complaint/info", q -> pick(mine(q, "complaints", q.qi("id")),
                "respondentStr", "complaintTypeStr", "complaintContent", "email", "wechat", "img"));
        r.user("GET", "sys/api/suggest/info", q -> pick(mine(q, "suggestions", q.qi("id")), "content", "email", "wechat", "img"));

        r.user("POST", "sys/api/im/msg/search", q -> {
            String k = q.b("keyword").trim().toLowerCase(Locale.ROOT);
            // A blank keyword matches no message, so the search returns total 0 rather than the
            // whole conversation.
            return chat(q, x -> !k.isEmpty() && s(x, "text").toLowerCase(Locale.ROOT).contains(k));
        });
        r.user("POST", "sys/api/im/msg/history", q -> chat(q, x -> true));
        r.user("POST", "sys/api/im/voice/text", q -> {
            String url = q.b("url");
            JsonObject t = q.store.first("voiceTexts", x -> s(x, "url").equals(url));
            if (t == null) {
                throw new Fail(1080, "Speech recognition is not available for this recording");
            }
            return s(t, "text");
        });
        r.user("POST", "sys/api/im/translate", q -> {
            String text = q.b("sourceText").trim();
            String target = q.b("target").toLowerCase(Locale.ROOT);
            JsonObject p = q.store.first("phrases", x -> s(x, "zh").equals(text) || s(x, "en").equalsIgnoreCase(text));
            if (p == null) {
                throw new Fail(1081, "Translation is not available for this text");
            }
            return s(p, target.startsWith("zh") ? "zh" : "en");
        });
    }

    static String respondent(Req q, int id) {
        JsonObject e = q.store.first("employees", x -> i(x, "id") == id);
        if (e != null) {
            return s(e, "empName");
        }
        JsonObject c = q.store.first("classes", x -> i(x, "teacherId") == id);
        return c == null ? "" : s(c, "teacherName");
    }

    static JsonObject mine(Req q, String table, int id) {
        JsonObject x = q.store.byId(table, id);
        if (x == null || i(x, "accountId") != i(q.account(), "id")) {
            throw new Fail(404, "Not found");
        }
        return x;
    }

    /**
     * One conversation (chatType C2C with toAccount, or GROUP with groupId), newest first, 10 a page;
     * atPage tells on which page of the whole history a hit lies. A message with a url is a voice message.
     */
    private static Object chat(Req q, Predicate<JsonObject> match) throws Exception {
        String chatType = q.b("chatType");
        String group = q.b("groupId");
        String to = q.b("toAccount");
        int size = q.bi("pageSize") <= 0 ? 10 : q.bi("pageSize");
        List<JsonObject> history = newest(q.store.rows("imMessages", x -> s(x, "chatType").equalsIgnoreCase(chatType)
                && (chatType.equalsIgnoreCase("GROUP") ? s(x, "groupId").equals(group)
                : s(x, "toAccount").equals(to) || s(x, "fromAccount").equals(to))), "createTime");
        List<JsonObject> hits = new ArrayList<>();
        for (int n = 0; n < history.size(); n++) {
            JsonObject x = history.get(n);
            if (match.test(x)) {
                JsonObject body = x.has("url") ? o("MsgType", "TIMSoundElem", "MsgContent", o("Url", s(x, "url"), "Second", i(x, "second")))
                        : o("MsgType", "TIMTextElem", "MsgContent", o("Text", s(x, "text")));
                JsonArray bodies = new JsonArray();
                bodies.add(body);
                hits.add(o("createTime", l(x, "createTime"), "fromAvatar", s(x, "fromAvatar"), "fromName", s(x, "fromName"),
                        "msgBodyText", s(x, "text"), "atPage", n / size + 1, "msgBody", bodies));
            }
        }
        return Store.page(hits, Math.max(1, q.bi("page")), size, x -> x);
    }
}
