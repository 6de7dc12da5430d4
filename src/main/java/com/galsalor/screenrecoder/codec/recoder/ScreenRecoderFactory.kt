/*
 * Maps a screen codec code to a concrete IScreenRecoder: hardware (MediaEncoder), software
 * (ImageEncoder) or muxer-backed (RecoderEncoder). Each call returns a new instance, and an
 * unknown code throws.
 */
package com.galsalor.screenrecoder.codec.recoder

import com.galsalor.screenrecoder.codec.recoder.muxer.RecoderEncoder
import com.galsalor.screenrecoder.codec.recoder.screen.IScreenRecoder
import com.galsalor.screenrecoder.codec.recoder.screen.MediaEncoder
import com.galsalor.screenrecoder.codec.screen.recoder.ImageEncoder

import kotlin.jvm.JvmStatic

class ScreenRecoderFactory {

    companion object {
        const val CODECTYPE_HARD = 1 //硬编
        const val CODECTYPE_SOFT = 2  //软编
        const val CODECTYPE_MUXER = 3  //用现有库编码

        /**
         * The when branches must stay in step with the three CODECTYPE constants; codes outside 1
         * to 3 reach the throwing else branch.
         */
        @JvmStatic
        @Throws(Exception::class)
        fun createRecoder(codecType: Int): IScreenRecoder {
            return when (codecType) {
                CODECTYPE_HARD -> MediaEncoder()
                CODECTYPE_SOFT -> ImageEncoder()
                CODECTYPE_MUXER -> RecoderEncoder()
                else -> throw Exception("ScreenRecorder codecType is not allow.")
            }
        }
    }
}
