package cn.galsalor.common.util;

import com.google.gson.Gson;

/**
 * JSON 与对象互转
 */
public class JsonHelper {

    private static final Gson GSON = new Gson();

    /**
     * Gives null for null or empty text and for text that can't be read as clazz.
     */
    public static <T> T jsonToObject(String json, Class<T> clazz) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static String objectToJson(Object object) {
        return GSON.toJson(object);
    }
}
