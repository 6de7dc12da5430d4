/*
 * Inflates item_recommend_course_layout and binds its ConstraintLayout root to one ImageView and
 * two TextViews. inflate produces the root, optionally adds it to a parent, and passes it to bind.
 * bind resolves the three IDs in order and only constructs the binding when all exist. Otherwise
 * it throws, naming the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;

public final class ItemRecommendCourseLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContentHomeRecommendCourseItem;

  @NonNull
  public final TextView tvContentHomeRecommendCourseItem;

  @NonNull
  public final TextView tvTitleHomeRecommendCourseItem;

  /**
   * Only bind constructs this, so the three child fields are never null.
   */
  private ItemRecommendCourseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContentHomeRecommendCourseItem,
      @NonNull TextView tvContentHomeRecommendCourseItem,
      @NonNull TextView tvTitleHomeRecommendCourseItem) {
    this.rootView = rootView;
    this.ivContentHomeRecommendCourseItem = ivContentHomeRecommendCourseItem;
    this.tvContentHomeRecommendCourseItem = tvContentHomeRecommendCourseItem;
    this.tvTitleHomeRecommendCourseItem = tvTitleHomeRecommendCourseItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are created for the root, so the root's layout
    // attributes wait for whichever container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied but attach stays false. This keeps the return value as the item root,
    // because with attach true the inflater would hand back the parent.
    View root = inflater.inflate(R.layout.item_recommend_course_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCourseLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, for the error message.
    String missingId;
    // The labeled block replaces nested ifs. Any null lookup breaks out to the throw, and success
    // returns from inside.
    missingId: {
      // Assigned before the lookup, so the name matches the view being searched for if the search
      // fails.
      missingId = "ivContentHomeRecommendCourseItem";
      ImageView ivContentHomeRecommendCourseItem = rootView.findViewById(R.id.iv_content_home_recommend_course_item);
      if (ivContentHomeRecommendCourseItem == null) {
        break missingId;
      }

      missingId = "tvContentHomeRecommendCourseItem";
      // If both this ID and tv_title_home_recommend_course_item are absent, the break happens
      // here, and the message names tvContentHomeRecommendCourseItem.
      TextView tvContentHomeRecommendCourseItem = rootView.findViewById(R.id.tv_content_home_recommend_course_item);
      if (tvContentHomeRecommendCourseItem == null) {
        break missingId;
      }

      missingId = "tvTitleHomeRecommendCourseItem";
      TextView tvTitleHomeRecommendCourseItem = rootView.findViewById(R.id.tv_title_home_recommend_course_item);
      if (tvTitleHomeRecommendCourseItem == null) {
        break missingId;
      }

      // ClassCastException is thrown here when bind receives a root that is not a
      // ConstraintLayout.
      return new ItemRecommendCourseLayoutBinding((ConstraintLayout) rootView,
          ivContentHomeRecommendCourseItem, tvContentHomeRecommendCourseItem,
          tvTitleHomeRecommendCourseItem);
    }
    // Only reached after a break. The message ends with the field name, for example "Missing
    // required view with ID: tvTitleHomeRecommendCourseItem".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
