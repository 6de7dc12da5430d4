/*
 * Binds the activity_my_test_web_view_layout resource, whose root is a SlidingUpPanelLayout, to
 * five typed fields including a WebView. Both inflate methods finish in bind. bind finds each
 * child by ID in a fixed order and throws at the first absent one, so a returned binding holds
 * every view.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ActivityMyTestWebViewLayoutBinding implements ViewBinding {
  /**
   * Typed as SlidingUpPanelLayout because bind casts the root to that class. If the layout's root
   * is of a different class, bind throws ClassCastException.
   */
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final ImageView ivExaminationPaperWebTestAct;

  @NonNull
  public final ImageView ivLeftTestViewAct;

  @NonNull
  public final RelativeLayout layoutTopBarTestViewAct;

  @NonNull
  public final TextView tvNickNameTestViewAct;

  /**
   * Refers to a view in the tree this binding was made from. A second inflate yields a new tree
   * and needs a new binding.
   */
  @NonNull
  public final WebView webViewBottomSheet;

  private ActivityMyTestWebViewLayoutBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull ImageView ivExaminationPaperWebTestAct, @NonNull ImageView ivLeftTestViewAct,
      @NonNull RelativeLayout layoutTopBarTestViewAct, @NonNull TextView tvNickNameTestViewAct,
      @NonNull WebView webViewBottomSheet) {
    this.rootView = rootView;
    this.ivExaminationPaperWebTestAct = ivExaminationPaperWebTestAct;
    this.ivLeftTestViewAct = ivLeftTestViewAct;
    this.layoutTopBarTestViewAct = layoutTopBarTestViewAct;
    this.tvNickNameTestViewAct = tvNickNameTestViewAct;
    this.webViewBottomSheet = webViewBottomSheet;
  }

  /**
   * Returns the panel layout under its own type, so callers can use SlidingUpPanelLayout methods
   * without casting.
   */
  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTestWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTestWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so the root receives LayoutParams suited to it, but not attached,
    // which keeps root as the returned view.
    View root = inflater.inflate(R.layout.activity_my_test_web_view_layout, parent, false);
    // If attachToParent is true and parent is null, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTestWebViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingId;
    missingId: {
      // First lookup: if this ImageView is absent, the block is left at once and the message names
      // ivExaminationPaperWebTestAct.
      id = R.id.iv_examination_paper_web_test_act;
      missingId = "ivExaminationPaperWebTestAct";
      ImageView ivExaminationPaperWebTestAct = rootView.findViewById(id);
      if (ivExaminationPaperWebTestAct == null) {
        break missingId;
      }

      id = R.id.iv_left_test_view_act;
      missingId = "ivLeftTestViewAct";
      ImageView ivLeftTestViewAct = rootView.findViewById(id);
      if (ivLeftTestViewAct == null) {
        break missingId;
      }

      id = R.id.layout_top_bar_test_view_act;
      missingId = "layoutTopBarTestViewAct";
      RelativeLayout layoutTopBarTestViewAct = rootView.findViewById(id);
      if (layoutTopBarTestViewAct == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_test_view_act;
      missingId = "tvNickNameTestViewAct";
      TextView tvNickNameTestViewAct = rootView.findViewById(id);
      if (tvNickNameTestViewAct == null) {
        break missingId;
      }

      id = R.id.web_view_bottom_sheet;
      missingId = "webViewBottomSheet";
      WebView webViewBottomSheet = rootView.findViewById(id);
      if (webViewBottomSheet == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new ActivityMyTestWebViewLayoutBinding((SlidingUpPanelLayout) rootView,
          ivExaminationPaperWebTestAct, ivLeftTestViewAct, layoutTopBarTestViewAct,
          tvNickNameTestViewAct, webViewBottomSheet);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
