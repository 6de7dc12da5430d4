/*
 * Binds the item_order_frag_layout resource to typed view references. The inflate overloads build
 * the view tree and pass its root to bind. bind looks up fifteen child views by id and only then
 * calls the private constructor, so every public field of a returned binding is already filled. If
 * any child is absent, bind stops at the first missing id in its fixed lookup order and throws a
 * NullPointerException naming it. The layout root must be a CardView, because bind casts it to
 * that type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class ItemOrderFragLayoutBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot so callers receive it as a CardView without
   * casting.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Like every public view field here, this is assigned once in the constructor and is never null
   * on a binding made by bind, since bind constructs only after all lookups succeed.
   */
  @NonNull
  public final ImageView ivC0002;

  @NonNull
  public final ConstraintLayout layoutSPayItem001;

  @NonNull
  public final View lineSP001;

  @NonNull
  public final View lineSP002;

  @NonNull
  public final RecyclerView recycleModelOrderFrag;

  @NonNull
  public final TextView tvCTitle0002;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvDw002;

  @NonNull
  public final TextView tvDw003;

  @NonNull
  public final TextView tvHj002;

  @NonNull
  public final TextView tvPayStatus001;

  @NonNull
  public final TextView tvPrice003;

  @NonNull
  public final TextView tvPrice1002;

  @NonNull
  public final TextView tvStudentName0002;

  @NonNull
  public final TextView tvToPayForOrder;

  /**
   * Private, so instances come only from bind, which has already rejected a null for each
   * argument.
   */
  private ItemOrderFragLayoutBinding(@NonNull CardView rootView, @NonNull ImageView ivC0002,
      @NonNull ConstraintLayout layoutSPayItem001, @NonNull View lineSP001, @NonNull View lineSP002,
      @NonNull RecyclerView recycleModelOrderFrag, @NonNull TextView tvCTitle0002,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvDw002, @NonNull TextView tvDw003,
      @NonNull TextView tvHj002, @NonNull TextView tvPayStatus001, @NonNull TextView tvPrice003,
      @NonNull TextView tvPrice1002, @NonNull TextView tvStudentName0002,
      @NonNull TextView tvToPayForOrder) {
    this.rootView = rootView;
    this.ivC0002 = ivC0002;
    this.layoutSPayItem001 = layoutSPayItem001;
    this.lineSP001 = lineSP001;
    this.lineSP002 = lineSP002;
    this.recycleModelOrderFrag = recycleModelOrderFrag;
    this.tvCTitle0002 = tvCTitle0002;
    this.tvCancelOrder = tvCancelOrder;
    this.tvDw002 = tvDw002;
    this.tvDw003 = tvDw003;
    this.tvHj002 = tvHj002;
    this.tvPayStatus001 = tvPayStatus001;
    this.tvPrice003 = tvPrice003;
    this.tvPrice1002 = tvPrice1002;
    this.tvStudentName0002 = tvStudentName0002;
    this.tvToPayForOrder = tvToPayForOrder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes, and the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static ItemOrderFragLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. A
   * non-null parent also lets the inflater create layout params for the root even when it is not
   * attached.
   */
  @NonNull
  public static ItemOrderFragLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true returns the parent instead of
    // the inflated root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.item_order_frag_layout, parent, false);
    if (attachToParent) {
      // Attaching here gives the same tree as attaching through the inflater, while root still
      // points at the inflated view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderFragLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each step writes id before its lookup, so a break leaves id naming the view that failed.
      // For example, if tv_dw_002 and tv_hj002 are both absent, the block breaks at tv_dw_002 and
      // only that id reaches the message.
      id = R.id.iv_c_0002;
      ImageView ivC0002 = ViewBindings.findChildViewById(rootView, id);
      if (ivC0002 == null) {
        break missingId;
      }

      id = R.id.layout_s_pay_item001;
      ConstraintLayout layoutSPayItem001 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSPayItem001 == null) {
        break missingId;
      }

      id = R.id.line_s_p_001;
      View lineSP001 = ViewBindings.findChildViewById(rootView, id);
      if (lineSP001 == null) {
        break missingId;
      }

      id = R.id.line_s_p_002;
      View lineSP002 = ViewBindings.findChildViewById(rootView, id);
      if (lineSP002 == null) {
        break missingId;
      }

      id = R.id.recycle_model_order_frag;
      RecyclerView recycleModelOrderFrag = ViewBindings.findChildViewById(rootView, id);
      if (recycleModelOrderFrag == null) {
        break missingId;
      }

      id = R.id.tv_c_title_0002;
      TextView tvCTitle0002 = ViewBindings.findChildViewById(rootView, id);
      if (tvCTitle0002 == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_dw_002;
      TextView tvDw002 = ViewBindings.findChildViewById(rootView, id);
      if (tvDw002 == null) {
        break missingId;
      }

      id = R.id.tv_dw_003;
      TextView tvDw003 = ViewBindings.findChildViewById(rootView, id);
      if (tvDw003 == null) {
        break missingId;
      }

      id = R.id.tv_hj002;
      TextView tvHj002 = ViewBindings.findChildViewById(rootView, id);
      if (tvHj002 == null) {
        break missingId;
      }

      id = R.id.tv_pay_status_001;
      TextView tvPayStatus001 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus001 == null) {
        break missingId;
      }

      id = R.id.tv_price_003;
      TextView tvPrice003 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice003 == null) {
        break missingId;
      }

      id = R.id.tv_price_1002;
      TextView tvPrice1002 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1002 == null) {
        break missingId;
      }

      id = R.id.tv_student_name_0002;
      TextView tvStudentName0002 = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName0002 == null) {
        break missingId;
      }

      id = R.id.tv_to_pay_for_order;
      TextView tvToPayForOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvToPayForOrder == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast throws
      // ClassCastException if the inflated root is not a CardView.
      return new ItemOrderFragLayoutBinding((CardView) rootView, ivC0002, layoutSPayItem001, lineSP001,
          lineSP002, recycleModelOrderFrag, tvCTitle0002, tvCancelOrder, tvDw002, tvDw003, tvHj002,
          tvPayStatus001, tvPrice003, tvPrice1002, tvStudentName0002, tvToPayForOrder);
    }
    // getResourceName turns the raw integer into a readable name such as
    // com.selvilia.ht_student:id/tv_cancel_order for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, instead of leaving a null field
    // to be found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
