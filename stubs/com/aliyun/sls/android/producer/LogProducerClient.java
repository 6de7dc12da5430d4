// Stand-in for the Aliyun SLS log producer (com.aliyun.sls.android.producer), which cannot be had
// here. It keeps logs in memory and never sends them anywhere. Only what AlisLogHelper uses exists.
package com.aliyun.sls.android.producer;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Keeps the most recent logs in memory (at most MAX_LOGS, oldest dropped first) and sends none.
 */
public class LogProducerClient {
    static final int MAX_LOGS = 1000;

    private final LogProducerConfig config;
    private final LogProducerCallback callback;
    private final Deque<Log> logs = new ArrayDeque<>();

    public LogProducerClient(LogProducerConfig config, LogProducerCallback callback)
            throws LogProducerException {
        this.config = config;
        this.callback = callback;
    }

    public synchronized void addLog(Log log) {
        if (logs.size() >= MAX_LOGS) {
            logs.removeFirst();
        }
        logs.addLast(log);
    }
}
