/*
 * Callbacks the study-tab presenter calls on its view, each only after the server answers with
 * code 200: the class list, courses in a two-week window, and the accepted leave response.
 */
package com.selvilia.ht_student.study.itf;

import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.home.StudyClassBean;
import com.pelbelor.lib_network.bean.study.RecentlyCourseBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

import java.util.List;

public interface StudyFragInterface extends BaseInterface {
    void onGetStudyClassListSuccess(StudyClassBean studyClassBean);

    void onGetRecentlyCourseSuccess(List<RecentlyCourseBean.DataBean> dataBeans);

    void ontAskLeaveSuccess(BaseBean baseBean);
}
