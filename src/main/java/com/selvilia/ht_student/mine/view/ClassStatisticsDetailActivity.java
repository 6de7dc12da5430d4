/*
 * Shows one student's class statistics for a single course type, one month at a time. initView
 * reads the course record and the student id from the intent, fills the month labels from the
 * current time and sets up the list. initData then asks the presenter for the current month. The
 * presenter answers through onGetClassStaticsDetailListSuccess, which refills the shared list in
 * place. Picking a month, or accepting the child switch offered when the screen is opened from a
 * push message, stores new query values and requests the list again.
 */
package com.selvilia.ht_student.mine.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.mine.ClassStaticsBean;
import com.pelbelor.lib_network.bean.mine.ClassStaticsDetailListBean;
import com.pelbelor.lib_network.event.BaseEvent;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.base.helper.dialog.DialogHelper;
import com.selvilia.ht_student.base.helper.dialog.DialogTwoBtClickListener;
import com.selvilia.ht_student.base.jpush.MSGPushParams;
import com.selvilia.ht_student.mine.adapter.ClassStatisticsDetailAdapter;
import com.selvilia.ht_student.mine.itf.ClassStatisticsDetailActInterface;
import com.selvilia.ht_student.mine.pre.ClassStatisticsDetailActPre;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
* 课堂统计详细数据
* */

public class ClassStatisticsDetailActivity extends BaseActivity<ClassStatisticsDetailActInterface, ClassStatisticsDetailActPre> implements ClassStatisticsDetailActInterface {

    /**
     * Course record passed in under "record_data". Its class type id filters every request. If it
     * is null, initData stops with a parameter-error toast and sends no request.
     */
    protected ClassStaticsBean.DataBean.HtCourseTimeVosBean mRecordDat;
    /**
     * Student whose records are queried. It is 0 when the intent has no "st_id", and it is
     * replaced when the parent accepts the push child switch.
     */
    protected int studentId;
    private TextView tvDay;
    private TextView tvDateSelect;
    private RecyclerView mRecycler;
    private ClassStatisticsDetailAdapter mAdapter;
    /**
     * Backing list shared with the adapter, which is given this same instance. It is only cleared
     * and refilled, never reassigned, so notifyDataSetChanged shows the new rows.
     */
    private List<ClassStaticsDetailListBean.DataBean.ListBean> mList = new ArrayList<>();
    private String showDay;
    /**
     * Query time in seconds since the epoch (milliseconds divided by 1000). It starts at now and
     * moves to the picked date after a month selection.
     */
    private long queryDate;
    private int classTypeId;

    @Override
    protected ClassStatisticsDetailActPre createPresenter() {
        return new ClassStatisticsDetailActPre(this);
    }

    @Override
    protected void initData() {
        // Set before the null check, so a later month pick or push switch still sends a valid time
        // even when the record is missing.
        queryDate = TimeUtils.getNowMills() / 1000;
        if (mRecordDat == null) {
            showToast(getString(R.string.re_param_error));
            return;
        }
        // Kept in a field so the month picker and the push switch reuse it without reading
        // mRecordDat again.
        classTypeId = mRecordDat.getClassTypeId();
        mPresenter.getClassStaticsDetailList(queryDate, studentId, classTypeId);
    }

    private void initFB() {
        tvDay = fb(R.id.tv_date_day_class_s_detail);
        tvDateSelect = fb(R.id.tv_date_class_s_detail);
        mRecycler = fb(R.id.recycler_class_s_detail);
    }

    @Override
    protected void initView() {
        initFB();
        // initData reads mRecordDat, so it depends on this line having run before it.
        mRecordDat = (ClassStaticsBean.DataBean.HtCourseTimeVosBean) getIntent().getSerializableExtra("record_data");
        studentId = getIntent().getIntExtra("st_id", 0);
        String nowString = TimeUtils.getNowString();
        // getNowString gives text in the form yyyy-MM-dd HH:mm:ss. Characters 5 to 7 are the month
        // (MM) and characters 0 to 7 are yyyy-MM, the same shapes the picker writes later.
        tvDay.setText(nowString.substring(5, 7));
        tvDateSelect.setText(nowString.substring(0, 7));
        initRecycle();
        initPush();
    }

    private void initPush() {
        // Present only when the screen is opened from a push message. Without it, this method does
        // nothing.
        MSGPushParams extra = (MSGPushParams) getIntent().getSerializableExtra("key_push_content");
        if (extra != null) {
            AccountsChildBean.DataBean singleChild = ChildHelper.getInstance().getSingleChild();
            /*
             *
             * 提示家长是否切换孩子
             * */
            if (singleChild != null) {
                // Only a push for a different student than the currently selected child shows the
                // prompt. A matching id keeps the values read from the intent.
                if (singleChild.getId() != extra.getStudentId()) {
                    DialogHelper.showCommonDialog(this, "当前孩子为" + singleChild.getName() + ", 是否切换为" + extra.getStudentName(), new DialogTwoBtClickListener() {
                        @Override
                        public void onLeftClick() {
                            // Declining closes the screen instead of showing the other child's
                            // records.
                            ClassStatisticsDetailActivity.this.finish();
                        }

                        @Override
                        public void onRightClick() {
                            // Switches the globally selected child, then posts the new id as a
                            // sticky event with code 8012 so that receivers registering later
                            // still get it. The fields are updated next so later month picks query
                            // the new student and course type.
                            ChildHelper.getInstance().checkSingleChild(extra.getStudentId());
                            EventBus.getDefault().postSticky(new BaseEvent<Integer>(8012, extra.getStudentId()));
                            ClassStatisticsDetailActivity.this.studentId = extra.getStudentId();
                            ClassStatisticsDetailActivity.this.classTypeId = extra.getClassTypeId();
                            // Reloads at the current queryDate with the push's ids. On success,
                            // this result replaces whatever the earlier request from initData
                            // showed.
                            mPresenter.getClassStaticsDetailList(queryDate, extra.getStudentId(), extra.getClassTypeId());
                        }
                    });
                }
            } else {
                LogUtils.e("当前孩子数据异常");
            }
        }
    }

    private void initRecycle() {
        mAdapter = new ClassStatisticsDetailAdapter(mList);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setNewData(mList);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
            }
        });
    }

    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_class_s_detail).setOnClickListener(view -> finish());
        fb(R.id.tv_date_class_s_detail).setOnClickListener(view -> showDateSelect());
    }

    @Override
    public void onGetClassStaticsDetailListSuccess(ClassStaticsDetailListBean.DataBean dat) {
        // A null payload leaves the previous rows on screen and only shows a data-error toast.
        if (dat == null) {
            showToast(getString(R.string.re_data_error));
            return;
        }
        mList.clear();
        mList.addAll(dat.getList());
        // An empty result installs the empty-record layout, which the adapter shows in place of
        // rows.
        if (mList.size() == 0) {
            mAdapter.setEmptyView(R.layout.empty_class_stati_record_layout);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Opens a picker showing only year and month (setType hides the other columns), starting at
     * the current time. Confirming updates both labels, sets queryDate to the picked date in
     * seconds, and requests that month for the current student and class type.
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
                // showDay has the form yyyy-MM, so substring(5) is the two-digit month shown in
                // the day label.
                tvDay.setText(showDay.substring(5));
                queryDate = TimeUtils.date2Millis(date) / 1000;
                mPresenter.getClassStaticsDetailList(queryDate, studentId, classTypeId);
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
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_statistics_detail_layout;
    }

    @Override
    protected boolean isARouterInject() {
        return true;
    }
}
