package com.galsalor.screenrecoder.aidl;

/**
 * 录制出错的说明
 */
public class ErrorInfo {
    public String message;

    public ErrorInfo(String message) {
        this.message = message;
    }
}
