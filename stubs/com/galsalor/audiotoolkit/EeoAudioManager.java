// Stand-in for the audio toolkit's EeoAudioManager (com.galsalor.audiotoolkit, a native audio library
// not in the tree; microphone and speaker are devices): it keeps the state it is set to and records
// nothing, so a started recording hands its delegate no data.
package com.galsalor.audiotoolkit;

import android.content.Context;

public class EeoAudioManager {

    private static EeoAudioManager instance;

    private boolean muted;
    private int micphoneMode;
    private int speakerMode;
    private IAudioRecordDelegate recordDelegate;

    private EeoAudioManager() {
    }

    public static synchronized EeoAudioManager getInstance(Context context) {
        if (instance == null) {
            instance = new EeoAudioManager();
        }
        return instance;
    }

    public void mute() {
        muted = true;
    }

    public void unMute() {
        muted = false;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMicphoneMode(int mode) {
        micphoneMode = mode;
    }

    public void setSpeakerMode(int mode) {
        speakerMode = mode;
    }

    public boolean startVoiceRecord(IAudioRecordDelegate delegate) {
        recordDelegate = delegate;
        return true;
    }

    public void stopVoiceRecord() {
        recordDelegate = null;
    }

    public void stopVoicePlay() {
    }

    public void releaseMicphoneHardware() {
        recordDelegate = null;
    }

    public void releaseSpeakerHardware() {
    }
}
