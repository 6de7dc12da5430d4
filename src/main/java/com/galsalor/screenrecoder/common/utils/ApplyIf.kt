package com.galsalor.screenrecoder.common.utils

/**
 * 条件成立时才对自身执行 block
 */
inline fun <T> T.applyIf(condition: Boolean, block: T.() -> Unit): T {
    if (condition) block()
    return this
}
