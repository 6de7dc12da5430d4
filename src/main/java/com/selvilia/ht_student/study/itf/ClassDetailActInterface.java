/*
 * Callbacks the class-detail presenter calls on its view: a page of courses after a 200 code, the
 * accepted leave response after a 200 code, and the class detail it fetched.
 */
package com.selvilia.ht_student.study.itf;

import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.study.ClassDetailBean;
import com.pelbelor.lib_network.bean.study.RecentlyCourseBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

import java.util.List;

public interface ClassDetailActInterface extends BaseInterface {
    void onGetRecentlyCourseSuccess(List<RecentlyCourseBean.DataBean> dataBeans);

    void ontAskLeaveSuccess(BaseBean baseBean);

    void onGetClassDetailSuccess(ClassDetailBean classListBean);
}
