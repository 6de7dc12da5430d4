package com.galsalor.screenrecoder.codec.recoder.audio

import android.annotation.SuppressLint
import android.media.AudioRecord
import android.media.MediaRecorder
import android.media.projection.MediaProjection

/**
 * 麦克风录音：PCM 按块交给回调
 */
open class MicAudioEncoder : IAudioRecoder {

    protected var projection: MediaProjection? = null
    protected var sampleRate = 44100
    protected var channels = 0
    protected var encoding = 0
    private var callBack: OnAudioCallBack? = null
    private var audioRecord: AudioRecord? = null
    @Volatile
    private var running = false

    override fun init(projection: MediaProjection?, sampleRate: Int, channels: Int, encoding: Int) {
        this.projection = projection
        this.sampleRate = sampleRate
        this.channels = channels
        this.encoding = encoding
    }

    override fun setOnAudioCallBack(callBack: OnAudioCallBack?) {
        this.callBack = callBack
    }

    protected fun bufferSize(): Int = AudioRecord.getMinBufferSize(sampleRate, channels, encoding).coerceAtLeast(2048)

    @SuppressLint("MissingPermission")
    protected open fun createAudioRecord(): AudioRecord =
        AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channels, encoding, bufferSize())

    override fun startRecoder() {
        if (running) return
        running = true
        Thread({
            var record: AudioRecord? = null
            try {
                record = createAudioRecord()
                audioRecord = record
                val buffer = ByteArray(bufferSize())
                record.startRecording()
                while (running) {
                    val read = record.read(buffer, 0, buffer.size)
                    if (read > 0) callBack?.onAudioInfo(buffer.copyOf(read))
                }
                record.stop()
                record.release()
            } catch (e: Exception) {
                record?.release()
                running = false
                callBack?.onError(e)
            }
        }, "AudioEncoder").start()
    }

    override fun stopRecoder() {
        running = false
    }
}
