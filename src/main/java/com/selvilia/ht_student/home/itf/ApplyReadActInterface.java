/*
 * Callbacks through which a screen receives the try-read report list and the result of applying to
 * read.
 */
package com.selvilia.ht_student.home.itf;

import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.home.TryReadReportBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface ApplyReadActInterface extends BaseInterface {
    void onGetTryReadListSuccess(TryReadReportBean bean);
    void onApplyReadSuccess(BaseBean bean);
}
