/*
 * Translation request body. Its two fields are written only through setters and have no getters,
 * and both stay null until set.
 */
package com.pelbelor.lib_network.bean.im;

/**
 * Body of a translation request.
 */
public class IMTransParam {
    private String sourceText;
    private String target;

    public void setSourceText(String sourceText) {
        this.sourceText = sourceText;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
