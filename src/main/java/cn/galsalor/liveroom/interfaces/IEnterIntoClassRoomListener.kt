/*
 * Reports the result of entering a classroom: failure with its message, or success.
 */
package cn.galsalor.liveroom.interfaces

/**
 * 进入教室的结果
 */
interface IEnterIntoClassRoomListener {
    fun enterIntoClassRoomError(errorMessage: String)
    fun enterIntoClassRoomSucceed()
}
