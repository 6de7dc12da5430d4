package cn.galsalor.liveroom.widget

import android.content.Context
import android.util.AttributeSet

/**
 * 评分星级；评分变化（点击或 setStar）都告诉监听者
 */
class RatingBar : android.widget.RatingBar {

    fun interface OnRatingChangeListener {
        fun onRatingChange(ratingCount: Float)
    }

    private var ratingChangeListener: OnRatingChangeListener? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    init {
        numStars = 5
        stepSize = 1f
        setOnRatingBarChangeListener { _, rating, _ -> ratingChangeListener?.onRatingChange(rating) }
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        ratingChangeListener = listener
    }

    fun setStar(star: Float) {
        rating = star
    }
}
