/*
 * Callback contract that lets CSRecordsActPre hand a view the loaded complaint list or suggestion
 * list.
 */
package com.selvilia.ht_student.mine.itf2;

import com.pelbelor.lib_network.bean.comp.ComListBean;
import com.pelbelor.lib_network.bean.comp.SuggestListBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface CSRecordsActInterface extends BaseInterface {
    void onComListSuccess(ComListBean bean);

    void onSuggestListSuccess(SuggestListBean bean);
}
