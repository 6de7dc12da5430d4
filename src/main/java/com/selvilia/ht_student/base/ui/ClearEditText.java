/*
 * An edit text that shows a clear icon in its right compound-drawable slot only while it has focus
 * and holds text, and empties itself when that icon is tapped. It registers itself as its own
 * focus listener and text watcher, so focus changes and text changes both recompute whether the
 * icon shows. Each text change is also passed on to the optional AfterTextChanged callback. The
 * icon comes from the right drawable given in XML, or falls back to a bundled image, and its
 * bounds are fixed once at construction.
 */
package com.selvilia.ht_student.base.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.selvilia.ht_student.R;

/**
 * 可以删除的editview
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    private Drawable mClearDrawable;
    public AfterTextChanged after;


    public ClearEditText(final Context context) {
        this(context, null);
    }

    public ClearEditText(final Context context, final AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);//这里构造函数也很重要，不加这个很多属性不能再XML里面定义
    }

    public ClearEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // getCompoundDrawables()提供四个Drawable位置分别是：左上右下（0,1,2,3）
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.mipmap.edit_delete);
        }
        // setCompoundDrawables draws a drawable with the bounds it already has, so without these
        // bounds the icon would have zero size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());

        // The icon starts hidden until the field gains focus and has text.
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);

    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A null right drawable means the icon is hidden, so no hit test is done.
            if (getCompoundDrawables()[2] == null) {
                return super.onTouchEvent(event);
            }

            final int x = (int) event.getX();
            final int y = (int) event.getY();
            final int height = getCompoundDrawables()[2].getBounds().height();
            // This assumes the icon is centred vertically; for example, a view 100 high with an
            // icon 40 high gives top 30, so a hit needs 30 < y < 70.
            final int top = (getHeight() - height) / 2;
            // Total right padding covers the icon plus plain padding, so the hit band runs from
            // the icon's left edge to the inner padding edge; for example, width 300, total right
            // padding 60 and padding 10 give 240 < x < 290.
            final boolean isInnerWidth = x > getWidth() - getTotalPaddingRight() && x < getWidth() - getPaddingRight();
            final boolean isInnerHeight = y > top && y < top + height;

            if (isInnerWidth && isInnerHeight) {
                // Clearing the text fires onTextChanged, which hides the icon again.
                this.setText("");
            }
        }
        // The event is still passed to super so cursor placement and focus work as usual.
        return super.onTouchEvent(event);
    }

    /**
     * Holds the last focus state, so text changes only show the icon while the field is focused.
     */
    private boolean hasFoucs;

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFoucs = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * Only the right slot is swapped; the left, top and bottom drawables are passed back
     * unchanged.
     */
    protected void setClearIconVisible(boolean visible) {
        final Drawable right = visible ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        if (hasFoucs) {
            setClearIconVisible(s.length() > 0);
        }
        if (after != null) {
            after.afterTextChanged(s);
        }
    }

    public void setAfterTextChanged(AfterTextChanged afterTextChanged) {
        // A null argument is ignored, so this setter cannot clear a callback once one is set.
        if (afterTextChanged != null) {
            after = afterTextChanged;
        }
    }

    public interface AfterTextChanged {
        void afterTextChanged(CharSequence v);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
