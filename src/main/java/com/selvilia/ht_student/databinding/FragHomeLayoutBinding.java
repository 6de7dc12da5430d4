/*
 * Binds frag_home_layout, whose root is a DrawerLayout, to sixteen typed fields: image views,
 * nested layouts, three RecyclerViews, a SmartRefreshLayout, two text views and a DLViewPage.
 * Either inflate overload builds the tree and passes it to bind. bind resolves every field by ID
 * in declaration order and constructs the binding only if all sixteen are present; otherwise it
 * throws NullPointerException naming the first absent field. Fields are final and set once in the
 * private constructor, so a re-inflated layout needs a new bind call to get fresh references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.ui.ultraviewpager.DLViewPage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This view is found by ID under the root. View.findViewById also tests the view it is called
   * on, so this may be the same object as rootView if the root itself carries drawer_layout_home.
   */
  @NonNull
  public final DrawerLayout drawerLayoutHome;

  @NonNull
  public final ImageView ivChildrenHeadHomeFrag;

  @NonNull
  public final ImageView ivIconLqHomeFrag;

  @NonNull
  public final ImageView ivIpHomeFrag;

  @NonNull
  public final ImageView ivMsgHomeFrag;

  @NonNull
  public final ImageView ivStartReadHomeFrag;

  @NonNull
  public final ConstraintLayout layoutLqHomeFrag;

  @NonNull
  public final LinearLayout layoutNameAndHeaderPicHome;

  @NonNull
  public final ConstraintLayout layoutTopBarMineFrag;

  @NonNull
  public final RecyclerView recyclerAccountChildrenHomeFrag;

  @NonNull
  public final RecyclerView recyclerRecommendHomeFrag;

  @NonNull
  public final RecyclerView recyclerTodayCourse;

  @NonNull
  public final SmartRefreshLayout refreshHomeFrag;

  @NonNull
  public final TextView tvRecentlyTitleHomeFrag;

  @NonNull
  public final TextView tvSelectedChildrenNameHomeFrag;

  @NonNull
  public final DLViewPage vpTopHomeFrag;

  private FragHomeLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayoutHome, @NonNull ImageView ivChildrenHeadHomeFrag,
      @NonNull ImageView ivIconLqHomeFrag, @NonNull ImageView ivIpHomeFrag,
      @NonNull ImageView ivMsgHomeFrag, @NonNull ImageView ivStartReadHomeFrag,
      @NonNull ConstraintLayout layoutLqHomeFrag,
      @NonNull LinearLayout layoutNameAndHeaderPicHome,
      @NonNull ConstraintLayout layoutTopBarMineFrag,
      @NonNull RecyclerView recyclerAccountChildrenHomeFrag,
      @NonNull RecyclerView recyclerRecommendHomeFrag,
      @NonNull RecyclerView recyclerTodayCourse, @NonNull SmartRefreshLayout refreshHomeFrag,
      @NonNull TextView tvRecentlyTitleHomeFrag,
      @NonNull TextView tvSelectedChildrenNameHomeFrag, @NonNull DLViewPage vpTopHomeFrag) {
    this.rootView = rootView;
    this.drawerLayoutHome = drawerLayoutHome;
    this.ivChildrenHeadHomeFrag = ivChildrenHeadHomeFrag;
    this.ivIconLqHomeFrag = ivIconLqHomeFrag;
    this.ivIpHomeFrag = ivIpHomeFrag;
    this.ivMsgHomeFrag = ivMsgHomeFrag;
    this.ivStartReadHomeFrag = ivStartReadHomeFrag;
    this.layoutLqHomeFrag = layoutLqHomeFrag;
    this.layoutNameAndHeaderPicHome = layoutNameAndHeaderPicHome;
    this.layoutTopBarMineFrag = layoutTopBarMineFrag;
    this.recyclerAccountChildrenHomeFrag = recyclerAccountChildrenHomeFrag;
    this.recyclerRecommendHomeFrag = recyclerRecommendHomeFrag;
    this.recyclerTodayCourse = recyclerTodayCourse;
    this.refreshHomeFrag = refreshHomeFrag;
    this.tvRecentlyTitleHomeFrag = tvRecentlyTitleHomeFrag;
    this.tvSelectedChildrenNameHomeFrag = tvSelectedChildrenNameHomeFrag;
    this.vpTopHomeFrag = vpTopHomeFrag;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ XML attributes have no container to apply to, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root, and attaching
    // is done by addView below. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.frag_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by field name.
    String missingId;
    // missingId is reassigned before each lookup, so at any break it names the view that just came
    // back null; for example, a layout lacking only recycler_today_course reports
    // recyclerTodayCourse. The labeled block gives one shared exit that skips the constructor and
    // falls through to the single throw.
    missingView: {
      missingId = "drawerLayoutHome";
      // The generic findViewById takes DrawerLayout from the local variable, so a view of a
      // different class under this ID throws ClassCastException here instead of being reported as
      // missing. Each lookup below behaves the same way.
      DrawerLayout drawerLayoutHome = rootView.findViewById(R.id.drawer_layout_home);
      if (drawerLayoutHome == null) {
        break missingView;
      }

      missingId = "ivChildrenHeadHomeFrag";
      ImageView ivChildrenHeadHomeFrag = rootView.findViewById(R.id.iv_children_head_home_frag);
      if (ivChildrenHeadHomeFrag == null) {
        break missingView;
      }

      missingId = "ivIconLqHomeFrag";
      ImageView ivIconLqHomeFrag = rootView.findViewById(R.id.iv_icon_lq_home_frag);
      if (ivIconLqHomeFrag == null) {
        break missingView;
      }

      missingId = "ivIpHomeFrag";
      ImageView ivIpHomeFrag = rootView.findViewById(R.id.iv_ip_home_frag);
      if (ivIpHomeFrag == null) {
        break missingView;
      }

      missingId = "ivMsgHomeFrag";
      ImageView ivMsgHomeFrag = rootView.findViewById(R.id.iv_msg_home_frag);
      if (ivMsgHomeFrag == null) {
        break missingView;
      }

      missingId = "ivStartReadHomeFrag";
      ImageView ivStartReadHomeFrag = rootView.findViewById(R.id.iv_start_read_home_frag);
      if (ivStartReadHomeFrag == null) {
        break missingView;
      }

      missingId = "layoutLqHomeFrag";
      ConstraintLayout layoutLqHomeFrag = rootView.findViewById(R.id.layout_lq_home_frag);
      if (layoutLqHomeFrag == null) {
        break missingView;
      }

      missingId = "layoutNameAndHeaderPicHome";
      LinearLayout layoutNameAndHeaderPicHome =
          rootView.findViewById(R.id.layout_name_and_header_pic_home);
      if (layoutNameAndHeaderPicHome == null) {
        break missingView;
      }

      missingId = "layoutTopBarMineFrag";
      ConstraintLayout layoutTopBarMineFrag = rootView.findViewById(R.id.layout_top_bar_mine_frag);
      if (layoutTopBarMineFrag == null) {
        break missingView;
      }

      missingId = "recyclerAccountChildrenHomeFrag";
      RecyclerView recyclerAccountChildrenHomeFrag =
          rootView.findViewById(R.id.recycler_account_children_home_frag);
      if (recyclerAccountChildrenHomeFrag == null) {
        break missingView;
      }

      missingId = "recyclerRecommendHomeFrag";
      RecyclerView recyclerRecommendHomeFrag =
          rootView.findViewById(R.id.recycler_recommend_home_frag);
      if (recyclerRecommendHomeFrag == null) {
        break missingView;
      }

      missingId = "recyclerTodayCourse";
      RecyclerView recyclerTodayCourse = rootView.findViewById(R.id.recycler_today_course);
      if (recyclerTodayCourse == null) {
        break missingView;
      }

      missingId = "refreshHomeFrag";
      SmartRefreshLayout refreshHomeFrag = rootView.findViewById(R.id.refresh_home_frag);
      if (refreshHomeFrag == null) {
        break missingView;
      }

      missingId = "tvRecentlyTitleHomeFrag";
      TextView tvRecentlyTitleHomeFrag = rootView.findViewById(R.id.tv_recently_title_home_frag);
      if (tvRecentlyTitleHomeFrag == null) {
        break missingView;
      }

      missingId = "tvSelectedChildrenNameHomeFrag";
      TextView tvSelectedChildrenNameHomeFrag =
          rootView.findViewById(R.id.tv_selected_children_name_home_frag);
      if (tvSelectedChildrenNameHomeFrag == null) {
        break missingView;
      }

      missingId = "vpTopHomeFrag";
      // This is the last lookup: reaching the return below means all sixteen references are
      // non-null, matching the @NonNull markings on the fields.
      DLViewPage vpTopHomeFrag = rootView.findViewById(R.id.vp_top_home_frag);
      if (vpTopHomeFrag == null) {
        break missingView;
      }

      // The root is cast separately from the lookups, so a root that is not a DrawerLayout throws
      // ClassCastException only after every child was found.
      return new FragHomeLayoutBinding((DrawerLayout) rootView, drawerLayoutHome,
          ivChildrenHeadHomeFrag, ivIconLqHomeFrag, ivIpHomeFrag, ivMsgHomeFrag, ivStartReadHomeFrag,
          layoutLqHomeFrag, layoutNameAndHeaderPicHome, layoutTopBarMineFrag,
          recyclerAccountChildrenHomeFrag, recyclerRecommendHomeFrag, recyclerTodayCourse,
          refreshHomeFrag, tvRecentlyTitleHomeFrag, tvSelectedChildrenNameHomeFrag, vpTopHomeFrag);
    }
    // Throwing keeps bind's @NonNull contract instead of returning null. The message carries the
    // Java field name, not the XML ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
