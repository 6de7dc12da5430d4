// Stand-in for the Tencent IM SDK's V2TIMGroupListener (com.tencent.imsdk.v2, see V2TIMManager): no group events
// happen here.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMGroupListener {
    public void onMemberKicked(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
    }
}
