/*
 * Lists the online assessment tests of one child, with pull-to-refresh. The child id and name come
 * from the intent extras "child_id" and "child_name"; initData and each refresh load the tests
 * through the presenter, and onGetAssessmentTestSuccess replaces the shared list and ends the
 * refresh. When the screen is opened from a push, initPush may switch childId to the pushed
 * student before loading. Tapping an item's start button opens a web page chosen by the item's
 * status.
 */
package com.selvilia.ht_student.home.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.pelbelor.lib_network.bean.home.AssessmentTestBean;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.event.BaseEvent;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.base.helper.dialog.DialogHelper;
import com.selvilia.ht_student.base.helper.dialog.DialogTwoBtClickListener;
import com.selvilia.ht_student.base.jpush.MSGPushParams;
import com.selvilia.ht_student.base.webview.MyTestWebViewAct;
import com.selvilia.ht_student.base.webview.MyWebViewActivity;
import com.selvilia.ht_student.home.adapter.AssessmentTestAdapter;
import com.selvilia.ht_student.home.itf.ChineseTestActInterface;
import com.selvilia.ht_student.home.pre.ChineseTestActPre;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*****
 * *
 *
 * @description 在线测评界面
 **/
public class ChineseTestActivity extends BaseActivity<ChineseTestActInterface, ChineseTestActPre> implements ChineseTestActInterface {

    private TextView tvNickName;
    private SmartRefreshLayout mRefresh;
    private RecyclerView mRecycler;
    private List<AssessmentTestBean.DataBean> mList = new ArrayList<>();
    private AssessmentTestAdapter mAdapter;
    private String childName;
    /**
     * Falls back to 0 when the "child_id" extra is missing, and is replaced by the pushed student
     * id in initPush.
     */
    private int childId;
    protected AccountsChildBean.DataBean mChildDat;

    @Override
    protected void initView() {

        tvNickName = fb(R.id.tv_nick_name_c_test_act);
        mRecycler = fb(R.id.recycler_c_test_act);
        mRefresh = fb(R.id.refresh_order);

        childName = getIntent().getStringExtra("child_name");
        childId = getIntent().getIntExtra("child_id", 0);
        tvNickName.setText(childName);

        initRecycle();

        initPush();
    }

    private void initPush() {
        // Only set when the screen is opened from a push; without it the intent child is kept.
        MSGPushParams params = (MSGPushParams) getIntent().getSerializableExtra("key_push_content");
        if (params != null) {
            AccountsChildBean.DataBean curChild = ChildHelper.getInstance().getSingleChild();
            if (curChild != null) {
                //找到当前界面的孩子是否和推送过来的一致
                if (curChild.getId() == params.getStudentId()) {
                    this.childId = params.getStudentId();
                    this.tvNickName.setText(params.getStudentName());
                    // The load is skipped while no presenter exists.
                    if (mPresenter != null) {
                        mPresenter.getAssessmentTestPre(childId);
                    }
                } else {
                    // The message names the current child and asks whether to switch to the pushed
                    // one; the left button closes the screen.
                    DialogHelper.showCommonDialog(this, "当前孩子为" + curChild.getName() + ", " +
                                    "是否切换为" + params.getStudentName(),
                            new DialogTwoBtClickListener() {
                                @Override
                                public void onLeftClick() {
                                    ChineseTestActivity.this.finish();
                                }

                                @Override
                                public void onRightClick() {
                                    //切换为推送过来的孩子
                                    ChildHelper.getInstance().checkSingleChild(params.getStudentId());
                                    // Switches the app-wide current child first, then posts a
                                    // sticky event with code 8012 and the new id so subscribers
                                    // registered later still receive it, and only then reloads
                                    // this screen for that id.
                                    BaseEvent baseEvent = new BaseEvent<>(8012, params.getStudentId());
                                    EventBus.getDefault().postSticky(baseEvent);
                                    ChineseTestActivity.this.childId = params.getStudentId();
                                    ChineseTestActivity.this.childName = params.getStudentName();
                                    ChineseTestActivity.this.tvNickName.setText(params.getStudentName());
                                    if (mPresenter != null) {
                                        mPresenter.getAssessmentTestPre(childId);
                                    }
                                }
                            });
                }
            } else {
                LogUtils.e("当前孩子数据异常");
            }
        }
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected ChineseTestActPre createPresenter() {
        return new ChineseTestActPre(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chinese_test_layout;
    }

    @Override
    protected boolean isARouterInject() {
        return true;
    }

    @Override
    protected void initData() {
        mPresenter.getAssessmentTestPre(childId);
    }

    private void initRecycle() {

        // The adapter and this activity share mList: onGetAssessmentTestSuccess changes it in
        // place and then calls notifyDataSetChanged.
        mAdapter = new AssessmentTestAdapter(mList);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapter);
        mAdapter.setNewInstance(mList);

        // Only taps on the start button of a row reach the listener below.
        mAdapter.addChildClickViewIds(R.id.tv_start_ass_test_item);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                AssessmentTestBean.DataBean item = mAdapter.getItem(position);
                // Status "0" opens the test web view with the item's papers URL and a paper page
                // for its id; "1" opens the report page, e.g. id 25 gives testWaves?id=25, titled
                // with the test-report string; any other status shows a server-error toast.
                if ("0".equals(item.getStatus())) {
                    startAct(ChineseTestActivity.this, MyTestWebViewAct.class, "pic_url",
                            item.getPapersUrl(), "param_url",
                            "https://activity.app.example/app-h5/#/paper?id="
                                    +item.getId());

                } else if ("1".equals(item.getStatus())) {
                    startAct(ChineseTestActivity.this, MyWebViewActivity.class, "param_url"
                            , "https://activity.app.example/app-h5/#/testWaves" +
                                    "?id="+ item.getId()
                            , "title", getString(R.string.re_test_report));
                } else {
                    showToast(getString(R.string.re_server_error));
                }
            }
        });

    }

    @Override
    public void showLoading(String title) {
        showLoadingDialog(title);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onGetAssessmentTestSuccess(AssessmentTestBean assessmentTestBean) {
        // The list is cleared and refilled from getData(); the empty layout is set only when the
        // new data has no rows.
        mList.clear();
        mRefresh.finishRefresh();
        mList.addAll(assessmentTestBean.getData());
        if (mList.size() == 0) {
            mAdapter.setEmptyView(R.layout.qmui_chinese_test_view);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initSomeListener() {
        //下拉刷新
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getAssessmentTestPre(childId);
            }
        });

        fb(R.id.iv_left_c_test_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
