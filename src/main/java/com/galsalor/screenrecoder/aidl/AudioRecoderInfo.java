package com.galsalor.screenrecoder.aidl;

/**
 * 一段录到的声音数据
 */
public class AudioRecoderInfo {
    public byte[] bytes;

    public AudioRecoderInfo(byte[] bytes) {
        this.bytes = bytes;
    }
}
