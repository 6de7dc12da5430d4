/*
 * Lists the book lists a student owns and opens one when tapped. The student id comes in through
 * newInstance's arguments. initData starts an automatic refresh, and its listener sets page 1 on
 * the presenter and requests the lists. Each successful response replaces the whole list, and only
 * a pull-to-refresh listener is registered here.
 */
package com.selvilia.ht_student.read.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelor.lib_network.bean.read.MyBookLibsListBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseFragment;
import com.selvilia.ht_student.read.adapter.BookLibAdapter;
import com.selvilia.ht_student.read.itf.MyBookLibFragInterface;
import com.selvilia.ht_student.read.pre.MyBookLibFragPre;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyBookLibFrag extends BaseFragment<MyBookLibFragInterface, MyBookLibFragPre> implements MyBookLibFragInterface {
    private RecyclerView mRecycle;
    private SmartRefreshLayout mRefresh;
    private BookLibAdapter mAdapterBook;
    private List<MyBookLibsListBean.DataBean.ListBean> mListBookLib = new ArrayList<>();
    private int pageIndex = 1;
    private int totalList;
    private int studentId;

    /**
     * Stores the id under "p_student_id", which initView reads back.
     */
    public static MyBookLibFrag newInstance(int p_student_id) {
        Bundle args = new Bundle();
        args.putInt("p_student_id", p_student_id);
        MyBookLibFrag fragment = new MyBookLibFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_my_book_lib_layout;
    }

    @Override
    protected MyBookLibFragPre createPresenter() {
        return new MyBookLibFragPre(this);
    }

    @Override
    protected void initView(View parentView) {
        // Reads the id that newInstance put in the arguments.
        studentId = getArguments().getInt("p_student_id");
        mRecycle = parentView.findViewById(R.id.recycle_layout_my_book_frag);
        mRefresh = parentView.findViewById(R.id.refresh_my_book_frag);
        initRecycleLeft();
        initRecycleRight();
    }

    @Override
    protected void initDataLazyLoading() {

    }

    @Override
    protected void initData() {
        // Fires the refresh listener below, so the first load takes the same path as a pull-down.
        mRefresh.autoRefresh();
    }

    private void initRecycleRight() {
        mAdapterBook = new BookLibAdapter(mListBookLib);
        mRecycle.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapterBook.setNewInstance(mListBookLib);
        mRecycle.setAdapter(mAdapterBook);
        mAdapterBook.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MyBookLibsListBean.DataBean.ListBean item = mAdapterBook.getItem(position);

                // Opens the detail screen for the tapped list with its name, its id and the
                // student id; the last extra marks that the request comes from the student's own
                // library.
                Intent intent = new Intent(mActivity, BookLibraryDetailAct.class);
                intent.putExtra("key_title_n", item.getBookListName());
                intent.putExtra("key_child_id", studentId);
                intent.putExtra("KEY_key_resource_id", item.getId());
                intent.putExtra("key_is_from_my_lib", true);
                startActivity(intent);
            }
        });

        initRefresh();
    }

    @Override
    protected void initSomeListener() {

    }

    private void initRefresh() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The request is always for page 1, because pageIndex is not advanced anywhere in
                // this fragment.
                pageIndex = 1;
                mPresenter.setPage(pageIndex);
                loadData();
            }
        });
    }

    private void loadData() {
        mPresenter.getMyBookLibsListPre(studentId);
    }

    @Override
    public void onMyBookLibsListBeanSuccess(MyBookLibsListBean bean) {
        // Both indicators close before the code check, so an error response also stops the
        // spinner.
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        // On an error code the message is shown and the current list stays as it was.
        if (bean.getCode() != 200) {
            showToast(bean.getMsg());
            return;
        }
        // Replaces the list instead of appending to it, which matches the page 1 request.
        mListBookLib.clear();
        mListBookLib.addAll(bean.getData().getList());
        mAdapterBook.notifyDataSetChanged();
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    private void initRecycleLeft() {

    }
}
