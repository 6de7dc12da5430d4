/*
 * Wraps the UltraViewPager library view as a horizontal banner carousel of
 * BannerShareBean.DataBean items. It comes preconfigured with infinite looping, a dot indicator,
 * side pages left partly visible and a depth-scale page transformer. Callers hand over a list with
 * setNewData and then call initAdapter to build a TransPagerAdapter around it. Later refreshes go
 * through notifyDataSetChangedOfAdapter, which needs initAdapter to have run first. Loop and
 * auto-scroll settings are kept in fields so a refresh can reapply them, and item clicks from the
 * adapter are forwarded to the listener set here.
 */
package com.selvilia.ht_student.base.ui.ultraviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.blankj.utilcode.util.ColorUtils;
import com.pelbelor.lib_network.bean.mine.upload.BannerShareBean;
import com.selvilia.ht_student.R;
import com.tmall.ultraviewpager.UltraViewPager;
import com.tmall.ultraviewpager.transformer.UltraDepthScaleTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TransViewPager extends UltraViewPager {
    private TransPagerAdapter mAdapterBanner;
    private List<BannerShareBean.DataBean> imgList = new ArrayList<>();
    /**
     * Only applied by setAutoScrollOfDL or by a refresh with more than one item, never at
     * construction.
     */
    private int mIntervalInMillis = 2000;//轮播时间
    private boolean mEnableLoop = true;
    /**
     * Read at click time, so it may be set before or after initAdapter.
     */
    private OnItemClickListener anInterface;

    public TransViewPager(Context context) {
        super(context);
        init();
    }

    public TransViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TransViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        initConfiguration();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        anInterface = listener;
    }

    private void initConfiguration() {
        setScrollMode(ScrollMode.HORIZONTAL);
        setInfiniteLoop(mEnableLoop);
        // Creates the indicator; the getIndicator() chain below relies on it existing, so this
        // must run first.
        initIndicator();
        // Each page takes 0.7 of the pager width, so neighbouring pages show at the sides.
        setMultiScreen(0.7f);
        setPageTransformer(false, new UltraDepthScaleTransformer());

        //初始化NormalIndicator
        getIndicator().setOrientation(UltraViewPager.Orientation.HORIZONTAL)//水平显示
                .setFocusColor(ColorUtils.getColor(R.color.color_FFD7A1))//选中的颜色
                .setNormalColor(ColorUtils.getColor(R.color.color_FF9300))//未选中的颜色
                .setMargin(20, 0, 0, 20)//边框
                .setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)//布局
                .setIndicatorPadding(20)//间距
                .setRadius(10)//半径
                .build();
    }

    /**
     * Falls back to 750 before initAdapter has built an adapter; otherwise the adapter decides.
     */
    public int getWidthS() {
        return mAdapterBanner == null ? 750 : mAdapterBanner.getWidth();
    }

    public int getHeightS() {
        // Falls back to 1500 before initAdapter has run.
        return mAdapterBanner == null ? 1500 : mAdapterBanner.getHeight();
    }

    /**
     * desc:对外提供的设置方法<br/>
     */
    public void setInfiniteLoopOfDL(boolean enableLoop) {
        // Remembered so notifyDataSetChangedOfAdapter can reapply it after rebuilding the adapter.
        mEnableLoop = enableLoop;
        setInfiniteLoop(enableLoop);
    }

    public void setAutoScrollOfDL(int intervalInMillis) {
        mIntervalInMillis = intervalInMillis;
        setAutoScroll(intervalInMillis);
    }

    /**
     * desc:初始化数据，在数据源setNewData()之后调用才有效果<br/>
     */
    public void initAdapter() {
        // Wraps whatever list setNewData stored last; calling this again replaces the previous
        // adapter and its click hook.
        mAdapterBanner = new TransPagerAdapter(imgList);
        setAdapter(mAdapterBanner);

        mAdapterBanner.setOnItemClickListener(new TransPagerAdapter.OnItemClickListener() {
            @Override
            public void onBannerItemClick(BannerShareBean.DataBean value) {
                if (anInterface != null) {
                    anInterface.onBannerItemClick(value);
                }
            }
        });
    }

    /**
     * desc:对外提供设置数据的方法<br/>
     */
    public void setNewData(List<BannerShareBean.DataBean> imgList) {
        this.imgList = imgList;
    }

    /**
     * desc:刷新adapter<br/>
     */
    public void notifyDataSetChangedOfAdapter(List<BannerShareBean.DataBean> res) {
        // Throws NullPointerException with this message unless initAdapter has been called at
        // least once.
        Objects.requireNonNull(mAdapterBanner, "mAdapterBanner is null,Do you have init it?");
        this.imgList = res;
        initAdapter();
        mAdapterBanner.notifyDataSetChanged();
        // Loop and auto-scroll are reapplied only for two or more items; with zero or one item the
        // earlier loop and scroll state is left as it was.
        if (this.imgList.size() > 1) {
            setInfiniteLoop(mEnableLoop);
            setAutoScroll(mIntervalInMillis);
        }
    }


    public void setTrans() {
    }

    public interface OnItemClickListener {
        void onBannerItemClick(BannerShareBean.DataBean value);
    }

}
