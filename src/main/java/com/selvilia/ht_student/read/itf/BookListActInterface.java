/*
 * A single success callback that delivers one page of the book list for a requested type.
 */
package com.selvilia.ht_student.read.itf;

import com.pelbelor.lib_network.bean.read.BookListBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface BookListActInterface extends BaseInterface {
    void onGetBookListSuccess(BookListBean bookList);
}
