/*
 * Adds to BaseInterface one callback that receives the inner DataBean of
 * ClassStaticsDetailListBean rather than the whole bean.
 */
package com.selvilia.ht_student.mine.itf;

import com.pelbelor.lib_network.bean.mine.ClassStaticsDetailListBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface ClassStatisticsDetailActInterface extends BaseInterface {
    void onGetClassStaticsDetailListSuccess(ClassStaticsDetailListBean.DataBean dataBean);
}
