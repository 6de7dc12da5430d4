package com.selvilia.ht_student.verification.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shows a text with one part of it in its own colour, e.g. the time in
 * "Verified in 0.8 s".
 */
public class DiyStyleTextView extends AppCompatTextView {

    public DiyStyleTextView(Context context) {
        super(context);
    }

    public DiyStyleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiyStyleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows text with its first occurrence of part in color; without part in it, all of it.
     */
    public void setDiyText(String text, String part, @ColorInt int color) {
        SpannableString span = new SpannableString(text);
        int start = part == null ? -1 : text.indexOf(part);
        int end = start < 0 ? text.length() : start + part.length();
        span.setSpan(new ForegroundColorSpan(color), Math.max(start, 0), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(span);
    }
}
