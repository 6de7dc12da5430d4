package cn.galsalor.storage.database.entity.im

/**
 * 语音，isPlayed 记录是否已播放
 */
class IMVoiceElem(
    val fileName: String,
    val duration: Int,
    var isPlayed: Boolean
) : MessageElem(ImElemType.VOICE.name)
