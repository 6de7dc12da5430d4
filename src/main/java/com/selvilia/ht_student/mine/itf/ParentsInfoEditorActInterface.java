/*
 * Adds to BaseInterface one callback that is handed a plain BaseBean.
 */
package com.selvilia.ht_student.mine.itf;

import com.pelbelor.lib_network.bean.BaseBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface ParentsInfoEditorActInterface extends BaseInterface {
    void onEditorSuccess(BaseBean baseBean);
}
