// Stand-in for the Tencent IM SDK's V2TIMGroupMemberInfo (com.tencent.imsdk.v2, see V2TIMManager).
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    String userID;

    public String getUserID() {
        return userID;
    }
}
