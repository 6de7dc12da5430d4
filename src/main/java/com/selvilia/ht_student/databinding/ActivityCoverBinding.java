/*
 * Binds the activity_cover resource. Inflation creates the RelativeLayout tree and passes it to
 * bind, which requires two LinearLayout children, reader_exit and reader_reread. It returns them
 * with the root, or throws naming the first id it could not find.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class ActivityCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout readerExit;

  @NonNull
  public final LinearLayout readerReread;

  private ActivityCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout readerExit, @NonNull LinearLayout readerReread) {
    this.rootView = rootView;
    this.readerExit = readerExit;
    this.readerReread = readerReread;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so one path serves both attach choices; a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.reader_exit;
      LinearLayout readerExit = ViewBindings.findChildViewById(rootView, id);
      if (readerExit == null) {
        break missingId;
      }

      id = R.id.reader_reread;
      // If both views are absent, only reader_exit is reported, because the first failed lookup
      // breaks out before this one runs.
      LinearLayout readerReread = ViewBindings.findChildViewById(rootView, id);
      if (readerReread == null) {
        break missingId;
      }

      return new ActivityCoverBinding((RelativeLayout) rootView, readerExit, readerReread);
    }
    // Only reached by a break, so id is the failing one and the message carries its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
