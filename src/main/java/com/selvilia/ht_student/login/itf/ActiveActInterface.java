/*
 * Adds a single success callback that carries a TailStarBean to the base view callbacks.
 */
package com.selvilia.ht_student.login.itf;

import com.pelbelor.lib_network.bean.TailStarBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface ActiveActInterface extends BaseInterface {

    void oGetTailSuccess(TailStarBean mBean);
}
