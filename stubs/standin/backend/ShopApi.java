// Stand-in for the app's HTTP backend, which can't be had here (in-memory): courses for sale, SKUs,
// orders and VIP cards. There is no payment: an order is created unpaid, stays unpaid, can be cancelled,
// and closes by itself after 30 minutes; buying VIP only creates such an order.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

/**
 * Registers shop routes on the BackendServer: open() for the catalogue, the SKU tree, the pay ways
 * and the VIP cards, and user() for buying, cancelling and reading the caller's orders and VIP
 * records. In this code an order only moves from UNPAID to CLOSED, either by cancel or by
 * expire(). myOrder() and the order list run expire() before they read a state.
 */
final class ShopApi {
    private ShopApi() {
    }

    static final long PAY_WINDOW = 30 * 60_000L;
    static final int UNPAID = 2;
    static final int PAID = 3;
    static final int CLOSED = 8;

    static void register(BackendServer r) {
        r.open("GET", "order/api/course/product/new", q -> map(q.store.rows("products", p -> i(p, "recommendType") == q.qi("type")),
                p -> pick(p, "id", "title", "imageUrl", "introduce", "introduceUrl", "videoUrl")));
        r.open("POST", "order/api/course/product/category", q -> {
            int cat = q.bi("categoryId");
            return map(q.store.rows("products", p -> i(p, "categoryId") == cat),
                    p -> pick(p, "id", "productsTypeId", "name", "imageUrl", "introduce", "introduceUrl", "videoUrl"));
        });
        r.open("GET", "order/api/get/sku/info/new", ShopApi::skuTree);
        r.open("GET", "order/api/get/sku/id/new", q -> {
            JsonObject sku = sku(q, q.qi("skuId"));
            JsonObject p = q.store.byId("products", i(sku, "productId"));
            return o("title", s(p, "title"), "imageUrl", s(p, "imageUrl"), "skuVo", pick(sku, "id", "productId", "price",
                    "timeType", "classTypeName", "courseLevelName", "content", "productGiftList"));
        });
        r.open("GET", "order/api/pay/type/query", q -> map(q.store.rows("payWays"), w -> {
            JsonObject out = pick(w, "id", "name", "imgUrl");
            out.addProperty("selectStatus", 0);
            return out;
        }));

        r.user("POST", "order/api/user/pay", ShopApi::buy);
        r.user("PUT", "order/api/order/cancel/id", q -> {
            JsonObject ord = myOrder(q, q.bi("id") != 0 ? q.bi("id") : q.bi("orderId"));
            if (i(ord, "orderState") != UNPAID) {
                throw new Fail(1050, "Only an unpaid order can be cancelled");
            }
            ord.addProperty("orderState", CLOSED);
            return null;
        });
        r.user("GET", "order/api/get/orders/list/new", q -> {
            // The status index is clamped to 0..3 and then mapped to a state, where 0 means all;
            // status 1 keeps only UNPAID orders, and status 9 clamps to 3, which is CLOSED.
            int wanted = new int[]{0, UNPAID, PAID, CLOSED}[Math.max(0, Math.min(3, q.qi("status")))];
            int me = i(q.account(), "id");
            List<JsonObject> rows = newest(q.store.rows("orders", x -> i(x, "accountId") == me), "createTime");
            // Expiring before filtering makes an order past its 30-minute window appear under
            // CLOSED rather than UNPAID.
            rows.forEach(ShopApi::expire);
            rows.removeIf(x -> wanted != 0 && i(x, "orderState") != wanted);
            return page(rows, q.page(), q.pageSize(), x -> order(q, x, false));
        });
        r.user("GET", "order/api/get/orders/info/new", q -> order(q, myOrder(q, q.qi("id")), true));
        r.user("GET", "order/api/get/orders", q -> i(myOrder(q, q.qi("id")), "orderState") == PAID);

        r.open("GET", "operation/api/book/vip/card/list", q -> map(q.store.rows("vipCards", c -> i(c, "status") == 1),
                c -> pick(c, "id", "originalPrice", "price", "time", "name", "englishName", "timeType", "sort",
                        "createTime", "updateTime", "creator", "updater", "isDelete", "status")));
        r.user("GET", "operation/api/book/vip/card/orders/info", q -> {
            int st = i(myOrder(q, q.qi("id")), "orderState");
            return o("orderState", st == PAID ? 2 : st == CLOSED ? 3 : 0);
        });
        r.user("GET", "operation/api/student/vip/cycle/info", q -> {
            int sid = StudyApi.idOf(q.childOrNull(q.qi("studentId")));
            return page(newest(q.store.rows("vipRecords", x -> i(x, "studentId") == sid), "createTime"), q.page(), q.pageSize(),
                    x -> pick(x, "id", "studentId", "vipCardName", "vipCardEnglishName", "status", "orderId", "sourceType",
                            "startTime", "endTime", "creator", "updater", "createTime", "updateTime", "isDelete"));
        });
        r.user("GET", "operation/api/student/open/qualification", q -> {
            JsonObject c = q.childOrNull(q.qi("studentId"));
            boolean may = c != null && i(c, "vipBlocked") == 0;
            return o("power", may ? 1 : 0, "wxUrl", q.store.meta("serviceWxUrl", ""));
        });
    }

    static JsonObject sku(Req q, int id) {
        JsonObject sku = q.store.byId("skus", id);
        if (sku == null) {
            throw new Fail(404, "This product is no longer on sale");
        }
        return sku;
    }

    /** The SKUs of a product as level -> period -> class type -> SKU, the first of each level selected. */
    private static Object skuTree(Req q) {
        Map<String, Map<String, Map<String, JsonArray>>> tree = new LinkedHashMap<>();
        Map<String, JsonObject> periods = new LinkedHashMap<>();
        for (JsonObject sku : q.store.rows("skus", x -> i(x, "productId") == q.qi("id"))) {
            String period = i(sku, "timeType") + "|" + s(sku, "timeTypeName");
            periods.put(period, sku);
            tree.computeIfAbsent(s(sku, "courseLevelName"), k -> new LinkedHashMap<>())
                    .computeIfAbsent(period, k -> new LinkedHashMap<>())
                    .computeIfAbsent(s(sku, "classTypeName"), k -> new JsonArray())
                    .add(o("id", i(sku, "id"), "title", s(sku, "title"), "content", s(sku, "content"), "price", i(sku, "price"),
                            "marketPrice", i(sku, "marketPrice"), "selectStatus", 0, "productGiftList",
                            sku.has("productGiftList") ? sku.get("productGiftList").deepCopy() : new JsonArray()));
        }
        JsonArray levels = new JsonArray();
        for (Map.Entry<String, Map<String, Map<String, JsonArray>>> lv : tree.entrySet()) {
            JsonArray byPeriod = new JsonArray();
            for (Map.Entry<String, Map<String, JsonArray>> pe : lv.getValue().entrySet()) {
                JsonArray byType = new JsonArray();
                for (Map.Entry<String, JsonArray> ty : pe.getValue().entrySet()) {
                    byType.add(o("classTypeName", ty.getKey(), "selectStatus", byType.size() == 0 ? 1 : 0, "skuVoList", ty.getValue()));
                }
                JsonObject sample = periods.get(pe.getKey());
                byPeriod.add(o("timeType", i(sample, "timeType"), "timeTypeName", s(sample, "timeTypeName"),
                        "selectStatus", byPeriod.size() == 0 ? 1 : 0, "classVos", byType));
            }
            levels.add(o("courseLevelName", lv.getKey(), "selectStatus", levels.size() == 0 ? 1 : 0, "classVosLevel", byPeriod));
        }
        return levels;
    }

    /** An unpaid order closes once its pay window is over. */
    static void expire(JsonObject ord) {
        if (i(ord, "orderState") == UNPAID && now() > l(ord, "createTime") + PAY_WINDOW) {
            ord.addProperty("orderState", CLOSED);
        }
    }

    /** A product's imageUrl is a JSON array of {url} (as the app reads it); an order keeps the first url. */
    static String firstImage(String imageUrl) {
        JsonArray a = com.google.gson.JsonParser.parseString(imageUrl).getAsJsonArray();
        return a.size() == 0 ? "" : s(a.get(0).getAsJsonObject(), "url");
    }

    static JsonObject myOrder(Req q, int id) {
        JsonObject ord = q.store.byId("orders", id);
        if (ord == null || i(ord, "accountId") != i(q.account(), "id")) {
            throw new Fail(404, "No such order");
        }
        expire(ord);
        return ord;
    }

    static JsonObject order(Req q, JsonObject x, boolean detail) {
        JsonObject out = pick(x, "id", "orderState", "payType", "payMoney", "productId", "productSkuId", "studentId",
                "courseName", "courseImg", "courseLevelName", "classTypeName", "content");
        int st = i(x, "orderState");
        out.addProperty("orderStatusName", st == PAID ? "已付款" : st == CLOSED ? "已关闭" : "待付款");
        out.addProperty("studentName", s(q.store.byId("students", i(x, "studentId")), "name"));
        if (detail) {
            out.add("orderId", x.get("orderId"));
            out.add("createTime", x.get("createTime"));
            out.add("price", x.get("price"));
            out.addProperty("surplusTime", st == UNPAID ? Math.max(0, l(x, "createTime") + PAY_WINDOW - now()) : 0);
            out.add("productGiftVos", x.has("productGiftVos") ? x.get("productGiftVos").deepCopy() : new JsonArray());
        }
        return out;
    }

    /**
     * BuyParams: orderId = pay an existing unpaid order again; payType 2 = a VIP card (productId);
     * else a course SKU (productSkuId). The order is created unpaid and its pay fields stay empty.
     */
    private static Object buy(Req q) throws Exception {
        JsonObject a = q.account();
        JsonObject ord;
        int payWay = Store.toInt(q.b("payTypeId"));
        if (q.store.first("payWays", w -> i(w, "id") == payWay) == null) {
            throw new Fail(1051, "Please choose a payment method");
        }
        if (Store.toInt(q.b("orderId")) != 0) {
            ord = myOrder(q, Store.toInt(q.b("orderId")));
            if (i(ord, "orderState") != UNPAID) {
                throw new Fail(1052, "This order can no longer be paid");
            }
        } else {
            JsonObject child = q.child(Store.toInt(q.b("studentId")));
            long t = now();
            ord = o("accountId", i(a, "id"), "studentId", i(child, "id"), "orderState", UNPAID, "createTime", t,
                    "orderId", String.valueOf(t) + (100 + q.store.rows("orders").size()), "payType", q.bi("payType"));
            if (q.bi("payType") == 2) {
                JsonObject card = q.store.byId("vipCards", Store.toInt(q.b("productId")));
                if (card == null || i(card, "status") != 1) {
                    throw new Fail(404, "No such VIP card");
                }
                ord.addProperty("kind", "vip");
                ord.addProperty("productId", i(card, "id"));
                ord.addProperty("courseName", s(card, "name"));
                ord.addProperty("content", s(card, "englishName"));
                // The stored price is divided by 100 for the order, so a card price of 19900
                // becomes 199.0, which payMoney then copies.
                ord.addProperty("price", i(card, "price") / 100.0);
            } else {
                JsonObject sku = sku(q, Store.toInt(q.b("productSkuId")));
                JsonObject p = q.store.byId("products", i(sku, "productId"));
                ord.addProperty("kind", "course");
                ord.addProperty("productId", i(sku, "productId"));
                ord.addProperty("productSkuId", i(sku, "id"));
                ord.addProperty("courseName", s(p, "title"));
                ord.addProperty("courseImg", firstImage(s(p, "imageUrl")));
                ord.addProperty("courseLevelName", s(sku, "courseLevelName"));
                ord.addProperty("classTypeName", s(sku, "classTypeName"));
                ord.addProperty("content", s(sku, "content"));
                ord.addProperty("price", i(sku, "price") / 100.0);
                ord.add("productGiftVos", sku.has("productGiftList") ? sku.get("productGiftList").deepCopy() : new JsonArray());
            }
            ord.addProperty("payMoney", ord.get("price").getAsDouble());
            q.store.insert("orders", ord);
        }
        ord.addProperty("payTypeId", payWay);
        return o("orderId", i(ord, "id"), "from", "", "mchId", "", "prepayId", "", "nonceStr", "", "timeStamp", "", "sign", "");
    }
}
