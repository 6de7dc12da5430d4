/*
 * Shows a TimeDivider as hour and minute in a row inflated for view type -1, whose root is the
 * TextView.
 */
package cn.galsalor.liveroom.chat.chatlist

import android.view.View
import android.widget.TextView
import cn.galsalor.liveroom.adapter.ClassRoomChatAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 时间分隔
 */
class SystemMessageHolder(itemView: View) : ChatViewHolder(itemView) {

    companion object {
        @JvmStatic
        fun create(adapter: ClassRoomChatAdapter<*>) = SystemMessageHolder(adapter.inflateItemView(-1))
    }

    override fun bindData(data: BaseMessage) {
        // time is milliseconds, formatted in the device's zone and locale; 0 shows "00:00" in UTC.
        val divider = data as TimeDivider
        (itemView as TextView).text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(divider.time))
    }
}
