/*
 * Searches the user's friends or joined groups locally. On start it loads one of the two lists
 * from the IM SDK into mListData, chosen by the KEY_TIP intent extra. Each edit of the search box
 * filters that cached list into mList, which the adapter displays. Tapping a result opens a group
 * chat or a friend's profile and then closes the screen; the cancel control either finishes on an
 * empty box or clears the search.
 */
package com.selvilia.ht_student.chat;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.DLBaseActivity;
import com.selvilia.ht_student.base.ui.ClearEditText;
import com.selvilia.ht_student.chat.adapter.ContactSearchAdapter;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuicontact.TUIContactService;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.FriendProfileActivity;
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils;
import com.tencent.qcloud.tuikit.tuicontact.util.TUIContactLog;

import java.util.ArrayList;
import java.util.List;

public class ContactSearchActivity extends DLBaseActivity {

    private RecyclerView mRecycle;
    private ContactSearchAdapter mAdapter;
    private ClearEditText etSearch;
    private TextView tvEmpty,tvTip;
    /**
     * Current search hits. The adapter holds this same list instance, so filling or clearing it
     * and then calling notifyDataSetChanged updates the view.
     */
    private List<ContactItemBean> mList = new ArrayList<>();
    private List<ContactItemBean> mListGroup = new ArrayList<>();
    private List<ContactItemBean> mListFriend = new ArrayList<>();
    /**
     * Full list loaded from the SDK that each search filters. It stays empty until the
     * asynchronous load succeeds, so typing before then finds nothing.
     */
    private List<ContactItemBean> mListData = new ArrayList<>();//是群聊/好友列表
    private View line1;
    public static final String KEY_CONTACT_STRING = "key_contact_string";
    public static final String KEY_TIP = "key_contact_tip";
    /**
     * The KEY_TIP value that selects group mode; any other value, including the -1 default when
     * the extra is missing, means friends.
     */
    public static final int TAG_GROUP = 0x02;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_search_layout;
    }

    @Override
    protected void initTopBar() {

    }

      private int type = -1;

    @Override
    protected void initView() {
        etSearch = (ClearEditText) fb(R.id.et_search_content);
        tvEmpty = (TextView) fb(R.id.tv_search_empty);
        tvTip = (TextView) fb(R.id.tv_search_tip);
        line1 = fb(R.id.line_search_top);
        mRecycle = (RecyclerView) fb(R.id.recycle_search_contact_act);
        type = getIntent().getIntExtra(KEY_TIP, -1);
        mAdapter = new ContactSearchAdapter(null);
        mRecycle.setLayoutManager(new LinearLayoutManager(this));
        mRecycle.setAdapter(mAdapter);
        // setNewInstance hands mList itself to the adapter; the in-place edits in onSearch and the
        // cancel handler depend on that shared reference.
        mAdapter.setNewInstance(mList);
        etSearch.requestFocus();

        initData();
    }

    private void initData(){
        if(type==TAG_GROUP){
            loadGroupListData();

        }else {
            loadFriendsListData();
        }
    }

    private void loadFriendsListData(){
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> friendInfoList) {

                List<ContactItemBean> contactItemBeans = new ArrayList<>();
                // Each friend becomes a ContactItemBean flagged as a friend. The cache is replaced
                // as a whole only on success, and an error leaves it as it was.
                for (V2TIMFriendInfo friendInfo : friendInfoList) {
                    ContactItemBean item = new ContactItemBean();
                    item.setFriend(true);
                    item.covertTIMFriend(friendInfo);
                    contactItemBeans.add(item);
                }
                mListData.clear();
                mListData.addAll(contactItemBeans);
            }

            @Override
            public void onError(int code, String desc) {

            }

        });
    }

    private void loadGroupListData(){
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> v2TIMGroupInfoList) {
                // An empty result is only logged; the cache is still replaced, in that case with
                // an empty list.
                if (v2TIMGroupInfoList.size() == 0) {
                    TUIContactLog.i("TAG", "getGroupList success but no data");
                }
                List<ContactItemBean> contactList = new ArrayList<>();
                for (V2TIMGroupInfo v2TIMGroupInfo : v2TIMGroupInfoList) {
                    ContactItemBean contactItemBean = new ContactItemBean();
                    contactItemBean.covertTIMGroupBaseInfo(v2TIMGroupInfo);
                    contactList.add(contactItemBean);
                }
                mListData.clear();
                mListData.addAll(contactList);
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }


    private boolean isGroup(){
        return type == TAG_GROUP;
    }

    @Override
    protected void initSomeListener() {
        fb(R.id.tv_search_contact_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // With an empty box the first tap finishes the screen. setText("") below fires
                    // afterTextChanged, but onSearch ignores empty text, so the explicit clear of
                    // mList is what empties the results.
                    if(TextUtils.isEmpty(String.valueOf(etSearch.getText()).trim()))
                        finish();
                }catch (Exception e){ e.printStackTrace(); }
                etSearch.setText("");
                tvEmpty.setVisibility(View.VISIBLE);
                tvTip.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
                hideSoftInput();
                mList.clear();
                mAdapter.notifyDataSetChanged();
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Every edit triggers a full rescan with the trimmed query.
                    String str = String.valueOf(editable).trim();
                    onSearch(str);
                }catch (Exception e){ e.printStackTrace(); }

            }
        });


        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ContactItemBean bean = mAdapter.getItem(position);

                if(type == TAG_GROUP){
                    // The chat title prefers the remark, then the nickname, then the group ID.
                    // Example: an empty remark and a set nickname give the nickname.
                    String str = bean.getId();
                    if(!TextUtils.isEmpty(bean.getRemark())){
                        str = bean.getRemark();
                    }else if(!TextUtils.isEmpty(bean.getNickName())){
                        str = bean.getNickName();
                    }
                    ContactStartChatUtils.startChatActivity(bean.getId(),TAG_GROUP,str,bean.getGroupType());
                }else {
                    // The profile opens from the application context, so NEW_TASK is needed, and
                    // the whole bean travels as the "content" extra.
                    Intent in = new Intent(TUIContactService.getAppContext(), FriendProfileActivity.class);
                    in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    in.putExtra("content",bean);
                    TUIContactService.getAppContext().startActivity(in);
                }
                // The search screen closes after either branch.
                finish();
            }
        });
    }

    //按备注或昵称在已加载的列表中筛选
    private void onSearch(String content){
        // An empty query returns early and leaves the previous results and views untouched.
        if(TextUtils.isEmpty(content)) return;
        mList.clear();
        for(int i=0;i<mListData.size();i++){
            // The remark is tested first and the nickname only if the remark fails, so an item is
            // added at most once. The test is a case-sensitive substring match, for example "an"
            // matches "Dan" but not "AN".
            if(!TextUtils.isEmpty(mListData.get(i).getRemark()) && mListData.get(i).getRemark().contains(content)){
                mList.add(mListData.get(i));
            }else if(!TextUtils.isEmpty(mListData.get(i).getNickName()) && mListData.get(i).getNickName().contains(content)){
                mList.add(mListData.get(i));
            }
        }

        // With hits, the header shows the class-group or my-friends label by mode and the divider
        // appears; with none, the empty view returns.
        if(mList.size()>0){
            tvEmpty.setVisibility(View.GONE);
            tvTip.setText(getString(isGroup()?R.string.class_group:R.string.my_friends));
            tvTip.setVisibility(View.VISIBLE);
            line1.setVisibility(View.VISIBLE);
        }else {
            tvEmpty.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
        }
        LogUtils.json("搜索的结果",mList);
        mAdapter.notifyDataSetChanged();
    }

}
