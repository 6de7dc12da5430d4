// Stand-in for the Aliyun SLS log producer (com.aliyun.sls.android.producer), which cannot be had
// here. It keeps logs in memory and never sends them anywhere. Only what AlisLogHelper uses exists.
package com.aliyun.sls.android.producer;

import java.util.LinkedHashMap;
import java.util.Map;

/** One log entry: key/value contents in insertion order. */
public class Log {
    private final Map<String, String> content = new LinkedHashMap<>();

    public void putContent(String key, String value) {
        content.put(key, value);
    }

    @Override
    public String toString() {
        return content.toString();
    }
}
