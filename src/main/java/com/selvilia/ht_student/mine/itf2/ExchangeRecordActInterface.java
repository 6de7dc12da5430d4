/*
 * Adds to BaseInterface one callback that receives a whole ExRecordBean.
 */
package com.selvilia.ht_student.mine.itf2;

import com.pelbelor.lib_network.bean.read.ExRecordBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface ExchangeRecordActInterface extends BaseInterface {
    void onGetExRecordSuccess(ExRecordBean recordBean);
}
