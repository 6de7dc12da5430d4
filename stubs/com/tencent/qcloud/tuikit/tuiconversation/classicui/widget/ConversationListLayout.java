// Stand-in for TUIKit's ConversationListLayout (com.tencent.qcloud.tuikit.tuiconversation.classicui.widget; TUIKit is
// not served here): a vertical list of the conversations.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;

public class ConversationListLayout extends RecyclerView {
    private ConversationListAdapter adapter;
    private OnConversationAdapterListener listener;

    public ConversationListLayout(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
    }

    void setConversationAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnConversationAdapterListener(listener);
        setAdapter(adapter);
    }

    public void setOnConversationAdapterListener(OnConversationAdapterListener listener) {
        this.listener = listener;
        if (adapter != null) {
            adapter.setOnConversationAdapterListener(listener);
        }
    }

    @Override
    public ConversationListAdapter getAdapter() {
        return adapter;
    }
}
