package com.tencent.qcloud.tuikit.tuicontact.classicui.audio;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * Starts and pauses the chat history's audio player.
 */
public class PlayerControl {
    private final ExoPlayer player;

    public PlayerControl(ExoPlayer player) {
        this.player = player;
    }

    public void start() {
        player.play();
    }

    public void pause() {
        player.pause();
    }
}
