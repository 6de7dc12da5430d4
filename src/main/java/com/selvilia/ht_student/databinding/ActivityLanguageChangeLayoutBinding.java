/*
 * Binds the eight child views of R.layout.activity_language_change_layout, three ImageViews, three
 * ConstraintLayouts and two TextViews, to one object under a QMUIWindowInsetLayout root. inflate
 * builds the view tree and passes the root to bind. bind resolves each id in field order and
 * returns a binding only if every lookup succeeds. Otherwise it throws a NullPointerException that
 * names the first missing id. The finished binding holds only final references and getRoot returns
 * the inflated root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * Immutable after construction; each field is final and set once in the private constructor.
 */
public final class ActivityLanguageChangeLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  /**
   * The ImageView and TextView fields are independent references, and nothing here keeps their
   * states in step with each other.
   */
  @NonNull
  public final ImageView ivLChinese;

  @NonNull
  public final ImageView ivLEnglishSc;

  @NonNull
  public final ImageView ivLeftChangeLanguageAct;

  /**
   * These two fields are typed as ConstraintLayout, so the layout must declare their ids on
   * ConstraintLayout elements or bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final ConstraintLayout layoutLChineseSc;

  @NonNull
  public final ConstraintLayout layoutLEnglishSc;

  @NonNull
  public final ConstraintLayout layoutTopBarChangeLanguageAct;

  @NonNull
  public final TextView tvLChinese;

  @NonNull
  public final TextView tvLEnglish;

  /**
   * Parameter order matches both the field order and the order of the lookups in bind.
   */
  private ActivityLanguageChangeLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView ivLChinese, @NonNull ImageView ivLEnglishSc,
      @NonNull ImageView ivLeftChangeLanguageAct, @NonNull ConstraintLayout layoutLChineseSc,
      @NonNull ConstraintLayout layoutLEnglishSc,
      @NonNull ConstraintLayout layoutTopBarChangeLanguageAct, @NonNull TextView tvLChinese,
      @NonNull TextView tvLEnglish) {
    this.rootView = rootView;
    this.ivLChinese = ivLChinese;
    this.ivLEnglishSc = ivLEnglishSc;
    this.ivLeftChangeLanguageAct = ivLeftChangeLanguageAct;
    this.layoutLChineseSc = layoutLChineseSc;
    this.layoutLEnglishSc = layoutLEnglishSc;
    this.layoutTopBarChangeLanguageAct = layoutTopBarChangeLanguageAct;
    this.tvLChinese = tvLChinese;
    this.tvLEnglish = tvLEnglish;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment; the returned root is
    // detached and must be placed by the caller, for example through
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate; attachment happens only through the addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_language_change_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageChangeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, and break missingId jumps past the return to the throw with
    // that id still set.
    missingId: {
      id = R.id.iv_l_chinese;
      ImageView ivLChinese = ViewBindings.findChildViewById(rootView, id);
      if (ivLChinese == null) {
        break missingId;
      }

      id = R.id.iv_l_english_sc;
      ImageView ivLEnglishSc = ViewBindings.findChildViewById(rootView, id);
      if (ivLEnglishSc == null) {
        break missingId;
      }

      id = R.id.iv_left_change_language_act;
      ImageView ivLeftChangeLanguageAct = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftChangeLanguageAct == null) {
        break missingId;
      }

      id = R.id.layout_l_chinese_sc;
      ConstraintLayout layoutLChineseSc = ViewBindings.findChildViewById(rootView, id);
      if (layoutLChineseSc == null) {
        break missingId;
      }

      id = R.id.layout_l_english_sc;
      ConstraintLayout layoutLEnglishSc = ViewBindings.findChildViewById(rootView, id);
      if (layoutLEnglishSc == null) {
        break missingId;
      }

      id = R.id.layout_top_bar_change_language_act;
      ConstraintLayout layoutTopBarChangeLanguageAct = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBarChangeLanguageAct == null) {
        break missingId;
      }

      id = R.id.tv_l_chinese;
      TextView tvLChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvLChinese == null) {
        break missingId;
      }

      id = R.id.tv_l_english;
      TextView tvLEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvLEnglish == null) {
        break missingId;
      }

      return new ActivityLanguageChangeLayoutBinding((QMUIWindowInsetLayout) rootView, ivLChinese,
          ivLEnglishSc, ivLeftChangeLanguageAct, layoutLChineseSc, layoutLEnglishSc,
          layoutTopBarChangeLanguageAct, tvLChinese, tvLEnglish);
    }
    // Example: if layout_top_bar_change_language_act were missing, the first five lookups succeed,
    // id is set to it at the sixth, the break fires, and this line turns it into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
