package cn.galsalor.liveroom.windows

/**
 * 教室设置：保存的设置项与设置变更的监听
 */
class ClassRoomSettingWindow {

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
}
