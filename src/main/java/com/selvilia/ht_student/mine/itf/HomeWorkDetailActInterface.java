/*
 * Adds to BaseInterface two callbacks, one receiving a HomeWorkDetailBean and one a plain
 * BaseBean; the interface imposes no order between them.
 */
package com.selvilia.ht_student.mine.itf;

import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.mine.homework.HomeWorkDetailBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface HomeWorkDetailActInterface extends BaseInterface {
    void onGetHomeWorkDetailInfoSuccess(HomeWorkDetailBean homeWorkDetailBean);
    void onUpdateAuthSuccess(BaseBean baseBean);
}
