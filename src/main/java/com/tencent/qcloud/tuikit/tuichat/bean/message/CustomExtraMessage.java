/*
 * Plain holder that Gson fills by field name from the JSON extension of a description-"2" message;
 * any key absent from the JSON leaves its field null or 0.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * The type Custom message.
 */
public class CustomExtraMessage {
    public String businessID = "tip_robot_elem;";
    private String title;
    private String content;
    private String className;
    private long classBtime;
    public CustomExtraMessage(){

    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getClassBtime() {
        return classBtime;
    }

    public String getClassName() {
        return className;
    }

}
