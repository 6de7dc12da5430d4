package cn.galsalor.liveroom.windows

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.galsalor.common.wrapper.EOPref
import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.widget.RelativePopupWindow
import cn.galsalor.liveroom.widget.SwitchView

/**
 * 教室设置：保存的设置项与设置变更的监听；窗口显示保存的麦克风和扬声器开关，改动存下并告诉监听者
 */
class ClassRoomSettingWindow(ctx: Context, private val listener: SettingListener) : RelativePopupWindow() {

    /**
     * Stored whole as JSON through EOPref; a field missing from the stored text keeps its default.
     */
    class ClassRoomSettings {
        @JvmField var cameraEnabled = true
        @JvmField var cameraOpen = true
        @JvmField var directionEnabled = true
        @JvmField var behindCamera = false
        @JvmField var mirror = false
        @JvmField var micOpen = true
        @JvmField var micSelected = false
        @JvmField var speakerOpen = true
        @JvmField var earphoneSpeakerOpen = true
    }

    interface SettingListener {
        fun onExit(isChecked: Boolean)
        fun onSpeakerOpen(isChecked: Boolean)
        fun onEndClassRoom()
        fun onCameraDirection(isBehind: Boolean)
        fun onMicOpen(isChecked: Boolean)
        fun onCameraOpen(isChecked: Boolean)
        fun onCameraMirror(isMirror: Boolean)
    }

    private val settings = EOPref.getClassRoomSettings(ClassRoomSettings::class.java) ?: ClassRoomSettings()

    init {
        val rootView = LayoutInflater.from(ctx).inflate(R.layout.cm_class_room_setting_window, null)
        contentView = rootView
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        setupContentView(rootView)
        val mic = rootView.findViewById<SwitchView>(R.id.setting_mic_switch)
        mic.isChecked = settings.micOpen
        mic.setOnStateChangedListener(onSwitch { settings.micOpen = it; listener.onMicOpen(it) })
        val speaker = rootView.findViewById<SwitchView>(R.id.setting_speaker_switch)
        speaker.isChecked = settings.speakerOpen
        speaker.setOnStateChangedListener(onSwitch { settings.speakerOpen = it; listener.onSpeakerOpen(it) })
    }

    /** A switch turned shows its new state, [apply] makes the change, and the settings are kept. */
    private fun onSwitch(apply: (Boolean) -> Unit) = object : SwitchView.OnStateChangedListener {
        override fun toggleToOn(view: SwitchView) = turn(view, true)
        override fun toggleToOff(view: SwitchView) = turn(view, false)

        private fun turn(view: SwitchView, on: Boolean) {
            view.isChecked = on
            apply(on)
            EOPref.setClassRoomSettings(settings)
        }
    }
}
