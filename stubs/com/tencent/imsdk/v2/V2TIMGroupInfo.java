// Stand-in for the Tencent IM SDK's V2TIMGroupInfo (com.tencent.imsdk.v2, see V2TIMManager): one entry of
// im-seed.json's "groups".
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {
    String groupID;
    String groupName;
    String groupType;
    String faceUrl;

    public String getGroupID() {
        return groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
