/*
 * Carries the paging query for one chat's messages. Nothing in the class reads the fields back, so
 * any field the caller does not set keeps 0 or null.
 */
package com.pelbelor.lib_network.param.im;

/**
 * Body of requestChatMsgDetail.
 */
public class SearchChatMsgDetailParam {
    private String chatType;
    private String groupId;
    private String toAccount;
    private int page;
    private int pageSize;

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
