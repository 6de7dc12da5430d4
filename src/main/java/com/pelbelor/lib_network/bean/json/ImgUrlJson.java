package com.pelbelor.lib_network.bean.json;

import java.io.Serializable;

/**
 * One entry of the JSON image arrays held in imageUrl fields.
 */
public class ImgUrlJson implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
