/*
 * Holds typed references to the child views of the dialog_book_detail_share_frient_layout
 * resource, whose root is a LinearLayout. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated view straight to bind; both paths end in bind. bind
 * looks up every child field by id in a fixed order and hands the results to the private
 * constructor. The object keeps no state beyond these final view references, so after creation it
 * can be read at any time, and getRoot returns the view to place on screen.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class DialogBookDetailShareFrientLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Most views come in pairs whose second member carries a 2 suffix, such as box_10211 and
   * box_10211_2, or iv_iq_bt and iv_iq_bt_2. Each member of a pair is a separate required view
   * with its own field, and bind demands that both exist.
   */
  @NonNull
  public final ConstraintLayout box00211;

  @NonNull
  public final LinearLayout box10211;

  @NonNull
  public final LinearLayout box102112;

  @NonNull
  public final RelativeLayout box210211;

  @NonNull
  public final RelativeLayout box2102112;

  @NonNull
  public final ImageView box310211;

  @NonNull
  public final ImageView box3102112;

  @NonNull
  public final ConstraintLayout boxCreatePic;

  @NonNull
  public final ConstraintLayout boxCreatePic2;

  @NonNull
  public final ImageView ivClose1021Boot;

  @NonNull
  public final ImageView ivIp021;

  @NonNull
  public final ImageView ivIp0212;

  @NonNull
  public final ImageView ivIqBt;

  @NonNull
  public final ImageView ivIqBt2;

  @NonNull
  public final ImageView ivShareToFBtB;

  @NonNull
  public final ImageView ivShareToFBtB2;

  @NonNull
  public final TextView tv021NumBt;

  @NonNull
  public final TextView tv021NumBtNew2;

  @NonNull
  public final TextView tvCopyContentFriend2Q;

  @NonNull
  public final TextView tvSavePicFriend2Q;

  @NonNull
  public final TextView tvShareToFriend2Q;

  @NonNull
  public final TextView tvShareToWx2Q;

  private DialogBookDetailShareFrientLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout box00211, @NonNull LinearLayout box10211,
      @NonNull LinearLayout box102112, @NonNull RelativeLayout box210211,
      @NonNull RelativeLayout box2102112, @NonNull ImageView box310211,
      @NonNull ImageView box3102112, @NonNull ConstraintLayout boxCreatePic,
      @NonNull ConstraintLayout boxCreatePic2, @NonNull ImageView ivClose1021Boot,
      @NonNull ImageView ivIp021, @NonNull ImageView ivIp0212, @NonNull ImageView ivIqBt,
      @NonNull ImageView ivIqBt2, @NonNull ImageView ivShareToFBtB,
      @NonNull ImageView ivShareToFBtB2, @NonNull TextView tv021NumBt,
      @NonNull TextView tv021NumBtNew2, @NonNull TextView tvCopyContentFriend2Q,
      @NonNull TextView tvSavePicFriend2Q, @NonNull TextView tvShareToFriend2Q,
      @NonNull TextView tvShareToWx2Q) {
    this.rootView = rootView;
    this.box00211 = box00211;
    this.box10211 = box10211;
    this.box102112 = box102112;
    this.box210211 = box210211;
    this.box2102112 = box2102112;
    this.box310211 = box310211;
    this.box3102112 = box3102112;
    this.boxCreatePic = boxCreatePic;
    this.boxCreatePic2 = boxCreatePic2;
    this.ivClose1021Boot = ivClose1021Boot;
    this.ivIp021 = ivIp021;
    this.ivIp0212 = ivIp0212;
    this.ivIqBt = ivIqBt;
    this.ivIqBt2 = ivIqBt2;
    this.ivShareToFBtB = ivShareToFBtB;
    this.ivShareToFBtB2 = ivShareToFBtB2;
    this.tv021NumBt = tv021NumBt;
    this.tv021NumBtNew2 = tv021NumBtNew2;
    this.tvCopyContentFriend2Q = tvCopyContentFriend2Q;
    this.tvSavePicFriend2Q = tvSavePicFriend2Q;
    this.tvShareToFriend2Q = tvShareToFriend2Q;
    this.tvShareToWx2Q = tvShareToWx2Q;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, not a new inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not turned into layout params,
   * and the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static DialogBookDetailShareFrientLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookDetailShareFrientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build the root's layout
    // params from the parent's type without adding the view. The addView below does the attaching,
    // so the view is added at most once.
    View root = inflater.inflate(R.layout.dialog_book_detail_share_frient_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child id is missing, the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works for any view inflated from this layout, including one inflated by other means, as long
   * as its root is a LinearLayout and every id below resolves beneath it.
   */
  @NonNull
  public static DialogBookDetailShareFrientLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id to id before searching. On the first null result, the break leaves
    // the block with id still naming that view, and the code after the block reports it. Lookups
    // stop at the first missing view, so only one id is reported even if several are absent.
    missingId: {
      id = R.id.box_00211;
      // findChildViewById searches the views below rootView. Its generic result is cast to the
      // declared local type on assignment, so a view of another class under this id fails here
      // with a ClassCastException rather than a null.
      ConstraintLayout box00211 = ViewBindings.findChildViewById(rootView, id);
      if (box00211 == null) {
        break missingId;
      }

      id = R.id.box_10211;
      LinearLayout box10211 = ViewBindings.findChildViewById(rootView, id);
      if (box10211 == null) {
        break missingId;
      }

      id = R.id.box_10211_2;
      LinearLayout box102112 = ViewBindings.findChildViewById(rootView, id);
      if (box102112 == null) {
        break missingId;
      }

      id = R.id.box_210211;
      RelativeLayout box210211 = ViewBindings.findChildViewById(rootView, id);
      if (box210211 == null) {
        break missingId;
      }

      id = R.id.box_210211_2;
      RelativeLayout box2102112 = ViewBindings.findChildViewById(rootView, id);
      if (box2102112 == null) {
        break missingId;
      }

      id = R.id.box_310211;
      ImageView box310211 = ViewBindings.findChildViewById(rootView, id);
      if (box310211 == null) {
        break missingId;
      }

      id = R.id.box_310211_2;
      ImageView box3102112 = ViewBindings.findChildViewById(rootView, id);
      if (box3102112 == null) {
        break missingId;
      }

      id = R.id.box_create_pic;
      ConstraintLayout boxCreatePic = ViewBindings.findChildViewById(rootView, id);
      if (boxCreatePic == null) {
        break missingId;
      }

      id = R.id.box_create_pic_2;
      ConstraintLayout boxCreatePic2 = ViewBindings.findChildViewById(rootView, id);
      if (boxCreatePic2 == null) {
        break missingId;
      }

      id = R.id.iv_close_1021_boot;
      ImageView ivClose1021Boot = ViewBindings.findChildViewById(rootView, id);
      if (ivClose1021Boot == null) {
        break missingId;
      }

      id = R.id.iv_ip021;
      ImageView ivIp021 = ViewBindings.findChildViewById(rootView, id);
      if (ivIp021 == null) {
        break missingId;
      }

      id = R.id.iv_ip021_2;
      ImageView ivIp0212 = ViewBindings.findChildViewById(rootView, id);
      if (ivIp0212 == null) {
        break missingId;
      }

      id = R.id.iv_iq_bt;
      ImageView ivIqBt = ViewBindings.findChildViewById(rootView, id);
      if (ivIqBt == null) {
        break missingId;
      }

      id = R.id.iv_iq_bt_2;
      ImageView ivIqBt2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIqBt2 == null) {
        break missingId;
      }

      id = R.id.iv_share_to_f_bt_b;
      ImageView ivShareToFBtB = ViewBindings.findChildViewById(rootView, id);
      if (ivShareToFBtB == null) {
        break missingId;
      }

      id = R.id.iv_share_to_f_bt_b_2;
      ImageView ivShareToFBtB2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShareToFBtB2 == null) {
        break missingId;
      }

      id = R.id.tv_021_num_bt;
      TextView tv021NumBt = ViewBindings.findChildViewById(rootView, id);
      if (tv021NumBt == null) {
        break missingId;
      }

      id = R.id.tv_021_num_bt_new_2;
      TextView tv021NumBtNew2 = ViewBindings.findChildViewById(rootView, id);
      if (tv021NumBtNew2 == null) {
        break missingId;
      }

      id = R.id.tv_copy_content_friend2_q;
      TextView tvCopyContentFriend2Q = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyContentFriend2Q == null) {
        break missingId;
      }

      id = R.id.tv_save_pic_friend2_q;
      TextView tvSavePicFriend2Q = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePicFriend2Q == null) {
        break missingId;
      }

      id = R.id.tv_share_to_friend2_q;
      TextView tvShareToFriend2Q = ViewBindings.findChildViewById(rootView, id);
      if (tvShareToFriend2Q == null) {
        break missingId;
      }

      id = R.id.tv_share_to_wx2_q;
      TextView tvShareToWx2Q = ViewBindings.findChildViewById(rootView, id);
      if (tvShareToWx2Q == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView is the only place the
      // root's type is checked.
      return new DialogBookDetailShareFrientLayoutBinding((LinearLayout) rootView, box00211,
          box10211, box102112, box210211, box2102112, box310211, box3102112, boxCreatePic,
          boxCreatePic2, ivClose1021Boot, ivIp021, ivIp0212, ivIqBt, ivIqBt2, ivShareToFBtB,
          ivShareToFBtB2, tv021NumBt, tv021NumBtNew2, tvCopyContentFriend2Q, tvSavePicFriend2Q,
          tvShareToFriend2Q, tvShareToWx2Q);
    }
    // Example: if box_00211 is found but box_10211 is not, id still holds R.id.box_10211.
    // getResourceName then returns a name of the form package:id/box_10211, and the exception
    // message is Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
