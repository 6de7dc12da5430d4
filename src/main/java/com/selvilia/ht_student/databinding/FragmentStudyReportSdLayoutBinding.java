/*
 * Wraps the study-report fragment layout, whose root is a LinearLayout, in an object that holds
 * typed references to its RecyclerView and SmartRefreshLayout. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up the two children by ID, in a fixed order, and
 * throws a message naming the first one it cannot find. Otherwise it returns an instance whose
 * public final fields and getRoot give callers direct access to the three views.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStudyReportSdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView layoutStudyReportFrag;

  @NonNull
  public final SmartRefreshLayout refreshStudyReportFrag;

  private FragmentStudyReportSdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView layoutStudyReportFrag,
      @NonNull SmartRefreshLayout refreshStudyReportFrag) {
    this.rootView = rootView;
    this.layoutStudyReportFrag = layoutStudyReportFrag;
    this.refreshStudyReportFrag = refreshStudyReportFrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyReportSdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyReportSdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below lets the parent still supply layout params to the
    // root, while attaching happens only on request. When attachToParent is true, parent must
    // therefore be non-null.
    View root = inflater.inflate(R.layout.fragment_study_report_sd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyReportSdLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor and lands on the throw below. At
    // that point id still holds the lookup that failed, for example R.id.refresh_study_report_frag
    // when only the refresh layout is absent.
    missingId: {
      id = R.id.layout_study_report_frag;
      RecyclerView layoutStudyReportFrag = ViewBindings.findChildViewById(rootView, id);
      if (layoutStudyReportFrag == null) {
        break missingId;
      }

      id = R.id.refresh_study_report_frag;
      SmartRefreshLayout refreshStudyReportFrag = ViewBindings.findChildViewById(rootView, id);
      if (refreshStudyReportFrag == null) {
        break missingId;
      }

      // The root is cast without a prior check, so a layout whose root element is not a
      // LinearLayout passes both lookups and then fails here with ClassCastException.
      return new FragmentStudyReportSdLayoutBinding((LinearLayout) rootView, layoutStudyReportFrag,
          refreshStudyReportFrag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
