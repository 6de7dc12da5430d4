/*
 * Receives the Boolean result of the chat-ban update; invoke does not act on it and returns null.
 */
package cn.galsalor.liveroom.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

class BanResultCallback implements Function1<Boolean, Unit> {
    final BanMemberCallback parent;

    BanResultCallback(BanMemberCallback pthis) {
        this.parent = pthis;
    }

    @Override
    public Unit invoke(Boolean aBoolean) {
        return null;
    }
}
