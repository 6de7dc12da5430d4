/*
 * Gathers the integer message codes of a client protocol into one registry, grouped by feature
 * area in nested classes whose companion objects hold compile-time Int constants. Callers reach a
 * code through its group, as ProtocolKeys.IM.TEXT_MESSAGE, without creating any instance. Because
 * each is const val, the value is copied into every use site at compile time and can serve as a
 * when branch, so changing a value needs callers recompiled. Most codes are hex literals whose
 * upper bytes are shared by most of a group, as 0x0306 in IM, while a few are small decimals.
 */
package cn.galsalor.protocol

/**
 * Holds no state and is only a namespace. Its nested classes are not inner, so no ProtocolKeys
 * instance is ever needed. Every hex literal here is below 0x80000000, so each one types as Int; a
 * literal at or above that would type as Long and no longer compare equal to these Int codes
 * without conversion.
 */
class ProtocolKeys {

    /**
     * Connection-level codes mixing the 0x0104 and 0x0103 prefixes with four plain decimals.
     */
    class Basic {
        /**
         * The same companion-object pattern repeats in every group, so a constant is referenced as
         * ProtocolKeys.Basic.CHECK_IN.
         */
        companion object {
            const val CHECK_IN = 0x01040012//签到
            const val HEARTBEAT = 0x01040003
            const val ALL_ACCESS_SERVICE_INFO = 0x01030009
            const val AS_CLIENT_NET_ADDR = 0x0104000B
            const val ACCESS_SERVICE_TIME = 0x01040011
            const val ACCESS_SERVICE_NAME = 0x0104000D
            const val LB_CLIENT_NET_ADDR = 0x01030004//客户端网络地址
            const val LB_GET_MAINTENANCE_INFO = 0x0103000D//查询服务器维护信息
            const val APP_UPGRADE = 0x01040013//App软件升级查询
            const val CDN = 0x0104000C//CDN图片上传信息
            const val APP_UPGRADE_NOTIFY = 0x01040027//App软件升级主动通知消息
            const val NEW_ACCESS_SERVICE_INFO = 0x0103000C//接入服务信息上报（新）
            const val UPLOAD_CUSTOM_DATA = 0x01040030//自定义上传 Base64 数据
            /**
             * UPLOAD_IMAGE, UPLOAD_IMAGE_NOTIFY and the two SYSTEM_CUSTOM_MESSAGE codes are
             * decimals 20 to 23. With 18 and 19 in User and 17 in LiveRoom they form one run, 17
             * to 23, spread over three groups, so a new small value is best checked against all
             * three.
             */
            const val UPLOAD_IMAGE = 20//上传图片
            const val UPLOAD_IMAGE_NOTIFY = 21//上传图片-ntf主动通知消息
            const val SWITCH_ACCESS_SERVER_NOTIFY = 0x01040020//切换接入服务器ntf主动通知消息
            const val SYSTEM_CUSTOM_MESSAGE = 22//系统自定义消息
            const val SYSTEM_CUSTOM_MESSAGE_NOTIFY = 23//系统自定义消息推送
        }
    }

    /**
     * 用户认证相关
     */
    class Auth {
        companion object {
            /**
             * Auth spans three prefixes: 0x0104 for login, logout, guest login, ready and offline
             * codes, 0x0102 for the multi-device client list, forced exit and classroom status,
             * and 0x0201 for account settings.
             */
            const val LOGIN = 0x01040004//登录
            const val LOGOUT = 0x01040005//注销
            const val GUEST_LOGIN = 0x01040010//游客登录
            const val FORCE_THE_SPECIFIED_DEVICE_TO_EXIT = 0x01020021//强制用户指定的设备退出
            const val GET_USER_LOGIN_CLIENT_LIST = 0x01020020
            const val GET_USER_LOGIN_CLIENT_LIST_NEW = 0x01020022
            const val DEVICE_LOGIN_STATUS_CHANGED_NOTIFY = 0x01040022//多设备登录状态推送
            const val LOGIN_READY = 0x01040007
            const val OFFLINE_NOTIFY = 0x01040006 //被挤下线后通知
            const val CLIENT_CLASS_ROOM_STATUS_CHANGED_NOTIFY = 0x0102000F //修改多设备教室状态推送

            const val UPDATE_PASSWORD = 0x02010008 //密码设置
            const val UPDATE_ACCOUNT = 0x02010009 //账号设置
            const val UPDATE_LOGIN_MOBILE = 0x0201000A //设置登录绑定手机号
            const val LOGIN_INFO = 0x0201000B // 登录信息同步
            /**
             * The lowercase digit changes nothing: 0x0201000e is the same Int as 0x0201000E.
             */
            const val LOGIN_INFO_CHANGED_NOTIFY = 0x0201000e // 登录信息改变了
        }


    }

    /**
     * 用户信息相关
     */

    class User {
        companion object {
            /**
             * 18 and 19 are plain decimals amid 0x0301 codes.
             */
            const val USER_NICKNAME_CHANGED_NOTIFY = 18 //昵称改变了
            const val USER_INFO_CHANGE_NOTIFY = 19 //用户信息发生改变
            const val USER_GENERAL_INFO = 0x03010011 //编辑角色信息
            const val UPDATE_PERSONAL_GENERAL_INFO = 0x03010012 //编辑个人信息
            const val PRIVACY_SETTING = 0x03010005 //隐私设置
            const val SEARCH_USER_INFO = 0x03010390 //搜索用户信息
            const val PERSONAL_CONFIG_SYNC_NOTIFY = 0x03010020 //推送多设备个人配置修改
            const val PERSONAL_GENERAL_SYNC_NOTIFY = 0x03010021 //推送多设备个人信息修改
            const val PERSONAL_AVATAR_SYNC_NOTIFY = 0x03010022 //推送多设备修改头像
            const val USER_PRIVACY_INFO = 0x03010006 //用户隐私信息
            const val PERSONAL_INFO_CONFIG = 0x03010001 //个人信息配置
            const val PERSONAL_INFO = 0x03010014 //个人信息
            const val FRIEND_VERIFY_CONFIG = 0x03010002 //好友添加验证配置
            const val PASSWORD_STRENGTH_CONFIG = 0x03010003 //密码强度配置
            /**
             * The three multi-user queries take consecutive values 0x030103C0 to 0x030103C2. The
             * same low half, 0x03C0, also starts the multi-group queries in IM and
             * GET_ALL_SCHOOL_INFO in School.
             */
            const val MULTI_USER_GENERAL_INFO = 0x030103C0  // 多用户查询用户通用信息
            const val MULTI_USER_GENERAL_TIMESTAMP = 0x030103C1  // 多用户查询用户通用信息的时间戳
            const val MULTI_USER_PRIVACY_INFO = 0x030103C2  // 多用户查询隐私信息
        }
    }

    /**
     * 消息盒子
     */
    class Contact {
        companion object {
            /**
             * Values here use the 0x0303 prefix, which IM's CREATE_SINGLE_CHAT (0x03030001) also
             * uses.
             */
            const val ADD_CONTACT_REQUEST = 0x0303000B//添加联系人请求
            const val ADD_CONTACT_ACK = 0x0303000C//添加联系人确认
            const val EXIT_CONTACT_GROUP = 0x0303000E//主动退出联系人分组
            const val NEW_GET_FRIEND_ASK_LIST = 0x03030012//获取提问列表
            const val NEW_GET_ASK_FRIEND_LIST = 0x03030013//获取提醒列表
            const val DEL_FRIEND_REQUEST = 0x03030016
            const val FRIEND_REQUEST_CHANGE_NOTIFY = 0x03030011//好友请求被修改通知
            const val ADD_CONTACT_ACK_NOTIFY = 0x0303000D//添加联系人通知
        }
    }

    /**
     * 单聊，群聊，文件传输，消息等功能
     */
    class IM {
        /**
         * Most codes share the 0x0306 prefix. OFFLINE_MESSAGE_ACK (0x03020010) and
         * CREATE_SINGLE_CHAT (0x03030001) are the exceptions.
         */
        companion object {
            const val ADMINISTRATOR_LIST = 0x03060003//管理员列表
            const val GROUP_INFO = 0x03060002//群组信息查询
            const val MULTI_MEMBER_INFO = 0x03060004//获取群成员信息请求
            const val GROUP_STATE_CHANGED_NOTIFY = 0x03060006//群状态通知
            const val GROUP_TRANSFER = 0x03060009//群转让
            const val GROUP_TRANSFER_NOTIFY = 0x0306000A//ntf主动通知消息 群转让
            const val GROUP_MEMBERS = 0x0306000B//群成员查询
            const val UPDATE_GROUP_NAME = 0x0306000D//更新群名称
            const val UPDATE_GROUP_STATE = 0x03060005//修改群状态
            const val GROUP_INVITE_NOTIFY = 0x03060008//群邀请通知
            const val SET_MEMBER_IDENTITY = 0x03060017//设置群角色
            const val ADMINISTRATOR_CHANGED_NOTIFY = 0x03060018//通知管理员变化
            const val UPDATE_ALIAS = 0x03060024//设置群成员角色名称
            const val UPDATE_MEMBER_GROUP_CARD = 0x03060026//设置群成员卡片信息
            const val UPDATE_CARD_PERMISSION = 0x03060025//群名片权限
            const val UPDATE_GROUP_NOTICE = 0x03060013//修改群公告内容
            const val MEMBER_INFO_CHANGED_NOTIFY = 0x03060027//通知群成员信息修改
            const val UPDATE_GROUP_AUTH_TYPE = 0x03060011//修改群验证类型
            const val ADD_GROUP_MEMBER = 0x03060019//加入成员
            const val UPDATE_GROUP_BRIEF = 0x03060015//修改群简介
            const val GROUP_MEMBER_ADD_NOTIFY = 0x0306001A//群成员增加通知
            const val DEL_GROUP_MEMBER = 0x0306001B//删除成员
            const val REMOVED_BY_GROUP_NOTIFY = 0x0306001C//通知被踢出群聊
            const val QUIT_GROUP = 0x0306001E//群成员主动退出群聊
            const val GROUP_MEMBER_REMOVE_NOTIFY = 0x0306001D//通知群成员删除
            const val JOIN_GROUP_REQUEST = 0x03060020//请求加入群聊
            const val JOIN_GROUP_ACK = 0x03060021//请求加入群聊确认
            const val UPDATE_MSG_SETTING = 0x0306002E//修改消息设置

            const val UPDATE_GROUP_AVATAR = 0x03060030//群头像更新
            const val GROUP_CONFIG_CHANGE_NOTIFY = 0x03060034//群配置变更通知

            /**
             * The request name and the notify name differ only by "ED": SHIELD_SENSITIVE_MESSAGE
             * is 0x03060035 and SHIELDED_SENSITIVE_MESSAGE is 0x03060036.
             */
            const val SHIELD_SENSITIVE_MESSAGE = 0x03060035//屏蔽敏感消息-单独设置群是否为屏蔽敏感消息模式
            const val SHIELDED_SENSITIVE_MESSAGE = 0x03060036//通知屏蔽敏感消息

            const val UPDATE_MSG_FLAG = 0x03060037//敏感词设置
            const val OFFLINE_MESSAGE_ACK = 0x03020010//离线消息接收确认

            const val CLUSTER_MESSAGE_RECEIVE_ACK = 0x0306003D//集群消息接收确认
            const val CLUSTER_INFO_CHANGED_NOTIFY = 0x0306003A//集群信息通知
            const val UPDATE_CLUSTER_CONFIG_EXTEND = 0x0306003E//集群配置更新扩展协议
            const val FRONT_MESSAGE_LIST = 0x03060040//获取集群离线消息
            const val BEHIND_MESSAGE_LIST = 0x03060041//获取集群历史消息
            /**
             * CANCEL_MESSAGE and CANCELED_MESSAGE take adjacent values 0x03060042 and 0x03060043,
             * and the names differ by two letters.
             */
            const val CANCEL_MESSAGE = 0x03060042//撤回消息
            const val CANCELED_MESSAGE = 0x03060043//已撤回消息
            const val ATTACHMENT_MESSAGE = 0x03060029//附件消息
            /**
             * SHIELD_MESSAGE and SHIELDED_MESSAGE carry the same trailing comment but distinct
             * values, 0x0306002A and 0x0306002B, so only the name tells them apart.
             */
            const val SHIELD_MESSAGE = 0x0306002A//屏蔽消息
            const val SHIELDED_MESSAGE = 0x0306002B//屏蔽消息
            const val TEXT_MESSAGE = 0x03060028//文本消息
            const val UPDATE_GROUP_MEMBER_SETTINGS = 0x03060046//群成员设置
            const val AT_MESSAGE_IDS = 0x03060048//多用户@的消息ID拉取

            /**
             * The semicolons on this and the next few constants are optional in Kotlin and do not
             * affect the values.
             */
            const val CREATE_GROUP = 0x03060390;     //创建群
            const val MULTI_GROUP_AND_CONFIG_INFO = 0x030603C0;  //查询群信息及配置信息

            /**
             * The multi-group queries run 0x030603C1 name, 0x030603C2 info, 0x030603C3 config and
             * 0x030603C5 members. They are declared out of numeric order, so a new code must be
             * checked against the whole list.
             */
            const val MULTI_GROUP_NAME = 0x030603C1;     //查询群昵称
            const val MULTI_GROUP_INFO = 0x030603C2;     //查询群信息
            const val MULTI_GROUP_MEMBERS = 0x030603C5;     //查询群成员
            const val MULTI_GROUP_CONFIG_INFO = 0x030603C3;     //查询群配置
            const val CREATE_SINGLE_CHAT = 0x03030001  // 创建单聊
            const val ENROLLMENT_APPLY_LIST = 0x0306004B//拉取入群申请列表
            const val GROUP_MEMBER_BANNED = 0x03060049//禁言通知
            const val REQUEST_CANCEL_BANNED = 0x0306004A//禁言取消
            const val UPDATE_GLOBAL_MEMBER_SETTINGS = 0x03060045//群内成员全局设置
            const val UPDATE_ATTACHMENT_MESSAGE = 0x03060044//编辑附件消息
            const val UPDATE_ALREADY_READ_CURSOR = 0x03060047//更新已读cursor数
            const val EVENT_MESSAGE = 0x0306003F//事件类型的消息
        }
    }

    /**
     * 推送功能
     */

    class Push {
        /**
         * All eight push codes use 0x0307. Config and do-not-disturb codes fall in 0x03070013 to
         * 0x03070016, and device-token codes in 0x03070021 to 0x03070024.
         */
        companion object {
            const val UPDATE_PUSH_CONFIG = 0x03070013//推送配置修改
            const val SEARCH_PUSH_CONFIG = 0x03070014//推送配置查询
            const val SET_DISTURB_CONFIG = 0x03070015//推送勿扰配置修改
            const val SEARCH_DISTURB_CONFIG = 0x03070016//推送勿扰配置查询
            const val BIND_DEVICE_TOKEN = 0x03070021//设置devicetoken
            const val UNBIND_DEVICE_TOKEN = 0x03070022//解除device token设置
            const val SEARCH_DEVICE_TOKEN = 0x03070023
            const val UPDATE_TOKEN_SETTINGS = 0x03070024//设置设备推送状态
        }
    }

    /**
     * Each deprecated snapshot code has a V2 code one below it. School snapshots use 0x040403FF
     * and 0x040403FE, matching School's prefix. Cluster snapshots use 0x030603FF and 0x030603FE,
     * matching IM's prefix.
     */
    class SnapShot {
        companion object {
            @Deprecated("废弃")
            const val SCHOOL_SNAPSHOT = 0x040403FF//学校快照
            const val SCHOOL_SNAPSHOT_V2 = 0x040403FE//学校快照
            @Deprecated("废弃")
            const val CLUSTER_SNAPSHOT = 0x030603FF//集群快照
            const val CLUSTER_SNAPSHOT_V2 = 0x030603FE//集群快照
        }
    }

    /**
     * 学校中心，课程中心，教室中心
     */
    class School {
        /**
         * Mostly 0x0404 codes. Lesson notifications and lesson queries sit in separate runs:
         * 0x04040041 to 0x04040047, and 0x04040048 to 0x0404004B.
         */
        companion object {
            const val GET_SCHOOL_INFO = 0x04040006//学校信息查询
            const val UPDATE_STATE_NOTIFY = 0x04040005//ntf主动通知消息
            const val UPDATE_INFO_NOTIFY = 0x04040003//服务器信息变化ntf
            const val GET_COURSE_INFO = 0x04040028//课程信息查询
            const val UPDATE_COURSE_INFO_NOTIFY = 0x04040023
            const val COURSE_RELATION_INFO = 0x04040029//课程信息，附属信息查询
            const val UPDATE_COURSE_STATE_NOTIFY = 0x04040025//课程状态同步
            const val COURSE_END_NOTIFY = 0x04040027//课程结束
            const val APPOINTED_COURSE_MASTER_NOTIFY = 0x04040032//课程设置课程主讲ntf
            const val COURSE_MASTER_APPOINT_NOTIFY = 0x04040031//指定课程主讲人消息
            const val APPOINTED_SCHOOL_ASSISTANT_NOTIFY = 0x04040012//学校助教指定通知
            const val GET_SCHOOL_ASSISTANT_LIST = 0x04040014//查询学校助教列表
            const val CANCEL_SCHOOL_ASSISTANT_NOTIFY = 0x04040013//取消指定学校助教
            const val ADD_LESSON_NOTIFY = 0x04040041//添加课节通知
            const val GET_ALL_SCHOOL_INFO = 0x040403C0//拉取学校列表信息
            const val GET_SN_INFO = 0x04040390//拉取本地物理机器码信息
            const val COURSE_AUTO_BUY_NOTIFY = 0x04040094//是否拥有自动购买
            const val COURSE_BUY_CHANGED_NOTIFY = 0x04040092//购买/取消推送
            /**
             * Deprecated like the snapshot codes, but this group declares no V2 code beside it.
             */
            @Deprecated("废弃")
            const val LESSON_ROLE_CHANGED_NOTIFY = 0x0404009A//教室角色冲突
            const val ADD_MULTIPLE_LESSON_NOTIFY = 0x04040042//增加多个课节信息主动通知
            const val UPDATE_LESSON_INFO_NOTIFY = 0x04040046//更新课节信息主动通知
            const val GET_LESSON_INFO = 0x04040048//获取课节信息
            const val GET_LESSON_LIST = 0x04040049//获取课节信息列表
            const val GET_LESSON_USER_LIST = 0x0404004A//获取课节用户信息列表
            const val BATCH_LESSON_INFO = 0x0404004B//批量课节信息
            const val UPDATE_MULTIPLE_LESSON_INFO_NOTIFY = 0x04040047//更新多个课节信息主动通知
            /**
             * This School code uses LiveRoom's 0x0406 prefix. Its value 0x040600D0 sits just below
             * LiveRoom's notify run 0x040600D1 to 0x040600D7.
             */
            const val UPDATE_LESSON_STATE_NOTIFY = 0x040600D0//修改课节状态主动通知
            const val GET_LESSON_SN = 0x04040061//获取课节交互网关信息
            /**
             * The two room-configuration updates, 0x04040054 and 0x04040055, have similarly named
             * LiveRoom notify codes 0x040600D2 and 0x040600D3.
             */
            const val UPDATE_ROOM_DEFAULT_SETTINGS = 0x04040054//教室默认配置更新
            const val UPDATE_ROOM_SETTING_FLAG_MAX = 0x04040055//教室最大配置更新
            const val COURSE_USER_CHANGES_NOTIFY = 0x0404009B//课程用户变化
            const val LESSON_LECTURER_APPOINT_NOTIFY = 0x04040097//指定课节主讲人
            const val APPOINTED_LESSON_LECTURER_NOTIFY = 0x04040098//课节主讲人指定通知
            const val UPDATE_CLASS_VOD_INFO_NOTIFY = 0x04040072//点播信息任课相关
            const val BATCH_CLASS_VOD_INFO = 0x04040070//批量课节点播信息接口
            const val UPDATE_CLASS_ATTRIBUTE = 0x04040060//课节中添加一种属性
            const val BATCH_COURSE_INFO = 0x0404002A
            const val BATCH_COURSE_NAME = 0x0404002B
            /**
             * The two courseware updates, 0x04040050 and 0x04040051, likewise have similarly named
             * LiveRoom notify codes 0x040600D4 and 0x040600D5.
             */
            const val UPDATE_PUB_COURSE_WARE = 0x04040050//公有课件
            const val UPDATE_PERSON_COURSE_WARE = 0x04040051//个人课件
            const val CLOSE_ROOM = 0x04040080//关闭教室通知
        }
    }

    /**
     * 直播，聊天，作业管理等功能
     */
    class LiveRoom {
        /**
         * Mostly 0x0406 codes, plus one decimal, MESSAGE_RECEIVE_ACK (17).
         */
        companion object {
            const val VERIFY_CLASSROOM = 0x04060092//教室验证
            /**
             * The enter and exit codes run 0x040600A0 to 0x040600A4. NEW_ENTER_CLASSROOM_COMPLETE,
             * declared further down, takes the next value, 0x040600A5, and
             * ENTER_CLASSROOM_COMPLETE stays defined beside it.
             */
            const val ENTER_CLASSROOM = 0x040600A0//加入检出
            const val ENTER_CLASSROOM_NOTIFY = 0x040600A1//主动通知消息 进教室通知
            const val ENTER_CLASSROOM_COMPLETE = 0x040600A2//进入教室完成
            const val EXIT_CLASSROOM = 0x040600A3//退出检出
            const val EXIT_CLASSROOM_NOTIFY = 0x040600A4//退出检出通知
            const val FORCE_QUIT_ROOM = 0x04060393//教室强制推出
            const val UPDATE_MEMBER_EQUIPMENTS = 0x040600B0//成员教室设备更新
            const val MEMBER_EQUIPMENTS_UPDATE_NOTIFY = 0x040600B1//成员教室设备更新通知
            const val MEMBER_ALIAS_UPDATE_NOTIFY = 0x040600B3//成员学号变更通知
            const val UPDATE_MEMBER_ALIAS = 0x040600B2//成员学号变更
            const val ROOM_TEACH_TIME_STATISTICS = 0x04060095//房间授课时长统计
            const val GET_ENTER_TIME = 0x04060390
            const val MEMBER_SETTINGS_CONFIG = 0x04060391
            const val MEDIA_SERVICE_INFO = 0x04060090//媒体服务信息推送
            const val ALL_MEDIA_SERVICE_INFO = 0x04060392//查询媒体服务信息
            const val ROOM_STATE_CHANGED_NOTIFY = 0x040600D1//教室状态变更通知
            const val ROOM_DEFAULT_SETTINGS_UPDATE_NOTIFY = 0x040600D2//教室默认配置更新通知
            const val ROOM_SETTING_FLAG_MAX_UPDATE_NOTIFY = 0x040600D3//教室最大配置更新通知
            const val PUB_COURSE_WARE_UPDATE_NOTIFY = 0x040600D4//公有课件更新通知
            const val PERSON_COURSE_WARE_UPDATE_NOTIFY = 0x040600D5//个人课件更新通知
            const val CLASS_ROOM_TIME_CHANGE_NOTIFY = 0x040600D6//教室时长变更通知
            const val CLASS_ATTRIBUTE_CHANGE_NOTIFY = 0x040600D7//教室属性变更通知
            const val MEMBER_NAME_CHANGED_NOTIFY = 0x040600C2//教室成员名称变更通知
            const val MEMBER_IDENTIFY_CHANGED_NOTIFY = 0x040600C1//教室成员身份变更通知
            const val COLLECT_CLIENT_DATA = 0x040600C0//收集终端数据

            /**
             * The monopolize and room-flag codes pair by value: the requests are 0x040600C3 and
             * 0x040600C5, and the notifies 0x040600C4 and 0x040600C6.
             */
            const val MONOPOLIZE_NOTIFY = 0x040600C4//独占
            const val ROOM_FLAGS_CHANGE_NOTIFY = 0x040600C6//房间设置通知
            const val SETTING_ROOM_FLAGS = 0x040600C5//设置教室配置
            const val APPLY_MONOPOLIZE = 0x040600C3//申请独占
            /**
             * Room-group requests occupy 0x04060110 to 0x04060119, and their notifications occupy
             * 0x04060121 to 0x04060124. For example, COPY_GROUP_MOLE_DATA is 0x04060118 and its
             * notify is 0x04060124.
             */
            const val SPECIFY_GROUP_LEADER = 0x04060115//指定小组组长
            const val GROUP_SUBMISSION = 0x04060116//小组提交
            const val DEL_ROOM_GROUP = 0x04060111//删除教室小组
            const val UPDATE_ROOM_GROUP_INFO = 0x04060112//更新教室分组信息
            const val CREATE_ROOM_GROUP = 0x04060110//创建教室分组
            const val GROUP_CHANGE_NOTIFY = 0x04060121//分组改变通知
            const val USER_SWITCH_GROUP_NOTIFY = 0x04060122//成员切换分组通知
            const val TRANSFER_GROUP_MEMBERS = 0x04060113//转移小组成员
            const val CLEAR_GROUP_MEMBERS = 0x04060114//清空小组成员
            const val MODIFY_GROUP_MEMBERS_INVISIBLE_STATUS = 0x04060119//修改小组成员隐形状态
            const val COPY_GROUP_MOLE_DATA = 0x04060118
            const val COPY_GROUP_MOLE_DATA_NOTIFY = 0x04060124
            const val SET_PACKET_FORWARDING_TABLE_STRATEGY = 0x04060117
            const val SET_PACKET_FORWARDING_TABLE_STRATEGY_NOTIFY = 0x04060123
            /**
             * Settings codes pair by name. UPDATE_DEFAULT_SETTINGS (0x04060401) goes with
             * DEFAULT_SETTINGS_UPDATE_NOTIFY (0x04060411). UPDATE_USER_SETTINGS (0x04060420) and
             * MULTI_UPDATE_USER_SETTINGS (0x04060422) go with notifies 0x04060430 and 0x04060431.
             */
            const val USER_SETTINGS_UPDATE_NOTIFY = 0x04060430
            const val MULTI_USER_SETTINGS_UPDATE_NOTIFY = 0x04060431
            const val DEFAULT_SETTINGS_UPDATE_NOTIFY = 0x04060411
            const val KICK_OUT_MEMBER = 0x04060421//教室踢人
            const val MOLE_FOOTPATH = 0x04060451
            const val GLOBAL_MOLE_FOOTPATH = 0x04060453
            const val UPDATE_DEFAULT_SETTINGS = 0x04060401
            const val UPDATE_USER_SETTINGS = 0x04060420
            const val MULTI_UPDATE_USER_SETTINGS = 0x04060422
            const val GROUP_TRANSPARENT_CUSTOM_MESSAGE = 0x04060520
            /**
             * The MOLE codes form the run 0x04060450 to 0x04060454 but are declared out of order.
             * GLOBAL_MOLE_PALLETTE and NEW_GLOBAL_MOLE_PALLETTE are spelled with a double L,
             * unlike MOLE_PALETTE, so a text search needs both spellings.
             */
            const val MOLE_PALETTE = 0x04060450
            /**
             * DOUBLE_MESSAGE_TEXT, _EMOTION and _CUSTOM take 0x04060483 to 0x04060485. This
             * follows the same text, emotion, custom order as IM_MESSAGE_TEXT, _EMOTION and
             * _CUSTOM at 0x04060470 to 0x04060472.
             */
            const val DOUBLE_MESSAGE_CUSTOM = 0x04060485
            const val DOUBLE_MESSAGE_TEXT = 0x04060483
            const val IM_MESSAGE_EMOTION = 0x04060471
            const val DOUBLE_MESSAGE_EMOTION = 0x04060484
            const val GLOBAL_MOLE_PALLETTE = 0x04060452
            const val ANTCAVE_MOVE = 0x04060460
            const val NEW_ENTER_CLASSROOM_COMPLETE = 0x040600A5//进入教室完成
            const val NEW_GLOBAL_MOLE_PALLETTE = 0x04060454//接受到全局帧数据启动取帧
            /**
             * The three double-teacher codes are consecutive: banned is 0x04060080, reset
             * 0x04060081, and reset notify 0x04060082.
             */
            const val DOUBLE_SETTINGS_RESET_NOTIFY = 0x04060082//双师课程重置直播数据通知
            const val DOUBLE_SETTINGS_RESET = 0x04060081//双师课程重置直播数据
            const val DOUBLE_SETTINGS_BANNED = 0x04060080//双师课程站位禁止
            const val MESSAGE_RECEIVE_ACK = 17 //消息接收确认
            const val IM_MESSAGE_TEXT = 0x04060470//文本
            const val IM_MESSAGE_CUSTOM = 0x04060472//自定义

        }
    }

    /**
     * 云媒体相关
     */
    class LiveMedia {
        /**
         * Hex and decimal literals are mixed here, but the decimals are ordinary Ints that all
         * carry the 0x0405 prefix once converted.
         */
        companion object {
            /**
             * The connection codes occupy 0x04050020 to 0x04050025, declared out of numeric order.
             */
            const val CONNECT_MEDIA_SERVICE = 0x04050020//连接媒体服务器请求
            const val SET_NOT_RECEIVING_COMMAND = 0x04050025//设置非接收命令
            const val CLIENT_NET_ADDRESS = 0x04050023//新用户网络地址通报
            const val CONNECT_EXCEPTION_NOTIFY = 0x04050022
            const val LIVE_SERVICE_NAME = 0x04050024//直播服务器名称通报
            const val CONNECT_QUALITY_DETECTION = 0x040504F0//连接质量检测
            /**
             * 67439664 is 0x04050C30. LIVE_AUDIO through LIVE_VIDEO_SECOND run to 0x04050C37, with
             * LASER_PEN taking 0x04050C35 between SPEED_MEASUREMENT_UPLOAD (0x04050C34) and
             * LIVE_AUDIO_SECOND (0x04050C36).
             */
            const val LIVE_AUDIO = 67439664
            const val LIVE_VIDEO = 67439665
            const val SHARE_AUDIO = 67439666
            const val SHARE_VIDEO = 67439667
            const val SPEED_MEASUREMENT_UPLOAD = 67439668//测速上传
            /**
             * 67437632 is 0x04050440, so each RETRANSMIT code equals its stream code minus 0x7F0
             * (2032). For example, 67439664 − 2032 = 67437632, and LASER_PEN_RETRANSMIT
             * (0x04050445) keeps the same offset from LASER_PEN (0x04050C35).
             */
            const val LIVE_AUDIO_RETRANSMIT = 67437632
            const val LIVE_VIDEO_RETRANSMIT = 67437633
            const val SHARE_AUDIO_RETRANSMIT = 67437634
            const val SHARE_VIDEO_RETRANSMIT = 67437635
            const val LIVE_AUDIO_SECOND = 67439670
            const val LIVE_VIDEO_SECOND = 67439671
            /**
             * 67437638 and 67437639 are 0x04050446 and 0x04050447, again 2032 below the
             * second-stream codes 67439670 and 67439671.
             */
            const val LIVE_AUDIO_SECOND_RETRANSMIT = 67437638
            const val LIVE_VIDEO_SECOND_RETRANSMIT = 67437639

            const val LASER_PEN = 0x04050C35//画笔
            const val LASER_PEN_RETRANSMIT = 0x04050445//画笔重传

            /**
             * 67437728 to 67437732 are 0x040504A0 to 0x040504A4. MULTI_SCREEN_DESC_CONTROL,
             * 67436709, is 0x040500A5, outside that run.
             */
            const val MULTI_SCREEN_DATA_TRANS = 67437728              //多路流数据传输
            const val MULTI_SCREEN_DATA_ACK = 67437729                //多路流数据传输确认
            const val MULTI_SCREEN_DATA_REQUEST = 67437730            //多路流数据传输主动请求
            const val MULTI_SCREEN_CONTROL_SIGNAL = 67437731          //多路流操作控制信令
            const val MULTI_SCREEN_DESC_TRANS = 67437732              //多路流描述传输
            const val MULTI_SCREEN_DESC_CONTROL = 67436709            //多路流描述信息控制
        }
    }
}
