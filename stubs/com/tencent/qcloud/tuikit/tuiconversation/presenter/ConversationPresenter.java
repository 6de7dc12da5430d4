// Stand-in for TUIKit's ConversationPresenter (com.tencent.qcloud.tuikit.tuiconversation.presenter; TUIKit is not
// served here): loads the IM SDK stand-in's conversations into the list's adapter.
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConversationPresenter {
    private ConversationListAdapter adapter;
    private int showType;

    /** The SDK stand-in sends no conversation events, so there is nothing to listen to. */
    public void setConversationListener() {
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    public void loadConversation() {
        // Only the first 100 conversations from sequence 0 are fetched, and no later page is asked
        // for, unlike TUIKit's presenter, which loads more as the list scrolls.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<ConversationInfo> list = new ArrayList<>();
                for (V2TIMConversation c : result.getConversationList()) {
                    list.add(new ConversationInfo(c));
                }
                adapter.setDataSource(list);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    public void removeConversation(ConversationInfo info) {
        adapter.remove(info);
    }

    public void deleteConversation(ConversationInfo info) {
        V2TIMManager.getConversationManager().deleteConversation(info.getConversationId(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                adapter.remove(info);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
