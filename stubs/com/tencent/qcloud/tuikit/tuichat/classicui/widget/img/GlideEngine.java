// Stand-in for TUIKit's chat GlideEngine (com.tencent.qcloud.tuikit.tuichat.classicui.widget.img; TUIKit is not
// served here): PictureSelector's image engine, loading with Glide.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.img;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
    private static final GlideEngine INSTANCE = new GlideEngine();

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
