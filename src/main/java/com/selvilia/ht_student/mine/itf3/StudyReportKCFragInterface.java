package com.selvilia.ht_student.mine.itf3;

import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.mine.cp.CpCoursePlanBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

/**
 * Callbacks for a narrower study report view: an unread update answered with a BaseBean, and a KC
 * course plan result.
 */
public interface StudyReportKCFragInterface extends BaseInterface {
    void onupDataUnReadSuccess(BaseBean bean);

    void onGetCpKCCoursePlanSuccess(CpCoursePlanBean bean);

}
