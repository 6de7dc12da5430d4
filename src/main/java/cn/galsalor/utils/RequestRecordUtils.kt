/*
 * Keeps per-command counts of requests sent and responses received in a SparseArray keyed by
 * command code, along with the time of the latest response. request and response create a record
 * on first use and bump its counters. The query methods read them back and return 0, false or an
 * empty string for an unknown command. Mutating methods are synchronized on the object, and
 * initialize clears all records.
 */
package cn.galsalor.utils

import android.util.SparseArray
import cn.galsalor.entity.RequestRecord
import kotlinx.coroutines.CoroutineScope

/**
 * 请求记录工具
 */
object RequestRecordUtils {
    // 作用域
    private var scope: CoroutineScope? = null
    // 请求和响应队列
    private val records = SparseArray<RequestRecord>()

    /**
     * 清除记录
     * @param command 指令码,当为0时清除所有指令
     */
    @Synchronized
    fun clear(command: Int = 0) {
        // Only a positive code targets one record; 0 or any negative value clears every command.
        if (command > 0) {
            val record = records.get(command)
            record?.clear()
        }
        else {
            records.clear()
        }
    }

    /**
     * 显示指定指令的记录情况
     * @param command 指定的指令码
     */
    fun display(command: Int) : String {
        val record = records.get(command)
        record?.let {
            return "req:${it.req} res:${it.res}"
        }

        // 此时没有记录
        return ""
    }

    /**
     * 指定的指令是否存在未回应的请求
     * @param command 指定的指令码
     * @return 如果存在未完成请求数大于0返回true,否则返回false
     */
    fun hasRequesting(command: Int) : Boolean {
        val record = records.get(command)
        record?.let {
            // Pending while more requests than responses were counted. For example, three request
            // calls and two response calls give true.
            return it.req.get() > it.res.get()
        }

        // 此时没有找到指定的记录
        return false
    }

    /**
     * 初始化
     * @param scope 自定义作用域
     */
    @Synchronized
    fun initialize(scope: CoroutineScope) {
        this.scope = scope
        records.clear()
    }

    /**
     * 指定的指令最近一次响应时间
     * @param command 指定的指令码
     * @return 如果存在返回对应的时间,否则返回0
     */
    fun lastTime(command: Int) : Long {
        val record = records.get(command)
        if (record != null) {
            return record.lastTime
        }

        // 此时所属的记录不存在时
        return 0L
    }

    /**
     * 获取指定记录的请求记录数
     * @param command 指定的指令码
     * @return 返回指定的请求记录数
     */
    fun reqCount(command: Int) : Int {
        val record = records.get(command)
        record?.let {
            return it.req.get()
        }

        // 指定的记录不存在时
        return 0
    }

    /**
     * 进行请求
     * @param command 指定的指令码
     */
    @Synchronized
    fun request(command: Int) {
        // get with a default returns the stored record or the new one. Putting it back stores the
        // new record on first use and overwrites the same entry afterwards.
        val record = records.get(command, RequestRecord(command))
        record.req.incrementAndGet()
        records.put(command, record)
    }

    /**
     * 进行响应
     * @param command 指定的指令码
     */
    @Synchronized
    fun response(command: Int) {
        val record = records.get(command, RequestRecord(command))
        record.res.incrementAndGet()
        // lastTime is updated only here on responses, never by request.
        record.lastTime = System.currentTimeMillis()
        records.put(command, record)
    }
}
