/*
 * Binds the activity_order_sure_layout layout to an object with one typed field per required child
 * view, twenty-two in all, plus its QMUIWindowInsetLayout root. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or hand an already inflated root
 * straight to bind. bind looks up every id in a fixed order and builds the object only when each
 * view was found; otherwise it throws naming the first id that was absent. The fields are final,
 * so the views a binding refers to never change after bind returns.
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
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * The constructor is private and only bind calls it, after checking each view, so no field of an
 * instance is ever null.
 */
public final class ActivityOrderSureLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts its argument to this type, so a layout whose top view
   * is of another class cannot be bound.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  /**
   * Each public field refers to the view with the matching id inside this layout, found once by
   * bind; to work with a freshly inflated layout, bind or inflate again.
   */
  @NonNull
  public final ImageView ivCOrderSure0001;

  @NonNull
  public final ImageView ivLeftOrderSureAct;

  @NonNull
  public final CardView layoutOrderInfo001;

  @NonNull
  public final CardView layoutOrderInfo002;

  @NonNull
  public final CardView layoutOrderInfo003;

  @NonNull
  public final ConstraintLayout layoutTopBarOrderSureAct;

  @NonNull
  public final RecyclerView recycleModelOrderSureAct;

  @NonNull
  public final RecyclerView recyclePayWay;

  @NonNull
  public final RecyclerView recyclerGivingOrderSure001;

  @NonNull
  public final TextView tvCTitle0001;

  @NonNull
  public final TextView tvDw001;

  @NonNull
  public final TextView tvDw002;

  @NonNull
  public final TextView tvGgContent;

  @NonNull
  public final TextView tvGgDex;

  @NonNull
  public final TextView tvGoodsPrice001;

  @NonNull
  public final TextView tvGoodsPrice001Price;

  @NonNull
  public final TextView tvHj001;

  @NonNull
  public final TextView tvPrice002;

  @NonNull
  public final TextView tvPriceOrderSureAct;

  @NonNull
  public final TextView tvStudentName0001;

  @NonNull
  public final TextView tvTZs001;

  @NonNull
  public final TextView tvToPay002;

  /**
   * Assigns the views as given with no checks of its own; the checking is done in bind before this
   * is reached.
   */
  private ActivityOrderSureLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView ivCOrderSure0001, @NonNull ImageView ivLeftOrderSureAct,
      @NonNull CardView layoutOrderInfo001, @NonNull CardView layoutOrderInfo002,
      @NonNull CardView layoutOrderInfo003, @NonNull ConstraintLayout layoutTopBarOrderSureAct,
      @NonNull RecyclerView recycleModelOrderSureAct, @NonNull RecyclerView recyclePayWay,
      @NonNull RecyclerView recyclerGivingOrderSure001, @NonNull TextView tvCTitle0001,
      @NonNull TextView tvDw001, @NonNull TextView tvDw002, @NonNull TextView tvGgContent,
      @NonNull TextView tvGgDex, @NonNull TextView tvGoodsPrice001,
      @NonNull TextView tvGoodsPrice001Price, @NonNull TextView tvHj001,
      @NonNull TextView tvPrice002, @NonNull TextView tvPriceOrderSureAct,
      @NonNull TextView tvStudentName0001, @NonNull TextView tvTZs001,
      @NonNull TextView tvToPay002) {
    this.rootView = rootView;
    this.ivCOrderSure0001 = ivCOrderSure0001;
    this.ivLeftOrderSureAct = ivLeftOrderSureAct;
    this.layoutOrderInfo001 = layoutOrderInfo001;
    this.layoutOrderInfo002 = layoutOrderInfo002;
    this.layoutOrderInfo003 = layoutOrderInfo003;
    this.layoutTopBarOrderSureAct = layoutTopBarOrderSureAct;
    this.recycleModelOrderSureAct = recycleModelOrderSureAct;
    this.recyclePayWay = recyclePayWay;
    this.recyclerGivingOrderSure001 = recyclerGivingOrderSure001;
    this.tvCTitle0001 = tvCTitle0001;
    this.tvDw001 = tvDw001;
    this.tvDw002 = tvDw002;
    this.tvGgContent = tvGgContent;
    this.tvGgDex = tvGgDex;
    this.tvGoodsPrice001 = tvGoodsPrice001;
    this.tvGoodsPrice001Price = tvGoodsPrice001Price;
    this.tvHj001 = tvHj001;
    this.tvPrice002 = tvPrice002;
    this.tvPriceOrderSureAct = tvPriceOrderSureAct;
    this.tvStudentName0001 = tvStudentName0001;
    this.tvTZs001 = tvTZs001;
    this.tvToPay002 = tvToPay002;
  }

  /**
   * Typed as QMUIWindowInsetLayout instead of View, so callers can use that class's methods
   * without casting; this is the view to pass to setContentView or add to a parent.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root element's layout params are not applied; suited to a caller that sets
   * getRoot as an activity's content view.
   */
  @NonNull
  public static ActivityOrderSureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: with true the inflater would return parent rather than the
    // layout's root, and bind would then cast and search the wrong view. Passing parent still lets
    // the root's layout params be built for that parent.
    View root = inflater.inflate(R.layout.activity_order_sure_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws inside bind, after the root has already been added to parent if
    // attaching was asked for.
    return bind(root);
  }

  /**
   * Accepts any view that is the root of this layout, including one inflated elsewhere; lookups
   * search below rootView, and the first id not found stops the search, so a layout lacking
   * several views reports only the earliest in this order.
   */
  @NonNull
  public static ActivityOrderSureLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Each lookup is preceded by its own id assignment; moving a lookup means moving its
      // assignment with it, or the error would name the wrong view.
      id = R.id.iv_c_order_sure_0001;
      ImageView ivCOrderSure0001 = ViewBindings.findChildViewById(rootView, id);
      if (ivCOrderSure0001 == null) {
        break missingId;
      }

      id = R.id.iv_left_order_sure_act;
      ImageView ivLeftOrderSureAct = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftOrderSureAct == null) {
        break missingId;
      }

      id = R.id.layout_order_info_001;
      CardView layoutOrderInfo001 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderInfo001 == null) {
        break missingId;
      }

      id = R.id.layout_order_info_002;
      CardView layoutOrderInfo002 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderInfo002 == null) {
        break missingId;
      }

      id = R.id.layout_order_info_003;
      CardView layoutOrderInfo003 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderInfo003 == null) {
        break missingId;
      }

      id = R.id.layout_top_bar_order_sure_act;
      ConstraintLayout layoutTopBarOrderSureAct = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBarOrderSureAct == null) {
        break missingId;
      }

      id = R.id.recycle_model_order_sure_act;
      RecyclerView recycleModelOrderSureAct = ViewBindings.findChildViewById(rootView, id);
      if (recycleModelOrderSureAct == null) {
        break missingId;
      }

      id = R.id.recycle_pay_way;
      RecyclerView recyclePayWay = ViewBindings.findChildViewById(rootView, id);
      if (recyclePayWay == null) {
        break missingId;
      }

      id = R.id.recycler_giving_order_sure_001;
      RecyclerView recyclerGivingOrderSure001 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGivingOrderSure001 == null) {
        break missingId;
      }

      id = R.id.tv_c_title_0001;
      TextView tvCTitle0001 = ViewBindings.findChildViewById(rootView, id);
      if (tvCTitle0001 == null) {
        break missingId;
      }

      // For example, if tv_dw_001 is absent, the ten lookups above have succeeded, the break
      // leaves id equal to R.id.tv_dw_001, and the later lookups never run.
      id = R.id.tv_dw_001;
      TextView tvDw001 = ViewBindings.findChildViewById(rootView, id);
      if (tvDw001 == null) {
        break missingId;
      }

      id = R.id.tv_dw_002;
      TextView tvDw002 = ViewBindings.findChildViewById(rootView, id);
      if (tvDw002 == null) {
        break missingId;
      }

      id = R.id.tv_gg_content;
      TextView tvGgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGgContent == null) {
        break missingId;
      }

      id = R.id.tv_gg_dex;
      TextView tvGgDex = ViewBindings.findChildViewById(rootView, id);
      if (tvGgDex == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_001;
      TextView tvGoodsPrice001 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice001 == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_001_price;
      TextView tvGoodsPrice001Price = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice001Price == null) {
        break missingId;
      }

      id = R.id.tv_hj001;
      TextView tvHj001 = ViewBindings.findChildViewById(rootView, id);
      if (tvHj001 == null) {
        break missingId;
      }

      id = R.id.tv_price_002;
      TextView tvPrice002 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice002 == null) {
        break missingId;
      }

      id = R.id.tv_price_order_sure_act;
      TextView tvPriceOrderSureAct = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrderSureAct == null) {
        break missingId;
      }

      id = R.id.tv_student_name_0001;
      TextView tvStudentName0001 = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName0001 == null) {
        break missingId;
      }

      id = R.id.tv_t_zs_001;
      TextView tvTZs001 = ViewBindings.findChildViewById(rootView, id);
      if (tvTZs001 == null) {
        break missingId;
      }

      id = R.id.tv_to_pay_002;
      TextView tvToPay002 = ViewBindings.findChildViewById(rootView, id);
      if (tvToPay002 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned a view; the root cast throws
      // ClassCastException if the top view is not a QMUIWindowInsetLayout, even with every child
      // present.
      return new ActivityOrderSureLayoutBinding((QMUIWindowInsetLayout) rootView, ivCOrderSure0001,
          ivLeftOrderSureAct, layoutOrderInfo001, layoutOrderInfo002, layoutOrderInfo003,
          layoutTopBarOrderSureAct, recycleModelOrderSureAct, recyclePayWay,
          recyclerGivingOrderSure001, tvCTitle0001, tvDw001, tvDw002, tvGgContent, tvGgDex,
          tvGoodsPrice001, tvGoodsPrice001Price, tvHj001, tvPrice002, tvPriceOrderSureAct,
          tvStudentName0001, tvTZs001, tvToPay002);
    }
    // Only a break reaches here; getResourceName gives the id in package:type/entry form, for
    // example com.selvilia.ht_student:id/tv_dw_001, so the message names the view instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull return promise, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
