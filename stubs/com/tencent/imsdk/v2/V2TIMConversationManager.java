// Stand-in for the Tencent IM SDK's conversation manager (com.tencent.imsdk.v2, see V2TIMManager): pages through the
// seed's conversations; deleting one removes it from memory.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {
    V2TIMConversationManager() {
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> all = V2TIMManager.getInstance().seed().conversations;
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(from + count, all.size());
        V2TIMConversationResult result = new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size());
        V2TIMManager.post(() -> callback.onSuccess(result));
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        V2TIMManager.getInstance().seed().conversations.removeIf(c -> c.getConversationID().equals(conversationID));
        V2TIMManager.post(callback::onSuccess);
    }
}
