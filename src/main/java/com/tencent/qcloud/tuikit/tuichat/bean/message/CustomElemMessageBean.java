/*
 * Turns an IM custom element into the fields the chat row shows. onProcessMessage reads the
 * element's extension and description. When the description is "1" it keeps the extension as raw
 * HTML, and when it is "2" it parses the extension as JSON into a CustomExtraMessage. The getters
 * fall back to the extra text, empty strings or zero until a payload has been parsed.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

/**
 * 课程提醒
 */
public class CustomElemMessageBean extends TUIMessageBean {

    public String businessID = "tip_robot_elem;";
    private String htmDiv;
    private String description;
    private CustomExtraMessage customExtraMessage;

    public CustomElemMessageBean() {

    }

    public String getDesc(){
        return description;
    }
    public String getHtmDiv(){
        return htmDiv;
    }
    @Override
    public String onGetDisplayString() {
        return getTitle();
    }


    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String extension ;
        try {
            // The bytes are decoded with the platform default charset. Any exception here, such as
            // a missing custom element, is logged and rethrown, which ends processing before any
            // field is set.
            extension = new String(v2TIMMessage.getCustomElem().getExtension());
        } catch (Exception e) {
            LogUtils.e("v2TIMMessage.getCustomElem().getExtension() error");
            throw new RuntimeException(e);
        }
        description = v2TIMMessage.getCustomElem().getDescription();

        // An empty extension leaves both htmDiv and customExtraMessage null.
        if (!TextUtils.isEmpty(extension)) {
            try {
                if ("1".equals(description)) {
                    htmDiv = extension;

                } else if ("2".equals(description)) {
                    Gson gson = new Gson();
                    // A JSON parse failure is caught below and only logged, so customExtraMessage
                    // stays null and the title falls back to the default label.
                    customExtraMessage = gson.fromJson(extension, CustomExtraMessage.class);
                }


            } catch (Exception e) {
                TUIChatLog.e("CustomExtraMessage", "exception e = " + e);

            }

        }
        // extra字段数据显示聊天记录
        if (this.customExtraMessage != null) {
            // The extra holds the parsed title, or a fixed default label for HTML and unsupported
            // messages; getTitle and onGetDisplayString read it back.
            setExtra(customExtraMessage.getTitle());
        } else {
            setExtra("智能机器人");

        }

    }


    public String getTitle() {
        if (this.customExtraMessage != null) {
            return customExtraMessage.getTitle();
        } else {

            return getExtra();

        }
    }

    public String getClassName() {
        if (this.customExtraMessage != null) {
            return customExtraMessage.getClassName();
        } else {
            return "";
        }
    }

    public String getContent() {
        if (this.customExtraMessage != null) {
            return customExtraMessage.getContent();
        } else {
            return "";
        }
    }

    public long getClassBtime() {
        if (this.customExtraMessage != null) {
            return customExtraMessage.getClassBtime();
        } else {
            // Zero means no parsed payload; the holder still formats it, as the epoch start.
            return 0;
        }
    }
}
