package unnamed

/**
 * 录制失败：屏幕或声音采集出错
 */
class CaptureException : Exception()
