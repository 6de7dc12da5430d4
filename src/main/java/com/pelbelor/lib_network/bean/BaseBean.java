package com.pelbelor.lib_network.bean;

import java.io.Serializable;

/**
 * Response envelope shared by every call: code is 200 on success, msg the server's message.
 */
public class BaseBean implements Serializable {
    private Integer code;
    private String msg;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
