/*
 * Draws a screen-share image assembled from rectangular blocks laid out in a grid. setGridParams
 * supplies the grid shape, and setBlockValue swaps in a map from block index to ShareBlock and
 * requests a redraw. onDraw decodes each block's bytes and stretches the bitmap into the cell its
 * index maps to. Blocks missing from the map leave their cell undrawn, and clear empties the map.
 * setGridParams should run before blocks arrive, since a column count of 0 makes onDraw log an
 * error and draw nothing.
 */
package cn.galsalor.liveroom.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import cn.galsalor.liveroom.entity.ShareBlock
import cn.galsalor.liveroom.utils.RoomImageUtil
import cn.galsalor.logger.Logger
import cn.galsalor.logger.LoggerFactory
import java.util.concurrent.ConcurrentHashMap

/**
 * 共享屏幕背板
 */

class ScreenShareNotifyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * 图片宽
     */
    private var picWidth = 0

    /**
     * 图片高
     */
    private var picHeight = 0

    /**
     * 块的行数
     */
    private var blockLine = 0

    /**
     * 块的列数
     */
    private var blockColumn = 0
    private var blockWidth = 0           // 块的宽度
    private var blockHeight = 0          // 块的高度
    private var totalBlock = 0 // 块的总数

    /**
     * Reused for every cell in onDraw instead of allocating a rect per block.
     */
    private val blockRect = RectF()

    /**
     * 图像数据
     */
    private var blocks = ConcurrentHashMap<Short, ShareBlock>()

    private val logger: Logger = LoggerFactory.getLogger("ScreenShareNotifyView")


    /**
     * After this redraw nothing is painted, because onDraw only paints cells present in the map.
     */
    fun clear() {
        blocks.clear()
        postInvalidate()
    }

    /**
     * @param picWidth 图片宽度 screenWidth
     * @param picHeight 图片高度 screenHeight
     * @param blockLine 行数
     * @param blockColumn 列数
     * @param blockWidth 块宽度
     * @param blockHeight 块高度
     * @param totalBlock 总块数
     */
    fun setGridParams(
        picWidth: Int,
        picHeight: Int,
        blockLine: Int,
        blockColumn: Int,
        blockWidth: Int,
        blockHeight: Int,
        totalBlock: Int
    ) {
        this.picWidth = picWidth
        this.picHeight = picHeight
        this.blockLine = blockLine
        this.blockColumn = blockColumn
        this.blockWidth = blockWidth
        this.blockHeight = blockHeight
        this.totalBlock = totalBlock
    }

    override fun onDraw(canvas: Canvas) {
        // Checked first because the cell arithmetic below divides by blockColumn.
        if (blockColumn == 0) {
            logger.error("共享屏幕绘制参数有误，blockColumn为0")
            return
        }

        for ((key, value) in blocks) {
            value?.let {  // key 为 数组中的 index
                // 计算块所在的区域，左、上边缘各外扩0.5像素
                val left = (key % blockColumn + 1 - 1) * blockWidth - 0.5f
                val top = (key / blockColumn + 1 - 1) * blockHeight - 0.5f
                // Cells in the last column or row stretch to the view's width or height, absorbing
                // whatever remainder the block size leaves.
                var right = ((key % blockColumn) + 1) * blockWidth
                var bottom = ((key / blockColumn) + 1) * blockHeight

                if (key % blockColumn == blockColumn - 1) { // 黑板所有块的最后一列
                    right = width
                }
                if (key / blockColumn == blockLine - 1) { //黑板所有块的最后一行
                    bottom = height
                }
                blockRect.setEmpty()
                blockRect.set(
                    left.toFloat(),
                    top.toFloat(), right.toFloat(), bottom.toFloat()
                )

                // Bytes are decoded again on every draw; no bitmap is kept between draws.
                val mBlockBg = RoomImageUtil.getBitMapFromBytes(it.imageBytes(), null)

                if (mBlockBg != null && !mBlockBg.isRecycled) {
                    try {
                        canvas.drawBitmap(
                            mBlockBg,
                            null, blockRect, null
                        )
                    } catch (e: Exception) {

                        logger.error("屏幕共享绘制${it.index}报错 -> e= $e |left= ${blockRect.left}| top=${blockRect.top}| right=${blockRect.right}|bottom= ${blockRect.bottom}")
                        e.printStackTrace()
                    }
                } else {
                    logger.error("屏幕共享绘制${it.index}报错 -> isNull=${mBlockBg == null} |isRecycled= ${mBlockBg?.isRecycled} |left= ${blockRect.left}| top=${blockRect.top}| right=${blockRect.right}|bottom= ${blockRect.bottom}")
                }
            }
        }
    }

    fun setBlockValue(list: ConcurrentHashMap<Short, ShareBlock>) {
        // An empty map is ignored, and the blocks already shown stay on screen.
        if (list.size == 0) {
            logger.error("共享屏幕绘制数据列表为空")
            return
        } else {
            blocks = list
            postInvalidate()
        }
    }
}
