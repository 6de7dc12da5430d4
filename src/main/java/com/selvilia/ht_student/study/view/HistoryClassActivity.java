/*
 * Lists the selected child's past classes page by page with pull-to-refresh and load-more, and
 * opens ClassDetailActivity for a class that has started. initView loads the child from
 * ChildHelper and returns early when there is none, skipping the list setup, and initData checks
 * mChildDat before requesting. pageIndex is kept here and copied into the presenter with setPage
 * before each request. onGetHistoryClassListSuccess replaces the list on page 1 and appends on
 * later pages, and the reported total decides when load-more stops.
 */
package com.selvilia.ht_student.study.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelor.lib_network.bean.home.HistoryClassBean;
import com.pelbelor.lib_network.bean.home.StudyClassBean;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.study.adapter.HistoryClassAdapter;
import com.selvilia.ht_student.study.itf.HistoryClassActInterface;
import com.selvilia.ht_student.study.pre.HistoryClassActPre;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HistoryClassActivity extends BaseActivity<HistoryClassActInterface, HistoryClassActPre> implements HistoryClassActInterface {

    private ImageView ivSettingMyCode;
    private TextView tvNickName;
    private RecyclerView mRecycler;
    private SmartRefreshLayout mRefresh;
    private int uId;
    private String nickName;
    private HistoryClassAdapter mAdapter;
    /**
     * Backing list of the adapter, refilled in place by onGetHistoryClassListSuccess.
     */
    private List<HistoryClassBean.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Current page, starting at 1; every change is mirrored to the presenter through setPage
     * before a request.
     */
    private int pageIndex = 1;
    /**
     * Total count from the last response, compared with mList.size() to decide whether more pages
     * exist.
     */
    private int totalList;
    protected AccountsChildBean.DataBean mChildDat;

    private void initFB() {
        ivSettingMyCode = (ImageView) fb(R.id.iv_setting_my_code);
        tvNickName = (TextView) fb(R.id.tv_nick_name_history_class);
        mRecycler = (RecyclerView) fb(R.id.recycler_history_class);
        mRefresh = (SmartRefreshLayout) fb(R.id.refresh_history_class);
    }

    @Override
    protected HistoryClassActPre createPresenter() {
        return new HistoryClassActPre(this);
    }

    @Override
    protected boolean isARouterInject() {
        return true;
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initData() {
        // Mirrors the early return in initView, so no request is made without a child.
        if (mChildDat == null) {
            return;
        }
        mPresenter.getHistoryClassListPre(uId, null);
    }

    @Override
    public void onGetHistoryClassListSuccess(HistoryClassBean.DataBean bean) {
        // Both indicators are stopped because the same callback answers refresh and load-more.
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        if (bean == null) {
            showToast(getString(R.string.re_server_error));
            // A failed load-more rolls the page back, so failing on page 3 returns to 2 and the
            // next load-more asks for page 3 again; a failed page 1 stays on page 1.
            if (pageIndex > 1) {
                pageIndex--;
                mPresenter.setPage(pageIndex);
            }
            return;
        }
        totalList = bean.getTotal();
        // Page 1 replaces the list and re-enables load-more, which an earlier empty result or
        // refresh may have turned off.
        if (pageIndex == 1) {
            mList.clear();
            mList.addAll(bean.getList());
            mRefresh.setEnableLoadMore(true);
            //页面index == 1 && 总数 == 0， 显示EmptyView
            if (totalList == 0) {
                // A total of 0 on page 1 disables load-more and shows the empty view.
                mRefresh.setEnableLoadMore(false);
                mAdapter.setEmptyView(R.layout.empty_history_class_layout);
            }
        } else {
            mList.addAll(bean.getList());
        }
        mAdapter.notifyDataSetChanged();
    }


    @Override
    protected void initView() {
        initFB();
        mChildDat = ChildHelper.getInstance().getSingleChild();
        if (mChildDat == null) {
            showToast(getString(R.string.re_param_error));
            return;
        }
        uId = mChildDat.getUid();
        nickName = mChildDat.getName();
        tvNickName.setText(nickName);
        initRecycle();
    }

    /**
     * 列表
     */
    private void initRecycle() {
        mAdapter = new HistoryClassAdapter(mList, this);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setNewData(mList);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                HistoryClassBean.DataBean.ListBean listBean = mAdapter.getItem(i);
                // Classes with status 0 have not started, so only a toast is shown and the detail
                // screen is not opened.
                if (listBean.getCourseStatus() == 0) {
                    showToast(getString(R.string.re_wait_open_class));
                    return;
                }
                StudyClassBean.DataBean bean = new StudyClassBean.DataBean();
                bean.setId(listBean.getId()); //课程Id
                bean.setClassPattern(listBean.getClassPattern());//班型名称
                bean.setTeacherName(listBean.getTeacherName());//老师名称
                bean.setCourseName(listBean.getCourseName());//课程名称
                bean.setBeginTime(listBean.getBeginTime());//上课日期
                bean.setPhoto(listBean.getPhoto());//头像
                bean.setCourseStatus(listBean.getCourseStatus());//课程状态0等待上课 1进行中 2已结束
                // ClassDetailActivity reads the course id from the "class_courseId" extra.
                startAct(HistoryClassActivity.this, ClassDetailActivity.class, "child_dat", mChildDat, "class_courseId", listBean.getId());
            }
        });
        initRefresh();
    }

    /**
     * 下拉刷新、上滑加载更多
     */
    private void initRefresh() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1 and tells the presenter before requesting, so the
                // response replaces the list.
                pageIndex = 1;
                mPresenter.setPage(pageIndex);
                mPresenter.getHistoryClassListPre(uId, null);
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With a total of 25, having 25 loaded stops with a no-more-data toast, while
                // having 20 loaded asks for the next page.
                if (mList.size() >= totalList) {
                    refreshLayout.finishLoadMore();
                    showToast(getString(R.string.re_no_more_data));
                    refreshLayout.setNoMoreData(true);
                } else {
                    pageIndex++;
                    mPresenter.setPage(pageIndex);
                    mPresenter.getHistoryClassListPre(uId, null);
                }
            }
        });
    }

    @Override
    protected void initSomeListener() {
        // The top-left icon only closes the screen.
        fb(R.id.iv_setting_my_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_class_layout;
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
