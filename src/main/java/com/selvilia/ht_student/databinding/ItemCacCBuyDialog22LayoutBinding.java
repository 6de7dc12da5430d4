/*
 * Binds a layout that consists of a single TextView root, with no child lookups. bind casts the
 * given view once and uses it both as the root and as tvContent2cmc. inflate creates the view from
 * R.layout.item_cac_c_buy_dialog22_layout and routes it through bind.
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

public final class ItemCacCBuyDialog22LayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent2cmc;

  private ItemCacCBuyDialog22LayoutBinding(@NonNull TextView rootView,
      @NonNull TextView tvContent2cmc) {
    this.rootView = rootView;
    this.tvContent2cmc = tvContent2cmc;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCacCBuyDialog22LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCacCBuyDialog22LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cac_c_buy_dialog22_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCacCBuyDialog22LayoutBinding bind(@NonNull View rootView) {
    // A null argument is rejected here with the message rootView before any cast, since the
    // @NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and tvContent2cmc are one and the same object, so changing the text through either
    // field changes the single view. A non-TextView root throws ClassCastException here.
    TextView tvContent2cmc = (TextView) rootView;

    return new ItemCacCBuyDialog22LayoutBinding((TextView) rootView, tvContent2cmc);
  }
}
