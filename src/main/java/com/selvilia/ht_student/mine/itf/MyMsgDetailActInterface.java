/*
 * Adds to BaseInterface one callback that receives a whole MsgDetailBean.
 */
package com.selvilia.ht_student.mine.itf;

import com.pelbelor.lib_network.bean.mine.msg.MsgDetailBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface MyMsgDetailActInterface extends BaseInterface
{
    void onGetMsgDetailSuccess(MsgDetailBean dataBean);
}
