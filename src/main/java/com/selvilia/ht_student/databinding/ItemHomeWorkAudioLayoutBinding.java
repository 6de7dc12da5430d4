/*
 * Inflates item_home_work_audio_layout and binds five views below its root LinearLayout: three
 * ImageViews and two TextViews. inflate creates the tree and may attach it. bind then looks up
 * each ID in declaration order and stops at the first miss, so a binding exists only when all five
 * were found. Field names follow the layout IDs with underscores dropped and the next letter
 * capitalised. So icon_delete_audio_h_w_r_item becomes iconDeleteAudioHWRItem, while
 * tv_audio_name_hwr_item becomes tvAudioNameHwrItem.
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
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class ItemHomeWorkAudioLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconDeleteAudioHWRItem;

  @NonNull
  public final ImageView ivAudioBgHomeWorkItem;

  @NonNull
  public final ImageView ivAudioControllerHomeWorkItem;

  @NonNull
  public final TextView tvAudioLengthHomeWorkItem;

  @NonNull
  public final TextView tvAudioNameHwrItem;

  private ItemHomeWorkAudioLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconDeleteAudioHWRItem, @NonNull ImageView ivAudioBgHomeWorkItem,
      @NonNull ImageView ivAudioControllerHomeWorkItem, @NonNull TextView tvAudioLengthHomeWorkItem,
      @NonNull TextView tvAudioNameHwrItem) {
    this.rootView = rootView;
    this.iconDeleteAudioHWRItem = iconDeleteAudioHWRItem;
    this.ivAudioBgHomeWorkItem = ivAudioBgHomeWorkItem;
    this.ivAudioControllerHomeWorkItem = ivAudioControllerHomeWorkItem;
    this.tvAudioLengthHomeWorkItem = tvAudioLengthHomeWorkItem;
    this.tvAudioNameHwrItem = tvAudioNameHwrItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the LinearLayout itself, never the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static ItemHomeWorkAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWorkAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. With attach set to true, inflate would return
    // parent, and bind would then look up these IDs under the parent instead.
    View root = inflater.inflate(R.layout.item_home_work_audio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWorkAudioLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // This view is checked first, so if several views are missing the message names this one.
      // Changing the order changes only which ID is reported.
      id = R.id.icon_delete_audio_h_w_r_item;
      ImageView iconDeleteAudioHWRItem = ViewBindings.findChildViewById(rootView, id);
      if (iconDeleteAudioHWRItem == null) {
        break missingId;
      }

      id = R.id.iv_audio_bg_home_work_item;
      ImageView ivAudioBgHomeWorkItem = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioBgHomeWorkItem == null) {
        break missingId;
      }

      id = R.id.iv_audio_controller_home_work_item;
      ImageView ivAudioControllerHomeWorkItem = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioControllerHomeWorkItem == null) {
        break missingId;
      }

      id = R.id.tv_audio_length_home_work_item;
      TextView tvAudioLengthHomeWorkItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioLengthHomeWorkItem == null) {
        break missingId;
      }

      id = R.id.tv_audio_name_hwr_item;
      TextView tvAudioNameHwrItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioNameHwrItem == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. All five are non-null at this point
      // because every lookup above succeeded.
      return new ItemHomeWorkAudioLayoutBinding((LinearLayout) rootView, iconDeleteAudioHWRItem,
          ivAudioBgHomeWorkItem, ivAudioControllerHomeWorkItem, tvAudioLengthHomeWorkItem,
          tvAudioNameHwrItem);
    }
    // getResourceName turns the int ID into a package:id/name string. For example, a missing
    // tv_audio_name_hwr_item gives a message ending in id/tv_audio_name_hwr_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
