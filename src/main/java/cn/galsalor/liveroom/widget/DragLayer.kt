/*
 * Shows a floating image while an element is dragged across this layer and decides where it is
 * dropped. While the layer is visible it consumes every touch. The first event after a reset
 * decodes data into a bitmap and places it centred on the finger. ACTION_MOVE events reposition it
 * and report entering or leaving mThresholdRect to dragStateListener. On ACTION_UP, either
 * smallBlackBoardController takes the drop or blackBoardController receives a clamped position.
 * flag separates that first event from the rest, and onVisibilityChanged clears it so each visible
 * period starts a new drag; data must be set before the layer becomes visible.
 */
package cn.galsalor.liveroom.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import cn.galsalor.liveroom.controllers.BlackBoardController
import cn.galsalor.liveroom.controllers.SmallBlackBoardController
import cn.galsalor.liveroom.interfaces.DragStateListener

class DragLayer(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    var blackBoardController: BlackBoardController? = null // 黑板操作控制器
    var smallBlackBoardController: SmallBlackBoardController? = null // 黑板缩略图控制器
    /**
     * Drops inside this rect are not placed and the image is simply removed; moves are tested
     * against it with the raw event coordinates, not the clamped image position. While it is null,
     * moves report nothing and ACTION_UP neither places nor removes the image.
     */
    var mThresholdRect: Rect? = null // 黑板区域的的触摸区域
    var flag = false // 是否处于拖动中
    var dragStateListener: DragStateListener? = null // 拖动状态监听器
    lateinit var data: String // 拖动元素的数据内容
    /**
     * Holds the last visibility reported to onVisibilityChanged, for this view or an ancestor;
     * dispatchTouchEvent only takes over touches while it equals View.VISIBLE.
     */
    var currentVisibility = View.GONE // 当前拖动组件的显示状态

    // 拖动的时的模型组件
    var drawingLayerDragScaleImageView = ImageView(context)

    /**
     * Its top and left are subtracted from the touch coordinates in every position calculation, so
     * the layer must sit in a ViewGroup before it receives a touch.
     */
    private val selfParent: ViewGroup
        get() {
            val parent = parent as ViewGroup
            return parent
        }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // 只有在拖动组件可显示状态下才处理触摸事件
        if (currentVisibility == View.VISIBLE) {
            // 是否处于拖动中
            if (!flag) {
                // 首次按下，获取需要显示的拖动组件
                val drawable = BitmapDecoder.decode(data)
                // The image is sized to the bitmap and centred on the touch point, then clamped
                // into the layer. Example: layer height 800, bitmap height 200, touch y 750 and
                // parent top 0 give top 650, which exceeds 800 - 200 and becomes 600. A height or
                // width of 0 means the layer has no size yet, so the bottom or right clamp is
                // skipped.
                drawable?.let {
                    drawingLayerDragScaleImageView.scaleType = ImageView.ScaleType.FIT_XY
                    drawingLayerDragScaleImageView.setImageBitmap(it)
                    val imgLayout = RelativeLayout.LayoutParams(
                        it.width,
                        it.height
                    )
                    val y = ev?.y?.toInt() ?: 0
                    val x = ev?.x?.toInt() ?: 0
                    var top = y - it.height / 2 - selfParent.top
                    if (top < 0) {
                        top = 0
                    }
                    // 如果超出底部范围，就去底部
                    if (top > height - it.height && height != 0) {
                        top = height - it.height
                    }
                    var left = x - it.width / 2 - selfParent.left
                    if (left < 0) {
                        left = 0
                    }
                    // 如果超出了右侧边界，就去右侧
                    if (left > width - it.width && width != 0) {
                        left = width - it.width
                    }
                    imgLayout.topMargin = top
                    imgLayout.leftMargin = left
                    // Clearing first keeps exactly one drag image in the layer.
                    removeAllViews()
                    addView(drawingLayerDragScaleImageView, imgLayout)
                }
                // Set even when decoding yields nothing; this first event is consumed without
                // being treated as a move or a release, whatever its action.
                flag = true
                return true
            }

            // Same centring and clamping as on the first touch, but using the image view's
            // measured size; reassigning layoutParams makes the new margins take effect.
            if (ev?.action == MotionEvent.ACTION_MOVE) {
                // 拖动时，偏移
                val imgLayout =
                    drawingLayerDragScaleImageView.layoutParams as RelativeLayout.LayoutParams
                val y = ev.y.toInt()
                val x = ev.x.toInt()
                var top = y - drawingLayerDragScaleImageView.height / 2 - selfParent.top
                if (top < 0) {
                    top = 0
                }
                // 如果超过底部边界，就去底部
                if (top > height - drawingLayerDragScaleImageView.height && height != 0) {
                    top = height - drawingLayerDragScaleImageView.height
                }
                var left = x - drawingLayerDragScaleImageView.width / 2 - selfParent.left
                if (left < 0) {
                    left = 0
                }
                // 如果超过了右侧边界，就去右侧边界
                if (left > width - drawingLayerDragScaleImageView.width && width != 0) {
                    left = width - drawingLayerDragScaleImageView.width
                }
                imgLayout.topMargin = top
                imgLayout.leftMargin = left
                drawingLayerDragScaleImageView.layoutParams = imgLayout
                // Fires on every move, not only when the side changes, so listeners get repeated
                // onDragIn or onDragOut calls.
                mThresholdRect?.let {
                    // 根据是否处于该区域内通知拖入或拖出
                    if (it.contains(x, y)) {
                        // change to in
                        dragStateListener?.onDragIn()
                    } else {
                        dragStateListener?.onDragOut()
                    }
                }
            } else if (ev?.action == MotionEvent.ACTION_UP) {
                val y = ev.y.toInt()
                val x = ev.x.toInt()
                mThresholdRect?.let {
                    if (!it.contains(x, y)) {
                        // 释放位置不在该区域内时，先交给缩略图控制器处理
                        val inSam = smallBlackBoardController?.handleDrop(data, x, y) ?: false
                        if (!inSam) {
                            // 缩略图控制器未处理，则进行拖放的位置计算
                            var top = y - drawingLayerDragScaleImageView.height / 2 - selfParent.top
                            // 如果是上边的负数，则移动到最上边
                            if (top < 0) {
                                top = 0
                            }
                            // 如果超出了底部边界，则移动到最下方
                            if (top > height - drawingLayerDragScaleImageView.height) {
                                top = height - drawingLayerDragScaleImageView.height
                            }
                            // 以组件宽度的一半计算出左侧的位置
                            var left =
                                x - drawingLayerDragScaleImageView.width / 2 - selfParent.left
                            // 如果是左边的负数，移动到最左边
                            if (left < 0) {
                                left = 0
                            }
                            // 如果超出右侧边界，移动到最右侧
                            if (left > width - drawingLayerDragScaleImageView.width) {
                                left = width - drawingLayerDragScaleImageView.width
                            }
                            // 计算添加的真实位置
                            blackBoardController?.apply {
                                // Before addDraggedElement receives the clamped position, it is
                                // shifted by the left margin read from layoutParams inside this
                                // apply block (0 when those params carry no margins) and by
                                // topOffset().
                                addDraggedElement(
                                    data,
                                    left - ((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin
                                        ?: 0),
                                    top - topOffset()
                                )
                            }
                        }
                        flag = false
                    }
                    // Runs on every release while mThresholdRect is set, whether or not the drop
                    // was placed.
                    removeAllViews()
                }
                flag = false
            }
            // Returning true keeps all touches away from the children while the layer is visible.
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Leaving VISIBLE clears flag, so a drag cut short by hiding does not carry its state into the
     * next one.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        currentVisibility = visibility
        if (visibility != View.VISIBLE) {
            flag = false
        }
    }
}
