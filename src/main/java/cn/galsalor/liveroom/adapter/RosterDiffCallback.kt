/*
 * Lets DiffUtil pair roster rows by memberUid, then rebind a paired row only when the entity's
 * equals reports a change.
 */
package cn.galsalor.liveroom.adapter

import androidx.recyclerview.widget.DiffUtil
import cn.galsalor.storage.database.entity.room.RoomMemberEntity

/**
 * 花名册的差异：同一成员（uid），内容全部相同时不重绑
 */
class RosterDiffCallback : DiffUtil.ItemCallback<RoomMemberEntity>() {
    override fun areItemsTheSame(oldItem: RoomMemberEntity, newItem: RoomMemberEntity): Boolean =
        oldItem.memberUid == newItem.memberUid

    override fun areContentsTheSame(oldItem: RoomMemberEntity, newItem: RoomMemberEntity): Boolean =
        oldItem == newItem
}
