/*
 * Adds to BaseInterface one callback that, unlike ClassStatisticsDetailActInterface, receives the
 * whole ClassStaticsDetailListBean rather than its DataBean.
 */
package com.selvilia.ht_student.mine.itf2;

import com.pelbelor.lib_network.bean.mine.ClassStaticsDetailListBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface CycleDetailActInterface extends BaseInterface {
    void onGetCycleDetailListSuccess(ClassStaticsDetailListBean classStaticsDetailListBean);
}
