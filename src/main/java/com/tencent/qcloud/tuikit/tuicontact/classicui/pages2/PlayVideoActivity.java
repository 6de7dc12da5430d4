/*
 * Plays one looping video whose URL comes from the "video_url" Intent extra, using a GSY player
 * that switches to its full-screen window as soon as the screen opens. The activity's pause,
 * resume and destroy callbacks are passed on to GSYVideoManager. Playback therefore pauses,
 * resumes and is released along with the screen.
 */
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuicontact.R;

/**
 * 播放视频
 */
public class PlayVideoActivity extends BaseLightActivity {
    private StandardGSYVideoPlayer mPlayer;
    private ImageView ivIconVideo;

    private String mVideoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video_layout);
        mVideoUrl = getIntent().getStringExtra("video_url");
        ivIconVideo = (ImageView) findViewById(R.id.iv_bk_video_p_act);
        mPlayer = (StandardGSYVideoPlayer) findViewById(R.id.detail_player_works_detail);

        initPlay();
        findViewById(R.id.iv_left_bk_video_p_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Sets up the player with the Intent URL, hides its title and back button, and starts playback
     * before applying the remaining display options.
     */
    private void initPlay() {
        mPlayer.setLooping(true);
        mPlayer.setUp(mVideoUrl, true, null, null, "");
        mPlayer.setUpLazy(mVideoUrl, true, null, null, "");
        mPlayer.getTitleTextView().setVisibility(View.GONE);
        mPlayer.getBackButton().setVisibility(View.GONE);
        mPlayer.startPlayLogic();
        // Enters the full-screen window right after playback starts rather than waiting for a tap.
        mPlayer.startWindowFullscreen(this, false, true);
        // The full-screen button is overridden to always call startWindowFullscreen again instead
        // of toggling back out.
        mPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPlayer.startWindowFullscreen(PlayVideoActivity.this, false, true);
            }
        });

        mPlayer.setPlayTag("ContentValues");
        mPlayer.setAutoFullWithSize(true);
        mPlayer.setReleaseWhenLossAudio(false);
        mPlayer.setShowFullAnimation(true);
        mPlayer.setIsTouchWiget(false);
        mPlayer.setRotateViewAuto(true);
        mPlayer.setRotateWithSystem(false);
        mPlayer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the manager's players when the screen is destroyed, so audio and decoding do
        // not outlive the activity.
        GSYVideoManager.releaseAllVideos();
    }
}
