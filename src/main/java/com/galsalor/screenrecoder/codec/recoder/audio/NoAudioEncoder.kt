package com.galsalor.screenrecoder.codec.recoder.audio

import android.media.projection.MediaProjection

/**
 * 不录声音
 */
class NoAudioEncoder : IAudioRecoder {
    override fun init(projection: MediaProjection?, sampleRate: Int, channels: Int, encoding: Int) {}

    override fun setOnAudioCallBack(callBack: OnAudioCallBack?) {}

    override fun startRecoder() {}

    override fun stopRecoder() {}
}
