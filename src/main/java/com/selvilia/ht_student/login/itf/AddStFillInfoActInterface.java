/*
 * View callbacks for adding a student: one for success with its AddStBean result, one for the
 * no-account case.
 */
package com.selvilia.ht_student.login.itf;

import com.pelbelor.lib_network.bean.login.addSt.AddStBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface AddStFillInfoActInterface extends BaseInterface {

    void onAddStSuccess(AddStBean mBean);

    void onAddStNoAccount();
}
