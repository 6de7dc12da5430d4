/*
 * Binds roster rows: each RoomMemberEntity gets a nickname plus status icons, and every icon
 * method checks the same things in the same order: whether the member is online, then whether
 * isGroupOperator is true, then the member's own flags. The constructor's identity byte and role
 * decide the local user's rights, where ASSISTANT, LECTURER or role 1 count as managing. grouping
 * and groupId come from the RoomBasicCompat.getLocalDefaultSkin callback, which is requested at
 * construction and again before each setDiffNewData. moveStudentOut is set from outside and is
 * only read when a row is bound.
 */
package cn.galsalor.liveroom.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.protocol.basic.ClientType
import cn.galsalor.protocol.liveroom.RoomIdentity
import cn.galsalor.storage.database.entity.room.RoomMemberEntity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 花名册成员列表
 */
class RosterAdapter(private val identity: Byte, private var role: Int)
  : BaseQuickAdapter<RoomMemberEntity, BaseViewHolder>(R.layout.class_room_roster_item_layout, mutableListOf()) {

  /**
   * Read only in convert, so changing it has no effect on rows that are already bound until they
   * are bound again.
   */
  private var moveStudentOut = false
  /**
   * Together with managing rights and groupId 0, this makes isGroupOperator true for every row.
   */
  private var grouping = false
  private var groupId = 0
  init {
    // Clicks on these views go to the item child click listener set by the caller, not to the row
    // click.
    addChildClickViewIds(
        R.id.roster_remove_iv, R.id.roster_chat_banned, R.id.roster_mic_iv,
        R.id.roster_authorized_iv, R.id.roster_award, R.id.roster_stage_iv)
    // setDiffNewData uses this callback to work out which rows changed instead of redrawing the
    // whole list.
    setDiffCallback(RosterDiffCallback())
    // Loads the grouping values for the first bind, before any setDiffNewData call.
    observeRoomController()
  }

  private fun observeRoomController() {
    RoomBasicCompat.getLocalDefaultSkin {
      grouping = it.isGroupingStatus
      groupId = it.groupId
    }
  }

  /**
   * The nickname color is light for online members and dark grey for offline ones, and every icon
   * method returns room_roster_offline for offline members.
   */
  override fun convert(holder: BaseViewHolder, item: RoomMemberEntity) {
    if (item.isOnline) {
      holder.setTextColor(R.id.tv_nickname, Color.parseColor("#E5E5E5"))
    } else {
      holder.setTextColor(R.id.tv_nickname, Color.parseColor("#606060"))
    }
    holder.setText(R.id.tv_nickname, item.titleName)
    holder.getView<ImageView>(R.id.roster_mic_iv).setImageResource(getMicIcon(item))
    holder.getView<ImageView>(R.id.roster_authorized_iv).setImageResource(getAuthorizedIcon(item))
    holder.getView<ImageView>(R.id.roster_camera_iv).setImageResource(getCameraIcon(item))
    holder.getView<ImageView>(R.id.roster_stage_iv).setImageResource(getStageIcon(item))
    holder.getView<ImageView>(R.id.roster_clientType_iv).setImageResource(getDeviceIcon(item))
    holder.getView<ImageView>(R.id.roster_chat_banned).setImageResource(getChatIcon(item))
    holder.getView<ImageView>(R.id.roster_remove_iv).setImageResource(getMoveOutIcon(item))
    holder.getView<ImageView>(R.id.roster_hand_up_iv).setImageResource(getHandUpIcon(item))
    bindAward(item, holder)
    // Visibility depends on the viewer, not the member. A lecturer with moveStudentOut false, or
    // any other identity at all, sees no remove button, though its icon is still set above.
    if (identity == RoomIdentity.ASSISTANT.value || identity == RoomIdentity.LECTURER.value) {
      // 这两种身份只有开启移出权限时才显示移出按钮
      holder.setGone(R.id.roster_remove_iv, !moveStudentOut)
    } else {
      holder.setGone(R.id.roster_remove_iv, true)
    }
  }

  /**
   * 奖杯状态
   */
  private fun bindAward(item: RoomMemberEntity, holder: BaseViewHolder) {
    // Offline members show an empty count and the offline icon, and the method returns before the
    // stage checks.
    if (!item.isOnline) {
      // 离线
      holder.setText(R.id.roaster_tv_number, "")
      holder.getView<ImageView>(R.id.roster_award_dc).setImageResource(R.drawable.room_roster_offline)
      return
    }
    if (item.isOnStage) {
      // 在台上
      val round = item.awardNum
      // When member actions are disabled for grouping, on-stage rows use the unreward icon and
      // dark text in place of the reward styling.
      if (isGroupOperator(item)) {
        holder.getView<ImageView>(R.id.roster_award_dc).setImageResource(R.drawable.room_roster_unreward)
        // Counts above 99 are capped, for example 120 gives "x99+" and 7 gives "x7".
        holder.setText(R.id.roaster_tv_number, "x${if (round > 99) "99+" else round}")
        holder.getView<TextView>(R.id.roaster_tv_number).setTextColor(Color.parseColor("#1A1A1A"))
        return
      }
      holder.getView<ImageView>(R.id.roster_award_dc).setImageResource(R.drawable.room_roster_reward)
      holder.setText(R.id.roaster_tv_number, "x${if (round > 99) "99+" else round}")
      holder.getView<TextView>(R.id.roaster_tv_number).setTextColor(Color.parseColor("#C3C3C3"))
    } else {
      // 不在台上
      val round = item.awardNum
      // Off-stage rows always get the unreward icon and grey text, whatever the grouping state.
      holder.getView<ImageView>(R.id.roster_award_dc).setImageResource(R.drawable.room_roster_unreward)
      holder.setText(R.id.roaster_tv_number, "x${if (round > 99) "99+" else round}")
      holder.getView<TextView>(R.id.roaster_tv_number).setTextColor(Color.parseColor("#606060"))
    }
  }

  // 授权icon
  private fun getAuthorizedIcon(info: RoomMemberEntity): Int {
    // The checks run in order: offline, then grouping lock to icon 0, then board authorized to
    // icon 2, then a managing viewer to icon 1, else icon 0. So a student viewer sees icon 0 for
    // any member whose board is not authorized.
    if (!info.isOnline) {
      // 离线
      return R.drawable.room_roster_offline
    }
    if (isGroupOperator(info)) {
      return R.drawable.room_empower_icon_0
    }
    if (info.isAuthBoard) {
      return R.drawable.room_empower_icon_2
    }
    if (identity == RoomIdentity.ASSISTANT.value || identity == RoomIdentity.LECTURER.value || role == 1) {
      return R.drawable.room_empower_icon_1
    }
    return R.drawable.room_empower_icon_0
  }

  /**
   * 设备icon
   *
   * @param item 对象
   * @return 图标
   */
  private fun getDeviceIcon(item: RoomMemberEntity): Int {
    if (!item.isOnline) {
      return R.drawable.room_roster_offline
    }
    // A client type that matches no branch falls to else and returns the offline icon at the end.
    when (ClientType.Companion.valueOf(item.clientType)) {
      ClientType.ANDROID_MOBILE ->                 //安卓mobile
        return R.drawable.room_roster_device_and

      ClientType.ANDROID_PAD, ClientType.ANDROID_TV ->                 //安卓pad
        return R.drawable.room_roster_device_and_pad

      ClientType.IOS_MOBILE ->                 //ios_mobile
        return R.drawable.room_roster_device_ios

      ClientType.IOS_PAD ->                 //ios_pad
        return R.drawable.room_roster_device_ipad

      ClientType.PC_CLIENT                  //pc_client
      -> if (item.clientOSFlag.toInt() == 6) {
        return R.drawable.room_roster_device_mac
      } else {
        return R.drawable.room_roster_device_win
      }

      else -> {}
    }
    return R.drawable.room_roster_offline
  }

  /**
   * 麦克风icon
   *
   * @param info 对象
   * @return 图标
   */
  private fun getMicIcon(info: RoomMemberEntity): Int {
    if (!info.isOnline) {
      //离线
      return R.drawable.room_roster_offline
    }
    // Under the grouping lock, stage and mute state are ignored and only isEnableMicrophone picks
    // the icon.
    if (isGroupOperator(info)) {
      return if (info.isEnableMicrophone) {
        R.drawable.room_roster_voice_normal
      } else {
        R.drawable.room_roster_voice_normal_off
      }
    } else {
      // On stage: enabled and muted gives voice_off, enabled and unmuted gives voice_on, disabled
      // gives voice_on_off. Off stage it matches the grouping branch.
      if (info.isOnStage) {
        //台上
        if (info.isEnableMicrophone) {
          //有麦克风
          if (info.isMute) {
            //静音
            return R.drawable.room_roster_voice_off
          }
          //未静音
          return R.drawable.room_roster_voice_on
        }
        //没有麦克风
        return R.drawable.room_roster_voice_on_off
      } else {
        //台下
        return if (info.isEnableMicrophone) {
          R.drawable.room_roster_voice_normal
        } else {
          R.drawable.room_roster_voice_normal_off
        }
      }
    }
  }

  /**
   * 聊天icon
   *
   * @param info 对象
   * @return 图标
   */
  private fun getChatIcon(info: RoomMemberEntity): Int {
    if (!info.isOnline) {
      //离线
      return R.drawable.room_roster_offline
    }
    // Under the grouping lock the enabled icon is shown even if the member is banned.
    if (isGroupOperator(info)) {
      return R.drawable.room_roster_chat_enable
    }
    return if (info.isBanned) {
      //禁言
      R.drawable.room_roster_chat_banned
    } else {
      R.drawable.room_roster_chat_enable
    }
  }

  /**
   * 举手icon
   *
   * @param info 对象
   * @return 图标
   */
  private fun getHandUpIcon(info: RoomMemberEntity): Int {
    if (!info.isOnline) {
      //离线
      return R.drawable.room_roster_offline
    }
    // Under the grouping lock a raised hand is not shown.
    if (isGroupOperator(info)) {
      return R.drawable.room_roster_unhands_up
    }
    return if (info.isHandUp) {
      //举手
      R.drawable.room_roster_hands_up
    } else {
      //未举手
      R.drawable.room_roster_unhands_up
    }
  }

  /**
   * 移出icon
   *
   * @param info 对象
   * @return 图标
   */
  private fun getMoveOutIcon(info: RoomMemberEntity): Int {
    if (!info.isOnline) {
      //离线
      return R.drawable.room_roster_offline
    }
    // Under the grouping lock the move-out icon shows as disabled, and otherwise it shows as
    // enabled.
    if (isGroupOperator(info)) {
      return R.drawable.room_roster_moveout_disable
    }
    return R.drawable.room_roster_moveout_enable
  }

  /**
   * 摄像头icon
   *
   * @param info 对象
   * @return 图标
   */
  private fun getCameraIcon(info: RoomMemberEntity): Int {
    if (!info.isOnline) {
      //离线
      return R.drawable.room_roster_offline
    }
    if (isGroupOperator(info)) {
      return if (info.isEnableCamera) {
        R.drawable.room_roster_camera_on
      } else {
        R.drawable.room_roster_camera_off
      }
    } else {
      // Both branches give camera_on whenever isEnableCamera is true, so the result depends only
      // on that flag.
      return if (info.isOnStage && info.isEnableCamera) {
        //台上、摄像头开启
        R.drawable.room_roster_camera_on
      } else if (info.isEnableCamera) {
        //台下、摄像头开启
        R.drawable.room_roster_camera_on
      } else {
        R.drawable.room_roster_camera_off
      }
    }
  }

  /**
   * 上台下台icon
   *
   * @param info 对象
   * @return 图标
   */
  private fun getStageIcon(info: RoomMemberEntity): Int {
    if (!info.isOnline) {
      //离线
      return R.drawable.room_roster_offline
    }
    // Under the grouping lock the off-stage icon is shown even for members who are on stage.
    if (isGroupOperator(info)) {
      return R.drawable.room_roster_off_stage
    }
    return if (info.isOnStage) {
      //台上
      R.drawable.room_roster_on_stage
    } else {
      //台下,如果具有上台权限，可以点击
      if (identity == RoomIdentity.ASSISTANT.value || identity == RoomIdentity.LECTURER.value || role == 1) {
        //老师助教可以点击，学生不能点击,但是可以看
        R.drawable.room_roster_off_stage
      } else {
        R.drawable.room_roster_off_stage_disable
      }
    }
  }

  /**
   * Only stores the flag; rows pick it up the next time convert runs.
   */
  fun setMoveStudentOut(state: Boolean) {
    moveStudentOut = state
  }

  /**
   * Ignores item and depends only on adapter state. For example, grouping true, LECTURER and
   * groupId 0 give true, while groupId 3 gives false.
   */
  fun isGroupOperator(item: RoomMemberEntity): Boolean {
    // 分组状态下，在主房间内拥有管理权限时，成员操作不可用
    if (grouping && (identity == RoomIdentity.ASSISTANT.value || identity == RoomIdentity.LECTURER.value || role == 1) && groupId == 0) {
      return true
    }
    return false
  }

  override fun setDiffNewData(list: MutableList<RoomMemberEntity>?, commitCallback: Runnable?) {
    // Asks for fresh grouping values before the diff, so rows rebound by this update read current
    // state.
    observeRoomController()
    super.setDiffNewData(list, commitCallback)
  }

}
