// Stand-in for the Tencent IM SDK's group manager (com.tencent.imsdk.v2, see V2TIMManager): the seed's joined groups.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    V2TIMGroupManager() {
    }

    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        List<V2TIMGroupInfo> groups = new ArrayList<>(V2TIMManager.getInstance().seed().groups);
        V2TIMManager.post(() -> callback.onSuccess(groups));
    }
}
