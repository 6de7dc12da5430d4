// Stand-in for the app's HTTP backend, which can't be had here (in-memory): classes and lessons, leave,
// lesson-hour statistics, homework, messages, learning reports, assessments, trial lessons.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import standin.backend.BackendServer.Fail;
import standin.backend.BackendServer.Req;

import static standin.backend.Store.i;
import static standin.backend.Store.inMonth;
import static standin.backend.Store.l;
import static standin.backend.Store.map;
import static standin.backend.Store.newest;
import static standin.backend.Store.now;
import static standin.backend.Store.o;
import static standin.backend.Store.page;
import static standin.backend.Store.pick;
import static standin.backend.Store.s;

final class StudyApi {
    private StudyApi() {
    }

    static void register(BackendServer r) {
        // classes
        r.user("GET", "education/api/pc/class/query", q -> map(classes(q, q.qi("studentUid"), ""), StudyApi::classItem));
        r.user("GET", "education/api/class/query", q -> page(classes(q, q.qi("studentUid"), q.q("courseStatus")),
                q.page(), q.pageSize(), StudyApi::classItem));
        r.user("GET", "education/api/class/info", q -> {
            JsonObject c = myClass(q, q.qi("id"));
            return pick(c, "courseName", "classPattern", "courseStatus", "beginTime", "teacherName", "photo", "selfIntroduction");
        });
        r.user("GET", "education/api/pc/lesson/query", StudyApi::lessons);
        r.user("POST", "sys/api/leave", StudyApi::askLeave);

        // lesson hours
        r.user("GET", "education/api/query/class/hour", q -> {
            int sid = idOf(q.childOrNull(q.qi("studentId")));
            return o("htCourseTimeVos", map(q.store.rows("courseTimes", t -> i(t, "studentId") == sid),
                            t -> pick(t, "classTypeId", "classTypeName", "allCourseTime", "surplusCourseTime")),
                    "htCourseTimeExtendsVos", map(q.store.rows("courseCycles", t -> i(t, "studentId") == sid),
                            t -> pick(t, "classTypeId", "classTypeName", "monthTotal", "monthlySurplus")));
        });
        r.user("GET", "education/api/course/time/log/query", q -> {
            int sid = idOf(q.childOrNull(q.qi("studentId")));
            int type = q.qi("classTypeId");
            boolean byLog = q.query.containsKey("logType");
            return page(inMonth(newest(q.store.rows("courseTimeLogs", x -> i(x, "studentId") == sid
                            && (type == 0 || i(x, "classTypeId") == type) && (!byLog || i(x, "logType") == q.qi("logType"))),
                    "createTime"), "createTime", q.ql("queryTime")), q.page(), q.pageSize(),
                    x -> pick(x, "type", "courseTimeDetail", "createTime", "remark"));
        });

        // homework
        r.user("GET", "education/api/student/job/query", StudyApi::homeworkList);
        r.user("GET", "education/api/query/job/title", q -> {
            List<JsonObject> all = homework(q, q.qi("studentId"));
            JsonArray out = new JsonArray();
            out.add(o("status", 0, "sign", all.stream().filter(h -> s(h, "sign").equals("0")).count()));
            out.add(o("status", 1, "sign", all.stream().filter(h -> i(h, "status") == 1).count()));
            out.add(o("status", 5, "sign", all.stream().filter(h -> i(h, "status") == 5).count()));
            out.add(o("status", 4, "sign", all.stream().filter(h -> i(h, "status") == 4 && s(h, "sign").equals("0")).count()));
            return out;
        });
        r.user("GET", "education/api/student/job", q -> {
            JsonObject h = myHomework(q, q.qi("id"));
            JsonObject out = pick(h, "id", "jobName", "courseName", "teacherName", "startTime", "endTime", "updateTime",
                    "teacherReviewTime", "status", "score", "content", "answer", "comment");
            out.addProperty("jobStatus", jobStatus(h));
            return out;
        });
        r.user("PUT", "education/api/student/job", q -> submitHomework(q, Set.of(1, 5)));
        r.user("PUT", "education/api/student/update/job", q -> submitHomework(q, Set.of(2, 5)));
        r.user("PUT", "education/api/student/job/auth", q -> {
            myHomework(q, q.bi("id")).addProperty("sign", "1");
            return null;
        });

        // messages
        r.user("GET", "education/api/student/message/list", q -> page(newest(messages(q, q.qi("studentId")), "createTime"),
                q.page(), q.pageSize(), m -> {
                    JsonObject out = pick(m, "id", "type", "isRead", "title", "content", "createTime", "courseId", "studentId");
                    out.addProperty("studentName", s(q.store.byId("students", i(m, "studentId")), "name"));
                    return out;
                }));
        r.user("GET", "education/api/student/message/num", q ->
                messages(q, q.qi("studentId")).stream().filter(m -> i(m, "isRead") == 0).count());
        r.user("GET", "education/api/student/message/info", q -> {
            JsonObject m = myMessage(q, q.qi("id"));
            JsonObject out = pick(m, "createTime", "lessonName", "teacherName", "leaveReason");
            out.addProperty("studentName", s(q.store.byId("students", i(m, "studentId")), "name"));
            return out;
        });
        r.user("PUT", "education/api/student/message/info", q -> {
            myMessage(q, q.bi("id")).addProperty("isRead", 1);
            return null;
        });
        r.user("PUT", "education/api/student/all/message/info", q -> {
            messages(q, q.bi("studentId")).forEach(m -> m.addProperty("isRead", 1));
            return null;
        });
        r.user("GET", "sys/api/message/query", q -> page(newest(q.store.rows("adminMessages"), "createTime"),
                q.page(), q.pageSize(), m -> pick(m, "id", "title", "content", "createTime")));

        // learning reports: course plans, monthly reports, trial-lesson feedback
        r.user("POST", "education/api/student/report/unread/num", q -> {
            int sid = idOf(q.childOrNull(q.bi("studentId")));
            JsonObject out = o("total", 0);
            for (String kind : new String[]{"plan", "monthly", "feedback"}) {
                long n = reports(q, sid, kind).stream().filter(x -> i(x, "isRead") == 0).count();
                out.addProperty(kind, n);
                out.addProperty("total", i(out, "total") + n);
            }
            return out;
        });
        r.user("POST", "education/api/student/course/plan/query", q -> reportPage(q, "plan",
                "id", "isRead", "createTime", "checkOutUrl", "levelCoursePlanStr"));
        r.user("POST", "education/api/student/monthly/report/query", q -> reportPage(q, "monthly", REPORT));
        r.user("POST", "education/api/student/probation/feedback/query", q -> reportPage(q, "feedback", REPORT));
        r.user("PUT", "education/api/student/course/plan/read", q -> markRead(q, "plan"));
        r.user("PUT", "education/api/student/monthly/report/read", q -> markRead(q, "monthly"));
        r.user("PUT", "education/api/student/probation/feedback/read", q -> markRead(q, "feedback"));
        r.user("GET", "patriarch/api/student/monthly/report", q -> {
            JsonObject p = page(newest(reports(q, idOf(q.childOrNull(q.qi("studentId"))), "monthly"), "createTime"),
                    q.page(), q.pageSize(), x -> pick(x, "month", "createTime"));
            p.remove("total");
            return p;
        });

        // assessments and trial lessons
        r.user("GET", "patriarch/api/student/evaluating/query", q -> {
            int sid = idOf(q.childOrNull(q.qi("studentId")));
            long month = LocalDate.now().withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            return map(newest(q.store.rows("assessments", x -> i(x, "studentId") == sid && l(x, "createTime") >= month),
                    "createTime"), x -> pick(x, "id", "createTime", "evaluatingName", "papersUrl", "status"));
        });
        r.user("GET", "patriarch/api/probation/info", q -> {
            JsonObject c = q.child(q.qi("studentId"));
            JsonObject p = q.store.first("probations", x -> i(x, "studentId") == i(c, "id"));
            return p == null ? new JsonObject()
                    : pick(p, "probationStatus", "courseCover", "courseName", "isVisible", "startingTime", "teacherName");
        });
        r.user("PUT", "patriarch/api/student/read", q -> {
            JsonObject c = q.child(q.bi("id"));
            JsonObject p = q.store.first("probations", x -> i(x, "studentId") == i(c, "id"));
            if (p != null && !s(p, "probationStatus").isEmpty()) {
                throw new Fail(1040, "A trial lesson has already been arranged for this student");
            }
            if (p == null) {
                p = q.store.insert("probations", o("studentId", i(c, "id"), "probationStatus", ""));
            }
            for (String k : new String[]{"characterHobby", "chineseLevel", "studyHabit", "familyLanguage", "toChildHope"}) {
                p.addProperty(k, q.b(k));
            }
            p.addProperty("appliedTime", now());
            c.addProperty("chineseLevel", q.b("chineseLevel")); // the level given in the application is the child's
            return null;
        });
    }

    static final String[] REPORT = {"id", "isRead", "title", "className", "classTime", "createTime", "creator",
            "teacherName", "checkOutUrl", "levelCoursePlanStr"};

    static int idOf(JsonObject child) {
        return child == null ? -1 : i(child, "id");
    }

    static boolean hasStudent(JsonObject cls, int studentId) {
        for (JsonElement e : cls.getAsJsonArray("studentIds")) {
            if (e.getAsInt() == studentId) {
                return true;
            }
        }
        return false;
    }

    /** Classes of the caller's child (id or uid), optionally of one courseStatus; none for a stranger. */
    static List<JsonObject> classes(Req q, int idOrUid, String courseStatus) {
        int sid = idOf(q.childOrNull(idOrUid));
        List<JsonObject> out = q.store.rows("classes", c -> hasStudent(c, sid)
                && (courseStatus.isBlank() || s(c, "courseStatus").equals(courseStatus)));
        out.sort(Comparator.comparingLong((JsonObject c) -> l(c, "beginTime")).reversed());
        return out;
    }

    static JsonObject classItem(JsonObject c) {
        return pick(c, "id", "beginTime", "classPattern", "courseCover", "courseName", "courseStatus", "photo", "teacherName");
    }

    /** A class one of the caller's children is in. */
    static JsonObject myClass(Req q, int id) {
        JsonObject c = q.store.byId("classes", id);
        if (c == null || q.store.children(q.account()).stream().noneMatch(ch -> hasStudent(c, i(ch, "id")))) {
            throw new Fail(404, "No such class");
        }
        return c;
    }

    // ---------------------------------------------------------------- lessons

    /** queryType 1: the day from queryTime (s); 2: bDate..eDate (s); 3: every lesson of class courseId. */
    private static Object lessons(Req q) {
        JsonObject child = q.childOrNull(q.qi("studentUid"));
        int sid = idOf(child);
        int type = q.qi("queryType");
        long from = 0;
        long to = Long.MAX_VALUE;
        if (type == 1) {
            from = q.ql("queryTime") * 1000;
            to = from + 86_400_000L;
        } else if (type == 2) {
            from = Store.toLong(q.q("bDate")) * 1000;
            to = Store.toLong(q.q("eDate")) * 1000;
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject les : q.store.rows("lessons")) {
            JsonObject cls = q.store.byId("classes", i(les, "classId"));
            long b = l(les, "classBtime");
            boolean inRange = type == 3 ? i(cls, "id") == q.qi("courseId") : b >= from && b < to;
            if (cls != null && hasStudent(cls, sid) && inRange) {
                out.add(lesson(les, cls, sid, type != 1));
            }
        }
        out.sort(Comparator.comparingLong(x -> l(x, "classBtime")));
        return Store.arr(out);
    }

    static JsonObject lesson(JsonObject les, JsonObject cls, int sid, boolean withVideos) {
        long now = now();
        boolean leave = false;
        for (JsonElement e : les.getAsJsonArray("leaves")) {
            leave |= e.getAsInt() == sid;
        }
        JsonObject out = pick(les, "id", "classBtime", "classEtime", "classinCourseId", "classinLessonsId", "courseType");
        out.addProperty("courseName", les.has("courseName") ? s(les, "courseName") : s(cls, "courseName"));
        out.addProperty("status", now < l(les, "classBtime") ? "1" : now < l(les, "classEtime") ? "2" : "3");
        out.addProperty("isLeave", leave);
        out.addProperty("functionType", leave ? 3 : 2);
        if (withVideos && les.has("videoUrlList")) {
            out.add("videoUrlList", les.get("videoUrlList").deepCopy());
        }
        return out;
    }

    private static Object askLeave(Req q) throws Exception {
        JsonObject child = q.child(q.bi("studentUid"));
        JsonObject les = q.store.byId("lessons", q.bi("lessonId"));
        JsonObject cls = les == null ? null : q.store.byId("classes", i(les, "classId"));
        if (cls == null || !hasStudent(cls, i(child, "id"))) {
            throw new Fail(404, "No such lesson for this student");
        }
        if (q.b("reason").isBlank()) {
            throw new Fail(1020, "Please give a reason for the leave");
        }
        if (now() >= l(les, "classBtime")) {
            throw new Fail(1021, "The lesson has already started, leave can no longer be asked");
        }
        if (lesson(les, cls, i(child, "id"), false).get("isLeave").getAsBoolean()) {
            throw new Fail(1022, "Leave has already been asked for this lesson");
        }
        les.getAsJsonArray("leaves").add(i(child, "id"));
        String name = les.has("courseName") ? s(les, "courseName") : s(cls, "courseName");
        q.store.insert("messages", o("studentId", i(child, "id"), "type", 2, "isRead", 0, "title", "Leave request received",
                "content", s(child, "name") + " will miss " + name, "createTime", now(), "courseId", i(cls, "id"),
                "lessonName", name, "teacherName", s(cls, "teacherName"), "leaveReason", q.b("reason")));
        return null;
    }

    // ---------------------------------------------------------------- homework

    static int jobStatus(JsonObject h) {
        return now() < l(h, "endTime") ? 1 : 2;
    }

    /** Homework of the caller's child (id or uid); of all their children when the id is none of theirs. */
    static List<JsonObject> homework(Req q, int idOrUid) {
        JsonObject c = q.childOrNull(idOrUid);
        List<Integer> ids = new ArrayList<>();
        for (JsonObject ch : c != null ? List.of(c) : q.store.children(q.account())) {
            ids.add(i(ch, "id"));
        }
        return newest(q.store.rows("homework", h -> ids.contains(i(h, "studentId"))), "startTime");
    }

    /** status tab: 0 all, 1 not handed in, 2 handed in (waiting or being marked), 5 to redo (the app's tab 3), 4 marked. */
    private static Object homeworkList(Req q) {
        int tab = q.qi("status");
        int classId = q.qi("classId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : homework(q, q.qi("studentId"))) {
            int st = i(h, "status");
            boolean inTab = tab == 0 || (tab == 1 && st == 1) || (tab == 2 && (st == 2 || st == 3))
                    || (tab == 5 && st == 5) || (tab == 4 && st == 4);
            if (inTab && (classId <= 0 || i(h, "classId") == classId)) {
                rows.add(h);
            }
        }
        return page(rows, q.page(), q.pageSize(), h -> {
            JsonObject out = pick(h, "id", "jobName", "teacherName", "courseCover", "startTime", "endTime", "status", "sign", "score");
            out.addProperty("jobStatus", jobStatus(h));
            return out;
        });
    }

    static JsonObject myHomework(Req q, int id) {
        JsonObject h = q.store.byId("homework", id);
        if (h == null || q.childOrNull(i(h, "studentId")) == null) {
            throw new Fail(404, "No such homework");
        }
        return h;
    }

    /** Hands in (or changes) the answer: allowed from the given states, before the deadline; then waiting for marking (2). */
    private static Object submitHomework(Req q, Set<Integer> from) throws Exception {
        JsonObject h = myHomework(q, q.bi("id"));
        if (!from.contains(i(h, "status"))) {
            throw new Fail(1030, i(h, "status") >= 3 ? "The homework is being marked or has been marked"
                    : "The homework has already been handed in");
        }
        if (jobStatus(h) != 1) {
            throw new Fail(1031, "The deadline of this homework has passed");
        }
        if (q.b("answer").isBlank()) {
            throw new Fail(1032, "Please write an answer first");
        }
        h.addProperty("answer", q.b("answer"));
        h.addProperty("status", 2);
        h.addProperty("updateTime", now());
        return null;
    }

    // ---------------------------------------------------------------- messages, reports

    /** Messages of the caller's child (id or uid); of all their children when the id is none of theirs. */
    static List<JsonObject> messages(Req q, int idOrUid) {
        JsonObject c = q.childOrNull(idOrUid);
        List<Integer> ids = new ArrayList<>();
        for (JsonObject ch : c != null ? List.of(c) : q.store.children(q.account())) {
            ids.add(i(ch, "id"));
        }
        return q.store.rows("messages", m -> ids.contains(i(m, "studentId")));
    }

    static JsonObject myMessage(Req q, int id) {
        JsonObject m = q.store.byId("messages", id);
        if (m == null || q.childOrNull(i(m, "studentId")) == null) {
            throw new Fail(404, "No such message");
        }
        return m;
    }

    static List<JsonObject> reports(Req q, int sid, String kind) {
        return q.store.rows("reports", x -> i(x, "studentId") == sid && s(x, "kind").equals(kind));
    }

    private static Object reportPage(Req q, String kind, String... fields) throws Exception {
        List<JsonObject> rows = newest(reports(q, idOf(q.childOrNull(q.bi("studentId"))), kind), "createTime");
        int size = q.bi("pageSize") <= 0 ? 20 : q.bi("pageSize");
        JsonObject p = page(rows, Math.max(1, q.bi("page")), size, x -> pick(x, fields));
        p.addProperty("unReadNum", rows.stream().filter(x -> i(x, "isRead") == 0).count());
        return p;
    }

    private static Object markRead(Req q, String kind) throws Exception {
        JsonObject x = q.store.byId("reports", q.bi("id"));
        if (x == null || !s(x, "kind").equals(kind) || q.childOrNull(i(x, "studentId")) == null) {
            throw new Fail(404, "No such report");
        }
        x.addProperty("isRead", 1);
        return null;
    }
}
