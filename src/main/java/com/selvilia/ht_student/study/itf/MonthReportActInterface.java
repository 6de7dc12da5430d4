/*
 * Single callback through which the month-report presenter passes the view one page of report data
 * after a 200 response.
 */
package com.selvilia.ht_student.study.itf;

import com.pelbelor.lib_network.bean.study.MonthReportBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface MonthReportActInterface extends BaseInterface {
    void onGetMonthReportListSuccess(MonthReportBean.DataBean dataBean);
}
