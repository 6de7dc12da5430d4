/*
 * Glide target that, when a bitmap is ready, sets the activity's ivPic height so the image keeps
 * its aspect ratio at ivPic's layout width, then shows the bitmap in it; the constructor's width
 * and height are the size Glide is asked for.
 */
package com.selvilia.ht_student.home.view;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class PicHeightTarget extends SimpleTarget<Bitmap> {

    CourseIntroduceActivity activity;

    public PicHeightTarget(CourseIntroduceActivity activity, int width, int height) {
        super(width, height);
        this.activity = activity;
    }


    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        //获取原图片宽高
        int picWidth = resource.getWidth();
        int picHeight = resource.getHeight();

        double oriH = picHeight * 1.0d;
        double oriW = picWidth * 1.0d;

        ViewGroup.LayoutParams layoutParams = activity.ivPic.getLayoutParams();

        //按照固定宽度计算缩放求高度
        layoutParams.height = (int) (layoutParams.width * (oriH / oriW));
        activity.ivPic.setLayoutParams(layoutParams);

        activity.ivPic.setImageBitmap(resource);


    }
}
