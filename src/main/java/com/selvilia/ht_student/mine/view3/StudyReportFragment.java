package com.selvilia.ht_student.mine.view3;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.mine.cp.CpCoursePlanBean;
import com.pelbelor.lib_network.bean.mine.cp.CpMonthlyReportBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseFragment;
import com.selvilia.ht_student.mine.adapter3.StudyReportAdapter;
import com.selvilia.ht_student.mine.itf3.StudyReportFragInterface;
import com.selvilia.ht_student.mine.pre3.StudyReportFragPre;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习报告的fragment
 */
public class StudyReportFragment extends BaseFragment<StudyReportFragInterface, StudyReportFragPre> implements StudyReportFragInterface {

    private StudyReportAdapter mAdapter;
    private SmartRefreshLayout mRefresh;
    private List<String> mList = new ArrayList<>();
    private int status;

    public static StudyReportFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        StudyReportFragment fragment = new StudyReportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected StudyReportFragPre createPresenter() {
        return new StudyReportFragPre(this);
    }

    @Override
    protected void initView(View root) {
        status = getArguments().getInt("status");
        mRefresh = root.findViewById(R.id.refresh_study_report_frag);

        RecyclerView mRecycle = root.findViewById(R.id.layout_study_report_frag);
        mRecycle.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecycle.setAdapter(mAdapter = new StudyReportAdapter(null, status));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_report_layout;
    }

    @Override
    protected void initSomeListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initDataLazyLoading() {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onGetCpCoursePlanSuccess(CpCoursePlanBean bnr) {

    }

    @Override
    public void onGetCpMonthlyReportSuccess(CpMonthlyReportBean bnr) {
        
    }

    @Override
    public void onupDataUnReadSuccess(BaseBean bnr) {

    }
}
