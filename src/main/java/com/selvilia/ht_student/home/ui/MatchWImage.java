/*
 * Image view that takes the width offered by its parent and sets its height from the drawable's
 * aspect ratio; with no drawable it measures like a normal image view.
 */
package com.selvilia.ht_student.home.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/*****
 * *
 *
 * @description 保持宽度等比例的ImageView
 **/
public class MatchWImage extends AppCompatImageView {


    public MatchWImage(Context context) {
        super(context);
    }

    public MatchWImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchWImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if (d != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Height is rounded up, e.g. width 1080 with a 400x300 drawable gives
            // ceil(1080*300/400) = 810; the height measure spec is not consulted.
            int height = (int) Math.ceil((float) width * d.getIntrinsicHeight() / d.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
