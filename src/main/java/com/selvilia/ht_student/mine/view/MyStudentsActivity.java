/*
 * Lists the children linked to the account and opens an editor for a tapped child or the
 * add-student screen. The list is loaded through the presenter on start. It is loaded again when
 * an activity result with request code 1001 returns RESULT_OK, or when a sticky event with code
 * 200210 arrives. onGetAccountsChildrenSuccess replaces the contents of mListChildren, the same
 * list the adapter holds, and then notifies the adapter.
 */
package com.selvilia.ht_student.mine.view;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.event.BaseEvent;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.login.AddStSelectAct;
import com.selvilia.ht_student.mine.adapter.MyStudentsAdapter;
import com.selvilia.ht_student.mine.itf.MyStudentsActInterface;
import com.selvilia.ht_student.mine.pre.MyStudentsActPre;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyStudentsActivity extends BaseActivity<MyStudentsActInterface, MyStudentsActPre> implements MyStudentsActInterface {
    private RecyclerView mRecycler;
    private MyStudentsAdapter mAdapter;
    /**
     * Shared with mAdapter; it is only cleared and refilled, never reassigned.
     */
    private List<AccountsChildBean.DataBean> mListChildren = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_students_layout;
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected MyStudentsActPre createPresenter() {
        return new MyStudentsActPre(this);
    }

    @Override
    protected void initData() {
        mPresenter.getAccountsChildrenPre();
    }

    @Override
    protected void initView() {
        mRecycler = fb(R.id.recycler_my_st_act);
        initRecycle();
    }

    private void initRecycle() {
        mAdapter = new MyStudentsAdapter(mListChildren);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setNewData(mListChildren);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
                Intent intent = new Intent(MyStudentsActivity.this, EditorStudentInfoActivity.class);
                // The child is passed whole as a Serializable extra; the cast requires the bean to
                // implement Serializable at run time.
                intent.putExtra("st_info", (Serializable) mAdapter.getItem(pos));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored before the request code is even checked.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 1001) {
            mPresenter.getAccountsChildrenPre();
        }

    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opts this screen into the event bus delivery that onEventBusCom_sticky handles.
        return true;
    }

    @Override
    public void onEventBusCom_sticky(BaseEvent baseEvent) {
        // Any other event code is ignored.
        if (baseEvent.getCode() == 200210) {
            mPresenter.getAccountsChildrenPre();
        }
    }

    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_my_st_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        fb(R.id.tv_add_st_st_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAct(MyStudentsActivity.this, AddStSelectAct.class);
            }
        });
    }

    @Override
    public void onGetAccountsChildrenSuccess(List<AccountsChildBean.DataBean> list) {
        // Clearing first means a null list leaves the screen empty rather than showing stale
        // children.
        mListChildren.clear();
        if (list == null) {
            mAdapter.notifyDataSetChanged();
            return;
        }
        mListChildren.addAll(list);
        mAdapter.notifyDataSetChanged();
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
    public boolean isRestricted() {
        return true;
    }
}
