/*
 * Receives a book-list detail loaded either from the home page or from the student's library; both
 * paths deliver the same bean type.
 */
package com.selvilia.ht_student.read.itf;

import com.pelbelor.lib_network.bean.read.BookLibsDetailBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface BookLibraryDetailActInterface extends BaseInterface {
    void onBookLibsDetailSuccess(BookLibsDetailBean bookLibsDetail);
}
