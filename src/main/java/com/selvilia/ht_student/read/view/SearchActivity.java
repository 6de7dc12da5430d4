/*
 * Book search screen: the user enters a title, matching books page into a list with refresh and
 * load-more, and up to ten recent terms are kept as history. Both the Enter key and a tap on a
 * history tag go through openSearchResult, which stores the term in content and triggers
 * autoRefresh; the refresh listener resets the page and loadData sends content to the presenter,
 * whose reply lands in onGetBookSearchSuccess. History lives in mHistoryContentList, which the
 * history adapter shares; getHistoryToSp fills it from SPUtils under "dl_search_history" as JSON,
 * and addHistoryContent edits it and writes it back. The title, child name and child id arrive as
 * intent extras.
 */
package com.selvilia.ht_student.read.view;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelor.lib_network.bean.read.BookSearchBean;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.helper.UMHelper;
import com.selvilia.ht_student.base.helper.dialog.DialogBtClickListener;
import com.selvilia.ht_student.base.helper.dialog.DialogHelper;
import com.selvilia.ht_student.base.ui.ClearEditText;
import com.selvilia.ht_student.read.adapter.SearchActBookAdapter;
import com.selvilia.ht_student.read.adapter.SearchContentAdapter;
import com.selvilia.ht_student.read.itf.SearchActInterface;
import com.selvilia.ht_student.read.pre.SearchActPre;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchActivity extends BaseActivity<SearchActInterface, SearchActPre> implements SearchActInterface {
    /**
     * Intent extra keys read in initView; callers put the title, child name and child id under
     * them.
     */
    public static final String KEY_TITLE_N = "key_title_n";
    public static final String KEY_CHILD_NAME = "key_child_name";
    public static final String KEY_CHILD_ID = "key_child_id";

    private SearchContentAdapter mHistoryAdapter;
    private RecyclerView mRecycle,mRecyclerHistory;
    private SmartRefreshLayout mRefresh;
    private TextView tvTitleHistoryDesc, tvShowNoSearchHistory;
    private ImageView ivCleanHistory;

    /**
     * Given to mHistoryAdapter through setNewInstance, so getHistoryToSp and the adapter edits all
     * change this one list.
     */
    private List<String> mHistoryContentList  = new ArrayList<>();
    private SearchActBookAdapter mAdapterBook;
    private List<BookSearchBean.DataBean.ListBean> mListBook  = new ArrayList<>();
    private int pageIndex=1;

    /**
     * content holds the term last passed to openSearchResult; loadData searches with it, not with
     * whatever the box holds now.
     */
    private String strTitle,content ,childName;
    /**
     * totalList is the server's result total from the last successful response.
     */
    private int childId,totalList;
    private ClearEditText etSearch;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_layout;
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initView() {
        strTitle = getIntent().getStringExtra(KEY_TITLE_N);
        childName = getIntent().getStringExtra(KEY_CHILD_NAME);
        // childId is 0 when the extra is missing; it is only sent as the user id in click and
        // search events.
        childId = getIntent().getIntExtra(KEY_CHILD_ID, 0);

        mRecycle = (RecyclerView) fb(R.id.recycle_layout_search_list_act);
        mRefresh = (SmartRefreshLayout) fb(R.id.refresh_search_list_act);
        tvShowNoSearchHistory = (TextView) fb(R.id.tv_show_no_search_history);

        mRecyclerHistory = (RecyclerView) fb(R.id.recycle_s_his_act);
        etSearch = (ClearEditText) fb(R.id.et_search_act_h);

        tvTitleHistoryDesc = (TextView) fb(R.id.tv_title_s_desc);
        ivCleanHistory = (ImageView) fb(R.id.iv_delete_s_history_act);

        // Focuses the search box and asks for the soft keyboard as soon as the screen opens.
        showSoftInputFromWindow(this,etSearch);

        initHistoryRecycle();
        initResultRecycle();
    }

    private void initResultRecycle() {
        mAdapterBook = new SearchActBookAdapter(mListBook);
        mRecycle.setLayoutManager(new LinearLayoutManager(SearchActivity.this));
        // The adapter gets mListBook itself, so onGetBookSearchSuccess edits that list and only
        // has to notify.
        mAdapterBook.setNewInstance(mListBook);
        mRecycle.setAdapter(mAdapterBook);

        mAdapterBook.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                BookSearchBean.DataBean.ListBean item = mAdapterBook.getItem(i);
                Intent intent = new Intent(SearchActivity.this, BookDetailActivity.class);
                intent.putExtra("key_id",item.getId());
                startActivity(intent);

                umBookClick(item.getBookName(),item.getId(),item.getPressName());
            }
        });

        initRefresh();
    }

    @Override
    protected SearchActPre createPresenter() {
        return new SearchActPre(SearchActivity.this);
    }


    @Override
    protected void initData() {
        getHistoryToSp();
    }

    private void initRefresh() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page is reset and passed to the presenter before loadData so each new search
                // starts at page 1.
                pageIndex=1;
                mPresenter.setPage(pageIndex);
                loadData();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With a total of 40 and 40 books held, this shows a toast and sends no request.
                if (mListBook.size()>=totalList){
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
        // With no term there is no request; the refresh animation is ended so it does not keep
        // spinning.
        if (TextUtils.isEmpty(content)){
            showToast2(getString(R.string.re_please_input_book_name));
            mRefresh.finishRefresh();
            return;
        }
        mPresenter.getBookListPre(content);
    }

    @Override
    protected void initSomeListener() {
        fb(R.id.tv_cancel_s_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        fb(R.id.iv_delete_s_history_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //清空历史内容
                showCLearHistoryContent();
            }
        });

        // Enter on key-down validates the text, reports the search, shows results, records history
        // and hides the keyboard.
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            /**
             * @param v       控件的视图
             * @param keyCode 键码
             * @param event   事件
             * @return 是否监听了事件
             */
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                /*
                 * 验证回车键按下
                 */
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    //获取输入框内容
                    String inputStr = String.valueOf(etSearch.getText()).trim();

                    // Returning false leaves the key event unhandled, so the box still gets its
                    // default handling.
                    if (TextUtils.isEmpty(inputStr)){
                        showToast(getString(R.string.re_please_input_book_name));
                        return false;
                    }

                    //UM
                    Map<String, Object> map = new HashMap<>();
                    // The search-click event uses the trimmed input, the child id and a fixed
                    // level of "1", and is sent before the search starts.
                    try {
                        map.put("Um_Key_SearchPorta",inputStr);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    map.put("Um_Key_SourcePage","书本搜索点击");
                    map.put("Um_Key_UserID",childId);
                    map.put("Um_Key_UserLevel","1");

                    UMHelper.getInstance().setEvent(SearchActivity.this,"Um_Event_SearchClick",map);
                    //显示搜索结果
                    openSearchResult(inputStr);
                    //添加历史记录
                    addHistoryContent(inputStr);
                    //隐藏虚拟键盘
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                }
                // The listener never consumes a key, whether Enter or not.
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                // s is the text before the edit: if it was empty the result list is hidden,
                // otherwise the history panel comes back and the results are hidden. Typing over a
                // finished search therefore swaps back to history.
                if (TextUtils.isEmpty(s)){
                    mRefresh.setVisibility(View.GONE);
                }else {
                    showHistory();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The no-history text is made INVISIBLE rather than GONE, so it keeps its layout space.
     */
    private void hideHistory(){
        mRecyclerHistory.setVisibility(View.GONE);
        tvTitleHistoryDesc.setVisibility(View.GONE);
        ivCleanHistory.setVisibility(View.GONE);
        tvShowNoSearchHistory.setVisibility(View.INVISIBLE);
    }

    private void showHistory(){
        mRecyclerHistory.setVisibility(View.VISIBLE);
        tvTitleHistoryDesc.setVisibility(View.VISIBLE);
        ivCleanHistory.setVisibility(View.VISIBLE);

        // History and results share the screen, so showing history always hides the result list.
        mRefresh.setVisibility(View.GONE);

        if (mHistoryContentList.size()==0){
            tvShowNoSearchHistory.setVisibility(View.VISIBLE);
        }else {
            tvShowNoSearchHistory.setVisibility(View.INVISIBLE);
        }
    }



    @Override
    public void showLoading(String description) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onGetBookSearchSuccess(BookSearchBean bean) {
        mRefresh.finishLoadMore();
        mRefresh.finishRefresh();

        // A failed page rolls back the index that load-more increased, so the same page is asked
        // for again next time; page 1 stays 1.
        if (bean.getCode()!=200){
            if (pageIndex>1){
                pageIndex--;
            }
            showToast(bean.getMsg());
            return;
        }

        // History is hidden only on success, so after an error the screen stays as it was.
        hideHistory();

        totalList = bean.getData().getTotal();

        // Page 1 replaces the results; later pages are appended to mListBook.
        if (pageIndex==1){//刷新 or 第一次加载
            mListBook.clear();
            mListBook.addAll(bean.getData().getList());
        }else {//加载更多
            mListBook.addAll(bean.getData().getList());
        }

        if (mListBook.size()==0){
            mAdapterBook.setEmptyView(R.layout.empty_no_book_list_layout);
        }
        mAdapterBook.notifyDataSetChanged();
        mRecyclerHistory.setVisibility(View.GONE);

        //UM
        Map<String, Object> map = new HashMap<>();
        // A search-success event with the current term is reported after every successful page,
        // load-more included.
        try {
            map.put("Um_Key_SearchPorta",content);
        }catch (Exception e){
            e.printStackTrace();
        }
        map.put("Um_Key_SourcePage","书本搜索");
        map.put("Um_Key_UserID",childId);
        map.put("Um_Key_UserLevel","1");

        UMHelper.getInstance().setEvent(this,"Um_Event_SearchSuc",map);

    }

    /**
     * 显示虚拟键盘
     */
    private void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    private void initHistoryRecycle() {
        // Row direction with wrapping lays history terms out as tags that flow onto new lines.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);

        // Created empty, then bound to mHistoryContentList through setNewInstance so the adapter
        // and the field share one list.
        mHistoryAdapter = new SearchContentAdapter(null);
        mRecyclerHistory.setLayoutManager(manager);

        mHistoryContentList.clear();

        mHistoryAdapter.setNewInstance(mHistoryContentList);
        mRecyclerHistory.setAdapter(mHistoryAdapter);

        mHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                String item = mHistoryAdapter.getItem(i);
                // A history tap runs the search but does not call addHistoryContent, so the tapped
                // term keeps its place in the list.
                openSearchResult(item);
            }
        });
    }

    private void openSearchResult(String item) {
        // content is set before autoRefresh so the refresh listener's loadData sends the new term.
        content=item;
        etSearch.setText(item);

        mRefresh.autoRefresh();
        // setText fires the text watcher, which can hide mRefresh; making it visible after that
        // call keeps the results shown.
        mRefresh.setVisibility(View.VISIBLE);
    }


    private void showCLearHistoryContent() {
        // With nothing to clear, a toast is shown instead of the confirm dialog.
        if (mHistoryContentList.size()==0){
            showToast2(getString(R.string.re_no_historical_data));
            return;
        }
        DialogHelper.showCommonDialog(this, getString(R.string.re_mack_sure_delet_all), new DialogBtClickListener() {
            @Override
            public void onRightClick() {
                cleanHistoryContent();
            }
        });
    }

    private void cleanHistoryContent() {
        mHistoryContentList.clear();
        // Overwrites the saved history as well, so it stays cleared on the next launch.
        SPUtils.getInstance().put("dl_search_history","");
        mHistoryAdapter.notifyDataSetChanged();
        // The history header and the no-history text stay visible after clearing.
        tvTitleHistoryDesc.setVisibility(View.VISIBLE);
        ivCleanHistory.setVisibility(View.VISIBLE);
        tvShowNoSearchHistory.setVisibility(View.VISIBLE);
    }

    private void addHistoryContent(String content) {
        if (TextUtils.isEmpty(content)){
            return;
        }
        // The list changes run 10 ms later on the UI thread, after openSearchResult has started
        // the search.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                // Removing an equal entry first moves a repeated term to the front instead of
                // listing it twice.
                for (int i = 0; i < mHistoryAdapter.getData().size(); i++) {
                    if (content.equals(mHistoryAdapter.getData().get(i))) {
                        mHistoryAdapter.removeAt(i);
                    }
                }
                // Keeps at most ten terms: with ten left after the duplicate check, the last and
                // oldest is dropped, so after the insert there are still ten.
                if (mHistoryAdapter.getData().size() == 10) {
                    mHistoryAdapter.removeAt(mHistoryAdapter.getData().size() - 1);
                }
                // New terms go to position 0, so the list runs newest first.
                mHistoryAdapter.addData(0, content);

                if (tvTitleHistoryDesc.getVisibility() == View.GONE) {
                    tvTitleHistoryDesc.setVisibility(View.VISIBLE);
                    ivCleanHistory.setVisibility(View.VISIBLE);
                    mRecyclerHistory.setVisibility(View.VISIBLE);
                }

                // Saved after each change, so the stored JSON always matches the list on screen.
                saveHistoryToSp();
            }
        },10);
    }

    private void saveHistoryToSp() {
        // HistoryBean wraps the adapter's list for Gson, and getHistoryToSp reads the same shape
        // back.
        HistoryBean bean = new HistoryBean();
        bean.setmList(mHistoryAdapter.getData());
        bean.setKey("1");

        String historyJson = GsonUtils.toJson(bean);

        SPUtils.getInstance().put("dl_search_history",historyJson );
    }

    private void getHistoryToSp() {
        String historyJson = SPUtils.getInstance().getString("dl_search_history");

        // If parsing throws, bean stays null and the history starts out empty.
        HistoryBean bean=null;
        try {
            bean = GsonUtils.fromJson(historyJson, HistoryBean.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        mHistoryContentList.clear();

        if (bean!=null){
            mHistoryContentList.addAll(bean.getmList());
        }

        if (mHistoryContentList.size()>0){
            tvTitleHistoryDesc.setVisibility(View.VISIBLE);
            ivCleanHistory.setVisibility(View.VISIBLE);
            mRecyclerHistory.setVisibility(View.VISIBLE);
            tvShowNoSearchHistory.setVisibility(View.INVISIBLE);
        }else {
            tvShowNoSearchHistory.setVisibility(View.VISIBLE);
        }

        // getHistoryToSp uses mHistoryAdapter, so it depends on initView having run
        // initHistoryRecycle first.
        mHistoryAdapter.notifyDataSetChanged();
    }



    private class HistoryBean{
        String key;
        List<String> mList;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public List<String> getmList() {
            return mList;
        }

        public void setmList(List<String> mList) {
            this.mList = mList;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reports a book click through UMHelper with the book fields, the child id as user id and a
     * fixed level of "1".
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
        map.put("Um_Key_SourcePage","书本搜索");
        map.put("Um_Key_UserID",childId);
        map.put("Um_Key_UserLevel","1");

        UMHelper.getInstance().setEvent(this,"Um_Event_Click",map);
    }
}
