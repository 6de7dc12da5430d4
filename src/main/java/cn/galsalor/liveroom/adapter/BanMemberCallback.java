/*
 * Runs when the room object is handed over by toggleChatBanned: it gets the room controller, looks
 * up the member who sent the stored message and asks the controller to update that member's chat
 * ban state.
 */
package cn.galsalor.liveroom.adapter;

import cn.galsalor.liveroom.chat.chatlist.BaseMessage;

import cn.galsalor.liveroom.entity.RoomBasicCompat;
import cn.galsalor.storage.database.entity.room.RoomMemberEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

class BanMemberCallback implements Function1<RoomBasicCompat, Unit> {
    final ClassRoomChatAdapter adapter;
    final BaseMessage message;

    BanMemberCallback(ClassRoomChatAdapter pthis, BaseMessage message) {
        this.adapter = pthis;
        this.message = message;
    }

    @Override
    public Unit invoke(RoomBasicCompat roomBasicCompat) {
        RoomBasicCompat.Companion.withController(controller -> {
            if (message != null) {
                // Nothing happens when the message is null or its sender is not a member of the
                // room.
                RoomMemberEntity memberEntity = controller.getRoomMember(message.getSenderId());
                if (memberEntity != null) {
                    controller.updateRoomMemberChatBanned(memberEntity, new BanResultCallback(BanMemberCallback.this));
                }
            }
            return Unit.INSTANCE;
        });

        return null;
    }
}
