/*
 * Shows upload records for one month as a paged list with pull-to-refresh and load-more, and opens
 * a detail screen for a tapped record. initView binds the views, prints the current month, and
 * wires the list and refresh listeners; initData then starts the first fetch. Refresh, load-more
 * and the month picker each push pageIndex into the presenter with setPage before asking for
 * records at queryDate, a time in seconds that all of these fetches share. The presenter answers
 * through onGetUploadRecordSuccess, which replaces the list for page 1 and appends for later
 * pages.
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
import com.pelbelor.lib_network.bean.mine.upload.UploadRecordBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.mine.adapter.UploadRecordAdapter;
import com.selvilia.ht_student.mine.itf.UploadRecordActInterface;
import com.selvilia.ht_student.mine.pre.UploadRecordActPre;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UploadRecordAct extends BaseActivity<UploadRecordActInterface, UploadRecordActPre> implements UploadRecordActInterface {

    private TextView tvDay;
    private TextView tvDateSelect;
    private RecyclerView mRecycler;
    /**
     * One-based page number. Refresh and a month change reset it to 1, which makes the next
     * response replace mList rather than extend it.
     */
    private int pageIndex = 1;
    private UploadRecordAdapter mAdapter;
    /**
     * The same list instance backs the adapter, so it is only changed in place and then followed
     * by notifyDataSetChanged. Swapping the reference would leave the adapter showing the old
     * list.
     */
    private List<UploadRecordBean.DataBean.ListBean> mList = new ArrayList<>();
    private SmartRefreshLayout mRefresh;
    /**
     * The server's total record count from the last response. Load-more compares it with
     * mList.size() to decide whether to ask for another page.
     */
    private int totalList;
    private int totalNumber;
    private String showDay;
    /**
     * Query time in seconds. A value of 0 means no time has been set yet, which loadData treats as
     * "use now".
     */
    private long queryDate;

    @Override
    protected void initView() {
        tvDay = fb(R.id.tv_date_day_upload_act);
        tvDateSelect = fb(R.id.tv_date_upload_act_01);
        mRecycler = fb(R.id.recycler_upload_act);
        mRefresh = fb(R.id.refresh_upload_act);
        String nowString = TimeUtils.getNowString();
        // TimeUtils.getNowString uses the "yyyy-MM-dd HH:mm:ss" pattern by default, so characters
        // 5–6 are the month and 0–6 are the year-month label.
        tvDay.setText(nowString.substring(5, 7));
        tvDateSelect.setText(nowString.substring(0, 7));
        initRecycle();
    }
    @Override
    protected UploadRecordActPre createPresenter() {
        return new UploadRecordActPre(this);
    }

    @Override
    protected void initData() {
       loadData();
    }

    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_upload_act).setOnClickListener(v -> finish());
        fb(R.id.tv_date_upload_act_01).setOnClickListener(v -> {
            showDateSelect();
        });
    }

    private void initRecycle() {
        mAdapter = new UploadRecordAdapter(mList, this);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setNewData(mList);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                UploadRecordBean.DataBean.ListBean item = mAdapter.getItem(position);
                // The extra key must match the one UploadRecordDetailAct reads with
                // getSerializableExtra.
                startAct(UploadRecordAct.this, UploadRecordDetailAct.class, "upload_detail_data", item);
            }
        });
        initRefresh();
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
                // Once every record the server counted is loaded, for example 23 of a total of 23,
                // no request is sent. finishLoadMore must still be called, or the footer keeps
                // spinning.
                if (mList.size() >= totalList) {
                    refreshLayout.finishLoadMore();
                    showToast2(getString(R.string.re_no_more_data));
                    return;
                }
                pageIndex = pageIndex + 1;
                mPresenter.setPage(pageIndex);
                loadData();
            }
        });
    }

    private void loadData() {
        // The first load queries with the current time in seconds, e.g. 1,700,000,000,123 ms
        // becomes 1,700,000,000. Refresh and load-more reuse the last query time.
        if (queryDate == 0) {
            queryDate = TimeUtils.getNowMills() / 1000;
        }
        mPresenter.getUploadRecordPre(queryDate);
    }

    @Override
    public void onGetUploadRecordSuccess(UploadRecordBean.DataBean dataBean) {
        // Both indicators are stopped before any check, so a null response still ends whichever
        // gesture started the request.
        mRefresh.finishLoadMore();
        mRefresh.finishRefresh();
        if (dataBean == null) {
            showToast2(getString(R.string.re_server_error));
            return;
        }
        totalList = dataBean.getTotal();
        // Page 1 replaces the list and later pages append to it; for example, 10 shown plus 10
        // from page 2 gives 20.
        if (pageIndex == 1) {
            mList.clear();
            mList.addAll(dataBean.getList());
        } else {
            mList.addAll(dataBean.getList());
        }
        if (mList.size() == 0) {
            // The empty layout is attached only when nothing was returned; the adapter shows it
            // while its data is empty.
            mAdapter.setEmptyView(R.layout.empty_upload_record_layout);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void showDateSelect() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(TimeUtils.getDateByNow(10, 24 * 60 * 60 * 1000));
        TimePickerView pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                showDay = TimeUtils.date2String(date, "yyyy-MM");
                tvDateSelect.setText(showDay);
                tvDay.setText(showDay.substring(5));
                // Only year and month can be picked, and the chosen Date is converted to seconds
                // the same way as on the first load.
                queryDate = TimeUtils.date2Millis(date) / 1000;
                // The page is reset so the response replaces the previous month's records instead
                // of being appended to them.
                pageIndex = 1;
                mPresenter.setPage(pageIndex);
                mPresenter.getUploadRecordPre(queryDate);
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setSubmitColor(ColorUtils.getColor(R.color.color_909090))
                .setTitleBgColor(ColorUtils.getColor(R.color.color_F6F6F6))
                .setCancelColor(ColorUtils.getColor(R.color.color_909090))
                .setTitleSize(ConvertUtils.sp2px(15))
                .setDate(selectedDate)
                .isCenterLabel(false)
                .build();
        pickerView.show();
    }

    @Override
    protected void initTopBar() {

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
    protected int getLayoutId() {
        return R.layout.activity_upload_record_layout;
    }
}
