/*
 * Gives typed access to the views of the activity_complaint_suggestion_layout layout, whose root
 * must be a QMUIWindowInsetLayout. Both inflate overloads inflate that layout and then hand the
 * root to bind, and a caller that already holds the root can call bind directly. bind looks up all
 * thirty child views by ID and passes them, with the root, to the private constructor. The
 * resulting object only holds final references set once. It keeps no other state, so the views it
 * exposes are exactly those found when bind ran.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the layout root
 * through getRoot.
 */
public final class ActivityComplaintSuggestionLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to QMUIWindowInsetLayout,
   * so a layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final RelativeLayout boxComplaintContent;

  @NonNull
  public final RelativeLayout boxComplaintObject;

  @NonNull
  public final RelativeLayout boxComplaintObjectClick;

  @NonNull
  public final RelativeLayout boxComplaintType;

  @NonNull
  public final RelativeLayout boxComplaintTypeClick;

  /**
   * Looked up with R.id.box_lx_01; the field name is that snake_case ID turned into camel case.
   */
  @NonNull
  public final LinearLayout boxLx01;

  @NonNull
  public final ConstraintLayout boxTeacherAndType;

  @NonNull
  public final EditText etComplaintContent;

  @NonNull
  public final EditText etComplaintEmail;

  @NonNull
  public final EditText etComplaintObject;

  @NonNull
  public final EditText etComplaintTypeContent;

  @NonNull
  public final EditText etComplaintWhatsApp;

  /**
   * Looked up with R.id.iv_left_cs_act.
   */
  @NonNull
  public final ImageView ivLeftCsAct;

  /**
   * Looked up with R.id.layout_top_bar_cs_act.
   */
  @NonNull
  public final ConstraintLayout layoutTopBarCsAct;

  /**
   * Only the reference is stored; this class sets no layout manager or adapter, so the list shows
   * nothing until a caller supplies them.
   */
  @NonNull
  public final RecyclerView recyclePicSelectCS;

  @NonNull
  public final TextView tvCompBzr;

  @NonNull
  public final TextView tvCompTeacher;

  @NonNull
  public final TextView tvComplaintContent;

  @NonNull
  public final TextView tvComplaintContentX;

  @NonNull
  public final TextView tvComplaintTeacher;

  @NonNull
  public final TextView tvComplaintType;

  @NonNull
  public final TextView tvComplaintTypeX;

  @NonNull
  public final TextView tvComplaintX;

  @NonNull
  public final TextView tvConfirmComplaint;

  /**
   * Looked up with R.id.tv_record_cs_act.
   */
  @NonNull
  public final TextView tvRecordCsAct;

  @NonNull
  public final TextView tvSugNewFeature;

  @NonNull
  public final TextView tvSugOther;

  /**
   * Looked up with R.id.tv_title_cs_act.
   */
  @NonNull
  public final TextView tvTitleCsAct;

  /**
   * Looked up with R.id.tv_title_fk.
   */
  @NonNull
  public final TextView tvTitleFk;

  /**
   * Looked up with R.id.tv_x_fk_lx.
   */
  @NonNull
  public final TextView tvXFkLx;

  private ActivityComplaintSuggestionLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull RelativeLayout boxComplaintContent, @NonNull RelativeLayout boxComplaintObject,
      @NonNull RelativeLayout boxComplaintObjectClick, @NonNull RelativeLayout boxComplaintType,
      @NonNull RelativeLayout boxComplaintTypeClick, @NonNull LinearLayout boxLx01,
      @NonNull ConstraintLayout boxTeacherAndType, @NonNull EditText etComplaintContent,
      @NonNull EditText etComplaintEmail, @NonNull EditText etComplaintObject,
      @NonNull EditText etComplaintTypeContent, @NonNull EditText etComplaintWhatsApp,
      @NonNull ImageView ivLeftCsAct, @NonNull ConstraintLayout layoutTopBarCsAct,
      @NonNull RecyclerView recyclePicSelectCS, @NonNull TextView tvCompBzr,
      @NonNull TextView tvCompTeacher, @NonNull TextView tvComplaintContent,
      @NonNull TextView tvComplaintContentX, @NonNull TextView tvComplaintTeacher,
      @NonNull TextView tvComplaintType, @NonNull TextView tvComplaintTypeX,
      @NonNull TextView tvComplaintX, @NonNull TextView tvConfirmComplaint,
      @NonNull TextView tvRecordCsAct, @NonNull TextView tvSugNewFeature,
      @NonNull TextView tvSugOther, @NonNull TextView tvTitleCsAct, @NonNull TextView tvTitleFk,
      @NonNull TextView tvXFkLx) {
    // Plain reference assignments: no view is reconfigured, given listeners or otherwise touched
    // here.
    this.rootView = rootView;
    this.boxComplaintContent = boxComplaintContent;
    this.boxComplaintObject = boxComplaintObject;
    this.boxComplaintObjectClick = boxComplaintObjectClick;
    this.boxComplaintType = boxComplaintType;
    this.boxComplaintTypeClick = boxComplaintTypeClick;
    this.boxLx01 = boxLx01;
    this.boxTeacherAndType = boxTeacherAndType;
    this.etComplaintContent = etComplaintContent;
    this.etComplaintEmail = etComplaintEmail;
    this.etComplaintObject = etComplaintObject;
    this.etComplaintTypeContent = etComplaintTypeContent;
    this.etComplaintWhatsApp = etComplaintWhatsApp;
    this.ivLeftCsAct = ivLeftCsAct;
    this.layoutTopBarCsAct = layoutTopBarCsAct;
    this.recyclePicSelectCS = recyclePicSelectCS;
    this.tvCompBzr = tvCompBzr;
    this.tvCompTeacher = tvCompTeacher;
    this.tvComplaintContent = tvComplaintContent;
    this.tvComplaintContentX = tvComplaintContentX;
    this.tvComplaintTeacher = tvComplaintTeacher;
    this.tvComplaintType = tvComplaintType;
    this.tvComplaintTypeX = tvComplaintTypeX;
    this.tvComplaintX = tvComplaintX;
    this.tvConfirmComplaint = tvConfirmComplaint;
    this.tvRecordCsAct = tvRecordCsAct;
    this.tvSugNewFeature = tvSugNewFeature;
    this.tvSugOther = tvSugOther;
    this.tvTitleCsAct = tvTitleCsAct;
    this.tvTitleFk = tvTitleFk;
    this.tvXFkLx = tvXFkLx;
  }

  /**
   * Returns the root stored at construction, the same object on every call, typed as
   * QMUIWindowInsetLayout so callers need no cast.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityComplaintSuggestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater with attachToRoot false, so it only supplies layout
   * parameters, and attaching happens afterwards through addView. A true attachToParent therefore
   * needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityComplaintSuggestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_complaint_suggestion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, bind throws while the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Stops at the first ID with no matching view and throws, so any binding it returns holds all
   * thirty views. Lookups go through ViewBindings.findChildViewById, which searches the views
   * below rootView and never matches rootView itself.
   */
  @NonNull
  public static ActivityComplaintSuggestionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below, with id
    // still holding the ID that failed. For example, if box_lx_01 is absent, the five
    // RelativeLayout lookups succeed, id is R.id.box_lx_01 when the break runs, and the message
    // names that view.
    missingId: {
      // Each step writes id before searching, so at a break id is the view being sought; moving a
      // lookup ahead of its assignment would make the message name the previous view.
      id = R.id.boxComplaintContent;
      // The lookup's generic result takes the local's type, so a view of another class under this
      // ID fails here with a ClassCastException rather than reaching the null check.
      RelativeLayout boxComplaintContent = ViewBindings.findChildViewById(rootView, id);
      if (boxComplaintContent == null) {
        break missingId;
      }

      id = R.id.boxComplaintObject;
      RelativeLayout boxComplaintObject = ViewBindings.findChildViewById(rootView, id);
      if (boxComplaintObject == null) {
        break missingId;
      }

      id = R.id.boxComplaintObjectClick;
      RelativeLayout boxComplaintObjectClick = ViewBindings.findChildViewById(rootView, id);
      if (boxComplaintObjectClick == null) {
        break missingId;
      }

      id = R.id.boxComplaintType;
      RelativeLayout boxComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (boxComplaintType == null) {
        break missingId;
      }

      id = R.id.boxComplaintTypeClick;
      RelativeLayout boxComplaintTypeClick = ViewBindings.findChildViewById(rootView, id);
      if (boxComplaintTypeClick == null) {
        break missingId;
      }

      // This ID is snake_case, unlike the camelCase IDs before it, so searching the layout XML for
      // boxLx01 finds nothing.
      id = R.id.box_lx_01;
      LinearLayout boxLx01 = ViewBindings.findChildViewById(rootView, id);
      if (boxLx01 == null) {
        break missingId;
      }

      id = R.id.boxTeacherAndType;
      ConstraintLayout boxTeacherAndType = ViewBindings.findChildViewById(rootView, id);
      if (boxTeacherAndType == null) {
        break missingId;
      }

      id = R.id.etComplaintContent;
      EditText etComplaintContent = ViewBindings.findChildViewById(rootView, id);
      if (etComplaintContent == null) {
        break missingId;
      }

      id = R.id.etComplaintEmail;
      EditText etComplaintEmail = ViewBindings.findChildViewById(rootView, id);
      if (etComplaintEmail == null) {
        break missingId;
      }

      id = R.id.etComplaintObject;
      EditText etComplaintObject = ViewBindings.findChildViewById(rootView, id);
      if (etComplaintObject == null) {
        break missingId;
      }

      id = R.id.etComplaintTypeContent;
      EditText etComplaintTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (etComplaintTypeContent == null) {
        break missingId;
      }

      id = R.id.etComplaintWhatsApp;
      EditText etComplaintWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (etComplaintWhatsApp == null) {
        break missingId;
      }

      // The lookups switch back to snake_case IDs here; field names stay camel case.
      id = R.id.iv_left_cs_act;
      ImageView ivLeftCsAct = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftCsAct == null) {
        break missingId;
      }

      id = R.id.layout_top_bar_cs_act;
      ConstraintLayout layoutTopBarCsAct = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBarCsAct == null) {
        break missingId;
      }

      id = R.id.recyclePicSelectCS;
      RecyclerView recyclePicSelectCS = ViewBindings.findChildViewById(rootView, id);
      if (recyclePicSelectCS == null) {
        break missingId;
      }

      id = R.id.tvCompBzr;
      TextView tvCompBzr = ViewBindings.findChildViewById(rootView, id);
      if (tvCompBzr == null) {
        break missingId;
      }

      id = R.id.tvCompTeacher;
      TextView tvCompTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvCompTeacher == null) {
        break missingId;
      }

      id = R.id.tvComplaintContent;
      TextView tvComplaintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintContent == null) {
        break missingId;
      }

      id = R.id.tvComplaintContentX;
      TextView tvComplaintContentX = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintContentX == null) {
        break missingId;
      }

      id = R.id.tvComplaintTeacher;
      TextView tvComplaintTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintTeacher == null) {
        break missingId;
      }

      id = R.id.tvComplaintType;
      TextView tvComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintType == null) {
        break missingId;
      }

      id = R.id.tvComplaintTypeX;
      TextView tvComplaintTypeX = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintTypeX == null) {
        break missingId;
      }

      id = R.id.tvComplaintX;
      TextView tvComplaintX = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintX == null) {
        break missingId;
      }

      id = R.id.tvConfirmComplaint;
      TextView tvConfirmComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmComplaint == null) {
        break missingId;
      }

      id = R.id.tv_record_cs_act;
      TextView tvRecordCsAct = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCsAct == null) {
        break missingId;
      }

      id = R.id.tvSugNewFeature;
      TextView tvSugNewFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvSugNewFeature == null) {
        break missingId;
      }

      id = R.id.tvSugOther;
      TextView tvSugOther = ViewBindings.findChildViewById(rootView, id);
      if (tvSugOther == null) {
        break missingId;
      }

      id = R.id.tv_title_cs_act;
      TextView tvTitleCsAct = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCsAct == null) {
        break missingId;
      }

      id = R.id.tv_title_fk;
      TextView tvTitleFk = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFk == null) {
        break missingId;
      }

      id = R.id.tv_x_fk_lx;
      TextView tvXFkLx = ViewBindings.findChildViewById(rootView, id);
      if (tvXFkLx == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; the root is neither looked up nor
      // null-checked, only cast, and the arguments follow the constructor's parameter order.
      return new ActivityComplaintSuggestionLayoutBinding((QMUIWindowInsetLayout) rootView,
          boxComplaintContent, boxComplaintObject, boxComplaintObjectClick, boxComplaintType,
          boxComplaintTypeClick, boxLx01, boxTeacherAndType, etComplaintContent, etComplaintEmail,
          etComplaintObject, etComplaintTypeContent, etComplaintWhatsApp, ivLeftCsAct,
          layoutTopBarCsAct, recyclePicSelectCS, tvCompBzr, tvCompTeacher, tvComplaintContent,
          tvComplaintContentX, tvComplaintTeacher, tvComplaintType, tvComplaintTypeX,
          tvComplaintX, tvConfirmComplaint, tvRecordCsAct, tvSugNewFeature, tvSugOther,
          tvTitleCsAct, tvTitleFk, tvXFkLx);
    }
    // Turns the numeric ID into its resource name, for example
    // "com.selvilia.ht_student:id/tv_title_fk", so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, not as an
    // inflation or resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
