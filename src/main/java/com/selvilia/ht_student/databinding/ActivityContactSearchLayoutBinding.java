/*
 * Gives typed access to the seven child views of the activity_contact_search_layout layout, whose
 * root must be a ConstraintLayout. Both inflate overloads inflate the layout and pass the root to
 * bind, which looks up each child by ID in a fixed order and builds the binding only if all of
 * them are found. The object keeps only these final view references, set once in the private
 * constructor.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.ui.ClearEditText;

public final class ActivityContactSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout boxSearchBox;

  /**
   * ClearEditText is a project class; bind only needs the view under R.id.et_search_content to be
   * castable to it.
   */
  @NonNull
  public final ClearEditText etSearchContent;

  /**
   * Typed as plain View, so a view of any class under R.id.line_search_top satisfies the lookup.
   */
  @NonNull
  public final View lineSearchTop;

  @NonNull
  public final RecyclerView recycleSearchContactAct;

  @NonNull
  public final TextView tvSearchContactCancel;

  @NonNull
  public final TextView tvSearchEmpty;

  @NonNull
  public final TextView tvSearchTip;

  /**
   * Private; bind is the only caller and has already rejected nulls for every child argument.
   */
  private ActivityContactSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout boxSearchBox, @NonNull ClearEditText etSearchContent,
      @NonNull View lineSearchTop, @NonNull RecyclerView recycleSearchContactAct,
      @NonNull TextView tvSearchContactCancel, @NonNull TextView tvSearchEmpty,
      @NonNull TextView tvSearchTip) {
    this.rootView = rootView;
    this.boxSearchBox = boxSearchBox;
    this.etSearchContent = etSearchContent;
    this.lineSearchTop = lineSearchTop;
    this.recycleSearchContactAct = recycleSearchContactAct;
    this.tvSearchContactCancel = tvSearchContactCancel;
    this.tvSearchEmpty = tvSearchEmpty;
    this.tvSearchTip = tvSearchTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout parameters are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout parameters; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_contact_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactSearchLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null breaks out with id naming that view. If tv_search_empty
    // is missing, the five lookups before it succeed, id is R.id.tv_search_empty, and the
    // exception names it.
    missingId: {
      id = R.id.box_search_box;
      RelativeLayout boxSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (boxSearchBox == null) {
        break missingId;
      }

      id = R.id.et_search_content;
      ClearEditText etSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.line_search_top;
      View lineSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (lineSearchTop == null) {
        break missingId;
      }

      id = R.id.recycle_search_contact_act;
      RecyclerView recycleSearchContactAct = ViewBindings.findChildViewById(rootView, id);
      if (recycleSearchContactAct == null) {
        break missingId;
      }

      id = R.id.tv_search_contact_cancel;
      TextView tvSearchContactCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchContactCancel == null) {
        break missingId;
      }

      id = R.id.tv_search_empty;
      TextView tvSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchEmpty == null) {
        break missingId;
      }

      id = R.id.tv_search_tip;
      TextView tvSearchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTip == null) {
        break missingId;
      }

      // The root is cast without a type check, so a layout whose root is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new ActivityContactSearchLayoutBinding((ConstraintLayout) rootView, boxSearchBox,
          etSearchContent, lineSearchTop, recycleSearchContactAct, tvSearchContactCancel,
          tvSearchEmpty, tvSearchTip);
    }
    // Names the missing view by its full resource name, so the message points at the layout ID
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
