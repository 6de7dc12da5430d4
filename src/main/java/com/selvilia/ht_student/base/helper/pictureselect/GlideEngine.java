/*
 * Loads each picture PictureSelector asks for with Glide, through one shared instance.
 */
package com.selvilia.ht_student.base.helper.pictureselect;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * PictureSelector's pictures, loaded with Glide.
 */
public class GlideEngine implements ImageEngine {

    private GlideEngine() {
    }

    private static class SingletonHolder {
        private static GlideEngine instance = new GlideEngine();
    }

    /**
     * Returns the same instance on every call; the holder class builds it the first time this
     * runs.
     */
    public static GlideEngine createGlideEngine() {
        return SingletonHolder.instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
