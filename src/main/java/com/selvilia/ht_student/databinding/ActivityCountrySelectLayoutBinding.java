/*
 * Gives typed access to the three child views of the activity_country_select_layout layout, whose
 * root must be a LinearLayout. inflate hands the inflated root to bind, which looks up each child
 * by ID and either builds the binding or throws, naming the first missing view. Only final view
 * references are kept.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.ui.ClearEditText;

public final class ActivityCountrySelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up with the camelCase ID R.id.etCountryS; the back button below uses a snake_case ID
   * instead.
   */
  @NonNull
  public final ClearEditText etCountryS;

  @NonNull
  public final ImageView ivLeftCountrySelectAct;

  @NonNull
  public final RecyclerView recycleCountry;

  private ActivityCountrySelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etCountryS, @NonNull ImageView ivLeftCountrySelectAct,
      @NonNull RecyclerView recycleCountry) {
    this.rootView = rootView;
    this.etCountryS = etCountryS;
    this.ivLeftCountrySelectAct = ivLeftCountrySelectAct;
    this.recycleCountry = recycleCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountrySelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; a true attachToParent requires it
   * to be non-null for the addView call.
   */
  @NonNull
  public static ActivityCountrySelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_country_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountrySelectLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If recycleCountry is missing, the first two lookups succeed and id is R.id.recycleCountry at
    // the break.
    missingId: {
      id = R.id.etCountryS;
      ClearEditText etCountryS = ViewBindings.findChildViewById(rootView, id);
      if (etCountryS == null) {
        break missingId;
      }

      id = R.id.iv_left_country_select_act;
      ImageView ivLeftCountrySelectAct = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftCountrySelectAct == null) {
        break missingId;
      }

      id = R.id.recycleCountry;
      RecyclerView recycleCountry = ViewBindings.findChildViewById(rootView, id);
      if (recycleCountry == null) {
        break missingId;
      }

      // The root is cast without a check, so a root other than a LinearLayout fails here with a
      // ClassCastException.
      return new ActivityCountrySelectLayoutBinding((LinearLayout) rootView, etCountryS,
          ivLeftCountrySelectAct, recycleCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
