/*
 * Shows the current child's redemption history as a paged list with pull-to-refresh and load-more.
 * initData starts an automatic refresh. Refresh resets the page to 1 and load-more advances it;
 * both pass the page to the presenter before getExListPre is called with the student id. Every
 * reply comes back to onGetExRecordSuccess. It replaces the list for page 1, appends for later
 * pages and stores the server's total, which tells load-more when to stop.
 */
package com.selvilia.ht_student.mine.view2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbelor.lib_network.bean.read.ExRecordBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.mine.adapter2.ExRecordAdapter;
import com.selvilia.ht_student.mine.itf2.ExchangeRecordActInterface;
import com.selvilia.ht_student.mine.pre2.ExchangeRecordActPre;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换记录页面
 */
public class ExchangeRecordAct extends BaseActivity<ExchangeRecordActInterface, ExchangeRecordActPre>
        implements ExchangeRecordActInterface {

    private SmartRefreshLayout mRefresh;
    private RecyclerView mRecycle;
    private ExRecordAdapter mAdapter;
    private int studentId;
    private List<ExRecordBean.DataBean.ListBean> mList = new ArrayList<>();

    /**
     * Page numbers start at 1, and both listeners write this value to the presenter through
     * setPage before each request.
     */
    private int pageIndex = 1;
    /**
     * Total item count from the last successful reply; it is 0 until the first one arrives.
     */
    private int totalList;

    @Override
    protected ExchangeRecordActPre createPresenter() {
        return new ExchangeRecordActPre(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_record_layout;
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initData() {
        mRefresh.autoRefresh();
    }

    @Override
    protected void initView() {
        mRefresh = fb(R.id.refresh_exchange_record_act);
        mRecycle = fb(R.id.recycle_layout_exchange_record_act);

        // With no single child, studentId stays 0 and every request uses that id.
        if (ChildHelper.getInstance().getSingleChild() != null) {
            studentId = ChildHelper.getInstance().getSingleChild().getId();
        }
        initRecycle();
        initRefresh();
    }

    private void initRecycle() {
        mRecycle.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ExRecordAdapter(this, mList);
        mRecycle.setAdapter(mAdapter);
        mAdapter.setNewInstance(mList);
    }

    private void initRefresh() {

        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                mPresenter.setPage(pageIndex);
                loadData();
            }
        });

        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with totalList 25 and 20 rows loaded, the page increases and a request
                // goes out; once 25 rows are held, the footer stops and a no-more-data toast shows
                // without a request.
                if (mList.size() >= totalList){
                    refreshLayout.finishLoadMore();
                    showToast(getString(R.string.re_no_more_data));
                    return;
                }

                pageIndex++;
                mPresenter.setPage(pageIndex);
                loadData();
            }
        });
    }

    private void loadData() {
        mPresenter.getExListPre(studentId);
    }

    @Override
    protected void initSomeListener() {
        //左侧返回
        fb(R.id.iv_left_exchange_record_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onGetExRecordSuccess(ExRecordBean exRecordBean) {
        // One callback serves both gestures, so both indicators are stopped no matter which one
        // started the request.
        mRefresh.finishLoadMore();
        mRefresh.finishRefresh();

        if (exRecordBean.getCode()!=200){
            // Undoing the increment on failure lets the next load-more ask for the same page
            // again, and the page never drops below 1.
            if (pageIndex > 1) {
                pageIndex--;
            }
            showToast(exRecordBean.getMsg());
            return;
        }

        totalList =exRecordBean.getData().getTotal();

        // Page 1 clears first, so a refresh drops rows from earlier pages instead of duplicating
        // them.
        if (pageIndex==1){
            mList.clear();
            mList.addAll(exRecordBean.getData().getList());
        }else {
            mList.addAll(exRecordBean.getData().getList());
        }

        // The empty view is set only when no rows exist at all after the merge.
        if (mList.size() == 0) {
            //显示空视图
            mAdapter.setEmptyView(R.layout.empty_no_ex_record_layout);
        }
        mAdapter.notifyDataSetChanged();

    }
}
