/*
 * Binds the video list dialog layout to typed view references. Both inflate overloads build the
 * tree from dialog_video_list_layout and pass it to bind. bind finds the close icon, the
 * RecyclerView and the title TextView and wraps them with the LinearLayout root. A binding exists
 * only when all three children were found; otherwise bind throws a NullPointerException naming the
 * first id that was not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

/**
 * Dialog视频列表
 */
public final class DialogVideoListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialogVList;

  @NonNull
  public final RecyclerView recyclerDialogVideoList;

  @NonNull
  public final TextView tvDialogVideoListTitle;

  /**
   * Private, so instances come only from bind, after every view has been found, which lets the
   * fields be final and non-null.
   */
  private DialogVideoListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseDialogVList, @NonNull RecyclerView recyclerDialogVideoList,
      @NonNull TextView tvDialogVideoListTitle) {
    this.rootView = rootView;
    this.ivCloseDialogVList = ivCloseDialogVList;
    this.recyclerDialogVideoList = recyclerDialogVideoList;
    this.tvDialogVideoListTitle = tvDialogVideoListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies the root's
    // layout params. The addView below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_video_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still holding the failed lookup. For example, if the
    // RecyclerView is absent, the close icon is found, id stays R.id.recycler_dialog_video_list,
    // and the title is never looked up.
    missingId: {
      id = R.id.iv_close_dialog_v_list;
      ImageView ivCloseDialogVList = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialogVList == null) {
        break missingId;
      }

      id = R.id.recycler_dialog_video_list;
      RecyclerView recyclerDialogVideoList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDialogVideoList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_video_list_title;
      TextView tvDialogVideoListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVideoListTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogVideoListLayoutBinding((LinearLayout) rootView, ivCloseDialogVList,
          recyclerDialogVideoList, tvDialogVideoListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
