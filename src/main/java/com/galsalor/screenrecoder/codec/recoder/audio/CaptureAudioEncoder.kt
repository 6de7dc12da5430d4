package com.galsalor.screenrecoder.codec.recoder.audio

import android.annotation.SuppressLint
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioPlaybackCaptureConfiguration
import android.media.AudioRecord

/**
 * 录系统播放的声音（媒体、游戏），经录屏投影取得
 */
class CaptureAudioEncoder : MicAudioEncoder() {

    @SuppressLint("MissingPermission")
    override fun createAudioRecord(): AudioRecord {
        val config = AudioPlaybackCaptureConfiguration.Builder(projection!!)
            .addMatchingUsage(AudioAttributes.USAGE_MEDIA)
            .addMatchingUsage(AudioAttributes.USAGE_GAME)
            .build()
        return AudioRecord.Builder()
            .setAudioFormat(
                AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channels).setEncoding(encoding).build()
            )
            .setBufferSizeInBytes(bufferSize())
            .setAudioPlaybackCaptureConfig(config)
            .build()
    }
}
