/*
 * A small bubble popup, sized to its content, that shows one line of text set through setTipText.
 * It is not touchable, so it never takes the taps meant for the button underneath.
 */
package cn.galsalor.liveroom.windows

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.widget.RelativePopupWindow

/**
 * 举手提示：举手按钮旁的小气泡，学生按住时提示举手，老师看到举手人数
 */
class HandsUpTipWindow(ctx: Context) : RelativePopupWindow() {

    private val tipText: TextView

    init {
        val rootView = LayoutInflater.from(ctx).inflate(R.layout.cm_hands_up_tip_window, null)
        contentView = rootView
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Only a tip: touches pass to the hand button beneath it.
        isTouchable = false
        setupContentView(rootView)
        // Looked up only after setupContentView, on the same inflated root.
        tipText = rootView.findViewById(R.id.hands_up_tip_tv)
    }

    /**
     * Each call replaces the whole text.
     */
    fun setTipText(text: String) {
        tipText.text = text
    }
}
