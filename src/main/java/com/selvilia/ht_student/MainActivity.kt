/*
 * Demo screen for the classroom SDK: it shows and switches the stored deployment environment, sets
 * the default screen orientation and feature switches, then opens a classroom from the typed
 * account and ids. The environment is saved in default shared preferences under "DEPLOY_ENV" and
 * is only applied after the app restarts. The feature switches are sent to ClassInSdkManager just
 * before openClassRoom, and an anonymous listener reacts to entering, failing and leaving the
 * room. While the activity is alive it also logs the SDK's preview and shield-keyword callbacks.
 */
package com.selvilia.ht_student

import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import cn.galsalor.classinsdk.ClassInSdkManager
import cn.galsalor.classinsdk.ClassInSdkManager.OnEnterRoomStateListener
import cn.galsalor.classinsdk.ClassInSdkManager.OnPreviewListener
import cn.galsalor.classinsdk.ClassInSdkManager.OnShieldKeyWordListener
import cn.galsalor.classinsdk.support.DeployEnv
import cn.galsalor.classinsdk.support.ScreenOrientation
import cn.galsalor.utils.AppUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.galsalor.screenrecoder.common.utils.toast
import com.selvilia.ht_student.databinding.ActivityMainBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity(), OnPreviewListener, OnShieldKeyWordListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The activity itself receives preview and shield-keyword callbacks from the SDK.
        // onDestroy clears both listeners.
        ClassInSdkManager.setOnPreviewListener(this)
        ClassInSdkManager.setOnShieldKeyWordListener(this)

        //获取当前环境
        val env: DeployEnv =
            PreferenceManager.getDefaultSharedPreferences(this).getString(
                "DEPLOY_ENV",
                "DEVELOPMENT"
            )?.let {
                // A stored name that matches no DeployEnv constant makes valueOf throw, so the
                // environment falls back to DEVELOPMENT and onCreate does not crash; a missing key
                // already yields "DEVELOPMENT" through the default value.
                try {
                    DeployEnv.valueOf(it)
                } catch (e: Exception) {
                    DeployEnv.DEVELOPMENT
                }
            } ?: DeployEnv.DEVELOPMENT
        val display = if (env == DeployEnv.DEVELOPMENT) "开发环境" else "生产环境"
        // index is the preselected row of the environment list: 0 for DEVELOPMENT and 1 for any
        // other value.
        val index = if (env == DeployEnv.DEVELOPMENT) 0 else 1
        binding.envDisplay.text = getString(R.string.current_env, display)
        binding.envDisplay.setOnClickListener {
            val dialog = MaterialDialog(this)
            // Picking the row that is already selected does nothing; only a different row opens
            // the restart confirmation.
            dialog.listItemsSingleChoice(R.array.deploy_env, initialSelection = index) { _, i, text ->
                if (i != index) {
                    val d = MaterialDialog(this)
                    d.title(text = "切换环境")
                    d.message(text = "重启切换环境为${text}")
                    d.positiveButton(text = "重启") {
                        // This uses the same mapping as index: row 0 becomes DEVELOPMENT and any
                        // other row becomes PRODUCTION.
                        val indexEnv = if (i == 0) DeployEnv.DEVELOPMENT else DeployEnv.PRODUCTION
                        // commit = true writes the preference synchronously, so the new name is
                        // stored before restartApplication runs. Dismissing the dialog without
                        // pressing the button leaves the stored environment unchanged.
                        PreferenceManager.getDefaultSharedPreferences(this).edit(commit = true) {
                            putString("DEPLOY_ENV", indexEnv.name)
                        }
                        Log.d("环境", "${indexEnv}")
                        AppUtils.restartApplication(this)
                    }
                    d.show()
                }
            }
            dialog.show()
        }

        //选择默认启动方向
        binding.screenOrientation.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // This only sets the SDK default and shows a toast; nothing is persisted here.
                R.id.landscape -> {
                    toast("默认横屏启动")
                    ClassInSdkManager.setDefaultScreenOrientation(ScreenOrientation.LANDSCAPE)
                }
                R.id.portrait -> {
                    toast("默认竖屏启动")
                    ClassInSdkManager.setDefaultScreenOrientation(ScreenOrientation.PORTRAIT)
                }
            }
        }

        //进入教室
        binding.open.setOnClickListener {
            val account = binding.account.text?.toString() ?: ""
            val schoolId = binding.schoolId.text?.toString() ?: "0L"
            val courseId = binding.courseId.text?.toString() ?: "0L"
            val lessonId = binding.lessonId.text?.toString() ?: "0L"
            val nickname = binding.alias.text?.toString() ?: ""

            // The nickname may be empty, but the four id fields must not be. The ids are then
            // parsed with toLong only when each one is a valid whole number.
            if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(schoolId) && !TextUtils.isEmpty(courseId) && !TextUtils.isEmpty(lessonId)
                && schoolId.toLongOrNull() != null && courseId.toLongOrNull() != null && lessonId.toLongOrNull() != null) {
                //设置在进入教室之前
                ClassInSdkManager.setEnableEvalPage(binding.evalSc.isChecked)
                // The three switch states are read when the button is clicked and sent before
                // openClassRoom.
                ClassInSdkManager.setEnableSoftDecoder(binding.softSc.isChecked)
                ClassInSdkManager.setEnableUdp(binding.udpSc.isChecked)

                ClassInSdkManager.openClassRoom(
                    this,
                    account,
                    schoolId.toLong(),
                    courseId.toLong(),
                    lessonId.toLong(),
                    nickname,
                    object : OnEnterRoomStateListener {
                        override fun onEnterSuccess() {
                            if (binding.autoClose.isChecked) {
                                // lifecycleScope is cancelled when the activity is destroyed,
                                // which also stops this delay. The isDestroyed check keeps
                                // closeClassRoom from being called with a destroyed activity.
                                lifecycleScope.launch {
                                    // 30000 ms is 30 seconds, counted from onEnterSuccess.
                                    delay(30000)
                                    //进入教室30秒后关闭
                                    if (!isDestroyed) {
                                        ClassInSdkManager.closeClassRoom(this@MainActivity)
                                    }
                                }
                            }
                        }

                        override fun onEnterFailed(error: String) {
                            Toast.makeText(this@MainActivity, error, Toast.LENGTH_SHORT).show()
                        }

                        // Both values are only shown to the user. For example, quitReason 2 with
                        // msg "bye" shows "Code:2 | bye".
                        override fun onExitRoom(quitReason: Int, msg: String) {
                            Toast.makeText(
                                this@MainActivity,
                                "Code:$quitReason | $msg",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                )
            } else {
                // This toast appears when the account or any id field is empty, or when an id is
                // not a whole number, such as "12a".
                Toast.makeText(this@MainActivity, "参数不可为空", Toast.LENGTH_SHORT).show()
            }
        }

        //设置版本号
        binding.appVersion.text = AppUtils.getVersionName(this)

    }


    /**
     * This replaces the default back action with a confirmation dialog. finish runs only from the
     * positive button, and "取消" just closes the dialog.
     */
    override fun onBackPressed() {
        val dialog = MaterialDialog(this)
        dialog.title(text = "退出ClassIn-SDK演示程序")
        dialog.positiveButton(text = "确定") {
            finish()
        }
        dialog.negativeButton(text = "取消")
        dialog.show()
    }

    /**
     * Passing null to both setters undoes the registration made in onCreate, so SDK callbacks stop
     * going to this finished activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        ClassInSdkManager.setOnPreviewListener(null)
        ClassInSdkManager.setOnShieldKeyWordListener(null)
    }

    /**
     * This only logs the image count and position and shows a toast; the images are not opened
     * here.
     */
    override fun onPreview(context: Context, images: List<String>, position: Int) {
        Log.d("Main", "${images.size} position:$position")
        Toast.makeText(this, "预览图片", Toast.LENGTH_SHORT).show()
    }

    /**
     * Logs all six values under the tag "Main" and takes no other action.
     */
    override fun onShieldKeyWord(
        userId: Long,
        lessonId: Long,
        courseId: Long,
        windowContent: String,
        timestamp: Long,
        original: String
    ) {
        Log.d(
            "Main",
            "userId:$userId lessonId:$lessonId courseId:$courseId windowContent:$windowContent timeStamp:$timestamp original:$original"
        )
    }
}
