/*
 * Builds a row of equally weighted, selectable cells from a list of numbers and reports which one
 * is clicked. setValues turns each number into a cell through createItem, which records the cell's
 * label and underline in tvlist and ivlist and tags the label with its position. A click passes
 * that position to the callback from setClickListener. highlight marks one position by whitening
 * its label and showing its underline; a click does not highlight by itself.
 */
package cn.galsalor.liveroom.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.utils.ViewUtil

class SoundSpeedView : LinearLayout, View.OnClickListener {
    /**
     * Only grows, so tags keep counting up if setValues is called again.
     */
    private var nextIndex = 0
    /**
     * Must be set through setClickListener before any cell is clicked, because onClick reads it
     * without a check.
     */
    private lateinit var listen: ((selectIndex: Int) -> Unit)

    /**
     * Parallel lists: entry i holds the label and underline of the cell tagged i, as long as cells
     * are only made by createItem.
     */
    val tvlist = mutableListOf<TextView>()
    val ivlist = mutableListOf<ImageView>()

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    /**
     * 重置显示
     */
    private fun resetStyles() {
        tvlist.forEach { it.setTextColor(Color.parseColor("#B0B0B0")) }
        ivlist.forEach { it.visibility = View.GONE }
    }


    /**
     * 创建列表项
     */
    fun createItem(msg: String): RelativeLayout {
        // 创建一个容器
        val con = RelativeLayout(context)
        // Weight 1 on every cell splits the row's space evenly among them.
        con.layoutParams = LinearLayout.LayoutParams(-1, -1).apply {
            weight = 1.0f
        }
        val size3 = resources.getDimensionPixelOffset(R.dimen.class_room_doucument_view_3dp)
        val size5 = resources.getDimensionPixelOffset(R.dimen.dp_5)
        ViewUtil.addPaddingForView(con, size3, size5, size3, size5)
        //给容器设置圆角
        con.let {
            ViewUtil.clipViewCornerByDp(
                it,
                resources.getDimensionPixelSize(R.dimen.class_room_doucument_view_1dp).toFloat()
            )
        }
        // 创建 标题
        val textView = TextView(context)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f)

        textView.layoutParams = LinearLayout.LayoutParams(-1, -1)
        textView.gravity = Gravity.CENTER
        textView.setBackgroundColor(Color.parseColor("#323232"))
        textView.setTextColor(Color.parseColor("#B0B0B0"))
        textView.text = msg
        // The tag is the cell's position and is read back in onClick.
        textView.tag = nextIndex++
        textView.setOnClickListener(this)
        // 创建下边栏
        val imageView = ImageView(context)
        imageView.layoutParams = RelativeLayout.LayoutParams(
            -1,
            resources.getDimensionPixelSize(R.dimen.class_room_doucument_view_2dp)
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
        imageView.visibility = View.GONE
        imageView.setBackgroundColor(Color.parseColor("#FFFFFF"))
        con.addView(textView)
        con.addView(imageView)
        tvlist.add(textView)
        ivlist.add(imageView)
        return con
    }

    /**
     * 根据当前的索引，进行对应项的显示
     */
    fun highlight(position: Int) {
        // Positions past the end leave the current highlight unchanged.
        if (position >= tvlist.size) {
            return
        }
        resetStyles()
        tvlist[position].setTextColor(Color.parseColor("#FFFFFF"))
        ivlist[position].visibility = View.VISIBLE
    }

    /**
     * 设置列表的值
     */
    fun setValues(list: List<Float>) {
        layoutParams = LinearLayout.LayoutParams(-1, -1)
        list.forEach {
            // Labels come from Float.toString, so 1 shows as 1.0 and 1.25 as 1.25.
            addView(createItem(it.toString()))
        }
    }


    override fun onClick(v: View?) {
        // The tag is an Int, so toString followed by toInt recovers the position.
        listen.invoke(v?.tag.toString().toInt())
    }

    fun setClickListener(block: (selectIndex: Int) -> Unit) {
        listen = block
    }


}
