/*
 * Turns the layout resource R.layout.activity_parents_info_editor_layout into a typed holder of
 * its views. inflate builds the view tree and passes its root to bind, which finds each required
 * child by id and hands the set to the private constructor. The result keeps the root, returned by
 * getRoot, plus one public final field per child, so callers read views directly instead of
 * repeating findViewById. bind can also wrap a tree inflated elsewhere, as long as its root is a
 * QMUIWindowInsetLayout and it contains every required id.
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

import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.ui.ClearEditText;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * Instances come only from bind, because the constructor is private and bind is its one caller
 * here. Every field is final, so the view references never change after construction.
 */
public final class ActivityParentsInfoEditorLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is fixed by the cast in bind, so a layout
   * whose top element is another class fails there with ClassCastException.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  /**
   * The three ClearEditText fields are assigned from the generic findViewById. A view with the
   * right id but a different class makes bind fail with ClassCastException at the assignment, not
   * with the missing-view exception.
   */
  @NonNull
  public final ClearEditText etAreaEditorParents;

  @NonNull
  public final ClearEditText etEmailEditorParents;

  @NonNull
  public final ClearEditText etWechatEditorParents;

  @NonNull
  public final ImageView ivLeftEditorParents;

  @NonNull
  public final ConstraintLayout layoutAreaEditorParents;

  @NonNull
  public final ConstraintLayout layoutEmailEditorParents;

  @NonNull
  public final ConstraintLayout layoutNameEditorParents;

  @NonNull
  public final ConstraintLayout layoutPhoneEditorParents;

  @NonNull
  public final ConstraintLayout layoutTopBarEditorParents;

  @NonNull
  public final ConstraintLayout layoutWechatEditorParents;

  /**
   * The five line views are typed as plain View, so any widget carrying these ids satisfies bind;
   * for them only presence is checked.
   */
  @NonNull
  public final View lineView01EditorParents;

  @NonNull
  public final View lineView02EditorParents;

  @NonNull
  public final View lineView03EditorParents;

  @NonNull
  public final View lineView04EditorParents;

  @NonNull
  public final View lineView05EditorParents;

  @NonNull
  public final TextView tvDesAreaEditorParents;

  @NonNull
  public final TextView tvDesEmailEditorParents;

  @NonNull
  public final TextView tvDesNameEditorParents;

  @NonNull
  public final TextView tvDesPhoneEditorParents;

  @NonNull
  public final TextView tvDesWechatEditorParents;

  @NonNull
  public final TextView tvNameEditorParents;

  @NonNull
  public final TextView tvPhoneEditorParents;

  @NonNull
  public final TextView tvSubmitEditorParents;

  /**
   * Stores the references as bind passes them, with no checks of its own. The non-null guarantee
   * on the fields rests on bind having rejected every null lookup first. Many neighbouring
   * parameters share a type, such as the eight TextViews, so swapping two arguments in bind would
   * still compile and silently bind the wrong view.
   */
  private ActivityParentsInfoEditorLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ClearEditText etAreaEditorParents, @NonNull ClearEditText etEmailEditorParents,
      @NonNull ClearEditText etWechatEditorParents, @NonNull ImageView ivLeftEditorParents,
      @NonNull ConstraintLayout layoutAreaEditorParents,
      @NonNull ConstraintLayout layoutEmailEditorParents,
      @NonNull ConstraintLayout layoutNameEditorParents,
      @NonNull ConstraintLayout layoutPhoneEditorParents,
      @NonNull ConstraintLayout layoutTopBarEditorParents,
      @NonNull ConstraintLayout layoutWechatEditorParents, @NonNull View lineView01EditorParents,
      @NonNull View lineView02EditorParents, @NonNull View lineView03EditorParents,
      @NonNull View lineView04EditorParents, @NonNull View lineView05EditorParents,
      @NonNull TextView tvDesAreaEditorParents, @NonNull TextView tvDesEmailEditorParents,
      @NonNull TextView tvDesNameEditorParents, @NonNull TextView tvDesPhoneEditorParents,
      @NonNull TextView tvDesWechatEditorParents, @NonNull TextView tvNameEditorParents,
      @NonNull TextView tvPhoneEditorParents, @NonNull TextView tvSubmitEditorParents) {
    this.rootView = rootView;
    this.etAreaEditorParents = etAreaEditorParents;
    this.etEmailEditorParents = etEmailEditorParents;
    this.etWechatEditorParents = etWechatEditorParents;
    this.ivLeftEditorParents = ivLeftEditorParents;
    this.layoutAreaEditorParents = layoutAreaEditorParents;
    this.layoutEmailEditorParents = layoutEmailEditorParents;
    this.layoutNameEditorParents = layoutNameEditorParents;
    this.layoutPhoneEditorParents = layoutPhoneEditorParents;
    this.layoutTopBarEditorParents = layoutTopBarEditorParents;
    this.layoutWechatEditorParents = layoutWechatEditorParents;
    this.lineView01EditorParents = lineView01EditorParents;
    this.lineView02EditorParents = lineView02EditorParents;
    this.lineView03EditorParents = lineView03EditorParents;
    this.lineView04EditorParents = lineView04EditorParents;
    this.lineView05EditorParents = lineView05EditorParents;
    this.tvDesAreaEditorParents = tvDesAreaEditorParents;
    this.tvDesEmailEditorParents = tvDesEmailEditorParents;
    this.tvDesNameEditorParents = tvDesNameEditorParents;
    this.tvDesPhoneEditorParents = tvDesPhoneEditorParents;
    this.tvDesWechatEditorParents = tvDesWechatEditorParents;
    this.tvNameEditorParents = tvNameEditorParents;
    this.tvPhoneEditorParents = tvPhoneEditorParents;
    this.tvSubmitEditorParents = tvSubmitEditorParents;
  }

  /**
   * Narrows the ViewBinding return type to QMUIWindowInsetLayout, so a caller can use the root as
   * that class without a cast.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. The root's layout_ attributes then get no LayoutParams
   * from a container, which suits a tree that goes straight to setContentView.
   */
  @NonNull
  public static ActivityParentsInfoEditorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentsInfoEditorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the layout's own root rather than the
    // parent, which is what bind needs. A non-null parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.activity_parents_info_editor_layout, parent, false);
    // Attachment is done by hand after inflation. A true attachToParent with a null parent ends in
    // a NullPointerException from parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, root is already inside parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants for each id. Results stay in locals, so no
   * binding object exists until the full set has been found.
   */
  @NonNull
  public static ActivityParentsInfoEditorLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by field name.
    int id;
    String viewName;
    // The labeled block lets any failed lookup jump straight to the throw after it, while the
    // success path returns from inside. id and viewName are set before each check, so at the throw
    // they hold the lookup that failed.
    missingId: {
      id = R.id.et_area_editor_parents;
      viewName = "etAreaEditorParents";
      ClearEditText etAreaEditorParents = rootView.findViewById(id);
      if (etAreaEditorParents == null) {
        break missingId;
      }

      id = R.id.et_email_editor_parents;
      viewName = "etEmailEditorParents";
      ClearEditText etEmailEditorParents = rootView.findViewById(id);
      if (etEmailEditorParents == null) {
        break missingId;
      }

      id = R.id.et_wechat_editor_parents;
      viewName = "etWechatEditorParents";
      ClearEditText etWechatEditorParents = rootView.findViewById(id);
      if (etWechatEditorParents == null) {
        break missingId;
      }

      id = R.id.iv_left_editor_parents;
      viewName = "ivLeftEditorParents";
      ImageView ivLeftEditorParents = rootView.findViewById(id);
      if (ivLeftEditorParents == null) {
        break missingId;
      }

      id = R.id.layout_area_editor_parents;
      viewName = "layoutAreaEditorParents";
      ConstraintLayout layoutAreaEditorParents = rootView.findViewById(id);
      if (layoutAreaEditorParents == null) {
        break missingId;
      }

      id = R.id.layout_email_editor_parents;
      viewName = "layoutEmailEditorParents";
      ConstraintLayout layoutEmailEditorParents = rootView.findViewById(id);
      if (layoutEmailEditorParents == null) {
        break missingId;
      }

      id = R.id.layout_name_editor_parents;
      viewName = "layoutNameEditorParents";
      ConstraintLayout layoutNameEditorParents = rootView.findViewById(id);
      if (layoutNameEditorParents == null) {
        break missingId;
      }

      id = R.id.layout_phone_editor_parents;
      viewName = "layoutPhoneEditorParents";
      ConstraintLayout layoutPhoneEditorParents = rootView.findViewById(id);
      if (layoutPhoneEditorParents == null) {
        break missingId;
      }

      id = R.id.layout_top_bar_editor_parents;
      viewName = "layoutTopBarEditorParents";
      ConstraintLayout layoutTopBarEditorParents = rootView.findViewById(id);
      if (layoutTopBarEditorParents == null) {
        break missingId;
      }

      id = R.id.layout_wechat_editor_parents;
      viewName = "layoutWechatEditorParents";
      ConstraintLayout layoutWechatEditorParents = rootView.findViewById(id);
      if (layoutWechatEditorParents == null) {
        break missingId;
      }

      // These lookups accept any View subclass, so unlike the typed ones above they cannot fail
      // with a ClassCastException.
      id = R.id.line_view_01_editor_parents;
      viewName = "lineView01EditorParents";
      View lineView01EditorParents = rootView.findViewById(id);
      if (lineView01EditorParents == null) {
        break missingId;
      }

      id = R.id.line_view_02_editor_parents;
      viewName = "lineView02EditorParents";
      View lineView02EditorParents = rootView.findViewById(id);
      if (lineView02EditorParents == null) {
        break missingId;
      }

      id = R.id.line_view_03_editor_parents;
      viewName = "lineView03EditorParents";
      View lineView03EditorParents = rootView.findViewById(id);
      if (lineView03EditorParents == null) {
        break missingId;
      }

      id = R.id.line_view_04_editor_parents;
      viewName = "lineView04EditorParents";
      View lineView04EditorParents = rootView.findViewById(id);
      if (lineView04EditorParents == null) {
        break missingId;
      }

      id = R.id.line_view_05_editor_parents;
      viewName = "lineView05EditorParents";
      View lineView05EditorParents = rootView.findViewById(id);
      if (lineView05EditorParents == null) {
        break missingId;
      }

      id = R.id.tv_des_area_editor_parents;
      viewName = "tvDesAreaEditorParents";
      TextView tvDesAreaEditorParents = rootView.findViewById(id);
      if (tvDesAreaEditorParents == null) {
        break missingId;
      }

      id = R.id.tv_des_email_editor_parents;
      viewName = "tvDesEmailEditorParents";
      TextView tvDesEmailEditorParents = rootView.findViewById(id);
      if (tvDesEmailEditorParents == null) {
        break missingId;
      }

      id = R.id.tv_des_name_editor_parents;
      viewName = "tvDesNameEditorParents";
      TextView tvDesNameEditorParents = rootView.findViewById(id);
      if (tvDesNameEditorParents == null) {
        break missingId;
      }

      id = R.id.tv_des_phone_editor_parents;
      viewName = "tvDesPhoneEditorParents";
      TextView tvDesPhoneEditorParents = rootView.findViewById(id);
      if (tvDesPhoneEditorParents == null) {
        break missingId;
      }

      id = R.id.tv_des_wechat_editor_parents;
      viewName = "tvDesWechatEditorParents";
      TextView tvDesWechatEditorParents = rootView.findViewById(id);
      if (tvDesWechatEditorParents == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name. If tv_name_editor_parents and
      // tv_submit_editor_parents are both absent, the break happens here first and
      // tvNameEditorParents is the name reported.
      id = R.id.tv_name_editor_parents;
      viewName = "tvNameEditorParents";
      TextView tvNameEditorParents = rootView.findViewById(id);
      if (tvNameEditorParents == null) {
        break missingId;
      }

      id = R.id.tv_phone_editor_parents;
      viewName = "tvPhoneEditorParents";
      TextView tvPhoneEditorParents = rootView.findViewById(id);
      if (tvPhoneEditorParents == null) {
        break missingId;
      }

      id = R.id.tv_submit_editor_parents;
      viewName = "tvSubmitEditorParents";
      TextView tvSubmitEditorParents = rootView.findViewById(id);
      if (tvSubmitEditorParents == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null. The cast still fails with
      // ClassCastException if rootView itself is not a QMUIWindowInsetLayout.
      return new ActivityParentsInfoEditorLayoutBinding((QMUIWindowInsetLayout) rootView,
          etAreaEditorParents, etEmailEditorParents, etWechatEditorParents, ivLeftEditorParents,
          layoutAreaEditorParents, layoutEmailEditorParents, layoutNameEditorParents,
          layoutPhoneEditorParents, layoutTopBarEditorParents, layoutWechatEditorParents,
          lineView01EditorParents, lineView02EditorParents, lineView03EditorParents,
          lineView04EditorParents, lineView05EditorParents, tvDesAreaEditorParents,
          tvDesEmailEditorParents, tvDesNameEditorParents, tvDesPhoneEditorParents,
          tvDesWechatEditorParents, tvNameEditorParents, tvPhoneEditorParents,
          tvSubmitEditorParents);
    }
    // The message carries the camelCase field name from viewName, not the resource name. For
    // example, a missing R.id.et_email_editor_parents yields "Missing required view with ID:
    // etEmailEditorParents".
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
