// Stand-in for TUIKit's AudioPlayer (com.tencent.qcloud.tuikit.tuichat.classicui.component; TUIKit is not served
// here): plays one address at a time with the platform MediaPlayer and tells when it is done.
package com.tencent.qcloud.tuikit.tuichat.classicui.component;

import android.media.MediaPlayer;

public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();
    private MediaPlayer player;

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void startPlay(String path, Callback callback) {
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setOnCompletionListener(mp -> callback.onCompletion(true));
            player.setOnErrorListener((mp, what, extra) -> {
                callback.onCompletion(false);
                return true;
            });
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (Exception e) {
            callback.onCompletion(false);
        }
    }

    public interface Callback {
        void onCompletion(Boolean success);
    }
}
