/*
 * Shared-preferences key names for the microphone and speaker mode settings.
 */
package cn.galsalor.liveroom.utils

object RoomConstant {
    object SharedPreferencesTag {
        val microphoneModeTag = "MicrophoneModeTag"
        val speakerModeTag = "SpeakerModeTag"
    }

}
