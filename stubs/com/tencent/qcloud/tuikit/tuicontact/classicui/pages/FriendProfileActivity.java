// Stand-in for TUIKit's friend profile page (com.tencent.qcloud.tuikit.tuicontact.classicui.pages; TUIKit is not
// served here): shows the friend passed as "content" (a ContactItemBean), remark else nickname.
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

public class FriendProfileActivity extends BaseLightActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContactItemBean friend = (ContactItemBean) getIntent().getSerializableExtra("content");
        TextView name = new TextView(this);
        if (friend != null) {
            name.setText(TextUtils.isEmpty(friend.getRemark()) ? friend.getNickName() : friend.getRemark());
        }
        setContentView(name);
    }
}
