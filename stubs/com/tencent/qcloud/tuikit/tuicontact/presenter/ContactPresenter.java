// Stand-in for TUIKit's ContactPresenter (com.tencent.qcloud.tuikit.tuicontact.presenter; TUIKit is not served here):
// loads the IM SDK stand-in's friends or joined groups into its list view.
package com.tencent.qcloud.tuikit.tuicontact.presenter;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.ContactListView;

import java.util.ArrayList;
import java.util.List;

public class ContactPresenter {
    private ContactListView contactListView;

    /** The SDK stand-in sends no friend events, so there is nothing to listen to. */
    public void setFriendListListener() {
    }

    public void setContactListView(ContactListView contactListView) {
        this.contactListView = contactListView;
    }

    public void loadDataSource(int dataSource) {
        // Any value other than GROUP_LIST loads the friend list in this stub, whereas TUIKit's
        // presenter loads a separate list for other data sources, such as the blacklist.
        if (dataSource == ContactListView.DataSource.GROUP_LIST) {
            V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
                @Override
                public void onSuccess(List<V2TIMGroupInfo> groups) {
                    List<ContactItemBean> list = new ArrayList<>();
                    for (V2TIMGroupInfo g : groups) {
                        list.add(new ContactItemBean().covertTIMGroupBaseInfo(g));
                    }
                    contactListView.onDataSourceChanged(list);
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        } else {
            V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
                @Override
                public void onSuccess(List<V2TIMFriendInfo> friends) {
                    List<ContactItemBean> list = new ArrayList<>();
                    for (V2TIMFriendInfo f : friends) {
                        ContactItemBean item = new ContactItemBean().covertTIMFriend(f);
                        item.setFriend(true);
                        list.add(item);
                    }
                    contactListView.onDataSourceChanged(list);
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        }
    }
}
