/*
 * Shows the user's invite statistics and the list of invited people. initData fires two
 * independent presenter requests. The counts response fills three text views, and the list
 * response refills mList, which the adapter shares, then shows an empty layout when the list has
 * no entries. The back arrow and the empty layout's button both finish the activity.
 */
package com.selvilia.ht_student.mine.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.pelbelor.lib_network.bean.mine.invite.InviteListBean;
import com.pelbelor.lib_network.bean.mine.invite.InviteNumberBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.mine.adapter.InviteRecordAdapter;
import com.selvilia.ht_student.mine.itf.MyInviteActInterface;
import com.selvilia.ht_student.mine.pre.MyInviteActPre;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 我的邀请
 */
public class MyInviteActivity extends BaseActivity<MyInviteActInterface, MyInviteActPre> implements MyInviteActInterface {
    //邀请人数
    private TextView tvInviteNumber;
    //试读课人数
    private TextView tvTestReadNumber;
    //购课人数
    private TextView tvBuyNumber;
    //邀请记录
    private RecyclerView mRecycler;
    private InviteRecordAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; onGetInviteListSuccess mutates it in place and then
     * notifies the adapter.
     */
    private List<InviteListBean.DataBean.ListBean> mList = new ArrayList<>();
    //所有邀请记录
    private int totalNumber;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_invite_layout;
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initView() {
        tvInviteNumber = (TextView) fb(R.id.tv_invite_number_my_invite);
        tvTestReadNumber = (TextView) fb(R.id.tv_test_read_number_my_invite);
        tvBuyNumber = (TextView) fb(R.id.tv_buy_number_my_invite);
        mRecycler = (RecyclerView) fb(R.id.recycler_my_invite_act);

        initRecycler();
    }

    private void initRecycler() {
        // The header layout is inflated without a parent and added to the adapter, so it scrolls
        // with the records above them.
        View header = View.inflate(this, R.layout.header_my_invite_layout, null);
        mAdapter = new InviteRecordAdapter(mList);
        mAdapter.addHeaderView(header);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setNewData(mList);
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    protected MyInviteActPre createPresenter() {
        return new MyInviteActPre(this);
    }

    @Override
    protected void initData() {
        // The counts and the list are requested separately, so either response may arrive first.
        mPresenter.getInviteNumberPre();

        mPresenter.getInviteListPre();
    }

    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_my_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showLoading(String loadStrId) {
        showLoadingDialog(loadStrId);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * 邀请人数相关
     */
    @Override
    public void onGetInviteNumberSuccess(InviteNumberBean.DataBean data) {
        LogUtils.json("邀请的数据：",data);
        // A null response leaves the three counters at their layout defaults.
        if(data == null){
            return;
        }
        //邀请人数
        tvInviteNumber.setText(String.valueOf(data.getRegisterNum()));
        tvBuyNumber.setText(String.valueOf(data.getBuyNum()));//购课人数
        tvTestReadNumber.setText(String.valueOf(data.getProbationNum()));//试读人数
    }

    /**
     * 邀请列表
     */
    @Override
    public void onGetInviteListSuccess(InviteListBean.DataBean data) {
        // A null response shows a server-error toast and keeps the current records.
        if(data== null){
            showToast(getString(R.string.re_server_error));
            return;
        }
        mList.clear();
        mList.addAll(data.getList());

        //空页面
        View empty = View.inflate(this, R.layout.empty_no_my_invite_layout, null);
        empty.findViewById(R.id.tv_to_invite_empty).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if(mList.size()== 0){
            mAdapter.setEmptyView(empty);
        }

        // notifyDataSetChanged is needed because mList was changed in place rather than passed to
        // the adapter again.
        mAdapter.notifyDataSetChanged();
    }
}
