// Stand-in for TUIKit's one-to-one chat page (com.tencent.qcloud.tuikit.tuichat.classicui.page; TUIKit is not served
// here): shows the chat's name.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;

public class TUIC2CChatActivity extends BaseLightActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("chatName"));
        setContentView(title);
    }
}
