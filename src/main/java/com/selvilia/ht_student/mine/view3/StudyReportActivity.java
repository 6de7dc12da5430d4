package com.selvilia.ht_student.mine.view3;

import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ColorUtils;
import com.pelbelor.lib_network.bean.mine.cp.CpCoursePlanBean;
import com.pelbelor.lib_network.bean.mine.cp.CpLReportUnReadBean;
import com.pelbelor.lib_network.bean.mine.cp.CpMonthlyReportBean;
import com.pelbelor.lib_network.event.BaseEvent;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.mine.adapter3.StudyReportPageAdapter;
import com.selvilia.ht_student.mine.itf3.StudyReportActInterface;
import com.selvilia.ht_student.mine.pre3.StudyReportActPre;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习报告
 */
public class StudyReportActivity extends BaseActivity<StudyReportActInterface, StudyReportActPre> implements StudyReportActInterface {

    public static final String KEY_TAB_POSITION = "Key_tab_position";
    private QMUITabSegment mTabSegment;
    private int tabPosition = 0;

    @Override
    protected void initView() {

        tabPosition = getIntent().getIntExtra(KEY_TAB_POSITION, 0);
        mTabSegment = fb(R.id.layout_study_report_tabSegment);
        ViewPager mViewPager = fb(R.id.layout_study_report_contentViewPager);
        List<String> mTitles = new ArrayList<>();
        mTitles.add("试读报告");
        mTitles.add("月度报告");
        mTitles.add("课程规划");
        List<Fragment> mFragment = new ArrayList<>();
        mFragment.add(StudyReportSDFragment.newInstance(0));
        mFragment.add(StudyReportMonthFragment.newInstance(1));
        mFragment.add(StudyReportKCFragment.newInstance(2));
        StudyReportPageAdapter mAdapter = new StudyReportPageAdapter(getSupportFragmentManager(), mFragment);
        mViewPager.setAdapter(mAdapter);
        int i = ColorUtils.getColor(R.color.color_646464);
        int j = ColorUtils.getColor(R.color.color_FF9300);
        int s1 = QMUIDisplayHelper.sp2px(this, 14);
        int s2 = QMUIDisplayHelper.sp2px(this, 16);
        mViewPager.setCurrentItem(tabPosition, false);

        QMUITabBuilder builder = mTabSegment.tabBuilder();
        builder.setTypeface(Typeface.DEFAULT, Typeface.DEFAULT_BOLD);
        for (int ps = 0; ps < mTitles.size(); ps++) {
            mTabSegment.addTab(builder.setText(mTitles.get(ps)).setColor(i, j).setTextSize(s1, s2).build(this));
        }

        int h = ColorUtils.getColor(R.color.color_FF9300);
        QMUITabIndicator indicator = new QMUITabIndicator(QMUIDisplayHelper.dp2px(this, 3), false, true);
        mTabSegment.setIndicator(indicator);
        mTabSegment.setupWithViewPager(mViewPager, false);
        mTabSegment.setMode(QMUITabSegment.MODE_FIXED);
        mTabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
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
                mTabSegment.clearSignCountView(index);
            }
        });

    }

    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_study_report_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setRed(int index, int size) {
        QMUITab tab = mTabSegment.getTab(index);
        tab.setRedPoint();
        tab.setSignCount(size);
        mTabSegment.notifyDataChanged();
    }


    @Override
    protected StudyReportActPre createPresenter() {
        return new StudyReportActPre(this);
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initData() {
        mPresenter.getCpCoursePlanListPre();
        mPresenter.getCpMonthlyReportListPre();
        mPresenter.getCpTrialReadingFeedbackListPre();
    }

    @Override
    public void onGetCpCoursePlanListSuccess(CpCoursePlanBean bnr) {
        if (bnr.getCode() != 200) {
            showToast(bnr.getMsg());
            return;
        }
        int unReadNum = bnr.getData().getUnReadNum();
        setRed(2, unReadNum);
    }

    @Override
    public void onGetCpMonthlyReportSuccess(CpMonthlyReportBean bnr) {
        if (bnr.getCode() != 200) {
            showToast(bnr.getMsg());
            return;
        }
        int unReadNum = bnr.getData().getUnReadNum();
        setRed(1, unReadNum);
    }

    @Override
    public void onGetCpTrialReadingSuccess(CpMonthlyReportBean bnr) {
        if (bnr.getCode() != 200) {
            showToast(bnr.getMsg());
            return;
        }
        int unReadNum = bnr.getData().getUnReadNum();
        setRed(0, unReadNum);
    }

    @Override
    public void onGetLReportUnReadSuccess(CpLReportUnReadBean bnr) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_report_layout;
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveStickyEvent(BaseEvent event) {
        switch (event.getCode()) {
            case 2405091:
                mPresenter.getCpTrialReadingFeedbackListPre();
                break;
            case 2405092:
                mPresenter.getCpMonthlyReportListPre();
                break;
            case 2405093:
                mPresenter.getCpCoursePlanListPre();
                break;
        }
    }
}
