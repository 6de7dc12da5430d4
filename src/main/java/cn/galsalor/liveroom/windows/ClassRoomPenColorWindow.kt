package cn.galsalor.liveroom.windows

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import cn.galsalor.component.basic.support.Utils
import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.widget.RelativePopupWindow

/**
 * 画笔颜色弹框：一排颜色，点一个告诉监听者并关闭
 */
class ClassRoomPenColorWindow(ctx: Context) : RelativePopupWindow() {

    private val colorList = listOf(Color.RED, Color.parseColor("#FF9500"), Color.YELLOW, Color.GREEN, Color.BLUE, Color.BLACK, Color.WHITE)

    var onColorSelected: ((color: Int) -> Unit)? = null

    init {
        val rootView = LayoutInflater.from(ctx).inflate(R.layout.cm_pen_color_window, null)
        contentView = rootView
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        setupContentView(rootView)
        val list = rootView.findViewById<LinearLayout>(R.id.pen_color_list)
        val size = Utils.dp2px(ctx, 28)
        colorList.forEach { color ->
            list.addView(View(ctx).apply {
                setBackgroundColor(color)
                setOnClickListener { dismiss(); onColorSelected?.invoke(color) }
            }, LinearLayout.LayoutParams(size, size).apply { marginEnd = size / 4 })
        }
    }
}
