package com.pelbelor.lib_network.bean.im;

/**
 * Body of a speech-to-text request: the address of the audio.
 */
public class IMToTextParam {
    private String url;

    public IMToTextParam(String url) {
        this.url = url;
    }
}
