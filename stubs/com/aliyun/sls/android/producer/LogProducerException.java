// Stand-in for the Aliyun SLS log producer (com.aliyun.sls.android.producer), which cannot be had
// here. It keeps logs in memory and never sends them anywhere. Only what AlisLogHelper uses exists.
package com.aliyun.sls.android.producer;

public class LogProducerException extends Exception {
    public LogProducerException(String message) {
        super(message);
    }
}
