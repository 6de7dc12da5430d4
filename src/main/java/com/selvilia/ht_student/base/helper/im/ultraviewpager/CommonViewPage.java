/*
 * A banner pager built on UltraViewPager that shows ConfigurationBean items through
 * CommonPageAdapter. Every constructor sets horizontal scrolling and builds a dot indicator
 * centred at the bottom. Callers run initAdapter, which binds the adapter to the view's current
 * list and relays image taps to this view's listener. They then call notifyDataSetChangedOfAdapter
 * to fill that list and refresh it, which turns on looping and auto-scroll only when there are two
 * or more items.
 */
package com.selvilia.ht_student.base.helper.im.ultraviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.blankj.utilcode.util.ColorUtils;
import com.pelbelor.lib_network.bean.ConfigurationBean;
import com.selvilia.ht_student.R;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

public class CommonViewPage extends UltraViewPager {

    private List<ConfigurationBean.DataBean> mList = new ArrayList<>();
    private boolean mEnableLoop = true;
    private int mIntervalInMillis = 2000;

    private OnItemClickListener anInterface;
    private CommonPageAdapter mAdapterBanner;

    public CommonViewPage(Context context) {
        super(context);
        init();
    }

    public CommonViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommonViewPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setOnItemClickListener(OnItemClickListener anInterface){
        this.anInterface = anInterface;
    }

    private void init() {
        initConfiguration();
    }

    private void initConfiguration() {
        setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        initIndicator();
        getIndicator()
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(ColorUtils.getColor(R.color.color_FFD7A1))
                .setNormalColor(ColorUtils.getColor(R.color.color_FF9300))
                .setMargin(20, 0, 0, 20)
                .setGravity(Gravity.BOTTOM | Gravity.CENTER)
                .setIndicatorPadding(20)
                .setRadius(10)
                .build();
    }

    public void initAdapter() {
        setAdapter(mAdapterBanner = new CommonPageAdapter(mList));
        // anInterface is checked at tap time, so a listener set after initAdapter still gets taps,
        // and taps are dropped while none is set.
        mAdapterBanner.setOnItemClickListener(new CommonPageAdapter.OnItemClickListener() {
            @Override
            public void onBannerItemClick(ConfigurationBean.DataBean bannerItem) {
                if (anInterface !=null){
                    anInterface.onBannerItemClick(bannerItem);
                }
            }
        });
    }

    /**
     * This only swaps the reference. The adapter keeps the list it got in initAdapter, so this
     * call reaches the adapter only if it runs before initAdapter.
     */
    public void setNewData(List<ConfigurationBean.DataBean> mList) {
        this.mList = mList;
    }

    public void notifyDataSetChangedOfAdapter(List<ConfigurationBean.DataBean> mList) {
        if (null == mAdapterBanner) {
            throw new NullPointerException("mAdapterBanner is null,Do you have init it?");
        }
        // If the caller passes this same list, clear() would empty the source and addAll would
        // then add nothing.
        if (this.mList != mList) {
            this.mList.clear();
            this.mList.addAll(mList);
        }
        mAdapterBanner.notifyDataSetChanged();

        // With 0 or 1 items, loop and auto-scroll are left unset and a single banner stays still.
        // With 2 or more, looping and the 2000 ms interval apply.
        if (mList.size() > 1) {
            setInfiniteLoop(mEnableLoop);
            setAutoScroll(mIntervalInMillis);
        }
    }

    public interface OnItemClickListener{
        void onBannerItemClick(ConfigurationBean.DataBean bannerItem);
    }
}
