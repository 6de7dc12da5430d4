/*
 * Collects the views of the item_history_class_layout layout, a LinearLayout root holding one
 * ImageView and six TextViews, into final fields. Either inflate overload inflates the layout,
 * attaches it only when asked and passes the root to bind. bind is the single place views are
 * resolved: it looks up the seven ids in a fixed order, image first, and throws a
 * NullPointerException naming the first field it cannot find. When all are present it builds the
 * binding through the private constructor, and the fields never change afterwards.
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

import com.selvilia.ht_student.R;

/**
 * A view binding for the {@code R.layout.item_history_class_layout} layout file.
 */
public final class ItemHistoryClassLayoutBinding implements ViewBinding {
  /**
   * Unlike several sibling bindings this root is a LinearLayout, so bind casts to LinearLayout and
   * getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code <ImageView>} with ID {@code iv_pic_my_class_item}.
   */
  @NonNull
  public final ImageView ivPicMyClassItem;

  /**
   * The {@code <TextView>} with ID {@code tv_class_type_class_item}.
   */
  @NonNull
  public final TextView tvClassTypeClassItem;

  /**
   * The {@code <TextView>} with ID {@code tv_course_name_class_item}.
   */
  @NonNull
  public final TextView tvCourseNameClassItem;

  /**
   * The {@code <TextView>} with ID {@code tv_lock_my_class_item}.
   */
  @NonNull
  public final TextView tvLockMyClassItem;

  /**
   * The {@code <TextView>} with ID {@code tv_status_my_class_item}.
   */
  @NonNull
  public final TextView tvStatusMyClassItem;

  /**
   * The {@code <TextView>} with ID {@code tv_teacher_class_item}.
   */
  @NonNull
  public final TextView tvTeacherClassItem;

  /**
   * The {@code <TextView>} with ID {@code tv_time_my_class_item}.
   */
  @NonNull
  public final TextView tvTimeMyClassItem;

  /**
   * Private, so an instance exists only after bind has found all seven views.
   */
  private ItemHistoryClassLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPicMyClassItem, @NonNull TextView tvClassTypeClassItem,
      @NonNull TextView tvCourseNameClassItem, @NonNull TextView tvLockMyClassItem,
      @NonNull TextView tvStatusMyClassItem, @NonNull TextView tvTeacherClassItem,
      @NonNull TextView tvTimeMyClassItem) {
    this.rootView = rootView;
    this.ivPicMyClassItem = ivPicMyClassItem;
    this.tvClassTypeClassItem = tvClassTypeClassItem;
    this.tvCourseNameClassItem = tvCourseNameClassItem;
    this.tvLockMyClassItem = tvLockMyClassItem;
    this.tvStatusMyClassItem = tvStatusMyClassItem;
    this.tvTeacherClassItem = tvTeacherClassItem;
    this.tvTimeMyClassItem = tvTimeMyClassItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemHistoryClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root receives no layout parameters from a
    // container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout parameters while the inflater returns
    // the item's root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_history_class_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryClassLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_pic_my_class_item;
      // The assignment makes this lookup expect an ImageView, while the six after it expect
      // TextViews; a view of the wrong type throws ClassCastException.
      ImageView ivPicMyClassItem = rootView.findViewById(id);
      if (ivPicMyClassItem == null) {
        missingId = "ivPicMyClassItem";
        break missingId;
      }

      id = R.id.tv_class_type_class_item;
      TextView tvClassTypeClassItem = rootView.findViewById(id);
      if (tvClassTypeClassItem == null) {
        missingId = "tvClassTypeClassItem";
        break missingId;
      }

      id = R.id.tv_course_name_class_item;
      TextView tvCourseNameClassItem = rootView.findViewById(id);
      if (tvCourseNameClassItem == null) {
        missingId = "tvCourseNameClassItem";
        break missingId;
      }

      id = R.id.tv_lock_my_class_item;
      TextView tvLockMyClassItem = rootView.findViewById(id);
      if (tvLockMyClassItem == null) {
        missingId = "tvLockMyClassItem";
        break missingId;
      }

      id = R.id.tv_status_my_class_item;
      TextView tvStatusMyClassItem = rootView.findViewById(id);
      if (tvStatusMyClassItem == null) {
        missingId = "tvStatusMyClassItem";
        break missingId;
      }

      id = R.id.tv_teacher_class_item;
      TextView tvTeacherClassItem = rootView.findViewById(id);
      if (tvTeacherClassItem == null) {
        missingId = "tvTeacherClassItem";
        break missingId;
      }

      id = R.id.tv_time_my_class_item;
      TextView tvTimeMyClassItem = rootView.findViewById(id);
      if (tvTimeMyClassItem == null) {
        missingId = "tvTimeMyClassItem";
        break missingId;
      }

      // Reached only when every lookup found a view; the cast requires the root to be a
      // LinearLayout.
      return new ItemHistoryClassLayoutBinding((LinearLayout) rootView, ivPicMyClassItem,
          tvClassTypeClassItem, tvCourseNameClassItem, tvLockMyClassItem, tvStatusMyClassItem,
          tvTeacherClassItem, tvTimeMyClassItem);
    }
    // Reached only via a break; for example, if the lock and status views are both absent, the
    // message names tvLockMyClassItem, because that lookup comes first and bind stops there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
