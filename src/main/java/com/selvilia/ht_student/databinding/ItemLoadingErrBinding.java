/*
 * Binds the item_loading_err view, a LinearLayout root whose two required children, imgErr and
 * tipLoadingErr, are found by id. Both inflate overloads inflate the layout and pass the root to
 * bind. bind throws a NullPointerException naming the first missing id, and otherwise builds the
 * binding through the private constructor, leaving every field non-null.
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

public final class ItemLoadingErrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor, and only after bind has confirmed that the view exists.
   */
  @NonNull
  public final ImageView imgErr;

  @NonNull
  public final TextView tipLoadingErr;

  private ItemLoadingErrBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgErr,
      @NonNull TextView tipLoadingErr) {
    this.rootView = rootView;
    this.imgErr = imgErr;
    this.tipLoadingErr = tipLoadingErr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingErrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingErrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is this layout's root, not parent.
    View root = inflater.inflate(R.layout.item_loading_err, parent, false);
    // A true flag with a null parent fails at addView, so callers pass a parent whenever they ask
    // to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingErrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // img_err is looked up before tip_loading_err, which sets the reported id when both are
      // absent.
      id = R.id.img_err;
      ImageView imgErr = ViewBindings.findChildViewById(rootView, id);
      if (imgErr == null) {
        break missingId;
      }

      id = R.id.tip_loading_err;
      TextView tipLoadingErr = ViewBindings.findChildViewById(rootView, id);
      if (tipLoadingErr == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after both
      // lookups pass.
      return new ItemLoadingErrBinding((LinearLayout) rootView, imgErr, tipLoadingErr);
    }
    // For example, "com.selvilia.ht_student:id/tip_loading_err" when only the text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
