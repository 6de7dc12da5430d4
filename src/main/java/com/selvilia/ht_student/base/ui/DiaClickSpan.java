/*
 * A clickable span with its click action left to subclasses. Unless isLinc is set, it draws its
 * text with no underline and in a fixed colour resource; when isLinc is set, it keeps the default
 * link look.
 */
package com.selvilia.ht_student.base.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.selvilia.ht_student.R;

/**
 * 自定义颜色的点击
 */
public abstract class DiaClickSpan extends ClickableSpan {
    private boolean isLinc;

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // isLinc defaults to false, so the custom look applies unless a caller turns it on.
        if (!isLinc) {
            ds.setUnderlineText(false);
            ds.setColor(ColorUtils.getColor(R.color.color_FF9300));
        }
    }

    public boolean isLinc() {
        return isLinc;
    }

    public void setLinc(boolean linc) {
        isLinc = linc;
    }
}
