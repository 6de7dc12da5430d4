/*
 * Inflates item_my_msg_layout and exposes its LinearLayout root plus six child views as final
 * fields. The one-argument inflate delegates to the three-argument one, which inflates detached,
 * optionally adds the root to the parent, and hands it to bind. bind checks the six IDs in a fixed
 * order, and the first one missing aborts with a NullPointerException instead of producing a
 * partly filled binding.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;

public final class ItemMyMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMyMsgMsg;

  @NonNull
  public final LinearLayout layout20010View;

  @NonNull
  public final TextView layoutRingMyMsg;

  @NonNull
  public final TextView tvContentMyMsg;

  @NonNull
  public final TextView tvTimeMyMsg;

  @NonNull
  public final TextView tvTitleItemMyMsg;

  private ItemMyMsgLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMyMsgMsg,
      @NonNull LinearLayout layout20010View, @NonNull TextView layoutRingMyMsg,
      @NonNull TextView tvContentMyMsg, @NonNull TextView tvTimeMyMsg,
      @NonNull TextView tvTitleItemMyMsg) {
    this.rootView = rootView;
    this.ivMyMsgMsg = ivMyMsgMsg;
    this.layout20010View = layout20010View;
    this.layoutRingMyMsg = layoutRingMyMsg;
    this.tvContentMyMsg = tvContentMyMsg;
    this.tvTimeMyMsg = tvTimeMyMsg;
    this.tvTitleItemMyMsg = tvTitleItemMyMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives a root without LayoutParams. The caller or a later container
    // has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that inflate returns the item's own root, which bind
    // expects. Attachment, when requested, is done separately below.
    View root = inflater.inflate(R.layout.item_my_msg_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException before any
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMsgLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, for the error message.
    String missingId;
    // Breaking out of this block skips the constructor call and falls through to the throw, so no
    // binding is built unless all six lookups succeed.
    missingId: {
      missingId = "ivMyMsgMsg";
      // findViewById searches the root and all its descendants, so each of these views may sit at
      // any depth in the layout.
      ImageView ivMyMsgMsg = rootView.findViewById(R.id.iv_my_msg_msg);
      if (ivMyMsgMsg == null) {
        break missingId;
      }

      missingId = "layout20010View";
      // findViewById is generic and the result is cast to the declared type. If layout_20010_view
      // exists but is not a LinearLayout, this line throws ClassCastException rather than breaking
      // out of the block.
      LinearLayout layout20010View = rootView.findViewById(R.id.layout_20010_view);
      if (layout20010View == null) {
        break missingId;
      }

      missingId = "layoutRingMyMsg";
      TextView layoutRingMyMsg = rootView.findViewById(R.id.layout_ring_my_msg);
      if (layoutRingMyMsg == null) {
        break missingId;
      }

      missingId = "tvContentMyMsg";
      TextView tvContentMyMsg = rootView.findViewById(R.id.tv_content_my_msg);
      if (tvContentMyMsg == null) {
        break missingId;
      }

      missingId = "tvTimeMyMsg";
      TextView tvTimeMyMsg = rootView.findViewById(R.id.tv_time_my_msg);
      if (tvTimeMyMsg == null) {
        break missingId;
      }

      missingId = "tvTitleItemMyMsg";
      TextView tvTitleItemMyMsg = rootView.findViewById(R.id.tv_title_item_my_msg);
      if (tvTitleItemMyMsg == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new ItemMyMsgLayoutBinding((LinearLayout) rootView, ivMyMsgMsg, layout20010View,
          layoutRingMyMsg, tvContentMyMsg, tvTimeMyMsg, tvTitleItemMyMsg);
    }
    // missingId holds the field name of the last lookup attempted, which is the one that returned
    // null. For example, a missing tv_time_my_msg gives "Missing required view with ID:
    // tvTimeMyMsg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
