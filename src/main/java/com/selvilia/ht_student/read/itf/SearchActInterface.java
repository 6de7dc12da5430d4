/*
 * A single callback that delivers book search results, whose list entries SearchActBookAdapter
 * binds to rows.
 */
package com.selvilia.ht_student.read.itf;

import com.pelbelor.lib_network.bean.read.BookSearchBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface SearchActInterface extends BaseInterface {
    void onGetBookSearchSuccess(BookSearchBean bookSearch);
}
