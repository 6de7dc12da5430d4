/*
 * A popup that shows a fixed palette of ten whiteboard background colours in a grid, highlights
 * one and reports the chosen colour through a single callback. The adapter and the click handler
 * read the same lazily built list, so a grid position maps directly to a colour index.
 */
package cn.galsalor.liveroom.windows

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.GridView
import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.adapter.SelectBgColorAdapter
import cn.galsalor.liveroom.widget.RelativePopupWindow

/**
 * 选择编辑白板背景颜色弹框
 */
class ClassRoomSelectBgColorWindow(ctx: Context, width: Int, height: Int) : RelativePopupWindow() {
    private val colorList:List<Int> by lazy {
        listOf(
            Color.parseColor("#202020"),
            Color.parseColor("#2E3037"),
            Color.parseColor("#606060"),
            Color.parseColor("#D5D5D5"),
            Color.parseColor("#D5ABAD"),
            Color.parseColor("#CBC36C"),
            Color.parseColor("#95B491"),
            Color.parseColor("#9BC4C3"),
            Color.parseColor("#769EB6"),
            Color.parseColor("#9E8FB8")
        )
    }

    private val adapter: SelectBgColorAdapter
    private val gridView: GridView

    init {
        val rootView = LayoutInflater.from(ctx).inflate(R.layout.cm_select_edb_bg_window, null)
        contentView = rootView
        this.width = width
        this.height = height

        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        adapter = SelectBgColorAdapter(ctx, getColorList())
        // Position 1 is highlighted at start, matching the colour that setOnColorSelected sends as
        // soon as a listener is attached.
        adapter.setSelectedPosition(1)
        gridView = rootView.findViewById(R.id.cm_select_edb_color_gv)
        gridView.adapter = adapter

        gridView.setOnItemClickListener { _, _, position, _ ->
            adapter.setSelectedPosition(position)
            onColorSelected?.invoke(getColorList()[position])
        }
    }

    /**
     * This initialiser runs after the init block, and the field stays null until
     * setOnColorSelected is called, so earlier clicks only move the highlight.
     */
    private var onColorSelected:((color: Int) -> Unit)? = null

    fun setOnColorSelected(listener: (color: Int) -> Unit) {
        this.onColorSelected = listener
        // Calling back at once with the colour at index 1 lets the caller apply the default
        // background before any click, in step with the preselected cell.
        listener.invoke(getColorList()[1])
    }

    private fun getColorList(): List<Int> {
        return colorList
    }
}
