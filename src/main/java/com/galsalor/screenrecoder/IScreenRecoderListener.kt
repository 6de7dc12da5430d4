package com.galsalor.screenrecoder

import com.galsalor.screenrecoder.aidl.AudioRecoderInfo
import com.galsalor.screenrecoder.aidl.ErrorInfo
import com.galsalor.screenrecoder.aidl.ScreenRecoderInfo

/**
 * 录屏状态与数据回调
 */
interface IScreenRecoderListener {
    fun onScreenRecoderInfo(screenRecoderInfo: ScreenRecoderInfo?)
    fun onAudioRecoderInfo(audioRecoderInfo: AudioRecoderInfo?)
    fun onStartStatus()
    fun onFinishStatus()
    fun onError(errorInfo: ErrorInfo)
    fun onStopStatus()
}
