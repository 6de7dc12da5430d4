/*
 * Order list screen with four tabs (all, to be paid, paid and closed) backed by a ViewPager whose
 * adapter is built from the fragment manager and the same titles. initTabAndPage builds the tabs
 * with shared colors and text size, adds an indicator, links the tab segment to the pager in fixed
 * mode, and moves the pager whenever a tab is selected. It does nothing if tabs already exist. The
 * loading callbacks do nothing.
 */
package com.selvilia.ht_student.home.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ColorUtils;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.home.adapter.OrderPageAdapter;
import com.selvilia.ht_student.home.itf.OrderActInterface;
import com.selvilia.ht_student.home.pre.OrderActPre;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class OrderActivity extends BaseActivity<OrderActInterface, OrderActPre> implements OrderActInterface {
    private ViewPager mViewPager;
    private QMUITabSegment mTabSegment;
    /**
     * Tabs 0, 1 and 3 are kept; tab4 stays null while there are only four tabs.
     */
    private QMUITab tab0, tab1, tab3, tab4;

    private int studentId;
    /**
     * Page shown first; 0 is the "all" tab.
     */
    protected int tab_index = 0;

    @Override
    protected OrderActPre createPresenter() {
        return new OrderActPre(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_layout;
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initView() {
        mTabSegment = fb(R.id.layout_order_tabSegment);
        mViewPager = fb(R.id.layout_order_contentViewPager);
        initTabAndPage();
    }

    @Override
    protected void initData() {

    }

    private void initTabAndPage() {

        // Stops a second call from adding the tabs again.
        if (mTabSegment.getTabCount() > 0) {
            return;
        }

        List<String> tabStr = new ArrayList<>();
        tabStr.add(getString(R.string.re_all));
        tabStr.add(getString(R.string.re_to_be_paid2));
        tabStr.add(getString(R.string.re_paid));
        tabStr.add(getString(R.string.re_closed2));

        //适配
        mViewPager.setAdapter(new OrderPageAdapter(getSupportFragmentManager(), tabStr));

        int normalColor = ColorUtils.getColor(R.color.color_646464);
        int selectColor = ColorUtils.getColor(R.color.color_FF9300);

        // Normal and selected sizes are both 15sp, so the text does not resize on selection.
        int textSize = QMUIDisplayHelper.sp2px(this, 15);
        int selectSize = QMUIDisplayHelper.sp2px(this, 15);

        // Jumps to tab_index without the page-scroll animation, before the tabs are linked to the
        // pager.
        mViewPager.setCurrentItem(tab_index, false);

        //适配
        QMUITabBuilder builder = mTabSegment.tabBuilder();
        for (int i = 0; i < tabStr.size(); i++) {
            QMUITab tab = builder.setText(tabStr.get(i)).setColor(normalColor, selectColor).setTextSize(textSize, selectSize).build(this);
            mTabSegment.addTab(tab);
        }

        //指示器属性
        int indicatorColor = ColorUtils.getColor(R.color.color_FF9300);
        // The indicator is 3dp thick.
        QMUITabIndicator tabIndicator = new QMUITabIndicator(QMUIDisplayHelper.dp2px(this, 3), false, true);
        mTabSegment.setIndicator(tabIndicator);
        //设置tab
        try {
            tab0 = mTabSegment.getTab(0);
            tab1 = mTabSegment.getTab(1);
            tab3 = mTabSegment.getTab(3);
            // With the four titles above, getTabCount() is 4, so tab4 is null.
            tab4 = mTabSegment.getTabCount() > 4 ? mTabSegment.getTab(4) : null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        mTabSegment.setupWithViewPager(mViewPager, false);
        mTabSegment.setMode(QMUITabSegment.MODE_FIXED);
        // Selecting a tab moves the pager to the same index without animation.
        mTabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                //适配
                mViewPager.setCurrentItem(index, false);
            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {

            }

            @Override
            public void onDoubleTap(int index) {
                // A double tap clears that tab's count badge.
                mTabSegment.clearSignCountView(index);
            }
        });
    }

    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_order_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {

    }

}
