// Stand-in for Boxing's BoxingCropOption (com.bilibili:boxing, not served): where a crop goes and
// its limits, as the cropper reads them.
package com.bilibili.boxing.model.config;

import android.net.Uri;

/**
 * Only the destination is ever set; having no setters here, the other getters always give 0 or
 * false.
 */
public class BoxingCropOption {

    private final Uri destination;
    private float aspectRatioX;
    private float aspectRatioY;
    private int maxWidth;
    private int maxHeight;
    private boolean hideBottomControls;
    private boolean freeStyleCropEnabled;

    public BoxingCropOption(Uri destination) {
        this.destination = destination;
    }

    public Uri getDestination() {
        return destination;
    }

    public float getAspectRatioX() {
        return aspectRatioX;
    }

    public float getAspectRatioY() {
        return aspectRatioY;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public boolean getHideBottomControls() {
        return hideBottomControls;
    }

    public boolean getFreeStyleCropEnabled() {
        return freeStyleCropEnabled;
    }
}
