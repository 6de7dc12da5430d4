/*
 * A banner carousel built on UltraViewPager. The constructors set horizontal scrolling and a dot
 * indicator at the bottom centre. Callers set the data with setNewData, then call initAdapter,
 * which wraps the current list in a DLPagerAdapter and relays its clicks to this view's listener.
 * notifyDataSetChangedOfAdapter needs initAdapter to have run first; it builds a new adapter over
 * the given list and turns on looping and auto-scroll only when there is more than one item. The
 * loop flag and interval are stored so that step can apply them again.
 */
package com.selvilia.ht_student.base.ui.ultraviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.blankj.utilcode.util.ColorUtils;
import com.selvilia.ht_student.R;
import com.tmall.ultraviewpager.UltraViewPager;
import com.tmall.ultraviewpager.transformer.UltraDepthScaleTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DLViewPage extends UltraViewPager {

    private DLPagerAdapter mAdapterBanner;
    private List<DLViewPageModel> imgList = new ArrayList<>();
    /**
     * The auto-scroll interval in milliseconds is reapplied on each data refresh that has more
     * than one item.
     */
    private int mIntervalInMillis = 2000;
    private boolean mEnableLoop = true;
    private OnItemClickListener listener;

    public DLViewPage(Context context) {
        super(context);
        init();
    }

    public DLViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DLViewPage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        initConfiguration();
    }

    public void setOnItemClickListener(DLViewPage.OnItemClickListener listener) {
        this.listener = listener;
    }

    private void initConfiguration() {
        setScrollMode(ScrollMode.HORIZONTAL);
        initIndicator();
        getIndicator()
                .setOrientation(Orientation.HORIZONTAL)
                .setFocusColor(ColorUtils.getColor(R.color.color_FFD7A1))
                .setNormalColor(ColorUtils.getColor(R.color.color_FF9300))
                .setMargin(20, 0, 0, 20)
                .setGravity(Gravity.BOTTOM | Gravity.CENTER)
                .setIndicatorPadding(20)
                .setRadius(10)
                .build();
    }

    /**
     * This sets a multi-screen ratio of 0.7 and a depth-scale page transformer; nothing here calls
     * it by default.
     */
    public void setTrans() {
        setMultiScreen(0.7f);
        setPageTransformer(false, new UltraDepthScaleTransformer());
    }

    public void setInfiniteLoopOfDL(boolean enableLoop) {
        mEnableLoop = enableLoop;
        setInfiniteLoop(mEnableLoop);
    }

    public void setAutoScrollOfDL(int intervalInMillis) {
        mIntervalInMillis = intervalInMillis;
        setAutoScroll(mIntervalInMillis);
    }


    public void initAdapter() {
        mAdapterBanner = new DLPagerAdapter(imgList);
        setAdapter(mAdapterBanner);
        mAdapterBanner.setOnItemClickListener(new DLPagerAdapter.OnItemClickListener() {
            @Override
            public void onBannerItemClick(DLViewPageModel model) {
                // The click is dropped if no listener has been set on this view.
                if (listener != null) listener.onBannerItemClick(model);
            }
        });
    }

    public void setNewData(List<DLViewPageModel> data) {
        // This only swaps the reference; an existing adapter keeps the old list until initAdapter
        // runs again.
        imgList = data;
    }

    public void notifyDataSetChangedOfAdapter(List<DLViewPageModel> data) {
        // This fails fast if initAdapter was never called, even though the next steps build a new
        // adapter anyway.
        Objects.requireNonNull(mAdapterBanner,
                "mAdapterBanner is null,Do you have init it?");
        imgList = data;
        // A fresh adapter is built over the new list and the click relay is attached again,
        // instead of changing the old adapter.
        initAdapter();
        mAdapterBanner.notifyDataSetChanged();
        // With zero or one item, looping and auto-scroll are not switched on here.
        if (imgList.size() > 1) {
            setInfiniteLoop(mEnableLoop);
            setAutoScroll(mIntervalInMillis);
        }
    }

    public interface OnItemClickListener {
        void onBannerItemClick(DLViewPageModel model);
    }

}
