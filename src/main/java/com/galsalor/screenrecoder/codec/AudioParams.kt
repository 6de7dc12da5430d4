/*
 * Holds audio capture settings, defaulting to 44100 Hz mono 16-bit PCM with audioType 1.
 */
package com.galsalor.screenrecoder.codec

import android.media.AudioFormat

data class AudioParams(
    val audioType: Int = 1,
    val sampleRate: Int = 44100,//音频采样
    val channels: Int = AudioFormat.CHANNEL_IN_MONO,//音频通道
    val encoding: Int = AudioFormat.ENCODING_PCM_16BIT//音频编码
)
