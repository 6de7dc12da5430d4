// Stand-in for Alibaba's UltraViewPager (com.tmall.ultraviewpager; the served build is for the old support library,
// not androidx): a ViewPager in a RelativeLayout with the members the app calls. Pages, multi-screen width, page
// transformer, loop and auto-scroll work; the indicator keeps its settings and draws nothing.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class UltraViewPager extends RelativeLayout {
    public enum ScrollMode {
        HORIZONTAL, VERTICAL
    }

    public enum Orientation {
        HORIZONTAL, VERTICAL
    }

    /**
     * The indicator's settings, kept as given.
     */
    public static class IndicatorBuilder {
        private Orientation orientation = Orientation.HORIZONTAL;
        private int focusColor;
        private int normalColor;
        private int[] margin = new int[4];
        private int gravity;
        private int indicatorPadding;
        private int radius;
        private boolean built;

        public IndicatorBuilder setOrientation(Orientation orientation) {
            this.orientation = orientation;
            return this;
        }

        public IndicatorBuilder setFocusColor(int focusColor) {
            this.focusColor = focusColor;
            return this;
        }

        public IndicatorBuilder setNormalColor(int normalColor) {
            this.normalColor = normalColor;
            return this;
        }

        public IndicatorBuilder setMargin(int left, int top, int right, int bottom) {
            this.margin = new int[]{left, top, right, bottom};
            return this;
        }

        public IndicatorBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public IndicatorBuilder setIndicatorPadding(int indicatorPadding) {
            this.indicatorPadding = indicatorPadding;
            return this;
        }

        public IndicatorBuilder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public void build() {
            built = true;
        }
    }

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IndicatorBuilder indicator;
    private ScrollMode scrollMode = ScrollMode.HORIZONTAL;
    private boolean infiniteLoop;
    private int autoScrollInterval;

    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter == null || autoScrollInterval <= 0) return;
            int count = adapter.getCount();
            if (count > 1) {
                int next = viewPager.getCurrentItem() + 1;
                if (next >= count) {
                    if (!infiniteLoop) return;
                    next = 0;
                }
                viewPager.setCurrentItem(next, next != 0);
            }
            handler.postDelayed(this, autoScrollInterval);
        }
    };

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UltraViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setClipChildren(false);
        setClipChildren(false);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * The mode is stored and never read, so paging stays horizontal, unlike UltraViewPager, whose
     * VERTICAL mode pages up and down.
     */
    public void setScrollMode(ScrollMode scrollMode) {
        this.scrollMode = scrollMode;
    }

    public void initIndicator() {
        indicator = new IndicatorBuilder();
    }

    public IndicatorBuilder getIndicator() {
        return indicator;
    }

    /**
     * Pages take this share of the width; the neighbours show in the rest.
     */
    public void setMultiScreen(float ratio) {
        if (ratio <= 0f || ratio > 1f) return;
        int width = getResources().getDisplayMetrics().widthPixels;
        int side = (int) (width * (1f - ratio) / 2f);
        viewPager.setPadding(side, 0, side, 0);
        viewPager.setClipToPadding(false);
    }

    public void setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
    }

    public PagerAdapter getAdapter() {
        return viewPager.getAdapter();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    /**
     * Here the loop only affects auto-scroll, which jumps from the last page back to page 0
     * without animation; a manual swipe past either end does not wrap, as it does in
     * UltraViewPager.
     */
    public void setInfiniteLoop(boolean enableLoop) {
        this.infiniteLoop = enableLoop;
    }

    public void setAutoScroll(int intervalInMillis) {
        handler.removeCallbacks(autoScroll);
        autoScrollInterval = intervalInMillis;
        if (intervalInMillis > 0) {
            handler.postDelayed(autoScroll, intervalInMillis);
        }
    }

    public void disableAutoScroll() {
        handler.removeCallbacks(autoScroll);
        autoScrollInterval = 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoScroll);
        super.onDetachedFromWindow();
    }
}
