/*
 * Adds to BaseInterface two callbacks, one taking the inner DataBean of HomeWorkBean and one
 * taking a whole StudyClassBean.
 */
package com.selvilia.ht_student.mine.itf;

import com.pelbelor.lib_network.bean.home.StudyClassBean;
import com.pelbelor.lib_network.bean.mine.homework.HomeWorkBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface HomeWorkFragInterface extends BaseInterface {
    void onGetHomeWorkListSuccess(HomeWorkBean.DataBean dataBean);
    void onGetClassListSuccess(StudyClassBean bean);
}
