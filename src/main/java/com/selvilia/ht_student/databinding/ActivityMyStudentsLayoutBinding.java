/*
 * Binds the activity_my_students_layout resource to four typed fields under a
 * QMUIWindowInsetLayout root. inflate creates the view tree and hands it to bind. bind looks up
 * the four children by ID in order and returns a binding only if all are present; otherwise it
 * throws with the first missing field's name.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityMyStudentsLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView ivLeftMyStAct;

  @NonNull
  public final ConstraintLayout layoutTopBarMyStAct;

  @NonNull
  public final RecyclerView recyclerMyStAct;

  @NonNull
  public final TextView tvAddStStAct;

  /**
   * Private constructor, so instances exist only through bind; all four references are non-null
   * and never change.
   */
  private ActivityMyStudentsLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView ivLeftMyStAct, @NonNull ConstraintLayout layoutTopBarMyStAct,
      @NonNull RecyclerView recyclerMyStAct, @NonNull TextView tvAddStStAct) {
    this.rootView = rootView;
    this.ivLeftMyStAct = ivLeftMyStAct;
    this.layoutTopBarMyStAct = layoutTopBarMyStAct;
    this.recyclerMyStAct = recyclerMyStAct;
    this.tvAddStStAct = tvAddStStAct;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyStudentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The false is required here, since
    // attaching would dereference the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyStudentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root as inflate's return value. When
    // attachToParent is true, addView then appends the root as parent's last child.
    View root = inflater.inflate(R.layout.activity_my_students_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyStudentsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingId;
    // Reaching the end of this block means all four views were found; any break goes to the throw.
    missingId: {
      id = R.id.iv_left_my_st_act;
      missingId = "ivLeftMyStAct";
      ImageView ivLeftMyStAct = rootView.findViewById(id);
      if (ivLeftMyStAct == null) {
        break missingId;
      }

      id = R.id.layout_top_bar_my_st_act;
      missingId = "layoutTopBarMyStAct";
      ConstraintLayout layoutTopBarMyStAct = rootView.findViewById(id);
      if (layoutTopBarMyStAct == null) {
        break missingId;
      }

      id = R.id.recycler_my_st_act;
      missingId = "recyclerMyStAct";
      RecyclerView recyclerMyStAct = rootView.findViewById(id);
      if (recyclerMyStAct == null) {
        break missingId;
      }

      // Last lookup: a missing tvAddStStAct yields "Missing required view with ID: tvAddStStAct",
      // and by then the earlier three have already been confirmed.
      id = R.id.tv_add_st_st_act;
      missingId = "tvAddStStAct";
      TextView tvAddStStAct = rootView.findViewById(id);
      if (tvAddStStAct == null) {
        break missingId;
      }

      return new ActivityMyStudentsLayoutBinding((QMUIWindowInsetLayout) rootView, ivLeftMyStAct,
          layoutTopBarMyStAct, recyclerMyStAct, tvAddStStAct);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
