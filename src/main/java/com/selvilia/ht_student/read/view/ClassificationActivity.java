/*
 * Shows a two-level book category browser: a left list of top-level categories, and a right book
 * list topped by a wrapping row of sub-category chips. The presenter first returns all categories,
 * the first one is selected and its chips are built, and then the book list for its id is
 * requested. Tapping a category or a chip changes bookId, resets paging to page 1 and requests
 * again, while pull-to-refresh and load-more reuse the same bookId. Results arrive in
 * onGetBookListFromClassesSuccess, which replaces the list on page 1 and appends on later pages.
 * Tapping a book opens its detail screen and reports an analytics event.
 */
package com.selvilia.ht_student.read.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelor.lib_network.bean.read.BookAllClassesBean;
import com.pelbelor.lib_network.bean.read.ClassificationActBookListBean;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.helper.UMHelper;
import com.selvilia.ht_student.read.adapter.BookCLRightAdapter;
import com.selvilia.ht_student.read.adapter.ClassifiAdapter;
import com.selvilia.ht_student.read.adapter.LeftAdapter;
import com.selvilia.ht_student.read.itf.ClassificationActInterface;
import com.selvilia.ht_student.read.pre.ClassificationActPre;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassificationActivity extends BaseActivity<ClassificationActInterface, ClassificationActPre> implements ClassificationActInterface {

    private SmartRefreshLayout mRefreshRight;

    public static final String KEY_TITLE_N = "key_title_n";
    public static final String KEY_CHILD_NAME = "key_child_name";
    public static final String KEY_CHILD_ID = "key_child_id";
    private String strTitle;
    private String childName;
    private TextView tvName;
    /**
     * Read from the intent with 0 as the default, and used only as the user id in the analytics
     * event.
     */
    private int childId;
    /**
     * Category id sent with every book list request; it is set from the left category or from a
     * chip.
     */
    private int bookId;
    private int bookIdZC;//A页面最上面 ，全部。主要是点击别的，再点全部的时候，再请求二。
    /**
     * Total count from the last successful response; load-more stops once the loaded list reaches
     * it.
     */
    private int totalList;
    private RecyclerView mRecycleLeft, mRecycleRight, mRecycleHeader;
    private LeftAdapter mAdapterLeft;
    private BookCLRightAdapter mAdapterBook;
    private ClassifiAdapter mAdapterHeader;//上面
    private List<String> mListHeader = new ArrayList<>();
    private List<String> mListLeft = new ArrayList<>();
    private List<ClassificationActBookListBean.DataBean.ListBean> mListBook = new ArrayList<>();
    /**
     * Kept in step with the presenter through setPage before each request; page 1 means the
     * response replaces the list instead of appending to it.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classification_layout;
    }

    @Override
    protected void initTopBar() {
    }

    @Override
    protected ClassificationActPre createPresenter() {
        return new ClassificationActPre(this);
    }

    @Override
    protected void initData() {
        loadLeft();
    }

    @Override
    protected void initView() {
        strTitle = getIntent().getStringExtra(KEY_TITLE_N);
        childName = getIntent().getStringExtra(KEY_CHILD_NAME);
        childId = getIntent().getIntExtra(KEY_CHILD_ID, 0);

        tvName = fb(R.id.tv_nick_name_classification_act);
        tvName.setText(childName);

        mRecycleLeft = findViewById(R.id.recycle_layout_category_classification_act);
        mRecycleRight = findViewById(R.id.recycle_layout_classification_act);
        mRefreshRight = findViewById(R.id.refresh_classification_act);
        // Order matters here. initRecycleRight creates mAdapterBook and wires the refresh layout
        // found above, and the header setup then attaches its view to that adapter, so swapping
        // these calls would use a null adapter.
        initRecycleLeft();
        initRecycleRight();
        initRecycleRightHeaderView();
    }

    private void initRecycleRightHeaderView() {
        View header = View.inflate(this, R.layout.header_right_classification_layout, null);
        mRecycleHeader = header.findViewById(R.id.recycle_layout_right_classification_header);
        // The chip adapter shares allClassesChildrenList with dealWithRightTop, and after each
        // rebuild index 0 of that list is the "All" chip.
        mAdapterHeader = new ClassifiAdapter(allClassesChildrenList);

        // Row direction with wrapping lets the chips flow onto new lines when they outgrow the
        // width.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);

        mRecycleHeader.setLayoutManager(layoutManager);
        mRecycleHeader.setAdapter(mAdapterHeader);

        mAdapterHeader.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<BookAllClassesBean.DataBean.ChildrenBean> others = mAdapterHeader.getData();
                // Clears the first selected chip it finds and stops, then selects the tapped chip,
                // so exactly one chip stays selected as long as only one was selected before.
                for (int i = 0; i < others.size(); i++) {
                    if (others.get(i).isSelectRight()) {
                        others.get(i).setSelectRight(false);
                        break;
                    }
                }
                ClassificationActivity.this.allClassesChildrenList.get(position).setSelectRight(true);
                mAdapterHeader.notifyDataSetChanged();
                //上面的第一个：    “全部”分类在上面
                if (position == 0) {
                    bookId = bookIdZC;
                } else {
                    bookId = mAdapterHeader.getItem(position).getId();

                    LogUtils.json("点击了：", mAdapterHeader.getItem(position));
                }
                LogUtils.json("点击了：了全部bookId = bookIdZC", bookIdZC);
                // A new filter starts from page 1, so the response replaces the old list.
                pageIndex = 1;
                mPresenter.setPage(pageIndex);
                loadRightListData();
            }
        });

        mAdapterBook.addHeaderView(header);
    }

    private void initRecycleLeft() {
        mAdapterLeft = new LeftAdapter(allClassesList);
        mRecycleLeft.setLayoutManager(new LinearLayoutManager(this));
        mAdapterLeft.setNewInstance(allClassesList);
        mRecycleLeft.setAdapter(mAdapterLeft);
        mAdapterLeft.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Applies the same single-selection update as the chips, here to the left category
                // list.
                List<BookAllClassesBean.DataBean> others = mAdapterLeft.getData();
                for (int i = 0; i < others.size(); i++) {
                    if (others.get(i).isSelected()) {
                        others.get(i).setSelected(false);
                        break;
                    }
                }
                BookAllClassesBean.DataBean item = mAdapterLeft.getItem(position);
                item.setSelected(true);
                mAdapterLeft.notifyDataSetChanged();
                bookId = item.getId();

                // Saved so the "All" chip can return to this category after a sub-category chip
                // has been chosen.
                bookIdZC = bookId;
                pageIndex = 1;
                mPresenter.setPage(pageIndex);
                // Rebuilds the chips from this category's children, with "All" selected, and
                // requests the category's books.
                dealWithRightTop(position, item.getId(), false);
            }
        });
    }

    private void initRecycleRight() {
        mAdapterBook = new BookCLRightAdapter(mListBook);
        mRecycleRight.setLayoutManager(new LinearLayoutManager(this));
        mAdapterBook.setNewInstance(mListBook);
        // Keeps the chip header visible together with the empty view when a category has no books.
        mAdapterBook.setHeaderWithEmptyEnable(true);
        mRecycleRight.setAdapter(mAdapterBook);
        mAdapterBook.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ClassificationActBookListBean.DataBean.ListBean item = mAdapterBook.getItem(position);

                Intent intent = new Intent(ClassificationActivity.this, BookDetailActivity.class);
                intent.putExtra("key_id", item.getId());
                startActivity(intent);

                umBookClick(item.getBookName(), item.getId(), item.getPressName());
            }
        });
        initRefresh();
    }

    /**
     * 请求左侧的所有分类书籍
     */
    private void loadLeft() {
        mPresenter.getBookAllClassesPre();
    }

    private void initRefresh() {
        mRefreshRight.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Schedules the spinner to close after 1500 ms, and the response callback also
                // closes it as soon as data arrives.
                mRefreshRight.finishRefresh(1500);
                pageIndex = 1;
                mPresenter.setPage(pageIndex);
                loadData();
            }
        });
        mRefreshRight.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mRefreshRight.finishLoadMore(1500);
                // Load-more stops when everything is loaded. With a total of 25 and 25 books
                // shown, it shows the no-more toast; with 20 shown, it asks for the next page.
                if (mListBook.size() >= totalList) {
                    refreshLayout.finishLoadMore();
                    showToast(getString(R.string.re_no_more_data));
                } else {
                    pageIndex++;
                    mPresenter.setPage(pageIndex);
                    loadData();
                }
            }
        });

    }

    private void loadData() {
        loadRightListData();
    }

    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_classification_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    List<BookAllClassesBean.DataBean> allClassesList = new ArrayList<>();
    List<BookAllClassesBean.DataBean.ChildrenBean> allClassesChildrenList = new ArrayList<>();


    @Override
    public void onGetBookAllClassesBeanSuccess(BookAllClassesBean bean) {
        // A non-200 code shows the server message and leaves the category list and its selection
        // unchanged.
        if (bean.getCode() != 200) {
            showToast(bean.getMsg());
            return;
        }
        allClassesList.clear();
        allClassesList.addAll(bean.getData());
        // An empty result selects nothing and sends no book list request.
        if (allClassesList.size() > 0) {
            BookAllClassesBean.DataBean dataBean = allClassesList.get(0);
            dataBean.setSelected(true);
            bookId = dataBean.getId();

            bookIdZC = bookId;
            // Posts the chip rebuild and the first book request to the UI thread, because both
            // update the chip adapter.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dealWithRightTop(0, dataBean.getId(), false);
                }
            });

        }
        mAdapterLeft.notifyDataSetChanged();
    }


    @Override
    public void onGetBookListFromClassesSuccess(ClassificationActBookListBean bean) {
        // Both indicators close first, so a failed response does not leave a spinner running.
        mRefreshRight.finishLoadMore();
        mRefreshRight.finishRefresh();
        if (bean.getCode() != 200) {
            showToast(bean.getMsg());
            // On failure a later page is rolled back, so the next load-more asks for the same page
            // again. For example, a failed page 3 puts pageIndex back to 2.
            if (pageIndex > 1) {
                pageIndex--;
                mPresenter.setPage(pageIndex);
            }
            return;
        }
        totalList = bean.getData().getTotal();
        // Page 1 replaces the list, and later pages append to it.
        if (pageIndex == 1) {
            mListBook.clear();
            mListBook.addAll(bean.getData().getList());
        } else {
            mListBook.addAll(bean.getData().getList());
        }
        // The empty layout is set only when no books are loaded after this response.
        if (mListBook.size() == 0) {
            mAdapterBook.setEmptyView(R.layout.empty_no_book_list_layout);
        }
        mAdapterBook.notifyDataSetChanged();
    }

    /**
     * Rebuilds the chip list for the left category at this position: a new selected "All" chip,
     * followed by that category's children. It then clears any other selected chip and requests
     * books for the current bookId, which callers set to the category id beforehand.
     */
    private void dealWithRightTop(int position, int id, boolean isSelected) {
        allClassesChildrenList.clear();
        BookAllClassesBean.DataBean.ChildrenBean allBook = new BookAllClassesBean.DataBean.ChildrenBean();
        allBook.setSelectRight(true);
        allBook.setClassesName(getString(R.string.re_all));
        allClassesChildrenList.add(allBook);
        // If the position is out of range or the category's children list is null, the exception
        // is logged and only the "All" chip remains.
        try {
            allClassesChildrenList.addAll(allClassesList.get(position).getChildren());
        } catch (Exception e) {
            LogUtils.e("右侧二级分类数据越界");
            e.printStackTrace();
        }

        //点击左边重置上面第一个选中状态
        List<BookAllClassesBean.DataBean.ChildrenBean> others = mAdapterHeader.getData();
        if (others.size() > 1) {
            // Starts at 1, so the "All" chip at index 0 keeps its selection. It only runs when
            // there is more than one chip.
            for (int i = 1; i < others.size(); i++) {
                if (others.get(i).isSelectRight()) {
                    others.get(i).setSelectRight(false);
                    break;
                }
            }
        }
        mAdapterHeader.notifyDataSetChanged();

        loadRightListData();
    }

    private void loadRightListData() {
        mPresenter.getBookListPre(bookId);
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Builds the analytics parameters for a book tap (press name, book id and name, a fixed source
     * page and level, and the child id) and sends them as one click event.
     */
    private void umBookClick(String bookName, int resId, String pressName) {
        Map<String, Object> params = new HashMap<>();
        try {
            params.put("Um_Key_Category", pressName);
            params.put("Um_Key_ResourceId", resId);
            params.put("Um_Key_Name", bookName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("Um_Key_SourcePage", "全部分类");
        params.put("Um_Key_UserID", childId);
        params.put("Um_Key_UserLevel", "1");
        UMHelper.getInstance().setEvent(this, "Um_Event_Click", params);
    }
}
