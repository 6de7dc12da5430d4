/*
 * Adapts a delay level from reported network delays. setNetworkInfo fills a 32-slot ring buffer,
 * and each time the buffer wraps, the spread of that window picks a target level. A rise jumps
 * straight to the target, while a drop moves down one level per window. The callback fires only
 * when the level changes, and lastAlignLevel starts at 330.
 */
package cn.galsalor.liveroom.utils

import kotlin.math.sqrt

class IntelligentDelay {
    companion object {
        private val levels = intArrayOf(0, 200, 260, 330, 400, 460, 500)
    }

    private val samples = IntArray(32)
    private var sampleIndex = 0

    private var currentLevel = 3

    // Larger of the root of the summed squared deviations and twice the average delay
    private fun computeDeviation(): Int {
        // Integer average: 32 samples of 100 give avg 100 and summed squares of 0, so the 2*avg
        // term wins and the result is 200.
        val avg = samples.sum() / 32
        val sum = samples.sumBy { Math.pow((it - avg).toDouble(), 2.0).toInt() }
        return Math.max(sqrt(sum.toDouble()), (2 * avg).toDouble()).toInt()
    }

    // Index of the first level the delay does not exceed, between 1 and 6
    private fun levelForDelay(delay: Int): Int {
        var index = 1
        var i = 0
        while (i < 6 && delay > levels[i]) {
            i++
            index = i
        }
        return index
    }

    val lastAlignLevel get() = levels[currentLevel]

    fun setNetworkInfo(lastDelay: Int, block: (Int)->Unit) {
        samples[sampleIndex++] = lastDelay
        if (sampleIndex == 32) {
            sampleIndex = 0
            val dev = computeDeviation()
            val nextLevel = levelForDelay(dev)
            if (nextLevel != currentLevel) {
                currentLevel = if (nextLevel < currentLevel) {
                    currentLevel - 1
                }
                else {
                    nextLevel
                }
                block.invoke(levels[currentLevel])
            }
        }
    }
}
