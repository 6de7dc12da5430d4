package com.selvilia.ht_student.mine.itf3;

import com.pelbelor.lib_network.bean.mine.cp.CpCoursePlanBean;
import com.pelbelor.lib_network.bean.mine.cp.CpLReportUnReadBean;
import com.pelbelor.lib_network.bean.mine.cp.CpMonthlyReportBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

/**
 * Callbacks for the monthly report, unread report, course plan list and trial reading results. The
 * monthly report and trial reading callbacks both get a CpMonthlyReportBean, so only the method
 * that fires tells them apart.
 */
public interface StudyReportActInterface extends BaseInterface {
    void onGetCpMonthlyReportSuccess(CpMonthlyReportBean bean);

    void onGetLReportUnReadSuccess(CpLReportUnReadBean bean);

    void onGetCpCoursePlanListSuccess(CpCoursePlanBean bean);

    void onGetCpTrialReadingSuccess(CpMonthlyReportBean bean);
}
