/*
 * Tallies quality samples in four independent groups (overall network, gateway, second-level
 * gateway and CPU load), each held as AtomicInteger counters per category plus a running total.
 * Callers feed samples through increment, gatewayIncrement, gateway2Increment and
 * cpuMonitorIncrement. They read the accumulated window with buildReport and start a new window
 * with reset. Each increment bumps its category counter and then its group total, so a total
 * equals the number of calls since the last reset. The two gateway address fields are set by
 * callers and are only tested here for being non-empty.
 */
package cn.galsalor.utils

import cn.galsalor.entity.CpuState
import cn.galsalor.entity.NetQuality
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONException
import org.json.JSONObject

/**
 * 网络质量统计类
 */
class NetQualityCounter {
    // 最近一段时间的网络的好的次数
    private val goodCount = AtomicInteger()
    // 最近一段时间的网络的普通次数
    private val normalCount = AtomicInteger()
    // 最近一段时间的网络差的次数
    private val badCount = AtomicInteger()
    // 最近一段时间的网络很差的次数
    private val poorCount = AtomicInteger()
    // 最近一段时间的网络未到达的次数
    private val notReachCount = AtomicInteger()
    // 最近一段时间的网络总数
    private val totalCount = AtomicInteger()
    // 最近一段时间的网关质量好的次数
    private val gatewayGoodCount = AtomicInteger()
    // 最近一段时间的网关质量正常的次数
    private val gatewayNormalCount = AtomicInteger()
    // 最近一段时间的网关质量差的次数
    private val gatewayBadCount = AtomicInteger()
    // 最近一段时间的网关质量很差的次数
    private val gatewayPoorCount = AtomicInteger()
    // 最近一段时间的网关质量未到达的次数
    private val gatewayNotReachCount = AtomicInteger()
    // 最近一段时间的网关总数
    private val gatewayTotalCount = AtomicInteger()
    // 最近一段时间的二级网关质量好的次数
    private val secondGatewayGoodCount = AtomicInteger()
    // 最近一段时间的二级网关质量正常的次数
    private val secondGatewayNormalCount = AtomicInteger()
    // 最近一段时间的二级网关质量差的次数
    private val secondGatewayBadCount = AtomicInteger()
    // 最近一段时间的二级网关质量很差的次数
    private val secondGatewayPoorCount = AtomicInteger()
    // 最近一段时间的二级网关质量未到达的次数
    private val secondGatewayNotReachCount = AtomicInteger()
    // 最近一段时间的二级网关总数
    private val secondGatewayTotalCount = AtomicInteger()
    // 最近一段时间的CPU是低情况下的次数
    private val cpuLowCount = AtomicInteger()
    // 最近一段时间的CPU是中情况下的次数
    private val cpuMediumCount = AtomicInteger()
    // 最近一段时间的CPU是高情况下的次数
    private val cpuHighCount = AtomicInteger()
    // 最近一段时间的CPU是忙情况下的次数
    private val cpuBusyCount = AtomicInteger()
    // 最近一段时间的CPU采样总数
    private val cpuTotalCount = AtomicInteger()
    // 当前的用户网关地址
    @Volatile
    var userGateway: String = ""
    // 当前的网络网关地址
    @Volatile
    var netGateway: String = ""

    /**
     * 重置CPU统计
     */
    private fun resetCpuCounts() {
        // Zeroing cpuTotalCount as well makes buildReport leave out the CPU keys until the next
        // cpuMonitorIncrement.
        cpuLowCount.set(0)
        cpuMediumCount.set(0)
        cpuHighCount.set(0)
        cpuBusyCount.set(0)
        cpuTotalCount.set(0)
    }

    /**
     * 重置网关统计
     */
    private fun resetGatewayCounts() {
        // Zeroing gatewayTotalCount as well makes buildReport leave out the gateway section until
        // the next gatewayIncrement.
        gatewayGoodCount.set(0)
        gatewayNormalCount.set(0)
        gatewayBadCount.set(0)
        gatewayPoorCount.set(0)
        gatewayNotReachCount.set(0)
        gatewayTotalCount.set(0)
    }

    /**
     * 重置二次网关统计
     */
    private fun resetSecondGatewayCounts() {
        secondGatewayGoodCount.set(0)
        secondGatewayNormalCount.set(0)
        secondGatewayBadCount.set(0)
        secondGatewayPoorCount.set(0)
        secondGatewayNotReachCount.set(0)
        secondGatewayTotalCount.set(0)
    }

    /**
     * 构建网络评估JSON报告
     * @param clientAddr 本地客户端IP地址
     */
    fun buildReport(clientAddr: String): String {
        // Builds a flat JSON object. The overall counts and clientAddr are always written, while
        // each other group is added only when its total is above zero. A group never sampled since
        // the last reset is therefore absent rather than reported as zeros. For example, after
        // three increment calls and no others, only the overall keys and localIP appear, with
        // total 3. A JSONException yields an empty string instead of propagating.
        return try {
            val jo = JSONObject()
            // 固定参数
            jo.put("good", goodCount.get())
            jo.put("normal", normalCount.get())
            jo.put("", badCount.get())
            jo.put("poor", poorCount.get())
            jo.put("notReach", notReachCount.get())
            jo.put("total", totalCount.get())
            jo.put("localIP", clientAddr)
            if (gatewayTotalCount.get() > 0) {
                jo.put("gatewayGood", gatewayGoodCount.get())
                jo.put("gatewayNormal", gatewayNormalCount.get())
                jo.put("gatewayBad", gatewayBadCount.get())
                jo.put("gatewayPoor", gatewayPoorCount.get())
                jo.put("getewayNotreach", gatewayNotReachCount.get())
                jo.put("gatewayTotal", gatewayTotalCount.get())
            }

            // Same presence rule as the gateway block, driven only by gateway2Increment calls.
            if (secondGatewayTotalCount.get() > 0) {
                jo.put("", secondGatewayGoodCount.get())
                jo.put("", secondGatewayNormalCount.get())
                jo.put("", secondGatewayBadCount.get())
                jo.put("", secondGatewayPoorCount.get())
                jo.put("", secondGatewayNotReachCount.get())
                jo.put("", secondGatewayTotalCount.get())
            }

            // The CPU section appears once cpuMonitorIncrement has run at least once since the
            // last reset.
            if (cpuTotalCount.get() > 0) {
                jo.put("", cpuLowCount.get())
                jo.put("cpuMedium", cpuMediumCount.get())
                jo.put("cpuHigh", cpuHighCount.get())
                jo.put("cpuBusy", cpuBusyCount.get())
                jo.put("cpuTotal", cpuTotalCount.get())
            }
            jo.toString()
        } catch (e: JSONException) {
            ""
        }
    }

    /**
     * CPU状态增量
     * @param state CPU状态
     */
    fun cpuMonitorIncrement(state: CpuState) {
        // The when branches over four CpuState values, and cpuTotalCount is bumped afterwards
        // regardless. After LOW, LOW, BUSY the counts read low 2, busy 1, total 3.
        when (state) {
            CpuState.LOW -> cpuLowCount.incrementAndGet()
            CpuState.MEDIUM -> cpuMediumCount.incrementAndGet()
            CpuState.HIGH -> cpuHighCount.incrementAndGet()
            CpuState.BUSY -> cpuBusyCount.incrementAndGet()
        }
        cpuTotalCount.incrementAndGet()
    }

    /**
     * 二级网关质量指标增量
     */
    fun gateway2Increment(quality: NetQuality) {
        // A quality not matched by the listed branches falls into the empty else and raises only
        // secondGatewayTotalCount. The total can then exceed the sum of the five categories.
        when (quality) {
            NetQuality.GOOD -> secondGatewayGoodCount.incrementAndGet()
            NetQuality.NORMAL -> secondGatewayNormalCount.incrementAndGet()
            NetQuality.BAD -> secondGatewayBadCount.incrementAndGet()
            NetQuality.POOR -> secondGatewayPoorCount.incrementAndGet()
            NetQuality.NOT_REACH -> secondGatewayNotReachCount.incrementAndGet()
            else -> {
            }
        }
        secondGatewayTotalCount.incrementAndGet()
    }

    /**
     * 网关质量指标增量
     */
    fun gatewayIncrement(quality: NetQuality) {
        // Same scheme as gateway2Increment, but on the first gateway counters, which buildReport
        // emits under the gateway-prefixed keys.
        when (quality) {
            NetQuality.GOOD -> gatewayGoodCount.incrementAndGet()
            NetQuality.NORMAL -> gatewayNormalCount.incrementAndGet()
            NetQuality.BAD -> gatewayBadCount.incrementAndGet()
            NetQuality.POOR -> gatewayPoorCount.incrementAndGet()
            NetQuality.NOT_REACH -> gatewayNotReachCount.incrementAndGet()
            else -> {
            }
        }
        gatewayTotalCount.incrementAndGet()
    }

    /**
     * 是否存在网络网关地址
     * @return 如果存在返回true,否则返回false
     */
    fun hasNetGateway(): Boolean {
        // True when netGateway has at least one character. The field is volatile, so a value
        // written on another thread is seen here without locking.
        return netGateway.length > 0
    }

    /**
     * 是否存在用户网关地址
     * @return 如果存在返回true,否则返回false
     */
    fun hasUserGateway(): Boolean {
        return userGateway.length > 0
    }

    /**
     * 质量指标增量
     */
    fun increment(quality: NetQuality) {
        // Records one overall network sample: the matching category counter, then totalCount. Each
        // is atomic, so concurrent callers never lose increments on a single counter.
        when (quality) {
            NetQuality.GOOD -> goodCount.incrementAndGet()
            NetQuality.NORMAL -> normalCount.incrementAndGet()
            NetQuality.BAD -> badCount.incrementAndGet()
            NetQuality.POOR -> poorCount.incrementAndGet()
            NetQuality.NOT_REACH -> notReachCount.incrementAndGet()
            else -> {
            }
        }
        totalCount.incrementAndGet()
    }

    /**
     * 重置网络评估统计信息
     */
    fun reset() {
        // Clears the overall counters here and delegates the three other groups to their private
        // helpers. The gateway address fields are left unchanged.
        goodCount.set(0)
        normalCount.set(0)
        badCount.set(0)
        poorCount.set(0)
        notReachCount.set(0)
        totalCount.set(0)
        resetGatewayCounts()
        resetSecondGatewayCounts()
        resetCpuCounts()
    }

    companion object {
        /**
         * 新建一个对象
         * @return 返回对应的对象
         */
        fun newInstance(): NetQualityCounter {
            // Returns a fresh counter with every count at zero and both gateway addresses empty.
            return NetQualityCounter()
        }
    }
}
