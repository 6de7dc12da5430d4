/*
 * Gives typed access to the seven required children of the dialog_buy_vip_layout layout, with a
 * ConstraintLayout as root. inflate builds the tree and calls bind, which resolves each child ID
 * in the order the fields are declared and stops at the first one it cannot find. That failure
 * surfaces as a NullPointerException carrying the resource name, so a returned binding never holds
 * a missing view.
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
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class DialogBuyVipLayoutBinding implements ViewBinding {
  /**
   * Same object bind received, narrowed to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose021Boot;

  /**
   * Looked up like the text views; the binding only holds the reference and sets no adapter.
   */
  @NonNull
  public final RecyclerView recyclePayWayBootS;

  @NonNull
  public final TextView tvMoneyDesBootDialog021;

  @NonNull
  public final TextView tvPayVipBoot201;

  @NonNull
  public final TextView tvPriceBootDialog021;

  @NonNull
  public final TextView tvStNameBootDialog021;

  @NonNull
  public final TextView tvTitle021Boot;

  private DialogBuyVipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose021Boot, @NonNull RecyclerView recyclePayWayBootS,
      @NonNull TextView tvMoneyDesBootDialog021, @NonNull TextView tvPayVipBoot201,
      @NonNull TextView tvPriceBootDialog021, @NonNull TextView tvStNameBootDialog021,
      @NonNull TextView tvTitle021Boot) {
    this.rootView = rootView;
    this.ivClose021Boot = ivClose021Boot;
    this.recyclePayWayBootS = recyclePayWayBootS;
    this.tvMoneyDesBootDialog021 = tvMoneyDesBootDialog021;
    this.tvPayVipBoot201 = tvPayVipBoot201;
    this.tvPriceBootDialog021 = tvPriceBootDialog021;
    this.tvStNameBootDialog021 = tvStNameBootDialog021;
    this.tvTitle021Boot = tvTitle021Boot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root, not parent;
    // attaching happens just below.
    View root = inflater.inflate(R.layout.dialog_buy_vip_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyVipLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id still set, so the exception names exactly the
    // view that was absent; for example, if tv_price_boot_dialog_021 is missing, the earlier four
    // lookups succeeded and the later two are never tried.
    missingId: {
      id = R.id.iv_close_021_boot;
      ImageView ivClose021Boot = ViewBindings.findChildViewById(rootView, id);
      if (ivClose021Boot == null) {
        break missingId;
      }

      id = R.id.recycle_pay_way_boot_s;
      RecyclerView recyclePayWayBootS = ViewBindings.findChildViewById(rootView, id);
      if (recyclePayWayBootS == null) {
        break missingId;
      }

      id = R.id.tv_money_des_boot_dialog_021;
      TextView tvMoneyDesBootDialog021 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyDesBootDialog021 == null) {
        break missingId;
      }

      id = R.id.tv_pay_vip_boot_201;
      TextView tvPayVipBoot201 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayVipBoot201 == null) {
        break missingId;
      }

      id = R.id.tv_price_boot_dialog_021;
      TextView tvPriceBootDialog021 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBootDialog021 == null) {
        break missingId;
      }

      id = R.id.tv_st_name_boot_dialog_021;
      TextView tvStNameBootDialog021 = ViewBindings.findChildViewById(rootView, id);
      if (tvStNameBootDialog021 == null) {
        break missingId;
      }

      id = R.id.tv_title_021_boot;
      TextView tvTitle021Boot = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle021Boot == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the cast fails with ClassCastException
      // if the root is some other type.
      return new DialogBuyVipLayoutBinding((ConstraintLayout) rootView, ivClose021Boot,
          recyclePayWayBootS, tvMoneyDesBootDialog021, tvPayVipBoot201, tvPriceBootDialog021,
          tvStNameBootDialog021, tvTitle021Boot);
    }
    // Runs only after a break, turning the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
