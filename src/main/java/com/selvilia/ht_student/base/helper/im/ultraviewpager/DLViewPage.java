/*
 * A banner pager on UltraViewPager for DLViewPageModel items, shown through DLPagerAdapter with
 * horizontal scrolling and a dot indicator centred at the bottom, both set in every constructor.
 * The loop and auto-scroll settings are kept in fields so each data refresh reapplies them.
 * setTrans optionally adds a multi-page depth-scale look. initAdapter must run once before
 * notifyDataSetChangedOfAdapter, which then rebuilds the adapter around each new list.
 */
package com.selvilia.ht_student.base.helper.im.ultraviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.blankj.utilcode.util.ColorUtils;
import com.selvilia.ht_student.R;
import com.tmall.ultraviewpager.UltraViewPager;
import com.tmall.ultraviewpager.transformer.UltraDepthScaleTransformer;

import java.util.ArrayList;
import java.util.List;

public class DLViewPage extends UltraViewPager {

    private List<DLViewPageModel> imgList = new ArrayList<>();
    private int mIntervalInMillis = 2000;
    private boolean mEnableLoop = true;

    private DLPagerAdapter mAdapterBanner;

    private OnItemClickListener anInterface;

    public DLViewPage(Context context) {
        super(context);
        init();
    }

    public DLViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DLViewPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        initConfiguration();
    }

    public void setOnItemClickListener(OnItemClickListener anInterface) {
        this.anInterface = anInterface;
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

    /**
     * 0.7f gives each page 70% of the pager width, so neighbouring pages show at the sides.
     */
    public void setTrans(){
        setMultiScreen(0.7f);
        setPageTransformer(false, new UltraDepthScaleTransformer());
    }

    /**
     * The flag is stored as well as applied, so a later refresh with two or more items reapplies
     * this choice instead of the default true.
     */
    public void setInfiniteLoopOfDL(boolean enableLoop) {
        this.mEnableLoop = enableLoop;
        setInfiniteLoop(mEnableLoop);
    }

    /**
     * The interval is stored so that each refresh with two or more items restarts auto-scroll at
     * this value rather than at 2000 ms.
     */
    public void setAutoScrollOfDL(int intervalInMillis) {
        this.mIntervalInMillis = intervalInMillis;
        setAutoScroll(mIntervalInMillis);
    }

    public void initAdapter(){
        setAdapter(mAdapterBanner = new DLPagerAdapter(imgList));
        mAdapterBanner.setOnItemClickListener(new DLPagerAdapter.OnItemClickListener() {
            @Override
            public void onBannerItemClick(DLViewPageModel model) {
                if (anInterface != null){
                    anInterface.onBannerItemClick(model);
                }
            }
        });
    }

    public void setNewData(List<DLViewPageModel> mList){
        this.imgList = mList;
    }

    public void notifyDataSetChangedOfAdapter(List<DLViewPageModel> list){
        // This check needs the adapter from an earlier initAdapter call, even though initAdapter
        // runs again just below.
        if (null == mAdapterBanner){
            throw new NullPointerException("mAdapterBanner is null,Do you have init it?");
        }
        // Each call builds a new adapter around the given list and re-attaches the click relay, so
        // the new items show without editing the old list in place.
        this.imgList = list;
        initAdapter();
        mAdapterBanner.notifyDataSetChanged();

        // A single item, or none, leaves loop and auto-scroll unset, so one banner does not
        // scroll.
        if (list.size() > 1){
            setInfiniteLoop(mEnableLoop);
            setAutoScroll(mIntervalInMillis);
        }
    }

    public interface OnItemClickListener{
        void onBannerItemClick(DLViewPageModel model);
    }
}
