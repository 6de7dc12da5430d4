package com.selvilia.ht_student.mine.view3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.mine.cp.CpCoursePlanBean;
import com.pelbelor.lib_network.bean.mine.cp.CpMonthlyReportBean;
import com.pelbelor.lib_network.event.BaseEvent;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseFragment;
import com.selvilia.ht_student.base.webview.ReadWebActivity;
import com.selvilia.ht_student.mine.adapter3.StudyReportAdapter;
import com.selvilia.ht_student.mine.itf3.StudyReportFragInterface;
import com.selvilia.ht_student.mine.pre3.StudyReportFragPre;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 学习报告的fragment
 */
public class StudyReportMonthFragment extends BaseFragment<StudyReportFragInterface, StudyReportFragPre> implements StudyReportFragInterface {

    private StudyReportAdapter mAdapter;
    private SmartRefreshLayout mRefresh;
    private int status;
    private int totalList;
    private int pageIndex = 1;
    private int positionItem;
    private List<CpMonthlyReportBean.DataBean.ListBean> mList = new ArrayList<>();

    public static StudyReportMonthFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        StudyReportMonthFragment fragment = new StudyReportMonthFragment();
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

        mAdapter.setNewInstance(mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(mContext, ReadWebActivity.class);
                CpMonthlyReportBean.DataBean.ListBean item = mAdapter.getItem(position);
                intent.putExtra("key_url", item.getCheckOutUrl());
                startActivity(intent);
                CpMonthlyReportBean.DataBean.ListBean listBean = mAdapter.getItem(position);
                if (listBean.getIsRead() == 1) return;
                markRead(listBean.getId());
                positionItem = position;
            }
        });
        initRefresh();
    }

    private void initRefresh() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                setPage(pageIndex);
                loadData();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mList.size() >= totalList) {
                    refreshLayout.finishLoadMore();
                    showToast(getString(R.string.re_no_more_data));
                } else {
                    pageIndex++;
                    setPage(pageIndex);
                    loadData();
                }
            }
        });
    }

    protected void setPage(int page) {
        mPresenter.pageMonthlyReport = page;
    }

    protected void loadData() {
        mPresenter.getCpMonthlyReportListPre();
    }

    protected void markRead(int id) {
        mPresenter.upDataMonthUnReadPre(id);
    }

    /** The sticky event that tells the report screen an item was read. */
    protected int readEventCode() {
        return 2405092;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_report_month_layout;
    }

    @Override
    protected void initSomeListener() {

    }

    @Override
    protected void initData() {
        loadData();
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
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        if (bnr.getCode() != 200) {
            showToast(bnr.getMsg());
            return;
        }
        totalList = bnr.getData().getTotal();
        if (pageIndex == 1) {
            mList.clear();
            mList.addAll(bnr.getData().getList());
        } else {
            mList.addAll(bnr.getData().getList());
        }

        if (mList.size() == 0) {
            mAdapter.setEmptyView(R.layout.empty_no_content_layout);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onupDataUnReadSuccess(BaseBean bnr) {
        if (bnr.getCode() != 200) {
            showToast(bnr.getMsg());
            return;
        }
        if (mAdapter != null) {
            mList.get(positionItem).setIsRead(1);
            mAdapter.notifyItemChanged(positionItem);
        }
        EventBus.getDefault().postSticky(new BaseEvent<>(readEventCode()));
    }
}
