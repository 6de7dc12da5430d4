/*
 * Holds typed references to the child views of the dialog_buy_course_layout resource, whose root
 * is a RelativeLayout. The two inflate methods build the view tree and pass its root to bind; bind
 * can also be called directly on a view inflated from this layout elsewhere. bind looks up every
 * field's view by id in a fixed order. It stops with a NullPointerException naming the first id it
 * cannot find; otherwise it passes all views to the private constructor. The binding stores only
 * final view references and keeps no other state.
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

public final class DialogBuyCourseLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it was given to RelativeLayout when it builds the
   * binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBuyCDialog;

  @NonNull
  public final ImageView ivCloseDialogBuy;

  @NonNull
  public final LinearLayout layoutHeader01991111;

  @NonNull
  public final RelativeLayout layoutStChildNameBtCDialog;

  /**
   * Declared as plain View, so any view class with this id satisfies the binding; only its
   * presence is checked.
   */
  @NonNull
  public final View line01011;

  /**
   * Like line01011, typed as View, so its lookup can fail only when the view is absent, never on
   * type.
   */
  @NonNull
  public final View lineGiveKsLb;

  /**
   * The five RecyclerView fields are only located here. Nothing in this class sets an adapter or
   * layout manager on them, so callers must do that before any items appear.
   */
  @NonNull
  public final RecyclerView recycleBuyStyle;

  @NonNull
  public final RecyclerView recycleCourseAttribute;

  @NonNull
  public final RecyclerView recycleCourseLevel00;

  @NonNull
  public final RecyclerView recycleStudyModel;

  @NonNull
  public final RecyclerView recyclerGivingGift;

  @NonNull
  public final TextView tvBuyCBtCDialog;

  @NonNull
  public final TextView tvContentBuyDialog;

  @NonNull
  public final TextView tvDtDialog;

  @NonNull
  public final TextView tvGiveDialogCHour;

  @NonNull
  public final TextView tvGiveDialogCHourTitle;

  @NonNull
  public final TextView tvGiveShareCourseContent;

  @NonNull
  public final TextView tvGiveShareCourseTitle;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPriceDialogNow;

  @NonNull
  public final TextView tvStChildNameBtCDialog;

  @NonNull
  public final TextView tvTitleGiftDialog;

  /**
   * Called only from bind once all lookups have succeeded. Each argument is stored unchanged, so
   * each field refers to the same view instance found in the tree.
   */
  private DialogBuyCourseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBuyCDialog, @NonNull ImageView ivCloseDialogBuy,
      @NonNull LinearLayout layoutHeader01991111,
      @NonNull RelativeLayout layoutStChildNameBtCDialog, @NonNull View line01011,
      @NonNull View lineGiveKsLb, @NonNull RecyclerView recycleBuyStyle,
      @NonNull RecyclerView recycleCourseAttribute, @NonNull RecyclerView recycleCourseLevel00,
      @NonNull RecyclerView recycleStudyModel, @NonNull RecyclerView recyclerGivingGift,
      @NonNull TextView tvBuyCBtCDialog, @NonNull TextView tvContentBuyDialog,
      @NonNull TextView tvDtDialog, @NonNull TextView tvGiveDialogCHour,
      @NonNull TextView tvGiveDialogCHourTitle, @NonNull TextView tvGiveShareCourseContent,
      @NonNull TextView tvGiveShareCourseTitle, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPriceDialogNow, @NonNull TextView tvStChildNameBtCDialog,
      @NonNull TextView tvTitleGiftDialog) {
    this.rootView = rootView;
    this.ivBuyCDialog = ivBuyCDialog;
    this.ivCloseDialogBuy = ivCloseDialogBuy;
    this.layoutHeader01991111 = layoutHeader01991111;
    this.layoutStChildNameBtCDialog = layoutStChildNameBtCDialog;
    this.line01011 = line01011;
    this.lineGiveKsLb = lineGiveKsLb;
    this.recycleBuyStyle = recycleBuyStyle;
    this.recycleCourseAttribute = recycleCourseAttribute;
    this.recycleCourseLevel00 = recycleCourseLevel00;
    this.recycleStudyModel = recycleStudyModel;
    this.recyclerGivingGift = recyclerGivingGift;
    this.tvBuyCBtCDialog = tvBuyCBtCDialog;
    this.tvContentBuyDialog = tvContentBuyDialog;
    this.tvDtDialog = tvDtDialog;
    this.tvGiveDialogCHour = tvGiveDialogCHour;
    this.tvGiveDialogCHourTitle = tvGiveDialogCHourTitle;
    this.tvGiveShareCourseContent = tvGiveShareCourseContent;
    this.tvGiveShareCourseTitle = tvGiveShareCourseTitle;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPriceDialogNow = tvPriceDialogNow;
    this.tvStChildNameBtCDialog = tvStChildNameBtCDialog;
    this.tvTitleGiftDialog = tvTitleGiftDialog;
  }

  /**
   * Returns the RelativeLayout root passed to bind; repeated calls give the same instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). With no parent, the root's layout_width and
    // layout_height are not applied as layout params until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here, because attachToRoot is false. Attachment,
    // if requested, happens once through addView below, which throws a NullPointerException when
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_buy_course_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so if a required child is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogBuyCourseLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup so that after a break it still holds the id of the view
    // that was not found. Nothing else records which lookup failed.
    missingId: {
      id = R.id.iv_buy_c_dialog;
      // findChildViewById is generic, so assigning its result to a typed local casts it. A view
      // with this id but an incompatible class fails with a ClassCastException, not with the
      // missing-view message.
      ImageView ivBuyCDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyCDialog == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog_buy;
      ImageView ivCloseDialogBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialogBuy == null) {
        break missingId;
      }

      id = R.id.layout_header_01991111;
      LinearLayout layoutHeader01991111 = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader01991111 == null) {
        break missingId;
      }

      id = R.id.layout_st_child_name_bt_c_dialog;
      RelativeLayout layoutStChildNameBtCDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutStChildNameBtCDialog == null) {
        break missingId;
      }

      id = R.id.line_01011;
      View line01011 = ViewBindings.findChildViewById(rootView, id);
      if (line01011 == null) {
        break missingId;
      }

      id = R.id.line_give_ks_lb;
      View lineGiveKsLb = ViewBindings.findChildViewById(rootView, id);
      if (lineGiveKsLb == null) {
        break missingId;
      }

      // The lookup order only decides which missing id is reported first; every id from here to
      // the end is equally required.
      id = R.id.recycle_buy_style;
      RecyclerView recycleBuyStyle = ViewBindings.findChildViewById(rootView, id);
      if (recycleBuyStyle == null) {
        break missingId;
      }

      id = R.id.recycle_course_attribute;
      RecyclerView recycleCourseAttribute = ViewBindings.findChildViewById(rootView, id);
      if (recycleCourseAttribute == null) {
        break missingId;
      }

      id = R.id.recycle_course_level_00;
      RecyclerView recycleCourseLevel00 = ViewBindings.findChildViewById(rootView, id);
      if (recycleCourseLevel00 == null) {
        break missingId;
      }

      id = R.id.recycle_study_model;
      RecyclerView recycleStudyModel = ViewBindings.findChildViewById(rootView, id);
      if (recycleStudyModel == null) {
        break missingId;
      }

      id = R.id.recycler_giving_gift;
      RecyclerView recyclerGivingGift = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGivingGift == null) {
        break missingId;
      }

      id = R.id.tv_buy_c_bt_c_dialog;
      TextView tvBuyCBtCDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCBtCDialog == null) {
        break missingId;
      }

      id = R.id.tv_content_buy_dialog;
      TextView tvContentBuyDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBuyDialog == null) {
        break missingId;
      }

      id = R.id.tv_dt_dialog;
      TextView tvDtDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDtDialog == null) {
        break missingId;
      }

      id = R.id.tv_give_dialog_c_hour;
      TextView tvGiveDialogCHour = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveDialogCHour == null) {
        break missingId;
      }

      id = R.id.tv_give_dialog_c_hour_title;
      TextView tvGiveDialogCHourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveDialogCHourTitle == null) {
        break missingId;
      }

      id = R.id.tv_give_share_course_content;
      TextView tvGiveShareCourseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveShareCourseContent == null) {
        break missingId;
      }

      id = R.id.tv_give_share_course_title;
      TextView tvGiveShareCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveShareCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_dialog_now;
      TextView tvPriceDialogNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDialogNow == null) {
        break missingId;
      }

      id = R.id.tv_st_child_name_bt_c_dialog;
      TextView tvStChildNameBtCDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvStChildNameBtCDialog == null) {
        break missingId;
      }

      id = R.id.tv_title_gift_dialog;
      TextView tvTitleGiftDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGiftDialog == null) {
        break missingId;
      }

      // Reached only if none of the lookups broke out. The cast here is where the root is
      // confirmed to be a RelativeLayout.
      return new DialogBuyCourseLayoutBinding((RelativeLayout) rootView, ivBuyCDialog,
          ivCloseDialogBuy, layoutHeader01991111, layoutStChildNameBtCDialog, line01011,
          lineGiveKsLb, recycleBuyStyle, recycleCourseAttribute, recycleCourseLevel00,
          recycleStudyModel, recyclerGivingGift, tvBuyCBtCDialog, tvContentBuyDialog, tvDtDialog,
          tvGiveDialogCHour, tvGiveDialogCHourTitle, tvGiveShareCourseContent, tvGiveShareCourseTitle,
          tvOriginalPrice, tvPriceDialogNow, tvStChildNameBtCDialog, tvTitleGiftDialog);
    }
    // Example: if every view up to recycle_course_attribute exists but recycle_course_level_00
    // does not, id holds R.id.recycle_course_level_00. The message then ends with a name of the
    // form package:id/recycle_course_level_00.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
