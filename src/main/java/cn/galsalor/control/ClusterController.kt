/*
 * Keeps the local database of clusters, their members and contact requests in step with the
 * server. onChannelRead picks a handler by command, and most handlers merge the body into a stored
 * or newly built entity through applyClusterInfo, applyClusterUserConfig or
 * convertToClusterMember, write it through clusterDao, then pass the result to the chat, user or
 * school controllers. Outgoing requests are sent only while logged in, and their replies come back
 * through the same dispatcher rather than to the caller. Handlers for bulk and notify commands,
 * startSyncSnapshot and updateClusterConfig go through the shared executor, while the rest run
 * directly inside onChannelRead. currentUid decides which member rows count as the user's own, and
 * friend request lists load on login with a timeout fallback to stored rows.
 */
package cn.galsalor.control

import android.text.TextUtils
import android.util.ArraySet
import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.ClusterMemberLiteInfo
import cn.galsalor.entity.ClusterMemberNickName
import cn.galsalor.entity.SnapshotMessage
import cn.galsalor.entity.UpdateClusterNickNameResult
import cn.galsalor.entity.UserAvatar
import cn.galsalor.event.FriendRequestEvent
import cn.galsalor.event.FriendRequestLoadSucceedEvent
import cn.galsalor.http.RemoteRepositoryManager
import cn.galsalor.medusa.Medusa
import cn.galsalor.medusa.ReceivedObserver
import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.medusa.protocol.ReceivedPack
import cn.galsalor.protocol.ProtocolKeys
import cn.galsalor.protocol.basic.OfflineAck
import cn.galsalor.protocol.basic.OfflineAckSend
import cn.galsalor.protocol.cluster.AddClusterMemberReceived
import cn.galsalor.protocol.cluster.AddContactRequestNotify
import cn.galsalor.protocol.cluster.AddContactRespondNotify
import cn.galsalor.protocol.cluster.AddContactRespondReceivedBody
import cn.galsalor.protocol.cluster.ClusterAdminChangedNotify
import cn.galsalor.protocol.cluster.ClusterAdminReceivedBody
import cn.galsalor.protocol.cluster.ClusterConfigChangeNotify
import cn.galsalor.protocol.cluster.ClusterDelMemberNotify
import cn.galsalor.protocol.cluster.ClusterInfo
import cn.galsalor.protocol.cluster.ClusterInfoChangedNotify
import cn.galsalor.protocol.cluster.ClusterInfoReceivedBody
import cn.galsalor.protocol.cluster.ClusterInviteNotify
import cn.galsalor.protocol.cluster.ClusterJoinRequestReceivedBody
import cn.galsalor.protocol.cluster.ClusterJoinRespondReceivedBody
import cn.galsalor.protocol.cluster.ClusterMemberDelNotify
import cn.galsalor.protocol.cluster.ClusterMemberInfo
import cn.galsalor.protocol.cluster.ClusterMemberInfoChangedNotify
import cn.galsalor.protocol.cluster.ClusterMembersReceived
import cn.galsalor.protocol.cluster.ClusterMembersSend
import cn.galsalor.protocol.cluster.ClusterMicroInfo
import cn.galsalor.protocol.cluster.ClusterMultiMemberInfoReceived
import cn.galsalor.protocol.cluster.ClusterMultiMemberInfoSend
import cn.galsalor.protocol.cluster.ClusterNewMemberNotify
import cn.galsalor.protocol.cluster.ClusterStatusChangedNotify
import cn.galsalor.protocol.cluster.ClusterTimeTagInfo
import cn.galsalor.protocol.cluster.ClusterTransferNotify
import cn.galsalor.protocol.cluster.ClusterTransferReceived
import cn.galsalor.protocol.cluster.ClusterUserConfig
import cn.galsalor.protocol.cluster.CreateClusterReceived
import cn.galsalor.protocol.cluster.CreateSingleChatReceived
import cn.galsalor.protocol.cluster.CreateSingleChatSend
import cn.galsalor.protocol.cluster.DelClusterMemberReceived
import cn.galsalor.protocol.cluster.EnrollmentApplyListReceived
import cn.galsalor.protocol.cluster.FriendRequestListReceived
import cn.galsalor.protocol.cluster.FriendRequestListSend
import cn.galsalor.protocol.cluster.FriendRequestRecordChange
import cn.galsalor.protocol.cluster.FriendRequestRecordChangeReceived
import cn.galsalor.protocol.cluster.GroupMemberBannedReceivedBody
import cn.galsalor.protocol.cluster.MultiClusterAndConfigInfoReceived
import cn.galsalor.protocol.cluster.MultiClusterAndConfigInfoSend
import cn.galsalor.protocol.cluster.MultiClusterConfigReceived
import cn.galsalor.protocol.cluster.MultiClusterInfoReceived
import cn.galsalor.protocol.cluster.MultiClusterMembersReceived
import cn.galsalor.protocol.cluster.MultiClusterMembersSend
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
import cn.galsalor.protocol.cluster.UpdateMsgFlagsSend
import cn.galsalor.protocol.cluster.UpdateMsgSettingReceived
import cn.galsalor.protocol.user.MultiUserGeneralReceived
import cn.galsalor.protocol.user.PersonalAvatarSyncNotify
import cn.galsalor.protocol.user.PersonalGeneralSyncNotify
import cn.galsalor.protocol.user.UserGeneralInfoReceivedBody
import cn.galsalor.storage.database.dao.ClusterDao
import cn.galsalor.storage.database.entity.cluster.ClusterEntity
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity
import cn.galsalor.storage.database.entity.cluster.ContactRequestEntity
import cn.galsalor.storage.database.entity.cluster.FriendRequestEntity
import cn.galsalor.storage.preference.TimeTagPreference
import cn.galsalor.utils.AccountUtils
import cn.galsalor.utils.AppUtils
import cn.galsalor.utils.PictureUtils
import cn.galsalor.utils.RequestRecordUtils
import cn.galsalor.utils.SequentialExecutor
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Registers itself as a ReceivedObserver when constructed and unregisters in onRelease, so every
 * incoming pack reaches onChannelRead between those two points. Handlers that receive a server
 * record but find no stored row usually build a new entity with id 0 and the record's cluster id
 * and type, so an update for an unknown cluster or member creates it rather than being dropped.
 */
class ClusterController : BaseController(), ReceivedObserver {

    /**
     * Read once at construction and again in onInit. Every comparison that separates the user's
     * own member rows from other people's uses this value, so it has to be current before packs
     * for a new account are handled.
     */
    private var currentUid = AccountUtils.getCurrentLoginId()

    /**
     * The DAO is given this controller's fire2 function, so database writes can raise events
     * through the same path the handlers use for FriendRequestEvent.
     */
    private val clusterDao = ClusterDao(::fire2)

    /**
     * A single executor shared by the bulk and notify handlers, updateClusterConfig and
     * startSyncSnapshot. Work that reads a row, changes it and writes it back should go through
     * here when it can overlap with those paths.
     */
    private val executor = SequentialExecutor.newInstance()

    /**
     * Registration happens in the constructor, so packs can arrive before onInit has refreshed
     * currentUid.
     */
    init {
        BaseController.addObserver(this)
    }

    //region Database Operation

    private fun ClusterEntity.applyClusterInfo(info: ClusterInfo): ClusterEntity {
        // Copies one server ClusterInfo onto this entity and returns the same instance, so callers
        // can chain it after a lookup-or-create. For single chats (clusterType 1) the name, pinyin
        // and avatar are left alone, because other handlers fill those fields from the other
        // member's profile. Ends by clearing sync, which marks the cluster info as current;
        // syncClusterSnapshotsToDatabase sets it again when a snapshot reports a change.
        timeTag = info.clusterInfoTimeTag
        sid = info.sid
        // The byte is masked to its unsigned value, so a status byte of -1 is stored as 255 and
        // not as -1. authType and memberCardPermission below use the same masking.
        status = info.clusterStatus.toInt() and 0xff
        ownerUid = info.ownerUid
        if (info.clusterType.toInt() != 1) {
            name = info.name
            // Pinyin is recomputed only for a non-empty name. An empty name is still stored, but
            // the old pinyin stays, so sorting by pinyin can then reflect the previous name.
            if (!TextUtils.isEmpty(info.name)) {
                pinyin = AppUtils.toPinyin(info.name)
            }
        }
        attribute = info.attribute
        authType = info.authType.toInt() and 0xff
        memberCardPermission = info.memberCardPermission.toInt() and 0xff
        globalMemberSettings = info.globalMemberSettings
        notice = info.notice
        brief = info.brief
        if (info.clusterType.toInt() != 1) {
            // The URL is parsed only when it is not blank after trimming, and the three sizes
            // change only when parserAvatar returns a result. A blank or unparsable URL therefore
            // keeps the previous avatar instead of clearing it.
            if (!TextUtils.isEmpty(info.avatarUrl.trim())) {
                PictureUtils.parserAvatar(info.avatarUrl)?.let {
                    large = it.lPicUri
                    middle = it.mPicUri
                    small = it.sPicUri
                }
            }
        }
        // Cleared on every apply. syncClusterSnapshotsToDatabase sets it to true when a snapshot
        // says the cluster changed, so this flag tells whether fresh info has been applied since
        // then.
        sync = false
        return this
    }

    /**
     * Copies the user's own per-cluster settings (alias, message settings and flags, extra info
     * and read cursor) and returns the same entity. The read cursor is taken as sent, even if it
     * is lower than the stored one; only the snapshot path keeps the cursor from moving back.
     * msgSettings is masked to an unsigned byte in the same way as the cluster status.
     */
    private fun ClusterEntity.applyClusterUserConfig(config: ClusterUserConfig): ClusterEntity {
        configTimeTag = config.timeTag
        alias = config.alias
        msgSetting = config.msgSettings.toInt() and 0xff
        msgFlags = config.msgFlags
        extInfo = config.externInfo
        readCursorMsgID = config.readCursorMsgId
        // Marks the per-user config as current, the counterpart of syncConfig = true set in
        // syncClusterSnapshotsToDatabase for config or hide changes.
        syncConfig = false
        return this
    }

    /**
     * Merges one server member record into this row and returns it. Cluster-side fields come
     * straight from the record, and the server nickname goes into remark. The display nickName and
     * avatar are looked up from the user controller's general info for memberUid, so they depend
     * on what that controller has stored. When no user record comes back, nickName, pinyin and the
     * avatar keep their old values.
     */
    private fun ClusterMemberEntity.convertToClusterMember(info: ClusterMemberInfo): ClusterMemberEntity {
        timeTag = info.memberInfoTimeTag
        status = info.memberStatus.toInt() and 0xff
        // The member's in-cluster nickname is kept in remark. nickName, set below, is the user's
        // general profile name, which is a different value.
        remark = info.nickname
        identity = info.identity
        classIdentity = info.classIdentity
        settings = info.memberSettings
        gender = info.gender
        tel = info.tel
        email = info.email
        comment = info.comment
        allowSpeakTime = info.allowSpeakTime
        // 获取成员昵称
        userController { it.getUserGeneral(info.memberUid) }?.let { user ->
            nickName = if (user.nickName.length > 0) user.nickName else user.secrecyMobile
            // nickName falls back to the masked mobile when the profile name is empty, so pinyin
            // is built from whichever of the two was chosen.
            pinyin = AppUtils.toPinyin(nickName)
            // The four avatar fields change only when the profile has a small avatar. Avatar and
            // small both take the small URL.
            if (!TextUtils.isEmpty(user.small)) {
                avatar = user.small
                large = user.large
                middle = user.middle
                small = user.small
            }
        }
        return this
    }

    //endregion

    //region Protocol Listener

    override fun onChannelRead(tag: Medusa.ChannelTag, pack: ReceivedPack) {
        // Routes each pack by header command and casts the body to the matching type. The cast
        // assumes the sender and the protocol layer agree on the body type for each command; a
        // mismatch throws here. Commands not listed are ignored.
        when (pack.header.command) {
            // Branches written as executor.execute { } run their handler through the shared
            // executor. The branches with a plain block run at once on whatever thread delivers
            // the pack.
            ProtocolKeys.User.PERSONAL_GENERAL_SYNC_NOTIFY -> executor.execute {
                onPersonalGeneralSync(pack.body as PersonalGeneralSyncNotify)
            }
            ProtocolKeys.User.PERSONAL_AVATAR_SYNC_NOTIFY -> executor.execute {
                onPersonalAvatarSync(pack.body as PersonalAvatarSyncNotify)
            }
            // Join requests and join replies are routed here, but their handlers currently have
            // empty bodies, so these packs have no effect.
            ProtocolKeys.IM.JOIN_GROUP_REQUEST -> {
                onClusterJoinRequestReceived(pack.body as ClusterJoinRequestReceivedBody)
            }
            ProtocolKeys.IM.JOIN_GROUP_ACK -> {
                onClusterJoinRespondReceived(pack.body as ClusterJoinRespondReceivedBody)
            }
            ProtocolKeys.User.USER_GENERAL_INFO -> executor.execute {
                onUserGeneralInfoReceived(pack.body as UserGeneralInfoReceivedBody)
            }
            ProtocolKeys.User.MULTI_USER_GENERAL_INFO -> executor.execute {
                onMultiUserGeneralReceived(pack.body as MultiUserGeneralReceived)
            }
            ProtocolKeys.IM.CREATE_SINGLE_CHAT -> {
                onCreateSingleChatReceived(pack.body as CreateSingleChatReceived)
            }
            ProtocolKeys.Contact.FRIEND_REQUEST_CHANGE_NOTIFY -> {
                onFriendRequestRecordChangeReceived(pack.body as FriendRequestRecordChangeReceived)
            }
            ProtocolKeys.IM.UPDATE_GROUP_NAME -> {
                onUpdateGroupNameReceived(pack.body as UpdateClusterNameReceived)
            }
            ProtocolKeys.IM.UPDATE_GROUP_AUTH_TYPE -> {
                onUpdateGroupAuthTypeReceived(pack.body as UpdateClusterAuthTypeReceived)
            }
            ProtocolKeys.IM.UPDATE_GROUP_NOTICE -> {
                onUpdateGroupNoticeReceived(pack.body as UpdateClusterNoticeReceived)
            }
            ProtocolKeys.IM.UPDATE_GROUP_BRIEF -> {
                onUpdateBriefReceived(pack.body as UpdateClusterBriefReceived)
            }
            ProtocolKeys.IM.UPDATE_MSG_SETTING -> {
                onUpdateMsgSettingReceived(pack.body as UpdateMsgSettingReceived)
            }
            ProtocolKeys.IM.UPDATE_GROUP_AVATAR -> {
                onUpdateGroupAvatarReceived(pack.body as UpdateClusterAvatarReceived)
            }
            ProtocolKeys.IM.GROUP_CONFIG_CHANGE_NOTIFY -> executor.execute {
                onClusterConfigChangedNotify(pack.body as ClusterConfigChangeNotify)
            }
            ProtocolKeys.IM.UPDATE_MSG_FLAG -> {
                onUpdateMsgFlagsReceived(pack.body as UpdateMsgFlagsReceived)
            }
            ProtocolKeys.IM.CLUSTER_INFO_CHANGED_NOTIFY -> executor.execute {
                onClusterInfoChangedNotify(pack.body as ClusterInfoChangedNotify)
            }
            ProtocolKeys.IM.UPDATE_CLUSTER_CONFIG_EXTEND -> {
                onUpdateClusterConfigExtendReceived(pack.body as UpdateClusterConfigExtendReceived)
            }
            ProtocolKeys.IM.UPDATE_GLOBAL_MEMBER_SETTINGS -> {
                onUpdateGlobalMemberSettingsReceived(pack.body as UpdateGlobalMemberSettingsReceived)
            }
            ProtocolKeys.IM.CREATE_GROUP -> {
                onCreateNormalGroupReceived(pack.body as CreateClusterReceived)
            }
            ProtocolKeys.IM.MULTI_GROUP_MEMBERS -> executor.execute {
                onMultiClusterMembersReceived(pack.body as MultiClusterMembersReceived)
            }
            ProtocolKeys.Contact.ADD_CONTACT_REQUEST -> {
                // 好友申请通知
                if (pack.header.offlineAct == 1.toByte()) {
                    // When the header's offlineAct is 1, an OfflineAck echoing the header's
                    // source, command, sequence and body length is sent before the body is
                    // handled. The same ack is built for the other two contact commands below.
                    sendOfflineAck(OfflineAck(pack.header.source, pack.header.command, pack.header.sequence, pack.header.bodyLength))
                }
                onAddContactRequestNotify(pack.body as AddContactRequestNotify)
            }
            ProtocolKeys.Contact.ADD_CONTACT_ACK -> {
                // 好友请求回应通知
                if (pack.header.offlineAct == 1.toByte()) {
                    sendOfflineAck(OfflineAck(pack.header.source, pack.header.command, pack.header.sequence, pack.header.bodyLength))
                }
                onAddContactRespondNotify(pack.body as AddContactRespondNotify)
            }
            // This branch has no comment of its own but acks offline delivery in the same way,
            // then goes to onAddContactRespondReceived, which also forwards the body to
            // ContactRespondDispatcher.
            ProtocolKeys.Contact.ADD_CONTACT_ACK_NOTIFY -> {
                if (pack.header.offlineAct == 1.toByte()) {
                    sendOfflineAck(OfflineAck(pack.header.source, pack.header.command, pack.header.sequence, pack.header.bodyLength))
                }
                onAddContactRespondReceived(pack.body as AddContactRespondReceivedBody)
            }
            ProtocolKeys.IM.GROUP_INFO -> {
                onClusterInfoReceived(pack.body as ClusterInfoReceivedBody)
            }
            ProtocolKeys.IM.ADMINISTRATOR_LIST -> executor.execute {
                onClusterAdminInfoReceived(pack.body as ClusterAdminReceivedBody)
            }
            ProtocolKeys.IM.MULTI_MEMBER_INFO -> executor.execute {
                onMultiMemberInfoReceived(pack.body as ClusterMultiMemberInfoReceived)
            }
            ProtocolKeys.IM.UPDATE_GROUP_STATE -> {
                onUpdateGroupStateReceived(pack.body as UpdateClusterStateReceived)
            }
            ProtocolKeys.IM.GROUP_STATE_CHANGED_NOTIFY -> executor.execute {
                onClusterStateChangedNotify(pack.body as ClusterStatusChangedNotify)
            }
            ProtocolKeys.IM.GROUP_INVITE_NOTIFY -> executor.execute {
                onClusterInviteNotify(pack.body as ClusterInviteNotify)
            }
            ProtocolKeys.IM.GROUP_TRANSFER -> {
                onGroupTransferReceived(pack.body as ClusterTransferReceived)
            }
            ProtocolKeys.IM.GROUP_TRANSFER_NOTIFY -> executor.execute {
                onClusterTransferNotify(pack.body as ClusterTransferNotify)
            }
            ProtocolKeys.IM.GROUP_MEMBERS -> executor.execute {
                onClusterMembersReceived(pack.body as ClusterMembersReceived)
            }
            ProtocolKeys.IM.SET_MEMBER_IDENTITY -> {
                onSetMemberIdentityReceived(pack.body as SetMemberIdentityReceived)
            }
            ProtocolKeys.IM.ADMINISTRATOR_CHANGED_NOTIFY -> executor.execute {
                onAdminChangedNotify(pack.body as ClusterAdminChangedNotify)
            }
            ProtocolKeys.IM.ADD_GROUP_MEMBER -> {
                onAddGroupMemberReceived(pack.body as AddClusterMemberReceived)
            }
            ProtocolKeys.IM.GROUP_MEMBER_ADD_NOTIFY -> executor.execute {
                onClusterNewlyMemberNotify(pack.body as ClusterNewMemberNotify)
            }
            ProtocolKeys.IM.DEL_GROUP_MEMBER -> {
                onDelClusterMemberReceived(pack.body as DelClusterMemberReceived)
            }
            ProtocolKeys.IM.REMOVED_BY_GROUP_NOTIFY -> executor.execute {
                onRemovedByClusterNotify(pack.body as ClusterMemberDelNotify)
            }
            ProtocolKeys.IM.GROUP_MEMBER_REMOVE_NOTIFY -> executor.execute {
                onClusterMemberRemoveNotify(pack.body as ClusterDelMemberNotify)
            }
            ProtocolKeys.IM.QUIT_GROUP -> {
                onQuitGroupReceived(pack.body as QuitClusterReceived)
            }
            ProtocolKeys.IM.UPDATE_ALIAS -> {
                onUpdateAliasReceived(pack.body as UpdateAliasReceived)
            }
            ProtocolKeys.IM.UPDATE_CARD_PERMISSION -> {
                onUpdateCardPermissionReceived(pack.body as UpdateCardPermissionReceived)
            }
            ProtocolKeys.IM.UPDATE_MEMBER_GROUP_CARD -> {
                onUpdateMemberCardReceived(pack.body as UpdateClusterMemberCardReceivedBody)
            }
            ProtocolKeys.IM.MEMBER_INFO_CHANGED_NOTIFY -> executor.execute {
                onMemberInfoChangedNotify(pack.body as ClusterMemberInfoChangedNotify)
            }
            ProtocolKeys.IM.GROUP_MEMBER_BANNED -> {
                onGroupMemberBannedReceived(pack.body as GroupMemberBannedReceivedBody)
            }
            ProtocolKeys.IM.REQUEST_CANCEL_BANNED -> {
                onRequestCancelBannedReceived(pack.body as RequestCancelBannedReceivedBody)
            }
            ProtocolKeys.IM.ENROLLMENT_APPLY_LIST -> {
                onEnrollmentApplyListReceived(pack.body as EnrollmentApplyListReceived)
            }
            ProtocolKeys.IM.MULTI_GROUP_AND_CONFIG_INFO -> executor.execute {
                onMultiClusterAndConfigReceived(pack.body as MultiClusterAndConfigInfoReceived)
            }
            ProtocolKeys.IM.MULTI_GROUP_NAME -> executor.execute {
                onMultiClusterNameReceived(pack.body as MultiClusterNameReceived)
            }
            ProtocolKeys.IM.MULTI_GROUP_INFO -> executor.execute {
                onMultiClusterInfoReceived(pack.body as MultiClusterInfoReceived)
            }
            ProtocolKeys.IM.MULTI_GROUP_CONFIG_INFO -> executor.execute {
                onMultiClusterConfigReceived(pack.body as MultiClusterConfigReceived)
            }
        }
    }

    // General

    private fun onPersonalGeneralSync(pack: PersonalGeneralSyncNotify) {
        // Applies the user's own new profile to every member row stored for currentUid across all
        // clusters, so the user's name and avatar stay the same in every group.
        info("<== 个人综合资料同步同步通知 with Cluster")
        // 保存自己的新的综合资料
        val members = clusterDao.getMembers(currentUid)
        for (member in members) {
            // An empty nickname falls back to the masked login mobile. The avatar fields change
            // only when the avatar URL parses.
            member.nickName = if (!TextUtils.isEmpty(pack.generalInfo.nickName)) pack.generalInfo.nickName
            else AppUtils.getSecrecyMobile(pack.generalInfo.loginMobile)
            member.pinyin = AppUtils.toPinyin(member.nickName)
            PictureUtils.parserAvatar(pack.generalInfo.avatarUrl)?.let {
                member.avatar = it.sPicUri
                member.large = it.lPicUri
                member.middle = it.mPicUri
                member.small = it.sPicUri
            }
        }
        // The rows are written back in one batch, and only when the user has at least one member
        // row.
        if (members.isNotEmpty()) {
            clusterDao.insertMembers(members, false)
        }
    }

    private fun onPersonalAvatarSync(pack: PersonalAvatarSyncNotify) {
        // Unlike onPersonalGeneralSync, nothing is read or written unless the avatar parses; a
        // null parse leaves every stored row unchanged.
        info("<== 个人头像同步通知 with Cluster")
        PictureUtils.parserAvatar(pack.avatar)?.also {
            // 保存自己的新的头像数据
            val members = clusterDao.getMembers(currentUid)
            for (member in members) {
                member.avatar = it.sPicUri
                member.large = it.lPicUri
                member.middle = it.mPicUri
                member.small = it.sPicUri
            }
            if (members.isNotEmpty()) {
                clusterDao.insertMembers(members, false)
            }
        }
    }

    private fun onUserGeneralInfoReceived(pack: UserGeneralInfoReceivedBody) {
        // Applies one user's general profile to every member row of targetUid. When the body
        // carries no generalInfo, for example on a failed lookup, nothing is changed; resultCode
        // is only logged.
        info("<== 查看用户综合资料 with Cluster | uid: ${pack.targetUid}  code: ${pack.resultCode}")
        pack.generalInfo?.also { data ->
            val members = clusterDao.getMembers(pack.targetUid)
            for (m in members) {
                // 更新cluster member表保存的个人资料
                m.nickName = if (!TextUtils.isEmpty(data.nickName)) data.nickName else AppUtils.getSecrecyMobile(data.loginMobile)
                m.pinyin = AppUtils.toPinyin(m.nickName)
                PictureUtils.parserAvatar(data.avatarUrl)?.let {
                    m.avatar = it.sPicUri
                    m.large = it.lPicUri
                    m.middle = it.mPicUri
                    m.small = it.sPicUri
                }
            }
            if (members.isNotEmpty()) {
                // Member rows are saved before the single-chat clusters are derived from them, so
                // the cluster name and avatar copied below match what was just stored.
                clusterDao.insertMembers(members, false)
                // 如果是单聊，则更新群表保存的头像、名称
                val cluster = members
                        .filter { entity -> entity.clusterType.toInt() == 1 && entity.memberUid != currentUid }
                        .mapNotNull { member ->
                            clusterDao.getCluster(member.clusterId, member.clusterType)?.apply {
                                // Only single chats where this member is the other party are
                                // touched. A single chat whose stored cluster row is missing is
                                // skipped by mapNotNull and is not created.
                                name = member.nickName
                                pinyin = member.pinyin
                                small = member.small
                                middle = member.middle
                                large = member.large
                            }
                        }
                if (cluster.isNotEmpty()) {
                    clusterDao.insertClusters(cluster, false)
                    chatController { it.insertChats(cluster) }
                }
                // Rows for the current user go to the chat controller separately through
                // updateSelfUserGeneral.
                val selfCluster = members.filter { it.memberUid == currentUid }
                if (selfCluster.isNotEmpty()) {
                    chatController { it.updateSelfUserGeneral(selfCluster) }
                }
            }
        }
    }

    private fun onMultiUserGeneralReceived(pack: MultiUserGeneralReceived) {
        // Batch form of onUserGeneralInfoReceived. Each listed user's rows are updated in place,
        // and all changed members and single-chat clusters are collected so that each table gets
        // one insert at the end instead of one per user.
        info("<== 批量查看用户综合资料 with Cluster")
        val cluster = arrayListOf<ClusterEntity>()
        val members = arrayListOf<ClusterMemberEntity>()
        for (item in pack.userList) {
            val data = clusterDao.getMembers(item.uid)
            for (m in data) {
                m.nickName = if (!TextUtils.isEmpty(item.generalInfo.nickName)) item.generalInfo.nickName
                else AppUtils.getSecrecyMobile(item.generalInfo.loginMobile)
                m.pinyin = AppUtils.toPinyin(m.nickName)
                PictureUtils.parserAvatar(item.generalInfo.avatarUrl)?.let {
                    m.avatar = it.sPicUri
                    m.large = it.lPicUri
                    m.middle = it.mPicUri
                    m.small = it.sPicUri
                }
            }
            if (data.isNotEmpty()) {
                members.addAll(data)
                // 添加单聊
                val privates = data.filter { it.clusterType.toInt() == 1 && it.memberUid != currentUid }
                        .mapNotNull { member ->
                            clusterDao.getCluster(member.clusterId, member.clusterType)?.apply {
                                name = member.nickName
                                pinyin = member.pinyin
                                small = member.small
                                middle = member.middle
                                large = member.large
                            }
                        }
                if (privates.isNotEmpty()) {
                    cluster.addAll(privates)
                }
            }
        }
        // 更新到现有群成员
        if (members.isNotEmpty()) {
            // The self rows are picked from the combined list, so a batch that includes currentUid
            // reaches updateSelfUserGeneral once with all of that user's rows.
            clusterDao.insertMembers(members, false)
            val selfCluster = members.filter { it.memberUid == currentUid }
            if (selfCluster.isNotEmpty()) {
                chatController { it.updateSelfUserGeneral(selfCluster) }
            }
        }
        if (cluster.isNotEmpty()) {
            clusterDao.insertClusters(cluster, false)
            chatController { it.insertChats(cluster) }
        }
    }

    private fun onFriendRequestRecordChangeReceived(pack: FriendRequestRecordChangeReceived) {
        // Updates the stored type-1 contact request for one uid, if such a row exists, and fires a
        // FriendRequestEvent for it. A uid with no stored row is skipped without creating one.
        fun handle(friendUid: Long, change: FriendRequestRecordChange) {
            val entity = clusterDao.getContactRequest(friendUid, 1)
            if (entity != null) {
                entity.status = change.info.status.toInt()
                entity.reqCount = change.info.reqCount
                entity.reqMsg = change.info.reqMsg
                entity.reqTimestamp = change.info.reqTimestamp
                entity.rspMsg = change.info.rspMsg
                entity.rspTimestamp = change.info.rspTimestamp
                entity.timeTag = change.info.timeTag
                clusterDao.insertContactRequest(entity)
                fire2(FriendRequestEvent(entity))
            }
        }
        info("好友请求记录变更通知")
        for (change in pack.list) {
            // Each change is tried under both its source and its target uid, because the stored
            // type-1 row is keyed by whichever uid the DAO looks it up by. Any uid that has a row
            // is updated, so both can match.
            handle(change.sourceUid, change)
            handle(change.targetUid, change)
        }
    }

    private fun onAddContactRequestNotify(pack: AddContactRequestNotify) {
        // A new incoming friend request either reopens the stored type-1 row for the sender or
        // creates one. Reopening sets status to 0 and read to 0 and replaces the message and
        // timestamp; reqCount is left unchanged.
        info("notify -> 添加联系人请求 sourceUid:${pack.sourceUid}")
        val entity = clusterDao.getContactRequest(pack.sourceUid, 1)?.apply {
            status = 0
            reqTimestamp = pack.timestamp
            reqMsg = pack.requestMsg
            read = 0
        } ?: ContactRequestEntity(0L, pack.sourceUid, 0L, 1, 0, pack.requestMsg, pack.timestamp, 1, "", 0)
        // A new row is built with id 0, timeTag 0, type 1, status 0, reqCount 1, an empty reply
        // message and reply timestamp 0, matching the argument order used when rows are built from
        // the friend request list.
        clusterDao.insertContactRequests(listOf(entity))
        fire2(FriendRequestEvent(entity))
    }

    private fun onAddContactRespondNotify(pack: AddContactRespondNotify) {
        // Applies the other side's answer to the user's own outgoing request, which is stored as
        // type 2 and keyed by targetUid. If no such row exists, the notify is logged and dropped.
        info("notify -> 添加联系人回应 targetUid:${pack.targetUid} result:0x${Integer.toHexString(pack.resultCode)}")
        clusterDao.getContactRequest(pack.targetUid, 2)?.let {
            // Success maps to status 1, each listed result code maps to its own status from 2 to
            // 9, and any other code becomes 400. For example a resultCode equal to successCode()
            // stores 1.
            it.status = when (pack.resultCode) {
                successCode() -> 1
                50528264 -> 2
                50528259 -> 3
                50528260 -> 4
                50528261 -> 5
                50528262 -> 6
                50528263 -> 7
                50528267 -> 8
                50528268 -> 9
                else -> 400
            }
            // Reset so the updated request shows as unread.
            it.read = 0
            clusterDao.insertContactRequest(it)
            fire2(FriendRequestEvent(it))
        }
    }

    private fun onAddContactRespondReceived(pack: AddContactRespondReceivedBody) {
        // Uses the same result-code-to-status table as onAddContactRespondNotify, but on the
        // type-1 row keyed by sourceUid. It does not reset read. The body is forwarded to
        // ContactRespondDispatcher only when that row exists.
        info("received add contact ack")
        clusterDao.getContactRequest(pack.sourceUid, 1)?.let {
            it.status = when (pack.resultCode) {
                successCode() -> 1
                50528264 -> 2
                50528259 -> 3
                50528260 -> 4
                50528261 -> 5
                50528262 -> 6
                50528263 -> 7
                50528267 -> 8
                50528268 -> 9
                else -> 400
            }
            clusterDao.insertContactRequest(it)
            fire2(FriendRequestEvent(it))
            ContactRespondDispatcher.instance.dispatch(pack)
        }
    }

    private fun onClusterJoinRequestReceived(pack: ClusterJoinRequestReceivedBody) {}

    private fun onClusterJoinRespondReceived(pack: ClusterJoinRespondReceivedBody) {}

    private fun onEnrollmentApplyListReceived(pack: EnrollmentApplyListReceived) {}

    // Cluster

    private fun onMultiClusterInfoReceived(pack: MultiClusterInfoReceived) {
        // Merges a fragment of cluster info records, creating clusters not yet stored, and passes
        // them to the chat controller. Fragments with a failing result code change nothing and do
        // not close the request record.
        info("<== 批量获取群信息 code :${pack.resultCode} index:${pack.fragmentIndex} num:${pack.fragmentNum}")
        if (pack.resultCode == pack.SUCCESS_CODE) {
            // Items without clusterInfo are dropped, so a fragment can contain fewer clusters than
            // items.
            val cluster = pack.clusterFuseDataList.mapNotNull {
                val record = it.clusterInfo
                if (record != null) {
                    (clusterDao.getCluster(record.clusterId, record.clusterType)
                            ?: ClusterEntity(0L, record.clusterId, record.clusterType)).applyClusterInfo(record)
                } else {
                    null
                }
            }
            if (cluster.isNotEmpty()) {
                clusterDao.insertClusters(cluster, false)
                chatController { it.insertChats(cluster) }
            }
            // 最后一条回应比对序号，此时才能确定是否接收完成
            if (pack.fragmentIndex + 1 == pack.fragmentNum.toInt()) {
                // For example, with fragmentNum 3 the record is closed only by the fragment whose
                // index is 2; earlier fragments only write their clusters.
                RequestRecordUtils.response(ProtocolKeys.IM.MULTI_GROUP_INFO)
            }
        }
    }

    private fun onSetMemberIdentityReceived(pack: SetMemberIdentityReceived) {
        // On success the new identities are not read from this reply. They are fetched again with
        // getMultiMember, whose MULTI_MEMBER_INFO reply is stored by onMultiMemberInfoReceived.
        info("Received 设置群成员身份")
        if (pack.resultCode == successCode()) {
            // 请求用户信息
            getMultiMember(pack.clusterId, pack.clusterType, pack.memberIds, "onSetMemberIdentityReceived")
        }
    }

    private fun onMultiMemberInfoReceived(pack: ClusterMultiMemberInfoReceived) {
        // Stores the members returned for one cluster, reusing existing rows by cluster and uid.
        // When the reply holds at least one member, the cluster's syncMembers flag is cleared
        // before the rows are inserted, and the user controller gets the merged rows.
        info("<== 批量获取群成员 code:${pack.resultCode} clusterId:${pack.clusterId} index:${pack.fragmentIndex} num:${pack.fragmentNum}")
        if (pack.resultCode == pack.SUCCESS_CODE) {
            val members = pack.memberInfos.map {
                val entity = clusterDao.getMember(pack.clusterId, pack.clusterType, it.memberUid)
                        ?: ClusterMemberEntity(0L, pack.clusterId, pack.clusterType, it.memberUid)
                entity.convertToClusterMember(it)
            }
            if (members.isNotEmpty()) {
                // updateCluster changes a stored row only if one exists, so a reply for an unknown
                // cluster still saves the members but creates no cluster.
                clusterDao.updateCluster(pack.clusterId, pack.clusterType) { it.syncMembers = false }
                clusterDao.insertMembers(members, false)
                userController { it.onMultiMemberInfoReceived(members) }
            }
        }
    }

    private fun onUpdateGroupNameReceived(pack: UpdateClusterNameReceived) {
        // On success the full ClusterInfo in the reply is applied, not only the name, so every
        // field the server sends is refreshed together. For single chats applyClusterInfo leaves
        // the name alone even here.
        info("<== 群名更新 code:${pack.resultCode}")
        if (pack.resultCode == successCode()) {
            pack.clusterInfo?.let { record ->
                (clusterDao.getCluster(record.clusterId, record.clusterType)
                        ?: ClusterEntity(0L, record.clusterId, record.clusterType)).applyClusterInfo(record).also { cluster ->
                    clusterDao.insertCluster(cluster, false)
                    chatController { it.onClusterNameChanged(cluster) }
                }
            }
        }
    }

    private fun onUpdateMsgFlagsReceived(pack: UpdateMsgFlagsReceived) {
        // Replies to updateMsgFlags. On success the returned per-user config replaces the stored
        // one, creating the cluster row if needed, and the chat controller is told.
        info("===> Received 修改个人群消息标志位 ${pack.resultCode}")
        if (pack.resultCode == pack.SUCCESS_CODE) {
            pack.clusterUserConfig?.let { config ->
                (clusterDao.getCluster(pack.clusterId, pack.clusterType)
                        ?: ClusterEntity(0L, pack.clusterId, pack.clusterType)).applyClusterUserConfig(config).also { cluster ->
                    clusterDao.insertCluster(cluster, false)
                    chatController { it.onMsgFlagChanged(cluster) }
                }
            }
        }
    }

    private fun onUpdateMsgSettingReceived(pack: UpdateMsgSettingReceived) {
        // Same path as onUpdateMsgFlagsReceived, but it ends with onMsgSettingChanged.
        info("<== 修改群或联系人消息设置 code:${pack.resultCode}")
        if (pack.resultCode == pack.SUCCESS_CODE) {
            pack.clusterUserConfig?.let { config ->
                (clusterDao.getCluster(pack.clusterId, pack.clusterType)
                        ?: ClusterEntity(0L, pack.clusterId, pack.clusterType)).applyClusterUserConfig(config).also { cluster ->
                    clusterDao.insertCluster(cluster, false)
                    chatController { it.onMsgSettingChanged(cluster) }
                }
            }
        }
    }

    private fun onQuitGroupReceived(pack: QuitClusterReceived) {
        // Stores the member record returned for the quit, which can be someone else's when the
        // server reports another member leaving. The chat controller hears about it only when that
        // member is the current user.
        info("Received 退群")
        if (pack.resultCode == successCode()) {
            pack.memberInfo?.let { memberInfo ->
                (clusterDao.getMember(pack.clusterId, pack.clusterType, memberInfo.memberUid)
                        ?: ClusterMemberEntity(0L, pack.clusterId, pack.clusterType, memberInfo.memberUid))
                        .convertToClusterMember(memberInfo).also { member ->
                            clusterDao.insertMember(member, false)
                            if (member.memberUid == currentUid) {
                                chatController { it.onQuitGroup(member) }
                            }
                        }
            }
        }
    }

    private fun onCreateNormalGroupReceived(pack: CreateClusterReceived) {
        // The create reply carries only ids. The cluster itself is fetched with
        // getMultiClusterAndConfigInfo, and onMultiClusterAndConfigReceived stores it.
        info("received 创建普通群")
        if (pack.resultCode == successCode()) {
            // 获取群组信息
            getMultiClusterAndConfigInfo(listOf(
                    ClusterMicroInfo(pack.clusterId, pack.clusterType)
            ))
        }
    }

    private fun onCreateSingleChatReceived(pack: CreateSingleChatReceived) {
        // Same path as onCreateNormalGroupReceived, used both for single chats the user creates
        // and for those requestCreateSingleChat recreates after a removal.
        info("received 创建单聊群")
        if (pack.resultCode == successCode()) {
            // 获取群组信息
            getMultiClusterAndConfigInfo(listOf(
                    ClusterMicroInfo(pack.clusterId, pack.clusterType)
            ))
        }
    }

    private fun onClusterInfoReceived(pack: ClusterInfoReceivedBody) {
        // Unlike most single-record handlers, clusterInfo is read without a null check, so the
        // body is expected to always carry it when the result is successful.
        info("<== 群信息 code:${pack.resultCode}")
        if (pack.resultCode == pack.SUCCESS_CODE) {
            val record = pack.clusterInfo
            (clusterDao.getCluster(record.clusterId, record.clusterType)
                    ?: ClusterEntity(0L, record.clusterId, record.clusterType)).applyClusterInfo(record).also { cluster ->
                clusterDao.insertCluster(cluster, false)
                chatController { it.onClusterInfoChanged(cluster) }
            }
        }
    }

    private fun onClusterInviteNotify(pack: ClusterInviteNotify) {
        // Handles being added to a cluster. The member rows in the notify are saved first, then
        // the cluster row gets both info and the user's config, so the cluster and its members
        // arrive together.
        info("<== Notify 群邀请加入通知 inviteUid:${pack.inviteUid}")
        val members = pack.memberInfos.map {
            val member = clusterDao.getMember(pack.clusterInfo.clusterId, pack.clusterInfo.clusterType, it.memberUid)
                    ?: ClusterMemberEntity(0L, pack.clusterInfo.clusterId, pack.clusterInfo.clusterType, it.memberUid)
            member.convertToClusterMember(it)
        }
        if (members.isNotEmpty()) {
            clusterDao.insertMembers(members, false)
        }
        // The cluster row is looked up by the ids inside clusterInfo, the same ids used for the
        // member rows above.
        val record = clusterDao.getCluster(pack.clusterInfo.clusterId, pack.clusterInfo.clusterType)
                ?: ClusterEntity(0L, pack.clusterInfo.clusterId, pack.clusterInfo.clusterType)
        record.applyClusterInfo(pack.clusterInfo)
        record.applyClusterUserConfig(pack.clusterUserConfig)
        // The notify already lists the members, so no member refresh is flagged for this cluster.
        record.syncMembers = false
        if (record.clusterType.toInt() == 1) {
            // 单聊使用对方的名称与头像
            val member = members.firstOrNull { it.memberUid != currentUid }
            // The single chat is named from the first member in the notify who is not the current
            // user, taken from the just-merged list rather than from the database. If only the
            // user is listed, the name set by applyClusterInfo stays as it was.
            if (member != null) {
                record.name = member.nickName
                record.pinyin = member.pinyin
                record.small = member.small
                record.middle = member.middle
                record.large = member.large
            }
        }
        // Saved before the user and chat controllers are notified, so they read the updated
        // cluster.
        clusterDao.insertCluster(record, false)
        controlFactory
        // 发送群通知
        ControlFactory.getUserController { it.onClusterInviteNotify(pack) }
        // 更新聊天
        chatController { it.onChatInviteNotifyReceived(record, members) }
    }

    private fun onRemovedByClusterNotify(pack: ClusterMemberDelNotify) {
        // Handles a member, possibly the current user, being removed. The cluster info and the
        // removed member's record are saved first, then single chats are handled, and the chat
        // controller is called only when the removed member is the current user.
        info("notify delete by cluster")
        val cluster = clusterDao.getCluster(pack.clusterInfo.clusterId, pack.clusterInfo.clusterType)
                ?: ClusterEntity(0L, pack.clusterInfo.clusterId, pack.clusterInfo.clusterType)
        cluster.applyClusterInfo(pack.clusterInfo)
        clusterDao.insertCluster(cluster, false)
        val removed = clusterDao.getMember(pack.clusterInfo.clusterId, pack.clusterInfo.clusterType, pack.delMemberInfo.memberUid)
                ?: ClusterMemberEntity(0L, pack.clusterInfo.clusterId, pack.clusterInfo.clusterType, pack.delMemberInfo.memberUid)
        removed.convertToClusterMember(pack.delMemberInfo)
        clusterDao.insertMember(removed, false)
        // For a single chat every stored member row, as returned by getClusterMembers with false,
        // is given status 255, the same value fetchClusterMembers uses for removed members.
        if (pack.clusterInfo.clusterType.toInt() == 1) {
            // 标记移除群成员
            val members = clusterDao.getClusterMembers(pack.clusterInfo.clusterId, pack.clusterInfo.clusterType, false)
            for (m in members) {
                m.status = 255
            }
            if (members.isNotEmpty()) {
                clusterDao.insertMembers(members, false)
            }
            // 是同事时重新创建单聊
            val target = members.firstOrNull { it.memberUid != currentUid }
            // The other party is taken from those just-marked rows. isColleague can return null,
            // which is treated as not a colleague, so no new single chat is requested then.
            if (target != null) {
                val isColleague = contactsController { it.isColleague(target) }
                // For a colleague a new single chat is requested at once; its reply runs
                // onCreateSingleChatReceived, which fetches and stores the new cluster.
                if (isColleague ?: false) {
                    requestCreateSingleChat(target.memberUid)
                }
            }
        }
        // 更新聊天
        if (pack.delMemberInfo.memberUid == currentUid) {
            chatController { it.onRemovedByClusterNotify(pack) }
        }
    }

    private fun onClusterMembersReceived(pack: ClusterMembersReceived) {
        // Reply to requestClusterMembersWithTimeTag, which uses the same command. Each returned
        // member is merged into its stored row or a new one. An empty success reply leaves
        // syncMembers set, so the next member read requests again.
        info("<== 群成员信息 code:${pack.resultCode} clusterId:${pack.clusterId} index:${pack.fragmentIndex} num:${pack.fragmentNum}")
        if (pack.resultCode == pack.SUCCESS_CODE) {
            val members = pack.members.map { member ->
                val entity = clusterDao.getMember(pack.clusterId, pack.clusterType, member.memberUid)
                        ?: ClusterMemberEntity(0L, pack.clusterId, pack.clusterType, member.memberUid)
                entity.convertToClusterMember(member)
            }
            if (members.isNotEmpty()) {
                // Cleared only when the reply holds members, and only on a stored cluster row.
                clusterDao.updateCluster(pack.clusterId, pack.clusterType) { it.syncMembers = false }
                clusterDao.insertMembers(members, false)
                userController { it.onClusterMemberChanged(members) }
            }
        }
    }

    private fun onAddGroupMemberReceived(pack: AddClusterMemberReceived) {
        // Like onSetMemberIdentityReceived, the added members are not read from this reply but
        // fetched with getMultiMember.
        info("Received 添加群成员")
        if (pack.resultCode == successCode()) {
            // 然后请求用户信息
            getMultiMember(pack.clusterId, pack.clusterType, pack.memberIds, "onAddGroupMemberReceived")
        }
    }

    private fun onDelClusterMemberReceived(pack: DelClusterMemberReceived) {
        // Removed members are not deleted from the database. fetchClusterMembers marks their
        // stored rows with status 255.
        info("Received 删除群成员")
        if (pack.resultCode == successCode()) {
            fetchClusterMembers(pack.clusterId, pack.clusterType, pack.memberIds)
        }
    }

    private fun onUpdateGroupAvatarReceived(pack: UpdateClusterAvatarReceived) {
        // On success the whole returned ClusterInfo is applied. For single chats the avatar fields
        // are skipped by applyClusterInfo, so only group avatars change here.
        info("<== 群头像更新 code:${pack.resultCode}")
        if (pack.resultCode == successCode()) {
            pack.clusterInfo?.let { record ->
                (clusterDao.getCluster(record.clusterId, record.clusterType)
                        ?: ClusterEntity(0L, record.clusterId, record.clusterType)).applyClusterInfo(record).also { cluster ->
                    clusterDao.insertCluster(cluster, false)
                    chatController { it.onClusterAvatarChanged(cluster) }
                }
            }
        }
    }

    /**
     * 收到群基本信息与用户配置后发送通知
     */
    private fun onMultiClusterAndConfigReceived(pack: MultiClusterAndConfigInfoReceived) {
        info("<== 接收到批量获取的群和配置信息 code :${pack.resultCode} index:${pack.fragmentIndex} num:${pack.fragmentNum}")
        if (pack.resultCode == pack.SUCCESS_CODE) {
            // Each item needs clusterInfo. An item that has info but no user config still has its
            // info applied, and the stored config is kept.
            val cluster = pack.clusterFuseDataList.mapNotNull {
                val record = it.clusterInfo
                if (record != null) {
                    val entity = clusterDao.getCluster(record.clusterId, record.clusterType)
                            ?: ClusterEntity(0L, record.clusterId, record.clusterType)
                    it.clusterUserConfig?.let { config ->
                        entity.applyClusterUserConfig(config)
                    }
                    // Applied last and used as the mapped value, because applyClusterInfo returns
                    // the entity that both calls changed.
                    entity.applyClusterInfo(record)
                } else {
                    null
                }
            }
            if (cluster.isNotEmpty()) {
                clusterDao.insertClusters(cluster, false)
                chatController { it.onMultiChatInfoReceived(cluster) }
            }
            // Same last-part rule as onMultiClusterInfoReceived. It closes the record opened by
            // RequestRecordUtils.request(IM.MULTI_GROUP_AND_CONFIG_INFO) in
            // getMultiClusterAndConfigInfo.
            if (pack.fragmentIndex + 1 == pack.fragmentNum.toInt()) {
                RequestRecordUtils.response(ProtocolKeys.IM.MULTI_GROUP_AND_CONFIG_INFO)
            }
        }
    }

    private fun onUpdateAliasReceived(pack: UpdateAliasReceived) {
        // Unlike the other config replies, this one changes only a cluster that is already stored;
        // an alias reply for an unknown cluster is ignored.
        info("<== 更新群备注或联系人别名 code:${pack.resultCode}")
        if (pack.resultCode == pack.SUCCESS_CODE) {
            pack.clusterUserConfig?.also { record ->
                clusterDao.getCluster(pack.clusterId, pack.clusterType)?.also { cluster ->
                    cluster.applyClusterUserConfig(record)
                    clusterDao.insertCluster(cluster, false)
                    chatController { it.onClusterAliasChanged(cluster) }
                }
            }
        }
    }

    private fun onGroupTransferReceived(pack: ClusterTransferReceived) {
        // Stores the cluster after an ownership transfer the user requested. The new ownerUid
        // comes from the returned ClusterInfo, and the chat controller is told afterwards.
        info("<== 群转让 code:${pack.resultCode}")
        if (pack.resultCode == successCode()) {
            pack.clusterInfo?.let { record ->
                ((clusterDao.getCluster(record.clusterId, record.clusterType)
                        ?: ClusterEntity(0L, record.clusterId, record.clusterType)).applyClusterInfo(record)).also { cluster ->
                    clusterDao.insertCluster(cluster, false)
                    // 更新聊天
                    chatController { it.onGroupTransfer(cluster) }
                }
            }
        }
    }

    private fun onUpdateCardPermissionReceived(pack: UpdateCardPermissionReceived) {
        // Stores the returned ClusterInfo, which includes memberCardPermission. No other
        // controller is told.
        info("<== 设置群成员名片修改权限 code:${pack.resultCode}")
        if (pack.resultCode == pack.SUCCESS_CODE) {
            pack.clusterInfo?.let { record ->
                (clusterDao.getCluster(record.clusterId, record.clusterType)
                        ?: ClusterEntity(0L, record.clusterId, record.clusterType)).applyClusterInfo(record).also {
                    clusterDao.insertCluster(it, false)
                }
            }
        }
    }

    private fun onUpdateMemberCardReceived(pack: UpdateClusterMemberCardReceivedBody) {
        // Saves the member record returned after a card change. The stored nickName and avatar are
        // refreshed from the user controller at the same time.
        info("<== 修改群成员名片")
        if (pack.resultCode == pack.SUCCESS_CODE) {
            pack.memberInfo?.also { memberInfo ->
                val m = (clusterDao.getMember(pack.clusterId, pack.clusterType, memberInfo.memberUid)
                        ?: ClusterMemberEntity(0L, pack.clusterId, pack.clusterType, memberInfo.memberUid)).convertToClusterMember(memberInfo)
                clusterDao.insertMember(m, false)
            }
        }
    }

    private fun onRequestCancelBannedReceived(pack: RequestCancelBannedReceivedBody) {
        // Success is checked before logging, so failed replies leave no log line. On success the
        // returned member record, with its allowSpeakTime, is merged and saved.
        if (pack.resultCode == pack.SUCCESS_CODE) {
            info("===> Received 申请解除禁言")
            pack.clusterMemberInfo?.also { memberInfo ->
                val m = (clusterDao.getMember(pack.clusterId, pack.clusterType, memberInfo.memberUid)
                        ?: ClusterMemberEntity(0L, pack.clusterId, pack.clusterType, memberInfo.memberUid)).convertToClusterMember(memberInfo)
                clusterDao.insertMember(m, false)
            }
        }
    }

    private fun onGroupMemberBannedReceived(pack: GroupMemberBannedReceivedBody) {
        // Same merge as onRequestCancelBannedReceived. Ban and unban both arrive under this
        // command, and the state comes from the member record.
        if (pack.resultCode == pack.SUCCESS_CODE) {
            info("===> Received 设置或解除群成员禁言")
            pack.clusterMemberInfo?.also { memberInfo ->
                val m = (clusterDao.getMember(pack.clusterId, pack.clusterType, memberInfo.memberUid)
                        ?: ClusterMemberEntity(0L, pack.clusterId, pack.clusterType, memberInfo.memberUid)).convertToClusterMember(memberInfo)
                clusterDao.insertMember(m, false)
            }
        }
    }

    private fun onUpdateGroupAuthTypeReceived(pack: UpdateClusterAuthTypeReceived) {
        // Stores the returned ClusterInfo; authType is masked to an unsigned byte by
        // applyClusterInfo. No other controller is told.
        info("<== 群验证方式更新 code:${pack.resultCode}")
        if (pack.resultCode == successCode()) {
            pack.clusterInfo?.let { record ->
                ((clusterDao.getCluster(record.clusterId, record.clusterType)
                        ?: ClusterEntity(0L, record.clusterId, record.clusterType)).applyClusterInfo(record)).also {
                    clusterDao.insertCluster(it, false)
                }
            }
        }
    }

    private fun onUpdateBriefReceived(pack: UpdateClusterBriefReceived) {
        // Stores the returned ClusterInfo, including the new brief, without telling any other
        // controller.
        info("<== 群简介更新 code:${pack.resultCode}")
        if (pack.resultCode == successCode()) {
            pack.clusterInfo?.let { record ->
                ((clusterDao.getCluster(record.clusterId, record.clusterType)
                        ?: ClusterEntity(0L, record.clusterId, record.clusterType)).applyClusterInfo(record)).also {
                    clusterDao.insertCluster(it, false)
                }
            }
        }
    }

    private fun onUpdateGroupStateReceived(pack: UpdateClusterStateReceived) {
        // Stores the returned ClusterInfo and passes the cluster to the chat controller, so the
        // chat can reflect the new status.
        info("<== 群状态更新 code:${pack.resultCode}")
        if (pack.resultCode == successCode()) {
            pack.clusterInfo?.let { record ->
                ((clusterDao.getCluster(record.clusterId, record.clusterType)
                        ?: ClusterEntity(0L, record.clusterId, record.clusterType)).applyClusterInfo(record)).also { cluster ->
                    clusterDao.insertCluster(cluster, false)
                    // 更新聊天状态
                    chatController { it.onGroupStateChanged(cluster) }
                }
            }
        }
    }

    private fun onUpdateGroupNoticeReceived(pack: UpdateClusterNoticeReceived) {
        // Stores the returned ClusterInfo, including the new notice, without telling any other
        // controller.
        info("<== 群通告更新 code:${pack.resultCode}")
        if (pack.resultCode == successCode()) {
            pack.clusterInfo?.let { record ->
                ((clusterDao.getCluster(record.clusterId, record.clusterType)
                        ?: ClusterEntity(0L, record.clusterId, record.clusterType)).applyClusterInfo(record)).also {
                    clusterDao.insertCluster(it, false)
                }
            }
        }
    }

    private fun onUpdateClusterConfigExtendReceived(pack: UpdateClusterConfigExtendReceived) {
        // Applies the returned per-user config, creating the cluster row if needed, and tells the
        // chat controller through onClusterConfigExtendChanged.
        if (pack.resultCode == pack.SUCCESS_CODE) {
            info("===> Received 修改个人群组扩展信息")
            pack.clusterUserConfig?.let { config ->
                (clusterDao.getCluster(pack.clusterId, pack.clusterType)
                        ?: ClusterEntity(0L, pack.clusterId, pack.clusterType)).applyClusterUserConfig(config).also { cluster ->
                    clusterDao.insertCluster(cluster, false)
                    chatController { it.onClusterConfigExtendChanged(cluster) }
                }
            }
        }
    }

    private fun onUpdateGlobalMemberSettingsReceived(pack: UpdateGlobalMemberSettingsReceived) {
        // Only globalMemberSettings is changed, and only on a stored cluster, because
        // updateCluster changes existing rows alone.
        if (pack.resultCode == pack.SUCCESS_CODE) {
            info("===> Received 修改全局群成员设置")
            clusterDao.updateCluster(pack.clusterId, pack.clusterType) {
                it.globalMemberSettings = pack.globalMemberSettings
            }
        }
    }

    private fun onClusterMemberRemoveNotify(pack: ClusterDelMemberNotify) {
        // Server push for members removed by someone else. The stored rows of the listed uids are
        // marked removed, then the school controller gets the whole notify. An empty list does
        // neither.
        info("<== Notify 删除群成员通知")
        val targetUids = pack.delMembers.map {
            it.memberUid
        }
        if (targetUids.isNotEmpty()) {
            // fetchClusterMembers only changes rows that exist locally, so uids with no stored row
            // are skipped.
            fetchClusterMembers(pack.clusterId, pack.clusterType, targetUids.toLongArray())
            schoolController { it.onMultiGroupMemberRemoved(pack) }
        }
    }

    private fun onMemberInfoChangedNotify(pack: ClusterMemberInfoChangedNotify) {
        // Merges every changed member, reusing stored rows. The insert runs even when the list is
        // empty, and the user controller always gets the raw notify.
        info("<== Notify 群成员信息变更通知")
        val members = pack.memberInfos.map {
            val entity = clusterDao.getMember(pack.clusterId, pack.clusterType, it.memberUid)
                    ?: ClusterMemberEntity(0L, pack.clusterId, pack.clusterType, it.memberUid)
            entity.convertToClusterMember(it)
        }
        clusterDao.insertMembers(members, false)
        ControlFactory.getUserController { it.onMembersChanged(pack) }
        // 修改后的群成员是自己时，发送聊天通知
        val ms = members.filter { it.memberUid == currentUid }
        // Changes to the user's own member rows also go to the chat controller.
        if (ms.isNotEmpty()) {
            chatController { it.onMultiUserGeneralReceived(ms) }
        }
    }

    private fun onClusterStateChangedNotify(pack: ClusterStatusChangedNotify) {
        // Server push of a new cluster status. The full ClusterInfo is applied and saved, creating
        // the row if needed, before the chat controller gets the cluster.
        info("<== Notify 群状态变更通知")
        ((clusterDao.getCluster(pack.clusterInfo.clusterId, pack.clusterInfo.clusterType)
                ?: ClusterEntity(0L, pack.clusterInfo.clusterId, pack.clusterInfo.clusterType))
                .applyClusterInfo(pack.clusterInfo)).also { cluster ->
            clusterDao.insertCluster(cluster, false)
            // 更新聊天群状态
            chatController { it.onClusterStateChangedNotify(cluster) }
        }
    }

    private fun onClusterNewlyMemberNotify(pack: ClusterNewMemberNotify) {
        // Server push for new members. They are merged and saved before the user controller gets
        // the notify; no syncMembers flag is changed.
        info("<== Notify 新增群成员通知")
        val member = pack.memberInfos.map {
            val entity = clusterDao.getMember(pack.clusterId, pack.clusterType, it.memberUid)
                    ?: ClusterMemberEntity(0L, pack.clusterId, pack.clusterType, it.memberUid)
            entity.convertToClusterMember(it)
        }
        clusterDao.insertMembers(member, false)
        ControlFactory.getUserController { it.onNewMembers(pack) }
    }

    private fun onClusterConfigChangedNotify(pack: ClusterConfigChangeNotify) {
        // Server push of the user's config for one cluster. The config is applied, creating the
        // row if needed, and the chat controller is told after the save.
        info("<== Notify 群配置变更通知")
        ((clusterDao.getCluster(pack.clusterId, pack.clusterType)
                ?: ClusterEntity(0L, pack.clusterId, pack.clusterType))
                .applyClusterUserConfig(pack.config)).also { cluster ->
            clusterDao.insertCluster(cluster, false)
            // 更新聊天群配置
            chatController { it.onClusterConfigChangedNotify(cluster) }
        }
    }

    private fun onClusterInfoChangedNotify(pack: ClusterInfoChangedNotify) {
        // Server push of changed cluster info. It follows the same lookup-apply-save-notify order
        // as the other ClusterInfo handlers.
        info("<== Notify 群信息变更通知")
        ((clusterDao.getCluster(pack.clusterInfo.clusterId, pack.clusterInfo.clusterType)
                ?: ClusterEntity(0L, pack.clusterInfo.clusterId, pack.clusterInfo.clusterType))
                .applyClusterInfo(pack.clusterInfo)).also { cluster ->
            clusterDao.insertCluster(cluster, false)
            // 更新聊天群信息
            chatController { it.onClusterInfoChangedNotify(cluster) }
        }
    }

    private fun onClusterTransferNotify(pack: ClusterTransferNotify) {
        // Server push of an ownership transfer. Only the database is updated; unlike
        // onGroupTransferReceived the chat controller is not told.
        info("<== Notify 群转让通知")
        ((clusterDao.getCluster(pack.clusterInfo.clusterId, pack.clusterInfo.clusterType)
                ?: ClusterEntity(0L, pack.clusterInfo.clusterId, pack.clusterInfo.clusterType))
                .applyClusterInfo(pack.clusterInfo)).also {
            clusterDao.insertCluster(it, false)
        }
    }

    private fun onAdminChangedNotify(pack: ClusterAdminChangedNotify) {
        // Merges the admin member records in the notify into stored rows, so identities change at
        // once, then the user controller gets the notify.
        info("<== Notify 管理员变更通知")
        val members = pack.admins.map {
            val member = clusterDao.getMember(pack.clusterId, pack.clusterType, it.memberUid)
                    ?: ClusterMemberEntity(0L, pack.clusterId, pack.clusterType, it.memberUid)
            member.convertToClusterMember(it)
        }
        clusterDao.insertMembers(members, false)
        // 发送管理员变更通知
        ControlFactory.getUserController { it.onAdminChangedNotify(pack) }
    }

    private fun onClusterAdminInfoReceived(pack: ClusterAdminReceivedBody) {
        // Reply listing a cluster's admins. Each admin record is merged as a member row, and the
        // user controller gets the rows when the list is not empty.
        info("<== 管理员列表信息 code:${pack.resultCode} clusterId:${pack.clusterId} index:${pack.fragmentIndex} num:${pack.fragmentNum}")
        if (pack.resultCode == pack.SUCCESS_CODE) {
            val members = pack.adminInfos.map {
                val member = clusterDao.getMember(pack.clusterId, pack.clusterType, it.memberUid)
                        ?: ClusterMemberEntity(0L, pack.clusterId, pack.clusterType, it.memberUid)
                member.convertToClusterMember(it)
            }
            if (members.isNotEmpty()) {
                clusterDao.insertMembers(members, false)
                userController { it.onClusterAdminInfoReceived(members) }
            }
        }
    }

    private fun onMultiClusterConfigReceived(pack: MultiClusterConfigReceived) {
        if (pack.resultCode == pack.SUCCESS_CODE) {
            // Both clusterMicroInfo and clusterUserConfig are needed, since the config has no
            // cluster ids of its own. An item missing either one is skipped.
            info("===> 接收到批量获取的群配置信息 index:${pack.fragmentIndex} num:${pack.fragmentNum}")
            val cluster = pack.clusterFuseDataList.mapNotNull { item ->
                val microInfo = item.clusterMicroInfo
                val config = if (microInfo != null) item.clusterUserConfig else null
                if (microInfo != null && config != null) {
                    (clusterDao.getCluster(microInfo.clusterId, microInfo.clusterType)
                            ?: ClusterEntity(0L, microInfo.clusterId, microInfo.clusterType))
                            .applyClusterUserConfig(config)
                } else {
                    null
                }
            }
            if (cluster.isNotEmpty()) {
                clusterDao.insertClusters(cluster, false)
                chatController {
                    it.onMultiChatInfoReceived(cluster)
                }
            }
            pack.fragmentIndex
            pack.fragmentNum
        }
    }

    private fun onMultiClusterNameReceived(pack: MultiClusterNameReceived) {
        // The result code is only logged, and names are applied whatever its value.
        info("<== 批量获取群名 code:${pack.resultCode} index:${pack.fragmentIndex} num:${pack.fragmentNum}")
        // Single chats and empty names are left out, so a single chat keeps the peer name it took
        // from member data. Only stored clusters are renamed; unknown ids create nothing.
        val cluster = pack.clusterNames.filter {
            it.clusterType.toInt() != 1 && !TextUtils.isEmpty(it.clusterName)
        }.mapNotNull { record ->
            clusterDao.getCluster(record.clusterId, record.clusterType)?.apply {
                name = record.clusterName
                pinyin = AppUtils.toPinyin(record.clusterName)
            }
        }
        if (cluster.isNotEmpty()) {
            clusterDao.insertClusters(cluster, false)
            // 更新聊天
            chatController { it.onMultiClusterNameChanged(cluster) }
        }
    }

    private fun onMultiClusterMembersReceived(pack: MultiClusterMembersReceived) {
        // Handles replies to getMultiClusterMembers. Members of every listed cluster are merged
        // into one list, and syncMembers is cleared on every listed cluster that is stored, even
        // one whose member list was empty.
        info("<== 批量获取多个群的群成员信息 index:${pack.fragmentIndex} num:${pack.fragmentNum} clusterSize:${pack.clusters.size}")
        if (pack.resultCode == pack.SUCCESS_CODE) {
            val members = arrayListOf<ClusterMemberEntity>()
            for (cluster in pack.clusters) {
                if (cluster.members.isNotEmpty()) {
                    val clusterMembers = cluster.members.map { rec ->
                        val entity = clusterDao.getMember(cluster.clusterId, cluster.clusterType, rec.memberUid)
                                ?: ClusterMemberEntity(0L, cluster.clusterId, cluster.clusterType, rec.memberUid)
                        entity.convertToClusterMember(rec)
                    }
                    if (clusterMembers.isNotEmpty()) {
                        members.addAll(clusterMembers)
                    }
                }
            }
            // The cluster flags are written before the members are inserted, as one batch of
            // cluster rows.
            pack.clusters.mapNotNull {
                clusterDao.getCluster(it.clusterId, it.clusterType)?.apply {
                    syncMembers = false
                }
            }.also {
                if (it.isNotEmpty()) {
                    clusterDao.insertClusters(it, false)
                }
            }
            if (members.isNotEmpty()) {
                clusterDao.insertMembers(members, false)
                // A user in several of the clusters appears once in the uid list given to the user
                // controller; for example, rows for uid 7 in clusters A and B give the single uid
                // 7.
                val uids = members.map { member -> member.memberUid }.distinct().toLongArray()
                userController { it.onMultiClusterMembersReceived(uids) }
            }
        }
    }

    //endregion

    //region Request

    /**
     * 获取收到的好友请求列表
     */
    private fun friendRequestList(timeTag: Long, callback: (ReceivedBody) -> Unit) {
        // The reply goes only to callback, which loadFriendRequestList uses. While offline only a
        // warning is logged and callback is never called, so the caller's timeout has to cover
        // that case.
        if (isLoginOnline()) {
            basicFuture {
                it.request(ProtocolKeys.Contact.NEW_GET_FRIEND_ASK_LIST, currentUid, body = FriendRequestListSend(timeTag), callback = callback)
            }
        } else {
            warn("获取收到的好友请求列表 -> 用户离线，无法发送")
        }
    }

    /**
     * 获取发出的好友请求列表
     */
    private fun requestFriendList(timeTag: Long, callback: (ReceivedBody) -> Unit) {
        // Same as friendRequestList but with the command for requests the user sent, used by
        // loadRequestFriendList.
        if (isLoginOnline()) {
            basicFuture {
                it.request(ProtocolKeys.Contact.NEW_GET_ASK_FRIEND_LIST, currentUid, body = FriendRequestListSend(timeTag), callback = callback)
            }
        } else {
            warn("获取发出的好友请求列表 -> 用户离线，无法发送")
        }
    }

    private fun sendOfflineAck(ack: OfflineAck) {
        info("离线消息应答 ack:$ack")
        // Each ack is sent alone in a one-item list. While offline the ack is dropped after the
        // warning and not queued.
        if (isLoginOnline()) {
            basicFuture {
                it.request(ProtocolKeys.IM.OFFLINE_MESSAGE_ACK, currentUid, body = OfflineAckSend(listOf(ack)))
            }
        } else {
            warn("离线消息应答 -> 用户离线，无法发送")
        }
    }

    /**
     * The time tag comes from the stored members. The reply reuses command IM.GROUP_MEMBERS, which
     * onClusterMembersReceived handles to update the rows.
     */
    private fun requestClusterMembersWithTimeTag(clusterId: Long, clusterType: Short) {
        val timeTag = clusterDao.getClusterMemberTimeTag(clusterId, clusterType)
        info("==> 获取群成员信息 with TimeTag | clusterId:$clusterId clusterType:${clusterType.toInt()} timeTag:$timeTag")
        if (isLoginOnline()) {
            val send = ClusterMembersSend(clusterId, clusterType, timeTag)
            basicFuture {
                it.request(ProtocolKeys.IM.GROUP_MEMBERS, currentUid, body = send)
            }
        } else {
            warn("获取群成员信息 with TimeTag -> 用户离线 无法发送")
        }
    }

    private fun getMultiClusterAndConfigInfo(clusters: List<ClusterMicroInfo>) {
        info("批量获取群和配置信息")
        if (isLoginOnline()) {
            // Entries with a clusterId of 0 or less are dropped. The request is still sent if that
            // leaves the list empty.
            val send = MultiClusterAndConfigInfoSend(clusters.filter { it.clusterId > 0L })
            // The record is opened before sending, so the last reply fragment always finds it to
            // close. syncClusterMicroInfos calls this once per chunk, so several records can be
            // opened in one sync.
            RequestRecordUtils.request(ProtocolKeys.IM.MULTI_GROUP_AND_CONFIG_INFO)
            basicFuture {
                it.request(ProtocolKeys.IM.MULTI_GROUP_AND_CONFIG_INFO, currentUid, body = send)
            }
        } else {
            warn("批量获取群和配置信息 -> 用户离线，无法发送")
        }
    }

    private fun getMultiMember(clusterId: Long, clusterType: Short, targetUids: LongArray, tag: String, callback: ((ReceivedBody) -> Unit)? = null) {
        // The reply arrives as MULTI_MEMBER_INFO and is stored by onMultiMemberInfoReceived.
        // callback, when given, gets the same reply as well. tag only names the caller in the log.
        info("批量获取群成员信息 tag $tag clusterId:$clusterId clusterType:${clusterType.toInt()} targetUid:${targetUids.contentToString()}")
        if (isLoginOnline()) {
            val send = ClusterMultiMemberInfoSend(clusterId, clusterType, 1, targetUids)
            basicFuture {
                it.request(ProtocolKeys.IM.MULTI_MEMBER_INFO, currentUid, body = send, callback = callback)
            }
        } else {
            warn("批量获取群成员信息 -> 用户离线，无法发送")
        }
    }

    private fun requestCreateSingleChat(targetUid: Long, callback: ((ReceivedBody) -> Unit)? = null) {
        // Reply arrives as CREATE_SINGLE_CHAT and is handled by onCreateSingleChatReceived, which
        // fetches the new cluster.
        info("创建单聊群 targetUid:$targetUid")
        if (isLoginOnline()) {
            val send = CreateSingleChatSend(targetUid)
            basicFuture {
                it.request(ProtocolKeys.IM.CREATE_SINGLE_CHAT, currentUid, body = send, callback = callback)
            }
        } else {
            warn("创建单聊群 -> 用户离线，无法发送")
        }
    }

    private fun getMultiClusterMembers(clusters: List<ClusterTimeTagInfo>) {
        // More than 255 clusters in one call is refused before anything is sent. Callers in this
        // class split their lists into parts of 250.
        if (clusters.size > 255) {
            warn("批量获取多个群的成员信息 群数量不可超过255")
            return
        }
        info("批量获取多个群的成员信息 size:${clusters.size} ")
        if (isLoginOnline()) {
            basicFuture {
                it.request(ProtocolKeys.IM.MULTI_GROUP_MEMBERS, currentUid, body = MultiClusterMembersSend(clusters))
            }
        } else {
            warn("批量获取多个群的成员信息 -> 用户离线，无法发送")
        }
    }

    //endregion

    //region Sync

    private fun syncClusterMicroInfos() {
        // Asks the server again for info and config of every stored cluster. Nothing is done
        // offline.
        if (!isLoginOnline()) {
            return
        }
        val clusters = clusterDao.getClusterList().map {
            ClusterMicroInfo(it.clusterId, it.clusterType)
        }
        info("[群组快照] -> 同步群和配置信息 size:${clusters.size}")
        if (clusters.isNotEmpty()) {
            // 每次最多请求 250 个群
            for (index in clusters.indices step 250) {
                // Requests go out in parts of at most 250. For example, 600 clusters give the
                // ranges 0 to 250, 250 to 500 and 500 to 600; the end index is capped at the list
                // size.
                getMultiClusterAndConfigInfo(clusters.subList(index, if (index + 250 >= clusters.size) clusters.size else index + 250))
            }
        }
    }

    private fun syncClusterMemberTimeTagsAll() {
        if (!isLoginOnline()) {
            return
        }
        // Only normal clusters are included, each paired with its latest member time tag from the
        // database, so the server can answer with changes since then.
        val those = clusterDao.getNormalClusterList().map {
            val timeTag = clusterDao.getClusterMemberTimeTag(it.clusterId, it.clusterType)
            ClusterTimeTagInfo(it.clusterId, it.clusterType, timeTag)
        }
        info("[群组快照] -> 同步群成员信息 size:${those.size}")
        if (those.isNotEmpty()) {
            for (index in those.indices step 250) {
                getMultiClusterMembers(those.subList(index, if (index + 250 >= those.size) those.size else index + 250))
            }
        }
    }

    private fun syncClusterSnapshotsToDatabase() {
        // Turns the snapshot controller's cluster snapshots into cluster rows. Changed parts set
        // sync, syncConfig or syncMembers, and clusters with new messages get a SnapshotMessage. A
        // cluster not yet stored is created with sync already true.
        snapshotController { snapshots ->
            val messages = mutableListOf<SnapshotMessage>()
            val clusters = snapshots.getClusterSnapshots().map { snapshot ->
                val cluster = clusterDao.getCluster(snapshot.clusterId, snapshot.clusterType)
                        ?: ClusterEntity(0L, snapshot.clusterId, snapshot.clusterType, sync = true)
                // Only positive time tags overwrite the stored one, and a status of -1 means no
                // status, so the stored value stays.
                if (snapshot.isClusterChanged) {
                    if (snapshot.infoTimeTag > 0L) {
                        cluster.timeTag = snapshot.infoTimeTag
                    }
                    if (snapshot.status != -1) {
                        cluster.status = snapshot.status
                    }
                    cluster.sync = true
                }
                if (snapshot.isConfigChanged || snapshot.isClusterHide) {
                    if (snapshot.configTimeTag > 0L) {
                        cluster.configTimeTag = snapshot.configTimeTag
                    }
                    // The read cursor only moves forward. For example, stored 120 and snapshot 100
                    // keeps 120, while snapshot 130 sets 130.
                    if (snapshot.readCursorMsgId > cluster.readCursorMsgID) {
                        // 更新已读游标
                        cluster.readCursorMsgID = snapshot.readCursorMsgId
                    }
                    // addHide is called only when the cluster is not already hidden. A hide also
                    // sets syncConfig, even if the snapshot did not mark the config as changed.
                    if (snapshot.isClusterHide && !cluster.isHide) {
                        cluster.addHide()
                    }
                    cluster.syncConfig = true
                }
                // Message data is not stored on the cluster row. It is collected and given to the
                // chat controller together with the clusters.
                if (snapshot.isMessageChanged) {
                    messages.add(SnapshotMessage(
                            snapshot.clusterId,
                            snapshot.clusterType,
                            snapshot.lastMsgId,
                            snapshot.displayableMsgNum,
                            snapshot.atMsgFlag,
                            snapshot.lastDisplayableMsgId,
                            snapshot.lastDisplayableMsgSourceUid,
                            snapshot.lastMsgType,
                            snapshot.lastDisplayableMsg,
                            snapshot.lastDisplayableMsgTimestamp
                    ))
                }
                // 同步群成员：有改变
                if (snapshot.isMemberChanged) {
                    // Only sets the flag. The members are fetched later, when getClusterMemberList
                    // or loadClusterMembers reads this cluster.
                    cluster.syncMembers = true
                }
                cluster
            }
            info("[群组快照] -> 同步群组快照到群组表 size:${clusters.size}")
            if (clusters.isNotEmpty()) {
                clusterDao.insertClusters(clusters, false)
            }
            // Called even when no snapshots were found, with two empty lists.
            chatController { it.insertChats(clusters, messages) }
        }
    }

    //endregion

    //region Public Interface

    fun getClusterEntity(clusterId: Long, clusterType: Short): ClusterEntity? {
        // Reads the database only; no request is sent.
        return clusterDao.getCluster(clusterId, clusterType)
    }

    fun getSortedClusters(): List<ClusterEntity> {
        // Sorted in memory by pinyin, ascending with compareValues.
        return clusterDao.getClusters().sortedWith(Comparator { first, second ->
            compareValues(first.pinyin, second.pinyin)
        })
    }

    fun isClusterHidden(clusterId: Long): Boolean {
        return clusterDao.isClusterHidden(clusterId)
    }

    fun isClusterValid(clusterId: Long, clusterType: Short): Boolean {
        // A cluster that is not stored counts as not valid.
        return clusterDao.getCluster(clusterId, clusterType)?.isValid ?: false
    }

    fun getClusterMemberList(clusterId: Long, clusterType: Short): List<ClusterMemberEntity> {
        // The returned list is always what is stored now. When syncMembers is set, a refresh is
        // requested, and its results only reach the database later through the IM.GROUP_MEMBERS
        // handler.
        if (clusterDao.getCluster(clusterId, clusterType)?.syncMembers == true) {
            requestClusterMembersWithTimeTag(clusterId, clusterType)
        }
        return clusterDao.getClusterMembers(clusterId, clusterType)
    }

    fun loadClusterMembers(clusterId: Long, clusterType: Short, callback: (List<ClusterMemberEntity>) -> Unit) {
        info("=> 获取群成员 clusterId:$clusterId clusterType:${clusterType.toInt()}")
        // Same refresh rule as getClusterMemberList. The callback runs at once with the stored
        // rows, before any refresh reply arrives.
        if (clusterDao.getCluster(clusterId, clusterType)?.syncMembers == true) {
            requestClusterMembersWithTimeTag(clusterId, clusterType)
        }
        callback(clusterDao.getClusterMembers(clusterId, clusterType))
    }

    fun getClusterAlias(clusterId: Long): String {
        // Follows the first member row that getFirstMemberOfUser returns for the given id to that
        // row's cluster, and gives that cluster's alias. An empty string comes back when there is
        // no row, no cluster or no alias.
        val member = getFirstMemberOfUser(clusterId)
        if (member != null) {
            val entity = getClusterEntity(member.clusterId, member.clusterType)
            val alias = entity?.alias
            if (alias != null) {
                return alias
            }
        }
        return ""
    }

    fun getSelfMember(clusterId: Long, clusterType: Short): ClusterMemberEntity? {
        // Looks up the current user's row by cluster id, cluster type and currentUid.
        return getClusterMember(clusterId, clusterType, currentUid)
    }

    fun getSelfMemberOfCluster(clusterId: Long, clusterType: Short): ClusterMemberEntity? {
        // Looks up by cluster id and currentUid only; clusterType is not passed to the DAO.
        return clusterDao.getMemberOfCluster(clusterId, currentUid)
    }

    fun getFirstMemberOfUser(userId: Long): ClusterMemberEntity? {
        // If the user has rows in several clusters, the DAO's order decides which one is returned.
        return clusterDao.getMembersOfUser(userId).firstOrNull()
    }

    fun getClusterMember(clusterId: Long, clusterType: Short, uid: Long): ClusterMemberEntity? {
        return clusterDao.getMember(clusterId, clusterType, uid)
    }

    fun syncMemberInfo(clusterId: Long, clusterType: Short, targetUids: LongArray) {
        // Does nothing for a cluster that is not stored, and sends a request only when at least
        // one of the given uids has no stored member row.
        if (clusterDao.getCluster(clusterId, clusterType) != null) {
            val targets = targetUids.filter {
                clusterDao.getMember(clusterId, clusterType, it) == null
            }
            if (targets.isNotEmpty()) {
                info("===> 同步群成员信息 clusterId = $clusterId clusterType = ${clusterType.toInt()} userIds = ${targetUids.size}")
                getMultiMember(clusterId, clusterType, targetUids, "syncMemberInfo")
            }
        }
    }

    fun queryClusters(condition: String): List<ClusterEntity> {
        return clusterDao.queryClusters(condition)
    }

    /**
     * Writes the given cursor as it is, even if it is lower than the stored one, and only on a
     * stored cluster.
     */
    fun updateReadCursor(clusterId: Long, clusterType: Short, cursor: Long) {
        clusterDao.updateCluster(clusterId, clusterType) {
            it.readCursorMsgID = cursor
        }
    }

    fun updateClusterConfig(clusterId: Long, clusterType: Short, config: ClusterUserConfig) {
        // Goes through the shared executor, so this write runs in order with the notify handlers
        // that change the same cluster row. The row is created if it is missing.
        executor.execute {
            info("更新群配置")
            (clusterDao.getCluster(clusterId, clusterType)
                    ?: ClusterEntity(0L, clusterId, clusterType)).applyClusterUserConfig(config).also {
                clusterDao.insertCluster(it, false)
            }
        }
    }

    /**
     * Suspends until loadClusterMembers calls back. That callback runs before loadClusterMembers
     * returns, so this resumes at once with the stored rows, and any refresh reply only reaches
     * the database later.
     */
    suspend fun clusterMembers(clusterId: Long, clusterType: Short): List<ClusterMemberEntity> =
            suspendCancellableCoroutine { continuation ->
                loadClusterMembers(clusterId, clusterType) {
                    continuation.resume(it)
                }
            }

    /**
     * Collects, for each cluster id, member uids that have no stored row, and requests them with
     * one getMultiMember call per cluster.
     */
    fun checkClusterMemberInfo(members: List<ClusterMemberLiteInfo>) {
        val distin = HashMap<Long, ArraySet<Long>>()
        for (member in members) {
            // A member is considered only when its cluster is stored with type 0, and the requests
            // are also sent with type 0.
            if (clusterDao.getCluster(member.clusterId, 0) != null) {
                val clusterId = member.clusterId
                val uids = distin[member.clusterId] ?: ArraySet()
                // Uids of 0 or less are skipped. The ArraySet drops repeated uids, so duplicates
                // in the input give one request entry.
                if (member.memberUid > 0L && clusterDao.getMember(member.clusterId, member.clusterType, member.memberUid) == null) {
                    uids.add(member.memberUid)
                }
                distin[clusterId] = uids
            }
        }
        for ((clusterId, memberUids) in distin) {
            val targets = memberUids.toLongArray()
            if (targets.isNotEmpty()) {
                getMultiMember(clusterId, 0, targets, "checkClusterMemberInfo")
            }
        }
    }

    /**
     * Sends the flag change only while online. The stored flags change when the reply reaches
     * onUpdateMsgFlagsReceived, not here.
     */
    fun updateMsgFlags(clusterId: Long, clusterType: Short, operation: Byte, msgFlags: Int) {
        info("修改个人群消息标志位 clusterId:$clusterId clusterType:${clusterType.toInt()} operation:${operation.toInt()} flags:$msgFlags")
        if (isLoginOnline()) {
            val send = UpdateMsgFlagsSend(clusterId, clusterType, operation, msgFlags)
            basicFuture {
                it.request(ProtocolKeys.IM.UPDATE_MSG_FLAG, currentUid, body = send)
            }
        } else {
            warn("修改个人群消息标志位 -> 用户离线，无法发送")
        }
    }

    suspend fun updateClusterAvatar(uid: Long, clusterId: Long, clusterType: Short, avatar: String): CallbackResult<UserAvatar?> {
        // The remote call's result is returned as it is. The local avatar fields change only when
        // the result has data and the cluster is stored.
        val result = RemoteRepositoryManager.clusterRepository.updateClusterAvatar(uid, clusterId, clusterType, avatar)
        result.data?.let { data ->
            clusterDao.updateCluster(clusterId, clusterType) { entity ->
                entity.large = data.large
                entity.middle = data.middle
                entity.small = data.small
            }
        }
        return result
    }

    /**
     * Passes straight to the remote repository; no local row is changed here.
     */
    suspend fun updateClusterMemberNickname(
            uid: Long,
            clusterId: Long,
            clusterType: Short,
            members: List<ClusterMemberNickName>
    ): CallbackResult<List<UpdateClusterNickNameResult?>?> {
        return RemoteRepositoryManager.clusterRepository.updateClusterMemberNickname(uid, clusterId, clusterType, members)
    }

    private fun loadFriendRequestList(callback: (List<FriendRequestEntity>) -> Unit) {
        val currentTag = TimeTagPreference.getFriendAskListTime()
        info("=> 获取收到的好友请求列表 timeTag: $currentTag")
        // If the timeout fires first, the callback gets the stored type-1 requests and the reply
        // is no longer used.
        val job = timeout {
            info("<= 获取收到的好友请求列表 超时")
            val data = clusterDao.getContactRequests(1).map {
                FriendRequestEntity(it.id, it.sourceUid, it.type, it.reqMsg, it.reqTimestamp, it.reqCount, it.status, 0)
            }
            callback(data)
        }
        friendRequestList(currentTag) { received ->
            if (received is FriendRequestListReceived && job.isActive) {
                info("<= 获取收到的好友请求列表 ${received.resultCode} resultTag: ${received.lastTimeTag} localTag: $currentTag nextTag: ${received.nextTimeTag}")
                // The timeout is cancelled as soon as any list reply arrives while it is still
                // active, before the time tag is checked.
                job.cancel()
                // The reply is used only when its lastTimeTag matches the tag this request sent.
                // The next tag is first kept in a cache and becomes the saved tag through
                // commitFriendAskListTimeCache only after the rows are inserted and the callback
                // has run.
                if (received.lastTimeTag == currentTag) {
                    TimeTagPreference.cacheFriendAskListTime(received.nextTimeTag)
                    val friends = received.list.map {
                        ContactRequestEntity(0L, it.sourceUid, it.info.timeTag, 1, it.info.status.toInt(), it.info.reqMsg,
                                it.info.reqTimestamp, it.info.reqCount, it.info.rspMsg, it.info.rspTimestamp)
                    }
                    clusterDao.insertContactRequests(friends)
                    val data = clusterDao.getContactRequests(1).map {
                        FriendRequestEntity(it.id, it.sourceUid, it.type, it.reqMsg, it.reqTimestamp, it.reqCount, it.status, 0)
                    }
                    callback(data)
                    commitFriendAskListTimeCache()
                    fire2(FriendRequestLoadSucceedEvent(true))
                }
            }
        }
    }

    /**
     * Moves a cached tag above 0 into the saved tag and clears the cache. A cache of 0 or less
     * leaves the saved tag alone.
     */
    private fun commitAskFriendListTimeCache() {
        TimeTagPreference.getAskFriendListTimeCache().also {
            if (it > 0L) {
                TimeTagPreference.saveAskFriendListTime(it)
                TimeTagPreference.clearAskFriendListTimeCache()
            }
        }
    }

    /**
     * Same two-step commit as commitAskFriendListTimeCache, for the received-request list.
     */
    private fun commitFriendAskListTimeCache() {
        TimeTagPreference.getFriendAskListTimeCache().also {
            if (it > 0L) {
                TimeTagPreference.saveFriendAskListTime(it)
                TimeTagPreference.clearFriendAskListTimeCache()
            }
        }
    }

    /**
     * Mirror of loadFriendRequestList for requests the user sent. Rows are stored as type 2, the
     * fallback reads type 2, and no load event is fired.
     */
    private fun loadRequestFriendList(callback: (List<FriendRequestEntity>) -> Unit) {
        val currentTag = TimeTagPreference.getAskFriendListTime()
        info("=> 获取发出的好友请求列表 timeTag: $currentTag")
        val job = timeout {
            info("<= 获取发出的好友请求列表 超时")
            val data = clusterDao.getContactRequests(2).map {
                FriendRequestEntity(it.id, it.sourceUid, it.type, it.reqMsg, it.reqTimestamp, it.reqCount, it.status, 0)
            }
            callback(data)
        }
        requestFriendList(currentTag) { received ->
            if (received is FriendRequestListReceived && job.isActive) {
                info("<= 获取发出的好友请求列表 ${received.resultCode} resultTag: ${received.lastTimeTag} localTag :$currentTag nextTag: ${received.nextTimeTag}")
                job.cancel()
                if (currentTag == received.lastTimeTag) {
                    TimeTagPreference.cacheAskFriendListTime(received.nextTimeTag)
                    val askfriends = received.list.map {
                        ContactRequestEntity(0L, it.sourceUid, it.info.timeTag, 2, it.info.status.toInt(), it.info.reqMsg,
                                it.info.reqTimestamp, it.info.reqCount, it.info.rspMsg, it.info.rspTimestamp)
                    }
                    clusterDao.insertContactRequests(askfriends)
                    val data = clusterDao.getContactRequests(2).map {
                        FriendRequestEntity(it.id, it.sourceUid, it.type, it.reqMsg, it.reqTimestamp, it.reqCount, it.status, 0)
                    }
                    callback(data)
                    commitAskFriendListTimeCache()
                }
            }
        }
    }

    /**
     * Marks the stored rows of the given uids in one cluster with status 255 instead of deleting
     * them. Uids without a stored row are skipped, and the insert runs even for an empty list.
     */
    private fun fetchClusterMembers(clusterId: Long, clusterType: Short, targetUids: LongArray) {
        val members = clusterDao.getTargetMembers(clusterId, clusterType, targetUids)
        for (member in members) {
            member.status = 255
        }
        clusterDao.insertMembers(members, false)
    }

    //endregion

    override fun onInit() {
        // Refreshes currentUid from the account state so that later handlers compare against the
        // account now logged in.
        currentUid = AccountUtils.getCurrentLoginId()
        info("Cluster Controller initialized with User $currentUid")
    }

    override fun onLogin() {
        super.onLogin()
        // Guests load no friend request lists. For other users both loads run with empty
        // callbacks, so only their database writes, time-tag commits and the load event have any
        // effect.
        if (!controlFactory.mAccountController.isGuest()) {
            loadFriendRequestList { }
            loadRequestFriendList { }
        }
    }

    override fun onRelease() {
        // The observer is removed before the base release runs.
        BaseController.removeObserver(this)
        super.onRelease()
    }

    /**
     * 开始同步
     */
    internal fun startSyncSnapshot() {
        info("[群组快照] -> 开始同步")
        // All four steps run in one executor task in this order: the snapshots are written to the
        // database, then cleared, then fresh cluster info and member time tags are requested, so
        // those requests see the rows the snapshots just created.
        executor.execute {
            syncClusterSnapshotsToDatabase()
            snapshotController { it.clearClusterSnapshots() }
            syncClusterMicroInfos()
            syncClusterMemberTimeTagsAll()
        }
    }

    companion object
}
