package com.pelbelor.lib_network.bean;

/**
 * data is the uploaded file's URL.
 */
public class UploadFileBean extends BaseBean {
    private String data;

    public String getData() {
        return data;
    }
}
