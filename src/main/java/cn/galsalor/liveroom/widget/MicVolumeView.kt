package cn.galsalor.liveroom.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 麦克风音量：按音量（0 到 1）点亮的格数
 */
class MicVolumeView : View {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var volume = 0f

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    /**
     * Values outside 0 to 1 are clamped.
     */
    fun setVolume(vol: Float) {
        volume = vol.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cellWidth = width / (CELLS * 2f - 1)
        val lit = (volume * CELLS + 0.5f).toInt()
        for (i in 0 until CELLS) {
            paint.color = if (i < lit) Color.parseColor("#4CD964") else Color.parseColor("#C7C7CC")
            val left = i * cellWidth * 2
            canvas.drawRect(left, 0f, left + cellWidth, height.toFloat(), paint)
        }
    }

    companion object {
        private const val CELLS = 10
    }
}
