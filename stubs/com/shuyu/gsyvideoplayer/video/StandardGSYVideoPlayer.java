// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer.video; its players are native and not
// served here): a FrameLayout around the platform VideoView with media controls. Only the members the app calls.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.Map;

/**
 * Plays through the platform VideoView and MediaController instead of the library's own player and
 * controls. Caching, cache path, headers, lazy setup, touch, rotation, audio-focus and play-tag
 * settings are accepted and ignored.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private String url;
    private String title;
    private int pausedAt;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        videoView.setMediaController(new MediaController(context));
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        return url != null;
    }

    public void startPlayLogic() {
        if (url == null) return;
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    public void onVideoPause() {
        pausedAt = videoView.getCurrentPosition();
        videoView.pause();
    }

    public void onVideoResume() {
        videoView.seekTo(pausedAt);
        videoView.start();
    }

    public void release() {
        videoView.stopPlayback();
    }

    public String getTitle() {
        return title;
    }

    // members the chat history's video page calls (tuicontact PlayVideoActivity)
    private boolean looping;
    private TextView titleTextView;
    private ImageView backButton;
    private ImageView fullscreenButton;

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        return setUp(url, cacheWithPlay, title);
    }

    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        return setUp(url, cacheWithPlay, title);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        videoView.setOnPreparedListener(mp -> mp.setLooping(this.looping));
    }

    /**
     * The title, back and fullscreen views are created on first call and never added to the
     * player, so any text or click listeners set on them show nothing.
     */
    public TextView getTitleTextView() {
        if (titleTextView == null) titleTextView = new TextView(getContext());
        return titleTextView;
    }

    public ImageView getBackButton() {
        if (backButton == null) backButton = new ImageView(getContext());
        return backButton;
    }

    public ImageView getFullscreenButton() {
        if (fullscreenButton == null) fullscreenButton = new ImageView(getContext());
        return fullscreenButton;
    }

    /** Full screen is not modelled: the player stays where it is. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        return this;
    }

    public void setPlayTag(String playTag) {
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
    }

    public void setRotateWithSystem(boolean rotateWithSystem) {
    }
}
