/*
 * Inflates item_study_my_class_layout and binds its LinearLayout root to two ImageViews and five
 * TextViews. The overloaded inflate methods inflate the layout detached, optionally add it to a
 * parent, and pass the root to bind. bind checks all seven IDs in a fixed order and creates the
 * binding only if each one resolves. The first absent ID stops the process with a
 * NullPointerException naming its field.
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

public final class ItemStudyMyClassLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLockMyClassItem;

  @NonNull
  public final ImageView ivPicMyClassItem;

  @NonNull
  public final TextView tvClassTypeClassItem;

  @NonNull
  public final TextView tvCourseNameClassItem;

  @NonNull
  public final TextView tvStatusMyClassItem;

  @NonNull
  public final TextView tvTeacherClassItem;

  @NonNull
  public final TextView tvTimeMyClassItem;

  /**
   * Private; every argument has already passed a null check in bind, which is the only caller.
   */
  private ItemStudyMyClassLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLockMyClassItem, @NonNull ImageView ivPicMyClassItem,
      @NonNull TextView tvClassTypeClassItem, @NonNull TextView tvCourseNameClassItem,
      @NonNull TextView tvStatusMyClassItem, @NonNull TextView tvTeacherClassItem,
      @NonNull TextView tvTimeMyClassItem) {
    this.rootView = rootView;
    this.ivLockMyClassItem = ivLockMyClassItem;
    this.ivPicMyClassItem = ivPicMyClassItem;
    this.tvClassTypeClassItem = tvClassTypeClassItem;
    this.tvCourseNameClassItem = tvCourseNameClassItem;
    this.tvStatusMyClassItem = tvStatusMyClassItem;
    this.tvTeacherClassItem = tvTeacherClassItem;
    this.tvTimeMyClassItem = tvTimeMyClassItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyMyClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root receives no LayoutParams from this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyMyClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the LinearLayout root. With true it would return
    // the parent, which bind would search and then fail to cast.
    View root = inflater.inflate(R.layout.item_study_my_class_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyMyClassLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, for the error message.
    String missingId;
    // All seven lookups sit in this labeled block. Any null result breaks to the throw after it,
    // and the return inside runs only when every view was found.
    missingId: {
      // Each name is stored just before its lookup, so a break leaves missingId naming exactly the
      // view that returned null.
      missingId = "ivLockMyClassItem";
      ImageView ivLockMyClassItem = rootView.findViewById(R.id.iv_lock_my_class_item);
      if (ivLockMyClassItem == null) {
        break missingId;
      }

      missingId = "ivPicMyClassItem";
      // findViewById searches the root and every descendant, so the two ImageViews need not be
      // direct children.
      ImageView ivPicMyClassItem = rootView.findViewById(R.id.iv_pic_my_class_item);
      if (ivPicMyClassItem == null) {
        break missingId;
      }

      missingId = "tvClassTypeClassItem";
      TextView tvClassTypeClassItem = rootView.findViewById(R.id.tv_class_type_class_item);
      if (tvClassTypeClassItem == null) {
        break missingId;
      }

      missingId = "tvCourseNameClassItem";
      TextView tvCourseNameClassItem = rootView.findViewById(R.id.tv_course_name_class_item);
      if (tvCourseNameClassItem == null) {
        break missingId;
      }

      missingId = "tvStatusMyClassItem";
      // Order decides the report: if tv_status_my_class_item and tv_time_my_class_item are both
      // absent, the loop of checks stops here, and the message names tvStatusMyClassItem.
      TextView tvStatusMyClassItem = rootView.findViewById(R.id.tv_status_my_class_item);
      if (tvStatusMyClassItem == null) {
        break missingId;
      }

      missingId = "tvTeacherClassItem";
      TextView tvTeacherClassItem = rootView.findViewById(R.id.tv_teacher_class_item);
      if (tvTeacherClassItem == null) {
        break missingId;
      }

      missingId = "tvTimeMyClassItem";
      TextView tvTimeMyClassItem = rootView.findViewById(R.id.tv_time_my_class_item);
      if (tvTimeMyClassItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout,
      // even with all seven children present.
      return new ItemStudyMyClassLayoutBinding((LinearLayout) rootView, ivLockMyClassItem,
          ivPicMyClassItem, tvClassTypeClassItem, tvCourseNameClassItem, tvStatusMyClassItem,
          tvTeacherClassItem, tvTimeMyClassItem);
    }
    // missingId holds the Java field name, not the resource ID, so a missing tv_teacher_class_item
    // reads "Missing required view with ID: tvTeacherClassItem".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
