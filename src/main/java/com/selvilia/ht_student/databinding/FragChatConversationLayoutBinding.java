/*
 * Binds the frag_chat_conversation_layout tree: a LinearLayout root holding a ConstraintLayout,
 * the ConversationLayout widget and two TextViews for friend and group. The inflate overloads
 * create the tree and pass it to bind. bind resolves the four children in order and builds the
 * binding only if all are present; otherwise it throws a NullPointerException with the missing
 * resource name.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;

public final class FragChatConversationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout boxConf;

  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvGroup;

  /**
   * Private; bind is the only caller, and it has checked every argument for null.
   */
  private FragChatConversationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout boxConf, @NonNull ConversationLayout conversationLayout,
      @NonNull TextView tvFriend, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.boxConf = boxConf;
    this.conversationLayout = conversationLayout;
    this.tvFriend = tvFriend;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragChatConversationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragChatConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView attaches the root once, with
    // LayoutParams taken from the parent.
    View root = inflater.inflate(R.layout.frag_chat_conversation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragChatConversationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A miss on any lookup breaks out with id set to that view's id. For example, if tv_group is
    // absent after the first three are found, the message names tv_group.
    missingId: {
      id = R.id.box_conf;
      ConstraintLayout boxConf = ViewBindings.findChildViewById(rootView, id);
      if (boxConf == null) {
        break missingId;
      }

      id = R.id.conversation_layout;
      // The layout must declare a view of the ConversationLayout class under this id, or the
      // assignment fails with ClassCastException.
      ConversationLayout conversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      return new FragChatConversationLayoutBinding((LinearLayout) rootView, boxConf,
          conversationLayout, tvFriend, tvGroup);
    }
    // Runs only after a break, so id here always holds one of the four looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
