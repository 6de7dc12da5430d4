/*
 * Extends the loading contract with success callbacks for tail data and for an update to one
 * message at a list position.
 */
package com.selvilia.ht_student.base.itf;

import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.TailStarBean;

public interface HomeActInterface extends BaseInterface {
    void oGetTailSuccess(TailStarBean bean);

    void onUpdateSingleMSGSuccess(BaseBean bean, int dataPosition);
}
