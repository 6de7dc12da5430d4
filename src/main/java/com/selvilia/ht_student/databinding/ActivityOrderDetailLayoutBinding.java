/*
 * Holds typed references to the views of the activity_order_detail_layout resource, one final
 * field per required id. A caller either calls inflate, which builds the view tree from that
 * resource and hands its root to bind, or calls bind directly on a tree it already inflated. bind
 * looks up every required id below the root in a fixed order. Only when all of them are found does
 * it pass them to the private constructor. If any id is absent, no instance is created and bind
 * throws instead, so a returned binding has every field set.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
 * Instances come only from bind, since the constructor is private, and each one holds the views of
 * a single inflated tree.
 */
public final class ActivityOrderDetailLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it was given to
   * QMUIWindowInsetLayout before storing it here.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  /**
   * Each public field from here on holds the view that bind found under the matching R.id and is
   * never reassigned after construction.
   */
  @NonNull
  public final ImageView ivC0003;

  @NonNull
  public final ImageView ivLeftOrderDetailAct;

  @NonNull
  public final RelativeLayout layoutGivingOrderSure00131;

  @NonNull
  public final CardView layoutOrderDetail001;

  @NonNull
  public final CardView layoutOrderDetail002;

  @NonNull
  public final ConstraintLayout layoutSOrderDetail005;

  @NonNull
  public final ConstraintLayout layoutToCancelOrPayDetail;

  @NonNull
  public final ConstraintLayout layoutTopBarOrderDetailAct;

  @NonNull
  public final View lineSP001;

  @NonNull
  public final View lineSP003;

  @NonNull
  public final RecyclerView recycleModelOrderDetailAct;

  @NonNull
  public final RecyclerView recyclerGivingOrderSure0013;

  @NonNull
  public final TextView tvCTitle0003;

  @NonNull
  public final TextView tvCancelOrderDetailAct;

  @NonNull
  public final TextView tvDw0033;

  @NonNull
  public final TextView tvDw004;

  @NonNull
  public final TextView tvGgContentDetail;

  @NonNull
  public final TextView tvGgDexDetail;

  @NonNull
  public final TextView tvHj0021;

  @NonNull
  public final TextView tvLeft005;

  @NonNull
  public final TextView tvOrderCreateTimeLeft;

  @NonNull
  public final TextView tvOrderNumberLeft;

  @NonNull
  public final TextView tvPayStatus003;

  @NonNull
  public final TextView tvPriceDetailAct;

  @NonNull
  public final TextView tvPriceOrderDetail;

  @NonNull
  public final TextView tvRight005;

  @NonNull
  public final TextView tvStudentName0003;

  @NonNull
  public final TextView tvTZs0013;

  @NonNull
  public final TextView tvToPayForOrderDetailAct;

  @NonNull
  public final TextView tvTopStatusOrderDetail;

  @NonNull
  public final TextView tvTvOrderCreateTimeRight;

  @NonNull
  public final TextView tvTvOrderNumberRight;

  /**
   * Takes the views in the same order bind finds them and stores each one as given. It runs no
   * checks of its own and relies on bind having already rejected any missing view.
   */
  private ActivityOrderDetailLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView ivC0003, @NonNull ImageView ivLeftOrderDetailAct,
      @NonNull RelativeLayout layoutGivingOrderSure00131, @NonNull CardView layoutOrderDetail001,
      @NonNull CardView layoutOrderDetail002, @NonNull ConstraintLayout layoutSOrderDetail005,
      @NonNull ConstraintLayout layoutToCancelOrPayDetail,
      @NonNull ConstraintLayout layoutTopBarOrderDetailAct, @NonNull View lineSP001,
      @NonNull View lineSP003, @NonNull RecyclerView recycleModelOrderDetailAct,
      @NonNull RecyclerView recyclerGivingOrderSure0013, @NonNull TextView tvCTitle0003,
      @NonNull TextView tvCancelOrderDetailAct, @NonNull TextView tvDw0033,
      @NonNull TextView tvDw004, @NonNull TextView tvGgContentDetail,
      @NonNull TextView tvGgDexDetail, @NonNull TextView tvHj0021, @NonNull TextView tvLeft005,
      @NonNull TextView tvOrderCreateTimeLeft, @NonNull TextView tvOrderNumberLeft,
      @NonNull TextView tvPayStatus003, @NonNull TextView tvPriceDetailAct,
      @NonNull TextView tvPriceOrderDetail, @NonNull TextView tvRight005,
      @NonNull TextView tvStudentName0003, @NonNull TextView tvTZs0013,
      @NonNull TextView tvToPayForOrderDetailAct, @NonNull TextView tvTopStatusOrderDetail,
      @NonNull TextView tvTvOrderCreateTimeRight, @NonNull TextView tvTvOrderNumberRight) {
    this.rootView = rootView;
    this.ivC0003 = ivC0003;
    this.ivLeftOrderDetailAct = ivLeftOrderDetailAct;
    this.layoutGivingOrderSure00131 = layoutGivingOrderSure00131;
    this.layoutOrderDetail001 = layoutOrderDetail001;
    this.layoutOrderDetail002 = layoutOrderDetail002;
    this.layoutSOrderDetail005 = layoutSOrderDetail005;
    this.layoutToCancelOrPayDetail = layoutToCancelOrPayDetail;
    this.layoutTopBarOrderDetailAct = layoutTopBarOrderDetailAct;
    this.lineSP001 = lineSP001;
    this.lineSP003 = lineSP003;
    this.recycleModelOrderDetailAct = recycleModelOrderDetailAct;
    this.recyclerGivingOrderSure0013 = recyclerGivingOrderSure0013;
    this.tvCTitle0003 = tvCTitle0003;
    this.tvCancelOrderDetailAct = tvCancelOrderDetailAct;
    this.tvDw0033 = tvDw0033;
    this.tvDw004 = tvDw004;
    this.tvGgContentDetail = tvGgContentDetail;
    this.tvGgDexDetail = tvGgDexDetail;
    this.tvHj0021 = tvHj0021;
    this.tvLeft005 = tvLeft005;
    this.tvOrderCreateTimeLeft = tvOrderCreateTimeLeft;
    this.tvOrderNumberLeft = tvOrderNumberLeft;
    this.tvPayStatus003 = tvPayStatus003;
    this.tvPriceDetailAct = tvPriceDetailAct;
    this.tvPriceOrderDetail = tvPriceOrderDetail;
    this.tvRight005 = tvRight005;
    this.tvStudentName0003 = tvStudentName0003;
    this.tvTZs0013 = tvTZs0013;
    this.tvToPayForOrderDetailAct = tvToPayForOrderDetailAct;
    this.tvTopStatusOrderDetail = tvTopStatusOrderDetail;
    this.tvTvOrderCreateTimeRight = tvTvOrderCreateTimeRight;
    this.tvTvOrderNumberRight = tvTvOrderNumberRight;
  }

  /**
   * Narrows ViewBinding's View return type to QMUIWindowInsetLayout, the type bind cast the root
   * to, so callers can use that class's methods without casting.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent-generated layout
   * params. The caller must place the returned root itself, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_order_detail_layout, parent, false);
    // attachToParent set to true requires a non-null parent; with a null parent, addView is called
    // on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a required view is missing the exception
    // comes with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error path below, and id
    // always holds the last id tried. Lookups stop at the first miss: if both tv_dw_004 and
    // tv_price_order_detail were absent, only tv_dw_004 would be reported, because it is tried
    // earlier.
    missingId: {
      id = R.id.iv_c_0003;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // Because the result is assigned to a typed local, a view with this id but of another class
      // fails here with ClassCastException rather than yielding null.
      ImageView ivC0003 = ViewBindings.findChildViewById(rootView, id);
      if (ivC0003 == null) {
        break missingId;
      }

      id = R.id.iv_left_order_detail_act;
      ImageView ivLeftOrderDetailAct = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftOrderDetailAct == null) {
        break missingId;
      }

      id = R.id.layout_giving_order_sure_0013_1;
      RelativeLayout layoutGivingOrderSure00131 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGivingOrderSure00131 == null) {
        break missingId;
      }

      id = R.id.layout_order_detail_001;
      CardView layoutOrderDetail001 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderDetail001 == null) {
        break missingId;
      }

      id = R.id.layout_order_detail_002;
      CardView layoutOrderDetail002 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderDetail002 == null) {
        break missingId;
      }

      id = R.id.layout_s_order_detail005;
      ConstraintLayout layoutSOrderDetail005 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSOrderDetail005 == null) {
        break missingId;
      }

      id = R.id.layout_to_cancel_or_pay_detail;
      ConstraintLayout layoutToCancelOrPayDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutToCancelOrPayDetail == null) {
        break missingId;
      }

      id = R.id.layout_top_bar_order_detail_act;
      ConstraintLayout layoutTopBarOrderDetailAct = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBarOrderDetailAct == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any class carrying this id is accepted.
      id = R.id.line_s_p_001;
      View lineSP001 = ViewBindings.findChildViewById(rootView, id);
      if (lineSP001 == null) {
        break missingId;
      }

      id = R.id.line_s_p_003;
      View lineSP003 = ViewBindings.findChildViewById(rootView, id);
      if (lineSP003 == null) {
        break missingId;
      }

      // Both RecyclerView fields are only located here. Adapters and layout managers are not set
      // by this class, so the caller must supply them before items can show.
      id = R.id.recycle_model_order_detail_act;
      RecyclerView recycleModelOrderDetailAct = ViewBindings.findChildViewById(rootView, id);
      if (recycleModelOrderDetailAct == null) {
        break missingId;
      }

      id = R.id.recycler_giving_order_sure_0013;
      RecyclerView recyclerGivingOrderSure0013 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGivingOrderSure0013 == null) {
        break missingId;
      }

      id = R.id.tv_c_title_0003;
      TextView tvCTitle0003 = ViewBindings.findChildViewById(rootView, id);
      if (tvCTitle0003 == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order_detail_act;
      TextView tvCancelOrderDetailAct = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrderDetailAct == null) {
        break missingId;
      }

      id = R.id.tv_dw_0033;
      TextView tvDw0033 = ViewBindings.findChildViewById(rootView, id);
      if (tvDw0033 == null) {
        break missingId;
      }

      id = R.id.tv_dw_004;
      TextView tvDw004 = ViewBindings.findChildViewById(rootView, id);
      if (tvDw004 == null) {
        break missingId;
      }

      id = R.id.tv_gg_content_detail;
      TextView tvGgContentDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGgContentDetail == null) {
        break missingId;
      }

      id = R.id.tv_gg_dex_detail;
      TextView tvGgDexDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGgDexDetail == null) {
        break missingId;
      }

      id = R.id.tv_hj0021;
      TextView tvHj0021 = ViewBindings.findChildViewById(rootView, id);
      if (tvHj0021 == null) {
        break missingId;
      }

      id = R.id.tv_left_005;
      TextView tvLeft005 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft005 == null) {
        break missingId;
      }

      id = R.id.tv_order_create_time_left;
      TextView tvOrderCreateTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreateTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_order_number_left;
      TextView tvOrderNumberLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberLeft == null) {
        break missingId;
      }

      id = R.id.tv_pay_status_003;
      TextView tvPayStatus003 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus003 == null) {
        break missingId;
      }

      id = R.id.tv_price_detail_act;
      TextView tvPriceDetailAct = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDetailAct == null) {
        break missingId;
      }

      id = R.id.tv_price_order_detail;
      TextView tvPriceOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_right_005;
      TextView tvRight005 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight005 == null) {
        break missingId;
      }

      id = R.id.tv_student_name_0003;
      TextView tvStudentName0003 = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName0003 == null) {
        break missingId;
      }

      id = R.id.tv_t_zs_0013;
      TextView tvTZs0013 = ViewBindings.findChildViewById(rootView, id);
      if (tvTZs0013 == null) {
        break missingId;
      }

      id = R.id.tv_to_pay_for_order_detail_act;
      TextView tvToPayForOrderDetailAct = ViewBindings.findChildViewById(rootView, id);
      if (tvToPayForOrderDetailAct == null) {
        break missingId;
      }

      id = R.id.tv_top_status_order_detail;
      TextView tvTopStatusOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTopStatusOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_tv_order_create_time_right;
      TextView tvTvOrderCreateTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTvOrderCreateTimeRight == null) {
        break missingId;
      }

      // Last required id in the order; passing this check is the only route to the constructor
      // call below.
      id = R.id.tv_tv_order_number_right;
      TextView tvTvOrderNumberRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTvOrderNumberRight == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a QMUIWindowInsetLayout. If bind is called on a root
      // of another class, it gets this far only when all lookups succeeded, and then fails here
      // with ClassCastException.
      return new ActivityOrderDetailLayoutBinding((QMUIWindowInsetLayout) rootView, ivC0003,
          ivLeftOrderDetailAct, layoutGivingOrderSure00131, layoutOrderDetail001,
          layoutOrderDetail002, layoutSOrderDetail005, layoutToCancelOrPayDetail,
          layoutTopBarOrderDetailAct, lineSP001, lineSP003, recycleModelOrderDetailAct,
          recyclerGivingOrderSure0013, tvCTitle0003, tvCancelOrderDetailAct, tvDw0033, tvDw004,
          tvGgContentDetail, tvGgDexDetail, tvHj0021, tvLeft005, tvOrderCreateTimeLeft,
          tvOrderNumberLeft, tvPayStatus003, tvPriceDetailAct, tvPriceOrderDetail, tvRight005,
          tvStudentName0003, tvTZs0013, tvToPayForOrderDetailAct, tvTopStatusOrderDetail,
          tvTvOrderCreateTimeRight, tvTvOrderNumberRight);
    }
    // The message carries the full resource name, for example "com.selvilia.ht_student:id/tv_hj0021",
    // which points at the XML id that is absent or renamed.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this point, so id is the first id in the lookup order that had no
    // matching view. Throwing instead of returning means callers never hold a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
