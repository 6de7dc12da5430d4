package com.galsalor.screenrecoder.codec

import android.app.Activity
import android.content.Context
import android.content.Intent
import io.reactivex.Observable
import java.io.File

/**
 * 屏幕与声音采集引擎
 */
interface EEOCaptureEngine {
    fun start(context: Context)
    fun stop()
    fun cancel()
    fun pause(status: Boolean)
    fun isStarted(): Boolean
    fun configChanged(width: Int, height: Int)
    fun requestPermission(context: Activity, requestCode: Int)
    fun onActivityResult(context: Context, resultCode: Int, data: Intent)
    fun onScreenInfo(): Observable<ByteArray>
    fun onAudioInfo(): Observable<ByteArray>
    fun onStart(): Observable<Unit>
    fun onPause(): Observable<Boolean>
    fun onCancel(): Observable<Unit>
    fun onError(): Observable<Exception>
    fun onFinish(): Observable<File>
    fun onStop(): Observable<File>
}
