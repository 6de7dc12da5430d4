/*
 * Callback for dialogs that report both left and right button taps.
 */
package com.selvilia.ht_student.base.helper.dialog;

public interface DialogTwoBtClickListener {
    void onLeftClick();

    void onRightClick();
}
