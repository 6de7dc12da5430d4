package com.galsalor.screenrecoder.aidl;

/**
 * 录音参数：来源（1 麦克风，2 系统声音，3 无），采样率，声道，编码
 */
public class AudioRecoderConfig {
    public int audioType;
    public int sampleRate;
    public int channels;
    public int encoding;
}
