/*
 * Screen that shows one book list: a header with its cover, a title, the child's name and a list
 * of books, each of which opens BookDetailActivity when tapped. initView reads the intent extras
 * and builds the views, initData triggers the first load, and pull-to-refresh repeats the same
 * load. loadData picks the request by resourceId: a positive value calls
 * getBookLibsDetailFromMyLibsPre, anything else calls getBookLibsDetailFromHomePre with bookId.
 * The presenter answers through onBookLibsDetailSuccess, which replaces the whole list and sets
 * the header cover.
 */
package com.selvilia.ht_student.read.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelor.lib_network.bean.read.BookLibsDetailBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;
import com.selvilia.ht_student.base.helper.UMHelper;
import com.selvilia.ht_student.read.adapter.BookLibraryDetailActAdapter;
import com.selvilia.ht_student.read.itf.BookLibraryDetailActInterface;
import com.selvilia.ht_student.read.pre.BookLibraryDetailActPre;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookLibraryDetailAct extends BaseActivity<BookLibraryDetailActInterface, BookLibraryDetailActPre> implements BookLibraryDetailActInterface {

    /**
     * Intent extra keys read in initView; callers put their values under these names, and
     * KEY_IS_FROM_MY_LIB is also forwarded to BookDetailActivity.
     */
    public static final String KEY_KEY_BOOK_ID = "KEY_key_book_id";
    public static final String KEY_KEY_RESOURCE_ID = "KEY_key_resource_id";
    public static final String KEY_TITLE_N = "key_title_n";
    public static final String KEY_CHILD_NAME = "key_child_name";
    public static final String KEY_CHILD_ID = "key_child_id";
    public static final String KEY_IS_FROM_MY_LIB = "key_is_from_my_lib";
    private RecyclerView mRecycle;
    private SmartRefreshLayout mRefresh;
    private BookLibraryDetailActAdapter mAdapterBook;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, so the adapter
     * shows new data after notifyDataSetChanged without being handed a new list.
     */
    private List<BookLibsDetailBean.DataBean.BookListBean > mListBook = new ArrayList<>() ;
    private int pageIndex = 1;
    private String strTitle; //标题
    private String childName;
    private TextView tvName;
    private TextView tvTitle;
    private int childId;
    private int totalList;

    private ImageView ivHeaderBookCover;

    private int resourceId;
    private int bookId;
    private  boolean isFromMyLib;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_library_detail_layout;
    }

    @Override
    protected void initView() {
        isFromMyLib = getIntent().getBooleanExtra(KEY_IS_FROM_MY_LIB, false);
        strTitle = getIntent().getStringExtra(KEY_TITLE_N);
        childName = getIntent().getStringExtra(KEY_CHILD_NAME);
        // Defaults to 0 when absent; it is sent as the user id in the click analytics event.
        childId = getIntent().getIntExtra(KEY_CHILD_ID, 0);
        // Both ids default to -1 when absent; since loadData only tests resourceId > 0, a missing
        // resource id always sends the request with bookId.
        resourceId = getIntent().getIntExtra(KEY_KEY_RESOURCE_ID,-1);
        bookId = getIntent().getIntExtra(KEY_KEY_BOOK_ID,-1);
        mRecycle = fb(R.id.recycle_layout_book_library_detail_act);
        mRefresh = fb(R.id.refresh_book_library_detail_act);
        tvTitle= fb(R.id.tv_title_book_library_detail_act);
        tvName= fb(R.id.tv_nick_name_book_library_detail_act);
        tvName.setText(childName);
        tvTitle.setText(strTitle);
        initRecycle();
    }

    private void initRecycle() {
        mAdapterBook = new BookLibraryDetailActAdapter(mListBook);
        mRecycle.setLayoutManager(new LinearLayoutManager(this));
        // The header is inflated here so ivHeaderBookCover exists before any response arrives and
        // sets the cover.
        initReHeaderView();
        mAdapterBook.setNewInstance(mListBook);
        mRecycle.setAdapter(mAdapterBook);
        mAdapterBook.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BookLibsDetailBean.DataBean.BookListBean  bean = mAdapterBook.getItem(position);
                Intent intent = new Intent(BookLibraryDetailAct.this, BookDetailActivity.class);
                // The book id goes under the literal key key_id, and the origin flag is forwarded
                // unchanged.
                intent.putExtra("key_id", bean.getId());
                intent.putExtra(KEY_IS_FROM_MY_LIB, isFromMyLib);
                startActivity(intent);
                umBookClick(bean.getBookName(),bean.getId(),bean.getPressName());
            }
        });
        initRefresh();
    }

    private void initReHeaderView() {
        View view = View.inflate(this, R.layout.header_book_libraty_re_layout, null);
        ivHeaderBookCover = view.findViewById(R.id.iv_b_lib_top_view_header);
        mAdapterBook.addHeaderView(view);
    }

    private void initRefresh() {

        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh repeats the single request with no page number, so the whole list is
                // fetched again.
                loadData();
            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        // For example, resourceId 12 requests by resource id; a resourceId of 0 or -1 falls back
        // to bookId, which is itself -1 if that extra was missing too.
        if (resourceId > 0) {
            mPresenter.getBookLibsDetailFromMyLibsPre(resourceId);
        } else {
            mPresenter.getBookLibsDetailFromHomePre(bookId);
        }
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initSomeListener() {

        fb(R.id.iv_left_book_library_detail_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected BookLibraryDetailActPre createPresenter() {
        return new BookLibraryDetailActPre(this);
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
    public void onBookLibsDetailSuccess(BookLibsDetailBean o) {
        // The refresh spinner is stopped before the code check so it ends for failed codes as
        // well.
        mRefresh.finishRefresh();
        if (o.getCode() == 200) {
            tvTitle.setText(o.getData().getBookListName());
            // The cover field follows the same branch as loadData: the resource id path reads
            // bookListCover, the bookId path reads coverUrl.
            if (resourceId > 0) {
                ImageLoaderManager.getInstance().displayImage(ivHeaderBookCover, o.getData().getBookListCover());
            } else {
                ImageLoaderManager.getInstance().displayImage(ivHeaderBookCover, o.getData().getCoverUrl());
            }

            // Each response replaces the list rather than appending to it.
            mListBook.clear();
            mListBook.addAll(o.getData().getBookList());
            // The empty view is set only when the response held no books; notifyDataSetChanged
            // redraws in both cases.
            if (mListBook.size() == 0) {
                mAdapterBook.setEmptyView(R.layout.empty_no_book_list_layout);
            }
            mAdapterBook.notifyDataSetChanged();
        } else {
            // A non-200 code leaves the previous list and header untouched and only shows the
            // server message.
            showToast(o.getMsg());
        }
    }

    /**
     * Builds the analytics map for a book tap and sends it as Um_Event_Click through UMHelper; the
     * source page label is fixed for this screen and the user level is always the string 1.
     */
    private void umBookClick(String bookName, int id, String pressName) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("Um_Key_Category", pressName);
            map.put("Um_Key_ResourceId", id);
            map.put("Um_Key_Name", bookName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("Um_Key_SourcePage", "我的书单");
        map.put("Um_Key_UserID", childId);
        map.put("Um_Key_UserLevel", "1");
        UMHelper.getInstance().setEvent(this, "Um_Event_Click", map);
    }

}
