// Stand-in for the Aliyun SLS log producer (com.aliyun.sls.android.producer), which cannot be had
// here. It keeps logs in memory and never sends them anywhere. Only what AlisLogHelper uses exists.
package com.aliyun.sls.android.producer;

/** Result callback. The stand-in sends nothing, so it never calls it. */
public interface LogProducerCallback {
    void onCall(int resultCode, String reqId, String errorMessage, int logBytes, int compressedBytes);
}
