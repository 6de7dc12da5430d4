/*
 * Binds item_ex_attention_layout, whose root is itself a TextView. No child lookups are made, and
 * the root and tvAttentionContent refer to the same view.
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

public final class ItemExAttentionLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAttentionContent;

  private ItemExAttentionLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView tvAttentionContent) {
    this.rootView = rootView;
    this.tvAttentionContent = tvAttentionContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExAttentionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExAttentionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is kept detached so that bind receives the TextView itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_ex_attention_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExAttentionLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would yield a binding holding
    // nulls. Here it fails at once, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the root is not a TextView.
    TextView tvAttentionContent = (TextView) rootView;

    return new ItemExAttentionLayoutBinding((TextView) rootView, tvAttentionContent);
  }
}
