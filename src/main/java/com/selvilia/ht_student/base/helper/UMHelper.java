/*
 * Sends analytics events through MobclickAgent.onEventObject as an event id plus a map of
 * attributes. The class also exposes public constants for the key and event names. umViewEvent
 * fills a page-view map and forwards it through the map overload of setEvent.
 */
package com.selvilia.ht_student.base.helper;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * description Um统计 帮助类
 */
public class UMHelper {

    private UMHelper() {
    }

    private static class SingletonHolder {
        private static UMHelper instance = new UMHelper();
    }

    public static UMHelper getInstance() {
        return UMHelper.SingletonHolder.instance;
    }
    public static final String Um_Key_UserID = "Um_Key_UserID";
    public static final String Um_Key_UserLevel = "Um_Key_UserLevel";
    public static final String Um_Key_PageName = "Um_Key_PageName";
    public static final String Um_Key_PageCategory = "Um_Key_PageCategory";
    public static final String Um_Key_Duration = "Um_Key_Duration";
    public static final String Um_Key_SourceLocation = "Um_Key_SourceLocation";
    public static final String Um_Key_SourcePage = "Um_Key_SourcePage";
    public static final String Um_Key_AgentUid = "Um_Key_AgentUid";
    public static final String Event_PageView = "Um_Event_PageView";
    public static final String Event_Click = "Um_Event_Click";
    public static final String Event_Count = "Um_Event_Count";
    /**
     * Wraps a single key/value pair into a new map. For example, setEvent(ctx, Event_Click,
     * Um_Key_PageName, "home") sends event Um_Event_Click with {Um_Key_PageName: "home"}.
     */
    public void setEvent(Context context, String str, String url, Object obj) {
        Map<String, Object> map = new HashMap<>();
        map.put(url, obj);
        MobclickAgent.onEventObject(context, str, map);
    }

    public void setEvent(Context context, String str, Map map) {
        MobclickAgent.onEventObject(context, str, map);
    }

    /**
     * 上报页面浏览事件
     */
    public void umViewEvent(Context context, String pageName, int userId) {
        Map<String, Object> params = new HashMap<>();
        params.put(Um_Key_UserID, userId);
        // User level is always sent as the fixed string "1", whatever the user.
        params.put(Um_Key_UserLevel, "1");
        params.put(Um_Key_PageName, pageName);
        UMHelper.getInstance().setEvent(context, Event_PageView, params);
    }
}
