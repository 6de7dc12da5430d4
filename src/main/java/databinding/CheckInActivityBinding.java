/*
 * Holds typed references to the views of the check_in_activity layout. inflate builds the view
 * tree and hands its root to bind. bind looks up each child view by id and either builds the
 * binding or throws, naming the first view it could not find. The LinearLayout root fills both
 * rootView_, which getRoot returns, and the public rootView field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.widget.MicVolumeView;
import cn.galsalor.liveroom.widget.SwitchView;

/**
 * References to the views of R.layout.check_in_activity. The root carries the id root_view, so it is
 * also the public field rootView and the private root is rootView_.
 */
public final class CheckInActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView behindCameraButton;

  @NonNull
  public final View cameraPlaceholder;

  @NonNull
  public final SwitchView cameraSwitch;

  @NonNull
  public final LinearLayout directionSwitch;

  @NonNull
  public final TextView enterButton;

  @NonNull
  public final TextView frontCameraButton;

  @NonNull
  public final SwitchView micSwitch;

  @NonNull
  public final MicVolumeView micVolumeView;

  @NonNull
  public final LinearLayout mirrorLayout;

  @NonNull
  public final SwitchView mirrorSwitch;

  @NonNull
  public final FrameLayout previewContainer;

  /**
   * Not looked up by bind: it is the root itself, so it is always the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView soundOutputText;

  @NonNull
  public final SwitchView speakerSwitch;

  @NonNull
  public final TextView testSoundButton;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final ImageView volumeIcon;

  /**
   * Private: instances come only from bind, after every argument has been found non-null.
   */
  private CheckInActivityBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView behindCameraButton,
      @NonNull View cameraPlaceholder,
      @NonNull SwitchView cameraSwitch,
      @NonNull LinearLayout directionSwitch,
      @NonNull TextView enterButton,
      @NonNull TextView frontCameraButton,
      @NonNull SwitchView micSwitch,
      @NonNull MicVolumeView micVolumeView,
      @NonNull LinearLayout mirrorLayout,
      @NonNull SwitchView mirrorSwitch,
      @NonNull FrameLayout previewContainer,
      @NonNull LinearLayout rootView,
      @NonNull TextView soundOutputText,
      @NonNull SwitchView speakerSwitch,
      @NonNull TextView testSoundButton,
      @NonNull TextView tipsText,
      @NonNull ImageView volumeIcon) {
    this.rootView_ = rootView_;
    this.behindCameraButton = behindCameraButton;
    this.cameraPlaceholder = cameraPlaceholder;
    this.cameraSwitch = cameraSwitch;
    this.directionSwitch = directionSwitch;
    this.enterButton = enterButton;
    this.frontCameraButton = frontCameraButton;
    this.micSwitch = micSwitch;
    this.micVolumeView = micVolumeView;
    this.mirrorLayout = mirrorLayout;
    this.mirrorSwitch = mirrorSwitch;
    this.previewContainer = previewContainer;
    this.rootView = rootView;
    this.soundOutputText = soundOutputText;
    this.speakerSwitch = speakerSwitch;
    this.testSoundButton = testSoundButton;
    this.tipsText = tipsText;
    this.volumeIcon = volumeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not turned into layout params,
   * because LayoutInflater builds those only when a parent is given.
   */
  @NonNull
  public static CheckInActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards keeps the returned view
    // the layout's own root. inflate with true would return the parent instead, and bind could not
    // use that.
    View root = inflater.inflate(R.layout.check_in_activity, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root; any other type fails with ClassCastException
   * when the binding is built.
   */
  @NonNull
  public static CheckInActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Labeled block: each failed lookup breaks out of it to the throw, with missingId already
    // naming that view. Only a run where every lookup succeeds reaches the return.
    missingId: {
      id = R.id.behind_camera_button;
      missingId = "behindCameraButton";
      // findViewById searches the root and its descendants and casts to the variable's type, so a
      // view of another type under this id throws ClassCastException instead of being reported as
      // missing.
      TextView behindCameraButton = rootView.findViewById(id);
      if (behindCameraButton == null) {
        break missingId;
      }

      id = R.id.camera_placeholder;
      missingId = "cameraPlaceholder";
      View cameraPlaceholder = rootView.findViewById(id);
      if (cameraPlaceholder == null) {
        break missingId;
      }

      id = R.id.camera_switch;
      missingId = "cameraSwitch";
      SwitchView cameraSwitch = rootView.findViewById(id);
      if (cameraSwitch == null) {
        break missingId;
      }

      id = R.id.direction_switch;
      missingId = "directionSwitch";
      LinearLayout directionSwitch = rootView.findViewById(id);
      if (directionSwitch == null) {
        break missingId;
      }

      id = R.id.enter_button;
      missingId = "enterButton";
      TextView enterButton = rootView.findViewById(id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.front_camera_button;
      missingId = "frontCameraButton";
      TextView frontCameraButton = rootView.findViewById(id);
      if (frontCameraButton == null) {
        break missingId;
      }

      id = R.id.mic_switch;
      missingId = "micSwitch";
      SwitchView micSwitch = rootView.findViewById(id);
      if (micSwitch == null) {
        break missingId;
      }

      id = R.id.mic_volume_view;
      missingId = "micVolumeView";
      MicVolumeView micVolumeView = rootView.findViewById(id);
      if (micVolumeView == null) {
        break missingId;
      }

      id = R.id.mirror_layout;
      missingId = "mirrorLayout";
      LinearLayout mirrorLayout = rootView.findViewById(id);
      if (mirrorLayout == null) {
        break missingId;
      }

      id = R.id.mirror_switch;
      missingId = "mirrorSwitch";
      SwitchView mirrorSwitch = rootView.findViewById(id);
      if (mirrorSwitch == null) {
        break missingId;
      }

      id = R.id.preview_container;
      missingId = "previewContainer";
      FrameLayout previewContainer = rootView.findViewById(id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.sound_output_text;
      missingId = "soundOutputText";
      TextView soundOutputText = rootView.findViewById(id);
      if (soundOutputText == null) {
        break missingId;
      }

      id = R.id.speaker_switch;
      missingId = "speakerSwitch";
      SwitchView speakerSwitch = rootView.findViewById(id);
      if (speakerSwitch == null) {
        break missingId;
      }

      id = R.id.test_sound_button;
      missingId = "testSoundButton";
      TextView testSoundButton = rootView.findViewById(id);
      if (testSoundButton == null) {
        break missingId;
      }

      id = R.id.tips_text;
      missingId = "tipsText";
      TextView tipsText = rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.volume_icon;
      missingId = "volumeIcon";
      ImageView volumeIcon = rootView.findViewById(id);
      if (volumeIcon == null) {
        break missingId;
      }

      // rootView is passed twice, once for rootView_ and once for the public rootView field.
      return new CheckInActivityBinding((LinearLayout) rootView, behindCameraButton, cameraPlaceholder, cameraSwitch, directionSwitch, enterButton, frontCameraButton, micSwitch, micVolumeView, mirrorLayout, mirrorSwitch, previewContainer, (LinearLayout) rootView, soundOutputText, speakerSwitch, testSoundButton, tipsText, volumeIcon);
    }
    // Reached only through a break. For example, a layout without mic_switch gives "Missing
    // required view with ID: micSwitch".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
