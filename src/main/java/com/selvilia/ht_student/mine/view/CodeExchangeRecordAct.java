/*
 * Lists code-exchange records for one month, with pull-to-refresh and page-by-page loading.
 * initView sets up the views and month labels, initData sets the query time to now and loads, and
 * the presenter answers through onGetExchangeListSuccess. The presenter keeps its own page number,
 * set through setPage. pageIndex mirrors it here so the response handler knows whether to replace
 * the list (page 1) or append to it. Refresh and month changes go back to page 1, and load-more
 * advances one page until the loaded rows reach the server's total.
 */
package com.selvilia.ht_student.mine.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelor.lib_network.bean.mine.code.ExchangeListBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.mine.adapter.CodeExchangeRecordAdapter;
import com.selvilia.ht_student.mine.itf.CodeExRecordActInterface;
import com.selvilia.ht_student.mine.pre.CodeExRecordActPre;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/*
*
* 兑换记录activity
* */

public class CodeExchangeRecordAct extends BaseActivity<CodeExRecordActInterface, CodeExRecordActPre> implements CodeExRecordActInterface {

    private TextView tvDay;
    private TextView tvDateSelect;
    private RecyclerView mRecycler;
    private SmartRefreshLayout mRefresh;
    private CodeExchangeRecordAdapter mAdapter;
    private List<ExchangeListBean.DataBean.ListBean> mList = new ArrayList<>();
    private String showDay;
    private long queryDate;
    /**
     * Total record count from the latest response. Load-more stops once mList holds this many
     * rows. It stays 0 until the first non-null response.
     */
    private int totalList;
    /**
     * 1-based number of the last requested page. It must match the page given to the presenter,
     * because the response handler uses it to choose between replacing and appending.
     */
    private int pageIndex = 1;

    @Override
    protected void initView() {
        tvDay = fb(R.id.tv_date_day_ex_view);
        tvDateSelect = fb(R.id.tv_date_exchange_code_history_01);
        mRecycler = fb(R.id.recycler_exchange_view);
        mRefresh = fb(R.id.refresh_exchange_view);
        String nowString1 = TimeUtils.getNowString();
        tvDay.setText(nowString1.substring(5, 7));
        tvDateSelect.setText(nowString1.substring(0, 7));
        initRecycle();
    }

    @Override
    protected CodeExRecordActPre createPresenter() {
        return new CodeExRecordActPre(this);
    }

    @Override
    protected void initData() {
        // Time in seconds since the epoch. setPage is not called here, so the first request uses
        // whatever page the presenter already holds, while pageIndex is 1.
        queryDate = TimeUtils.getNowMills() / 1000;
        loadData();
    }

    private void initRecycle() {
        mAdapter = new CodeExchangeRecordAdapter(mList, this);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setNewData(mList);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
            }
        });
        initRefresh();
    }

    private void initRefresh() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both counters are reset before loading so the response replaces the list instead
                // of appending to it.
                pageIndex = 1;
                mPresenter.setPage(pageIndex);
                loadData();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with a total of 23 and 23 rows loaded, the spinner stops and a
                // no-more-data toast shows, with no request sent. A total of 0 with nothing loaded
                // also stops here.
                if (mList.size() >= totalList) {
                    refreshLayout.finishLoadMore();
                    showToast(getString(R.string.re_no_more_data));
                    return;
                }
                // Advanced before the request so that onGetExchangeListSuccess sees a pageIndex
                // above 1 and appends.
                pageIndex++;
                mPresenter.setPage(pageIndex);
                loadData();
            }
        });
    }

    /**
     * Only the month time is passed here; the page reaches the presenter through setPage.
     */
    private void loadData() {
        mPresenter.getExchangeListPre(queryDate);
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_my_code).setOnClickListener(view -> finish());
        fb(R.id.tv_date_exchange_code_history_01).setOnClickListener(view -> showDateSelect());
    }

    /**
     * Year-and-month picker starting at the current time. Confirming updates both labels, moves
     * queryDate to the picked date in seconds, and reloads from page 1.
     */
    private void showDateSelect() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(TimeUtils.getDateByNow(10, 24 * 60 * 60 * 1000));
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                showDay = TimeUtils.date2String(date, "yyyy-MM");
                tvDateSelect.setText(showDay);
                tvDay.setText(showDay.substring(5));
                queryDate = TimeUtils.date2Millis(date) / 1000;
                // A new month restarts paging so that its first page replaces the previous month's
                // rows.
                pageIndex = 1;
                mPresenter.setPage(pageIndex);
                loadData();
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})// 默认全部显示 true, true, true, true, true, true
                .setSubmitColor(ColorUtils.getColor(R.color.color_909090))
                .setTitleBgColor(ColorUtils.getColor(R.color.color_F6F6F6))
                .setCancelColor(ColorUtils.getColor(R.color.color_909090))
                .setTitleSize(ConvertUtils.sp2px(15))
                .setDate(selectedDate)
                .isCenterLabel(false)//是否显示为对齐样式
                .build();
        pvTime.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_exchange_record_layout;
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onGetExchangeListSuccess(ExchangeListBean.DataBean dat) {
        // Both spinners are stopped first, whichever gesture started the request, even when the
        // payload turns out to be null.
        mRefresh.finishLoadMore();
        mRefresh.finishRefresh();
        if (dat == null) {
            return;
        }
        totalList = dat.getTotal();
        // Page 1 replaces the rows and later pages append. Example: with a total of 25 and pages
        // of 10, the list grows to 10, 20 and then 25 rows, after which load-more stops.
        if (pageIndex == 1) {
            mList.clear();
            mList.addAll(dat.getList());
        } else {
            mList.addAll(dat.getList());
        }
        // An empty list after this response installs the empty-record layout, which the adapter
        // shows in place of rows.
        if (mList.size() == 0) {
            mAdapter.setEmptyView(R.layout.empty_exchange_record_layout);
        }
        mAdapter.notifyDataSetChanged();
    }

}
