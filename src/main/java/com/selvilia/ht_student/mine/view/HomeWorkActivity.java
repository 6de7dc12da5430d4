/*
 * Shows a student's homework in five status tabs over a ViewPager, with count badges on some tabs.
 * initView builds the tabs and pages once. initData reads the current child's id and asks the
 * presenter for the count of each status. onGetHomeWorkTitleStatusSuccess then writes those counts
 * onto the kept tab references. A sticky event with code 10210 repeats the count request so the
 * badges follow later changes, and the back icon closes the screen.
 */
package com.selvilia.ht_student.mine.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.mine.homework.HomeWorkBean;
import com.pelbelor.lib_network.bean.mine.homework.HomeWorkTitleStatusBean;
import com.pelbelor.lib_network.event.BaseEvent;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.base.language.MultiLanguageUtil;
import com.selvilia.ht_student.mine.adapter.HomeWorkPageAdapter;
import com.selvilia.ht_student.mine.itf.HomeWorkActInterface;
import com.selvilia.ht_student.mine.pre.HomeWorkActPre;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkActivity extends BaseActivity<HomeWorkActInterface, HomeWorkActPre> implements HomeWorkActInterface {

    /**
     * Only read once, when the pager is set up, so changing it afterwards does not move the
     * selection.
     */
    protected int tab_index = 0;
    /**
     * Sent with the count request; it stays 0 when ChildHelper returns no single child.
     */
    private int studentId;
    private QMUITabSegment mTabSegment;
    private ViewPager mViewPager;
    /**
     * Kept references to tabs 0, 1, 3 and 4, the only tabs that get badges; tab 2 has no field and
     * is never badged.
     */
    private QMUITab tab0;
    private QMUITab tab1;
    private QMUITab tab3;
    private QMUITab tab4;

    @Override
    protected HomeWorkActPre createPresenter() {
        return new HomeWorkActPre(this);
    }

    @Override
    protected void initData() {
        AccountsChildBean.DataBean singleChild = ChildHelper.getInstance().getSingleChild();
        if (singleChild != null){
            studentId = singleChild.getId();
        }
        loadData();
    }

    private void loadData() {
        mPresenter.getHomeWorkTitleStatusPre(studentId);
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initView() {
        mTabSegment = fb(R.id.layout_home_work_tabSegment);
        mViewPager = fb(R.id.layout_home_work_contentViewPager);
        initTabAndPage();//初始化Tab
    }


    /**
     * 初始化Tab和ContentPage
     */
    private void initTabAndPage() {
        // Stops the five tabs being added a second time if the view is initialized again.
        if (mTabSegment.getTabCount()>0){
            return;
        }
        // Five titles in this order; the tab indexes looked up below and the status switch in
        // onGetHomeWorkTitleStatusSuccess rely on it.
        List<String> titleList =new ArrayList<>();
        titleList.add(getString(R.string.re_all));
        titleList.add(getString(R.string.re_not_commit));
        titleList.add(getString(R.string.re_is_commited));
        titleList.add(getString(R.string.re_need_correction));
        titleList.add(getString(R.string.re_is_examibesd));
        HomeWorkPageAdapter homeWorkPageAdapter = new HomeWorkPageAdapter(getSupportFragmentManager(),titleList);
        mViewPager.setAdapter(homeWorkPageAdapter);

        int normalColor = ColorUtils.getColor(R.color.color_646464);
        int selectColor = ColorUtils.getColor(R.color.color_FF9300);
        int space = QMUIDisplayHelper.sp2px(this, 15);
        int textSize = QMUIDisplayHelper.sp2px(this, 15);
        mViewPager.setCurrentItem(tab_index, false);

        QMUITabBuilder selectorBuilder = mTabSegment.tabBuilder();
        for (int i = 0; i < titleList.size(); i++) {
            // The same builder is reused, so each call sets the text again. Both sizes are 15sp,
            // so a selected tab keeps its text size and only changes colour.
            mTabSegment.addTab(selectorBuilder
                    .setText(titleList.get(i))
                    .setColor(normalColor, selectColor)
                    .setTextSize(space, textSize)
                    .build(this));
        }
        int indicatorColor = ColorUtils.getColor(R.color.color_FF9300);
        mTabSegment.setIndicator(new QMUITabIndicator(QMUIDisplayHelper.dp2px(this,3), false, true));
        // If any lookup throws, the exception is only printed, and that field and the ones after
        // it stay null. The badge code checks each field for null before using it.
        try {
        tab0 = mTabSegment.getTab(0);
        tab1 = mTabSegment.getTab(1);
        tab3 = mTabSegment.getTab(3);
        tab4 = mTabSegment.getTab(4);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With false, the tabs built above are kept instead of being replaced by adapter titles,
        // and swiping the pager moves the selected tab.
        mTabSegment.setupWithViewPager(mViewPager, false);

        //英语中每个的长度有差别，需要设置水平滚动
        mTabSegment.setMode(MultiLanguageUtil.getInstance().isEnglish()?
                QMUITabSegment.MODE_SCROLLABLE:QMUITabSegment.MODE_FIXED);
        // A tab tap moves the pager to the same index without animation.
        mTabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                mViewPager.setCurrentItem(index, false);//index:tab 的下标;
            }

            @Override
            public void onTabUnselected(int index) {
            }

            @Override
            public void onTabReselected(int index) {
                //双击到顶部,先为空，暂不做处理
            }

            // Clears that tab's badge on screen only; the next count response sets it again.
            @Override
            public void onDoubleTap(int index) {
                mTabSegment.clearSignCountView(index);
            }
        });
    }


    @Override
    protected void initSomeListener() {
        //返回
        fb(R.id.iv_left_home_work_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_work_layout;
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveStickyEvent(BaseEvent msg) {
        LogUtils.d("收到广播通知，"+studentId,msg.getCode());
        // Code 10210 asks for the counts again; other codes are only logged.
        if (msg.getCode() == 10210){
            loadData();
        }
    }

    @Override
    public void onGetHomeWorkListSuccess(HomeWorkBean.DataBean data) {

    }

    @Override
    public void onGetHomeWorkTitleStatusSuccess(HomeWorkTitleStatusBean data) {
        // Each entry pairs a server status with a count from getSign. Status 0 goes to tab 0, 1 to
        // tab 1, 4 to tab 4 and 5 to tab 3; other statuses change nothing. Example: {status 5,
        // sign 2} puts a red point with count 2 on tab 3, and {status 5, sign 0} clears it.
        List<HomeWorkTitleStatusBean.DataBean> dataList = data.getData();
        for (int i = 0; i < dataList.size(); i++) {
            int status = dataList.get(i).getStatus();
            switch (status) {
                case 0:
                    if (tab0 != null){
                        if (dataList.get(i).getSign() > 0) {
                            tab0.setRedPoint();
                            tab0.setSignCount(dataList.get(i).getSign());
                        } else {
                            tab0.clearSignCountOrRedPoint();
                        }
                    }
                    break;
                case 1:
                    if (tab1 != null){
                        if (dataList.get(i).getSign() > 0) {
                            tab1.setRedPoint();
                            tab1.setSignCount(dataList.get(i).getSign());
                        } else {
                            tab1.clearSignCountOrRedPoint();
                        }
                    }
                    break;
                case 4:
                    if (tab4 != null){
                        if (dataList.get(i).getSign() > 0) {
                            tab4.setRedPoint();
                            tab4.setSignCount(dataList.get(i).getSign());
                        } else {
                            tab4.clearSignCountOrRedPoint();
                        }
                    }
                    break;
                case 5:
                    if (tab3 != null){
                        if (dataList.get(i).getSign() > 0) {
                            tab3.setRedPoint();
                            tab3.setSignCount(dataList.get(i).getSign());
                        } else {
                            tab3.clearSignCountOrRedPoint();
                        }
                    }
                    break;
            }
            // Redraws the segment so the badge changes show; it runs once per entry.
            mTabSegment.notifyDataChanged();
        }
    }
}
