package com.selvilia.ht_student.mine.itf3;

import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.mine.cp.CpCoursePlanBean;
import com.pelbelor.lib_network.bean.mine.cp.CpMonthlyReportBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

/**
 * Callbacks for a view that loads a monthly report and a course plan and updates an unread state.
 * The unread update returns only a plain BaseBean.
 */
public interface StudyReportFragInterface extends BaseInterface {
    void onGetCpMonthlyReportSuccess(CpMonthlyReportBean bean);

    void onupDataUnReadSuccess(BaseBean bean);

    void onGetCpCoursePlanSuccess(CpCoursePlanBean bean);

}
