/*
 * Backs the classroom chat list with a single ordered list of items: text and image messages,
 * inserted time dividers, and system or re-edit notices. getItemViewType returns each item's type
 * code, and both createViewHolder and inflateItemView map that code to a holder and a layout.
 * addMessages appends items and inserts dividers, using lastTimeParts, which carries over between
 * calls and is handed in by the constructor. Revoke, delete and withdraw actions replace the
 * matching text message in place with a notice item. Actions that must reach the server or the
 * screen are passed to the two listener interfaces.
 */
package cn.galsalor.liveroom.adapter;

import cn.galsalor.liveroom.chat.chatlist.BaseMessage;
import cn.galsalor.liveroom.chat.chatlist.ChatViewHolder;
import cn.galsalor.liveroom.chat.chatlist.MessageKey;
import cn.galsalor.liveroom.chat.chatlist.ImageMessageHolder;
import cn.galsalor.liveroom.chat.chatlist.RevokeMessageHolder;
import cn.galsalor.liveroom.chat.chatlist.SystemMessageHolder;
import cn.galsalor.liveroom.chat.chatlist.TextMessageHolder;
import cn.galsalor.liveroom.chat.chatlist.ReEditNotice;
import cn.galsalor.liveroom.chat.chatlist.SystemNotice;
import cn.galsalor.liveroom.chat.chatlist.TextMessage;
import cn.galsalor.liveroom.chat.chatlist.TimeDivider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.galsalor.common.util.JsonHelper;
import cn.galsalor.common.util.NetworkTime;
import cn.galsalor.common.util.StringUtil;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.chat.MessageTextContent;
import cn.galsalor.liveroom.entity.RoomBasicCompat;
import cn.galsalor.liveroom.utils.CalendarUtil;
import cn.galsalor.storage.database.entity.room.RoomMemberEntity;
import cn.galsalor.utils.AccountUtils;
import cn.galsalor.utils.FileUtils;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * 聊天列表
 */
public class ClassRoomChatAdapter<T extends BaseMessage> extends RecyclerView.Adapter<ChatViewHolder> {
    /**
     * Optional; each delete, withdraw or re-edit call checks it for null first.
     */
    private OnMessageActionListener messageActionListener;
    private Context context;
    /**
     * Returned as-is by getMessages, so changes made by callers show up in this adapter.
     */
    private List<T> messages = new ArrayList<>();

    private LayoutInflater inflater;
    public List<Object> extras;
    /**
     * Maps member ID to title name. It is filled by getMemberTitle and cleared when the adapter is
     * detached. A lookup that finds no member is not stored, so it runs again on the next call.
     */
    private Map<Long, String> titleCache = new HashMap<>();
    /**
     * Date parts of the last item checked by addTimeDivider. Null means the next text message or
     * notice always gets a divider.
     */
    private int[] lastTimeParts;
    private RecyclerView recyclerView;
    /**
     * Read once when the adapter is built; if it is null, getMemberTitle always returns null.
     */
    RoomBasicCompat roomCompat = RoomBasicCompat.Companion.getCompat();
    /**
     * translateContent and updateChatSource2 call this without a null check, so it must be set
     * before either one is used.
     */
    TranslateCallBackListener translateListener;

    public ClassRoomChatAdapter(Context context, RecyclerView recyclerView
            , List<Object> extras, int[] lastTimeParts) {
        messages.clear();
        this.context = context;
        this.recyclerView = recyclerView;
        this.extras = extras;
        this.lastTimeParts = lastTimeParts;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Uses the same type codes as inflateItemView: -1 system, 0 text, 1 image, 19 revoke, -108
     * notification, and any other code gets the unknown-message holder.
     */
    private ChatViewHolder createViewHolder(int type) {
        switch (type) {
            case -1:
                return SystemMessageHolder.create(this);
            case 0:
                return TextMessageHolder.create(this);
            case 1:
                return ImageMessageHolder.create(this);
            case 19:
                return RevokeMessageHolder.create(this);
            case -108:
                return NotificationHolder.create(this);
            default:
                return UnknownMessageHolder.create(this);
        }
    }

    /**
     * 与上一条时间不在同一小时内或相差两分钟及以上时插入时间分隔
     */
    private BaseMessage addTimeDivider(long time) {
        // Expects milliseconds; addMessages converts its seconds to milliseconds first.
        int[] date = CalendarUtil.getYMDHMS(time);
        TimeDivider timeDivider = null;
        // The first four parts must match and the fifth may differ by at most one. For example, a
        // previous item at parts [..,10,30] and a new one at [..,10,31] get no divider, but
        // [..,10,32] does. The difference is signed, so an earlier time in the same hour adds no
        // divider.
        if (lastTimeParts == null
                || date[0] != lastTimeParts[0]
                || date[1] != lastTimeParts[1]
                || date[2] != lastTimeParts[2]
                || date[3] != lastTimeParts[3]
                || date[4] - lastTimeParts[4] >= 2) {
            timeDivider = new TimeDivider(time);
        }
        // This is updated even when no divider is added, so a steady stream at 10:30, 10:31, 10:32
        // and 10:33 only gets the first divider, because each item is compared with the one just
        // before it.
        lastTimeParts = date;

        // The divider is appended before the caller appends its message, so it appears above that
        // message.
        if (timeDivider != null) messages.add((T) timeDivider);

        return timeDivider;
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(viewType);
    }

    public String getMemberTitle(final Long fromId) {
        String title = titleCache.get(fromId);
        if (title != null) return title;

        if (roomCompat != null) {
            RoomMemberEntity member = roomCompat.getRoomMember(fromId);
            if (member != null) {
                String name = member.getTitleName();
                titleCache.put(fromId, name);
                return name;
            }
        }
        return null;
    }

    /**
     * Collects a cache file path for every text item whose type is 1, in list order. The file name
     * comes from the parsed content JSON, for example external-cache/RoomImage/<content>.jpg.
     */
    public List<String> getImagePaths() {
        List<String> images = new ArrayList<>();
        for (T message : messages) {
            if (message instanceof TextMessage && message.getType() == 1) {
                MessageTextContent imageContent = JsonHelper.jsonToObject(((TextMessage) message).getContentJson(), MessageTextContent.class);
                images.add(FileUtils.getExternalCacheDir().getAbsolutePath()
                        + "/RoomImage/" + imageContent.getContent() + ".jpg");
            }
        }
        return images;
    }

    //翻译
    public void translateContent(long msgId, String content) {
        translateListener.translateChatContent(msgId, content);
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position) {
        // Each holder receives the whole message object and decides for itself how to show it.
        holder.bindData(messages.get(position));
    }

    /**
     * 标为已撤回
     */
    public void markRevoked(MessageKey msgKey) {
        // A key with a non-empty msgId that equals the content's msgId is a match. Otherwise the
        // code falls back to an exact match on sender uid, time and content JSON. Every matching
        // text message is replaced, not only the first one, and nothing happens for a null key.
        if (messages != null && messages.size() > 0) {
            ListIterator listIterator = messages.listIterator();
            while (listIterator.hasNext()) {
                BaseMessage tempMessage = (BaseMessage) listIterator.next();
                if (tempMessage instanceof TextMessage) {
                    final TextMessage tempTextMsg = (TextMessage) tempMessage;
                    if (msgKey != null) {
                        final MessageTextContent content = tempTextMsg.getTextContent();
                        boolean isEqualCont = false;
                        if (!StringUtil.isEmpty(msgKey.getMsgId())
                                && msgKey.getMsgId().equals(content.getMsgId())) {
                            isEqualCont = true;
                        } else if (msgKey.getFromUid() == tempTextMsg.getFromUid()
                                && msgKey.getTime() == tempTextMsg.getTime()
                                && !StringUtil.isEmpty(msgKey.getContent())
                                && msgKey.getContent().equals(tempTextMsg.getContentJson())) {
                            isEqualCont = true;
                        }
                        if (isEqualCont) {
                            // The notice time is the network time divided by 1000, so it is in
                            // seconds like the other message times, and a full refresh follows
                            // each replacement.
                            listIterator.set(new SystemNotice(NetworkTime.getInstance().getCurrentNetworkTime() / 1000, content.getSendName() + " " + context.getString(R.string.message_notify_withdraw)));
                            notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    /**
     * 标为被删除 （教师/助教/组长删除消息）
     */
    public void markDeletedByRole(MessageKey msgKey, Long memberId) {
        // Uses the same matching as markRevoked, then words the notice by the remover's role.
        // Identity 3 selects the teacher text, identity 4 the assistant text, role 1 the group
        // text, and anything else gives an empty notice. If the room or the member cannot be
        // found, the message is left unchanged.
        if (messages != null && messages.size() > 0) {
            ListIterator listIterator = messages.listIterator();
            while (listIterator.hasNext()) {
                BaseMessage tempMessage = (BaseMessage) listIterator.next();
                if (tempMessage instanceof TextMessage) {
                    final TextMessage tempTextMsg = (TextMessage) tempMessage;
                    if (msgKey != null) {
                        final MessageTextContent content = tempTextMsg.getTextContent();
                        boolean isEqualCont = false;
                        if (!StringUtil.isEmpty(msgKey.getMsgId())
                                && msgKey.getMsgId().equals(content.getMsgId())) {
                            isEqualCont = true;
                        } else if (msgKey.getFromUid() == tempTextMsg.getFromUid()
                                && msgKey.getTime() == tempTextMsg.getTime()
                                && !StringUtil.isEmpty(msgKey.getContent())
                                && msgKey.getContent().equals(tempTextMsg.getContentJson())) {
                            isEqualCont = true;
                        }
                        if (isEqualCont) {
                            RoomBasicCompat classRoomConfig = RoomBasicCompat.Companion.getCompat();
                            if (classRoomConfig != null) {
                                RoomMemberEntity memberEntity = classRoomConfig.getRoomMember(memberId);
                                if (memberEntity != null) {
                                    String content1;
                                    if (memberEntity.getIdentity() == 3) {
                                        // When the removed message is your own, the "your" string
                                        // is used in place of the sender's name.
                                        content1 = context.getString(R.string.message_notify_delete_teacher,
                                                tempTextMsg.isSelf() ? context.getString(R.string.message_notify_delete_your) : tempTextMsg.getTextContent().getSendName());
                                    } else if (memberEntity.getIdentity() == 4) {
                                        content1 = context.getString(R.string.message_notify_delete_assist,
                                                tempTextMsg.isSelf() ? context.getString(R.string.message_notify_delete_your) : tempTextMsg.getTextContent().getSendName());
                                    } else if (memberEntity.getRole() == 1) {
                                        content1 = context.getString(R.string.message_notify_delete_group,
                                                tempTextMsg.isSelf() ? context.getString(R.string.message_notify_delete_your) : tempTextMsg.getTextContent().getSendName());
                                    } else {
                                        content1 = "";
                                    }
                                    listIterator.set(new SystemNotice(NetworkTime.getInstance().getCurrentNetworkTime() / 1000, content1));
                                    notifyDataSetChanged();
                                }
                            }

                        }
                    }
                }
            }
        }

    }

    /**
     * 标为删除（本地）
     */
    public void markDeletedLocally(BaseMessage message) {
        // Matches by equals instead of by key. The role check is done on the logged-in user, and
        // all three accepted roles produce the same text, built from the argument's sender name,
        // so the argument must be a TextMessage.
        if (messages != null && messages.size() > 0) {
            ListIterator listIterator = messages.listIterator();
            while (listIterator.hasNext()) {
                BaseMessage tempMessage = (BaseMessage) listIterator.next();
                if (tempMessage instanceof TextMessage) {
                    final TextMessage tempTextMsg = (TextMessage) tempMessage;
                    if (tempTextMsg.equals(message)) {
                        RoomBasicCompat classRoomConfig = RoomBasicCompat.Companion.getCompat();
                        if (classRoomConfig != null) {
                            RoomMemberEntity memberEntity = classRoomConfig.getRoomMember(AccountUtils.getCurrentLoginId());
                            if (memberEntity != null) {
                                String content1;
                                if (memberEntity.getIdentity() == 3) {
                                    content1 = context.getString(R.string.message_notify_delete_you,
                                            ((TextMessage) message).getTextContent().getSendName());
                                } else if (memberEntity.getIdentity() == 4) {
                                    content1 = context.getString(R.string.message_notify_delete_you,
                                            ((TextMessage) message).getTextContent().getSendName());
                                } else if (memberEntity.getRole() == 1) {
                                    content1 = context.getString(R.string.message_notify_delete_you,
                                            ((TextMessage) message).getTextContent().getSendName());
                                } else {
                                    content1 = "";
                                }
                                listIterator.set(new SystemNotice(NetworkTime.getInstance().getCurrentNetworkTime() / 1000, content1));
                                notifyDataSetChanged();
                            }

                        }
                    }
                }
            }
        }

    }

    public void setMessageActionListener(OnMessageActionListener messageActionListener) {
        this.messageActionListener = messageActionListener;
    }

    public void setTranslateListener(TranslateCallBackListener translateListener) {
        this.translateListener = translateListener;
    }

    /**
     * Only text messages and system notices pass their time, in seconds multiplied by 1000,
     * through addTimeDivider, so only they can get a divider or change lastTimeParts. Other types
     * are appended directly. For example, a time of 1,600 s becomes 1,600,000 ms.
     */
    public void addMessages(List<T> messages) {
        for (T message : messages) {
            long msgTime = 0;
            if (message instanceof TextMessage) {
                msgTime = ((TextMessage) message).getTime();
                addTimeDivider(msgTime * 1000);
            } else if (message instanceof SystemNotice) {
                msgTime = ((SystemNotice) message).getTime();
                addTimeDivider(msgTime * 1000);
            }

            this.messages.add(message);
        }
        notifyDataSetChanged();
        // After the full refresh the list jumps to the last item, which keeps the newest message
        // in view.
        recyclerView.scrollToPosition(this.messages.size() - 1);//滚动到底部
    }

    public View inflateItemView(int viewType) {
        View view;
        switch (viewType) {
            case -108:
                // Passing recyclerView as the parent with attach set to false lets the layout
                // params come from the list without adding the view to it.
                view = inflater.inflate(R.layout.item_classroom_session_system_notification, recyclerView, false);
                break;
            case -1:
                view = inflater.inflate(R.layout.item_classroom_system_message, recyclerView, false);
                break;
            case 0:
                view = inflater.inflate(R.layout.item_classroom_chat_text, recyclerView, false);
                break;
            case 1:
                view = inflater.inflate(R.layout.item_classroom_chat_image, recyclerView, false);
                break;
            case 19:
                view = inflater.inflate(R.layout.item_classrooom_session_message_revoke, recyclerView, false);
                break;
            default:
                view = inflater.inflate(R.layout.item_classroom_session_unknown, recyclerView, false);
                break;
        }
        return view;

    }

    public List<T> getMessages() {
        return messages;
    }

    /**
     * 将自己发送的该条消息状态设为 1
     */
    public void updateImageState(long msgId) {
        // Each own message with this msgId is cast to TextMessage and given state 1, and only its
        // row is redrawn.
        for (int i = 0; i < messages.size(); i++) {
            BaseMessage message = messages.get(i);
            if (message.isSelf() && message.getMsgId() == msgId) {
                TextMessage imageMessage = (TextMessage) message;
                imageMessage.setState(1);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * 设置翻译后内容
     *
     * @param msgId   根据msgId判断翻译哪条内容
     * @param content 翻译后的内容
     */
    public void applyTranslation(long msgId, String content) {
        // Each text item with this msgId gets the translated text and the translated flag, and its
        // row is redrawn.
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i) instanceof TextMessage) {
                TextMessage textMessage = (TextMessage) messages.get(i);

                if (msgId == textMessage.getMsgId()) {
                    textMessage.setTranslation(content);
                    textMessage.setTranslated(true);

                    notifyItemChanged(i);
                }
            }

        }
    }

    /**
     * 删除
     */
    public void confirmDelete(BaseMessage message) {
        // Only the positive button acts: it tells the listener first, then replaces the message
        // locally. The lambda returns null to satisfy the dialog's Kotlin callback type.
        new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR())
                .title(R.string.hint, null)
                .message(R.string.message_notify_delete_confirm, null, null)
                .positiveButton(R.string.ok, null, materialDialog -> {
                    //删除
                    if (messageActionListener != null) {
                        messageActionListener.onDeleteMessage(message);
                    }
                    //标为删除
                    markDeletedLocally(message);
                    return null;
                })
                .negativeButton(R.string.cancel, null, null)
                .show();
    }

    /**
     * 通知更新聊天来源
     *
     * @param msgId 该字段用作回调用
     */
    public void updateChatSource2(long msgId) {
        translateListener.updateChatSource(msgId);
    }

    /**
     * 禁言
     */
    public void toggleChatBanned(BaseMessage message) {
        // The ban runs later, inside BanMemberCallback, once the room object is handed over.
        RoomBasicCompat.Companion.useCompat(new BanMemberCallback(this, message));
    }

    /**
     * 重新编辑
     */
    public void reEditMessage(BaseMessage message) {
        if (messageActionListener != null) {
            messageActionListener.onWithdrawReEdit(message);
        }
    }

    /**
     * 标为已撤回
     */
    public void markWithdrawn(BaseMessage message) {
        // Swaps each matching text message for a notice that holds the two withdraw strings and a
        // reference to the original message.
        if (messages != null && messages.size() > 0) {
            ListIterator listIterator = messages.listIterator();
            while (listIterator.hasNext()) {
                BaseMessage tempMessage = (BaseMessage) listIterator.next();
                if (tempMessage instanceof TextMessage) {
                    final TextMessage tempTextMsg = (TextMessage) tempMessage;
                    if (message.equals(tempTextMsg)) {
                        listIterator.set(new ReEditNotice(context.getString(R.string.message_notify_withdraw_you),
                                context.getString(R.string.message_notify_withdraw_reedit), message));
                        notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * 撤回
     */
    public void withdrawMessage(BaseMessage message) {
        // The local replacement happens even when no listener is set.
        if (messageActionListener != null) {
            messageActionListener.onWithdrawMessage(message);
        }
        //标为已撤回
        markWithdrawn(message);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This code selects both the holder and the layout, so any new item class needs a matching
        // case in createViewHolder and inflateItemView.
        return messages.get(position).getType();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing the cache makes member titles load again from the room data after the list is
        // reattached.
        titleCache.clear();
    }

    /**
     * Receives the translate and chat-source requests that holders make through translateContent
     * and updateChatSource2.
     */
    public interface TranslateCallBackListener {
        void updateChatSource(long msgId);

        void translateChatContent(long msgId, String content);
    }

    /**
     * Receives the delete, withdraw and re-edit actions triggered from chat items, each passing
     * the message it concerns.
     */
    public interface OnMessageActionListener {
        /**
         * 删除消息
         *
         * @param message 消息
         */
        void onDeleteMessage(BaseMessage message);

        /**
         * 撤回消息
         *
         * @param message 消息
         */
        void onWithdrawMessage(BaseMessage message);

        /**
         * 重新编辑（撤回）消息
         *
         * @param message 消息
         */
        void onWithdrawReEdit(BaseMessage message);

    }

}
