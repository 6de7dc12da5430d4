/*
 * Adds to BaseInterface two callbacks, one receiving a RedeemCodeBean and the other an
 * ExTxtPromBean, with no order required.
 */
package com.selvilia.ht_student.mine.itf2;

import com.pelbelor.lib_network.bean.read.ExTxtPromBean;
import com.pelbelor.lib_network.bean.read.RedeemCodeBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface ExchangeActInterface extends BaseInterface {
    void onExSuccess(RedeemCodeBean codeBean);
    void onGetExTxtSuccess(ExTxtPromBean txtPromBean);
}
