/*
 * Abstract base activity that localizes its context and resources, mirrors a BaseViewModel's
 * LiveData onto a shared loading dialog, toasts and a maintenance dialog, and relays login-state
 * events to overridable hooks. A view model is wired up through loadViewModel or bindBasic, and
 * its observers follow this activity's lifecycle. The login-state subscription is made in onCreate
 * and cancelled in onDestroy, which also dismisses any open dialogs. Image picking goes through
 * permission prompts before the Boxing picker is started.
 */
package cn.galsalor.liveroom.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import cn.galsalor.common.util.JsonHelper
import cn.galsalor.common.util.LanguageUtils
import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.component.basic.BaseViewModel
import cn.galsalor.component.basic.support.LoadingDialog
import cn.galsalor.component.basic.support.loading
import cn.galsalor.component.basic.support.loadingText
import cn.galsalor.control.AccountController
import cn.galsalor.control.ControlFactory
import cn.galsalor.entity.LaunchMode
import cn.galsalor.liveroom.R
import cn.galsalor.logger.Logger
import cn.galsalor.logger.LoggerFactory
import cn.galsalor.protocol.basic.MaintenanceInfo
import cn.galsalor.protocol.basic.SystemCustomMessage
import cn.galsalor.utils.AppUtils
import cn.galsalor.utils.EyeOfGod

import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.afollestad.assent.isAllGranted
import com.afollestad.assent.showSystemAppDetailsPage
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.bilibili.boxing.Boxing
import com.bilibili.boxing.model.config.BoxingConfig
import com.bilibili.boxing_impl.ui.BoxingActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class BaseActivity : AppCompatActivity() {

    companion object {
        /**
         * True when the controller runs in SDK launch mode; the dialog texts then use the variants
         * that include the host app name.
         */
        fun isSdk() = ControlFactory.getLaunchMode() == LaunchMode.MODE_SDK
    }

    /**
     * javaClass is the runtime class, so each subclass logs under its own name.
     */
    val logger = LoggerFactory.getLogger(javaClass)

    private var useManifestConfigOfScreenOrientation = false

    /**
     * Kept so onDestroy can cancel the subscription and stop login callbacks once the activity is
     * gone.
     */
    private var loginStateFollow: EyeOfGod.EyeOfGodFollow? = null

    @Suppress("unused")
    protected var backListener: View.OnClickListener = View.OnClickListener {
        finish()
    }

    /**
     * The single loading dialog: showProgress creates it once and reuses it, and dismissProgress
     * only hides it.
     */
    private var dialog: MaterialDialog? = null

    private fun bindProgress(progress: MutableLiveData<Boolean>) {
        // A null value fails the == true check, so it dismisses the dialog just like false does.
        progress.observe(this) { isShown ->
            logger.debug { "isShown [$isShown]" }
            if (isShown == true) {
                showProgress()
            } else {
                dismissProgress()
            }
        }
    }

    private fun bindSystemMessage(result: MutableLiveData<SystemCustomMessage>) {
        result.observe(this) {
            // Only messages with tag 7 are handled here; every other tag is ignored.
            if (it.tag == 7) {
                // Repeats are dropped. With nothing shown yet, the message is always shown. After
                // that, only a message different from the last one is shown, so receiving "A",
                // "A", "B" opens two dialogs. maintenanceInfo is never cleared, so closing the
                // dialog does not let the same text show again.
                if (maintenanceInfo != "") {
                    if (maintenanceInfo != it.message) {
                        logger.debug { "bindSystemMessage#${it.message}" }
                        maintain(it.message, true)
                        maintenanceInfo = it.message
                    }
                } else {
                    logger.debug { "bindSystemMessage#${it.message}" }
                    maintain(it.message, true)
                    maintenanceInfo = it.message
                }
            }
        }
    }

    private fun bindToast(toast: MutableLiveData<String>) {
        toast.observe(this) {
            showMessage(it)
        }
    }

    private fun maintain(info: String, isSystemNotify: Boolean = false) {
        logger.debug(info)
        // This fallback text stays if parsing throws; otherwise it becomes the default-language
        // message, or the zhCN one for "zh" and "zh-hant".
        var message: String? = "系统维护中！"
        try {
            val body = JsonHelper.jsonToObject(info, MaintenanceInfo::class.java)
            message = body.maintenance.langs.default.message
            val lang = LanguageUtils.getDefaultLang(this)
            if ("zh" == lang || "zh-hant" == lang) {
                message = body.maintenance.langs.zhCN.message
            }
        } catch (e: Exception) {
            logger.error("MaintenanceInfoReceivedBody" + e.localizedMessage)
        }
        GlobalScope.launch(Dispatchers.Main) {
            // Any earlier maintenance dialog is dismissed first so at most one stays on screen; a
            // new one is not built once the activity is finishing or destroyed.
            maintenanceDialog?.dismiss()

            if (isFinished()) {
                return@launch
            } else {
                maintenanceDialog = MaterialDialog(this@BaseActivity).apply {
                    // Back press and outside touches cannot close it, so the confirm button is the
                    // only way out.
                    cancelOnTouchOutside(false)
                    cancelable(false)
                    title(R.string.hint)
                    message(text = message)
                    positiveButton(R.string.confirm)
                    show()
                }
            }
        }
    }

    private var maintenanceDialog: MaterialDialog? = null
    /**
     * The last maintenance message shown; the empty string means none has been shown yet.
     */
    private var maintenanceInfo = ""

    /**
     * Called for every login state before the state-specific hook below runs.
     */
    open fun onLoginStateChanged(
        state: AccountController.LoginState
    ) {

    }

    open fun onLogin() {}

    open fun onLoginFailed(uid: Long, code: Int) {}

    open fun onLogout() {}



    fun startSelectImage(boxingConfig: BoxingConfig, requestCode: Int) {
        // Opens the Boxing picker screen; the picked images come back through onActivityResult
        // with this requestCode.
        Boxing.of(boxingConfig).withIntent(this, BoxingActivity::class.java).start(this, requestCode)
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped with the default language before the activity reads any
        // resources from it.
        val newLang = LanguageUtils.getDefaultLang(newBase)
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase, newLang))
    }

    /**
     * Use this for a view model obtained elsewhere; calling it and loadViewModel on the same
     * instance registers each observer twice.
     */
    fun bindBasic(viewModel: BaseViewModel) {
        bindProgress(viewModel.progress)
        bindToast(viewModel.toast)
        bindSystemMessage (viewModel.systemCustomMessage)
    }

    fun dismissProgress() {
        dialog?.dismiss()
    }
    fun hideInput() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Without a focused view there is no window token, so nothing is hidden.
        if (currentFocus != null) {
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    fun isFinished() = this.isFinishing || this.isDestroyed

    fun <T : BaseViewModel> loadViewModel(viewModelClass: Class<T>): T {
        // The view model is scoped to this activity, so it survives configuration changes, but
        // every call still adds a fresh set of observers.
        val viewModel: T = ViewModelProvider(this).get(viewModelClass)
        bindToast(viewModel.toast)
        bindProgress(viewModel.progress)
        bindSystemMessage(viewModel.systemCustomMessage)
        return viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val configuration: Configuration = resources.configuration
        // The locale is set on the resources before super.onCreate so views inflated afterwards
        // use the current language.
        configuration.setLocale(LanguageUtils.getCurrentLanguage(this))
        resources.updateConfiguration(configuration, resources.displayMetrics)


        super.onCreate(savedInstanceState)


        loginStateFollow = EyeOfGod.default.follow(AccountController.LoginState::class.java, true) {
            onLoginStateChanged(it)
            // Both LOGIN_OUT and LOGIN_KICK_OUT lead to onLogout; the uid and code for
            // onLoginFailed are read from the state value itself.
            when (it) {
                AccountController.LoginState.LOGIN_SUCCESS -> {
                    onLogin()
                }
                AccountController.LoginState.LOGIN_OUT, AccountController.LoginState.LOGIN_KICK_OUT -> {
                    onLogout()
                }
                AccountController.LoginState.LOGIN_FAILED -> {
                    onLoginFailed(it.uid, it.code)
                }
            }

        }
    }

    override fun onDestroy() {
        // Dialogs still on screen are closed before super.onDestroy tears the activity down.
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        maintenanceDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }

        loginStateFollow?.cancel()

        super.onDestroy()
    }


    override fun onPause() {

        super.onPause()
    }

    override fun onResume() {

        super.onResume()
    }

    fun openGallery(config: BoxingConfig, requestCode: Int) {
        // The picker opens straight away only if both permissions are already granted; otherwise a
        // hint dialog asks first.
        if (isAllGranted(Permission.WRITE_EXTERNAL_STORAGE) && isAllGranted(Permission.CAMERA)
        ) {
            startSelectImage(config, requestCode)
        } else {
            showPermissionsHint {
                askForPermissions(Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA) {
                    // Only the storage grant is checked here, so with storage granted and camera
                    // denied the picker still opens.
                    if (it.isAllGranted(Permission.WRITE_EXTERNAL_STORAGE)) {
                        startSelectImage(config, requestCode)
                    } else {
                        // The settings dialog names only the storage permission; in SDK mode its
                        // message includes the app name.
                        showSettingDialog(
                            listOf(Permission.WRITE_EXTERNAL_STORAGE),
                            getString(R.string.permission_hint_file_title), if (isSdk()) {
                                getString(R.string.permission_hint_file_msg_sdk, AppUtils.getAppName(this))
                            } else {
                                getString(R.string.permission_hint_file_msg)
                            }
                        )
                    }
                }
            }
        }
    }

    fun setScreenOrientation(useManifestConfig: Boolean) {
        useManifestConfigOfScreenOrientation = useManifestConfig
    }

    fun showFinishMessage(msg: String) {
        showMessage(msg)
    }

    fun showInput() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (currentFocus != null) {
            imm.showSoftInput(currentFocus, 0)
        }
    }

    fun showMessage(msg: String) {
        ToastUtils.show(msg)
    }

    /**
     * allowCallback runs only from the positive button; the negative button just closes the
     * dialog.
     */
    fun showPermissionsHint(allowCallback: () -> Unit) {
        val dialog = MaterialDialog(this)
        dialog.title(
            text = if (isSdk()) {
                getString(R.string.room_check_permissions_title_sdk, AppUtils.getAppName(this))
            } else {
                getString(R.string.room_check_permissions_title)
            }
        )
        dialog.message(R.string.room_check_permissions_content)
        dialog.positiveButton(R.string.open_notify_allow) { allowCallback() }
        dialog.negativeButton(R.string.open_notify_prohibit)
        // Binding to this activity's lifecycle lets the dialog library close the dialog along with
        // the activity.
        dialog.lifecycleOwner(this)
        dialog
            .cancelOnTouchOutside(false)
            .show()
    }

    /**
     * Generates Java overloads for the default arguments.
     */
    @JvmOverloads
    fun showProgress(
        cancelable: Boolean = true,
        message: String = getString(R.string.please_wait)
    ) {
        // cancelable is applied only when the dialog is first built. A later showProgress(false)
        // after showProgress() leaves it cancelable and only updates the text.
        if (dialog == null) {
            dialog = MaterialDialog(this, LoadingDialog).apply {
                loading()
                loadingText(message)
                cancelOnTouchOutside(cancelable)
                cancelable(cancelable)
                lifecycleOwner(this@BaseActivity)
                show()
            }
        }
        dialog?.run {
            loadingText(message)
            // The navigation bar is hidden each time the loading dialog is shown.
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            show()
        }
    }

    /**
     * The positive button opens the system app-details page so the user can grant permissions
     * there; the title defaults to empty.
     */
    @Suppress("DEPRECATION")
    fun showSettingDialog(
        permissions: List<Permission>,
        text: String = "",
        targetText: String = if (isSdk()) {
            getString(R.string.permission_content_sdk, AppUtils.getAppName(this))
        } else {
            getString(R.string.permission_content)
        }
    ) {
        val dialog = MaterialDialog(this)
        dialog.title(text = text)
        dialog.message(text = targetText)
        dialog.positiveButton(R.string.permission_hint_to_setting) {
            showSystemAppDetailsPage()
        }
        dialog.negativeButton(R.string.permission_hint_not_yet)
        dialog.lifecycleOwner(this)
        dialog.show()
    }
}
