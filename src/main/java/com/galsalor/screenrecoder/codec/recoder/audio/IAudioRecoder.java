package com.galsalor.screenrecoder.codec.recoder.audio;

import android.media.projection.MediaProjection;

/**
 * 录音编码器
 */
public interface IAudioRecoder {
    void init(MediaProjection projection, int sampleRate, int channels, int encoding);

    void setOnAudioCallBack(OnAudioCallBack callBack);

    void startRecoder();

    void stopRecoder();
}
