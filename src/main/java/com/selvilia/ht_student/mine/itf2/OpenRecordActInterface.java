/*
 * Adds to BaseInterface one callback that receives a whole OpenVipRecordBean.
 */
package com.selvilia.ht_student.mine.itf2;

import com.pelbelor.lib_network.bean.read.OpenVipRecordBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface OpenRecordActInterface extends BaseInterface {
    void onGetOpenRecordSuccess(OpenVipRecordBean recordBean);
}
