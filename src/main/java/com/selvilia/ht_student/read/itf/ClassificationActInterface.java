/*
 * Two success callbacks: one delivers the full category list, the other delivers a page of books
 * for one class id, paged by ClassificationActPre's page field.
 */
package com.selvilia.ht_student.read.itf;

import com.pelbelor.lib_network.bean.read.BookAllClassesBean;
import com.pelbelor.lib_network.bean.read.ClassificationActBookListBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface ClassificationActInterface extends BaseInterface {
    void onGetBookAllClassesBeanSuccess(BookAllClassesBean allClasses);

    void onGetBookListFromClassesSuccess(ClassificationActBookListBean bookList);
}
