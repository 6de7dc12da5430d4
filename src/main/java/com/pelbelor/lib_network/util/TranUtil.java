package com.pelbelor.lib_network.util;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TranUtil {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private TranUtil() {
    }

    /**
     * Wraps a JSON text as an application/json request body, for the @Body parameters of
     * ApiService.
     */
    public static RequestBody translateJson(String json) {
        return RequestBody.create(JSON, json);
    }
}
