/*
 * Paged list of books from the presenter's getBookListPre. Pull-to-refresh restarts at page 1, and
 * load-more asks for the next page until the list holds as many items as the server's total.
 * pageIndex here and the presenter's page are kept equal through setPage before every request, and
 * onGetBookListSuccess uses pageIndex to decide between replacing and appending. Tapping a book
 * opens BookDetailActivity and records an analytics click event.
 */
package com.selvilia.ht_student.read.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelor.lib_network.bean.read.BookListBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.helper.UMHelper;
import com.selvilia.ht_student.read.adapter.BookListActAdapter;
import com.selvilia.ht_student.read.itf.BookListActInterface;
import com.selvilia.ht_student.read.pre.BookListActPre;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 限时免费列表界面
 */

public class  BookListActivity extends BaseActivity<BookListActInterface, BookListActPre> implements BookListActInterface {

    public static final String KEY_TITLE_N = "key_title_n";
    public static final String KEY_CHILD_NAME = "key_child_name";
    public static final String KEY_CHILD_ID = "key_child_id";
    private RecyclerView mRecycle;
    private SmartRefreshLayout mRefresh;
    private BookListActAdapter mAdapterBook;
    /**
     * Backing list shared with the adapter and changed in place, so notifyDataSetChanged is enough
     * to show new items.
     */
    private List<BookListBean.DataBean.ListBean > mListBook = new ArrayList<>() ;
    private int pageIndex = 1;
    private String strTitle; //标题
    private String childName;
    private TextView tvName;
    private TextView tvTitle;
    private int childId;
    /**
     * Total item count from the last successful response; it starts at 0, so a load-more before
     * any response finds size 0 >= 0 and stops.
     */
    private int totalList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_list_layout;
    }

    @Override
    protected void initView() {
        strTitle = getIntent().getStringExtra(KEY_TITLE_N);
        childName = getIntent().getStringExtra(KEY_CHILD_NAME);
        // Defaults to 0 when absent; it is sent as the user id in the click analytics event.
        childId = getIntent().getIntExtra(KEY_CHILD_ID, 0);
        mRecycle = fb(R.id.recycle_layout_book_list_act);
        mRefresh = fb(R.id.refresh_book_list_act);
        tvTitle= fb(R.id.tv_title_book_list_act);
        tvName= fb(R.id.tv_nick_name_book_list_act);
        tvName.setText(childName);
        tvTitle.setText(strTitle);
        initRecycle();
    }

    private void initRecycle() {
        mAdapterBook = new BookListActAdapter(mListBook);
        mRecycle.setLayoutManager(new LinearLayoutManager(this));
        mAdapterBook.setNewInstance(mListBook);
        mRecycle.setAdapter(mAdapterBook);
        mAdapterBook.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BookListBean.DataBean.ListBean  bean = mAdapterBook.getItem(position);
                Intent intent = new Intent(BookListActivity.this, BookDetailActivity.class);
                intent.putExtra("key_id", bean.getId());
                startActivity(intent);

                umBookClick(bean.getBookName(),bean.getId(),bean.getPressName());

            }
        });
        initRefresh();
    }

    private void initRefresh() {

        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both counters go back to 1 so the response handler replaces the list instead of
                // appending.
                pageIndex = 1;
                mPresenter.setPage(pageIndex);
                loadData();
            }
        });

        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with totalList 45 and 40 books loaded, the next page is requested;
                // once 45 are loaded, further pulls only end the spinner and show the no-more-data
                // toast.
                if (mListBook.size() >= totalList) {
                    refreshLayout.finishLoadMore();
                    showToast(getString(R.string.re_no_more_data));
                } else {
                    // pageIndex advances before the request so the response is appended; a non-200
                    // reply rolls it back.
                    pageIndex = pageIndex + 1;
                    mPresenter.setPage(pageIndex);
                    loadData();
                }
            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        mPresenter.getBookListPre(0);
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initSomeListener() {

        fb(R.id.iv_left_book_list_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected BookListActPre createPresenter() {
        return new BookListActPre(this);
    }

    @Override
    public void showLoading(String message) {
        showLoadingDialog(message);

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();

    }

    @Override
    public void onGetBookListSuccess(BookListBean o) {
        // Both spinners are finished before the code check so neither stays visible, whichever
        // gesture started the load.
        mRefresh.finishLoadMore();
        mRefresh.finishRefresh();
        if (o.getCode() == 200) {
            // The total is refreshed on every successful page, so the load-more limit follows the
            // latest server count.
            totalList =  o.getData().getTotal();
            // Page 1 replaces the list and later pages append; a refresh with 60 books shown ends
            // with only the new first page.
            if (pageIndex == 1) {
                mListBook.clear();
                mListBook.addAll(o.getData().getList());
            } else {
                mListBook.addAll(o.getData().getList());
            }

            if (mListBook.size() == 0) {
                mAdapterBook.setEmptyView(R.layout.empty_no_home_work_layout);
            }
            mAdapterBook.notifyDataSetChanged();

        } else {
            // A failed load-more is undone: with pageIndex 3 both counters go back to 2, so the
            // next load-more asks for page 3 again; page 1 is never decremented.
            if (pageIndex > 1) {
                pageIndex = pageIndex - 1;
                mPresenter.setPage(pageIndex);
            }
            showToast(o.getMsg());
        }
    }

    /**
     * Builds the analytics map for a book tap and sends it as Um_Event_Click through UMHelper,
     * with this screen's fixed source page label, childId as the user id and user level 1.
     */
    private void umBookClick(String bookName, int id, String pressName) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("Um_Key_Category", pressName);
            map.put("Um_Key_ResourceId",  id);
            map.put("Um_Key_Name", bookName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("Um_Key_SourcePage", "限时免费");
        map.put("Um_Key_UserID", childId);
        map.put("Um_Key_UserLevel", "1");
        UMHelper.getInstance().setEvent(this, "Um_Event_Click", map);
    }

}
