/*
 * Shows a searchable list of chat messages for one conversation, identified by the chat type, peer
 * account and optional group id from the launching Intent. Each non-empty edit of the search box
 * resets paging and requests page 1 through OKNetHelper. Pulling up to load more requests the next
 * page until the list holds as many rows as the server's reported total. strKey and page hold the
 * current query, and each response is checked against the keyword and page it was sent for, so
 * late answers to an older query are dropped. Tapping a row opens ChatHistoryActivity with that
 * row's atPage value.
 */
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages2;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelor.lib_network.bean.im.IMChatSearchBean;
import com.pelbelor.lib_network.param.im.SearchChatMsgParam;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.selvilia.ht_student.base.helper.net.OKNetHelper;
import com.tencent.qcloud.tuikit.tuichat.net.RequestChatHistoryMsgInterface;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.TUIContactService;
import com.tencent.qcloud.tuikit.tuicontact.adapter.ChatHistorySearchAdapter;
import com.tencent.qcloud.tuikit.tuicontact.bean.ChatHistorySearchBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天记录搜索页面
 */
public class ChatHistorySearchActivity extends BaseLightActivity {
    private EditText etSearch;
    private TextView tvEmpty;
    // 分类
    private TextView tvTip;
    // 分割线
    private View line1;
    // 列表
    private RecyclerView mRecycle;
    private ChatHistorySearchAdapter mAdapter;
    /**
     * Rows shown by the adapter, which is handed this same list in initView. It is changed in
     * place and followed by notifyDataSetChanged rather than replaced.
     */
    private List<IMChatSearchBean.DataDTO.ListDTO> mList = new ArrayList<>();
    private List<ChatHistorySearchBean> mListGroup = new ArrayList<>();
    private List<ChatHistorySearchBean> mListFriend = new ArrayList<>();
    private List<ChatHistorySearchBean> mListData = new ArrayList<>();
    private int type = -1;

    /**
     * Keyword of the most recent non-empty search. It is null after cancel, so any response still
     * in flight fails the key check in getData's callbacks.
     */
    private String strKey;

    private String json = "{\"code\":200,\"msg\":\"请求成功\",\"data\":{\"total\":2,\"list\":[{\"fromAccount\":\"TXkRiwG7tpH6q\",\"fromName\":\"test3\",\"fromAvatar\":\"https://www.app.example/favicon.ico\",\"toAccount\":\"\",\"toName\":null,\"toAvatar\":null,\"chatType\":\"GROUP\",\"groupId\":\"@TGS#2J67WORM3\",\"msgRandom\":0,\"msgSeq\":59,\"createTime\":1683250999000,\"updateTime\":null,\"msgTimestamp\":1683191081,\"msgBody\":[{\"MsgContent\":{\"Text\":\"葛根\"},\"MsgType\":\"TIMTextElem\"}],\"msgBodyText\":\"葛根\",\"atPage\":3,\"pageSize\":10},{\"fromAccount\":\"TXOaTzbMigAUv\",\"fromName\":\"test2\",\"fromAvatar\":\"https://www.app.example/favicon.ico\",\"toAccount\":\"\",\"toName\":null,\"toAvatar\":null,\"chatType\":\"GROUP\",\"groupId\":\"@TGS#2J67WORM3\",\"msgRandom\":0,\"msgSeq\":27,\"createTime\":1682574352000,\"updateTime\":null,\"msgTimestamp\":1682560459,\"msgBody\":[{\"MsgContent\":{\"Text\":\"ui和日服葛入眼\"},\"MsgType\":\"TIMTextElem\"}],\"msgBodyText\":\"ui和日服葛入眼\",\"atPage\":2,\"pageSize\":10}],\"pageNum\":1,\"pageSize\":2,\"size\":2,\"startRow\":0,\"endRow\":1,\"pages\":1,\"prePage\":0,\"nextPage\":0,\"isFirstPage\":true,\"isLastPage\":true,\"hasPreviousPage\":false,\"hasNextPage\":false,\"navigatePages\":8,\"navigatepageNums\":[1],\"navigateFirstPage\":1,\"navigateLastPage\":1}}";

    /**
     * Intent extra keys read in initView; the item click handler writes the same literal strings
     * when it launches ChatHistoryActivity.
     */
    public static final String KEY_TIP = "key_contact_tip";

    public static String C2C = "C2C";
    public static String Group = "Group";
    /**
     * 1-based page number sent with each request. onSearch and cancel reset it to 1, and load more
     * raises it.
     */
    private int page = 1;
    public static final String KEY_TO_ID = "key_to_id";
    public static final String KEY_GROUP_ID = "key_group_id";
    public static final String KEY_CHAT_TYPE = "key_chat_type";
    public static final String KEY_GROUP_NAME = "key_group_name";
    private String mId;
    private String mGroupName;
    private String mGroupId;
    private String chatType;
    private SmartRefreshLayout mRefresh;
    /**
     * Total match count from the last successful response. It is zero before any success, so with
     * an empty list 0 >= 0 and load more only shows the no-more-data toast.
     */
    private int totalList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_history_search_layout);
        initView();
        initClick();
        initData();
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: the server reported 12 and 10 rows are loaded, so 10 < 12 and page 2 is
                // requested. After it adds 2 rows, 12 >= 12 and further pulls only show the toast.
                if (mList.size() >= totalList) {
                    ToastUtil.toastShortMessage(getString(R.string.no_more_data));
                    // The refresh layout stays in its loading state until finishLoadMore, so every
                    // path here and in the request callbacks calls it.
                    mRefresh.finishLoadMore();
                } else {
                    // getData reads the page field, so it must be advanced before the call. A
                    // failed request moves it back.
                    page += 1;
                    getData(strKey);
                }
            }
        });
    }

    /**
     * Builds the search request from the Intent values and the current page, then sends it
     * asynchronously. Copying page into reqPage lets the callbacks tell whether a newer key or
     * page has been requested since.
     */
    private void getData(String key) {

        SearchChatMsgParam param = new SearchChatMsgParam();
        param.setChatType(chatType);
        // Group id is sent only when one was passed in, so one-to-one searches omit it.
        if (!TextUtils.isEmpty(mGroupId)) {
            param.setGroupId(mGroupId);
        }
        param.setKeyword(key);
        param.setToAccount(mId);
        param.setPage(page);
        final int reqPage = page;

        OKNetHelper.getInstance().requestChatHistoryMsg(param, new RequestChatHistoryMsgInterface() {
            @Override
            public void onSuccess(IMChatSearchBean bean) {
                // Runs before the staleness check so that a stale reply still ends the load-more
                // spinner.
                mRefresh.finishLoadMore();
                // Example: the user types "ab" and then "abc". If the reply for "ab" arrives after
                // strKey became "abc", it returns here and touches neither the rows nor page.
                if (!TextUtils.equals(key, strKey) || reqPage != page) {
                    return;
                }
                if (bean.getCode() != 200) {
                    ToastUtil.toastShortMessage(bean.getMsg());
                    // Undoes the load-more increment so the next pull retries the same page; page
                    // 1 is never lowered.
                    if (page > 1) {
                        page -= 1;
                    }
                } else {
                    // Page 1 replaces the list, and later pages append to it.
                    if (page == 1) {
                        mList.clear();
                    }
                    totalList = bean.getData().getTotal();
                    mList.addAll(bean.getData().getList());
                    mAdapter.notifyDataSetChanged();
                }
                // The empty hint follows the list size after every current response, including an
                // error reply, which leaves the rows as they were.
                if (mList.size() > 0) {
                    tvEmpty.setVisibility(View.GONE);
                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure() {
                mRefresh.finishLoadMore();
                // Same rollback as the error branch in onSuccess, applied only when this failure
                // belongs to the current key and page.
                if (TextUtils.equals(key, strKey) && reqPage == page && page > 1) {
                    page -= 1;
                }
            }
        });

    }

    /**
     * Reads the conversation identity from the Intent and binds the views. The adapter is created
     * empty and then given mList itself, which is why the rest of the class mutates mList
     * directly.
     */
    private void initView() {
        mRefresh = findViewById(R.id.refresh_chat_history_search);
        mId = getIntent().getStringExtra(KEY_TO_ID);
        mGroupId = getIntent().getStringExtra(KEY_GROUP_ID);
        chatType = getIntent().getStringExtra(KEY_CHAT_TYPE);
        mGroupName = getIntent().getStringExtra(KEY_GROUP_NAME);
        Log.i("测试 群名称：",mGroupName+"1");
        etSearch = findViewById(R.id.et_search_content);
        tvEmpty = findViewById(R.id.tv_search_empty);
        tvTip = findViewById(R.id.tv_search_tip);
        line1 = findViewById(R.id.line_search_top);
        mRecycle = findViewById(R.id.recycle_search_contact_act);

        type = getIntent().getIntExtra(KEY_TIP, -1);
        mAdapter = new ChatHistorySearchAdapter(null);
        mRecycle.setLayoutManager(new LinearLayoutManager(this));
        mRecycle.setAdapter(mAdapter);
        mAdapter.setNewInstance(mList);
        etSearch.requestFocus();

    }

    private void initClick() {
        // Cancel: with an empty box it calls finish(). It then clears the keyword and results and
        // resets paging, so a later search starts from page 1.
        findViewById(R.id.tv_search_contact_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (TextUtils.isEmpty(String.valueOf(etSearch.getText()).trim())) {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Setting empty text fires afterTextChanged with "", which onSearch ignores, so no
                // request goes out here.
                etSearch.setText("");
                tvEmpty.setVisibility(View.VISIBLE);
                tvTip.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
                hideSoftInput();
                // A null strKey makes callbacks of requests still in flight fail the key check, so
                // they cannot refill the cleared list.
                strKey = null;
                page = 1;
                totalList = 0;
                mList.clear();
                mAdapter.notifyDataSetChanged();
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Every edit sends a request for the trimmed text, and responses for an
                    // older text are ignored.
                    String key = String.valueOf(editable).trim();
                    onSearch(key);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Starts the history screen from the application context, which needs
                // FLAG_ACTIVITY_NEW_TASK. It passes the tapped row's atPage under key_at_page
                // along with the conversation values.
                Intent intent = new Intent(TUIContactService.getAppContext(), ChatHistoryActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("key_group_id", mGroupId);
                intent.putExtra("key_chat_type", chatType);
                intent.putExtra("key_to_id", mId);
                intent.putExtra("key_at_page", mAdapter.getItem(position).getAtPage());
                intent.putExtra("key_name", mGroupName);
                TUIContactService.getAppContext().startActivity(intent);

            }
        });

    }

    private void initData() {

    }

    /**
     * Keys that are empty after trimming are ignored, and strKey, page and the list keep their
     * previous state. Example: clearing the box or typing only spaces sends nothing and leaves the
     * old results shown.
     */
    private void onSearch(String key) {
        if (!TextUtils.isEmpty(key)) {
            strKey=key;
            // a new keyword starts again from the first page
            page = 1;
            getData(key);
        }
    }


}
