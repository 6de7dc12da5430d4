/*
 * Holds exactly two choices: PORTRAIT has ordinal 0 and LANDSCAPE has ordinal 1.
 */
package cn.galsalor.classinsdk.support

/**
 * 教室默认的横竖屏
 */
enum class ScreenOrientation {
    PORTRAIT,
    LANDSCAPE;
}
