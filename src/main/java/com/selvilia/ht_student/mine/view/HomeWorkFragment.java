/*
 * Lists homework for one status as a paged, pull-to-refresh list that can be filtered by class.
 * newInstance stores the status in the arguments, and initView reads the child's ids and wires the
 * list. initData then fetches the class list and starts a refresh. A refresh, a load-more or a new
 * class choice each set pageIndex on the presenter and then call getHomeWorkListPre with the
 * current classId, status and studentId. onGetHomeWorkListSuccess replaces the items on page 1 and
 * appends them on later pages.
 */
package com.selvilia.ht_student.mine.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelor.lib_network.bean.home.StudyClassBean;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.mine.homework.HomeWorkBean;
import com.pelbelor.lib_network.event.BaseEvent;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseFragment;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.mine.adapter.HomeWorkAdapter;
import com.selvilia.ht_student.mine.itf.HomeWorkFragInterface;
import com.selvilia.ht_student.mine.pre.HomeWorkFragPre;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkFragment extends BaseFragment<HomeWorkFragInterface, HomeWorkFragPre> implements HomeWorkFragInterface {

    private SmartRefreshLayout mRefresh;
    private RecyclerView mRecycle;
    private TextView tvClass;
    private TextView tvScreening;
    private HomeWorkAdapter mAdapter;
    private int status;
    /**
     * 1-based page number; a refresh and a new class choice both reset it to 1.
     */
    private int pageIndex = 1;
    /**
     * Total item count from the last list response; it decides when loading more stops.
     */
    private int totalList;
    private int studentId = 0;
    private int studentUid = 0;
    /**
     * Class filter sent with every list request. It is 0 until a class is picked, and 0 again
     * after the first picker entry is chosen.
     */
    private int classId;
    /**
     * Homework items given to the adapter; cleared on page 1 and appended to on later pages.
     */
    private List<HomeWorkBean.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Classes from the last non-empty class response, in the same order as the picker entries
     * after the leading all entry.
     */
    private List<StudyClassBean.DataBean> mClassList = new ArrayList<>();
    private AccountsChildBean.DataBean mChildDat;

    /**
     * Puts the status into the arguments under "status", where initRecycle reads it back.
     */
    public static HomeWorkFragment newInstance(int index){
        Bundle bundle = new Bundle();
        bundle.putInt("status", index);
        HomeWorkFragment fragment = new HomeWorkFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected HomeWorkFragPre createPresenter() {
        return new HomeWorkFragPre(this);
    }

    private void todealClassList(StudyClassBean sourceDat) {
        String datJson = GsonUtils.toJson(sourceDat);
        SPUtils.getInstance().put("sp_class_data",datJson);
    }

    @Override
    protected void initView(View view) {
        mRefresh =  view.findViewById(R.id.refresh_home_frag);
        mRecycle = view.findViewById(R.id.layout_home_frag);
        tvClass = view.findViewById(R.id.tv_screen_class_home_w_frag);
        tvScreening = view.findViewById(R.id.tv_screen_des_class_home_w_frag);
        // Both ids stay 0 when there is no single child. studentUid goes to the class request and
        // studentId to the list request.
        mChildDat = ChildHelper.getInstance().getSingleChild();
        if (mChildDat != null) {
            studentId = mChildDat.getId();
            studentUid = mChildDat.getUid();
        }
        initRecycle();
        tvScreening.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showServerSelectPick();
            }
        });
    }

    private void changeScreening() {
        tvScreening.setTextColor(ColorUtils.getColor(R.color.color_FF9100));
        // setCompoundDrawables draws with the drawable's bounds, so the bounds are set to its
        // intrinsic size first.
        Drawable drawable = ResourceUtils.getDrawable(R.mipmap.icon_screen_yellow);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        tvScreening.setCompoundDrawables(null, null, drawable, null);
    }

    private void initRecycle() {
        status = getArguments().getInt("status");
        mAdapter = new HomeWorkAdapter(mList,mActivity);
        mRecycle.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter.setNewData(mList);
        mRecycle.setAdapter(mAdapter);
        initRefresh();
        //作业列表item点击
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the detail screen with the tapped item's id under "w_key_id".
                int workId = mAdapter.getItem(position).getId();
                startAct(mActivity,HomeWorkDetailAct.class,"w_key_id",workId);
            }
        });
    }

    private void initRefresh() {
        /**
         * 刷新
         */
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, and the presenter is given the page before
                // the request is made.
                pageIndex = 1;
                mPresenter.setPage(pageIndex);
                loadData();
            }
        });
        /**
         * 加载更多
         */
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Stops once every item is loaded. Example: with a total of 25 and 20 items shown,
                // page 2 is requested; after that, 25 ≥ 25 ends loading with a toast.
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
        mPresenter.getHomeWorkListPre(classId,status,studentId);
    }

    @Override
    protected void initSomeListener() {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_home_work_layout;
    }

    @Override
    protected void initData() {
        // autoRefresh fires the refresh listener, so the first page is loaded through it with
        // pageIndex 1.
        loadClassData();
        mRefresh.autoRefresh();
    }

    @Override
    protected void initDataLazyLoading() {

    }

    private void loadClassData() {
        mPresenter.getMyClassPre(studentUid);
    }


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveStickyEvent(BaseEvent msg) {
        // Code 10210 reloads from page 1 through the refresh listener.
        if (msg.getCode() == 10210){
            mRefresh.autoRefresh();
        }
    }

    @Override
    public void onGetHomeWorkListSuccess(HomeWorkBean.DataBean data) {
        // Both spinners are stopped before the null check, so a null response still ends them.
        mRefresh.finishLoadMore();
        mRefresh.finishRefresh();
        if (data == null) {
            return;
        }
        totalList = data.getTotal();
        // Page 1 replaces what is shown; later pages add to the end.
        if (pageIndex == 1){
            mList.clear();
            mList.addAll(data.getList());
        }else{
            mList.addAll(data.getList());
        }
        // The empty layout is set only when no items are loaded.
        if (mList.size() == 0){
            mAdapter.setEmptyView(R.layout.empty_no_home_work_layout);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetClassListSuccess(StudyClassBean data) {
        // A missing or empty response keeps the classes already held.
        if (data == null || data.getData() == null || data.getData().size() == 0) {
            return;
        }
        mClassList.clear();
        mClassList.addAll(data.getData());
    }


    private void showServerSelectPick() {
        // Local list of picker labels, separate from the mList field that holds homework items;
        // its first label is the all-classes entry.
        List<String> mList = new ArrayList<>();
        if (mClassList.size() == 0) {
            showToast2(getString(R.string.re_no_could_select_class));
            return;
        }
        mList.clear();
        mList.add("全部");
        for (int i = 0; i < mClassList.size(); i++) {
            mList.add(mClassList.get(i).getCourseName());
        }
        OptionsPickerView build = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Picker index 0 is the all entry, so every other index is one higher than its
                // place in mClassList. Example: classes A and B give labels [全部, A, B]; picking 2
                // sets classId to B's id.
                tvClass.setText(options1 == 0?"全部班级" : mList.get(options1));
                classId = options1 == 0? 0 : mClassList.get(options1-1).getId();
                // a new class filter starts again from the first page
                pageIndex = 1;
                mPresenter.setPage(pageIndex);
                loadData();
                // Shows the filter as active by changing the label's colour and icon.
                changeScreening();
            }
        }).build();
        build.setPicker(mList);
        build.show();
    }
}
