/*
 * Shows the user's group list in a ContactListView and opens a group chat when a row is tapped.
 * Each onResume calls loadDataSource, which builds a new ContactPresenter, links it and the list
 * view to each other, sets the empty-list tip and asks the view to load with argument 3. Finished
 * loads come back through onLoadedSuccess and are appended to mData. The search box starts
 * ContactSearchActivity with key_contact_tip set to 2.
 */
package com.selvilia.ht_student.chat;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.DLBaseActivity;
import com.tencent.qcloud.tuikit.tuicontact.TUIContactService;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.ContactListView;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;

import java.util.ArrayList;
import java.util.List;

public class GroupContactListActivity extends DLBaseActivity implements ContactListView.ContactDataLoadedListener {

    private ContactListView mListView;
    private ContactPresenter presenter;
    private final List<ContactItemBean> mData = new ArrayList<>();

    @Override
    protected void initTopBar() {
    }

    @Override
    protected void initView() {
        init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_contact_list_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the list is loaded again whenever the
        // screen returns to the foreground.
        loadDataSource();
    }

    @Override
    protected void initSomeListener() {

        fb(R.id.box_search_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent starter = new Intent(TUIContactService.getAppContext(), ContactSearchActivity.class);
                starter.putExtra("key_contact_tip", 2);
                // Needed because the start goes through the application context rather than this
                // activity, and Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity
                // from a non-activity context.
                starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TUIContactService.getAppContext().startActivity(starter);
            }
        });
    }

    private void init() {
        fb(R.id.iv_left_group_contact_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mListView = (ContactListView) findViewById(R.id.group_list);
        mListView.setOnItemClickListener(new ContactListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ContactItemBean contact) {
                // The title falls back in the order remark, nickname, ID: an empty remark with
                // nickname "Math" gives "Math", and both empty gives the ID.
                String name = contact.getId();
                if (!TextUtils.isEmpty(contact.getRemark())) {
                    name = contact.getRemark();
                } else if (!TextUtils.isEmpty(contact.getNickName())) {
                    name = contact.getNickName();
                }
                ContactStartChatUtils.startChatActivity(contact.getId(), 2, name, contact.getGroupType());
            }
        });
        mListView.setContactDataLoadedListener(this::onLoadedSuccess);
    }

    public void loadDataSource() {
        presenter = new ContactPresenter();
        presenter.setFriendListListener();
        mListView.setIsGroupList(true);
        // View and presenter are linked both ways before loadDataSource(3). mListView must already
        // be set by init, or these calls throw NullPointerException.
        mListView.setPresenter(presenter);
        mListView.setNotFoundTip(getString(R.string.contact_no_group));
        presenter.setContactListView(mListView);
        mListView.loadDataSource(3);
    }


    @Override
    public void onLoadedSuccess(List<ContactItemBean> dataSource) {
        mData.addAll(dataSource);
    }

}
