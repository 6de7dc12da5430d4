/*
 * Shows a paged list of VIP-opening records for the current child, with pull-to-refresh and
 * load-more on a SmartRefreshLayout. A refresh resets the page to 1, and load-more advances it.
 * Each one pushes the page to the presenter and requests records for the child's id. The presenter
 * answers through onGetOpenRecordSuccess, which stops both spinners, then replaces or appends the
 * shared mList and redraws the adapter. pageIndex and totalList are shared between the listeners
 * and that callback.
 */
package com.selvilia.ht_student.mine.view2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.read.OpenVipRecordBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.mine.adapter2.OpenRecordAdapter;
import com.selvilia.ht_student.mine.itf2.OpenRecordActInterface;
import com.selvilia.ht_student.mine.pre2.OpenRecordActPre;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OpenRecordActivity extends BaseActivity<OpenRecordActInterface,OpenRecordActPre> implements OpenRecordActInterface {
    private List<OpenVipRecordBean.DataBean.ListBean> mList = new ArrayList<>();
    private OpenRecordAdapter mAdapter;
    private RecyclerView mRecycle;
    private SmartRefreshLayout mRefresh;
    /**
     * The page number is 1-based. It is set on the presenter before every request, and a failed
     * load-more rolls it back.
     */
    private int pageIndex = 1;
    /**
     * This is the server-reported record count. It starts at 0, so load-more before any successful
     * response stops at once, because an empty list already counts as complete.
     */
    private int totalList;
    //region 系统回调

    @Override
    protected OpenRecordActPre createPresenter() {
        return new OpenRecordActPre(this);
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initData() {
        // autoRefresh fires the refresh listener below, so the first page load starts here;
        // mRefresh must already be found by initView.
        mRefresh.autoRefresh();
    }

    @Override
    protected void initView() {
        mRefresh = fb(R.id.refresh_open_record_act);
        mRecycle = fb(R.id.recycle_layout_open_record_act);
        initRecycle();
        initRefresh();

    }

    private void initRecycle() {
        mRecycle.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shows mList itself, so the callback mutates this same list in place and then
        // calls notifyDataSetChanged.
        mAdapter = new OpenRecordAdapter(this, mList);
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
                // All records already loaded
                if (mList.size() >= totalList) {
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
        AccountsChildBean.DataBean kidInfo =
                ChildHelper.getInstance().getSingleChild();

        // When there is no single child, the request goes out with id 0.
        int kid = kidInfo != null ? kidInfo.getId() : 0;

        mPresenter.getOpenVipListPre(kid);
    }

    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_open_record_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_record_layout;
    }

    //endregion

    //region 接口回调

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onGetOpenRecordSuccess(OpenVipRecordBean bean) {
        // Both are finished because the callback cannot tell whether a refresh or a load-more
        // started the request.
        mRefresh.finishLoadMore();
        mRefresh.finishRefresh();

        if (bean.getCode() != 200) {
            // For example, load-more moves the page from 2 to 3 and the request fails; the page
            // goes back to 2, so the next load-more asks for 3 again.
            if (pageIndex > 1) {
                pageIndex--;
            }
            showToast(bean.getMsg());
            return;
        }

        totalList = bean.getData().getTotal();

        // Page 1 replaces the whole list, and later pages append to it.
        if (pageIndex == 1) {
            mList.clear();
            mList.addAll(bean.getData().getList());
        } else {
            mList.addAll(bean.getData().getList());
        }
        // The empty placeholder is only set when no records exist at all.
        if (mList.size() == 0) {
            mAdapter.setEmptyView(R.layout.empty_no_open_record_layout);
        }
        mAdapter.notifyDataSetChanged();

    }

    //endregion
}
