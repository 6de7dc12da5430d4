/*
 * Maps an audio source code to a concrete IAudioRecoder. The three companion constants select
 * microphone, capture or no-audio encoders; any other value throws.
 */
package com.galsalor.screenrecoder.codec.recoder

import com.galsalor.screenrecoder.codec.recoder.audio.CaptureAudioEncoder
import com.galsalor.screenrecoder.codec.recoder.audio.IAudioRecoder
import com.galsalor.screenrecoder.codec.recoder.audio.MicAudioEncoder
import com.galsalor.screenrecoder.codec.recoder.audio.NoAudioEncoder

import kotlin.jvm.JvmStatic

class AudioRecoderFactory {

    companion object {
        const val AUDIOTYPE_MIC = 1
        const val AUDIOTYPE_CAPTURE = 2
        const val AUDIOTYPE_NO = 3

        /**
         * Builds a new encoder on each call, with no caching, and throws a plain Exception for
         * unknown codes such as 0 or 4.
         */
        @JvmStatic
        @Throws(Exception::class)
        fun createRecoder(audioType: Int): IAudioRecoder {
            return when (audioType) {
                AUDIOTYPE_MIC -> MicAudioEncoder()
                AUDIOTYPE_CAPTURE -> CaptureAudioEncoder()
                AUDIOTYPE_NO -> NoAudioEncoder()
                else -> throw Exception("AudioRecorder codecType is not allow.")
            }
        }
    }
}
