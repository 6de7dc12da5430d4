/*
 * Turns the command number of a received header into a new, empty body object that decodes that
 * message. Medusa.decode calls create for every incoming pack and then lets the body read the
 * bytes after the header. A command missing from the table gets no body: its pack still reaches
 * observers, but no request callback fires. A new object is made per pack, so decoded fields never
 * carry over from one pack to the next.
 */
package cn.galsalor.medusa

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolKeys
import cn.galsalor.protocol.auth.LoginReceivedBody
import cn.galsalor.protocol.auth.OfflineNotify
import cn.galsalor.protocol.basic.AppUpgradeNotify
import cn.galsalor.protocol.basic.AppUpgradeReceived
import cn.galsalor.protocol.basic.CDNReceivedBody
import cn.galsalor.protocol.basic.CheckInReceivedBody
import cn.galsalor.protocol.basic.NewLoadBalanceReceivedBody
import cn.galsalor.protocol.basic.ServiceNameReceivedBody
import cn.galsalor.protocol.basic.ServiceTimeReceived
import cn.galsalor.protocol.basic.SwitchAccessServerNotify
import cn.galsalor.protocol.basic.SystemCustomMessageNotify
import cn.galsalor.protocol.liveroom.EnterRoomReceived
import cn.galsalor.protocol.liveroom.ExitRoomNotify
import cn.galsalor.protocol.liveroom.GlobalMolePaletteReceived
import cn.galsalor.protocol.liveroom.LaserPenReceived
import cn.galsalor.protocol.liveroom.MolePaletteReceived
import cn.galsalor.protocol.liveroom.MoleFootPathReceived
import cn.galsalor.protocol.liveroom.MultiScreenDataTransReceived
import cn.galsalor.protocol.liveroom.MultiScreenDescNotify
import cn.galsalor.protocol.cluster.AddClusterMemberReceived
import cn.galsalor.protocol.cluster.AddContactRequestNotify
import cn.galsalor.protocol.cluster.AddContactRespondNotify
import cn.galsalor.protocol.cluster.AddContactRespondReceivedBody
import cn.galsalor.protocol.cluster.ClusterAdminChangedNotify
import cn.galsalor.protocol.cluster.ClusterAdminReceivedBody
import cn.galsalor.protocol.cluster.ClusterConfigChangeNotify
import cn.galsalor.protocol.cluster.ClusterDelMemberNotify
import cn.galsalor.protocol.cluster.ClusterInfoChangedNotify
import cn.galsalor.protocol.cluster.ClusterInfoReceivedBody
import cn.galsalor.protocol.cluster.ClusterInviteNotify
import cn.galsalor.protocol.cluster.ClusterJoinRequestReceivedBody
import cn.galsalor.protocol.cluster.ClusterJoinRespondReceivedBody
import cn.galsalor.protocol.cluster.ClusterMemberDelNotify
import cn.galsalor.protocol.cluster.ClusterMemberInfoChangedNotify
import cn.galsalor.protocol.cluster.ClusterMembersReceived
import cn.galsalor.protocol.cluster.ClusterMultiMemberInfoReceived
import cn.galsalor.protocol.cluster.ClusterNewMemberNotify
import cn.galsalor.protocol.cluster.ClusterStatusChangedNotify
import cn.galsalor.protocol.cluster.ClusterTransferNotify
import cn.galsalor.protocol.cluster.ClusterTransferReceived
import cn.galsalor.protocol.cluster.CreateClusterReceived
import cn.galsalor.protocol.cluster.CreateSingleChatReceived
import cn.galsalor.protocol.cluster.DelClusterMemberReceived
import cn.galsalor.protocol.cluster.EnrollmentApplyListReceived
import cn.galsalor.protocol.cluster.FriendRequestListReceived
import cn.galsalor.protocol.cluster.FriendRequestRecordChangeReceived
import cn.galsalor.protocol.cluster.GroupMemberBannedReceivedBody
import cn.galsalor.protocol.cluster.MultiClusterAndConfigInfoReceived
import cn.galsalor.protocol.cluster.MultiClusterConfigReceived
import cn.galsalor.protocol.cluster.MultiClusterInfoReceived
import cn.galsalor.protocol.cluster.MultiClusterMembersReceived
import cn.galsalor.protocol.cluster.MultiClusterNameReceived
import cn.galsalor.protocol.cluster.QuitClusterReceived
import cn.galsalor.protocol.cluster.RequestCancelBannedReceivedBody
import cn.galsalor.protocol.cluster.SetMemberIdentityReceived
import cn.galsalor.protocol.cluster.UpdateAliasReceived
import cn.galsalor.protocol.cluster.UpdateCardPermissionReceived
import cn.galsalor.protocol.cluster.UpdateClusterAuthTypeReceived
import cn.galsalor.protocol.cluster.UpdateClusterAvatarReceived
import cn.galsalor.protocol.cluster.UpdateClusterBriefReceived
import cn.galsalor.protocol.cluster.UpdateClusterConfigExtendReceived
import cn.galsalor.protocol.cluster.UpdateClusterMemberCardReceivedBody
import cn.galsalor.protocol.cluster.UpdateClusterNameReceived
import cn.galsalor.protocol.cluster.UpdateClusterNoticeReceived
import cn.galsalor.protocol.cluster.UpdateClusterStateReceived
import cn.galsalor.protocol.cluster.UpdateGlobalMemberSettingsReceived
import cn.galsalor.protocol.cluster.UpdateMsgFlagsReceived
import cn.galsalor.protocol.cluster.UpdateMsgSettingReceived
import cn.galsalor.protocol.liveroom.RoomTeachTimeStatisticsInfoReceived
import cn.galsalor.protocol.liveroom.RoomVerifyReceived
import cn.galsalor.protocol.liveroom.RoomMessageReceiveAckNotify
import cn.galsalor.protocol.liveroom.RoomTextMessageReceived
import cn.galsalor.protocol.liveroom.UpdateMemberSettingsReceived
import cn.galsalor.protocol.school.ClassInfoReceivedBody
import cn.galsalor.protocol.snapshot.ClusterSnapV2ReceivedBody
import cn.galsalor.protocol.snapshot.SchoolSnapV2ReceivedBody
import cn.galsalor.protocol.user.MultiUserGeneralReceived
import cn.galsalor.protocol.user.PersonalAvatarSyncNotify
import cn.galsalor.protocol.user.PersonalGeneralSyncNotify
import cn.galsalor.protocol.user.SearchUserReceivedBody
import cn.galsalor.protocol.user.UserGeneralInfoReceivedBody

/**
 * 按命令取得收到的包体的解码类
 */
internal object ReceivedBodies {
    /**
     * Each value is a reference to a no-argument constructor, and the map's type requires that
     * constructor to return a ReceivedBody. Keys from every ProtocolKeys group share one number
     * space, since lookup is by the Int alone, and mapOf keeps the later entry when two keys are
     * equal. NEW_GET_FRIEND_ASK_LIST and NEW_GET_ASK_FRIEND_LIST both decode with
     * FriendRequestListReceived. Built once, when the object is first used.
     */
    private val factories: Map<Int, () -> ReceivedBody> = mapOf(
        ProtocolKeys.Basic.CHECK_IN to ::CheckInReceivedBody,
        ProtocolKeys.Basic.ACCESS_SERVICE_TIME to ::ServiceTimeReceived,
        ProtocolKeys.Basic.ACCESS_SERVICE_NAME to ::ServiceNameReceivedBody,
        ProtocolKeys.Basic.APP_UPGRADE to ::AppUpgradeReceived,
        ProtocolKeys.Basic.APP_UPGRADE_NOTIFY to ::AppUpgradeNotify,
        ProtocolKeys.Basic.SWITCH_ACCESS_SERVER_NOTIFY to ::SwitchAccessServerNotify,
        ProtocolKeys.Basic.SYSTEM_CUSTOM_MESSAGE_NOTIFY to ::SystemCustomMessageNotify,
        ProtocolKeys.Auth.LOGIN to ::LoginReceivedBody,
        ProtocolKeys.Auth.OFFLINE_NOTIFY to ::OfflineNotify,
        ProtocolKeys.Basic.NEW_ACCESS_SERVICE_INFO to ::NewLoadBalanceReceivedBody,
        ProtocolKeys.Basic.CDN to ::CDNReceivedBody,
        ProtocolKeys.School.GET_LESSON_INFO to ::ClassInfoReceivedBody,
        ProtocolKeys.LiveRoom.VERIFY_CLASSROOM to ::RoomVerifyReceived,
        ProtocolKeys.LiveRoom.ENTER_CLASSROOM to ::EnterRoomReceived,
        ProtocolKeys.LiveRoom.EXIT_CLASSROOM_NOTIFY to ::ExitRoomNotify,
        ProtocolKeys.LiveRoom.MOLE_PALETTE to ::MolePaletteReceived,
        ProtocolKeys.LiveRoom.MOLE_FOOTPATH to ::MoleFootPathReceived,
        ProtocolKeys.LiveRoom.GLOBAL_MOLE_PALLETTE to ::GlobalMolePaletteReceived,
        ProtocolKeys.LiveMedia.LASER_PEN to ::LaserPenReceived,
        ProtocolKeys.User.USER_GENERAL_INFO to ::UserGeneralInfoReceivedBody,
        // the SDK's data: clusters and contacts, snapshots, users, teach time
        ProtocolKeys.User.PERSONAL_GENERAL_SYNC_NOTIFY to ::PersonalGeneralSyncNotify,
        ProtocolKeys.User.PERSONAL_AVATAR_SYNC_NOTIFY to ::PersonalAvatarSyncNotify,
        ProtocolKeys.User.MULTI_USER_GENERAL_INFO to ::MultiUserGeneralReceived,
        ProtocolKeys.User.SEARCH_USER_INFO to ::SearchUserReceivedBody,
        ProtocolKeys.IM.JOIN_GROUP_REQUEST to ::ClusterJoinRequestReceivedBody,
        ProtocolKeys.IM.JOIN_GROUP_ACK to ::ClusterJoinRespondReceivedBody,
        ProtocolKeys.IM.CREATE_SINGLE_CHAT to ::CreateSingleChatReceived,
        ProtocolKeys.Contact.FRIEND_REQUEST_CHANGE_NOTIFY to ::FriendRequestRecordChangeReceived,
        ProtocolKeys.Contact.ADD_CONTACT_REQUEST to ::AddContactRequestNotify,
        ProtocolKeys.Contact.ADD_CONTACT_ACK to ::AddContactRespondNotify,
        ProtocolKeys.Contact.ADD_CONTACT_ACK_NOTIFY to ::AddContactRespondReceivedBody,
        ProtocolKeys.Contact.NEW_GET_FRIEND_ASK_LIST to ::FriendRequestListReceived,
        ProtocolKeys.Contact.NEW_GET_ASK_FRIEND_LIST to ::FriendRequestListReceived,
        ProtocolKeys.IM.GROUP_INFO to ::ClusterInfoReceivedBody,
        ProtocolKeys.IM.ADMINISTRATOR_LIST to ::ClusterAdminReceivedBody,
        ProtocolKeys.IM.MULTI_MEMBER_INFO to ::ClusterMultiMemberInfoReceived,
        ProtocolKeys.IM.UPDATE_GROUP_STATE to ::UpdateClusterStateReceived,
        ProtocolKeys.IM.GROUP_STATE_CHANGED_NOTIFY to ::ClusterStatusChangedNotify,
        ProtocolKeys.IM.GROUP_INVITE_NOTIFY to ::ClusterInviteNotify,
        ProtocolKeys.IM.GROUP_TRANSFER to ::ClusterTransferReceived,
        ProtocolKeys.IM.GROUP_TRANSFER_NOTIFY to ::ClusterTransferNotify,
        ProtocolKeys.IM.GROUP_MEMBERS to ::ClusterMembersReceived,
        ProtocolKeys.IM.UPDATE_GROUP_NAME to ::UpdateClusterNameReceived,
        ProtocolKeys.IM.UPDATE_GROUP_AUTH_TYPE to ::UpdateClusterAuthTypeReceived,
        ProtocolKeys.IM.UPDATE_GROUP_NOTICE to ::UpdateClusterNoticeReceived,
        ProtocolKeys.IM.UPDATE_GROUP_BRIEF to ::UpdateClusterBriefReceived,
        ProtocolKeys.IM.SET_MEMBER_IDENTITY to ::SetMemberIdentityReceived,
        ProtocolKeys.IM.ADMINISTRATOR_CHANGED_NOTIFY to ::ClusterAdminChangedNotify,
        ProtocolKeys.IM.ADD_GROUP_MEMBER to ::AddClusterMemberReceived,
        ProtocolKeys.IM.GROUP_MEMBER_ADD_NOTIFY to ::ClusterNewMemberNotify,
        ProtocolKeys.IM.DEL_GROUP_MEMBER to ::DelClusterMemberReceived,
        ProtocolKeys.IM.REMOVED_BY_GROUP_NOTIFY to ::ClusterMemberDelNotify,
        ProtocolKeys.IM.GROUP_MEMBER_REMOVE_NOTIFY to ::ClusterDelMemberNotify,
        ProtocolKeys.IM.QUIT_GROUP to ::QuitClusterReceived,
        ProtocolKeys.IM.UPDATE_ALIAS to ::UpdateAliasReceived,
        ProtocolKeys.IM.UPDATE_CARD_PERMISSION to ::UpdateCardPermissionReceived,
        ProtocolKeys.IM.UPDATE_MEMBER_GROUP_CARD to ::UpdateClusterMemberCardReceivedBody,
        ProtocolKeys.IM.MEMBER_INFO_CHANGED_NOTIFY to ::ClusterMemberInfoChangedNotify,
        ProtocolKeys.IM.UPDATE_MSG_SETTING to ::UpdateMsgSettingReceived,
        ProtocolKeys.IM.UPDATE_GROUP_AVATAR to ::UpdateClusterAvatarReceived,
        ProtocolKeys.IM.GROUP_CONFIG_CHANGE_NOTIFY to ::ClusterConfigChangeNotify,
        ProtocolKeys.IM.UPDATE_MSG_FLAG to ::UpdateMsgFlagsReceived,
        ProtocolKeys.IM.CLUSTER_INFO_CHANGED_NOTIFY to ::ClusterInfoChangedNotify,
        ProtocolKeys.IM.UPDATE_CLUSTER_CONFIG_EXTEND to ::UpdateClusterConfigExtendReceived,
        ProtocolKeys.IM.UPDATE_GLOBAL_MEMBER_SETTINGS to ::UpdateGlobalMemberSettingsReceived,
        ProtocolKeys.IM.GROUP_MEMBER_BANNED to ::GroupMemberBannedReceivedBody,
        ProtocolKeys.IM.REQUEST_CANCEL_BANNED to ::RequestCancelBannedReceivedBody,
        ProtocolKeys.IM.ENROLLMENT_APPLY_LIST to ::EnrollmentApplyListReceived,
        ProtocolKeys.IM.CREATE_GROUP to ::CreateClusterReceived,
        ProtocolKeys.IM.MULTI_GROUP_AND_CONFIG_INFO to ::MultiClusterAndConfigInfoReceived,
        ProtocolKeys.IM.MULTI_GROUP_NAME to ::MultiClusterNameReceived,
        ProtocolKeys.IM.MULTI_GROUP_INFO to ::MultiClusterInfoReceived,
        ProtocolKeys.IM.MULTI_GROUP_CONFIG_INFO to ::MultiClusterConfigReceived,
        ProtocolKeys.IM.MULTI_GROUP_MEMBERS to ::MultiClusterMembersReceived,
        ProtocolKeys.SnapShot.CLUSTER_SNAPSHOT_V2 to ::ClusterSnapV2ReceivedBody,
        ProtocolKeys.SnapShot.SCHOOL_SNAPSHOT_V2 to ::SchoolSnapV2ReceivedBody,
        ProtocolKeys.LiveRoom.ROOM_TEACH_TIME_STATISTICS to ::RoomTeachTimeStatisticsInfoReceived,
        // the room's chat and member settings
        ProtocolKeys.LiveRoom.IM_MESSAGE_TEXT to ::RoomTextMessageReceived,
        ProtocolKeys.LiveRoom.MESSAGE_RECEIVE_ACK to ::RoomMessageReceiveAckNotify,
        ProtocolKeys.LiveRoom.UPDATE_USER_SETTINGS to ::UpdateMemberSettingsReceived,
        // a member's shared screen: its description, and its blocks' packets
        ProtocolKeys.LiveMedia.MULTI_SCREEN_DESC_TRANS to ::MultiScreenDescNotify,
        ProtocolKeys.LiveMedia.MULTI_SCREEN_DATA_TRANS to ::MultiScreenDataTransReceived,
    )

    /**
     * For example, ProtocolKeys.Auth.LOGIN gives a fresh LoginReceivedBody on each call, and a
     * number not in the table gives null.
     */
    fun create(command: Int): ReceivedBody? = factories[command]?.invoke()
}
