/*
 * Adds to BaseInterface one callback receiving the inner DataBean of PaymentDetailsListBean rather
 * than the wrapper.
 */
package com.selvilia.ht_student.mine.itf;

import com.pelbelor.lib_network.bean.mine.PaymentDetailsListBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface PaymentDetailsActInterface extends BaseInterface {
    void onGetPaymentDetailsListSuccess(PaymentDetailsListBean.DataBean dataBean);
}
