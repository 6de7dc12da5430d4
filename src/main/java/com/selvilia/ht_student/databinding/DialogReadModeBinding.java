/*
 * Binds the dialog_read_mode tree, whose root is a LinearLayout, exposing two RadioButtons, a
 * RadioGroup and a TextView as non-null fields. inflate builds the tree and delegates to bind.
 * bind searches for each child in turn and builds the binding only when all four exist. Otherwise
 * it throws, naming the first missing id.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class DialogReadModeBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbPlayModeAuto;

  @NonNull
  public final RadioButton rbPlayModeHand;

  @NonNull
  public final RadioGroup rgPlayMode;

  @NonNull
  public final TextView tvPlayModeCancel;

  /**
   * Takes the views bind found; private so that no binding can exist with a null field.
   */
  private DialogReadModeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbPlayModeAuto, @NonNull RadioButton rbPlayModeHand,
      @NonNull RadioGroup rgPlayMode, @NonNull TextView tvPlayModeCancel) {
    this.rootView = rootView;
    this.rbPlayModeAuto = rbPlayModeAuto;
    this.rbPlayModeHand = rbPlayModeHand;
    this.rgPlayMode = rgPlayMode;
    this.tvPlayModeCancel = tvPlayModeCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind needs; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_read_mode, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each child, the radio buttons included, is searched for from rootView. If rb_play_mode_hand
    // is missing, id holds R.id.rb_play_mode_hand at the break and rg_play_mode is never searched.
    missingId: {
      id = R.id.rb_play_mode_auto;
      RadioButton rbPlayModeAuto = ViewBindings.findChildViewById(rootView, id);
      if (rbPlayModeAuto == null) {
        break missingId;
      }

      id = R.id.rb_play_mode_hand;
      RadioButton rbPlayModeHand = ViewBindings.findChildViewById(rootView, id);
      if (rbPlayModeHand == null) {
        break missingId;
      }

      id = R.id.rg_play_mode;
      RadioGroup rgPlayMode = ViewBindings.findChildViewById(rootView, id);
      if (rgPlayMode == null) {
        break missingId;
      }

      id = R.id.tv_play_mode_cancel;
      TextView tvPlayModeCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayModeCancel == null) {
        break missingId;
      }

      // Succeeds only if bind was given a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogReadModeBinding((LinearLayout) rootView, rbPlayModeAuto, rbPlayModeHand,
          rgPlayMode, tvPlayModeCancel);
    }
    // Converts the id from the failed step into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
