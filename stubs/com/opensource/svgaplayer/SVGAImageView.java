// Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer, not served here): an ImageView that plays the
// SVGADrawable it holds, one frame every 1/fps seconds on the main thread, telling its callback each step. It plays
// the movie once (the layout's loop count is not read), then tells onFinished and clears its picture.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SVGACallback callback;
    private boolean animating = false;
    private final Runnable nextFrame = this::nextFrame;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /** Plays the SVGADrawable set as the picture from its first frame; with none, nothing plays. */
    public void startAnimation() {
        SVGADrawable drawable = svga();
        if (drawable == null) return;
        handler.removeCallbacks(nextFrame);
        animating = true;
        drawable.setCurrentFrame(0);
        step(drawable);
    }

    /** Stops where it is; clear drops the picture. The callback is not told. */
    public void stopAnimation(boolean clear) {
        handler.removeCallbacks(nextFrame);
        animating = false;
        if (clear) setImageDrawable(null);
    }

    private void nextFrame() {
        SVGADrawable drawable = svga();
        if (!animating || drawable == null) return;
        int frame = drawable.currentFrame + 1;
        if (frame >= drawable.videoItem.frames) {
            stopAnimation(true);
            if (callback != null) callback.onFinished();
            return;
        }
        drawable.setCurrentFrame(frame);
        step(drawable);
    }

    private void step(SVGADrawable drawable) {
        SVGAVideoEntity movie = drawable.videoItem;
        if (callback != null) callback.onStep(drawable.currentFrame, (drawable.currentFrame + 1) / (double) movie.frames);
        handler.postDelayed(nextFrame, 1000L / movie.fps);
    }

    private SVGADrawable svga() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? (SVGADrawable) drawable : null;
    }
}
