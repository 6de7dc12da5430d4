package cn.galsalor.liveroom.drawingview.model;

/**
 * 按步的接口
 */
interface Step {
}
