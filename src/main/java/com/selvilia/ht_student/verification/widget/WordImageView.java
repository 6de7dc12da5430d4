package com.selvilia.ht_student.verification.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.selvilia.ht_student.databinding.WordViewBinding;

/**
 * The picture of the word captcha (layout word_view), as the word captcha dialog's layout names
 * it.
 */
public class WordImageView extends LinearLayout {

    public WordImageView(Context context) {
        this(context, null);
    }

    public WordImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        WordViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
