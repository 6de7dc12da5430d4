// Stand-in for uCrop's UCrop (com.github.yalantis:ucrop, an image crop screen not served by Maven
// Central): options are kept, but start opens no crop screen; getOutput reads the output Uri extra
// of a result intent.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public class UCrop {

    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    private final Uri source;
    private final Uri destination;
    private Options options;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    /**
     * Does nothing here: no crop screen opens and no result ever comes back, unlike uCrop, which
     * starts its crop activity from the fragment with this request code and passes along the
     * source, destination and options, which this stub keeps but never reads.
     */
    public void start(Context context, Fragment fragment, int requestCode) {
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static class Options {
        private int statusBarColor;
        private int toolbarColor;
        private int toolbarWidgetColor;
        private Bitmap.CompressFormat compressionFormat = Bitmap.CompressFormat.JPEG;
        private int maxWidth;
        private int maxHeight;
        private float aspectRatioX;
        private float aspectRatioY;
        private boolean hideBottomControls;
        private boolean freeStyleCropEnabled;

        public void setStatusBarColor(int color) {
            statusBarColor = color;
        }

        public void setToolbarColor(int color) {
            toolbarColor = color;
        }

        public void setToolbarWidgetColor(int color) {
            toolbarWidgetColor = color;
        }

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            compressionFormat = format;
        }

        public void withMaxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
        }

        public void withAspectRatio(float x, float y) {
            aspectRatioX = x;
            aspectRatioY = y;
        }

        public void setHideBottomControls(boolean hide) {
            hideBottomControls = hide;
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            freeStyleCropEnabled = enabled;
        }
    }
}
