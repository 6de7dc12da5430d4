/*
 * Shows payment records for one month, defaulting to the current month, which the user can change
 * through a year-month picker. The chosen month is kept as queryDate, a Unix time in seconds, and
 * passed to getPaymentDetailsListPre. The presenter answers in onGetPaymentDetailsListSuccess,
 * which replaces the list. Two labels show the selected year-month and its month number, set from
 * the current time in initView and from the picked date afterwards.
 */
package com.selvilia.ht_student.mine.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelor.lib_network.bean.mine.PaymentDetailsListBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.mine.adapter.PaymentDetailsAdapter;
import com.selvilia.ht_student.mine.itf.PaymentDetailsActInterface;
import com.selvilia.ht_student.mine.pre.PaymentDetailsActPre;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PaymentDetailsActivity extends BaseActivity<PaymentDetailsActInterface, PaymentDetailsActPre> implements PaymentDetailsActInterface {
    private RecyclerView mRecycler;
    private PaymentDetailsAdapter mAdapter;
    /**
     * Shared with mAdapter and replaced in place on each response.
     */
    private List<PaymentDetailsListBean.DataBean.ListBean> mList = new ArrayList<>();
    private TextView tvDateSelect;
    /**
     * Last picked year-month as "yyyy-MM"; only the picker callback writes it.
     */
    private String showDay;
    private TextView tvDay;
    /**
     * Seconds, not milliseconds: both writers divide the millisecond time by 1000.
     */
    private long queryDate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_details_layout;
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initView() {
        tvDay = fb(R.id.tv_date_day_payment_details_view);
        tvDateSelect = fb(R.id.tv_date_payment_details_view_01);
        mRecycler = fb(R.id.recycler_payment_details_view);
        // With the library's default pattern yyyy-MM-dd HH:mm:ss, characters 5 and 6 are the month
        // and the first seven are year and month.
        String nowTime = TimeUtils.getNowString();
        tvDay.setText(nowTime.substring(5, 7));
        tvDateSelect.setText(nowTime.substring(0, 7));
        initRecycle();
    }

    @Override
    protected PaymentDetailsActPre createPresenter() {
        return new PaymentDetailsActPre(this);
    }

    @Override
    protected void initData() {
        // The first query uses the current instant, which lies inside the current month shown in
        // the labels.
        queryDate = TimeUtils.getNowMills() / 1000;
        mPresenter.getPaymentDetailsListPre(queryDate);
    }

    private void initRecycle() {
        mAdapter = new PaymentDetailsAdapter(mList);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setNewData(mList);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int pos) {

            }
        });
    }

    @Override
    public void onGetPaymentDetailsListSuccess(PaymentDetailsListBean.DataBean dataBean) {
        // Clearing first means each month's records replace the previous month's rather than
        // adding to them.
        mList.clear();
        mList.addAll(dataBean.getList());
        // The empty view is set only when the month has no records.
        if (mList.size() == 0) {
            mAdapter.setEmptyView(R.layout.empty_payment_detail_list_layout);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_payment_details_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        fb(R.id.tv_date_payment_details_view_01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateSelect();
            }
        });
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    private void showDateSelect() {
        // The picker opens on the current month.
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(TimeUtils.getDateByNow(10, TimeConstants.DAY));
        // The setType flags show only the year and month wheels; the callback runs when the user
        // confirms a choice.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The label text is built once as "yyyy-MM"; substring(5) takes the two-digit
                // month after the hyphen.
                showDay = TimeUtils.date2String(date, "yyyy-MM");
                tvDateSelect.setText(showDay);
                tvDay.setText(showDay.substring(5));
                // Converted from milliseconds to seconds to match the unit of queryDate.
                queryDate = TimeUtils.date2Millis(date) / 1000;
                mPresenter.getPaymentDetailsListPre(queryDate);//调用接口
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
        pvTime.show();
    }


}
