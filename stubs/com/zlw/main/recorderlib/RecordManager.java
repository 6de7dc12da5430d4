// Stand-in for ZlwAudioRecorder's RecordManager (com.zlw.main.recorderlib; the library is not served here): records
// 16 kHz mono 16-bit PCM with AudioRecord and, on stop, writes it as a WAV file in the chosen folder and reports it.
// pause/resume stop and restart the capture into the same file.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class RecordManager {
    private static final int SAMPLE_RATE = 16000;
    private static final RecordManager INSTANCE = new RecordManager();

    private RecordConfig.RecordFormat format = RecordConfig.RecordFormat.WAV;
    private String recordDir;
    private RecordResultListener resultListener;
    private final ByteArrayOutputStream pcm = new ByteArrayOutputStream();
    private volatile boolean capturing;
    private Thread thread;

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    /**
     * Ignores both arguments, unlike the library, which keeps the application and the log switch.
     */
    public void init(Application application, boolean showLog) {
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        this.format = format;
    }

    public void changeRecordDir(String recordDir) {
        this.recordDir = recordDir;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        this.resultListener = listener;
    }

    public void start() {
        pcm.reset();
        capture();
    }

    public void pause() {
        halt();
    }

    public void resume() {
        if (!capturing) capture();
    }

    public void stop() {
        halt();
        File file = writeWav();
        if (file != null && resultListener != null) resultListener.onResult(file);
    }

    private void capture() {
        int size = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), 2048);
        final AudioRecord record;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, size);
        } catch (RuntimeException e) {
            return;
        }
        capturing = true;
        thread = new Thread(() -> {
            byte[] buffer = new byte[size];
            try {
                record.startRecording();
                while (capturing) {
                    int n = record.read(buffer, 0, buffer.length);
                    if (n > 0) synchronized (pcm) {
                        pcm.write(buffer, 0, n);
                    }
                }
            } catch (RuntimeException ignored) {
            } finally {
                record.release();
            }
        }, "RecordManager");
        thread.start();
    }

    private void halt() {
        capturing = false;
        if (thread != null) {
            try {
                thread.join(1000);
            } catch (InterruptedException ignored) {
            }
            thread = null;
        }
    }

    private File writeWav() {
        if (recordDir == null) return null;
        File dir = new File(recordDir);
        if (!dir.exists() && !dir.mkdirs()) return null;
        File file = new File(dir, "record_" + System.currentTimeMillis() + format.getExtension());
        byte[] data;
        synchronized (pcm) {
            data = pcm.toByteArray();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only WAV gets a header here, so an MP3 file holds the same raw 16-bit PCM under an
            // .mp3 name, unlike the library, which encodes MP3.
            if (format == RecordConfig.RecordFormat.WAV) out.write(wavHeader(data.length));
            out.write(data);
        } catch (IOException e) {
            return null;
        }
        return file;
    }

    private static byte[] wavHeader(int dataLength) {
        ByteBuffer b = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + dataLength).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(dataLength);
        return b.array();
    }
}
