/*
 * Shows class statistics for one child on a single RecyclerView with two tabs, each with its own
 * adapter: course records (tabIndex 0) and a per-class-type cycle list (tabIndex 1). The current
 * child comes from ChildHelper, and the user can switch child through a picker built from the
 * account list the presenter returns. Every child change goes through setName and then refresh,
 * which requests statistics by child id. onClassStaticsSuccess refills both lists at once, so
 * switching tabs needs no new request. A push-message extra can name a different child, and in
 * that case a dialog offers to switch.
 */
package com.selvilia.ht_student.mine.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.mine.ClassStaticsBean;
import com.pelbelor.lib_network.event.BaseEvent;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.base.helper.dialog.DialogHelper;
import com.selvilia.ht_student.base.helper.dialog.DialogTwoBtClickListener;
import com.selvilia.ht_student.base.jpush.MSGPushParams;
import com.selvilia.ht_student.mine.adapter.ClassStatisticsRecordAdapter;
import com.selvilia.ht_student.mine.adapter.ClassStatisticsTimeAdapter;
import com.selvilia.ht_student.mine.itf.ClassStatisticsActInterface;
import com.selvilia.ht_student.mine.pre.ClassStatisticsActPre;
import com.selvilia.ht_student.mine.view2.CycleDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClassStatisticsActivity extends BaseActivity<ClassStatisticsActInterface, ClassStatisticsActPre>
        implements ClassStatisticsActInterface, View.OnClickListener {
    /**
     * 0 selects course records and 1 selects the cycle list; toRefreshChange uses it to pick the
     * adapter to attach.
     */
    private int tabIndex;
    private TextView tvCourseRecordSelect;
    private TextView tvCycleSelect;
    private RecyclerView mRecycler;

    /**
     * Backing list of mAdapterTime. Both adapters keep these list objects, so the lists are
     * cleared and refilled in place rather than replaced.
     */
    private List<ClassStaticsBean.DataBean.HtCourseTimeExtendsVosBean> mListTime = new ArrayList<>();
    private List<ClassStaticsBean.DataBean.HtCourseTimeVosBean> mListRecord = new ArrayList<>();
    private ClassStatisticsRecordAdapter mAdapterRecord;
    private ClassStatisticsTimeAdapter mAdapterTime;
    /**
     * Children on the account, filled by onGetAccountsChildrenSuccess and used to build the
     * picker. Until that callback runs the list is empty and the picker has no options.
     */
    private List<AccountsChildBean.DataBean> mListAccount = new ArrayList<>();
    private List<String> mName;
    private TextView tvStChildName;
    /**
     * Child whose statistics are shown; it stays null until ChildHelper or the picker supplies
     * one. Both setName and refresh read it without a null check.
     */
    private AccountsChildBean.DataBean mDatChild;

    private void initFB() {
        tvCourseRecordSelect = fb(R.id.tv_c_record_select_class_statistics_view);
        tvCycleSelect = fb(R.id.tv_cycle_select_class_statistics_view);
        tvStChildName = fb(R.id.tv_st_child_name_code_exchange);
        mRecycler = fb(R.id.recycler_class_statistics_view);
    }

    @Override
    protected ClassStatisticsActPre createPresenter() {
        return new ClassStatisticsActPre(this);
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initData() {
        // Loads the child list for the picker, and requests statistics only if a child is already
        // chosen.
        mPresenter.getAccountsChildrenPre();
        if (mDatChild != null) {
            refresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_statistics_layout;
    }

    @Override
    protected void initView() {
        initFB();
        // All four clickable views share the activity's onClick, which dispatches on the view id.
        fb(R.id.iv_left_class_statistics_view).setOnClickListener(this::onClick);
        fb(R.id.tv_c_record_select_class_statistics_view).setOnClickListener(this::onClick);
        fb(R.id.tv_cycle_select_class_statistics_view).setOnClickListener(this::onClick);
        fb(R.id.tv_st_child_name_code_exchange).setOnClickListener(this::onClick);
        initRecycle();
        // Starts with the child currently selected in ChildHelper; the name label is set only when
        // that child exists.
        mDatChild = ChildHelper.getInstance().getSingleChild();
        if (mDatChild != null) setName();
        initOnSite();
        initPush();

    }

    private void initOnSite() {
        String key_on_site_from = getIntent().getStringExtra("key_on_site_from");
        if (!"key_on_site_from".equals(key_on_site_from)) {
            return;
        }
    }

    private void initPush() {
        // Present only when the screen is opened from a push message; it carries the target
        // student's id and name.
        MSGPushParams paramsPush = (MSGPushParams) getIntent().getSerializableExtra("key_push_content");
        if (paramsPush == null) return;
        AccountsChildBean.DataBean accountsChildBean = ChildHelper.getInstance().getSingleChild();
        if (accountsChildBean != null) {
            // If the ids match, nothing is done here and the selected child stays.
            if (accountsChildBean.getId() != paramsPush.getStudentId()) {
                DialogHelper.showCommonDialog(this, "当前孩子为" + accountsChildBean.getName() + ", 是否切换为" + paramsPush.getStudentName(), new DialogTwoBtClickListener() {
                    @Override
                    public void onLeftClick() {
                        // Declining the switch closes the screen instead of showing another
                        // child's data.
                        finish();
                    }

                    @Override
                    public void onRightClick() {
                        // Switches the helper's selected child and posts a sticky EventBus event
                        // with code 8012 carrying the student id. It then re-reads the child and
                        // reloads the name label and the statistics.
                        ChildHelper.getInstance().checkSingleChild(paramsPush.getStudentId());
                        EventBus.getDefault().postSticky(new BaseEvent<>(8012, Integer.valueOf(paramsPush.getStudentId())));
                        mDatChild = ChildHelper.getInstance().getSingleChild();
                        setName();
                        refresh();
                    }
                });
            }
        } else {
            LogUtils.e("当前孩子数据异常");
        }

    }

    private void initRecycle() {
        // Only the record adapter is attached at first, matching tabIndex 0. The time adapter is
        // prepared now so toRefreshChange can swap it in later.
        mAdapterRecord = new ClassStatisticsRecordAdapter(mListRecord, this);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(manager);
        mAdapterRecord.setNewData(mListRecord);
        mAdapterTime = new ClassStatisticsTimeAdapter(mListTime, this);
        mAdapterTime.setNewData(mListTime);
        mRecycler.setAdapter(mAdapterRecord);
        mAdapterRecord.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ClassStaticsBean.DataBean.HtCourseTimeVosBean item = mAdapterRecord.getItem(position);
                // Opens the record detail with the child id (0 if no child is set) and the clicked
                // record item.
                startAct(ClassStatisticsActivity.this, ClassStatisticsDetailActivity.class,
                        "st_id", (mDatChild == null ? 0 : mDatChild.getId()),
                        "record_data", item);
            }
        });

        mAdapterTime.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(ClassStatisticsActivity.this, CycleDetailActivity.class);
                ClassStaticsBean.DataBean.HtCourseTimeExtendsVosBean item = mAdapterTime.getItem(position);
                intent.putExtra("st_id", (mDatChild == null ? 0 : mDatChild.getId()));
                // The cycle detail screen receives the child id and the class type id of the
                // clicked row.
                intent.putExtra("class_type_id", item.getClassTypeId());
                startActivity(intent);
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cycle_select_class_statistics_view:
                tvCourseRecordSelect.setTypeface(Typeface.DEFAULT);
                tvCourseRecordSelect.setTextSize(13);
                tvCycleSelect.setTypeface(Typeface.DEFAULT_BOLD);
                tvCycleSelect.setTextSize(20);
                // Removes the icon from the other tab so only the selected tab shows it.
                tvCourseRecordSelect.setCompoundDrawables(null, null, null, null);
                Drawable drawable2 = ResourceUtils.getDrawable(R.mipmap.icon_down_arc);
                // setCompoundDrawables draws with the drawable's existing bounds, so they are set
                // to its intrinsic size first; otherwise the icon would have empty bounds.
                drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
                tvCycleSelect.setCompoundDrawables(null, null, null, drawable2);
                tabIndex = 1;
                toRefreshChange();
                break;
            case R.id.tv_c_record_select_class_statistics_view:
                tvCourseRecordSelect.setTypeface(Typeface.DEFAULT_BOLD);
                tvCourseRecordSelect.setTextSize(20);
                tvCycleSelect.setTypeface(Typeface.DEFAULT);
                tvCycleSelect.setTextSize(13);
                tvCycleSelect.setCompoundDrawables(null, null, null, null);
                Drawable drawable1 = ResourceUtils.getDrawable(R.mipmap.icon_down_arc);
                drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight());
                tvCourseRecordSelect.setCompoundDrawables(null, null, null, drawable1);
                tabIndex = 0;
                toRefreshChange();
                break;
            case R.id.iv_left_class_statistics_view:
                finish();
                break;
            case R.id.tv_st_child_name_code_exchange:
                //切换孩子
                showChildSelectPick();
                break;
            default:
                break;
        }
    }

    private void toRefreshChange() {
        // Swapping adapters on the same RecyclerView changes the visible list without fetching
        // data again.
        mRecycler.setAdapter(tabIndex == 0 ? mAdapterRecord : mAdapterTime);
        showEmpty();
    }

    private void showChildSelectPick() {
        mName = new ArrayList<>();
        for (int i = 0; i < mListAccount.size(); i++) {
            mName.add(mListAccount.get(i).getName());
        }
        // Single-column picker of child names. The chosen index maps straight back into
        // mListAccount because mName is built in the same order.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                toRefreshChildNameAnds(options1);
            }
        }).build();
        pvOptions.setPicker(mName);
        pvOptions.show();
    }

    private void toRefreshChildNameAnds(int options1) {
        // Ignores any index outside the range of mListAccount.
        if (options1 < 0 || options1 >= mListAccount.size()) return;
        mDatChild = mListAccount.get(options1);
        setName();
        refresh();
    }

    @Override
    public void onClassStaticsSuccess(ClassStaticsBean bean) {
        // A null response or null data leaves the current lists and views unchanged.
        if (bean == null)
            return;
        if (bean.getData() == null) {
            return;
        }
        // Both lists are replaced from the same response, so the two tabs always show the same
        // child.
        mListRecord.clear();
        mListTime.clear();
        mListRecord.addAll(bean.getData().getHtCourseTimeVos());
        mListTime.addAll(bean.getData().getHtCourseTimeExtendsVos());
        // Empty views are set before the adapters are notified, so an empty tab shows its
        // placeholder layout.
        showEmpty();
        mAdapterRecord.notifyDataSetChanged();
        mAdapterTime.notifyDataSetChanged();
    }

    private void showEmpty() {
        // Each adapter has its own placeholder layout, set only while its list is empty.
        if (mListRecord.size() == 0) {
            mAdapterRecord.setEmptyView(R.layout.empty_class_stati_record_layout);
        }

        if (mListTime.size() == 0) {
            mAdapterTime.setEmptyView(R.layout.empty_class_stati_time_layout);
        }
    }

    @Override
    public void onGetAccountsChildrenSuccess(List<AccountsChildBean.DataBean> data) {
        // Null data shows a "no binding" toast and keeps the previous child list.
        if (data == null) {
            showToast(getString(R.string.re_no_binding));

            return;
        }

        // The list is replaced in place; the picker reads it the next time it opens.
        mListAccount.clear();
        mListAccount.addAll(data);
        if (mListAccount.size() == 0) {
            return;
        }
    }

    private void refresh() {
        // Needs a non-null mDatChild; each caller checks or assigns it first.
        mPresenter.getClassStaticsPre(mDatChild.getId());
    }

    private void setName() {
        // Names longer than 3 characters are cut to their first 3 characters plus "...", so a
        // 5-character name shows 3 characters and "...". Names of 3 or fewer characters are shown
        // unchanged.
        tvStChildName.setText(mDatChild.getName().length() > 3 ? mDatChild.getName().substring(0, 3) + "..." : mDatChild.getName());
    }

    @Override
    protected void initSomeListener() {

    }
}
