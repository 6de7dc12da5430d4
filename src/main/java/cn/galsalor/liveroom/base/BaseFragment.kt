/*
 * Gives fragments a shared base that forwards progress, keyboard and permission-hint calls to the
 * host BaseActivity, which is captured in onAttach and cleared in onDetach. obtainViewModel
 * creates a view model scoped to this fragment and subscribes to its toast and progress LiveData,
 * so later posts there show toasts or toggle the progress UI. openGallery first runs the storage
 * permission flow and launches the Boxing picker only from its success callback. Calls forwarded
 * to the activity do nothing while the fragment is detached, because they all go through the
 * nullable attachedActivity reference.
 */
package cn.galsalor.liveroom.base

import android.content.Context
import android.os.Build
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.component.basic.BaseViewModel
import cn.galsalor.control.ControlFactory
import cn.galsalor.entity.LaunchMode
import cn.galsalor.liveroom.R
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.afollestad.assent.isAllGranted
import com.bilibili.boxing.Boxing
import com.bilibili.boxing.model.config.BoxingConfig
import com.bilibili.boxing_impl.ui.BoxingActivity

open class BaseFragment : Fragment() {
  companion object {
    fun isSdkMode(): Boolean {
      // Reads the global launch mode held by ControlFactory, so every fragment gets the same
      // answer.
      return ControlFactory.launchMode == LaunchMode.MODE_SDK
    }
  }

  private fun observeProgress(progress: MutableLiveData<Boolean>) {
    // The observer follows the fragment lifecycle, and a null value counts as false, so it
    // dismisses the progress.
    progress.observe(this, Observer { isShow ->
      if (true == isShow) {
        showProgress()
      } else {
        dismissProgress()
      }
    })
  }

  private fun observeToast(toast: MutableLiveData<String>) {
    toast.observe(this, Observer { message ->
      showToast(message)
    })
  }

  private fun startBoxing(config: BoxingConfig, requestCode: Int) {
    // Without a context nothing starts, and no result arrives for requestCode.
    context?.let {
      Boxing.of(config)
        .withIntent(it, BoxingActivity::class.java)
        .start(this, requestCode)
    }
  }

  fun <T : BaseViewModel> obtainViewModel(viewModelClass: Class<T>): T {
    // ViewModelProvider(this) scopes the model to this fragment, so repeated calls return the same
    // instance, but each call registers another pair of observers.
    val model = ViewModelProvider(this).get(viewModelClass)
    observeToast(model.toast)
    observeProgress(model.progress)
    return model
  }

  fun dismissProgress() {
    attachedActivity?.dismissProgress()
  }

  fun showToast(@StringRes stringResId: Int) {
    showToast(getString(stringResId))
  }

  fun openGallery(config: BoxingConfig, requestCode: Int) {
    // The picker starts only inside the permission callback, so a refusal leaves the gallery
    // closed.
    applyStoragePurview {
      startBoxing(config, requestCode)
    }
  }

  fun showToast(message: String?) {
    ToastUtils.show(message)
  }

  val baseActivity: BaseActivity?
    get() = attachedActivity

  fun applyStoragePurview(callBack: (() -> Unit)) {
    when {
      // On API 33 and above, the three media-read permissions plus CAMERA are needed; if they are
      // already granted, callBack runs at once.
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
        if (!isAllGranted(Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO, Permission.READ_MEDIA_AUDIO, Permission.CAMERA)) {
          // The host's hint is shown first, and the system request is made from its callback; with
          // no attached activity, nothing is asked and callBack never runs.
          attachedActivity?.showPermissionsHint {
            askForPermissions(Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO, Permission.READ_MEDIA_AUDIO, Permission.CAMERA) { result ->
              if (result.isAllGranted(Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO, Permission.READ_MEDIA_AUDIO, Permission.CAMERA)) {
                callBack.invoke()
              } else {
                // Refusing any of the four leads to a settings dialog whose message depends on
                // BaseActivity.isSdk().
                baseActivity?.showSettingDialog(listOf(Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO, Permission.READ_MEDIA_AUDIO, Permission.CAMERA),
                  getString(if (BaseActivity.isSdk()) R.string.permission_hint_file_msg_sdk else R.string.permission_hint_file_msg))
              }
            }
          }
        } else {
          callBack.invoke()
        }
      }
      // API 29 to 32 uses READ_EXTERNAL_STORAGE plus CAMERA.
      Build.VERSION.SDK_INT > Build.VERSION_CODES.P -> {
        if (!isAllGranted(Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA)) {
          attachedActivity?.showPermissionsHint {
            askForPermissions(Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA) { result ->
              if (result.isAllGranted(Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA)) {
                callBack.invoke()
              } else {
                baseActivity?.showSettingDialog(listOf(Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA),
                  getString(if (BaseActivity.isSdk()) R.string.permission_hint_file_msg_sdk else R.string.permission_hint_file_msg))
              }
            }
          }
        } else {
          callBack.invoke()
        }
      }
      else -> {
        // API 28 and below also needs WRITE_EXTERNAL_STORAGE.
        if (!isAllGranted(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA)) {
          attachedActivity?.showPermissionsHint {
            askForPermissions(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA) { result ->
              if (result.isAllGranted(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)) {
                // The result check here covers only the two storage permissions, so callBack runs
                // even when CAMERA is refused.
                callBack.invoke()
              } else {
                baseActivity?.showSettingDialog(listOf(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA),
                  getString(if (BaseActivity.isSdk()) R.string.permission_hint_file_msg_sdk else R.string.permission_hint_file_msg))
              }
            }
          }
        } else {
          callBack.invoke()
        }
      }
    }
  }

  fun hideInput() {
    attachedActivity?.hideInput()
  }

  // True when there is no attached activity or it is finishing or already destroyed.
  protected fun isActivityUnavailable(): Boolean {
    return attachedActivity == null || attachedActivity!!.isDestroyed || attachedActivity!!.isFinishing
  }

  fun showProgress() {
    attachedActivity?.showProgress()
  }

  private var attachedActivity: BaseActivity? = null
  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The cast throws ClassCastException if the host is not a BaseActivity.
    attachedActivity = context as BaseActivity
  }

  override fun onDetach() {
    super.onDetach()
    // Clearing the reference lets the activity be released and turns the forwarding methods into
    // no-ops.
    attachedActivity = null
  }
}
