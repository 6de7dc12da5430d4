// Stand-in for the app's HTTP backend, which can't be had here (in-memory): books, book lists
// (libraries), categories, search, reading records, a student's collection, redeem codes, reading-page
// banners and tabs.
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import standin.backend.BackendServer.Fail;
import standin.backend.BackendServer.Req;

import static standin.backend.Store.i;
import static standin.backend.Store.l;
import static standin.backend.Store.map;
import static standin.backend.Store.newest;
import static standin.backend.Store.now;
import static standin.backend.Store.o;
import static standin.backend.Store.page;
import static standin.backend.Store.pick;
import static standin.backend.Store.s;

final class ReadApi {
    private ReadApi() {
    }

    static final long DAY = 86_400_000L;

    static void register(BackendServer r) {
        r.open("GET", "operation/api/static/app/banner/query", q -> banners(q, q.qi("location")));
        r.open("GET", "operation/api/static/banner/query", q -> banners(q, 1));
        r.open("GET", "operation/api/book/icon/type", q -> map(q.store.rows("bookTabs"), t -> pick(t, "id", "name", "englishName", "url")));
        r.open("GET", "operation/api/static/app/text/prompted", q -> map(q.store.rows("textPrompts", t -> i(t, "type") == q.qi("type")),
                t -> pick(t, "text", "englishText")));
        r.open("GET", "operation/api/static/book/share/record", q -> {
            JsonObject cfg = q.store.object("shareToFriend").deepCopy();
            cfg.addProperty("shareUrl", s(cfg, "shareUrl") + "?id=" + q.qi("studentId"));
            cfg.addProperty("shareNum", q.store.rows("shareRecords").size());
            return cfg;
        });

        r.open("GET", "operation/api/book/list", q -> page(q.store.rows("bookLists"), q.page(), q.pageSize(), x -> {
            JsonObject out = pick(x, "id", "bookListName");
            out.add("bookList", map(books(q, x), ReadApi::shortBook));
            return out;
        }));
        r.open("GET", "operation/api/book/list/info", q -> {
            JsonObject list = q.store.byId("bookLists", q.qi("id"));
            if (list == null) {
                throw new Fail(404, "No such book list");
            }
            return listDetail(q, list, s(list, "bookListName"), books(q, list));
        });
        r.user("GET", "operation/api/student/book/selection/info", q -> {
            JsonObject sel = q.store.byId("selections", q.qi("id"));
            if (sel == null || q.childOrNull(i(sel, "studentId")) == null) {
                throw new Fail(404, "No such item in the collection");
            }
            JsonObject list = q.store.byId("bookLists", i(sel, "bookListId"));
            return listDetail(q, list != null ? list : sel, s(sel, "resourcesName"), selectionBooks(q, sel));
        });
        r.open("GET", "operation/api/book/classes/list", q -> map(q.store.rows("bookClasses"), c -> o("id", i(c, "id"),
                "classesName", s(c, "name"), "selected", false,
                "children", map(kids(c), k -> o("id", i(k, "id"), "classesName", s(k, "name"), "selectRight", false)))));
        r.open("GET", "operation/api/book/classes/type", q -> page(inClass(q, q.qi("id")), 1, 100, ReadApi::shortBook));
        r.open("GET", "operation/api/book/query/power", q -> page(q.store.rows("books", b -> i(b, "bookPower") == q.qi("bookPower")),
                q.page(), q.pageSize(), ReadApi::shortBook));
        r.open("GET", "operation/api/book/query/classes", q -> page(inClass(q, q.qi("bookClassesId")), q.page(), q.pageSize(),
                ReadApi::shortBook));
        r.open("GET", "operation/api/book/query", q -> {
            String k = q.q("queryParam").trim().toLowerCase(Locale.ROOT);
            return page(q.store.rows("books", b -> !k.isEmpty() && (s(b, "bookName") + "|" + s(b, "pressName") + "|"
                            + s(b, "bookIntroduction")).toLowerCase(Locale.ROOT).contains(k)), q.page(), q.pageSize(),
                    b -> pick(b, "id", "bookName", "pressName", "bookIntroduction", "coverUrl", "bookPower", "bookScore"));
        });
        r.user("GET", "operation/api/book/info", q -> {
            JsonObject b = book(q, q.qi("id"));
            JsonObject out = pick(b, "id", "bookName", "pressName", "bookIntroduction", "coverUrl", "bookPower", "bookScore");
            JsonObject c = q.childOrNull(q.qi("studentId"));
            JsonObject rec = c == null ? null : record(q, i(c, "id"), i(b, "id"));
            out.addProperty("canRead", c != null && canRead(q, c, b));
            out.addProperty("readDegree", rec == null ? 0 : i(rec, "readDegree"));
            out.addProperty("currentPage", rec == null ? 0 : i(rec, "currentPage"));
            return out;
        });

        r.user("POST", "operation/api/student/book/info", q -> {
            JsonObject c = q.child(q.bi("studentId"));
            JsonObject b = book(q, q.bi("bookId"));
            if (!canRead(q, c, b)) {
                throw new Fail(1060, "This book is for VIP members");
            }
            JsonObject rec = record(q, i(c, "id"), i(b, "id"));
            if (rec == null) {
                rec = q.store.insert("readRecords", o("studentId", i(c, "id"), "bookId", i(b, "id"), "readDegree", 0, "currentPage", 0));
            }
            rec.addProperty("sourceType", q.bi("sourceType"));
            rec.addProperty("updateTime", now());
            return null;
        });
        r.user("PUT", "operation/api/book/read/degree", q -> {
            JsonObject c = q.child(q.bi("studentId"));
            JsonObject b = book(q, q.bi("bookId"));
            JsonObject rec = record(q, i(c, "id"), i(b, "id"));
            if (rec == null) {
                rec = q.store.insert("readRecords", o("studentId", i(c, "id"), "bookId", i(b, "id")));
            }
            rec.addProperty("readDegree", Math.max(0, Math.min(100, q.bi("readDegree"))));
            rec.addProperty("currentPage", Math.max(0, q.bi("currentPage")));
            rec.addProperty("updateTime", now());
            return null;
        });
        r.user("GET", "operation/api/student/book/list", q -> {
            JsonObject c = q.childOrNull(q.qi("studentId"));
            int sid = StudyApi.idOf(c);
            return page(newest(q.store.rows("readRecords", x -> i(x, "studentId") == sid), "updateTime"), q.page(), q.pageSize(), x -> {
                JsonObject b = q.store.byId("books", i(x, "bookId"));
                int status = canRead(q, c, b) ? 2 : 1;
                JsonObject bk = pick(b, "bookName", "pressName", "coverUrl", "bookPower");
                bk.addProperty("status", 1);
                return o("bookId", i(x, "bookId"), "readDegree", i(x, "readDegree"), "status", status, "book", bk);
            });
        });
        r.user("DELETE", "operation/api/clear/overdue/book/{studentId}", q -> {
            JsonObject c = q.child(q.pathInt("studentId"));
            List<JsonObject> gone = q.store.rows("readRecords", x -> i(x, "studentId") == i(c, "id")
                    && !canRead(q, c, q.store.byId("books", i(x, "bookId"))));
            gone.forEach(x -> q.store.remove("readRecords", x));
            return o("deleted", gone.size());
        });

        r.user("GET", "operation/api/student/book/selection", q -> {
            int sid = StudyApi.idOf(q.childOrNull(q.qi("studentId")));
            return page(newest(q.store.rows("selections", x -> i(x, "studentId") == sid), "createTime"), q.page(), q.pageSize(), x -> {
                JsonObject out = pick(x, "id", "studentId", "bookListId", "bookListName", "bookListCover", "type", "resourcesName");
                out.addProperty("status", l(x, "endTime") > now() ? 1 : 2);
                out.addProperty("bookNum", selectionBooks(q, x).size());
                return out;
            });
        });
        r.user("POST", "operation/api/use/redeem/code", ReadApi::redeem);
        r.user("GET", "operation/api/use/redeem/code/record", q -> {
            int sid = StudyApi.idOf(q.childOrNull(q.qi("studentId")));
            return page(newest(q.store.rows("redeemRecords", x -> i(x, "studentId") == sid), "createTime"), q.page(), q.pageSize(),
                    x -> pick(x, "id", "studentId", "usefulLife", "type", "createTime", "updateTime", "updater", "isDelete",
                            "creator", "redeemCodeId", "redeemCodeName"));
        });
    }

    static Object banners(Req q, int location) {
        return map(q.store.rows("banners", b -> i(b, "location") == location),
                b -> pick(b, "id", "bannerUrl", "skipType", "skipTarget", "bookOrListId", "h5Url", "wxId", "wxUrl"));
    }

    static JsonObject shortBook(JsonObject b) {
        return pick(b, "id", "bookName", "pressName");
    }

    static JsonObject book(Req q, int id) {
        JsonObject b = q.store.byId("books", id);
        if (b == null) {
            throw new Fail(404, "No such book");
        }
        return b;
    }

    static List<JsonObject> kids(JsonObject cls) {
        List<JsonObject> out = new ArrayList<>();
        if (cls.has("children")) {
            cls.getAsJsonArray("children").forEach(e -> out.add(e.getAsJsonObject()));
        }
        return out;
    }

    /** Books of a category, a top category taking in its sub-categories. */
    static List<JsonObject> inClass(Req q, int classId) {
        List<Integer> ids = new ArrayList<>(List.of(classId));
        JsonObject top = q.store.byId("bookClasses", classId);
        if (top != null) {
            kids(top).forEach(k -> ids.add(i(k, "id")));
        }
        return q.store.rows("books", b -> ids.contains(i(b, "classesId")));
    }

    static List<JsonObject> books(Req q, JsonObject list) {
        List<JsonObject> out = new ArrayList<>();
        if (list != null && list.has("bookIds")) {
            for (JsonElement e : list.getAsJsonArray("bookIds")) {
                JsonObject b = q.store.byId("books", e.getAsInt());
                if (b != null) {
                    out.add(b);
                }
            }
        }
        return out;
    }

    static List<JsonObject> selectionBooks(Req q, JsonObject sel) {
        if (i(sel, "type") == 2) {
            JsonObject b = q.store.byId("books", i(sel, "bookId"));
            return b == null ? List.of() : List.of(b);
        }
        return books(q, q.store.byId("bookLists", i(sel, "bookListId")));
    }

    static JsonObject listDetail(Req q, JsonObject list, String name, List<JsonObject> books) {
        return o("bookListName", name.isEmpty() ? s(list, "bookListName") : name, "bookListCover", s(list, "bookListCover"),
                "coverUrl", s(list, "coverUrl"), "bookList", map(books, ReadApi::shortBook));
    }

    static JsonObject record(Req q, int sid, int bookId) {
        return q.store.first("readRecords", x -> i(x, "studentId") == sid && i(x, "bookId") == bookId);
    }

    static boolean vipActive(JsonObject child) {
        return i(child, "studentVipStatus") == 1 && l(child, "studentVipEndTime") > now();
    }

    /**
     * Free books (bookPower 1) and books free for a limited time (bookPower 0) always; others with an active VIP or a
     * valid item of the collection holding them.
     */
    static boolean canRead(Req q, JsonObject child, JsonObject book) {
        if (child == null || book == null) {
            return false;
        }
        if (i(book, "bookPower") <= 1 || vipActive(child)) {
            return true;
        }
        for (JsonObject sel : q.store.rows("selections", x -> i(x, "studentId") == i(child, "id") && l(x, "endTime") > now())) {
            if (selectionBooks(q, sel).stream().anyMatch(b -> i(b, "id") == i(book, "id"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A valid unused code changes what the student holds (type 1: a book list into the collection,
     * type 2: one book, type 3: VIP days) and is used up; result 2 refuses it with a message.
     */
    private static Object redeem(Req q) throws Exception {
        JsonObject c = q.child(Store.toInt(q.b("studentId")));
        String code = q.b("redeemCode").trim();
        JsonObject rc = q.store.first("redeemCodes", x -> s(x, "code").equalsIgnoreCase(code));
        if (rc == null) {
            return redeemResult(2, "兑换码不存在", "This code does not exist", 0);
        }
        int type = i(rc, "type");
        if (i(rc, "usedBy") != 0) {
            return redeemResult(2, "兑换码已被使用", "This code has already been used", type);
        }
        if (rc.has("expireTime") && l(rc, "expireTime") < now()) {
            return redeemResult(2, "兑换码已过期", "This code has expired", type);
        }
        long t = now();
        long until;
        if (type == 3) {
            long from = vipActive(c) ? l(c, "studentVipEndTime") : t;
            until = from + i(rc, "days") * DAY;
            c.addProperty("studentVipStatus", 1);
            c.addProperty("studentVipType", Math.max(1, i(c, "studentVipType")));
            c.addProperty("studentVipEndTime", until);
            q.store.insert("vipRecords", o("studentId", i(c, "id"), "vipCardName", s(rc, "name"), "vipCardEnglishName",
                    s(rc, "englishName"), "status", 1, "orderId", 0, "sourceType", 2, "startTime", from, "endTime", until,
                    "creator", "redeem", "updater", "", "createTime", t, "updateTime", t, "isDelete", 0));
        } else {
            until = t + i(rc, "days") * DAY;
            JsonObject list = q.store.byId("bookLists", i(rc, "bookListId"));
            JsonObject bk = q.store.byId("books", i(rc, "bookId"));
            q.store.insert("selections", o("studentId", i(c, "id"), "type", type, "bookListId", i(rc, "bookListId"),
                    "bookId", i(rc, "bookId"), "bookListName", type == 1 ? s(list, "bookListName") : s(bk, "bookName"),
                    "bookListCover", type == 1 ? s(list, "bookListCover") : s(bk, "coverUrl"), "resourcesName", s(rc, "name"),
                    "createTime", t, "endTime", until));
        }
        rc.addProperty("usedBy", i(c, "id"));
        rc.addProperty("usedTime", t);
        q.store.insert("redeemRecords", o("studentId", i(c, "id"), "usefulLife", until, "type", type, "createTime", t,
                "updateTime", t, "updater", "", "isDelete", 0, "creator", s(q.account(), "nickName"), "redeemCodeId", i(rc, "id"),
                "redeemCodeName", s(rc, "name")));
        return redeemResult(1, "兑换成功：" + s(rc, "name"), "Redeemed: " + s(rc, "englishName"), type);
    }

    static JsonObject redeemResult(int result, String message, String english, int type) {
        return o("result", result, "message", message, "englishMessage", english, "redeemCodeType", type);
    }
}
