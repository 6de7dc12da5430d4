// Stand-in for the app's HTTP backend, which can't be had here (in-memory): accounts, log in, children,
// password recovery, points, invites, shared pictures, countries, device reports.
package standin.backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;
import java.util.Random;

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

final class AccountApi {
    private AccountApi() {
    }

    static final String[] CHILD = {"id", "uid", "name", "studentName", "studentAccount", "avatarUrl", "birthday", "sex",
            "area", "chineseLevel", "studentVipType", "studentVipStatus", "studentVipEndTime"};

    static void register(BackendServer r) {
        r.open("POST", "auth/api/user/register", AccountApi::registerAccount);
        r.open("POST", "auth/api/user/login", AccountApi::login);
        r.user("GET", "auth/api/user/login/info", q -> pick(q.account(), "id", "nickName", "phone", "email", "wechat",
                "country", "avatarUrl", "wxAppletId", "wxPageUrl"));
        r.user("PUT", "patriarch/api/user", AccountApi::updateAccount);
        r.user("PUT", "patriarch/api/login/info/pwd", AccountApi::updatePwd);
        r.user("POST", "patriarch/api/user/logout", AccountApi::cancelAccount);

        r.user("GET", "patriarch/api/static/child/query", q -> map(q.store.children(q.account()), AccountApi::child));
        r.user("POST", "patriarch/api/student", AccountApi::addStudent);
        r.user("PUT", "patriarch/api/student", AccountApi::updateStudent);

        r.open("POST", "auth/api/static/sms/send", q -> sendCode(q, phoneAccount(q), phoneKey(q)));
        r.open("POST", "auth/api/static/sms/check", q -> checkCode(q, phoneAccount(q), phoneKey(q)));
        r.open("PUT", "auth/api/static/user/pwd/phone", q -> {
            JsonObject a = phoneAccount(q);
            checkCode(q, a, phoneKey(q));
            return resetPwd(q, a, phoneKey(q));
        });
        r.open("POST", "auth/api/static/email/send", q -> sendCode(q, emailAccount(q), "mail:" + q.b("email")));
        r.open("POST", "auth/api/static/email/check", q -> checkCode(q, emailAccount(q), "mail:" + q.b("email")));
        r.open("PUT", "auth/api/static/user/pwd/email", q -> resetPwd(q, emailAccount(q), "mail:" + q.b("email")));

        r.user("GET", "patriarch/api/user/integral", q -> o("surplusIntegral", i(q.account(), "integral")));
        r.user("GET", "patriarch/api/user/integral/record/query", q -> {
            JsonObject p = page(inMonth(mine(q, "pointRecords", "createTime"), "createTime", q.ql("queryTime")),
                    q.page(), q.pageSize(),
                    x -> pick(x, "type", "integralType", "integral", "title", "content", "createTime"));
            p.remove("total");
            return p;
        });
        r.user("GET", "patriarch/api/user/integral/order/query", q -> page(
                inMonth(mine(q, "pointExchanges", "createTime"), "createTime", q.ql("queryTime")),
                q.page(), q.pageSize(), x -> pick(x, "integral", "content", "createTime")));
        r.user("GET", "patriarch/api/student/course/time/query", q -> {
            q.child(q.qi("id"));
            return map(q.store.rows("classTypes", t -> i(t, "convertPrice") > 0),
                    t -> pick(t, "classTypeId", "classTypeName", "convertPrice"));
        });
        r.user("POST", "patriarch/api/user/integral/order", AccountApi::exchangePoints);

        r.user("GET", "patriarch/api/user/invite/record", q -> {
            JsonObject p = page(mine(q, "invites", "createTime"), q.page(), q.pageSize(),
                    x -> pick(x, "userName", "phone", "content", "createTime"));
            p.remove("total");
            return p;
        });
        r.user("GET", "patriarch/api/user/invite/total", q -> {
            List<JsonObject> all = mine(q, "invites", "createTime");
            return o("registerNum", all.size(),
                    "buyNum", all.stream().filter(x -> i(x, "bought") == 1).count(),
                    "probationNum", all.stream().filter(x -> i(x, "probation") == 1).count());
        });

        r.user("POST", "patriarch/api/user/share/record", q -> {
            String url = q.b("photoUrl");
            if (url.isBlank()) {
                throw new Fail(400, "Please upload a picture first");
            }
            q.store.insert("shareRecords", o("accountId", i(q.account(), "id"), "status", 1, "photoUrl", url,
                    "createTime", now(), "authRemarks", "Waiting for review"));
            return null;
        });
        r.user("GET", "patriarch/api/user/share/record/query", q -> page(
                inMonth(mine(q, "shareRecords", "createTime"), "createTime", q.ql("queryTime")),
                q.page(), q.pageSize(), x -> pick(x, "status", "photoUrl", "createTime", "authRemarks")));
        r.open("GET", "operation/api/static/template/list", q -> map(
                q.store.rows("shareTemplates", t -> i(t, "templateType") == q.qi("templateType")),
                t -> o("templateImg", Store.served(q.baseUrl(), s(t, "templateImg")))));

        r.open("POST", "sys/api/static/country/query", q -> {
            String f = q.b("countryStr").toLowerCase(Locale.ROOT);
            return map(q.store.rows("countries", c -> f.isEmpty()
                            || (s(c, "country") + "|" + s(c, "countryEn") + "|" + s(c, "countryCode") + "|" + s(c, "phoneCode"))
                            .toLowerCase(Locale.ROOT).contains(f)),
                    c -> pick(c, "country", "countryEn", "countryCode", "phoneCode"));
        });
        r.open("POST", "operation/api/static/user/device/info", q -> {
            JsonObject d = o("accountId", q.account == null ? 0 : i(q.account, "id"), "time", now(), "body", q.body());
            for (String h : new String[]{"deviceId", "deviceType", "deviceModel", "osVersion", "osBranch", "appVersion"}) {
                Store.put(d, h, q.ex.getRequestHeaders().getFirst(h));
            }
            q.store.insert("deviceReports", d);
            return null;
        });
        r.open("POST", "sys/api/startPageAd", q -> q.store.object("startPageAd"));
        r.open("GET", "operation/api/static/company/info", q -> {
            JsonObject c = q.store.object("company").deepCopy();
            c.addProperty("businessLicense", Store.served(q.baseUrl(), s(c, "businessLicense")));
            return c;
        });
    }

    static JsonObject child(JsonObject c) {
        return pick(c, CHILD);
    }

    /** The caller's rows of a table keyed by accountId, newest first. */
    static List<JsonObject> mine(Req q, String table, String timeKey) {
        int id = i(q.account(), "id");
        return newest(q.store.rows(table, x -> i(x, "accountId") == id), timeKey);
    }

    static String digits(String v) {
        return v == null ? "" : v.replaceAll("[^0-9]", "");
    }

    private static JsonObject byPhone(Store st, String phoneCode, String phone) {
        String code = digits(phoneCode);
        String number = digits(phone);
        return st.first("accounts", a -> digits(s(a, "phone")).equals(number)
                && (code.isEmpty() || digits(s(a, "phoneCode")).equals(code)));
    }

    private static Object registerAccount(Req q) throws Exception {
        String phone = digits(q.b("phone"));
        String pwd = q.b("pwd");
        if (phone.length() < 5) {
            throw new Fail(1004, "Please enter a valid phone number");
        }
        if (pwd.length() < 6) {
            throw new Fail(1005, "The password needs at least 6 characters");
        }
        if (byPhone(q.store, q.b("phoneCode"), phone) != null) {
            throw new Fail(1003, "This phone number is already registered");
        }
        q.store.insert("accounts", o("region", q.region(), "phoneCode", digits(q.b("phoneCode")), "phone", phone,
                "pwd", pwd, "nickName", "User " + phone.substring(phone.length() - 4), "email", "", "wechat", "",
                "country", "", "avatarUrl", "", "integral", 0));
        return null;
    }

    /**
     * Phone code + phone + password against the accounts; the reply's data is a new token. An account
     * registered in the other region gets the reply the app treats as "switch server" (see
     * Req#otherRegion).
     */
    private static Object login(Req q) throws Exception {
        JsonObject a = byPhone(q.store, q.b("phoneCode"), q.b("phone"));
        if (a == null || q.b("phone").isBlank()) {
            throw new Fail(1002, "This account is not registered");
        }
        if (!s(a, "region").equals(q.region())) {
            return q.otherRegion();
        }
        if (!s(a, "pwd").equals(q.b("pwd"))) {
            throw new Fail(1001, "Wrong account or password");
        }
        return q.store.login(a);
    }

    private static Object updateAccount(Req q) throws Exception {
        JsonObject a = q.account();
        String email = q.b("email");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail(1006, "Please enter a valid email address");
        }
        if (!q.b("name").isBlank()) {
            a.addProperty("nickName", q.b("name"));
        }
        for (String k : new String[]{"email", "wechat", "country"}) {
            if (q.body().has(k)) {
                a.addProperty(k, q.b(k));
            }
        }
        return null;
    }

    private static Object updatePwd(Req q) throws Exception {
        JsonObject a = q.account();
        if (!s(a, "pwd").equals(q.b("oldPwd"))) {
            throw new Fail(1001, "The old password is wrong");
        }
        if (q.b("pwd").length() < 6) {
            throw new Fail(1005, "The password needs at least 6 characters");
        }
        a.addProperty("pwd", q.b("pwd"));
        return null;
    }

    private static Object cancelAccount(Req q) {
        JsonObject a = q.account();
        for (JsonObject c : q.store.children(a)) {
            c.addProperty("accountId", 0);
        }
        q.store.remove("accounts", a);
        q.store.logoutAll(i(a, "id"));
        return null;
    }

    /** Binds an existing student by its account, or creates a new one; data = its account + password. */
    private static Object addStudent(Req q) throws Exception {
        int me = i(q.account(), "id");
        String account = q.b("studentAccount").trim();
        JsonObject c;
        if (!account.isEmpty()) {
            c = q.store.first("students", x -> s(x, "studentAccount").equalsIgnoreCase(account));
            if (c == null) {
                throw new Fail(199, "There is no student with this account");
            }
            if (i(c, "accountId") == me) {
                throw new Fail(1007, "This student is already in your account");
            }
            if (i(c, "accountId") != 0) {
                throw new Fail(1008, "This student belongs to another account");
            }
        } else {
            if (q.b("name").isBlank()) {
                throw new Fail(1009, "Please enter the student's name");
            }
            int uid = q.store.rows("students").stream().mapToInt(x -> i(x, "uid")).max().orElse(5000) + 1;
            c = q.store.insert("students", o("uid", uid, "studentAccount", "ht" + uid,
                    "password", String.format("%06d", new Random().nextInt(1_000_000)), "avatarUrl", "",
                    "chineseLevel", "", "studentVipType", 0, "studentVipStatus", 0, "studentVipEndTime", 0));
        }
        c.addProperty("accountId", me);
        for (String k : new String[]{"name", "sex", "birthday", "area"}) {
            if (!q.b(k).isBlank()) {
                c.addProperty(k, q.b(k));
            }
        }
        c.addProperty("studentName", s(c, "name"));
        return o("account", s(c, "studentAccount"), "password", s(c, "password"));
    }

    private static Object updateStudent(Req q) throws Exception {
        JsonObject c = q.child(q.bi("id") != 0 ? q.bi("id") : q.bi("uid"));
        for (String k : new String[]{"name", "sex", "birthday", "area"}) {
            if (!q.b(k).isBlank()) {
                c.addProperty(k, q.b(k));
            }
        }
        c.addProperty("studentName", s(c, "name"));
        return null;
    }

    // ---------------------------------------------------------------- password recovery

    private static String phoneKey(Req q) throws Exception {
        return "sms:" + digits(q.b("phoneCode")) + "-" + digits(q.b("phone"));
    }

    private static JsonObject phoneAccount(Req q) throws Exception {
        JsonObject a = byPhone(q.store, q.b("phoneCode"), q.b("phone"));
        if (a == null || q.b("phone").isBlank()) {
            throw new Fail(715, "This phone number is not registered");
        }
        return a;
    }

    private static JsonObject emailAccount(Req q) throws Exception {
        String email = q.b("email").trim();
        JsonObject a = q.store.first("accounts", x -> !email.isEmpty() && s(x, "email").equalsIgnoreCase(email));
        if (a == null) {
            throw new Fail(717, "This email is not registered");
        }
        return a;
    }

    /** "Sends" the code: the stand-in has no SMS or mail, the code issued is the seed's meta.verifyCode. */
    private static Object sendCode(Req q, JsonObject account, String key) {
        JsonObject old = q.store.first("verifyCodes", x -> s(x, "key").equals(key));
        if (old != null) {
            q.store.remove("verifyCodes", old);
        }
        q.store.insert("verifyCodes", o("key", key, "code", q.store.meta("verifyCode", "123456"),
                "accountId", i(account, "id"), "expires", now() + 10 * 60_000L, "checked", false));
        return null;
    }

    private static Object checkCode(Req q, JsonObject account, String key) throws Exception {
        JsonObject v = q.store.first("verifyCodes", x -> s(x, "key").equals(key));
        if (v == null || l(v, "expires") < now()) {
            throw new Fail(1010, "Please request a verification code first");
        }
        if (!s(v, "code").equals(q.b("code").trim())) {
            throw new Fail(1011, "The verification code is wrong");
        }
        v.addProperty("checked", true);
        return null;
    }

    /** New password after a checked code (the email reset carries no code: its check must have passed). */
    private static Object resetPwd(Req q, JsonObject account, String key) throws Exception {
        JsonObject v = q.store.first("verifyCodes", x -> s(x, "key").equals(key));
        if (v == null || !v.get("checked").getAsBoolean() || l(v, "expires") < now()) {
            throw new Fail(1010, "Please verify the code first");
        }
        if (q.b("pwd").length() < 6) {
            throw new Fail(1005, "The password needs at least 6 characters");
        }
        if (!q.b("pwd").equals(q.b("confirmPwd"))) {
            throw new Fail(1012, "The two passwords differ");
        }
        account.addProperty("pwd", q.b("pwd"));
        q.store.remove("verifyCodes", v);
        q.store.logoutAll(i(account, "id"));
        return null;
    }

    // ---------------------------------------------------------------- points -> lesson hours

    /** Points buy lesson hours of a class type at its convertPrice; 601 when the points do not reach. */
    private static Object exchangePoints(Req q) throws Exception {
        JsonObject a = q.account();
        JsonObject c = q.child(q.bi("studentId"));
        int typeId = q.bi("classTypeId");
        JsonObject type = q.store.first("classTypes", t -> i(t, "classTypeId") == typeId && i(t, "convertPrice") > 0);
        if (type == null) {
            throw new Fail(1013, "This class type cannot be exchanged for points");
        }
        int price = i(type, "convertPrice");
        int hours = Math.max(1, q.bi("integral") / price);
        int cost = hours * price;
        if (i(a, "integral") < cost) {
            throw new Fail(601, "Not enough points");
        }
        a.addProperty("integral", i(a, "integral") - cost);
        int sid = i(c, "id");
        JsonObject hoursRow = q.store.first("courseTimes", t -> i(t, "studentId") == sid && i(t, "classTypeId") == typeId);
        if (hoursRow == null) {
            hoursRow = q.store.insert("courseTimes", o("studentId", sid, "classTypeId", typeId,
                    "classTypeName", s(type, "classTypeName"), "allCourseTime", 0, "surplusCourseTime", 0));
        }
        hoursRow.addProperty("allCourseTime", i(hoursRow, "allCourseTime") + hours);
        hoursRow.addProperty("surplusCourseTime", i(hoursRow, "surplusCourseTime") + hours);
        long t = now();
        // content is JSON the app reads: the exchange record's course, student and hours; the payment line's course
        q.store.insert("pointExchanges", o("accountId", i(a, "id"), "integral", cost, "content", o("classTypeName",
                s(type, "classTypeName"), "studentName", s(c, "name"), "courseTime", hours).toString(), "createTime", t));
        q.store.insert("pointRecords", o("accountId", i(a, "id"), "type", 2, "integralType", 2, "integral", cost,
                "title", "Exchanged lesson hours", "content", o("photoUrl", "", "classTypeName", s(type, "classTypeName")).toString(),
                "createTime", t));
        q.store.insert("courseTimeLogs", o("studentId", sid, "classTypeId", typeId, "logType", 1, "type", 1,
                "courseTimeDetail", String.valueOf(hours), "createTime", t, "remark", "Exchanged with " + cost + " points"));
        return null;
    }
}
