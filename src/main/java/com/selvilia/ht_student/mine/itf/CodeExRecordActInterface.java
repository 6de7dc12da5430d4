/*
 * Adds to BaseInterface one callback handed the inner DataBean of an ExchangeListBean, not the
 * wrapper.
 */
package com.selvilia.ht_student.mine.itf;

import com.pelbelor.lib_network.bean.mine.code.ExchangeListBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface CodeExRecordActInterface extends BaseInterface {
    void onGetExchangeListSuccess(ExchangeListBean.DataBean dataBean);
}
