// Stand-in for the Tencent IM SDK's friendship manager (com.tencent.imsdk.v2, see V2TIMManager): the seed's friends.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {
    V2TIMFriendshipManager() {
    }

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        List<V2TIMFriendInfo> friends = new ArrayList<>(V2TIMManager.getInstance().seed().friends);
        V2TIMManager.post(() -> callback.onSuccess(friends));
    }
}
