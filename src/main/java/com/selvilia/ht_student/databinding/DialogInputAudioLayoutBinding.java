/*
 * Wraps a view tree inflated from dialog_input_audio_layout and exposes its nine required child
 * views as typed, non-null fields, so callers skip repeated id lookups. Either inflate overload
 * builds the tree from the layout resource and passes it to bind. bind can also be called on a
 * tree built elsewhere. bind resolves every child by id before it constructs the object, so a
 * binding exists only when all nine views were found. Otherwise bind throws, naming the first id
 * it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class DialogInputAudioLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, held as ConstraintLayout because bind casts the view it is given to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAudioGif;

  @NonNull
  public final ImageView ivDialogBottomInputAudioBegin;

  @NonNull
  public final LinearLayout layoutAudioBottomInput;

  @NonNull
  public final TextView tvDialogBottomInputAudioCancel;

  @NonNull
  public final TextView tvDialogBottomInputAudioComplete;

  @NonNull
  public final TextView tvDialogBottomInputAudioDes;

  @NonNull
  public final TextView tvDialogBottomInputAudioTime;

  @NonNull
  public final TextView tvDialogBottomInputAudioTotalTime;

  @NonNull
  public final TextView tvDialogBottomInputAudioTotalTimeDes;

  /**
   * Private so that only bind creates instances, and bind passes only views it located.
   */
  private DialogInputAudioLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAudioGif, @NonNull ImageView ivDialogBottomInputAudioBegin,
      @NonNull LinearLayout layoutAudioBottomInput,
      @NonNull TextView tvDialogBottomInputAudioCancel,
      @NonNull TextView tvDialogBottomInputAudioComplete,
      @NonNull TextView tvDialogBottomInputAudioDes, @NonNull TextView tvDialogBottomInputAudioTime,
      @NonNull TextView tvDialogBottomInputAudioTotalTime,
      @NonNull TextView tvDialogBottomInputAudioTotalTimeDes) {
    this.rootView = rootView;
    this.ivAudioGif = ivAudioGif;
    this.ivDialogBottomInputAudioBegin = ivDialogBottomInputAudioBegin;
    this.layoutAudioBottomInput = layoutAudioBottomInput;
    this.tvDialogBottomInputAudioCancel = tvDialogBottomInputAudioCancel;
    this.tvDialogBottomInputAudioComplete = tvDialogBottomInputAudioComplete;
    this.tvDialogBottomInputAudioDes = tvDialogBottomInputAudioDes;
    this.tvDialogBottomInputAudioTime = tvDialogBottomInputAudioTime;
    this.tvDialogBottomInputAudioTotalTime = tvDialogBottomInputAudioTotalTime;
    this.tvDialogBottomInputAudioTotalTimeDes = tvDialogBottomInputAudioTotalTimeDes;
  }

  /**
   * Returns the same view bind received, typed as ConstraintLayout; this is the view a caller adds
   * to a window or container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater cannot resolve the root's layout_* attributes
   * against one and the result has no layout params from a parent; use the three-argument overload
   * when a parent is known.
   */
  @NonNull
  public static DialogInputAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, yet parent is still given so LayoutInflater can build
    // layout params for the root from the parent's type; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_input_audio_layout, parent, false);
    // If this flag is true and parent is null, addView fails with NullPointerException, so callers
    // that ask to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputAudioLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, and a null result breaks out of this labeled
    // block with id still naming the failed view. Lookups run in a fixed order, so only the first
    // missing view is reported. For example, if the third is absent, the message names
    // layout_audio_bottom_input even when later views are missing too.
    missingId: {
      id = R.id.iv_audio_gif;
      ImageView ivAudioGif = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioGif == null) {
        break missingId;
      }

      id = R.id.iv_dialog_bottom_input_audio_begin;
      ImageView ivDialogBottomInputAudioBegin = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBottomInputAudioBegin == null) {
        break missingId;
      }

      id = R.id.layout_audio_bottom_input;
      LinearLayout layoutAudioBottomInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudioBottomInput == null) {
        break missingId;
      }

      id = R.id.tv_dialog_bottom_input_audio_cancel;
      TextView tvDialogBottomInputAudioCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBottomInputAudioCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_bottom_input_audio_complete;
      TextView tvDialogBottomInputAudioComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBottomInputAudioComplete == null) {
        break missingId;
      }

      id = R.id.tv_dialog_bottom_input_audio_des;
      TextView tvDialogBottomInputAudioDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBottomInputAudioDes == null) {
        break missingId;
      }

      id = R.id.tv_dialog_bottom_input_audio_time;
      TextView tvDialogBottomInputAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBottomInputAudioTime == null) {
        break missingId;
      }

      id = R.id.tv_dialog_bottom_input_audio_total_time;
      TextView tvDialogBottomInputAudioTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBottomInputAudioTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_dialog_bottom_input_audio_total_time_des;
      TextView tvDialogBottomInputAudioTotalTimeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBottomInputAudioTotalTimeDes == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout, for example a tree inflated from a different layout.
      return new DialogInputAudioLayoutBinding((ConstraintLayout) rootView, ivAudioGif,
          ivDialogBottomInputAudioBegin, layoutAudioBottomInput, tvDialogBottomInputAudioCancel,
          tvDialogBottomInputAudioComplete, tvDialogBottomInputAudioDes,
          tvDialogBottomInputAudioTime, tvDialogBottomInputAudioTotalTime,
          tvDialogBottomInputAudioTotalTimeDes);
    }
    // getResourceName gives the full name in package:type/entry form, so a failed first lookup
    // yields a message ending in package:id/iv_audio_gif.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
