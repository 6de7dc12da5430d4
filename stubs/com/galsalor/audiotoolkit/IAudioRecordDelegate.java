// Stand-in for the audio toolkit's record delegate (com.galsalor.audiotoolkit, a native audio
// library not in the tree): what a recorder hands its data and input level to.
package com.galsalor.audiotoolkit;

public interface IAudioRecordDelegate {
    boolean sendData(byte[] data);

    void setMicphoneVolume(float vol);
}
