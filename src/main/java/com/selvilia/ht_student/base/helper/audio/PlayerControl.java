package com.selvilia.ht_student.base.helper.audio;

import com.google.android.exoplayer2.Player;

/**
 * Starts and pauses an ExoPlayer the way a media controller does.
 */
public class PlayerControl {
    private final Player player;

    public PlayerControl(Player player) {
        this.player = player;
    }

    public void start() {
        player.setPlayWhenReady(true);
    }

    public void pause() {
        player.setPlayWhenReady(false);
    }
}
