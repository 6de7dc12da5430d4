/*
 * Holds direct references to the child views of the dialog_buy_course_lk_layout layout so callers
 * can reach them without repeated lookups. Each inflate overload builds the view tree from that
 * layout and hands its root to bind, which looks up every required child by resource ID, in field
 * order, and passes them all to the private constructor. A missing child makes bind throw
 * NullPointerException naming the first absent ID, so an instance exists only when all eleven
 * children were found. Fields are final and set once, so a binding stays tied to the one view tree
 * it was built from.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class DialogBuyCourseLkLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts its argument to RelativeLayout, so the layout's top
   * element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBuyCDialog2;

  @NonNull
  public final ImageView ivCloseDialogBuy2;

  @NonNull
  public final LinearLayout layoutHeader019911112;

  @NonNull
  public final RelativeLayout layoutStChildNameBtCDialog2;

  /**
   * Typed as plain View, so any kind of widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View line010112;

  @NonNull
  public final RecyclerView recycleCourseGg2;

  @NonNull
  public final TextView tvBuyCBtCDialog2;

  @NonNull
  public final TextView tvContentBuyDialog2;

  @NonNull
  public final TextView tvOriginalPrice2;

  @NonNull
  public final TextView tvPriceDialogNow2;

  @NonNull
  public final TextView tvStChildNameBtCDialog2;

  /**
   * Private, so bind is the only way in, and every argument has already passed its null check
   * there.
   */
  private DialogBuyCourseLkLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBuyCDialog2, @NonNull ImageView ivCloseDialogBuy2,
      @NonNull LinearLayout layoutHeader019911112,
      @NonNull RelativeLayout layoutStChildNameBtCDialog2, @NonNull View line010112,
      @NonNull RecyclerView recycleCourseGg2, @NonNull TextView tvBuyCBtCDialog2,
      @NonNull TextView tvContentBuyDialog2, @NonNull TextView tvOriginalPrice2,
      @NonNull TextView tvPriceDialogNow2, @NonNull TextView tvStChildNameBtCDialog2) {
    this.rootView = rootView;
    this.ivBuyCDialog2 = ivBuyCDialog2;
    this.ivCloseDialogBuy2 = ivCloseDialogBuy2;
    this.layoutHeader019911112 = layoutHeader019911112;
    this.layoutStChildNameBtCDialog2 = layoutStChildNameBtCDialog2;
    this.line010112 = line010112;
    this.recycleCourseGg2 = recycleCourseGg2;
    this.tvBuyCBtCDialog2 = tvBuyCBtCDialog2;
    this.tvContentBuyDialog2 = tvContentBuyDialog2;
    this.tvOriginalPrice2 = tvOriginalPrice2;
    this.tvPriceDialogNow2 = tvPriceDialogNow2;
    this.tvStChildNameBtCDialog2 = tvStChildNameBtCDialog2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyCourseLkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and its own layout_ attributes have no
    // container to be resolved against; the caller places getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyCourseLkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand makes the inflater return the layout's own root
    // instead of parent, which bind needs; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_buy_course_lk_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyCourseLkLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the block so the code after it can still tell which lookup failed.
    int id;
    // break missingId skips the return and lands on the error path with id holding the failing
    // resource ID; only a full run reaches the constructor.
    missingId: {
      id = R.id.iv_buy_c_dialog2;
      // findChildViewById searches below rootView and returns null rather than throwing when no
      // view has the ID.
      ImageView ivBuyCDialog2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyCDialog2 == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog_buy2;
      ImageView ivCloseDialogBuy2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialogBuy2 == null) {
        break missingId;
      }

      id = R.id.layout_header_019911112;
      LinearLayout layoutHeader019911112 = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader019911112 == null) {
        break missingId;
      }

      id = R.id.layout_st_child_name_bt_c_dialog2;
      RelativeLayout layoutStChildNameBtCDialog2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStChildNameBtCDialog2 == null) {
        break missingId;
      }

      id = R.id.line_010112;
      View line010112 = ViewBindings.findChildViewById(rootView, id);
      if (line010112 == null) {
        break missingId;
      }

      id = R.id.recycle_course_gg_2;
      RecyclerView recycleCourseGg2 = ViewBindings.findChildViewById(rootView, id);
      if (recycleCourseGg2 == null) {
        break missingId;
      }

      id = R.id.tv_buy_c_bt_c_dialog2;
      TextView tvBuyCBtCDialog2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCBtCDialog2 == null) {
        break missingId;
      }

      id = R.id.tv_content_buy_dialog2;
      TextView tvContentBuyDialog2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBuyDialog2 == null) {
        break missingId;
      }

      id = R.id.tv_original_price2;
      TextView tvOriginalPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price_dialog_now2;
      TextView tvPriceDialogNow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDialogNow2 == null) {
        break missingId;
      }

      id = R.id.tv_st_child_name_bt_c_dialog2;
      TextView tvStChildNameBtCDialog2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStChildNameBtCDialog2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child was found.
      return new DialogBuyCourseLkLayoutBinding((RelativeLayout) rootView, ivBuyCDialog2,
          ivCloseDialogBuy2, layoutHeader019911112, layoutStChildNameBtCDialog2, line010112,
          recycleCourseGg2, tvBuyCBtCDialog2, tvContentBuyDialog2, tvOriginalPrice2,
          tvPriceDialogNow2, tvStChildNameBtCDialog2);
    }
    // getResourceName turns the number into a name such as package:id/tv_original_price2, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
