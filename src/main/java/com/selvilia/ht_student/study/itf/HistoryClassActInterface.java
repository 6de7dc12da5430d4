/*
 * Single callback through which the history-class presenter gives the view the data of a response
 * whose code was 200.
 */
package com.selvilia.ht_student.study.itf;

import com.pelbelor.lib_network.bean.home.HistoryClassBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface HistoryClassActInterface  extends BaseInterface{
    void onGetHistoryClassListSuccess(HistoryClassBean.DataBean dataBean);
}
