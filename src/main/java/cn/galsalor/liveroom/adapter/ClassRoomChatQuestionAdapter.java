/*
 * Keeps the question list behind a chat RecyclerView in order of likes, most-liked first. Adding,
 * removing and updating a question each change that list, re-sort it and report the new size
 * through ReplyQuestionListener.unreadQuestionCount. The view holder shows each question with a
 * reply button, a like button or neither, depending on the viewer's room identity. A reply hands
 * the question to the listener and drops it from the list; a like records the current user locally
 * before the listener is told. The list is the one passed to the constructor, so the caller and
 * this adapter share the same entries.
 */
package cn.galsalor.liveroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.galsalor.control.ControlFactory;
import cn.galsalor.entity.LaunchMode;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.entity.RoomBasicCompat;
import cn.galsalor.liveroom.entity.molepalettes.QuestionInfo;
import cn.galsalor.protocol.liveroom.RoomIdentity;
import cn.galsalor.storage.database.entity.room.RoomMemberEntity;
import cn.galsalor.utils.AccountUtils;

import io.github.rockerhieu.emojicon.EmojiconTextView;
import io.github.rockerhieu.emojicon.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public class ClassRoomChatQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced by the constructor's list; getQuestions returns this same reference, not a copy.
     */
    public List<QuestionInfo> questions = new ArrayList<>();

    /**
     * Read once when the adapter is created; the like checks in bind and the local like in the
     * bump click both use this id.
     */
    long currentUserId = AccountUtils.getCurrentLoginId();

    /**
     * Room identity byte of the viewer; bind compares it with RoomIdentity values to choose which
     * controls each row shows.
     */
    private byte identity;

    Context context;

    LayoutInflater inflater;

    public ClassRoomChatQuestionAdapter(Context context, List<QuestionInfo> questions, byte identity) {
        this.identity = identity;
        this.context = context;
        this.questions = questions;
        inflater = LayoutInflater.from(context);

    }

    public void sortByLikes() {

        // Sorts by like count, highest first: o2 minus o1 is positive when the second has more
        // likes, so counts 2, 5, 3 become 5, 3, 2. Collections.sort is stable, so equal counts
        // keep their current order.
        Collections.sort(questions, new Comparator<QuestionInfo>() {
            @Override
            public int compare(QuestionInfo o1, QuestionInfo o2) {
                return o2.getLikedMemberNumber() - o1.getLikedMemberNumber();
            }
        });

        // Any row may have moved, so every row is rebound rather than a single position.
        notifyDataSetChanged();

    }

    public interface ReplyQuestionListener {

        void clickItem(QuestionInfo question);

        void clickAgreeItem(QuestionInfo question);

        void unreadQuestionCount(int count);
    }

    ReplyQuestionListener listener;

    public void setReplyQuestionListener(ReplyQuestionListener l) {

        listener = l;

    }

    public void addQuestion(QuestionInfo question) {
        questions.add(question);
        sortByLikes();
        // Reports the total list size, the same value every other mutator sends.
        int count = questions.size();
        if (listener != null) {
            listener.unreadQuestionCount(count);
        }

    }

    public void removeQuestionById(String id) {

        Iterator<QuestionInfo> it = questions.iterator();
        while (it.hasNext()) {

            QuestionInfo q = it.next();
            // id must not be null because equals is called on it; only the first matching question
            // is removed.
            if (id.equals(q.getQuestionId())) {

                it.remove();
                sortByLikes();
                break;
            }

        }

        // Runs even when no question matched, so the listener then gets the unchanged size.
        int count = questions.size();
        if (listener != null) {
            listener.unreadQuestionCount(count);
        }
    }

    public List<QuestionInfo> getQuestions() {
        return questions;
    }

    /**
     * 点赞的时候更新
     */
    public synchronized void updateQuestion(QuestionInfo newQuestion) {

        boolean needAdd = true;

        for (int i = 0; i < questions.size(); i++) {

            if (newQuestion.getQuestionId().equals(questions.get(i).getQuestionId())) {

                // The existing entry's liked list is replaced and its count is recomputed from
                // that list's size, so any count carried by newQuestion is ignored.
                questions.get(i).setLikedMember(newQuestion.getLikedMember());
                questions.get(i).setLikedMemberNumber(newQuestion.getLikedMember().size());
                sortByLikes();
                needAdd = false;
                break;
            }

        }

        // A question not yet in the list goes through addQuestion, which also sorts and reports
        // the count.
        if (needAdd) {

            addQuestion(newQuestion);

        }

        int count = questions.size();
        if (listener != null) {
            listener.unreadQuestionCount(count);
        }

    }

    public int getQuestionCount() {
        return questions.size();
    }


    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only QuestionViewHolder.
        QuestionViewHolder vh = (QuestionViewHolder) holder;
        QuestionInfo  question = questions.get(position);

        vh.bind(question);

    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        QuestionViewHolder vh = new QuestionViewHolder(inflater.inflate(R.layout.chat_question_item, parent, false));
        return vh;
    }

    public class QuestionViewHolder extends RecyclerView.ViewHolder {
        Button replyButton;

        /**
         * Set by each bind; both click listeners act on whichever question the row shows when it
         * is tapped.
         */
        QuestionInfo question;

        EmojiconTextView contentView;

        TextView likeCountView;

        TextView askerNameView;

        TextView keyView;

        View bumpView;

        /**
         * Set only in bind; the bump click acts only when it is 4.
         */
        int likeState; // 1 老师端, 显示回复按钮; 2 我是提问人, 按钮点亮; 3 我已点赞, 按钮点亮; 4 未点赞, 可以点击点赞

        public QuestionViewHolder(View itemView) {
            super(itemView);
            replyButton = itemView.findViewById(R.id.btn_reply_question);
            contentView = itemView.findViewById(R.id.tv_question_content);
            askerNameView = itemView.findViewById(R.id.tv_student);
            keyView = itemView.findViewById(R.id.tv_key);
            likeCountView = itemView.findViewById(R.id.tv_question_count);
            bumpView = itemView.findViewById(R.id.tv_bump);


            replyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives the question before it is removed, so it can still
                    // read it; removal matches the object by equals, then every row refreshes.
                    if (listener != null) {
                        listener.clickItem(question);
                    }

                    questions.remove(question);
                    notifyDataSetChanged();

                    int count = questions.size();
                    if (listener != null) {
                        listener.unreadQuestionCount(count);
                    }
                }
            });

            bumpView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Only state 4 records a like. Re-sorting rebinds the row, and because
                    // currentUserId is now in the liked list, bind sets state 3 and selects the
                    // button, so a second tap does nothing.
                    if (likeState == 4) {
                        // A question that arrived without a liked list gets an empty one, so the
                        // add below has a target.
                        if (question.getLikedMember() == null) {
                            question.setLikedMember(new ArrayList<Long>());
                        }

                        question.getLikedMember().add(currentUserId);
                        int count = question.getLikedMemberNumber();
                        count += 1;
                        question.setLikedMemberNumber(count);

                        sortByLikes();

                        if (listener != null) {

                            listener.clickAgreeItem(question);
                        }

                    }


                }
            });

        }

        public void bind(QuestionInfo questionItem) {

            question = questionItem;
            String content = Utils.getEmotionContent(question.getContent());
            contentView.setText(content);
            likeCountView.setText(context.getResources().getString(R.string.cm_question_like, question.getLikedMemberNumber()));


            // A one-element array lets the lambda write the name. The view shows whatever the
            // array holds when setText runs, which is the empty string if the asker is not a room
            // member.
            final String[] chatName = {""};

            RoomBasicCompat.Companion.withController(
                    roomInfo -> {
                        RoomMemberEntity me = roomInfo.getRoomMember(question.getAskerId());
                        if (me != null) {
                            chatName[0] = me.getTitleName();
                        }
                        return Unit.INSTANCE;
                    }

            );

            askerNameView.setText(chatName[0]);

            /**
             * 关键码只在 SDK 模式下显示
             */
            if (questionItem.isContainKey() && ControlFactory.INSTANCE.getLaunchMode() == LaunchMode.MODE_SDK) {
                keyView.setVisibility(View.VISIBLE);
            } else {
                keyView.setVisibility(View.GONE);
            }

            /**
             * 回复按钮
             */
            if (identity == RoomIdentity.SCHOOLMASTER.getValue() || identity == RoomIdentity.SM_ASSISTANT.getValue()) {
                replyButton.setVisibility(View.GONE);
                bumpView.setVisibility(View.GONE);
                return;

            } else if (identity == RoomIdentity.LECTURER.getValue() || identity == RoomIdentity.ASSISTANT.getValue()) {
                likeState = 1;
                replyButton.setVisibility(View.VISIBLE);
                bumpView.setVisibility(View.GONE);
                return;

            } else {
                replyButton.setVisibility(View.GONE);
            }
            bumpView.setVisibility(View.VISIBLE);

            /**
             * 点赞
             */
            if (question.getAskerId() != currentUserId) {

                // An empty liked list means nobody, this user included, has liked it yet, so the
                // button stays clickable in state 4.
                if (question.getLikedMember().size() == 0) {
                    likeState = 4;
                    bumpView.setSelected(false);

                } else {

                    boolean catchLike = false;

                    for (int i = 0; i < question.getLikedMember().size(); i++) {

                        // An auditor counts as having liked whenever at least one member has liked
                        // the question, which leaves the button lit and inactive.
                        if (question.getLikedMember().get(i) == currentUserId || identity == RoomIdentity.AUDITOR.getValue()) {

                            catchLike = true;
                            break;
                        }
                    }

                    if (!catchLike) {
                        likeState = 4;
                        bumpView.setSelected(false);
                    } else {
                        likeState = 3;
                        bumpView.setSelected(true);
                    }
                }

            } else {

                likeState = 2;
                bumpView.setSelected(true);

            }
        }
    }

}
