/*
 * Presenter for the search result screen that only keeps the view passed to its constructor and
 * makes no requests.
 */
package com.selvilia.ht_student.read.pre;

import com.pelbelor.lib_network.BasePresenter;
import com.selvilia.ht_student.read.itf.SearchResultActInterface;

/**
 * 搜索结果界面presenter
 */

public class SearchResultActPre extends BasePresenter<SearchResultActInterface> {
    private SearchResultActInterface anInterface;

    public SearchResultActPre(SearchResultActInterface anInterface) {
        this.anInterface = anInterface;
    }


}
