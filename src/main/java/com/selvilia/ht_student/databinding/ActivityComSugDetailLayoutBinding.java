/*
 * Binds a layout rooted in a QMUIWindowInsetLayout to sixteen final child-view fields: three
 * RelativeLayouts, two ConstraintLayouts, an ImageView, a RecyclerView and nine TextViews. inflate
 * builds the tree from R.layout.activity_com_sug_detail_layout and hands it to bind. bind runs
 * sixteen lookups in field order and builds the binding only when all of them succeed. The first
 * view not found stops the sequence and becomes the subject of the thrown exception. The ids are
 * used as named in R, which mixes camelCase and snake_case names.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityComSugDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  /**
   * First of three RelativeLayout fields; like every field here, it is non-null once the binding
   * exists.
   */
  @NonNull
  public final RelativeLayout boxComplaintContentDetail;

  @NonNull
  public final RelativeLayout boxComplaintObject;

  @NonNull
  public final RelativeLayout boxComplaintType;

  @NonNull
  public final ConstraintLayout boxScDetail;

  @NonNull
  public final ImageView ivLeftCs2Act;

  @NonNull
  public final ConstraintLayout layoutTopBarRecordsAct;

  /**
   * Found under R.id.recyclePicCDetail; like every field, it is set once in the constructor and
   * never reassigned.
   */
  @NonNull
  public final RecyclerView recyclePicCDetail;

  @NonNull
  public final TextView tvComplaintContent;

  @NonNull
  public final TextView tvComplaintContentDetail;

  @NonNull
  public final TextView tvComplaintEmailDetail;

  @NonNull
  public final TextView tvComplaintObjectD;

  @NonNull
  public final TextView tvComplaintTeacher;

  @NonNull
  public final TextView tvComplaintType;

  @NonNull
  public final TextView tvComplaintTypeContentD;

  @NonNull
  public final TextView tvComplaintWhatsAppDetail;

  /**
   * The last field and the last lookup in bind, so its id appears in the error only when all
   * fifteen views before it were found.
   */
  @NonNull
  public final TextView tvTitleCs2Act;

  /**
   * The argument order must match the call in bind exactly. Many parameters share the TextView
   * type, so a swapped pair would still compile but bind the wrong view to a field.
   */
  private ActivityComSugDetailLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull RelativeLayout boxComplaintContentDetail,
      @NonNull RelativeLayout boxComplaintObject, @NonNull RelativeLayout boxComplaintType,
      @NonNull ConstraintLayout boxScDetail, @NonNull ImageView ivLeftCs2Act,
      @NonNull ConstraintLayout layoutTopBarRecordsAct, @NonNull RecyclerView recyclePicCDetail,
      @NonNull TextView tvComplaintContent, @NonNull TextView tvComplaintContentDetail,
      @NonNull TextView tvComplaintEmailDetail, @NonNull TextView tvComplaintObjectD,
      @NonNull TextView tvComplaintTeacher, @NonNull TextView tvComplaintType,
      @NonNull TextView tvComplaintTypeContentD, @NonNull TextView tvComplaintWhatsAppDetail,
      @NonNull TextView tvTitleCs2Act) {
    this.rootView = rootView;
    this.boxComplaintContentDetail = boxComplaintContentDetail;
    this.boxComplaintObject = boxComplaintObject;
    this.boxComplaintType = boxComplaintType;
    this.boxScDetail = boxScDetail;
    this.ivLeftCs2Act = ivLeftCs2Act;
    this.layoutTopBarRecordsAct = layoutTopBarRecordsAct;
    this.recyclePicCDetail = recyclePicCDetail;
    this.tvComplaintContent = tvComplaintContent;
    this.tvComplaintContentDetail = tvComplaintContentDetail;
    this.tvComplaintEmailDetail = tvComplaintEmailDetail;
    this.tvComplaintObjectD = tvComplaintObjectD;
    this.tvComplaintTeacher = tvComplaintTeacher;
    this.tvComplaintType = tvComplaintType;
    this.tvComplaintTypeContentD = tvComplaintTypeContentD;
    this.tvComplaintWhatsAppDetail = tvComplaintWhatsAppDetail;
    this.tvTitleCs2Act = tvTitleCs2Act;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComSugDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComSugDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so root is the layout's top view; parent, if given, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.activity_com_sug_detail_layout, parent, false);
    // parent must not be null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComSugDetailLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Sixteen lookups, each followed by a break on null; reaching the return means all sixteen
    // succeeded.
    missingId: {
      // camelCase ids such as this one sit alongside snake_case ones like box_sc_detail, and each
      // must match its R name exactly.
      id = R.id.boxComplaintContentDetail;
      RelativeLayout boxComplaintContentDetail = ViewBindings.findChildViewById(rootView, id);
      if (boxComplaintContentDetail == null) {
        break missingId;
      }

      id = R.id.boxComplaintObject;
      RelativeLayout boxComplaintObject = ViewBindings.findChildViewById(rootView, id);
      if (boxComplaintObject == null) {
        break missingId;
      }

      id = R.id.boxComplaintType;
      RelativeLayout boxComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (boxComplaintType == null) {
        break missingId;
      }

      id = R.id.box_sc_detail;
      ConstraintLayout boxScDetail = ViewBindings.findChildViewById(rootView, id);
      if (boxScDetail == null) {
        break missingId;
      }

      id = R.id.iv_left_cs2_act;
      ImageView ivLeftCs2Act = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftCs2Act == null) {
        break missingId;
      }

      id = R.id.layout_top_bar_records_act;
      ConstraintLayout layoutTopBarRecordsAct = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBarRecordsAct == null) {
        break missingId;
      }

      // For example, if this lookup fails, the six earlier views were found, id holds
      // R.id.recyclePicCDetail, and the nine later lookups never run.
      id = R.id.recyclePicCDetail;
      RecyclerView recyclePicCDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclePicCDetail == null) {
        break missingId;
      }

      id = R.id.tvComplaintContent;
      TextView tvComplaintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintContent == null) {
        break missingId;
      }

      id = R.id.tvComplaintContentDetail;
      TextView tvComplaintContentDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintContentDetail == null) {
        break missingId;
      }

      id = R.id.tvComplaintEmailDetail;
      TextView tvComplaintEmailDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintEmailDetail == null) {
        break missingId;
      }

      id = R.id.tvComplaintObjectD;
      TextView tvComplaintObjectD = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintObjectD == null) {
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

      id = R.id.tvComplaintTypeContentD;
      TextView tvComplaintTypeContentD = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintTypeContentD == null) {
        break missingId;
      }

      id = R.id.tvComplaintWhatsAppDetail;
      TextView tvComplaintWhatsAppDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintWhatsAppDetail == null) {
        break missingId;
      }

      id = R.id.tv_title_cs2_act;
      TextView tvTitleCs2Act = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCs2Act == null) {
        break missingId;
      }

      // The cast requires the root to be a QMUIWindowInsetLayout.
      return new ActivityComSugDetailLayoutBinding((QMUIWindowInsetLayout) rootView,
          boxComplaintContentDetail, boxComplaintObject, boxComplaintType, boxScDetail,
          ivLeftCs2Act, layoutTopBarRecordsAct, recyclePicCDetail, tvComplaintContent,
          tvComplaintContentDetail, tvComplaintEmailDetail, tvComplaintObjectD,
          tvComplaintTeacher, tvComplaintType, tvComplaintTypeContentD, tvComplaintWhatsAppDetail,
          tvTitleCs2Act);
    }
    // Converts id to its resource name so the message says which view is missing, for example one
    // ending in id/recyclePicCDetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
