// Stand-in for TUIKit's contact page (com.tencent.qcloud.tuikit.tuicontact.classicui.pages; TUIKit is not served
// here): the IM SDK stand-in's friends; tapping one opens its profile (FriendProfileActivity, "content").
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.ContactListView;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;

public class TUIContactFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ContactListView listView = new ContactListView(inflater.getContext());
        ContactPresenter presenter = new ContactPresenter();
        presenter.setContactListView(listView);
        listView.setPresenter(presenter);
        listView.setOnItemClickListener((position, contact) -> {
            Intent intent = new Intent(getActivity(), FriendProfileActivity.class);
            intent.putExtra("content", contact);
            startActivity(intent);
        });
        // CONTACT_LIST takes the presenter's friend branch, so this page lists friends only, while
        // TUIKit's contact page also shows entry rows for new friends, group chats and the
        // blacklist above them.
        listView.loadDataSource(ContactListView.DataSource.CONTACT_LIST);
        return listView;
    }
}
