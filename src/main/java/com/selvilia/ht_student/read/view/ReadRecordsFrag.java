/*
 * Shows one student's reading records in a three-column grid, with pull-to-refresh, paged
 * load-more and a header action that clears expired books. The student id travels from newInstance
 * through the fragment arguments and is read in initView, which builds the list and then its
 * header. Lazy loading calls autoRefresh, whose listener resets the page to 1 and asks the
 * presenter for records; onGetReadRecordsSuccess then replaces or extends mListReadRecords, the
 * list the adapter displays. A confirmed clear goes to the presenter, and onRecordsDeleteSuccess
 * refreshes again from the first page.
 */
package com.selvilia.ht_student.read.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelor.lib_network.bean.read.ReadRecordsBean;
import com.pelbelor.lib_network.bean.read.RecordsDeleteBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseFragment;
import com.selvilia.ht_student.base.helper.UMHelper;
import com.selvilia.ht_student.base.helper.dialog.DialogBtClickListener;
import com.selvilia.ht_student.base.helper.dialog.DialogHelper;
import com.selvilia.ht_student.read.adapter.ReadRecordsAdapter;
import com.selvilia.ht_student.read.itf.ReadRecordsFragInterface;
import com.selvilia.ht_student.read.pre.ReadRecordsFragPre;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReadRecordsFrag extends BaseFragment<ReadRecordsFragInterface, ReadRecordsFragPre> implements ReadRecordsFragInterface{
    private RecyclerView mRecycle;
    private ReadRecordsAdapter mAdapterRecords;
    private SmartRefreshLayout mRefresh;

    /**
     * The adapter is handed this same list object, so the list is changed in place and the adapter
     * is then notified rather than the reference being replaced.
     */
    private List<ReadRecordsBean.DataBean.ListBean> mListReadRecords= new ArrayList<>();
    /**
     * One-based page number: refresh resets it to 1, load-more increments it before the request,
     * and a failed response rolls it back.
     */
    private int pageIndex=1;
    private int studentId;
    /**
     * Total record count from the last successful response; it stays 0 until then, so a load-more
     * before any data (0 >= 0) stops at once.
     */
    private int totalList;

    /**
     * initView reads "p_student_id" back from these arguments, so the fragment is expected to be
     * created through this factory.
     */
    public static ReadRecordsFrag newInstance(  int students) {
        Bundle bundle = new Bundle();
        bundle.putInt("p_student_id", students);
        ReadRecordsFrag frag = new ReadRecordsFrag();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected ReadRecordsFragPre createPresenter() {
        return new ReadRecordsFragPre(this);
    }

    @Override
    protected void initView(View view) {

        studentId = getArguments().getInt("p_student_id");

        mRecycle = (RecyclerView) view.findViewById(R.id.recycle_layout_read_records_frag);
        mRefresh = (SmartRefreshLayout) view.findViewById(R.id.refresh_read_records_frag);

        // initRecycle must run first because initHeardView adds its header to mAdapterRecords,
        // which initRecycle creates.
        initRecycle();
        initHeardView();
    }

    //顶部布局:清除过期书籍
    private void initHeardView() {
        View headerView = View.inflate(mActivity, R.layout.header_read_records_re_layout, null);
        headerView.findViewById(R.id.tv_clear_records_heard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogHelper.showCommonDialog(mActivity, getString(R.string.re_clear_ex_book), new DialogBtClickListener() {
                    @Override
                    public void onRightClick() {
                        // Runs only on the dialog's right button; the server's answer comes back
                        // in onRecordsDeleteSuccess.
                        mPresenter.deleteRecordsExpiredBookPre(studentId);
                    }
                });
            }
        });
        mAdapterRecords.addHeaderView(headerView);
    }

    private void initRecycle() {
        mAdapterRecords = new ReadRecordsAdapter(mListReadRecords);
        mRecycle.setLayoutManager(new GridLayoutManager(mActivity,3));
        mAdapterRecords.setNewInstance(mListReadRecords);
        mRecycle.setAdapter(mAdapterRecords);

        mAdapterRecords.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                ReadRecordsBean.DataBean.ListBean item = mAdapterRecords.getItem(i);

                // A status of 0 stops here with a toast, so neither the detail screen nor the
                // click event happens.
                if (item.getBook().getStatus()==0){//书籍已下架
                    showToast(getString(R.string.re_book_is_down));
                    return;
                }

                Intent intent = new Intent(mActivity, BookDetailActivity.class);
                intent.putExtra("key_id",item.getBookId());
                startActivity(intent);
                umBookClick(item.getBook().getBookName(),item.getBookId(),item.getBook().getPressName());
            }
        });

        initRefresh();
    }

    private void initRefresh() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The presenter is told the page before loadData so the request asks for page 1.
                pageIndex=1;
                mPresenter.setPage(pageIndex);
                loadData();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops once every record is loaded; with a total of 25 and 25 items held, it
                // shows a toast and sends no request.
                if (mListReadRecords.size()>=totalList){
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
        mPresenter.getReadRecordsPre(studentId);
    }

    @Override
    protected void initDataLazyLoading() {
        // autoRefresh fires the refresh listener set in initRefresh, so the first load goes
        // through the same page-1 path as a manual pull.
        mRefresh.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_read_records_layout;
    }

    @Override
    protected void initSomeListener() {

    }

    @Override
    public void showLoading(String description) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onGetReadRecordsSuccess(ReadRecordsBean bean) {
        // Both animations are finished before the code check, so whichever one started the request
        // stops on success and failure alike.
        mRefresh.finishLoadMore();
        mRefresh.finishRefresh();

        if (bean.getCode()!=200){
            // Undoes the increment from onLoadMore: a failed page 3 sets the index back to 2, so
            // the next load-more asks for page 3 again; page 1 is never lowered. The list itself
            // is left unchanged.
            if (pageIndex>1){
                pageIndex--;
            }
            showToast(bean.getMsg());
            return;
        }

        totalList = bean.getData().getTotal();

        // Page 1 means a refresh or the first load, so old items are replaced; later pages are
        // appended.
        if (pageIndex==1){//刷新 or 第一次加载
            mListReadRecords.clear();
            mListReadRecords.addAll(bean.getData().getList());
        }else {//加载更多
            mListReadRecords.addAll(bean.getData().getList());
        }

        if (mListReadRecords.size()==0){
            mAdapterRecords.setEmptyView(R.layout.empty_no_book_list_layout);
        }
        mAdapterRecords.notifyDataSetChanged();
    }

    @Override
    public void onRecordsDeleteSuccess(RecordsDeleteBean bean) {

        if (bean.getCode()!=200){
            showToast(bean.getMsg());
            return;
        }

        showToast(getString(R.string.re_clear_success));
        // Reloads from page 1 so the records removed on the server disappear from the grid.
        mRefresh.autoRefresh();
    }


    /**
     * Reports a book click through UMHelper; the book fields are filled inside a try block, and
     * the source page, the student id and a fixed level of "1" are always added.
     */
    private void umBookClick(String bookName,int bookId,String pressName) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("Um_Key_Category",pressName);
            map.put("Um_Key_ResourceId",bookId);
            map.put("Um_Key_Name",bookName);
        }catch (Exception e){
            e.printStackTrace();
        }

        map.put("Um_Key_SourcePage","阅读记录");
        map.put("Um_Key_UserID",studentId);
        map.put("Um_Key_UserLevel","1");

        UMHelper.getInstance().setEvent(mActivity,"Um_Event_Click",map);
    }

}
