package cn.galsalor.liveroom.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import cn.galsalor.common.util.JsonHelper
import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.entity.GameSmallQuestion

/**
 * 围棋小黑板：每个成员一盘 19 路棋，显示其中一盘（网格和棋子）；标题行显示状态、老师、所显示的成员和计时。
 * Like EoTextSmallBlackBoardRl (one editor per user): bindUser makes a member's board, setCurrentShowUser
 * shows one, and touchEnabled is that panel's flag: while it is set the panel keeps every gesture and
 * the grid gets none (the controller clears it for the member seated at the board while answering,
 * and sets it for everyone while reviewing). A stone placed on the board shown goes to the listener
 * as that board's whole state.
 *
 * The board JSON (a footprint, and a game file) is our reading, as nothing in the tree gives it:
 * {"size":19,"turn":1,"stones":[{"x":3,"y":15,"color":1}]}, x and y counted from the top-left point,
 * colour 1 black and 2 white, turn the colour to play next.
 */
@SuppressLint("ViewConstructor")
class EoGameSmallBlackBoardRl(context: Context, private val listener: OnGameFootPathListener) : RelativeLayout(context) {

    interface OnGameFootPathListener {
        /**
         * A stone placed on userId's board: syncJSON is the board's whole state; sendBack asks the
         * room to send it back to this member too.
         */
        fun onFootPath(userId: Long, syncJSON: String, sendBack: Boolean)
    }

    /** The members' boards, by uid as text (the footpaths name them so). */
    private val games = HashMap<String, GoGame>()
    private var currentShowUser = 0L

    /** -1 until set, 1 answering, 2 reviewing. */
    private var currentState = -1

    /** Under the new protocol a stone placed here is sent back to this member too (our reading). */
    private var newProtocol = false
    private var touchEnabled = true
    private var gameSmallQuestion: GameSmallQuestion? = null
    private var time = 0L
    private val stateText = TextView(context)
    private val teacherText = TextView(context)
    private val nameText = TextView(context)
    private val timerText = TextView(context)
    private val grid = GoGridView(context)
    private val tick = object : Runnable {
        override fun run() {
            showTime(++time)
            postDelayed(this, 1000)
        }
    }

    init {
        setBackgroundResource(R.drawable.room_bg_tool_menu_window)
        val title = LinearLayout(context).apply { id = View.generateViewId() }
        for (text in listOf(stateText, teacherText, nameText, timerText)) {
            text.setTextColor(Color.WHITE)
            text.setPadding(8, 4, 8, 4)
            title.addView(text)
        }
        timerText.visibility = GONE
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { addRule(ALIGN_PARENT_TOP) })
        addView(grid, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply { addRule(BELOW, title.id) })
    }

    fun setGameSmallQuestion(gameSmallQuestion: GameSmallQuestion) {
        this.gameSmallQuestion = gameSmallQuestion
    }

    /**
     * The board of gameUid as another member's footprint sends it: its whole state.
     */
    fun drawFootPrint(gameUid: String, json: String) {
        val sync = JsonHelper.jsonToObject(json, GoSync::class.java) ?: return
        games.getOrPut(gameUid) { GoGame("") }.load(sync)
        if (gameUid == currentShowUser.toString()) grid.invalidate()
    }

    /**
     * A saved game of gameUid; a game file is laid out as a footprint (our reading).
     */
    fun loadGameFile(gameUid: String, content: String) {
        drawFootPrint(gameUid, content)
    }

    fun setNewProtocol(newProtocol: Boolean) {
        this.newProtocol = newProtocol
    }

    fun setCurrentState(state: Int) {
        currentState = state
        if (state == 1) {
            stateText.text = context.getString(R.string.small_blackboard_answering_state)
        } else if (state == 2) {
            stateText.text = context.getString(R.string.small_blackboard_reviewing_state)
        }
    }

    fun setTimerVisible(visible: Boolean) {
        timerText.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * The seconds counted; a negative time shows 0.
     */
    fun setTime(time: Long) {
        this.time = time.coerceAtLeast(0)
        showTime(this.time)
    }

    /** Counts on from the time set, a second at a time. */
    fun startTimer() {
        stopTimer()
        postDelayed(tick, 1000)
    }

    fun stopTimer() {
        removeCallbacks(tick)
    }

    /** mm:ss, staying at 99:59 from then on. */
    private fun showTime(seconds: Long) {
        timerText.text = if (seconds >= 5999) "99:59" else String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    fun setMTeacherName(name: String) {
        teacherText.text = context.getString(R.string.game_of_go_teacher, name)
    }

    fun setTouch(touchEnabled: Boolean) {
        this.touchEnabled = touchEnabled
    }

    /** The member's board, made empty the first time. */
    fun bindUser(userId: Long, name: String) {
        games.getOrPut(userId.toString()) { GoGame(name) }.name = name
    }

    fun setCurrentShowUser(userId: Long) {
        currentShowUser = userId
    }

    fun refreshBoard() {
        grid.invalidate()
    }

    fun setCurrentUserName(name: String) {
        nameText.visibility = VISIBLE
        nameText.text = name
    }

    /**
     * Stops the timer and forgets the boards; the panel can be shown again.
     */
    fun release() {
        stopTimer()
        games.clear()
        gameSmallQuestion = null
        grid.invalidate()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = touchEnabled

    /** The colour at point (x, y) of the board shown: 0 none, BLACK or WHITE. */
    fun stoneAt(x: Int, y: Int): Int = games[currentShowUser.toString()]?.stone(x, y) ?: 0

    /**
     * A stone of the colour to play at (x, y) of the board shown, when the point is empty and the
     * stone is not left without liberties; sent to the listener.
     */
    private fun place(x: Int, y: Int) {
        val game = games[currentShowUser.toString()] ?: return
        if (!game.play(x, y)) return
        grid.invalidate()
        listener.onFootPath(currentShowUser, JsonHelper.objectToJson(game.sync()), newProtocol)
    }

    /** The grid and its stones; a tap places a stone at the nearest point. */
    private inner class GoGridView(context: Context) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        /** The spacing of the lines, with half of it left around the outer lines. */
        private fun cell(size: Int): Float = minOf(width, height).toFloat() / size

        override fun onDraw(canvas: Canvas) {
            val size = games[currentShowUser.toString()]?.size ?: SIZE
            val cell = cell(size)
            canvas.drawColor(Color.parseColor("#DCB35C"))
            paint.color = Color.BLACK
            paint.strokeWidth = 1f
            for (i in 0 until size) {
                val at = cell / 2 + i * cell
                canvas.drawLine(cell / 2, at, cell / 2 + (size - 1) * cell, at, paint)
                canvas.drawLine(at, cell / 2, at, cell / 2 + (size - 1) * cell, paint)
            }
            for (x in 0 until size) {
                for (y in 0 until size) {
                    val stone = stoneAt(x, y)
                    if (stone == 0) continue
                    paint.color = if (stone == BLACK) Color.BLACK else Color.WHITE
                    canvas.drawCircle(cell / 2 + x * cell, cell / 2 + y * cell, cell * 0.45f, paint)
                }
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                val size = games[currentShowUser.toString()]?.size ?: SIZE
                val cell = cell(size)
                if (cell > 0) place((event.x / cell).toInt(), (event.y / cell).toInt())
            }
            return true
        }
    }

    /** A board's state as the JSON carries it. */
    private class GoSync(val size: Int, val turn: Int, val stones: List<GoStone>?)

    private class GoStone(val x: Int, val y: Int, val color: Int)

    /** One member's game: the stones on the points and the colour to play. */
    private class GoGame(var name: String) {
        var size = SIZE
        private var points = IntArray(size * size)
        private var turn = BLACK

        fun stone(x: Int, y: Int): Int = if (x in 0 until size && y in 0 until size) points[y * size + x] else 0

        /**
         * Places the colour to play at (x, y): stones of the other colour left without liberties
         * are taken off, then a stone left without liberties itself is not allowed.
         */
        fun play(x: Int, y: Int): Boolean {
            if (x !in 0 until size || y !in 0 until size || points[y * size + x] != 0) return false
            val before = points.copyOf()
            val point = y * size + x
            points[point] = turn
            val other = if (turn == BLACK) WHITE else BLACK
            neighbours(point).filter { points[it] == other }.forEach { n ->
                val group = group(n)
                if (group.none { p -> neighbours(p).any { points[it] == 0 } }) group.forEach { points[it] = 0 }
            }
            if (group(point).none { p -> neighbours(p).any { points[it] == 0 } }) {
                points = before
                return false
            }
            turn = other
            return true
        }

        private fun neighbours(point: Int): List<Int> {
            val x = point % size
            val y = point / size
            return listOfNotNull(
                if (x > 0) point - 1 else null, if (x < size - 1) point + 1 else null,
                if (y > 0) point - size else null, if (y < size - 1) point + size else null
            )
        }

        /** The points joined to point through stones of its colour. */
        private fun group(point: Int): Set<Int> {
            val group = HashSet<Int>()
            val todo = ArrayDeque(listOf(point))
            while (todo.isNotEmpty()) {
                val p = todo.removeFirst()
                if (group.add(p)) todo.addAll(neighbours(p).filter { points[it] == points[point] })
            }
            return group
        }

        fun sync(): GoSync = GoSync(size, turn, points.indices.filter { points[it] != 0 }.map { GoStone(it % size, it / size, points[it]) })

        fun load(sync: GoSync) {
            size = if (sync.size > 0) sync.size else SIZE
            points = IntArray(size * size)
            sync.stones.orEmpty().filter { it.x in 0 until size && it.y in 0 until size }.forEach { points[it.y * size + it.x] = it.color }
            turn = if (sync.turn == WHITE) WHITE else BLACK
        }
    }

    companion object {
        const val SIZE = 19
        const val BLACK = 1
        const val WHITE = 2
    }
}
