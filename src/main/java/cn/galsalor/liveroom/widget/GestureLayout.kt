/*
 * Tracks pinch and double-tap zoom for content driven by gestureViewController and decides when
 * touches are taken away from the children. Each intercept pass feeds scaleGestureDetector, which
 * keeps scale between 1 and 3. With supportDoubleTap it also feeds gestureDetectorCompat, whose
 * double tap toggles the controller between zoom 3 and reset. Within this class scale is only
 * recorded, never applied to a view; it steers interception so a zoomed layout keeps events for
 * itself. Without a gestureViewController nothing is detected.
 */
package cn.galsalor.liveroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat

class GestureLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    var supportDoubleTap = false   //是否开启双击缩放
    var gestureViewController: GestureViewController? = null  // 手势操作视图控制器
    var scale = 1f         //缩放倍数
    /**
     * Scale at the end of the last pinch or double tap; each pinch multiplies its factor onto
     * this, so zoom accumulates across gestures.
     */
    var tempScale = 1f         // 缩放临时变量

    var onScaleGestureListener: ScaleGestureDetector.OnScaleGestureListener =
        object : ScaleGestureDetector.OnScaleGestureListener {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // 缩放系数在容差范围内时忽略
                if (ScaleTolerance.value().toDouble() != 0.0
                    && detector.scaleFactor in (1 - ScaleTolerance.value())..(1 + ScaleTolerance.value())
                ) {
                    return false
                }

                // Example: tempScale 2 and factor 1.8 give 3.6, stored as 3; factor 0.4 gives 0.8,
                // stored as 1. Returning false makes the detector keep measuring from the
                // gesture's start, so scaleFactor stays cumulative for the whole pinch.
                val mNextScale = tempScale * detector.scaleFactor
                if (mNextScale < 1f) {
                    scale = 1f
                } else if (mNextScale in 1f..3f) {
                    scale = mNextScale
                } else {
                    scale = 3f
                }
                return false
            }

            override fun onScaleBegin(detector: ScaleGestureDetector) = true

            override fun onScaleEnd(detector: ScaleGestureDetector) {
                // Commits the pinch so the next one starts from the current scale.
                tempScale = scale
            }
        }



    // 手势监听器，处理双击缩放
    var onGestureListener: GestureDetector.SimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (supportDoubleTap) {
                gestureViewController?.let {
                    // Toggles on the controller's own scale rather than the scale field, then
                    // syncs both fields to the new level.
                    if (it.currentScale() == 1f) {
                        it.zoomTo(3f)
                        scale = 3f
                    } else {
                        it.resetScale()
                        scale = 1f
                    }
                    tempScale = scale
                    return true
                }
            }
            return super.onDoubleTap(e)
        }


    }

    var scaleGestureDetector = ScaleGestureDetector(context, onScaleGestureListener)
    var gestureDetectorCompat = GestureDetectorCompat(context, onGestureListener)

    /**
     * Pointer count of the previous intercepted event, used to let the step from one finger to two
     * reach the children.
     */
    var prePointerCount = 1 // 初始化为1


    // 拦截触摸事件，处理缩放手势
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (gestureViewController == null) {
            return super.onInterceptTouchEvent(ev)
        }

        // Fed first so the scale state checked below reflects this event.
        scaleGestureDetector.onTouchEvent(ev) // 对传过来的事件做缩放操作


        if (supportDoubleTap) {
            // 缩放进行中或非单指时不处理双击
            if (scaleGestureDetector.isInProgress || ev.pointerCount != 1) {
                if (scale != 1f) {
                    //有缩放，不让子view处理,返回拦截
                    return true
                }
            } else if (gestureDetectorCompat.onTouchEvent(ev)) {
                return true
            } else if (scale != 1f) {
                //没有双击 但是有缩放，不让子view处理 ，返回拦截
                return true
            }
        }

        // 缩放系数未变化（或在容差范围内）且未缩放时，交给子view处理
        if ((scaleGestureDetector.scaleFactor == 1f
                    || scaleGestureDetector.scaleFactor in (1 - ScaleTolerance.value())..(1 + ScaleTolerance.value()))
            && scale == 1f
        ) {
            // Unzoomed and not pinching: the children get the event.
            prePointerCount = ev.pointerCount
            return super.onInterceptTouchEvent(ev)
        }

        // 多指操作时拦截事件，不传递给子view；从单指变成两指的那一刻除外
        if (ev.pointerCount != 1 && !(prePointerCount == 1 && ev.pointerCount == 2)) {
            prePointerCount = ev.pointerCount
            return true
        }

        prePointerCount = ev.pointerCount

        return super.onInterceptTouchEvent(ev)
    }


}
