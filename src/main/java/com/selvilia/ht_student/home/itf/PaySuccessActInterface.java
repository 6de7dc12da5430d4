/*
 * Marker for the payment success screen; it declares no callbacks of its own.
 */
package com.selvilia.ht_student.home.itf;

import com.selvilia.ht_student.base.itf.BaseInterface;

public interface PaySuccessActInterface extends BaseInterface {
}
