/*
 * Grades link quality from the share of lost packets, using integer percentage buckets.
 */
package cn.galsalor.entity

enum class NetQuality {
    GOOD,
    NORMAL,
    BAD,
    POOR,
    NOT_REACH;
    companion object{
        /**
         * Total must be nonzero; integer division truncates, so 1 of 200 gives 0 (GOOD) and 3 of
         * 20 gives 15 (BAD).
         */
        fun compute(loss: Int, total: Int)= when (loss * 100 / total) {
            in 0..0 -> GOOD
            in 1..10 -> NORMAL
            in 11..20 -> BAD
            in 21..99 -> POOR
            100 -> NOT_REACH
            else -> NOT_REACH
        }
    }
}
