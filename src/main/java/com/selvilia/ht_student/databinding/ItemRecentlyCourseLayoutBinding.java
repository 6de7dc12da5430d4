/*
 * Inflates item_recently_course_layout, whose root is a CardView, and binds one ImageView, one
 * ConstraintLayout and three TextViews beneath it. Both inflate overloads hand the inflated root
 * to bind. bind resolves the five IDs in order, then constructs the binding, so the fields are
 * only ever set from views that exist. A missing ID aborts with a NullPointerException naming the
 * corresponding field. A root that is not a CardView aborts with a ClassCastException.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;

public final class ItemRecentlyCourseLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView layoutBehaviorTCRecentlyFagItem;

  @NonNull
  public final ConstraintLayout layoutRecentlyCourseBoxItem;

  @NonNull
  public final TextView tvContentTCRecentlyFagItem;

  @NonNull
  public final TextView tvTimeTCRecentlyFagItem;

  @NonNull
  public final TextView tvTitleTCRecentlyFagItem;

  /**
   * Private; bind is the sole caller and passes only views it has null-checked.
   */
  private ItemRecentlyCourseLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView layoutBehaviorTCRecentlyFagItem,
      @NonNull ConstraintLayout layoutRecentlyCourseBoxItem,
      @NonNull TextView tvContentTCRecentlyFagItem, @NonNull TextView tvTimeTCRecentlyFagItem,
      @NonNull TextView tvTitleTCRecentlyFagItem) {
    this.rootView = rootView;
    this.layoutBehaviorTCRecentlyFagItem = layoutBehaviorTCRecentlyFagItem;
    this.layoutRecentlyCourseBoxItem = layoutRecentlyCourseBoxItem;
    this.tvContentTCRecentlyFagItem = tvContentTCRecentlyFagItem;
    this.tvTimeTCRecentlyFagItem = tvTimeTCRecentlyFagItem;
    this.tvTitleTCRecentlyFagItem = tvTitleTCRecentlyFagItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentlyCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the CardView root gets no LayoutParams from this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentlyCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so that the returned view is the CardView root and not
    // the parent. Attachment is done manually just below.
    View root = inflater.inflate(R.layout.item_recently_course_layout, parent, false);
    // If this is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentlyCourseLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, for the error message.
    String missingId;
    // Breaking out of the labeled block is the only way to reach the throw, because the block's
    // last statement returns.
    missingId: {
      // The field name is recorded before the lookup, so a null result leaves it naming this view
      // for the error message.
      missingId = "layoutBehaviorTCRecentlyFagItem";
      ImageView layoutBehaviorTCRecentlyFagItem = rootView.findViewById(R.id.layout_behavior_t_c_recently_fag_item);
      if (layoutBehaviorTCRecentlyFagItem == null) {
        break missingId;
      }

      missingId = "layoutRecentlyCourseBoxItem";
      // findViewById's result is cast to the declared type. If layout_recently_course_box_item is
      // a view of another type, this throws ClassCastException instead of breaking to the
      // NullPointerException below.
      ConstraintLayout layoutRecentlyCourseBoxItem = rootView.findViewById(R.id.layout_recently_course_box_item);
      if (layoutRecentlyCourseBoxItem == null) {
        break missingId;
      }

      missingId = "tvContentTCRecentlyFagItem";
      // Order matters for the report: with tv_content_t_c_recently_fag_item and
      // tv_title_t_c_recently_fag_item both absent, only tvContentTCRecentlyFagItem is named.
      TextView tvContentTCRecentlyFagItem = rootView.findViewById(R.id.tv_content_t_c_recently_fag_item);
      if (tvContentTCRecentlyFagItem == null) {
        break missingId;
      }

      missingId = "tvTimeTCRecentlyFagItem";
      TextView tvTimeTCRecentlyFagItem = rootView.findViewById(R.id.tv_time_t_c_recently_fag_item);
      if (tvTimeTCRecentlyFagItem == null) {
        break missingId;
      }

      missingId = "tvTitleTCRecentlyFagItem";
      TextView tvTitleTCRecentlyFagItem = rootView.findViewById(R.id.tv_title_t_c_recently_fag_item);
      if (tvTitleTCRecentlyFagItem == null) {
        break missingId;
      }

      // Casting to CardView requires that the view given to bind is a CardView, or
      // ClassCastException is thrown.
      return new ItemRecentlyCourseLayoutBinding((CardView) rootView,
          layoutBehaviorTCRecentlyFagItem, layoutRecentlyCourseBoxItem, tvContentTCRecentlyFagItem,
          tvTimeTCRecentlyFagItem, tvTitleTCRecentlyFagItem);
    }
    // The message uses the Java field name held in missingId, not the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
