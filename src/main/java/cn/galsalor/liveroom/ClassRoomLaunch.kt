/*
 * Decides whether a class can be entered yet by comparing network time with the class start time.
 * It also opens either the pre-class device check page or the classroom, passing both the same six
 * extras. launchInspectionClassroomPage keeps the caller's listener in this object and registers a
 * callback on CheckInActivity that forwards success to it. release drops the listener, so a later
 * success reports nothing. exitClassRoom sends a local broadcast with the same action and extra
 * key that EvaluateActivity uses on back press.
 */
package cn.galsalor.liveroom

import android.app.Activity
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.galsalor.common.util.NetworkTime
import cn.galsalor.control.ControlFactory
import cn.galsalor.entity.LaunchMode
import cn.galsalor.liveroom.interfaces.IEnterIntoClassRoomListener
import cn.galsalor.storage.database.entity.school.ClassEntity

/**
 * 进入课堂
 */
fun ClassEntity.isEnterClassRoom(identity:Int): Boolean = if (ControlFactory.getLaunchMode() == LaunchMode.MODE_SDK) {
    // In SDK launch mode, prelectResult 1 checks only the opening time, 2 checks only that the
    // class has not yet ended, and any other value refuses entry.
    if (prelectResult == 1) {
        // startTime is in seconds and is scaled to milliseconds. For example, startTime 10,000
        // gives 10,000,000 ms; identity 3 or 4 may then enter from 8,800,000 ms (20 minutes early)
        // and other identities from 9,400,000 ms.
        NetworkTime.getInstance().currentNetworkTime >= (startTime * 1000L-( if(identity==3|| identity==4) 20*60*1000 else 10*60*1000))
    } else if (prelectResult == 2) {
        // The end is the start plus prelectTimeLength, both in seconds. For example, start 10,000
        // and length 3,600 allow entry up to 13,600,000 ms.
        NetworkTime.getInstance().currentNetworkTime <= ((startTime * 1000L) + (prelectTimeLength * 1000L))
    }else false
} else {// 开课前 10 分钟（身份 3、4 为 20 分钟）起可进入

    // Outside SDK mode only the opening bound applies, so entry stays allowed with no end limit.
    NetworkTime.getInstance().currentNetworkTime >= (startTime * 1000L-( if(identity==3|| identity==4) 20*60*1000 else 10*60*1000))
}


/**
 * 教室入口：先打开课前设备检测页，由它进入教室
 */
object ClassRoomLaunch {

    /**
     * Hears that the device check page entered the room; held until the page is left with back.
     */
    private var enterListener: IEnterIntoClassRoomListener? = null

    /**
     * Opens the device check page; entering the room from it is reported to listener.
     */
    fun launchInspectionClassroomPage(
        activity: Activity,
        sid: Long,
        courseId: Long,
        cid: Long,
        clusterId: Long,
        clusterType: Short,
        alias: String,
        listener: IEnterIntoClassRoomListener
    ) {
        // The callback below reads enterListener when it fires, not when it is registered. A call
        // to release() before then therefore silences it, and a second launch replaces the first
        // listener.
        enterListener = listener
        CheckInActivity.setEnterClsRoomListener(object : CheckInActivity.IEnterClsRoomCallback {
            override fun enterClsRoomSuccess() {
                enterListener?.enterIntoClassRoomSucceed()
            }
        })
        // Carries the same extras and keys as launchClassRoom.
        val intent = Intent(activity, CheckInActivity::class.java)
            .putExtra("sid", sid)
            .putExtra("courseId", courseId)
            .putExtra("cid", cid)
            .putExtra("clusterId", clusterId)
            .putExtra("clusterType", clusterType)
            .putExtra("alias", alias)
        activity.startActivity(intent)
    }

    /**
     * 打开教室
     */
    fun launchClassRoom(
        activity: Activity,
        sid: Long,
        courseId: Long,
        cid: Long,
        clusterId: Long,
        clusterType: Short,
        alias: String
    ) {
        val intent = Intent(activity, ClassRoomActivity::class.java)
            .putExtra("sid", sid)
            .putExtra("courseId", courseId)
            .putExtra("cid", cid)
            .putExtra("clusterId", clusterId)
            .putExtra("clusterType", clusterType)
            .putExtra("alias", alias)
        activity.startActivity(intent)
    }

    /**
     * 退出教室：通知入口页面教室已主动退出
     */
    fun exitClassRoom(activity: Activity) {
        // Exit reason 120 travels in "extra-exit-reason", the same key EvaluateActivity puts its
        // own reason under.
        LocalBroadcastManager.getInstance(activity)
            .sendBroadcast(Intent("classin-sdk-action-exit-room").putExtra("extra-exit-reason", 120))
    }

    /**
     * Drops the enter listener, so a page left without entering reports nothing.
     */
    fun release() {
        enterListener = null
    }
}
