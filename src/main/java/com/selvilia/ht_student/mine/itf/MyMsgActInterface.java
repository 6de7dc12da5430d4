/*
 * Adds to BaseInterface three callbacks; only the single-item one also receives an int position
 * alongside its BaseBean.
 */
package com.selvilia.ht_student.mine.itf;

import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.mine.msg.APPMSGBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface MyMsgActInterface extends BaseInterface {
    void onGetMsgSuccess(APPMSGBean dataBean);
    void onUpdateSingleMSGSuccess(BaseBean baseBean,int position);
    /**
     * Takes no arguments, unlike the other two callbacks.
     */
    void OneKeyReaded();
}
