// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer; its players are native and not served
// here): the stand-in players (video.StandardGSYVideoPlayer) are each held by their page, so there is nothing shared
// to pause, resume or release.
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {
    public static void onPause() {
    }

    public static void onResume() {
    }

    public static void releaseAllVideos() {
    }
}
