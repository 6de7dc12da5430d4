/*
 * Plays the video whose URL comes in the intent's "video_url" in a GSY player that follows the
 * activity lifecycle: paused in onPause, resumed in onResume and released in onDestroy.
 */
package com.selvilia.ht_student.study.view;

import android.view.View;

import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.DLBaseActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 课程回放: plays the lesson video passed as "video_url".
 */
public class PlayVideoActivity extends DLBaseActivity {

    private StandardGSYVideoPlayer mPlayer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_video_layout;
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initView() {
        mPlayer = fb(R.id.detail_player_works_detail);
        String url = getIntent().getStringExtra("video_url");
        // Playback starts only when setUp returns true; otherwise only the parameter-error toast
        // is shown.
        if (mPlayer.setUp(url, true, "")) {
            mPlayer.startPlayLogic();
        } else {
            showToast(getString(R.string.re_param_error));
        }
    }

    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_bk_video_p_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy(), while the activity is still intact.
        mPlayer.release();
        super.onDestroy();
    }
}
