/*
 * Maps a CPU usage rate to one of four load levels.
 */
package cn.galsalor.entity

enum class CpuState {
    /*低 中 高 极高*/
    LOW,MEDIUM,HIGH,BUSY;

    companion object{

        //（0 50）低，（50 70）中等，（70 90）高，（90 100）极高
        fun parse(rate:Float):CpuState {
            return when {
                // Negative rates also map to LOW.
                rate < 50 -> {
                    LOW
                }
                // Lower bounds are inclusive, so 50 gives MEDIUM and 70 gives HIGH.
                rate>=50&&rate<70 -> {
                    MEDIUM
                }
                rate>=70&&rate<90 -> {
                    HIGH
                }
                rate>=90 -> {
                    BUSY
                }
                else -> {
                    BUSY
                }
            }
        }

    }
}
