package com.galsalor.screenrecoder.aidl;

/**
 * 一帧编码后的屏幕数据
 */
public class ScreenRecoderInfo {
    public byte[] bytes;

    public ScreenRecoderInfo(byte[] bytes) {
        this.bytes = bytes;
    }
}
