// Stand-in for SVGAPlayer's SVGACallback (com.opensource.svgaplayer, com.github.yyued:SVGAPlayer-Android, not served
// here): what an SVGAImageView tells about the animation it plays.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    /** The frame now shown, and how far through the animation it is (0 to 1). */
    void onStep(int frame, double percentage);
}
