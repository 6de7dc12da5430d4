/*
 * Binds a layout whose root element is itself a TextView, so there is no child lookup. bind casts
 * the given view and stores it both as the root and as tvContentCmc00. inflate creates the view
 * from R.layout.item_00_00_buy_dialog_layout and routes it through bind.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;

public final class Item0000BuyDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContentCmc00;

  private Item0000BuyDialogLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView tvContentCmc00) {
    this.rootView = rootView;
    this.tvContentCmc00 = tvContentCmc00;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Item0000BuyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item0000BuyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_00_00_buy_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item0000BuyDialogLayoutBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time. This check reports it as a
    // NullPointerException with the message rootView before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and tvContentCmc00 end up referencing the same TextView object. A root of any other
    // view type fails here with ClassCastException.
    TextView tvContentCmc00 = (TextView) rootView;

    return new Item0000BuyDialogLayoutBinding((TextView) rootView, tvContentCmc00);
  }
}
