/*
 * Decides, from the local room member list, whether the current user grants board authorisation
 * during class, which authorised student to pick first and whether the authorised count is over
 * its cap; it also shows a blocking hint dialog and checks class types. Each member query reads
 * the list inside the RoomBasicCompat.getLocalDefaultSkin callback, copies its answer into a local
 * variable and returns that variable, so a query returns only what the callback assigned before
 * return.
 */
package cn.galsalor.liveroom.utils

import android.content.Context

import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.protocol.liveroom.RoomIdentity
import cn.galsalor.storage.database.entity.room.RoomMemberEntity
import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.utils.AccountUtils

import com.afollestad.materialdialogs.MaterialDialog

/**课中是否由自己授权台上*/
fun canAutoAuthBoardByMe(): Boolean {
    // Stays false if the current user is not in the member list, or if the callback has not run by
    // the time of return.
    var canAuth = false
    RoomBasicCompat.getLocalDefaultSkin {
        val member = it.getRoomMember(AccountUtils.getCurrentLoginId())
        canAuth = if (member != null) {
            val identity = RoomIdentity.valueOf(member.identity.toByte())
            val role = member.role
            when {
                //主讲
                identity == RoomIdentity.LECTURER -> true

                //助教
                identity == RoomIdentity.ASSISTANT ->
                    //没有在线的主讲时才由自己授权
                    it.getRoomMembers().none { roomMember ->
                        roomMember.isOnline && RoomIdentity.valueOf(roomMember.identity.toByte()) == RoomIdentity.LECTURER
                    }

                //其他身份仅在 role 为 1 时可能由自己授权
                role != 1 -> false

                else -> //没有在线的主讲和助教时才由自己授权
                    it.getRoomMembers().none { roomMember ->
                        roomMember.isOnline && (RoomIdentity.valueOf(roomMember.identity.toByte()) == RoomIdentity.LECTURER || RoomIdentity.valueOf(
                            roomMember.identity.toByte()
                        ) == RoomIdentity.ASSISTANT)
                    }
            }
        } else false
    }
    return canAuth
}

fun showDisabledMsgDialog(
    context: Context,
    message: String,
    confirmFun: (() -> Unit)? = null
) {
    // Neither a back press nor an outside tap closes the dialog, so the positive button is the
    // only way out, and confirmFun runs only after that button dismisses it.
    MaterialDialog(context).cancelable(false).cancelOnTouchOutside(false)
        .title(R.string.hint)
        .message(text = message).positiveButton(R.string.ok) {
            it.dismiss()
            confirmFun?.invoke()
        }
        .show()
}

/**获得授权时间最早的人（优先不在台上的已授权成员），不包括老师和助教*/
fun firstAuthBoardMember(): RoomMemberEntity? {
    var result: RoomMemberEntity? = null
    RoomBasicCompat.getLocalDefaultSkin {
        // Same filter as in isNeedReplaceMemberAuthBoard: online, authorised, student or
        // public-student identity, and a role other than 1.
        val authMembers = it.getRoomMembers().filter { member ->
            member.isOnline && member.isAuthBoard && (member.identity == RoomIdentity.STUDENT.value.toInt() || member.identity == RoomIdentity.PUB_STUDENT.value.toInt()) && member.role != 1
        }
        val miniStageAuthMembers =
            authMembers.filter { !it.isOnStage }.ifEmpty { authMembers }
        result = miniStageAuthMembers.minBy { roomMember -> roomMember.stageTime }
    }
    return result
}

/**获得已授权人员，并判断是否超出已授权上限*/
fun isNeedReplaceMemberAuthBoard(): Boolean {
    var result = false

    RoomBasicCompat.getLocalDefaultSkin {
        val authAllMembers = it.getRoomMembers().filter { member ->
            member.isOnline && member.isAuthBoard && (member.identity == RoomIdentity.STUDENT.value.toInt() || member.identity == RoomIdentity.PUB_STUDENT.value.toInt()) && member.role != 1
        }

        //已授权人数是否超出上限
        result = authAllMembers.size > 15
    }

    return result
}

/**是否是自由课*/
fun ClassEntity.isFree(): Boolean {
    return type == 6
}

/**是否是临时课*/
fun ClassEntity.isTemp(): Boolean {
    return type == 2
}
