package com.selvilia.ht_student.base.webview;

import com.pelbelor.lib_network.BasePresenter;

/**
 * 阅读web页面pre. The page asks the backend nothing: it only keeps its view.
 */
public class ReadWebActPre extends BasePresenter<ReadWebActInterface> {

    private ReadWebActInterface anInterface;

    public ReadWebActPre(ReadWebActInterface anInterface) {
        this.anInterface = anInterface;
    }
}
