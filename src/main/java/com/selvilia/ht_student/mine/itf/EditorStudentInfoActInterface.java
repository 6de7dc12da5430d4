/*
 * Adds to BaseInterface one callback that receives a plain BaseBean result.
 */
package com.selvilia.ht_student.mine.itf;

import com.pelbelor.lib_network.bean.BaseBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface EditorStudentInfoActInterface extends BaseInterface {
    void onUpdateStInfoSuccess(BaseBean baseBean);
}
