// Stand-in for the Tencent IM SDK's V2TIMFriendInfo (com.tencent.imsdk.v2, see V2TIMManager): one entry of
// im-seed.json's "friends".
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {
    String userID;
    String friendRemark;
    String nickName;
    String faceUrl;

    public String getUserID() {
        return userID;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public V2TIMUserFullInfo getUserProfile() {
        V2TIMUserFullInfo profile = new V2TIMUserFullInfo();
        profile.userID = userID;
        profile.nickName = nickName;
        profile.faceUrl = faceUrl;
        return profile;
    }
}
