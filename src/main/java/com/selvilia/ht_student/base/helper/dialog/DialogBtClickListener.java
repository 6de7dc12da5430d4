/*
 * Callback for dialogs that report only a right-button tap.
 */
package com.selvilia.ht_student.base.helper.dialog;

public interface DialogBtClickListener {
    void onRightClick();
}
