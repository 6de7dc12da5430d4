/*
 * Adds to BaseInterface one callback that carries no result data.
 */
package com.selvilia.ht_student.mine.itf;

import com.selvilia.ht_student.base.itf.BaseInterface;

public interface CancelAccountActInterface extends BaseInterface {
    void onCancelAccountSuccess();
}
