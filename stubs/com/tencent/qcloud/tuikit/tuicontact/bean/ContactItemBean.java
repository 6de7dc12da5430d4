// Stand-in for TUIKit's ContactItemBean (com.tencent.qcloud.tuikit.tuicontact.bean; TUIKit is not served here): a
// friend or a group as the contact lists show it; a group's name is kept as its remark, as TUIKit does.
package com.tencent.qcloud.tuikit.tuicontact.bean;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;

import java.io.Serializable;

public class ContactItemBean implements Serializable {
    private String id;
    private String remark;
    private String nickName;
    private String avatarUrl;
    private String groupType;
    private boolean isGroup;
    private boolean isFriend;

    public ContactItemBean covertTIMFriend(V2TIMFriendInfo friend) {
        id = friend.getUserID();
        remark = friend.getFriendRemark();
        nickName = friend.getUserProfile().getNickName();
        avatarUrl = friend.getUserProfile().getFaceUrl();
        return this;
    }

    public ContactItemBean covertTIMGroupBaseInfo(V2TIMGroupInfo group) {
        id = group.getGroupID();
        remark = group.getGroupName();
        avatarUrl = group.getFaceUrl();
        groupType = group.getGroupType();
        isGroup = true;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getGroupType() {
        return groupType;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public void setFriend(boolean friend) {
        isFriend = friend;
    }
}
