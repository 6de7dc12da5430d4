/*
 * Carries a keyword search over an account's chat messages, narrowed by chat type, group or peer
 * account and split into pages. Only setters exist, so each field keeps its default (null, or 0
 * for page and pageSize) until set.
 */
package com.pelbelor.lib_network.param.im;

/**
 * Body of requestChatMsg.
 */
public class SearchChatMsgParam {
    private String account;
    private String chatType;
    private String groupId;
    private String toAccount;
    private String keyword;
    private int page;
    private int pageSize;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
