package com.galsalor.screenrecoder.codec.recoder.audio;

/**
 * 录音编码器的输出
 */
public interface OnAudioCallBack {
    void onAudioInfo(byte[] buffer);

    void onError(Exception exception);
}
