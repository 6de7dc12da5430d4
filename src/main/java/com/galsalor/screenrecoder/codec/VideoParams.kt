/*
 * Immutable bundle of codec type, video size, density, bitrate, frame-rate settings and output
 * path.
 */
package com.galsalor.screenrecoder.codec

data class VideoParams(
    val codecType: Int = 1,
    val width: Int, // 视频分辨率-宽
    val height: Int, // 视频分辨率-高
    val dpi: Int, //视频密度
    val framebit: Int,
    val framerate: Int,
    val video_fps: Int,
    val filePath: String
)
