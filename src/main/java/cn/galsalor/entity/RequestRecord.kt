/*
 * Keeps per-command atomic counters that can be bumped concurrently, with a mutable lastTime
 * stamp.
 */
package cn.galsalor.entity

import java.util.concurrent.atomic.AtomicInteger

/**
 * 用于记录请求次数与接受请求次数的
 */
data class RequestRecord(val command:Int,val req:AtomicInteger= AtomicInteger(0), val res:AtomicInteger= AtomicInteger(0),var lastTime:Long=System.currentTimeMillis()){
    /**
     * Zeroes both counters but leaves lastTime and command untouched.
     */
    fun clear(){
        req.set(0);
        res.set(0)
    }
}
