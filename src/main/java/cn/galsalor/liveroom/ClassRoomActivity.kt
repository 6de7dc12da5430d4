package cn.galsalor.liveroom

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import app.share.order.ScreenShareOrderData
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.galsalor.common.util.JsonHelper
import cn.galsalor.common.util.NetworkTime
import cn.galsalor.common.wrapper.EOPref
import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.component.basic.BaseViewModel
import cn.galsalor.control.liveRoomControllerSuspend
import cn.galsalor.control.liveRoomController
import cn.galsalor.control.schoolControllerSuspend
import cn.galsalor.liveroom.adapter.ClassRoomChatAdapter
import cn.galsalor.liveroom.adapter.ClassRoomChatQuestionAdapter
import cn.galsalor.liveroom.entity.molepalettes.QuestionInfo
import cn.galsalor.protocol.liveroom.Palette
import cn.galsalor.liveroom.adapter.RosterAdapter
import cn.galsalor.liveroom.base.BaseActivity
import cn.galsalor.liveroom.controllers.BlackBoardController
import cn.galsalor.liveroom.controllers.RightMenuController
import cn.galsalor.liveroom.windows.ClassRoomToolMenuWindow.ClassRoomToolMenuDrawingType
import cn.galsalor.liveroom.chat.MessageTextContent
import cn.galsalor.liveroom.chat.chatlist.BaseMessage
import cn.galsalor.liveroom.chat.chatlist.TextMessage
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.medusa.protocol.ReceivedPack
import cn.galsalor.protocol.ProtocolKeys
import cn.galsalor.liveroom.controllers.TeachingTimeController
import cn.galsalor.liveroom.controllers.DeskScreenSharedController
import cn.galsalor.liveroom.controllers.ScreenShareControllerCopy
import cn.galsalor.protocol.liveroom.MultiScreenDescNotify
import cn.galsalor.liveroom.widget.shared.SharedView
import cn.galsalor.liveroom.controllers.UdpLaserPenController
import cn.galsalor.liveroom.controllers.StateViewController
import cn.galsalor.liveroom.controllers.GameOfGoController
import cn.galsalor.liveroom.controllers.RoomWindowController
import cn.galsalor.liveroom.entity.molepalettes.GameOfGoBlackboard
import cn.galsalor.protocol.liveroom.MoleFootPath
import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.liveroom.entity.molepalettes.TeachingTimeUpData
import cn.galsalor.liveroom.entity.molepalettes.TeachingLotteryData
import cn.galsalor.liveroom.widget.EoTeachingLotteryView
import cn.galsalor.liveroom.widget.loopview.LoopView
import cn.galsalor.liveroom.utils.ResponseCodeUtil
import cn.galsalor.liveroom.windows.ClassRoomSettingWindow.ClassRoomSettings
import cn.galsalor.liveroom.windows.ClassRoomPenColorWindow
import cn.galsalor.liveroom.windows.ClassRoomSettingWindow
import cn.galsalor.liveroom.windows.ClassRoomCloudWindow
import cn.galsalor.liveroom.document.DocumentPPTView
import cn.galsalor.protocol.liveroom.Awards
import cn.galsalor.protocol.liveroom.ExitRoomInfo
import cn.galsalor.protocol.liveroom.GlobalMolePaletteReceived
import cn.galsalor.protocol.liveroom.LaserPenData
import cn.galsalor.protocol.liveroom.MolePalette
import cn.galsalor.protocol.liveroom.MolePaletteColor
import cn.galsalor.protocol.liveroom.RoomMemberInfo
import cn.galsalor.protocol.liveroom.RoomIdentity
import cn.galsalor.protocol.liveroom.RoomBasicInfo
import cn.galsalor.protocol.liveroom.RoomMessageReceiveAckNotify
import cn.galsalor.protocol.liveroom.RoomTextMessageReceived
import cn.galsalor.utils.AccountUtils
import cn.galsalor.utils.AppUtils
import cn.galsalor.utils.EyeOfGod
import com.galsalor.audiotoolkit.EeoAudioManager
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * 教室：进入教室，显示课节，带着原因退出教室
 */
class ClassRoomActivity : BaseActivity() {

    enum class Type {
        PREPARATION,
        STUDY,
        LESSONRECORD
    }

    companion object {
        private const val ACTION_EXIT_ROOM = "classin-sdk-action-exit-room"

        // Exit reasons, as the SDK's entry page names them.
        private const val REASON_NETWORK: Byte = 6
        private const val REASON_LESSON_STATE_CHANGED: Byte = 107
        private const val REASON_ACTIVE_EXIT: Byte = 120

        private const val PALETTE_TEACHING_TIME = "TeachingAidkitTimer2"

        /** The lottery's size in 1280x720 units, and how long its wheel turns (ms). */
        private const val LOTTERY_WIDTH = 360
        private const val LOTTERY_HEIGHT = 300
        private const val LOTTERY_TURN = 1000L

        private const val ACTION_KEY_WORD = "classin-sdk-action-key-word"

        /**
         * The server's feedback on a chat message: 0 taken and relayed, CHAT_SHIELDED refused
         * for a shielded key word.
         */
        private const val CHAT_SHIELDED = 1

        /** The chat window, as the entry page names the windows (0 chat, 1 questions). */
        private const val WINDOW_CHAT = 0

        /**
         * The room's zoom; 1 until the room is zoomed.
         */
        private var gestureScale = 1f

        @JvmStatic
        fun getGestureScale(): Float = gestureScale
    }

    private var sid: Long = 0
    private var courseId: Long = 0
    private var cid: Long = 0
    private var alias: String = ""
    private var roomInfo: RoomBasicInfo? = null
    private val teachingTimeController = TeachingTimeController()
    private val blackBoardController = BlackBoardController()
    private val deskScreenSharedController = DeskScreenSharedController()
    private val roomCompatStore = RoomBasicCompat.create(lifecycle)
    private var chatAdapter: ClassRoomChatAdapter<BaseMessage>? = null
    private var rosterAdapter: RosterAdapter? = null
    private var questionAdapter: ClassRoomChatQuestionAdapter? = null

    /** Chat messages sent and not yet answered by the server, by their sequence. */
    private val sentMessages = ConcurrentHashMap<Long, TextMessage>()
    private var chatSequence = System.currentTimeMillis()
    private val laserPenController = UdpLaserPenController()
    private val stateViewController = StateViewController()
    private var lotteryView: EoTeachingLotteryView? = null

    /**
     * Set once the room is being left, so it is left only once however many reasons arrive.
     */
    private var left = false

    /**
     * An exit announced by the entry page (the host closing the room): leave without asking for
     * an evaluation, the exit is already reported.
     */
    private val exitReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (left) return
            left = true
            val reason = intent.getIntExtra("extra-exit-reason", 0)
            logger.info("cls room 入口退出教室 $reason")
            liveRoomController { it.exitRoom(courseId, sid, cid, reason.toByte()) }
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_class_room)
        sid = intent.getLongExtra("sid", 0)
        courseId = intent.getLongExtra("courseId", 0)
        cid = intent.getLongExtra("cid", 0)
        alias = intent.getStringExtra("alias") ?: ""

        findViewById<TextView>(R.id.room_exit).setOnClickListener { leave(REASON_ACTIVE_EXIT) }
        // The server's maintenance notice opens its dialog here.
        loadViewModel(BaseViewModel::class.java)
        LocalBroadcastManager.getInstance(this).registerReceiver(exitReceiver, IntentFilter(ACTION_EXIT_ROOM))
        // The server tells this member to leave, e.g. when the room closes.
        EyeOfGod.default.follow(this, ExitRoomInfo::class.java, false) {
            if (it.cid == cid && it.uid == AccountUtils.getCurrentLoginId()) {
                leave(it.reason)
            }
        }
        // The room's palettes: the tools' shared state, heard once the room is entered.
        EyeOfGod.default.follow(this, MolePalette::class.java, false) { mole ->
            if (mole.cid == cid) mole.palettes.forEach { onPalette(it.color, it.data) }
        }
        EyeOfGod.default.follow(this, GlobalMolePaletteReceived::class.java, false) { global ->
            if (global.classId == cid) global.palttes.forEach { onPalette(it.color, it.data, true) }
        }
        // The room's chat: what members send, and the server's feedback on what this member sent.
        EyeOfGod.default.follow(this, ReceivedPack::class.java, false) { pack ->
            val body = pack.body
            if (body is RoomTextMessageReceived && body.msg.cid == cid) {
                val uid = pack.header.source
                addChat(TextMessage(uid, body.msg.time.toLong(), body.msg.message, body.msg.sequence, uid == AccountUtils.getCurrentLoginId()))
            }
        }
        EyeOfGod.default.follow(this, RoomMessageReceiveAckNotify::class.java, false) { notify ->
            notify.acks.filter { it.chatCommand == ProtocolKeys.LiveRoom.IM_MESSAGE_TEXT }.forEach { ack ->
                val message = sentMessages.remove(ack.chatSequence) ?: return@forEach
                when (ack.chatRspCode) {
                    0 -> addChat(message)
                    CHAT_SHIELDED -> onShielded(message)
                }
            }
        }
        findViewById<TextView>(R.id.room_chat_send).setOnClickListener { sendChat() }
        // Awards: the count of trophies the teacher gave a member, as the palette bound to that member.
        EyeOfGod.default.follow(this, MolePalette::class.java, false) { mole ->
            if (mole.cid == cid) {
                mole.palettes.filter { it.color == MolePaletteColor.MOLE_AWARD_CHANGING }.forEach { onAward(it.boundUid, it.data) }
            }
        }
        findViewById<TextView>(R.id.room_roster).setOnClickListener {
            val roster = findViewById<RecyclerView>(R.id.room_roster_list)
            roster.visibility = if (roster.visibility == android.view.View.VISIBLE) android.view.View.GONE else android.view.View.VISIBLE
            rightMenu?.setRosterChecked(roster.visibility == View.VISIBLE)
            refreshRoster()
        }
        initChat()
        // The teacher's laser pen: its points, once the tools are placed.
        EyeOfGod.default.follow(this, LaserPenData::class.java, false) {
            if (it.cid == cid && roomInfo != null) laserPenController.setLaserPenData(it)
        }
        followGameOfGo()
        followHands()
        followScreenShare()
        enterRoom()
    }

    /**
     * The roster: the room's members as this member (its identity and role) sees them.
     */
    private fun initRoster(me: RoomMemberInfo?) {
        val list = findViewById<RecyclerView>(R.id.room_roster_list)
        list.layoutManager = LinearLayoutManager(this)
        rosterAdapter = RosterAdapter((me?.identity ?: RoomIdentity.STUDENT).value, me?.role?.toInt() ?: 0).also { list.adapter = it }
        refreshRoster()
    }

    /** The roster again from the room's members (copies, so the diff sees what changed). */
    private fun refreshRoster() {
        val members = liveRoomController { it.getRoomMembers() }
        rosterAdapter?.setDiffNewData(members.map { it.copy() }.toMutableList())
    }

    /**
     * The questions window: the room's questions as "questionInfo" palettes, most liked first; a
     * like this member gives goes back to the room as the question's palette.
     */
    private fun initQuestions(me: RoomMemberInfo?) {
        val list = findViewById<RecyclerView>(R.id.room_question_list)
        list.layoutManager = LinearLayoutManager(this)
        questionAdapter = ClassRoomChatQuestionAdapter(this, ArrayList(), (me?.identity ?: RoomIdentity.STUDENT).value).also { list.adapter = it }
        questionAdapter?.setReplyQuestionListener(object : ClassRoomChatQuestionAdapter.ReplyQuestionListener {
            override fun clickItem(question: QuestionInfo) {}

            override fun clickAgreeItem(question: QuestionInfo) {
                liveRoomController { it.sendPalette(listOf(Palette(MolePaletteColor.MOLE_QUESTION_INFO_EVENT, 0, 0, question.encode()))) }
            }

            override fun unreadQuestionCount(count: Int) {}
        })
    }

    private fun onAward(uid: Long, data: ByteArray) {
        if (roomInfo == null) return
        val member = RoomBasicCompat.getCompat()?.getRoomMember(uid) ?: return
        member.awardNum = Awards.fromBuffer(data).times
        refreshRoster()
    }

    private fun addChat(message: TextMessage) {
        chatAdapter?.addMessages(listOf(message))
    }

    /**
     * Sends what the chat input holds as a text message to the room; it shows in the list once
     * the server takes it.
     */
    private fun sendChat() {
        val input = findViewById<EditText>(R.id.room_chat_input)
        val text = input.text.toString().trim()
        if (text.isEmpty() || roomInfo == null) return
        val me = AccountUtils.getCurrentLoginId()
        val sequence = ++chatSequence
        val time = NetworkTime.getInstance().getCurrentNetworkTime() / 1000
        val sendName = RoomBasicCompat.getCompat()?.getRoomMember(me)?.titleName ?: ""
        val json = JsonHelper.objectToJson(MessageTextContent(sequence.toString(), text, sendName, 0))
        sentMessages[sequence] = TextMessage(me, time, json, sequence, true)
        liveRoomController { it.sendText(json, time.toInt(), sequence) }
        input.setText("")
    }

    /**
     * A message the server refused for a shielded key word: the entry page tells the host.
     */
    private fun onShielded(message: TextMessage) {
        logger.info("聊天消息含屏蔽词 ${message.msgId}")
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent(ACTION_KEY_WORD)
                .putExtra("userId", message.fromUid)
                .putExtra("lessonId", cid)
                .putExtra("courseId", courseId)
                .putExtra("windowType", WINDOW_CHAT)
                .putExtra("timestamp", message.time)
                .putExtra("original", message.textContent.content)
        )
    }

    /** A palette of the room, or of the whole room (global). */
    private fun onPalette(color: String, data: ByteArray, global: Boolean = false) {
        if (roomInfo == null) return
        // As the whole room's palette, the Go board is the new protocol.
        if (color == MolePaletteColor.MOLE_TAB_GO_BAEACKBOARD_EVENT) onGameOfGo(data, global)
        if (color == PALETTE_TEACHING_TIME) {
            // An empty payload closes the timer.
            if (data.isEmpty()) {
                teachingTimeController.resetView()
            } else {
                teachingTimeController.updateTeachingTimeData(TeachingTimeUpData().apply { decode(data) })
            }
        } else if (color == MolePaletteColor.MOLE_TAB_BALCK_BOARD_EVENT) {
            blackBoardController.drawFootPrint(data)
        } else if (color == MolePaletteColor.MOLE_TAB_TEACHING_AIDKIT_LOTTERY) {
            onLottery(data)
        }
        if (color == MolePaletteColor.MOLE_SCREEN_SHARING) ScreenShareOrderData.decode(data).let { onShareOrder(it); onViewedShareOrder(it) }
        if (color == MolePaletteColor.MOLE_QUESTION_INFO_EVENT && data.isNotEmpty()) {
            questionAdapter?.updateQuestion(QuestionInfo().apply { decode(data) })
        }
    }

    /**
     * The teacher's lottery: the wheel of the room's students of the palette's type, where the
     * teacher placed it (1280x720 units), stopping at the member drawn (turning first when the
     * palette says so); an empty palette closes it.
     */
    private fun onLottery(data: ByteArray) {
        val container = findViewById<FrameLayout>(R.id.room_container)
        if (data.isEmpty()) {
            lotteryView?.let { it.release(); container.removeView(it) }
            lotteryView = null
            return
        }
        val lottery = TeachingLotteryData().apply { decode(data) }
        val scale = resources.displayMetrics.widthPixels / 1280f
        val view = lotteryView ?: EoTeachingLotteryView(this, (LOTTERY_WIDTH * scale).toInt(), (LOTTERY_HEIGHT * scale).toInt(), scale).also {
            val identity = roomInfo?.members?.firstOrNull { m -> m.uid == AccountUtils.getCurrentLoginId() }?.identity
            val teacher = identity == RoomIdentity.LECTURER || identity == RoomIdentity.ASSISTANT
            it.setTeacher(teacher)
            it.setPermissions(teacher)
            container.addView(it)
            lotteryView = it
        }
        view.x = lottery.left * scale
        view.y = lottery.top * scale
        view.z = lottery.zIndex.toFloat()
        view.currentStudentType = lottery.studentType
        val members = view.findViewById<LoopView>(R.id.cm_tool_teaching_lottery_loop_lv).getItems().orEmpty()
        view.currentPosition = members.indexOfFirst { it.uid == lottery.uid1 }.coerceAtLeast(0)
        view.resetLoopPosition()
        view.updateEmptyHint()
        if (lottery.isNeedAnimation) view.startLottery(LOTTERY_TURN)
    }

    /**
     * The teacher asks a member to share the screen (order type 1, sourceId the member); any other
     * order ends this member's share.
     */
    private fun onShareOrder(order: ScreenShareOrderData) {
        val desk = deskScreenSharedController
        if (order.orderType == 1 && order.sourceId == AccountUtils.getCurrentLoginId()) {
            if (desk.sharedView != null) return
            desk.screenShareOrderPending = true
            desk.realResetPending = true
            desk.sharedView = SharedView(this).also { desk.container?.apply { visibility = View.VISIBLE; addView(it) } }
        } else if (desk.sharedView != null) {
            desk.screenShareOrderPending = false
            desk.reset()
            desk.sharedView = null
        }
    }

    /**
     * The room's tools, placed in the room's frame, once this member's identity is known.
     */
    private fun initTools(identity: RoomIdentity, authorisedBoard: Boolean) {
        val metrics = resources.displayMetrics
        blackBoardController.initialize(this, findViewById<FrameLayout>(R.id.room_container), identity, authorisedBoard)
        teachingTimeController.initialize(
            this, findViewById<FrameLayout>(R.id.room_container),
            intArrayOf(metrics.widthPixels, metrics.heightPixels), identity
        )
        laserPenController.initialize(
            this, findViewById<FrameLayout>(R.id.room_container),
            intArrayOf(metrics.widthPixels, metrics.heightPixels), metrics.widthPixels / 1280f
        )
        gameOfGoController.attach(this, findViewById<FrameLayout>(R.id.room_container), intArrayOf(metrics.widthPixels, metrics.heightPixels), identity, AccountUtils.getCurrentLoginId())
        initScreenShareViewer(identity, authorisedBoard)
        deskScreenSharedController.container = FrameLayout(this).also {
            it.visibility = View.GONE
            findViewById<FrameLayout>(R.id.room_container).addView(it)
        }
        initRightMenu(identity, authorisedBoard)
    }

    /**
     * The title bar: the lesson's name and its clock from the lesson's start (a countdown before
     * it), once the room knows the lesson.
     */
    private fun initState(identity: RoomIdentity, lesson: ClassEntity?) {
        val bar = findViewById<FrameLayout>(R.id.room_state_bar)
        stateViewController.initView(this, lifecycleScope, bar, identity, sid)
        if (lesson == null) return
        stateViewController.setTitle(lesson.className)
        stateViewController.startClock(lesson.startTime.toInt(), lesson.prelectTimeLength)
    }

    /**
     * The room's members for the chat (senders' names, known once the room is entered), then the
     * chat list, ready before the room is entered so no message said meanwhile is lost.
     */
    private fun initChat() {
        liveRoomController { roomCompatStore.create(it, Type.LESSONRECORD) }
        val list = findViewById<RecyclerView>(R.id.room_chat_list)
        list.layoutManager = LinearLayoutManager(this)
        chatAdapter = ClassRoomChatAdapter<BaseMessage>(this, list, ArrayList(), null)
        list.adapter = chatAdapter
    }

    private fun enterRoom() {
        lifecycleScope.launch {
            val lesson = schoolControllerSuspend { classInfo(sid, courseId, cid, false) }
            findViewById<TextView>(R.id.room_title).text = lesson?.className ?: ""
            val settings = EOPref.getClassRoomSettings(ClassRoomSettings::class.java) ?: ClassRoomSettings()
            val equipments = (if (settings.cameraOpen) 1L else 0L) or (if (settings.micOpen) 2L else 0L)
            val received = liveRoomControllerSuspend { enterRoom(courseId, sid, cid, equipments, alias) }
            if (left) return@launch
            when {
                received == null -> {
                    logger.info("进入教室无应答")
                    quit(REASON_NETWORK)
                }
                received.resultCode != 0 -> {
                    // Verified a moment ago, so a refusal now means the lesson's state changed.
                    ToastUtils.show(ResponseCodeUtil.getResponseMessage(received.resultCode))
                    quit(REASON_LESSON_STATE_CHANGED)
                }
                else -> {
                    val me = received.roomInfo?.members?.firstOrNull { it.uid == AccountUtils.getCurrentLoginId() }
                    // Member settings' flag bit 0: authorised to draw on the board.
                    initTools(me?.identity ?: RoomIdentity.STUDENT, (me?.userSettings?.flags ?: 0L) and 1L != 0L)
                    roomInfo = received.roomInfo
                    if (lesson != null) RoomBasicCompat.getCompat()?.updateInfo(roomInfo, lesson)
                    initState(me?.identity ?: RoomIdentity.STUDENT, lesson)
                    initRoster(me)
                    initQuestions(me)
                    logger.info("进入教室 成员:${roomInfo?.members?.size}")
                }
            }
        }
    }

    /**
     * 退出教室：告诉服务器，有评价权限时先去评价，评价页再把原因交给入口页面
     */
    private fun leave(reason: Byte) {
        if (left) return
        left = true
        deskScreenSharedController.reset()
        liveRoomController { it.exitRoom(courseId, sid, cid, reason) }
        if (AppUtils.getPreference().getBoolean(EvaluateActivity.OPEN_EVALUATE_PERMISSIONS, false)) {
            val me = roomInfo?.members?.firstOrNull { it.uid == AccountUtils.getCurrentLoginId() }
            EvaluateActivity.launch(this, me?.identity?.value ?: 0, cid, courseId, sid, roomInfo?.members, reason)
            finish()
        } else {
            quit(reason)
        }
    }

    /**
     * Tells the entry page the room is closed, with the reason, and closes.
     */
    private fun quit(reason: Byte) {
        left = true
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent(ACTION_EXIT_ROOM).putExtra("extra-exit-reason", reason.toInt()))
        finish()
    }

    /** The Go game (围棋): its board, placed in the room's frame with the other tools. */
    private val gameOfGoController = GameOfGoController()

    /**
     * The Go game: the members' boards from the room's "fstandalonepbbs" + uid footpaths.
     */
    private fun followGameOfGo() {
        EyeOfGod.default.follow(this, MoleFootPath::class.java, false) { mole ->
            if (mole.cid != cid || roomInfo == null) return@follow
            mole.footpaths.filter { it.path.startsWith(MolePaletteColor.MOLE_TAB_FOOTPATH_GO_BAEACKBOARD_EVENT) }.forEach {
                gameOfGoController.drawFootPath(it.path.removePrefix(MolePaletteColor.MOLE_TAB_FOOTPATH_GO_BAEACKBOARD_EVENT), it)
            }
        }
    }

    /**
     * The Go board as the teacher's "standalonepbbsglobalData" palette gives it; an empty palette
     * closes it.
     */
    private fun onGameOfGo(data: ByteArray, isNewProtocol: Boolean) {
        if (data.isEmpty()) {
            gameOfGoController.dismiss()
        } else {
            gameOfGoController.applyBlackboard(GameOfGoBlackboard().apply { decode(data) }, isNewProtocol)
        }
    }

    /** The cloud disk's window, once opened. */
    private var cloudWindow: ClassRoomCloudWindow? = null

    /**
     * The cloud disk (the right-hand menu's cloud): this member's cloud pages, for this member's
     * identity in this lesson, in a window over the room's frame, 3/4 of it wide and high and
     * centred. The page's close request closes it; an Edv file it opens shows in a window of its
     * own, its other files have no viewer in the room.
     */
    private fun openCloud() {
        val info = roomInfo ?: return
        if (cloudWindow?.isShowing == true) return
        val container = findViewById<FrameLayout>(R.id.room_container)
        val width = container.width * 3 / 4
        val height = container.height * 3 / 4
        val window = cloudWindow ?: run {
            val me = info.members.firstOrNull { it.uid == AccountUtils.getCurrentLoginId() }
            ClassRoomCloudWindow(this, width, height, cid, (me?.identity ?: RoomIdentity.STUDENT).value, cloudListener, "", cid, false, 0)
        }
        cloudWindow = window
        window.showAt(container, (container.width - width) / 2, (container.height - height) / 2, width, height)
    }

    /** The windows of the files opened from the cloud disk, once one is. */
    private var roomWindowController: RoomWindowController? = null

    /** What the cloud page asks of the room (on the page's bridge thread). */
    private val cloudListener = object : ClassRoomCloudWindow.ClassRoomCloudOperatorListener {
        override fun onCloseCloudWindow() {
            runOnUiThread { cloudWindow?.closeWindow() }
        }

        override fun onOpenDoc(fileId: String?, fileName: String?, fileUrl: String?) = noViewer(fileId)
        override fun onOpenPicture(fileId: String?, imgUrl: String?) = noViewer(fileId)
        /** An interactive courseware file (Edv) opens in its own window over the room's frame. */
        override fun onOpenEdv(fileId: String?, title: String?, data: String?) {
            runOnUiThread {
                val windows = roomWindowController ?: RoomWindowController(this@ClassRoomActivity, findViewById<FrameLayout>(R.id.room_container)).also {
                    it.initParameter(intArrayOf(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels))
                    roomWindowController = it
                }
                windows.addEdvWindow(fileId ?: "", title ?: "", data ?: "")
            }
        }

        override fun onOpenEdb(fileId: String?) = noViewer(fileId)
        override fun onOpenEdb(fileId: String?, edbUrl: String?) = noViewer(fileId)
        override fun onOpenEdu(fileId: String?, title: String?, data: String?) = noViewer(fileId)
        override fun onOpenAudioFile(fileId: String?, fileName: String?, fileUrl: String?, time: String?, image: String?) = noViewer(fileId)
        override fun onOpenThirdPartyFile(fileId: String?, fileName: String?, url: String?, fileSize: String?, fileType: String?) = noViewer(fileId)
        override fun onOpenText(fileId: String?, title: String?, text: String?) = noViewer(fileId)
        override fun onOpenImage(fileUrl: String?) = noViewer(fileUrl)
        override fun onOpenExcel(fileId: String?, title: String?, url: String?) = noViewer(fileId)
        override fun onOpenEdt(url: String?) = noViewer(url)
        override fun onH5OpenPdf(fileId: String?, fileNo: String?, fOCCurl: String?) = noViewer(fileId)
        override fun onH5OpenVideo(fileId: String?, fileNo: String?, fileUrl: String?, fileSize: String?, fileType: String?, fileDuration: String?) = noViewer(fileId)
        override fun onH5OpenPpt(fileId: String?, fileNo: String?, width: Int, height: Int, page: Int, fileUrl: String?, version: DocumentPPTView.PptVersion) = noViewer(fileId)

        private fun noViewer(file: String?) {
            logger.info("云盘文件 $file: 教室里没有它的查看器")
        }
    }

    /** The right-hand menu: chat, roster, hand, the pen's tools; placed once this member's identity is known. */
    private var rightMenu: RightMenuController? = null

    /**
     * The right-hand menu in the room's right column, for this member's identity (the room has no
     * mode of its own: mode 0; no teacher's mic/camera row); a student authorised on the board
     * gets the pen's tools. The chat shows from the start.
     */
    private fun initRightMenu(identity: RoomIdentity, authorisedBoard: Boolean) {
        val compat = RoomBasicCompat.getCompat() ?: return
        val menu = RightMenuController(identity, 0, false)
        menu.setListener(rightMenuListener)
        menu.bindView(this, findViewById(R.id.room_right_menu), compat, false, 0)
        menu.setChatChecked(true)
        menu.setHandVisibility(true)
        menu.setPenEnabled(authorisedBoard)
        rightMenu = menu
    }

    /**
     * Hands raised in the room ("hands up" palettes bound to the member, first byte 1 raised):
     * the roster's hand, and the count the menu shows teachers.
     */
    private fun followHands() {
        EyeOfGod.default.follow(this, MolePalette::class.java, false) { mole ->
            if (mole.cid != cid || roomInfo == null) return@follow
            val hands = mole.palettes.filter { it.color == MolePaletteColor.MOLE_HANDS_UP }
            hands.forEach { palette ->
                RoomBasicCompat.getCompat()?.getRoomMember(palette.boundUid)?.isHandUp = palette.data.firstOrNull() == 1.toByte()
                rightMenu?.onHandPalette(palette)
            }
            if (hands.isNotEmpty()) refreshRoster()
        }
    }

    /**
     * The board's shape type for a pen of the tool menu (free line 0, rectangle 1, ellipse 6,
     * straight line 7); null for the menu's other tools, which the board has not.
     */
    private fun shapeTypeOf(type: ClassRoomToolMenuDrawingType): Int? = when (type) {
        ClassRoomToolMenuDrawingType.PEN_WAVE_LINE -> 0
        ClassRoomToolMenuDrawingType.PEN_RECT -> 1
        ClassRoomToolMenuDrawingType.PEN_OVAL -> 6
        ClassRoomToolMenuDrawingType.PEN_STRAIGHT_LINE -> 7
        else -> null
    }

    /** The pen's colour window and the settings window, once opened. */
    private var colorWindow: ClassRoomPenColorWindow? = null
    private var settingWindow: ClassRoomSettingWindow? = null

    /**
     * The room's settings as the settings window changes them: the speaker is muted or not. The
     * room sends no sound of its own: the microphone setting, kept, is what it enters with next
     * time; it has no camera to turn, no lesson to end and no exit in the window.
     */
    private val settingListener = object : ClassRoomSettingWindow.SettingListener {
        override fun onExit(isChecked: Boolean) {}

        override fun onSpeakerOpen(isChecked: Boolean) {
            val audio = EeoAudioManager.getInstance(this@ClassRoomActivity)
            if (isChecked) audio.unMute() else audio.mute()
        }

        override fun onEndClassRoom() {}

        override fun onCameraDirection(isBehind: Boolean) {}

        override fun onMicOpen(isChecked: Boolean) {}

        override fun onCameraOpen(isChecked: Boolean) {}

        override fun onCameraMirror(isMirror: Boolean) {}
    }

    /**
     * What the right-hand menu asks of the room. The room has no zoom, teacher's mic/camera row,
     * camera, screen share, saved boards or meeting members: those stay unanswered.
     */
    private val rightMenuListener = object : RightMenuController.RightMenuListener {
        override fun onAddMeetingMember(type: String) {}

        /** A raised (1) or lowered (0) hand goes to the room as this member's "hands up" palette. */
        override fun onHand(view: View, state: Boolean) {
            val data = byteArrayOf(if (state) 1 else 0)
            liveRoomController { it.sendPalette(listOf(Palette(MolePaletteColor.MOLE_HANDS_UP, AccountUtils.getCurrentLoginId(), 0, data))) }
        }

        override fun onIsPen(type: Boolean) {}

        override fun onDelete() {}

        /**
         * The colour window by the pen's colour (type true) or the text's: a colour picked becomes
         * the pen's, which the board draws with, or the text's (this member writes no text on the
         * board), and the menu shows it.
         */
        override fun onColor(type: Boolean) {
            val window = colorWindow ?: ClassRoomPenColorWindow(this@ClassRoomActivity).also { colorWindow = it }
            window.onColorSelected = { color ->
                if (type) blackBoardController.setPenColor(color)
                rightMenu?.setPenColor(color, type)
            }
            val anchor = findViewById<View>(if (type) R.id.class_in_room_drawing_pen_color else R.id.class_in_room_drawing_text_color)
            window.showAtAnchorView(anchor, 0, 1, 0, 0)
        }

        override fun onScaleReset() {}

        /** The settings window by the check, while it is checked; closing the window unchecks it. */
        override fun onSetting(checkBox: CheckBox) {
            val window = settingWindow ?: ClassRoomSettingWindow(this@ClassRoomActivity, settingListener).also {
                it.setOnDismissListener { rightMenu?.setSettingChecked(false) }
                settingWindow = it
            }
            if (checkBox.isChecked) window.showAtAnchorView(checkBox, 0, 1, 0, 0) else window.dismiss()
        }

        override fun onSession(checkBox: CheckBox) {
            findViewById<View>(R.id.room_chat_panel).visibility = if (checkBox.isChecked) View.VISIBLE else View.GONE
        }

        override fun onRoster(checkBox: CheckBox) {
            findViewById<View>(R.id.room_roster_list).visibility = if (checkBox.isChecked) View.VISIBLE else View.GONE
            refreshRoster()
        }

        /** A pen becomes what the board draws, and the menu's drawing style. */
        override fun onCurrentOperate(type: ClassRoomToolMenuDrawingType) {
            val shapeType = shapeTypeOf(type) ?: return
            blackBoardController.setShapeType(shapeType)
            rightMenu?.setDrawingStyle(shapeType.toShort())
        }

        override fun onHideColorWindow() {
            colorWindow?.dismiss()
        }

        override fun initTabPager(sessionChatLayout: LinearLayout) {}

        override fun onClickMenu() {}

        override fun onTeacherMicStatesChanged(close: Boolean) {}

        override fun onTeacherCamStatesChanged(open: Boolean) {}

        override fun onOpenSaveEdbWindow() {}

        override fun onCamera() {}

        override fun onScreenShared() {}

        override fun onCloud() = openCloud()
    }

    /** Another member's shared screen (its blocks, and drawing on them), shown in the room. */
    private val screenShareController = ScreenShareControllerCopy()

    /**
     * The shared screen's place in the room: the room's size (1280x720 units scaled to it; [4] is
     * the height the shared screen may take, [2] and [3] are not read) and who draws on it.
     */
    private fun initScreenShareViewer(identity: RoomIdentity, authorisedBoard: Boolean) {
        val metrics = resources.displayMetrics
        screenShareController.context = this
        screenShareController.classRoomParameter =
            intArrayOf(metrics.widthPixels, metrics.heightPixels, 0, 0, metrics.heightPixels)
        screenShareController.roomIdentity = identity
        screenShareController.drawingPermissions = authorisedBoard
        screenShareController.shareContainLayout = FrameLayout(this).also {
            findViewById<FrameLayout>(R.id.room_container).addView(it)
        }
    }

    /**
     * Another member's screen description starts showing its share (the delegate then takes the
     * description and the blocks); a description from the one already shown changes only its layout.
     */
    private fun followScreenShare() {
        EyeOfGod.default.follow(this, ReceivedPack::class.java, false) { pack ->
            val owner = pack.header.source
            if (pack.body !is MultiScreenDescNotify || roomInfo == null || owner == AccountUtils.getCurrentLoginId()) return@follow
            val controller = screenShareController
            if (!controller.multiShareRunning || controller.delegate.shareOwnerId != owner) controller.setScreenShareOwnerId(owner)
        }
    }

    /**
     * The share order that ends a share ("ss" of any type but 1, as the sharer sends when it stops)
     * removes the shared screen shown.
     */
    private fun onViewedShareOrder(order: ScreenShareOrderData) {
        if (order.orderType != 1 && screenShareController.multiShareRunning) screenShareController.endLoopTask(true)
    }

    override fun onBackPressed() {
        leave(REASON_ACTIVE_EXIT)
    }

    override fun onDestroy() {
        teachingTimeController.stopTimer()
        if (roomInfo != null) laserPenController.removeLaserPen()
        lotteryView?.release()
        screenShareController.clearAll()
        deskScreenSharedController.reset()
        stateViewController.release()
        if (roomInfo != null) gameOfGoController.releaseBoard()
        cloudWindow?.let { it.dismiss(); it.destroyWebView() }
        colorWindow?.dismiss()
        settingWindow?.dismiss()
        rightMenu?.releaseTasks()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(exitReceiver)
        super.onDestroy()
    }
}
