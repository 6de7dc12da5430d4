package com.selvilia.ht_student.mine.itf3;

import com.pelbelor.lib_network.bean.BaseBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

/**
 * Success callbacks for sending an SMS, confirming an email code and confirming an SMS code. Each
 * one gets only the plain response bean.
 */
public interface RetrievePasswordActInterface extends BaseInterface {
    void onSendSmsSuccess(BaseBean bean);

    void onConfirmEmailCodeSuccess(BaseBean bean);

    void onConfirmSmsSuccess(BaseBean bean);
}
