/*
 * Shows one child's monthly reports as a paged list: the adapter reads mList, which each answered
 * page either clears or extends. The child comes from the intent or, failing that, from
 * ChildHelper. initData starts the first request, and the pull and load-more listeners set
 * pageIndex before calling loadData, which hands that page and the child's uid to the presenter.
 * The presenter answers through onGetMonthReportListSuccess, while hideLoading and a missing child
 * also close the refresh indicators.
 */
package com.selvilia.ht_student.study.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.study.MonthReportBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.study.adapter.MonthReportAdapter;
import com.selvilia.ht_student.study.itf.MonthReportActInterface;
import com.selvilia.ht_student.study.pre.MonthReportActPre;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 月报告: the child's monthly reports, newest page first. Pull to refresh restarts at page 1;
 * loading more appends pages until one comes back empty.
 */
public class MonthReportActivity extends BaseActivity<MonthReportActInterface, MonthReportActPre> implements MonthReportActInterface {

    private TextView tvNickName;
    private SmartRefreshLayout mRefresh;
    private RecyclerView mRecycler;
    private MonthReportAdapter mAdapter;
    private final List<MonthReportBean.DataBean.ListBean> mList = new ArrayList<>();
    private AccountsChildBean.DataBean mChildDat;
    /**
     * The page being requested; the success callback reads it again to choose between replacing
     * and appending rows.
     */
    private int pageIndex = 1;
    /**
     * The last page whose rows arrived, 0 before any. Load more asks for mLoadedPage + 1 instead
     * of incrementing pageIndex, so a request that never reaches the success callback is simply
     * asked again: with pages 1 and 2 loaded, every load more asks for page 3 until it answers.
     */
    private int mLoadedPage = 0;

    @Override
    protected MonthReportActPre createPresenter() {
        return new MonthReportActPre(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_month_report_layout;
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initView() {
        tvNickName = fb(R.id.tv_nick_name_month_act);
        mRefresh = fb(R.id.refresh_month_act);
        mRecycler = fb(R.id.recycler_month_act);

        // From the study tab the child comes with the intent; from a message or a push the
        // current child is used.
        mChildDat = (AccountsChildBean.DataBean) getIntent().getSerializableExtra("child_dat");
        if (mChildDat == null) {
            mChildDat = ChildHelper.getInstance().getSingleChild();
        }
        if (mChildDat != null) {
            tvNickName.setText(mChildDat.getName());
        }

        mAdapter = new MonthReportAdapter(mList, this);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapter);

        mRefresh.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            // An earlier empty page set no-more-data; without resetting it here, load more would
            // stay off after the refresh.
            mRefresh.setNoMoreData(false);
            loadData();
        });
        mRefresh.setOnLoadMoreListener(refreshLayout -> {
            pageIndex = mLoadedPage + 1;
            loadData();
        });
    }

    @Override
    protected void initData() {
        if (mChildDat == null) {
            showToast(getString(R.string.re_param_error));
            return;
        }
        loadData();
    }

    private void loadData() {
        // Both indicators are closed so that a pull or load more made without a child does not
        // keep spinning.
        if (mChildDat == null) {
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
            return;
        }
        // The page goes to the presenter through setPage, not with the request, so it is set
        // first.
        mPresenter.setPage(pageIndex);
        mPresenter.getMonthReportListPre(mChildDat.getUid());
    }

    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_month_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onGetMonthReportListSuccess(MonthReportBean.DataBean dataBean) {
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        // A missing body or list counts as an empty page, so it too ends loading more.
        List<MonthReportBean.DataBean.ListBean> page = dataBean == null || dataBean.getList() == null
                ? new ArrayList<>() : dataBean.getList();
        // Page 1, whether first load or refresh, replaces the rows; later pages are added after
        // them.
        if (pageIndex == 1) {
            mList.clear();
        }
        mList.addAll(page);
        // Recorded only here, on success: after page 3 arrives, the next load more asks for page
        // 4.
        mLoadedPage = pageIndex;
        if (page.isEmpty()) {
            mRefresh.setNoMoreData(true);
        }
        // The empty view is set only when no rows exist at all; an empty later page keeps the rows
        // already shown.
        if (mList.isEmpty()) {
            mAdapter.setEmptyView(R.layout.empty_month_report_layout);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
        // Closing the indicators here also covers requests that end without the success callback.
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
    }
}
