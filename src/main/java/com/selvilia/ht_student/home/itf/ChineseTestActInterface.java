/*
 * Single callback that hands a screen the assessment test data once it is fetched.
 */
package com.selvilia.ht_student.home.itf;

import com.pelbelor.lib_network.bean.home.AssessmentTestBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface ChineseTestActInterface extends BaseInterface {
    void onGetAssessmentTestSuccess(AssessmentTestBean bean);
}
