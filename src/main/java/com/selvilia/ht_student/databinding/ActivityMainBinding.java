/*
 * Binds the sixteen views of R.layout.activity_main to typed final fields: edit texts, switches,
 * buttons, text views, two radio buttons and a RadioGroup. inflate builds the tree and passes its
 * root to bind. bind looks each view up by id and throws a NullPointerException naming the first
 * absent one; otherwise it hands them all, with the ConstraintLayout root, to the private
 * constructor. As a result, a returned binding never has a null field.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Set only from bind's cast, so a layout whose root is not a ConstraintLayout fails with
   * ClassCastException after every lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText account;

  @NonNull
  public final AppCompatEditText alias;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final SwitchCompat autoClose;

  @NonNull
  public final AppCompatEditText courseId;

  @NonNull
  public final TextView envDisplay;

  @NonNull
  public final SwitchCompat evalSc;

  @NonNull
  public final AppCompatRadioButton landscape;

  @NonNull
  public final AppCompatEditText lessonId;

  @NonNull
  public final AppCompatButton open;

  @NonNull
  public final AppCompatButton open1;

  @NonNull
  public final AppCompatRadioButton portrait;

  @NonNull
  public final AppCompatEditText schoolId;

  /**
   * Looked up separately from landscape and portrait; bind does not check that those two buttons
   * sit inside this group.
   */
  @NonNull
  public final RadioGroup screenOrientation;

  @NonNull
  public final SwitchCompat softSc;

  @NonNull
  public final SwitchCompat udpSc;

  /**
   * Reachable only through bind; stores the references as given and adds no checks of its own.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText account, @NonNull AppCompatEditText alias,
      @NonNull TextView appVersion, @NonNull SwitchCompat autoClose,
      @NonNull AppCompatEditText courseId, @NonNull TextView envDisplay,
      @NonNull SwitchCompat evalSc, @NonNull AppCompatRadioButton landscape,
      @NonNull AppCompatEditText lessonId, @NonNull AppCompatButton open,
      @NonNull AppCompatButton open1, @NonNull AppCompatRadioButton portrait,
      @NonNull AppCompatEditText schoolId, @NonNull RadioGroup screenOrientation,
      @NonNull SwitchCompat softSc, @NonNull SwitchCompat udpSc) {
    this.rootView = rootView;
    this.account = account;
    this.alias = alias;
    this.appVersion = appVersion;
    this.autoClose = autoClose;
    this.courseId = courseId;
    this.envDisplay = envDisplay;
    this.evalSc = evalSc;
    this.landscape = landscape;
    this.lessonId = lessonId;
    this.open = open;
    this.open1 = open1;
    this.portrait = portrait;
    this.schoolId = schoolId;
    this.screenOrientation = screenOrientation;
    this.softSc = softSc;
    this.udpSc = udpSc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no layout params until the caller
    // attaches the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the inflated root rather than the parent, which bind
    // must search and cast; attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view holding these ids whose own class is ConstraintLayout. Field names are the
   * ids in camel case whether or not an id uses underscores, so a missing R.id.auto_close is
   * reported as autoClose, while R.id.courseId stays courseId.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.account;
      missingId = "account";
      AppCompatEditText account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.alias;
      missingId = "alias";
      AppCompatEditText alias = rootView.findViewById(id);
      if (alias == null) {
        break missingId;
      }

      id = R.id.appVersion;
      missingId = "appVersion";
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.auto_close;
      missingId = "autoClose";
      SwitchCompat autoClose = rootView.findViewById(id);
      if (autoClose == null) {
        break missingId;
      }

      id = R.id.courseId;
      missingId = "courseId";
      AppCompatEditText courseId = rootView.findViewById(id);
      if (courseId == null) {
        break missingId;
      }

      id = R.id.envDisplay;
      missingId = "envDisplay";
      TextView envDisplay = rootView.findViewById(id);
      if (envDisplay == null) {
        break missingId;
      }

      id = R.id.evalSc;
      missingId = "evalSc";
      SwitchCompat evalSc = rootView.findViewById(id);
      if (evalSc == null) {
        break missingId;
      }

      id = R.id.landscape;
      missingId = "landscape";
      AppCompatRadioButton landscape = rootView.findViewById(id);
      if (landscape == null) {
        break missingId;
      }

      id = R.id.lessonId;
      missingId = "lessonId";
      AppCompatEditText lessonId = rootView.findViewById(id);
      if (lessonId == null) {
        break missingId;
      }

      id = R.id.open;
      missingId = "open";
      // open and open1 are distinct ids of the same button type; both must be present or bind
      // throws.
      AppCompatButton open = rootView.findViewById(id);
      if (open == null) {
        break missingId;
      }

      id = R.id.open1;
      missingId = "open1";
      AppCompatButton open1 = rootView.findViewById(id);
      if (open1 == null) {
        break missingId;
      }

      id = R.id.portrait;
      missingId = "portrait";
      AppCompatRadioButton portrait = rootView.findViewById(id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.schoolId;
      missingId = "schoolId";
      AppCompatEditText schoolId = rootView.findViewById(id);
      if (schoolId == null) {
        break missingId;
      }

      id = R.id.screen_orientation;
      missingId = "screenOrientation";
      RadioGroup screenOrientation = rootView.findViewById(id);
      if (screenOrientation == null) {
        break missingId;
      }

      id = R.id.softSc;
      missingId = "softSc";
      SwitchCompat softSc = rootView.findViewById(id);
      if (softSc == null) {
        break missingId;
      }

      id = R.id.udpSc;
      missingId = "udpSc";
      SwitchCompat udpSc = rootView.findViewById(id);
      if (udpSc == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The five AppCompatEditText and four
      // SwitchCompat arguments would still compile if swapped, so their order must follow the
      // constructor.
      return new ActivityMainBinding((ConstraintLayout) rootView, account, alias, appVersion,
          autoClose, courseId, envDisplay, evalSc, landscape, lessonId, open, open1, portrait,
          schoolId, screenOrientation, softSc, udpSc);
    }
    // For example, a layout with every view except R.id.evalSc passes six lookups and then throws
    // with a message ending in evalSc.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
