package cn.galsalor.protocol.liveroom

/**
 * 激光笔坐标点, two big-endian doubles on the wire.
 */
data class PointData(val x: Double, val y: Double)
