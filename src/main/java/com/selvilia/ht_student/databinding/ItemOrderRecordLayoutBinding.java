/*
 * Binds the item_order_record_layout resource to typed view references in the same way. The
 * inflate methods create the tree and hand its root to bind. bind resolves thirteen child ids in a
 * fixed order, then builds the binding with the root cast to CardView. The first id that cannot be
 * found ends the search and is reported in a NullPointerException, so no binding with a missing
 * view is ever returned.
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
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class ItemOrderRecordLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated item, returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public view field is final and filled only by bind after a successful lookup, so none is
   * null on a returned binding.
   */
  @NonNull
  public final ImageView ivC00022;

  @NonNull
  public final ConstraintLayout layoutSPayItem0012;

  @NonNull
  public final View lineSP0022;

  @NonNull
  public final TextView tvCTitle00022;

  @NonNull
  public final TextView tvDw0022;

  @NonNull
  public final TextView tvDw0032;

  @NonNull
  public final TextView tvGgContent;

  @NonNull
  public final TextView tvGgDexs;

  @NonNull
  public final TextView tvHj0022;

  @NonNull
  public final TextView tvPayStatus0012;

  @NonNull
  public final TextView tvPrice0032;

  @NonNull
  public final TextView tvPrice10022;

  @NonNull
  public final TextView tvStudentName00022;

  /**
   * Private; bind is the only caller and passes only views it has already checked.
   */
  private ItemOrderRecordLayoutBinding(@NonNull CardView rootView, @NonNull ImageView ivC00022,
      @NonNull ConstraintLayout layoutSPayItem0012, @NonNull View lineSP0022,
      @NonNull TextView tvCTitle00022, @NonNull TextView tvDw0022, @NonNull TextView tvDw0032,
      @NonNull TextView tvGgContent, @NonNull TextView tvGgDexs, @NonNull TextView tvHj0022,
      @NonNull TextView tvPayStatus0012, @NonNull TextView tvPrice0032,
      @NonNull TextView tvPrice10022, @NonNull TextView tvStudentName00022) {
    this.rootView = rootView;
    this.ivC00022 = ivC00022;
    this.layoutSPayItem0012 = layoutSPayItem0012;
    this.lineSP0022 = lineSP0022;
    this.tvCTitle00022 = tvCTitle00022;
    this.tvDw0022 = tvDw0022;
    this.tvDw0032 = tvDw0032;
    this.tvGgContent = tvGgContent;
    this.tvGgDexs = tvGgDexs;
    this.tvHj0022 = tvHj0022;
    this.tvPayStatus0012 = tvPayStatus0012;
    this.tvPrice0032 = tvPrice0032;
    this.tvPrice10022 = tvPrice10022;
    this.tvStudentName00022 = tvStudentName00022;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root's layout_ attributes are not applied until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ItemOrderRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView runs in that case.
   */
  @NonNull
  public static ItemOrderRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root rather than the parent;
    // bind depends on getting that root.
    View root = inflater.inflate(R.layout.item_order_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderRecordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it holds the first missing view's id
      // in this order.
      id = R.id.iv_c_00022;
      ImageView ivC00022 = ViewBindings.findChildViewById(rootView, id);
      if (ivC00022 == null) {
        break missingId;
      }

      id = R.id.layout_s_pay_item0012;
      ConstraintLayout layoutSPayItem0012 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSPayItem0012 == null) {
        break missingId;
      }

      id = R.id.line_s_p_0022;
      View lineSP0022 = ViewBindings.findChildViewById(rootView, id);
      if (lineSP0022 == null) {
        break missingId;
      }

      id = R.id.tv_c_title_00022;
      TextView tvCTitle00022 = ViewBindings.findChildViewById(rootView, id);
      if (tvCTitle00022 == null) {
        break missingId;
      }

      id = R.id.tv_dw_0022;
      TextView tvDw0022 = ViewBindings.findChildViewById(rootView, id);
      if (tvDw0022 == null) {
        break missingId;
      }

      id = R.id.tv_dw_0032;
      TextView tvDw0032 = ViewBindings.findChildViewById(rootView, id);
      if (tvDw0032 == null) {
        break missingId;
      }

      id = R.id.tv_gg_content;
      TextView tvGgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGgContent == null) {
        break missingId;
      }

      id = R.id.tv_gg_dexs;
      TextView tvGgDexs = ViewBindings.findChildViewById(rootView, id);
      if (tvGgDexs == null) {
        break missingId;
      }

      id = R.id.tv_hj0022;
      TextView tvHj0022 = ViewBindings.findChildViewById(rootView, id);
      if (tvHj0022 == null) {
        break missingId;
      }

      id = R.id.tv_pay_status_0012;
      TextView tvPayStatus0012 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus0012 == null) {
        break missingId;
      }

      id = R.id.tv_price_0032;
      TextView tvPrice0032 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice0032 == null) {
        break missingId;
      }

      id = R.id.tv_price_10022;
      TextView tvPrice10022 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice10022 == null) {
        break missingId;
      }

      id = R.id.tv_student_name_00022;
      TextView tvStudentName00022 = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName00022 == null) {
        break missingId;
      }

      // Only reached after all thirteen views were found; casting a root that is not a CardView
      // throws ClassCastException.
      return new ItemOrderRecordLayoutBinding((CardView) rootView, ivC00022, layoutSPayItem0012,
          lineSP0022, tvCTitle00022, tvDw0022, tvDw0032, tvGgContent, tvGgDexs, tvHj0022,
          tvPayStatus0012, tvPrice0032, tvPrice10022, tvStudentName00022);
    }
    // getResourceName converts the numeric id into its package:type/name form, so the exception
    // message can name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
