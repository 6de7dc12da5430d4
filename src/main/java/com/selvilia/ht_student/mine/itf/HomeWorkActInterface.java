/*
 * Adds to BaseInterface two callbacks: one gets the inner DataBean of HomeWorkBean, the other a
 * whole HomeWorkTitleStatusBean; neither depends on the other.
 */
package com.selvilia.ht_student.mine.itf;

import com.pelbelor.lib_network.bean.mine.homework.HomeWorkBean;
import com.pelbelor.lib_network.bean.mine.homework.HomeWorkTitleStatusBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface HomeWorkActInterface extends BaseInterface {
    void onGetHomeWorkListSuccess(HomeWorkBean.DataBean dataBean);
    void onGetHomeWorkTitleStatusSuccess(HomeWorkTitleStatusBean homeWorkTitleStatusBean);
}
