// Stand-in for the app's HTTP backend, which can't be had here: the in-memory store behind it, loaded
// from seed.json at each start and never written back.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tables are the JSON arrays of seed.json, rows are JSON objects with an int "id". Seed strings of
 * the form "@now+3d", "@today+19h30m", "@now-2h", "@month+2m" (from the month's start) become epoch
 * milliseconds when loaded, so dated rows (today's lessons, VIP end dates, this month's records ...) stay
 * current. Callers lock the store while they use it.
 */
public final class Store {
    private final JsonObject db;
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    private Store(JsonObject db) {
        this.db = db;
        JsonObject seeded = db.getAsJsonObject("files");
        if (seeded != null) {
            for (Map.Entry<String, JsonElement> kv : seeded.entrySet()) {
                files.put(kv.getKey(), java.util.Base64.getDecoder().decode(kv.getValue().getAsString()));
            }
        }
    }

    /**
     * seed.json from the class path, next to this class.
     */
    static Store load() {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return new Store(resolveTimes(JsonParser.parseString(text)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("stand-in backend: seed.json not readable", e);
        }
    }

    private static final Pattern TIME = Pattern.compile("@(now|today|month)((?:[+-]\\d+[dhm](?:\\d+[dhm])*)*)");
    private static final Pattern STEP = Pattern.compile("([+-]?)(\\d+)([dhm])");

    private static JsonElement resolveTimes(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> kv : e.getAsJsonObject().entrySet()) {
                kv.setValue(resolveTimes(kv.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, resolveTimes(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = TIME.matcher(e.getAsString());
            if (m.matches()) {
                LocalDate day = m.group(1).equals("month") ? LocalDate.now().withDayOfMonth(1) : LocalDate.now();
                long t = m.group(1).equals("now") ? now() : day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
                Matcher st = STEP.matcher(m.group(2));
                int sign = 1;
                while (st.find()) {
                    sign = st.group(1).isEmpty() ? sign : st.group(1).equals("-") ? -1 : 1;
                    long unit = st.group(3).equals("d") ? 86_400_000L : st.group(3).equals("h") ? 3_600_000L : 60_000L;
                    t += sign * Long.parseLong(st.group(2)) * unit;
                }
                return new JsonPrimitive(t);
            }
        }
        return e;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    // ---------------------------------------------------------------- tables

    String meta(String key, String def) {
        JsonObject m = db.getAsJsonObject("meta");
        return m != null && m.has(key) ? m.get(key).getAsString() : def;
    }

    JsonObject object(String name) {
        return db.getAsJsonObject(name);
    }

    JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    List<JsonObject> rows(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(name)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    List<JsonObject> rows(String name, Predicate<JsonObject> where) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows(name)) {
            if (where.test(r)) {
                out.add(r);
            }
        }
        return out;
    }

    JsonObject first(String name, Predicate<JsonObject> where) {
        List<JsonObject> r = rows(name, where);
        return r.isEmpty() ? null : r.get(0);
    }

    JsonObject byId(String name, int id) {
        return first(name, r -> i(r, "id") == id);
    }

    /** Adds the row, giving it the next free id unless it has one. */
    JsonObject insert(String name, JsonObject row) {
        if (!row.has("id")) {
            int max = 0;
            for (JsonObject r : rows(name)) {
                max = Math.max(max, i(r, "id"));
            }
            row.addProperty("id", max + 1);
        }
        table(name).add(row);
        return row;
    }

    void remove(String name, JsonObject row) {
        table(name).remove(row);
    }

    // ---------------------------------------------------------------- accounts, tokens, children

    /** Issues a new token for the account. */
    String login(JsonObject account) {
        String token = "tk-" + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, i(account, "id"));
        return token;
    }

    JsonObject accountByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : byId("accounts", id);
    }

    void logoutAll(int accountId) {
        tokens.values().removeIf(v -> v == accountId);
    }

    List<JsonObject> children(JsonObject account) {
        int id = i(account, "id");
        return rows("students", r -> i(r, "accountId") == id);
    }

    /** A child of the account matched by id or by uid, or null. */
    JsonObject child(JsonObject account, int idOrUid) {
        for (JsonObject c : children(account)) {
            if (i(c, "id") == idOrUid || i(c, "uid") == idOrUid) {
                return c;
            }
        }
        return null;
    }

    String putFile(String name, byte[] bytes) {
        String key = UUID.randomUUID().toString().substring(0, 8) + "/" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(key, bytes);
        return key;
    }

    byte[] file(String key) {
        return files.get(key);
    }

    /** A seed address "files/<name>" as the address of the running server; other addresses as they are. */
    static String served(String baseUrl, String address) {
        return address.startsWith("files/") ? baseUrl + address : address;
    }

    // ---------------------------------------------------------------- JSON helpers

    /** {k1: v1, k2: v2, ...}; values may be JsonElements, Strings, Numbers, Booleans or null. */
    static JsonObject o(Object... kv) {
        JsonObject out = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            put(out, (String) kv[k], kv[k + 1]);
        }
        return out;
    }

    static void put(JsonObject o, String key, Object v) {
        if (v == null) {
            return;
        }
        if (v instanceof JsonElement) {
            o.add(key, (JsonElement) v);
        } else if (v instanceof Number) {
            o.addProperty(key, (Number) v);
        } else if (v instanceof Boolean) {
            o.addProperty(key, (Boolean) v);
        } else {
            o.addProperty(key, v.toString());
        }
    }

    /** The named fields of src that it has (deep copies). */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (src.has(k) && !src.get(k).isJsonNull()) {
                out.add(k, src.get(k).deepCopy());
            }
        }
        return out;
    }

    static JsonArray arr(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    static JsonArray map(List<JsonObject> rows, Function<JsonObject, JsonObject> f) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            a.add(f.apply(r));
        }
        return a;
    }

    /** {total, list} for one page (1-based) of rows, each mapped by f. */
    static JsonObject page(List<JsonObject> rows, int page, int size, Function<JsonObject, JsonObject> f) {
        int from = Math.min(rows.size(), (page - 1) * size);
        int to = Math.min(rows.size(), from + size);
        return o("total", rows.size(), "list", map(rows.subList(from, to), f));
    }

    /** Newest first by the given time field. */
    static List<JsonObject> newest(List<JsonObject> rows, String timeKey) {
        rows.sort(Comparator.comparingLong((JsonObject r) -> l(r, timeKey)).reversed());
        return rows;
    }

    /** The rows whose time field falls in the month of the given time (epoch seconds, as the app's queryTime); all when it is 0. */
    static List<JsonObject> inMonth(List<JsonObject> rows, String timeKey, long seconds) {
        if (seconds == 0) {
            return rows;
        }
        YearMonth month = YearMonth.from(Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()));
        rows.removeIf(r -> !month.equals(YearMonth.from(Instant.ofEpochMilli(l(r, timeKey)).atZone(ZoneId.systemDefault()))));
        return rows;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String key) {
        return toInt(s(o, key));
    }

    static long l(JsonObject o, String key) {
        return toLong(s(o, key));
    }

    static int toInt(String v) {
        return (int) toLong(v);
    }

    static long toLong(String v) {
        if (v == null || v.isBlank()) {
            return 0;
        }
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(v.trim());
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }
}
