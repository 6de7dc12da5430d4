// Stand-in for TUIKit's ConversationLayout (com.tencent.qcloud.tuikit.tuiconversation.classicui.widget; TUIKit is not
// served here): the conversation list, filled by its presenter from the IM SDK stand-in. Nothing is folded here.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

import java.util.Collections;

public class ConversationLayout extends FrameLayout {
    private final ConversationListLayout conversationList;
    private ConversationPresenter presenter;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setPresenter(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    /** Gives the list its adapter and starts loading the conversations. */
    public void initDefault() {
        ConversationListAdapter adapter = new ConversationListAdapter();
        conversationList.setConversationAdapter(adapter);
        presenter.setAdapter(adapter);
        presenter.loadConversation();
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    public void clearUnreadStatusOfFoldItem() {
    }

    public void hideFoldedItem(boolean needHide) {
    }

    public void markConversationHidden(ConversationInfo info) {
        presenter.removeConversation(info);
    }

    public void markConversationUnread(ConversationInfo info, boolean markUnread) {
        info.setMarkUnread(markUnread);
        conversationList.getAdapter().onConversationChanged(Collections.singletonList(info));
    }

    public void deleteConversation(ConversationInfo info) {
        presenter.deleteConversation(info);
    }
}
