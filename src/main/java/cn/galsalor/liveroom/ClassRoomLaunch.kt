package cn.galsalor.liveroom

import cn.galsalor.common.util.NetworkTime
import cn.galsalor.control.ControlFactory
import cn.galsalor.entity.LaunchMode
import cn.galsalor.storage.database.entity.school.ClassEntity

/**
 * 进入课堂
 */
fun ClassEntity.isEnterClassRoom(identity:Int): Boolean = if (ControlFactory.getLaunchMode() == LaunchMode.MODE_SDK) {
    if (prelectResult == 1) {
        // startTime is in seconds. With startTime 1000, entry opens at 400000 ms, or at -200000 ms
        // for identity 3 or 4.
        NetworkTime.getInstance().currentNetworkTime >= (startTime * 1000L-( if(identity==3|| identity==4) 20*60*1000 else 10*60*1000))
    } else if (prelectResult == 2) {
        // Only an upper bound here: entry stays open until prelectTimeLength seconds after the
        // start.
        NetworkTime.getInstance().currentNetworkTime <= ((startTime * 1000L) + (prelectTimeLength * 1000L))
    }else false
} else {// 开课前 10 分钟（身份 3、4 为 20 分钟）起可进入

    NetworkTime.getInstance().currentNetworkTime >= (startTime * 1000L-( if(identity==3|| identity==4) 20*60*1000 else 10*60*1000))
}
