/*
 * A popup menu for picking the whiteboard's drawing type and for opening the camera, cloud disk or
 * screen sharing, or saving the board, with each choice reported to one listener. The constructor
 * inflates the layout, maps each drawing type to its ImageView and wires every click. A type item
 * marks itself, dismisses the popup and then calls onDrawingTypeChange. The four action items only
 * dismiss and call their own listener method. The current type is kept nowhere but in the items'
 * isSelected flags, which setDrawingType rewrites and which setDrawingStyle and reset both go
 * through.
 */
package cn.galsalor.liveroom.windows

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.widget.RelativePopupWindow

/**
 * 教室工具菜单：选画笔形状、文字、鼠标、选择，打开摄像头、云盘、屏幕共享，保存板书
 */
class ClassRoomToolMenuWindow(ctx: Context) : RelativePopupWindow() {

    /**
     * Each value has exactly one ImageView in typeItems, so a new value also needs an entry in the
     * map built in init.
     */
    enum class ClassRoomToolMenuDrawingType {
        PEN_WAVE_LINE,
        PEN_STRAIGHT_LINE,
        PEN_RECT,
        PEN_OVAL,
        TEXT,
        CLICK,
        SELECT
    }

    /**
     * Every method is called after the popup has been dismissed, on the thread that handled the
     * click.
     */
    interface ClassRoomToolMenuListener {
        fun onDrawingTypeChange(type: ClassRoomToolMenuDrawingType)
        fun onOpenCamera()
        fun onOpenCloudDisk()
        fun onOpenScreenShared()
        fun onSaveDrawingView()
    }

    /**
     * Null until setListener is called; until then clicks still mark the item and dismiss the
     * popup but report nothing.
     */
    private var listener: ClassRoomToolMenuListener? = null

    /** The menu's item for each drawing type. */
    private val typeItems: Map<ClassRoomToolMenuDrawingType, ImageView>

    init {
        // Inflating with a null parent means the root's own layout_width and layout_height are not
        // applied, so the popup's size comes from the two WRAP_CONTENT lines below.
        val rootView = LayoutInflater.from(ctx).inflate(R.layout.cm_class_room_tool_menu_window, null)
        contentView = rootView
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        // Called once contentView and the size are set, and before any item is looked up or wired.
        setupContentView(rootView)

        // The declared map type makes each findViewById return an ImageView, which setPenColor
        // needs for setColorFilter.
        typeItems = mapOf(
            ClassRoomToolMenuDrawingType.PEN_WAVE_LINE to rootView.findViewById(R.id.tool_menu_wave_line),
            ClassRoomToolMenuDrawingType.PEN_STRAIGHT_LINE to rootView.findViewById(R.id.tool_menu_straight_line),
            ClassRoomToolMenuDrawingType.PEN_RECT to rootView.findViewById(R.id.tool_menu_rect),
            ClassRoomToolMenuDrawingType.PEN_OVAL to rootView.findViewById(R.id.tool_menu_oval),
            ClassRoomToolMenuDrawingType.TEXT to rootView.findViewById(R.id.tool_menu_text),
            ClassRoomToolMenuDrawingType.CLICK to rootView.findViewById(R.id.tool_menu_click),
            ClassRoomToolMenuDrawingType.SELECT to rootView.findViewById(R.id.tool_menu_select)
        )
        // A chosen type is marked, told to the listener, and the menu closes.
        typeItems.forEach { (type, item) ->
            item.setOnClickListener {
                // The item is marked before the listener runs, so a listener that calls
                // setDrawingType or setDrawingStyle again has the last word.
                setDrawingType(type)
                dismiss()
                listener?.onDrawingTypeChange(type)
            }
        }
        // These four items leave the marked drawing type unchanged.
        rootView.findViewById<View>(R.id.tool_menu_camera).setOnClickListener { dismiss(); listener?.onOpenCamera() }
        rootView.findViewById<View>(R.id.tool_menu_cloud).setOnClickListener { dismiss(); listener?.onOpenCloudDisk() }
        rootView.findViewById<View>(R.id.tool_menu_screen_share).setOnClickListener { dismiss(); listener?.onOpenScreenShared() }
        rootView.findViewById<View>(R.id.tool_menu_save).setOnClickListener { dismiss(); listener?.onSaveDrawingView() }
        // Runs last, once typeItems exists, so a new menu shows the free line as chosen.
        reset()
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    fun setListener(listener: ClassRoomToolMenuListener) {
        this.listener = listener
    }

    /** Marks the type's item as the current one. */
    fun setDrawingType(type: ClassRoomToolMenuDrawingType) {
        // Rewrites all seven flags, so exactly one item is selected afterwards; for example, TEXT
        // turns its own item on and the other six off.
        typeItems.forEach { (itemType, item) -> item.isSelected = itemType == type }
    }

    /**
     * Marks the pen shape of a board drawing style (the board's shape types: 1 rectangle, 6 ellipse,
     * 7 straight line; 0 and any other the free line).
     */
    fun setDrawingStyle(drawingStyle: Short) {
        // Only pen shapes can result, so a menu showing TEXT, CLICK or SELECT is switched to a
        // pen. For example, style 6 marks PEN_OVAL, while style 3 or any negative value marks
        // PEN_WAVE_LINE.
        setDrawingType(
            when (drawingStyle.toInt()) {
                1 -> ClassRoomToolMenuDrawingType.PEN_RECT
                6 -> ClassRoomToolMenuDrawingType.PEN_OVAL
                7 -> ClassRoomToolMenuDrawingType.PEN_STRAIGHT_LINE
                else -> ClassRoomToolMenuDrawingType.PEN_WAVE_LINE
            }
        )
    }

    /** Back to the free line, the type a room's menu starts with. */
    fun reset() {
        // Goes through setDrawingType, so it also clears whichever item was marked before.
        setDrawingType(ClassRoomToolMenuDrawingType.PEN_WAVE_LINE)
    }

    /**
     * The colour shows on the pen shapes when forPen, else on the text item.
     */
    fun setPenColor(penColor: Int, forPen: Boolean) {
        // The colour is set with ImageView.setColorFilter(int), which tints in SRC_ATOP mode.
        // CLICK and SELECT are never tinted, and the group not chosen keeps its earlier tint.
        if (forPen) {
            listOf(
                ClassRoomToolMenuDrawingType.PEN_WAVE_LINE, ClassRoomToolMenuDrawingType.PEN_STRAIGHT_LINE,
                ClassRoomToolMenuDrawingType.PEN_RECT, ClassRoomToolMenuDrawingType.PEN_OVAL
            ).forEach { typeItems[it]?.setColorFilter(penColor) }
        } else {
            typeItems[ClassRoomToolMenuDrawingType.TEXT]?.setColorFilter(penColor)
        }
    }
}
