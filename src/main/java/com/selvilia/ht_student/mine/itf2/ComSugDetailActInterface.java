/*
 * Callback contract that ComSugDetailActPre uses to deliver one suggestion's or one complaint's
 * detail bean, each requested by an integer id.
 */
package com.selvilia.ht_student.mine.itf2;

import com.pelbelor.lib_network.bean.comp.ComInfoDetailBean;
import com.pelbelor.lib_network.bean.comp.SuggestInfoDetailBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface ComSugDetailActInterface extends BaseInterface {
    void onSuggestDetailSuccess(SuggestInfoDetailBean bean);

    void onCompDetailSuccess(ComInfoDetailBean bean);

}
