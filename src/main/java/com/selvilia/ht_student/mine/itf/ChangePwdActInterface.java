/*
 * Adds to BaseInterface one callback handed a plain BaseBean result.
 */
package com.selvilia.ht_student.mine.itf;

import com.pelbelor.lib_network.bean.BaseBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface ChangePwdActInterface extends BaseInterface
{
    void onUpdatePwdSuccess(BaseBean baseBean);
}
