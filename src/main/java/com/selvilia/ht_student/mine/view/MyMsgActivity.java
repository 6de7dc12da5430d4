/*
 * Shows the paged message list for the current single child. Opening a message marks it read, and
 * after a confirmation dialog all messages can be marked read at once. Paging state lives in
 * pageIndex and totalList: refresh resets to page 1, load-more advances it, and each request sets
 * the presenter's page before calling getMsgPre. Results arrive in onGetMsgSuccess, which replaces
 * the list on page 1 and appends to it otherwise. mList is the same list object the adapter was
 * given, so it changes in place and the adapter is only notified.
 */
package com.selvilia.ht_student.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.mine.msg.APPMSGBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.HomeActivity;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.base.helper.dialog.DialogBtClickListener;
import com.selvilia.ht_student.base.helper.dialog.DialogHelper;
import com.selvilia.ht_student.base.webview.MyWebViewActivity;
import com.selvilia.ht_student.home.view.ChineseTestActivity;
import com.selvilia.ht_student.mine.adapter.MyMsgAdapter;
import com.selvilia.ht_student.mine.itf.MyMsgActInterface;
import com.selvilia.ht_student.mine.pre.MyMsgActPre;
import com.selvilia.ht_student.mine.view2.MyMsgDetailActivity;
import com.selvilia.ht_student.study.view.ClassDetailActivity;
import com.selvilia.ht_student.study.view.MonthReportActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyMsgActivity extends BaseActivity<MyMsgActInterface, MyMsgActPre> implements MyMsgActInterface {
    private RecyclerView mRecycler;
    private MyMsgAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; it is mutated in place and never reassigned, so notify
     * calls are enough to redraw.
     */
    private List<APPMSGBean.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * 1-based page number last requested; it is set on the presenter before each fetch.
     */
    private int pageIndex = 1;
    /**
     * Total message count reported by the server, used by load-more to decide whether more pages
     * exist.
     */
    private int totalList;
    private SmartRefreshLayout mRefresh;
    /**
     * Stays 0 when ChildHelper has no single child; every fetch and update request sends this
     * value.
     */
    private int studentId;
    private TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_msg_layout;
    }

    @Override
    protected void initView() {
        tvTitle = fb(R.id.tv_01010_v);
        mRecycler = fb(R.id.recycler_my_msg_act);
        mRefresh = fb(R.id.refresh_order);
        TextView tvRightStName = fb(R.id.tv_right_st_name);
        AccountsChildBean.DataBean singleChild = ChildHelper.getInstance().getSingleChild();
        if (singleChild != null) {
            studentId = singleChild.getId();
            tvRightStName.setText(singleChild.getName());
        }
        initRecycle();
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected MyMsgActPre createPresenter() {
        return new MyMsgActPre(this);
    }

    @Override
    protected void initData() {
        // Triggers the refresh listener installed in initRefresh, which loads page 1 and shows the
        // pull-down indicator.
        mRefresh.autoRefresh();
    }

    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_my_msg_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        fb(R.id.tv_right_msg_my_smg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogHelper.showCommonDialog(MyMsgActivity.this, getString(R.string.re_set_msg_readed), new DialogBtClickListener() {
                    @Override
                    public void onRightClick() {
                        // Runs only on the dialog's right button; the result comes back through
                        // OneKeyReaded.
                        mPresenter.oneKeyReadPre(studentId);
                    }
                });
            }
        });
    }

    @Override
    public void onGetMsgSuccess(APPMSGBean data) {
        // Both finish calls are made because the response may answer either a refresh or a
        // load-more.
        mRefresh.finishLoadMore();
        mRefresh.finishRefresh();
        APPMSGBean.DataBean body = data.getData();
        // With no body the list is left as it is; the indicators above are already stopped.
        if (body == null) return;
        totalList = body.getTotal();
        // Page 1 replaces the list, for example after a refresh or read-all. Later pages append,
        // so page 2 with 10 items on top of 10 rows gives 20 rows.
        if (pageIndex == 1) {
            mList.clear();
            mList.addAll(body.getList());
        } else {
            mList.addAll(body.getList());
        }
        // The empty view is set only when nothing at all has been loaded.
        if (mList.size() == 0) {
            mAdapter.setEmptyView(R.layout.empty_no_msg_layout);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void OneKeyReaded() {
        showToast(getString(R.string.re_submit_success));
        // Reloads from page 1 so every row shows its new read state.
        pageIndex = 1;
        mPresenter.setPage(pageIndex);
        mPresenter.getMsgPre(studentId);
    }

    @Override
    public void onUpdateSingleMSGSuccess(BaseBean body, int pos) {
        // A non-200 code shows the server message and leaves the row unchanged.
        if (body.getCode() != 200) {
            showToast(body.getMsg());
            return;
        }
        // On success only the clicked row is flagged read and redrawn. If looking up or updating
        // that position throws, a fetch is requested again with the presenter's current page
        // instead.
        try {
            mAdapter.getItem(pos).setIsRead(1);
            mAdapter.notifyItemChanged(pos);
        } catch (Exception e) {
            e.printStackTrace();
            mPresenter.getMsgPre(studentId);
        }

    }

    private void initRecycle() {
        mAdapter = new MyMsgAdapter(mList);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setNewData(mList);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
                // The message is opened first and then reported read, passing pos so the success
                // callback can update that row.
                APPMSGBean.DataBean.ListBean singleItem = mAdapter.getItem(pos);
                openMsg(singleItem);
                mPresenter.updateSingleMSGPre(singleItem.getId(), pos);
            }
        });
        initRefresh();
    }

    private void openMsg(APPMSGBean.DataBean.ListBean item) {
        Class cls;
        // The message type picks the target screen; any type outside 1 to 9 falls back to
        // HomeActivity.
        switch (item.getType()) {
            case 1:
            case 2:
            case 3:
                cls = ClassStatisticsActivity.class;
                break;
            case 4:
                cls = MyMsgDetailActivity.class;
                break;
            case 5:
            case 6:
                cls = ClassDetailActivity.class;
                break;
            case 7:
                cls = MyWebViewActivity.class;
                break;
            case 8:
                cls = ChineseTestActivity.class;
                break;
            case 9:
                cls = MonthReportActivity.class;
                break;
            default:
                cls = HomeActivity.class;
                break;
        }
        Intent intent = new Intent(this, cls);
        // The same extras go to every target: message id, course id, student name and id, two web
        // addresses (one with the student id appended), and a title string.
        Bundle bundle = new Bundle();
        bundle.putInt("key_id", item.getId());
        bundle.putString("key_on_site_from", "key_on_site_from");
        bundle.putInt("class_courseId", item.getCourseId());
        bundle.putString("child_name", item.getStudentName());
        bundle.putInt("child_id", item.getStudentId());
        bundle.putString("param_url", "https://activity.app.example/app-h5/#/trial?id=" + item.getStudentId());
        bundle.putString("only_URL", "https://activity.app.example/app-h5/#/trial?id=");
        bundle.putString("title", getString(R.string.re_class_report));
        intent.putExtras(bundle);
        startActivity(intent);
    }


    private void initRefresh() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1.
                pageIndex = 1;
                mPresenter.setPage(pageIndex);
                mPresenter.getMsgPre(studentId);
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops when everything is loaded. For example, totalList 25 with 20 rows asks for
                // the next page, while 25 of 25 shows the no-more-data toast. finishLoadMore is
                // needed here because no request follows.
                if (mList.size() >= totalList) {
                    refreshLayout.finishLoadMore();
                    showToast(getString(R.string.re_no_more_data));
                    return;
                }
                // The page is advanced before the request, and onGetMsgSuccess appends the result.
                pageIndex += 1;
                mPresenter.setPage(pageIndex);
                mPresenter.getMsgPre(studentId);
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
}
