/*
 * Runs the pre-class check-in screen: the user previews the camera, tests microphone and speaker,
 * picks camera facing and mirroring, and then enters the classroom either by tapping or when an
 * 8-second countdown ends. onCreate reads the room ids from the intent, applies the persisted
 * ClassRoomSettings to the views, and asks for camera and audio permissions. The permission
 * results are routed through classRoomSettingListener to openCamera and openMic. Every toggle
 * writes back into the shared mSettingState and persists it through EOPref. Two broadcast
 * receivers follow headset and Bluetooth changes and screen-off or home events, and one Handler
 * drives both the countdown and the speaker-test animation.
 */
package cn.galsalor.liveroom

import android.annotation.SuppressLint
import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import android.view.Window
import android.view.WindowManager
import cn.galsalor.common.util.StringUtil
import cn.galsalor.common.wrapper.EOPref
import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.control.schoolController
import cn.galsalor.livemedia.CameraQuality
import cn.galsalor.liveroom.base.BaseActivity
import cn.galsalor.liveroom.permission.PermissionDesc
import cn.galsalor.liveroom.permission.requestPermissions
import cn.galsalor.liveroom.utils.RoomConstant.SharedPreferencesTag
import cn.galsalor.liveroom.widget.LiveRecordView
import cn.galsalor.liveroom.widget.SwitchView
import cn.galsalor.liveroom.windows.ClassRoomSettingWindow.ClassRoomSettings
import cn.galsalor.liveroom.windows.ClassRoomSettingWindow.SettingListener
import cn.galsalor.protocol.liveroom.RoomIdentity
import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.storage.preference.AppPreference
import cn.galsalor.utils.AccountUtils
import cn.galsalor.utils.AppUtils
import databinding.CheckInActivityBinding
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.afollestad.assent.isAllGranted
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.galsalor.audiotoolkit.EeoAudioManager
import com.galsalor.audiotoolkit.IAudioRecordDelegate

/**
 * 进出教室设置页面
 *
 */
class CheckInActivity : BaseActivity() {
    /**
     * Static holder for the enter-room callback, so it is shared by every instance of this
     * activity. It must be set before the activity runs, or entering the room notifies nobody.
     */
    companion object {
        private var enterClsRoomListener: IEnterClsRoomCallback? = null
        fun setEnterClsRoomListener(listener: IEnterClsRoomCallback) {
            enterClsRoomListener = listener
        }
    }

    /**
     * 进入教室成功的回调
     */
    interface IEnterClsRoomCallback {
        /**
         * Invoked from enterClassRoom just before the classroom is launched and this page
         * finishes.
         */
        fun enterClsRoomSuccess()
    }

    /**
     * Lazily inflated, so the first access (setContentView in onCreate) creates the views that
     * every later binding access uses.
     */
    private val binding by lazy { CheckInActivityBinding.inflate(layoutInflater) }

    /**
     * Recreated on each speaker test and released in onDestroy.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Guards testSound against overlapping runs. It is set while a test sound or its animation is
     * active and cleared by stopTestAnimal, completion or error.
     */
    private var isTestingSound = false
    /**
     * Camera index handed to the recorder: 1 when the rear camera is chosen, 0 for the front, as
     * mapped in onCameraDirection and initView.
     */
    private var cameraFacing = 1
    /**
     * Assigned in onCreate from the application context before any method that uses it runs.
     */
    lateinit var audioManager: EeoAudioManager

    /**
     * Created on the first openCamera(true) and kept afterwards, so turning the camera off only
     * hides and resets it.
     */
    private var liveView: LiveRecordView? = null

    /**
     * Loaded once from EOPref, falling back to defaults when nothing is stored. Every setter below
     * mutates this one instance and then persists it whole.
     */
    val mSettingState: ClassRoomSettings by lazy {
        EOPref.getClassRoomSettings(ClassRoomSettings::class.java)
                ?: ClassRoomSettings()
    }

    /**
     * Holds the cid stored under FIRST_ENTER_OMO, or -1 if none. Because it is lazy, it keeps the
     * value read on first use even after initView writes the current cid.
     */
    private val firstEnterOMOTime by lazy {
        AppPreference.getPreference().getLong("FIRST_ENTER_OMO", -1)
    }

    /**
     * Filled from the intent extras in onCreate, defaulting to 0 or null when an extra is absent.
     */
    private var sid: Long = 0
    private var courseId: Long = 0
    private var cid: Long = 0
    private var alias: String? = null
    private var clusterId: Long = 0
    private var clusterType: Short = 0
    private var classroomType: String? = null
    private var roomIdentity: Byte = 0
    private var mLastClickTime: Long = 0
    /**
     * Minimum gap in milliseconds between two accepted taps on the enter button.
     */
    val TIME_INTERVAL: Long = 1000
    /**
     * Set asynchronously by the classInfo callback in initView. It stays null until then, so the
     * OMO checks return false before it arrives.
     */
    internal var classEntity: ClassEntity? = null

    private val audioRecordDelegate = object : IAudioRecordDelegate {
        // Returns true without using the recorded bytes. Recording here only feeds the volume
        // meter.
        override fun sendData(data: ByteArray): Boolean {
            return true
        }

        // Called with the current input level, which drives the on-screen microphone meter.
        override fun setMicphoneVolume(vol: Float) {
            binding.micVolumeView.setVolume(vol)
        }
    }

    /**
     * Closes the page when the user presses home, opens recents, locks the device or the screen
     * turns off. It does this only after all permissions are granted, so these events are ignored
     * while permissions are still outstanding.
     */
    private val sysReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action ?: return
            when (action) {
                Intent.ACTION_CLOSE_SYSTEM_DIALOGS -> {
                    val reason = intent.getStringExtra("reason")
                    // The reason extra of ACTION_CLOSE_SYSTEM_DIALOGS names what closed the
                    // dialogs. Any other reason, or none, keeps the page open.
                    if (("homekey" == reason || "recentapps" == reason || "lock" == reason) && permissionAllGranted) {
                        finish()
                    }
                }
                Intent.ACTION_SCREEN_OFF -> if (permissionAllGranted) {
                    finish()
                }
            }
        }
    }

    /**
     * Counts down on the enter button once per second and then enters the room. The counter lives
     * in this object, so it carries over between runs. Trace: the first run shows "(8)" and stores
     * 7, later runs show 7..1, and the run that finds 0 resets it to 8 and calls enterClassRoom.
     * That is about 8 s after the first post.
     */
    private val countRunnable = object : Runnable {
        private var countdown = 8
        override fun run() {
            if (countdown == 0) {
                countdown = 8
                enterClassRoom()
            } else {
                binding.enterButton.text = resources.getString(R.string.enter_class_room) + " (" + countdown  + ")"
                countdown--
                mHandler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Plays the speaker-test icon animation in 100 ms steps. Frames 1–6 show icons 1,2,3,1,2,3,
     * after which frame becomes 7 and the loop stops.
     */
    private val runnable = object : Runnable {
        private var frame = 1

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun run() {
            val drawable = when (frame) {
                2, 5 -> resources.getDrawable(R.drawable.room_vector_volume_2)
                3, 6 -> resources.getDrawable(R.drawable.room_vector_volume_3)
                else -> resources.getDrawable(R.drawable.room_vector_volume_1)
            }
            binding.volumeIcon.background = drawable
            // The next frame is posted before the end check on purpose. When frame passes 6,
            // stopTestAnimal removes that just-posted callback, and the reset to 1 lets the next
            // test start from the first icon.
            frame++
            mHandler.postDelayed(this, 100)
            if (frame > 6) {
                stopTestAnimal()
                frame = 1
            }
        }
    }

    /**
     * Tracks audio output changes while the page is resumed; it is registered in onResume and
     * unregistered in onPause. It updates hasBluetooth or hasHeadset and the output label, then
     * resyncs the speaker switch.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // This literal is the value of BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED, the
            // action registered in registerReceiver.
            val action = "android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED" == intent.action
            if (action) {
                val state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1)
                // Intermediate A2DP states such as connecting or disconnecting are ignored. Only a
                // final state changes hasBluetooth.
                if (state == BluetoothProfile.STATE_DISCONNECTED || state == BluetoothProfile.STATE_CONNECTED) {
                    hasBluetooth = state == BluetoothProfile.STATE_CONNECTED
                    showSoundOutputMode()
                }
            } else if (Intent.ACTION_HEADSET_PLUG == intent.action) {
                // For ACTION_HEADSET_PLUG, state 1 means a headset is plugged in; any other value,
                // or a missing extra (default 0), means unplugged.
                val state = intent.getIntExtra("state", 0)
                hasHeadset = state == 1
                showSoundOutputMode()
            }
            // speakerOrEarphoneState re-reads the real audio route, so the switch shows the saved
            // value for whichever output is active now.
            binding.speakerSwitch.isChecked = speakerOrEarphoneState
        }
    }

    /**
     * Single place that applies camera, mic, speaker and mirror changes. It is used both by the
     * switches in initView and by the permission handlers.
     */
    private val classRoomSettingListener: SettingListener = object : SettingListener {

        override fun onExit(isChecked: Boolean) {
            logger.debug { "#quitClassRoom#设置窗口点击退出" }
        }

        // Mutes or unmutes the shared audio manager, then saves the choice under the speaker or
        // the earphone slot depending on the current output.
        override fun onSpeakerOpen(isChecked: Boolean) {
            logger.info("onSpeakerOpen [ $isChecked] ")

            if (isChecked) {
                EeoAudioManager.getInstance(this@CheckInActivity).unMute()
            } else {
                EeoAudioManager.getInstance(this@CheckInActivity).mute()
            }
            saveSpeakerOrEarphoneState(isChecked)
        }

        override fun onEndClassRoom() {

        }

        // Reopens the camera only when the facing actually changes. Selecting the rear camera
        // (facing 1) also turns mirroring on, and the front camera turns it off.
        override fun onCameraDirection(isBehind: Boolean) {
            val facing = if (isBehind) 1 else 0
            if (facing != cameraFacing) {
                cameraFacing = facing
                liveView?.liveRecorder?.openCamera(cameraFacing)
                liveView?.liveRecorder?.setEnableMirror(isBehind)
            }
        }

        @SuppressLint("WrongConstant")
        override fun onMicOpen(isChecked: Boolean) {

            if (isChecked){
                if (!isAllGranted(Permission.RECORD_AUDIO)) {
                    val appName = AppUtils.getAppName(this@CheckInActivity)
                    MaterialDialog(this@CheckInActivity).show {
                        title(text = if (isSdk()) {
                            getString(R.string.room_check_permissions_title_sdk,appName)
                        } else {
                            getString(R.string.room_check_permissions_title)
                        })
                        message(R.string.room_check_permissions_content)
                        lifecycleOwner(this@CheckInActivity)
                        positiveButton(R.string.open_notify_allow) {
                            //权限允许
                            this@CheckInActivity.askForPermissions(Permission.RECORD_AUDIO) { result ->
                                if (result.isAllGranted(Permission.RECORD_AUDIO)) {
                                    openMic(true)
                                } else {
                                    val permissions = listOf(Permission.RECORD_AUDIO)
                                    val title = getString(R.string.permission_hint_audio_title)
                                    val hint = if (isSdk()) {
                                        getString(R.string.permission_hint_audio_msg_sdk,
                                                appName)
                                    } else {
                                        getString(R.string.permission_hint_audio_msg)
                                    }

                                    showSettingDialog(permissions,
                                            title,
                                            hint)
                                    setMicphone(false)
                                }
                            }
                        }
                        // Touching outside cannot dismiss the dialog, so one of the two buttons
                        // always decides the switch state.
                        cancelOnTouchOutside(false)
                        negativeButton(R.string.open_notify_prohibit){
                            setMicphone(false)
                        }
                    }
                }else {
                    openMic(true)
                }
            }else{
                openMic(false)
            }
        }

        // Mirrors onMicOpen for the camera. Permission is explained, requested and, on refusal,
        // the switch is reset. Turning the camera off also releases it in the recorder.
        override fun onCameraOpen(isChecked: Boolean) {
            if (isChecked) {
                if (!isAllGranted(Permission.CAMERA)) {
                    val appName = AppUtils.getAppName(this@CheckInActivity)
                    MaterialDialog(this@CheckInActivity).show {
                        title(text = if (isSdk()) {
                            getString(R.string.room_check_permissions_title_sdk,appName)
                        } else {
                            getString(R.string.room_check_permissions_title)
                        })
                        message(R.string.room_check_permissions_content)
                        lifecycleOwner(this@CheckInActivity)
                        positiveButton(R.string.open_notify_allow) {
                            //权限允许
                            this@CheckInActivity.askForPermissions(Permission.CAMERA) { result ->
                                if (result.isAllGranted(Permission.CAMERA)) {
                                    openCamera(true)
                                } else {
                                    val permissions = listOf(Permission.CAMERA)
                                    val title = getString(R.string.permission_hint_camera_title)
                                    val hint = if (isSdk()) {
                                        getString(R.string.permission_hint_camera_msg_sdk,
                                                AppUtils.getAppName(this@CheckInActivity))
                                    } else {
                                        getString(R.string.permission_hint_camera_msg)
                                    }
                                    showSettingDialog(permissions,
                                            title,
                                            hint)
                                    setOpenCamera(false)
                                }
                            }
                        }
                        cancelOnTouchOutside(false)
                        negativeButton(R.string.open_notify_prohibit) {
                            setOpenCamera(false)
                        }
                    }
                } else {
                    openCamera(true)
                }
            } else {
                openCamera(false)
                // Runs after openCamera(false), which only hides and resets the preview view;
                // releasing here frees the camera hardware itself.
                liveView?.liveRecorder?.releaseCamera()
            }
        }

        // Applies only to an existing preview. Before the first openCamera(true) it does nothing.
        override fun onCameraMirror(isMirror: Boolean) {
            liveView?.setMirror(isMirror)
        }
    }

    /**
     * Loads the account's stored microphone and speaker mode flags and passes them to the audio
     * manager as 1 for true and 0 for false, defaulting to 0.
     */
    private fun checkAudioMode() {
        audioManager.setMicphoneMode(
                if (AppPreference.getPreference(AccountUtils.getCurrentLoginId())
                        .getBoolean(SharedPreferencesTag.microphoneModeTag, false)
                ) 1 else 0)
        audioManager.setSpeakerMode(if (AppPreference.getPreference(AccountUtils.getCurrentLoginId())
                        .getBoolean(SharedPreferencesTag.speakerModeTag, false)
        ) 1 else 0)
    }

    /**
     * Android 12 (S) and later also require READ_PHONE_STATE and BLUETOOTH_CONNECT, and earlier
     * versions ask only for camera and audio. If anything is missing, the user is asked; otherwise
     * the saved camera and mic states are re-applied. Every path ends by calling
     * postEnterRoomCountdown.
     */
    private fun checkPermission() {
        //12及其以上的版本判断权限的授权状态
        val permissions: Array<Permission> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Permission.CAMERA, Permission.RECORD_AUDIO, Permission.READ_PHONE_STATE, Permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Permission.CAMERA, Permission.RECORD_AUDIO)
        }
        if (!isAllGranted(*permissions)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val list = arrayListOf<PermissionDesc>()
                list.add(PermissionDesc(mutableListOf(Permission.CAMERA),
                    getString(R.string.permission_camera_name),
                    getString(R.string.permission_room_camera_audio_description)))
                list.add(PermissionDesc(mutableListOf(Permission.RECORD_AUDIO),
                    getString(R.string.permission_microphone_name)))
                list.add(PermissionDesc(mutableListOf(Permission.READ_PHONE_STATE),
                    getString(R.string.permission_phone_name),
                    getString(R.string.permission_room_phone_state_description)))
                list.add(PermissionDesc(mutableListOf(Permission.BLUETOOTH_CONNECT),
                    getString(R.string.permission_nearby_device_name),
                    getString(R.string.permission_room_bluetooth_connect_description)))
                // The first callback recomputes permissionAllGranted from all four permissions.
                // The second applies only the camera and mic results and leaves the flag unchanged
                // before starting the countdown.
                requestPermissions(list, false, {
                    val isCameraPermission = isAllGranted(Permission.CAMERA)
                    handleCameraGranted(isCameraPermission)
                    val isAudioPermission = isAllGranted(Permission.RECORD_AUDIO)
                    handleAudioGranted(isAudioPermission)
                    val isPhoneStatePermission = isAllGranted(Permission.READ_PHONE_STATE)
                    val isBluetoothConnectPermission = isAllGranted(Permission.BLUETOOTH_CONNECT)
                    handleBluetoothConnectGranted(isBluetoothConnectPermission)
                    permissionAllGranted = isCameraPermission && isAudioPermission && isPhoneStatePermission && isBluetoothConnectPermission
                    postEnterRoomCountdown()
                }, {
                    val isCameraPermission = isAllGranted(Permission.CAMERA)
                    handleCameraGranted(isCameraPermission)
                    val isAudioPermission = isAllGranted(Permission.RECORD_AUDIO)
                    handleAudioGranted(isAudioPermission)
                    postEnterRoomCountdown()
                })

            } else {
                //未授权 请求权限
                MaterialDialog(this).show {
                    title(R.string.room_check_permissions_title)
                    message(R.string.room_check_permissions_content)
                    lifecycleOwner(this@CheckInActivity)
                    positiveButton(R.string.open_notify_allow) {
                        //权限允许
                        this@CheckInActivity.askForPermissions(*permissions) { result ->
                            val isCameraPermission = result.isAllGranted(Permission.CAMERA)
                            handleCameraGranted(isCameraPermission)
                            val isAudioPermission = result.isAllGranted(Permission.RECORD_AUDIO)
                            handleAudioGranted(isAudioPermission)

                            permissionAllGranted = isCameraPermission && isAudioPermission
                            postEnterRoomCountdown()
                        }
                    }
                    cancelOnTouchOutside(false)
                    // Declining still applies whatever was granted earlier and starts the
                    // countdown, so the page stays usable without the new permissions.
                    negativeButton(R.string.open_notify_prohibit) {
                        val isCameraPermission = isAllGranted(Permission.CAMERA)
                        handleCameraGranted(isCameraPermission)
                        val isAudioPermission = isAllGranted(Permission.RECORD_AUDIO)
                        handleAudioGranted(isAudioPermission)
                        postEnterRoomCountdown()
                    }
                }
            }


        } else {
            //授权通过
            permissionAllGranted = true

            classRoomSettingListener.onCameraOpen(mSettingState.cameraOpen)
            classRoomSettingListener.onMicOpen(mSettingState.micOpen)
            postEnterRoomCountdown()
        }
    }

    private fun enterClassRoom() {
        logger.info {
            "enterClassRoom->sid = $sid courseId = $courseId cid = $cid clusterId = $clusterId clusterType = $clusterType"
        }
        // Marks the hand-off so onDestroy leaves recording and playback hardware to the classroom.
        this.enterInRoom = true

        // The manager is unmuted and the preview recording and playback stopped before the
        // classroom takes over audio.
        audioManager.unMute()
        audioManager.stopVoiceRecord()

        audioManager.stopVoicePlay()
        enterClsRoomListener?.enterClsRoomSuccess()

        // A missing alias is passed as an empty string, and the page finishes right after
        // launching.
        ClassRoomLaunch.launchClassRoom(this@CheckInActivity, sid, courseId, cid, clusterId,
                clusterType, alias ?: "")
        finish()
    }

    /**
     * 是否是互联OMO课程
     */
    internal fun enterOMO(): Boolean {
        // Returns false while classEntity is still null, that is, before classInfo has answered.
        classEntity ?: return false
        return (classEntity ?: return false).let {
            ClassEntityChecks.isOmo(it)
        }
    }

    /**
     * 是否第一次进入互联OMO
     */
    internal fun firstEnterOMO(): Boolean {
        // True only for an OMO class whose cid differs from the cid stored under FIRST_ENTER_OMO.
        // Example: stored -1 and cid 42 gives true, and stored 42 and cid 42 gives false.
        classEntity ?: return false
        if ((classEntity ?: return false).let {
            ClassEntityChecks.isOmo(it)
            } == false) {
            return false
        }

        return firstEnterOMOTime != cid
    }

    /**
     * Read in onDestroy to decide whether audio hardware is released.
     */
    private var enterInRoom = false
    /**
     * Gates the sysReceiver finish behavior and the countdown started from initView.
     */
    internal var permissionAllGranted = false
    /**
     * Cached output-route flags. They are refreshed from AudioManager by several methods and by
     * the receiver, so any reader may see a value updated as a side effect.
     */
    internal var hasBluetooth = false
    internal var hasHeadset = false

    /**
     * Main-thread handler shared by the countdown and the test animation, so clearing all its
     * callbacks stops both.
     */
    private val mHandler = Handler()

    /**
     * Clearing the handler cancels the countdown, and onResume does not post it again, so the user
     * must tap enter after returning to this page.
     */
    override fun onStop() {
        super.onStop()
        mHandler.removeCallbacksAndMessages(null)
        stopTestAnimal()
    }

    /**
     * check_in_activity的 音频
     */
    fun setMicphone(isChecked: Boolean) {
        // The switch is updated through a posted task, while the state is persisted immediately.
        logger.info("设备变更 setOpenCamera = $isChecked")
        binding.mirrorLayout.post {
            binding.micSwitch.isChecked = isChecked
        }
        mSettingState.micOpen = isChecked
        EOPref.setClassRoomSettings(mSettingState)
    }

    /**
     * check_in_activity的 摄像头
     */
    fun setOpenCamera(isChecked: Boolean) {
        logger.info("设备变更 setOpenCamera = $isChecked")
        mSettingState.cameraOpen = isChecked
        EOPref.setClassRoomSettings(mSettingState)
        // View changes are posted to the root view's queue. The mirror row is shown only when the
        // camera is on and the rear camera button is selected.
        binding.rootView.post {
            binding.cameraSwitch.isChecked = isChecked
            binding.cameraPlaceholder.visibility = if (isChecked) View.VISIBLE else View.GONE
            binding.mirrorLayout.visibility = if (isChecked && binding.behindCameraButton.isSelected) View.VISIBLE else View.GONE
        }
    }

    /**
     * Applies the saved settings to the views, then asks for class info asynchronously; its
     * callback may adjust mic and speaker defaults for OMO classes. It also wires every control to
     * classRoomSettingListener.
     */
    private fun initView() {
        binding.cameraSwitch.isEnabled = mSettingState.cameraEnabled
        binding.cameraSwitch.isChecked = mSettingState.cameraOpen
        binding.directionSwitch.isEnabled = mSettingState.directionEnabled
        if (mSettingState.behindCamera) {
            cameraFacing = 1
            // isBehind=true 后置
            binding.behindCameraButton.isSelected = true
            binding.frontCameraButton.isSelected = false
            binding.mirrorLayout.visibility = View.VISIBLE
        } else {
            cameraFacing = 0
            binding.behindCameraButton.isSelected = false
            binding.frontCameraButton.isSelected = true
            binding.mirrorLayout.visibility = View.GONE
        }
        binding.cameraPlaceholder.visibility = if (mSettingState.cameraOpen) View.VISIBLE else View.GONE
        binding.mirrorSwitch.isChecked = mSettingState.mirror
        binding.micSwitch.isChecked = mSettingState.micOpen
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Takes a snapshot of the current route, which the OMO first-entry decision below uses.
        hasBluetooth = audioManager.isBluetoothA2dpOn
        hasHeadset = audioManager.isWiredHeadsetOn

        schoolController {
            it.classInfo(sid, courseId, cid) { entity ->
                classEntity = entity
                if (enterOMO()) {
                    // On the first entry to this OMO class, mic and speaker start off when no
                    // headset or Bluetooth is present. Otherwise the mic and earphone output start
                    // on. The cid is then recorded so later entries skip this branch.
                    if (firstEnterOMO()) {

                        if (!hasHeadset && !hasBluetooth) {
                            mSettingState.micOpen = false
                            mSettingState.speakerOpen = false
                        } else {
                            mSettingState.micOpen = true
                            mSettingState.earphoneSpeakerOpen = true
                        }

                        AppPreference.getPreference().let {
                            it.putLong("FIRST_ENTER_OMO", cid)
                        }
                    }
                    binding.micSwitch.isChecked = mSettingState.micOpen
                    binding.speakerSwitch.isChecked = speakerOrEarphoneState
                    // Persists the possibly changed defaults and refreshes the OMO tips to match
                    // them.
                    EOPref.setClassRoomSettings(mSettingState)
                    refreshTips()
                } else {
                    binding.micSwitch.isChecked = mSettingState.micOpen
                    binding.speakerSwitch.isChecked = speakerOrEarphoneState
                }
            }
        }

        binding.cameraSwitch.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                classRoomSettingListener.onCameraOpen(true)
            }

            override fun toggleToOff(view: SwitchView) {
                classRoomSettingListener.onCameraOpen(false)
            }
        })
        // Persisting before onCameraDirection means the choice survives even if the camera cannot
        // be reopened. The mirror row is shown only for the rear camera.
        binding.behindCameraButton.setOnClickListener {
            mSettingState.behindCamera = true
            EOPref.setClassRoomSettings(mSettingState)
            classRoomSettingListener.onCameraDirection(true)
            binding.mirrorLayout.visibility = View.VISIBLE
            binding.behindCameraButton.isSelected = true
            binding.frontCameraButton.isSelected = false
        }
        binding.frontCameraButton.setOnClickListener {
            mSettingState.behindCamera = false
            EOPref.setClassRoomSettings(mSettingState)
            classRoomSettingListener.onCameraDirection(false)
            binding.mirrorLayout.visibility = View.GONE
            binding.behindCameraButton.isSelected = false
            binding.frontCameraButton.isSelected = true
        }
        binding.mirrorSwitch.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                // The switch is set explicitly, then the state is persisted and the mirror applied
                // to the preview.
                binding.mirrorSwitch.isChecked = true
                mSettingState.mirror = true
                EOPref.setClassRoomSettings(mSettingState)
                classRoomSettingListener.onCameraMirror(true)
            }

            override fun toggleToOff(view: SwitchView) {
                binding.mirrorSwitch.isChecked = false
                mSettingState.mirror = false
                EOPref.setClassRoomSettings(mSettingState)
                classRoomSettingListener.onCameraMirror(false)
            }
        })
        binding.micSwitch.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                classRoomSettingListener.onMicOpen(true)
            }

            override fun toggleToOff(view: SwitchView) {
                classRoomSettingListener.onMicOpen(false)
            }
        })
        binding.speakerSwitch.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                classRoomSettingListener.onSpeakerOpen(true)
                binding.speakerSwitch.isChecked = true
            }

            override fun toggleToOff(view: SwitchView) {
                classRoomSettingListener.onSpeakerOpen(false)
                binding.speakerSwitch.isChecked = false
            }
        })
        binding.enterButton.setOnClickListener {
            // Debounce: a tap is accepted only when more than TIME_INTERVAL (1000 ms) has passed
            // since the last accepted tap. Example: taps at 0 ms and 600 ms enter once, and a tap
            // at 1200 ms would be accepted.
            if (System.currentTimeMillis() - mLastClickTime > TIME_INTERVAL) {
                mLastClickTime = System.currentTimeMillis()
                enterClassRoom()
            }
        }
        binding.testSoundButton.setOnClickListener {
            testSound()
        }

        // 身份为3、4时不倒计时
        if (roomIdentity != 3.toByte() && roomIdentity != 4.toByte() && permissionAllGranted) {
            mHandler.postDelayed(countRunnable, 100)
        }
    }

    /**
     * 详见  handleCameraGranted 设置初始化 进出教室设置摄像头状态
     */
    internal fun openCamera(openStatus: Boolean) {
        // The switch, placeholder and saved state are updated first, whether or not the preview
        // opens.
        setOpenCamera(openStatus)
        if (openStatus) {
            if (liveView == null) {
                // The preview is sized from the container's current width and height and added to
                // it once; later calls reuse it.
                liveView = LiveRecordView.create(this, binding.previewContainer.width, binding.previewContainer.height, 0L, true, 1.0f)
                liveView!!.prepare()
                binding.previewContainer.addView(liveView)
            }
            liveView?.apply {
                this.visibility = View.VISIBLE
                this.reset()
                this.setMirror(mSettingState.mirror)
                this.setState(true, 5)
                // Starts capture with the current cameraFacing and the preview's size at high
                // definition, then opens that camera.
                startLive(this@CheckInActivity, cameraFacing, width, height, CameraQuality.HIGH_DEFINITION, null)
                liveRecorder.openCamera(cameraFacing)
            }
        } else {
            liveView?.apply {
                // INVISIBLE keeps the view's layout space while hiding the stopped preview.
                this.visibility = View.INVISIBLE
                this.reset()
                this.setState(false, 6)
            }
        }
    }

    /**
     * 详见  handleAudioGranted 设置初始化 进出教室设置音频状态
     */
    internal fun openMic(openStatus: Boolean) {
        // Opening unmutes and starts recording into audioRecordDelegate, and a toast appears if
        // recording fails to start. Closing zeroes the meter, mutes and stops recording. Either
        // way the switch and saved state follow openStatus.
        logger.info("onMicOpen [ $openStatus] ")

        if (openStatus) {
            audioManager.unMute()
            if (!audioManager.startVoiceRecord(audioRecordDelegate)) {
                ToastUtils.show(getString(R.string.permission_hint_audio_title))
            }
        } else {
            binding.micVolumeView.setVolume(0f)
            audioManager.mute()
            audioManager.stopVoiceRecord()
        }
        setMicphone(openStatus)
    }

    /**
     * Lecturer and assistant identities never get the auto-enter countdown; everyone else enters
     * automatically about 8 s after this call.
     */
    internal fun postEnterRoomCountdown() {
        if (roomIdentity != RoomIdentity.LECTURER.value && roomIdentity != RoomIdentity.ASSISTANT.value) {
            mHandler.postDelayed(countRunnable, 100)
        }
    }

    /**
     * 音频权限
     * @param isAudioPermission Boolean 是否开启音频
     */
    internal fun handleAudioGranted(isAudioPermission: Boolean) {
        logger.debug { "handleAudioGranted-> isAudioPermission = $isAudioPermission" }
        // The mic opens only with permission, and never on a first OMO entry without a headset or
        // Bluetooth. Example: granted, first entry, no headset gives false.
        classRoomSettingListener.onMicOpen(isAudioPermission && !(firstEnterOMO() && !hasBluetooth && !hasHeadset))
    }
    private fun handleBluetoothConnectGranted(isBluetoothConnectPermission: Boolean) {
        logger.debug { "handleBluetoothConnectGranted-> isBluetoothConnectPermission$isBluetoothConnectPermission" }
    }
    /**
     * 摄像头权限
     * @param isCameraPermission Boolean 是否开启摄像头
     */
    internal fun handleCameraGranted(isCameraPermission: Boolean) {
        // Passes the result straight to onCameraOpen, so a refusal turns the camera switch off.
        logger.debug { "handleCameraGranted-> isCameraPermission$isCameraPermission" }
        classRoomSettingListener.onCameraOpen(isCameraPermission)
    }
    /**
     * Reads the current route and shows it before registering, because the receiver only reports
     * later changes. It is paired with the unregister in onPause.
     */
    private fun registerReceiver() {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        hasBluetooth = audioManager.isBluetoothA2dpOn
        hasHeadset = audioManager.isWiredHeadsetOn
        showSoundOutputMode()
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG)
        intentFilter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED)
        registerReceiver(receiver, intentFilter)
    }

    /**
     * Earphone and loudspeaker choices are kept separately. The route read here picks the slot, so
     * toggling with a headset plugged in leaves the loudspeaker setting untouched.
     */
    private fun saveSpeakerOrEarphoneState(sturts: Boolean) {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        hasBluetooth = audioManager.isBluetoothA2dpOn
        hasHeadset = audioManager.isWiredHeadsetOn


        if (hasHeadset || hasBluetooth) {
            mSettingState.earphoneSpeakerOpen = sturts

        } else {
            mSettingState.speakerOpen = sturts
        }
        EOPref.setClassRoomSettings(mSettingState)
    }

    /**
     * Re-reads the audio route on every access, updating hasBluetooth and hasHeadset as a side
     * effect, and returns the saved state for whichever output is active.
     */
    val speakerOrEarphoneState: Boolean
        get() {
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            hasBluetooth = audioManager.isBluetoothA2dpOn
            hasHeadset = audioManager.isWiredHeadsetOn


            return if (hasHeadset || hasBluetooth)
                mSettingState.earphoneSpeakerOpen
            else
                mSettingState.speakerOpen
        }

    /**
     * Chooses the OMO hint for the current route and the saved mic and speaker states. Only OMO
     * classes whose identity is not 3 or 4 get a hint. In the red-highlighted variants the middle
     * piece has a different color from the text around it, and the result is parsed as HTML.
     */
    internal fun refreshTips() {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        hasBluetooth = audioManager.isBluetoothA2dpOn
        hasHeadset = audioManager.isWiredHeadsetOn


        if (enterOMO() && roomIdentity != 3.toByte() && roomIdentity != 4.toByte()) {
            binding.tipsText.text = Html.fromHtml(if (firstEnterOMO()) {
                if (!hasHeadset && !hasBluetooth) {
                    StringUtil.getColorStrings(getString(R.string.room_check_in_tips_omo_tip1), getString(R.string.room_check_in_tips_first_omo), getString(R.string.room_check_in_tips_omo_tip2), "#F5F5F5", "#F34336", "#F5F5F5")
                } else {
                    if (mSettingState.micOpen) {
                        StringUtil.getColorString(getString(R.string.room_check_in_tips_omo_tip1), getString(R.string.room_check_in_tips_omo_headset), "#F5F5F5", "#F5F5F5")
                    } else
                        StringUtil.getColorStrings(getString(R.string.room_check_in_tips_omo_tip1), getString(R.string.room_check_in_tips_omo_headset_mic_close), getString(R.string.room_check_in_tips_omo_tip2), "#F5F5F5", "#F34336", "#F5F5F5")
                }

            } else {
                // Later entries without a headset: both on gives the plain hint, and both off
                // reuses the first-entry warning. Otherwise the warning names the speaker if it is
                // off, else the mic.
                if (!hasHeadset && !hasBluetooth) {
                    if (mSettingState.speakerOpen && mSettingState.micOpen) {
                        StringUtil.getColorString(getString(R.string.room_check_in_tips_omo_tip1), getString(R.string.room_check_in_tips_omo), "#F5F5F5", "#F5F5F5")
                    } else {
                        val tips = if (!mSettingState.speakerOpen && !mSettingState.micOpen) {
                            getString(R.string.room_check_in_tips_first_omo)
                        } else {
                            if (!mSettingState.speakerOpen) {
                                getString(R.string.room_check_in_tips_first_omo_speaker_close)
                            } else {
                                getString(R.string.room_check_in_tips_first_omo_mic_close)
                            }
                        }

                        StringUtil.getColorStrings(getString(R.string.room_check_in_tips_omo_tip1), tips, getString(R.string.room_check_in_tips_omo_tip2), "#F5F5F5", "#F34336", "#F5F5F5")
                    }

                } else {
                    if (mSettingState.micOpen) {
                        StringUtil.getColorString(getString(R.string.room_check_in_tips_omo_tip1), getString(R.string.room_check_in_tips_omo_headset), "#F5F5F5", "#F5F5F5")
                    } else
                        StringUtil.getColorStrings(getString(R.string.room_check_in_tips_omo_tip1), getString(R.string.room_check_in_tips_omo_headset_mic_close), getString(R.string.room_check_in_tips_omo_tip2), "#F5F5F5", "#F34336", "#F5F5F5")
                }
            })
        }
    }

    /**
     * Bluetooth takes precedence over a wired headset when both are reported.
     */
    private fun showSoundOutputMode() {
        val outputText = if (hasBluetooth)
            getString(R.string.bluetooth)
        else if (hasHeadset)
            getString(R.string.headset)
        else
            getString(R.string.speakers)

        binding.soundOutputText.text = outputText
    }

    private fun startTestAnimal() {
        isTestingSound = true
        mHandler.postDelayed(runnable, 100)
    }

    /**
     * Also clears isTestingSound, which lets a new test start once the animation ends.
     */
    private fun stopTestAnimal() {
        isTestingSound = false
        mHandler.removeCallbacks(runnable)
    }

    /**
     * 监听关屏，回到桌面广播
     */
    private fun subscribeObserver() {
        // Registered in onCreate and unregistered in onDestroy. Only ACTION_CLOSE_SYSTEM_DIALOGS
        // and ACTION_SCREEN_OFF have branches in sysReceiver; the other two actions are delivered
        // but ignored.
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_HEADSET_PLUG)
            // 添加蓝牙监听
            addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)
        }
        registerReceiver(sysReceiver, filter)
    }

    /**
     * Plays the bundled test sound only when the active output is switched on; otherwise it runs
     * just the icon animation. The animation starts once the player is prepared, and completion or
     * error clears the testing flag.
     */
    private fun testSound() {
        if (isTestingSound) return
        isTestingSound = true

        if (speakerOrEarphoneState) {
            // Any earlier player is released before a new one is created, so at most one is held.
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()

            val afd = this@CheckInActivity.resources.openRawResourceFd(R.raw.test_sound)
            mediaPlayer?.apply {
                setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                // The descriptor can be closed once setDataSource has taken it.
                afd.close()
                isLooping = false
                setOnCompletionListener {
                    isTestingSound = false
                    stopTestAnimal()
                }

                setOnErrorListener { _, _, _ ->
                    isTestingSound = false
                    stopTestAnimal()
                    release()
                    return@setOnErrorListener true
                }
                setOnPreparedListener {
                    it?.start()
                    startTestAnimal()
                }
                // Preparation runs asynchronously, so start and the animation happen in the
                // prepared listener.
                prepareAsync()
            }
        } else {
            startTestAnimal()
        }
    }

    /**
     * Pending callbacks are cleared so the countdown cannot call enterClassRoom again after the
     * page is finishing.
     */
    override fun finish() {
        super.finish()
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling closes this page, ClassRoomLaunch.release is called as
        // well.
        ClassRoomLaunch.release()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features and flags are set before super.onCreate and setContentView, because a
        // window feature cannot be requested after content is added. The screen stays on and in
        // immersive full-screen.
        subscribeObserver()
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setScreenOrientation(true)
        super.onCreate(savedInstanceState)

        // Must be assigned before checkAudioMode and the permission paths call into it.
        audioManager = EeoAudioManager.getInstance(applicationContext)


        // Every id defaults to 0 and the strings to null when the launcher omits them.
        clusterId = intent.getLongExtra("clusterId", 0)
        cid = intent.getLongExtra("cid", 0)
        courseId = intent.getLongExtra("courseId", 0)
        sid = intent.getLongExtra("sid", 0)
        alias = intent.getStringExtra("alias")
        clusterType = intent.getShortExtra("clusterType", 0)
        classroomType = intent.getStringExtra("classroomType")
        roomIdentity = intent.getByteExtra("roomIdentity", 0.toByte())


        setContentView(binding.root)


        // Order matters: initView needs the ids for classInfo, and checkPermission then opens
        // devices using the views and state initView prepared.
        checkAudioMode()
        initView()
        checkPermission()
        classRoomSettingListener.onCameraMirror(mSettingState.mirror)
        classRoomSettingListener.onCameraDirection(mSettingState.behindCamera)

    }

    /**
     * The media player is always released. Recording and playback hardware are released only when
     * leaving without entering the room, because enterClassRoom hands them to the classroom.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(sysReceiver)
        mediaPlayer?.release()
        mediaPlayer = null
        if (!this.enterInRoom) {
            audioManager.stopVoicePlay()
            logger.debug { "stopVoicePlay->" }

            audioManager.stopVoiceRecord()
            logger.debug { "stopVoiceRecord->" }

            audioManager.releaseMicphoneHardware()
            logger.debug { "releaseMicphoneHardware->" }

            audioManager.releaseSpeakerHardware()
            logger.debug { "releaseMicphoneHardware->" }
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with registerReceiver in onResume, so route changes are tracked only while the
        // page is in the foreground.
        unregisterReceiver(receiver)
    }

    override fun onResume() {
        super.onResume()
        registerReceiver()
    }
}
