/*
 * A carousel for read banners built on UltraViewPager. At construction it sets horizontal
 * scrolling, looping (on by default), a 0.85 multi-screen ratio with a depth-scale transformer,
 * and a bottom dot indicator. initAdapter wraps the current list in a ReadPageAdapter and relays
 * its clicks. notifyDataSetChangedOfAdapter copies new data into that same list in place, notifies
 * the adapter, and turns looping and auto-scroll back on when there is more than one item.
 * getWidthS and getHeightS report the adapter's measured image size.
 */
package com.selvilia.ht_student.base.ui.ultraviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.blankj.utilcode.util.ColorUtils;
import com.pelbelor.lib_network.bean.read.BannerReadFragBean;
import com.selvilia.ht_student.R;
import com.tmall.ultraviewpager.UltraViewPager;
import com.tmall.ultraviewpager.transformer.UltraDepthScaleTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReadViewPage extends UltraViewPager {

    private ReadPageAdapter mAdapterBanner;
    /**
     * The adapter is built over this exact list instance, so later refreshes must change it in
     * place for the adapter to see them.
     */
    private List<BannerReadFragBean.DataBean> imgList = new ArrayList<>();
    private int mIntervalInMillis = 2000;
    private boolean mEnableLoop = true;
    private ReadViewPage.OnItemClickListener listener;


    public ReadViewPage(Context context) {
        super(context);
        init();
    }

    public ReadViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReadViewPage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        initConfiguration();
    }

    public void setOnItemClickListener(ReadViewPage.OnItemClickListener listener) {
        this.listener = listener;
    }

    private void initConfiguration() {
        setScrollMode(ScrollMode.HORIZONTAL);
        // The default of true is applied here at construction, before any data arrives.
        setInfiniteLoop(mEnableLoop);
        initIndicator();
        setMultiScreen(0.85f);
        setPageTransformer(false, new UltraDepthScaleTransformer());
        getIndicator()
                .setOrientation(Orientation.HORIZONTAL)
                .setFocusColor(ColorUtils.getColor(R.color.color_FFD7A1))
                .setNormalColor(ColorUtils.getColor(R.color.color_FF9300))
                .setMargin(20, 0, 0, 50)
                .setGravity(Gravity.BOTTOM | Gravity.CENTER)
                .setIndicatorPadding(20)
                .setRadius(10)
                .build();
    }

    public int getWidthS() {
        // This returns the fixed fallback before initAdapter; after that it returns the adapter's
        // value, which is 0 until a page has been laid out.
        return mAdapterBanner == null ? 750 : mAdapterBanner.getWidth();
    }

    public int getHeightS() {
        return mAdapterBanner == null ? 1500 : mAdapterBanner.getHeight();
    }

    /**
     * This does nothing; the multi-screen ratio and transformer are already set in
     * initConfiguration.
     */
    public void setTrans() {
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
        mAdapterBanner = new ReadPageAdapter(imgList);
        setAdapter(mAdapterBanner);
        mAdapterBanner.setOnItemClickListener(new ReadPageAdapter.OnItemClickListener() {
            @Override
            public void onBannerItemClick(BannerReadFragBean.DataBean model) {
                if (listener != null) listener.onBannerItemClick(model);
            }
        });
    }

    public void setNewData(List<BannerReadFragBean.DataBean> data) {
        // Call this before initAdapter; once built, the adapter keeps the list it was given, and
        // later refreshes copy into whatever list this field holds.
        imgList = data;
    }

    public void notifyDataSetChangedOfAdapter(List<BannerReadFragBean.DataBean> data) {
        Objects.requireNonNull(mAdapterBanner,
                "mAdapterBanner is null,Do you have init it?");
        // If the caller passes the list already held, clearing it first would empty it before
        // addAll copied from it, and the data would be lost.
        if (imgList != data) {
            imgList.clear();
            imgList.addAll(data);
        }
        mAdapterBanner.notifyDataSetChanged();
        // With zero or one item, looping and auto-scroll are not switched on again here.
        if (imgList.size() > 1) {
            setInfiniteLoop(mEnableLoop);
            setAutoScroll(mIntervalInMillis);
        }
    }

    public interface OnItemClickListener {
        void onBannerItemClick(BannerReadFragBean.DataBean model);
    }
}
