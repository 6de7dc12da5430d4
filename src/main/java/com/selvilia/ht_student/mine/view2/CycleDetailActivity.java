/*
 * Lists a student's class records of one lesson type for a chosen month. initView reads the
 * student and lesson-type ids from the intent, shows the current month and sets up the list.
 * initData sets queryDate to the current time in seconds and fetches, and picking a month from the
 * picker fetches again for that month. The presenter answers through onGetCycleDetailListSuccess,
 * which replaces the whole list each time, since there is no paging.
 */
package com.selvilia.ht_student.mine.view2;

import android.view.View;
import android.widget.TextView;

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
import com.pelbelor.lib_network.bean.mine.ClassStaticsDetailListBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.mine.adapter2.CycleDetailAdapter;
import com.selvilia.ht_student.mine.itf2.CycleDetailActInterface;
import com.selvilia.ht_student.mine.pre2.CycleDetailActPre;
import com.selvilia.ht_student.mine.ui.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CycleDetailActivity extends BaseActivity<CycleDetailActInterface, CycleDetailActPre> implements CycleDetailActInterface {

    private RecyclerView mRecycler;
    private int stId;//学生ID
    private int classTypeId;//教程类型id
    private TextView tvDay;
    private TextView tvDateSelect;
    private String showDay;
    /**
     * Query time in seconds, sent with both ids on every fetch.
     */
    private long queryDate;

    @Override
    protected CycleDetailActPre createPresenter() {
        return new CycleDetailActPre(this);
    }

    @Override
    protected void initData() {
        // Milliseconds are divided by 1000; for example, 1,650,000,000,999 ms becomes
        // 1,650,000,000 s.
        queryDate = TimeUtils.getNowMills() / 1000;
        loadData();
    }

    @Override
    protected void initView() {
        // Missing extras default to 0, which is still sent to the presenter.
        stId = getIntent().getIntExtra("st_id", 0);
        classTypeId = getIntent().getIntExtra("class_type_id", 0);
        mRecycler = fb(R.id.recycler_cycle_detail);
        tvDay = fb(R.id.tv_date_day_cycle_detail);
        tvDateSelect = fb(R.id.tv_date_class_cycle_detail);

        String nowString = TimeUtils.getNowString();
        // These are the month digits and the year-month prefix of the default "yyyy-MM-dd
        // HH:mm:ss" string.
        tvDay.setText(nowString.substring(5, 7));
        tvDateSelect.setText(nowString.substring(0, 7));

        initRecycle();
    }

    private void loadData() {
        mPresenter.getClassStaticsDetailList(queryDate, stId, classTypeId);
    }

    private CycleDetailAdapter mAdapter;
    /**
     * Backing list shared with the adapter. It is changed only in place and then followed by
     * notifyDataSetChanged.
     */
    private List<ClassStaticsDetailListBean.DataBean.ListBean> mList = new ArrayList<>();

    private void initRecycle() {
        mAdapter = new CycleDetailAdapter(mList);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.addItemDecoration(new MyDividerItemDecoration(this));
        mAdapter.setNewInstance(mList);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });

    }

    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_cycle_detail).setOnClickListener(v -> finish());
        fb(R.id.tv_date_class_cycle_detail).setOnClickListener(v -> {
            showDateSelect();
        });
    }

    private void showDateSelect() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(TimeUtils.getDateByNow(10, 24 * 60 * 60 * 1000));
        TimePickerView pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only year and month can be chosen. The label shows "yyyy-MM", and the day field
                // shows the month part after the dash.
                showDay = TimeUtils.date2String(date, "yyyy-MM");
                tvDateSelect.setText(showDay);
                tvDay.setText(showDay.substring(5));
                // Converted to seconds like the first load, and the same ids are reused.
                queryDate = TimeUtils.date2Millis(date) / 1000;
                mPresenter.getClassStaticsDetailList(queryDate,stId,classTypeId);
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
    protected int getLayoutId() {
        return R.layout.activity_cycle_detail_layout;
    }

    /**
     * The presenter's loading hooks do nothing here, so no dialog appears during a fetch.
     */
    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onGetCycleDetailListSuccess(ClassStaticsDetailListBean bean) {
        // Any code other than 200 shows the server message and leaves the current list untouched.
        if (200 != bean.getCode()) {
            showToast(bean.getMsg());
            return;
        }
        // Each response replaces all records, since the list is not paged.
        mList.clear();
        mList.addAll(bean.getData().getList());
        // When the month has no records, an empty view with a purchase prompt is built and
        // attached; the adapter shows it while its data is empty.
        if(mList.size()==0){
            View view = View.inflate(this, R.layout.empty_class_stati_record_layout, null);
            ((TextView)view.findViewById(R.id.tv_desc_empty)).setText("您还没有周期类型课时记录哦，快去购买课程吧~");
            mAdapter.setEmptyView(view);
        }
        mAdapter.notifyDataSetChanged();
    }
}
