/*
 * Reports a CPU usage percentage as a Float, picking by API level between diffing /proc/stat
 * counters and parsing one run of top for the current process. Both readers run on the IO
 * dispatcher and return 0 when anything throws. The /proc/stat reader keeps the previous totals in
 * object fields, so each call measures usage since the prior call.
 */
package cn.galsalor.utils

import android.os.Build
import android.os.Process
import android.text.TextUtils
import cn.galsalor.logger.Logger
import cn.galsalor.logger.LoggerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.RandomAccessFile

/**
 * 获取CPU运行时数据
 */
internal object CPUTools {

    private val logger: Logger = LoggerFactory.getLogger(CPUTools::class.java)

    suspend fun getCpuUseRate(): Float {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getCpuDataForO()
        } else {
            getCpuData()
        }
    }

    /**
     * Totals from the previous /proc/stat read; starting at zero means the first result covers all
     * time since boot.
     */
    private var lastCpuTime: Long = 0L
    private var lastCpuIdleTime: Long = 0L


    private suspend fun getCpuData(): Float = withContext(Dispatchers.IO) {
        return@withContext runCatching {
            RandomAccessFile("/proc/stat", "r").use { rdr ->
                rdr.seek(0)
                val load = rdr.readLine()
                //load为整个cpu数据，后面会将整个每一项都分割
                val toks = load.trim().split(Regex("\\s+"))
                //数组toks：user,nice,system,idle 返回cpu的详细信息
                // 总的cpu时间totalTime=user+nice+system+idle+iowait+irq+softirq
                var totalTime = (((toks[1].toLong() + toks[2].toLong()) + toks[3].toLong())
                        + toks[4].toLong() + toks[5].toLong() + toks[6].toLong()
                        + toks[7].toLong())
                //cpu空闲时间
                val idle = toks[4].toLong()
                // Usage is 1 minus the idle delta over the total delta, times 100: if idle rose by
                // 300 and total by 1000 since the last call, the result is (1 - 0.3) * 100 = 70.
                val cpuUseRate =
                    ((1 - (idle - lastCpuIdleTime).toFloat() / (totalTime - lastCpuTime)) * 100)
                // Saved only after the rate is computed, so the next call diffs against this read.
                lastCpuIdleTime = idle
                lastCpuTime = totalTime
                return@use cpuUseRate
            }
        }.getOrNull() ?: 0F
    }


    private suspend fun getCpuDataForO(): Float = withContext(Dispatchers.IO) {
        return@withContext runCatching {
            var cpuRateInt = 0
            var proRateFloat = 0F
            val curPid: Int = Process.myPid()
            val process = Runtime.getRuntime().exec("top -n 1 -p $curPid")
            try {
            process.inputStream.bufferedReader().use { reader ->
                var cpuInfo = listOf<String>()
                var proInfo = listOf<String>()
                // Stops at the row holding this pid and the app's package prefix; a header row
                // with %cpu and %idle seen before it is kept as the summary.
                while (true) {
                    val line = reader.readLine() ?: break
                    if (line.contains("$curPid") && line.contains("cn.galsalor")) {
                        proInfo = line.trim().split(Regex("\\s+"))
                        break
                    } else if (line.contains("%cpu") && line.contains("%idle")) {
                        cpuInfo = line.split(Regex("\\s+"))
                    }
                }
                val cpuLength = cpuInfo.size
                if (cpuLength > 5) {
                    // Keeps the text before '%' in each of the first five fields; indexOf
                    // returning -1 makes substring throw, which ends in the 0 fallback.
                    val tempuser = cpuInfo[0].substring(0, cpuInfo[0].indexOf("%"))
                    val tempnice = cpuInfo[1].substring(0, cpuInfo[1].indexOf("%"))
                    val tempsys = cpuInfo[2].substring(0, cpuInfo[2].indexOf("%"))
                    val tempidle = cpuInfo[3].substring(0, cpuInfo[3].indexOf("%"))
                    val tempjf = cpuInfo[4].substring(0, cpuInfo[4].indexOf("%"))
                    if (TextUtils.isDigitsOnly(tempuser)) {
                        val user = tempuser.toInt()
                        // The first field, when all digits, is divided by 100: 800 gives 8.
                        cpuRateInt = user / 100
                    }
                    logger.debug { "cpuinfo1:" + tempuser + ";" + tempnice + ";" + tempsys + ";" + tempidle + ";" + tempjf }
                }


                val proPercent = 8
                val proLength = proInfo.size
                if (proLength > 9) {
                    // Column 8 of the process row is divided by cpuRateInt when that is positive:
                    // 40 with 8 gives 5.
                    val proPer = proInfo[proPercent]
                    proRateFloat = proPer.toFloat()
                    logger.debug { "proinfo2:$proRateFloat;$cpuRateInt" }
                    if (cpuRateInt > 0) {
                        proRateFloat /= cpuRateInt
                    }
                }
            }
            } finally {
                // Runs in finally so the top process is ended even when parsing throws.
                process.destroy()
            }
            proRateFloat
        }.getOrNull() ?: 0F
    }
}
