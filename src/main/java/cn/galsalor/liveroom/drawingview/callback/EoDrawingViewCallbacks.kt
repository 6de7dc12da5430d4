/*
 * Receives the footprints the board draws itself, as FootPaths, and only when a send path is set.
 */
package cn.galsalor.liveroom.drawingview.callback

import cn.galsalor.protocol.liveroom.FootPath

/**
 * 白板把自己画出的足迹交出去（发给教室）
 */
interface EoDrawingViewCallbacks {
    fun replayFootPrints(footPaths: List<FootPath>)
}
