/*
 * Receives which of the share sheet's two targets was tapped.
 */
package com.selvilia.ht_student.base.helper.dialog;

public interface DialogShareClickListener {
    void onWeChatMsgClick();
    void onWeChatFriendsClick();
}
