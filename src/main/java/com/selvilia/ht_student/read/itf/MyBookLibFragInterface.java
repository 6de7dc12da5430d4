/*
 * Receives one page of the student's own library list, paged by MyBookLibFragPre's page field.
 */
package com.selvilia.ht_student.read.itf;

import com.pelbelor.lib_network.bean.read.MyBookLibsListBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface MyBookLibFragInterface extends BaseInterface {
    void onMyBookLibsListBeanSuccess(MyBookLibsListBean bookLibsList);
}
