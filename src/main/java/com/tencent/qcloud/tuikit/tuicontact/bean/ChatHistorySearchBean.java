package com.tencent.qcloud.tuikit.tuicontact.bean;

/**
 * A chat-history search result as the search page groups them. The page only declares its lists of these; the
 * results themselves come as IMChatSearchBean rows.
 */
public class ChatHistorySearchBean {
}
