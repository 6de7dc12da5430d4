/*
 * Draws a thin horizontal line between RecyclerView rows in the color from the color resource read
 * in the constructor. getItemOffsets reserves dividerHeight pixels under every row, and onDraw
 * fills that gap with a rectangle for each visible child except the last.
 */
package com.selvilia.ht_student.mine.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.ht_student.R;

public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Height in pixels of both the reserved gap and the drawn line, fixed at 1.
     */
    private int dividerHeight;
    private Paint mPaint;
    private Context mContext;

    public MyDividerItemDecoration(Context context) {
        mContext = context;
        dividerHeight = 1;
        mPaint = new Paint();
        mPaint.setColor(context.getResources().getColor(R.color.color_979797));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        // The line runs from 60 px left of the left padding to 20 px short of the right padding.
        // For example, a width of 1080 with no padding gives a line from -60 to 1060.
        int left = parent.getPaddingLeft() - 60;
        int right = parent.getWidth() - parent.getPaddingRight() - 20;
        // Stops one before the last visible child, so the last row keeps its 1 px gap but gets no
        // line.
        for (int i = 0; i < childCount - 1; i++) {
            View view = parent.getChildAt(i);
            c.drawRect(left, view.getBottom(), right, view.getBottom() + dividerHeight, mPaint);
        }
    }

}
