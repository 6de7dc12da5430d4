/*
 * Rebuilds one sharer's screen from received packs. Descriptions are applied on the main thread
 * and make setting lay out the view. Data pieces are queued for a daemon thread that assembles
 * each block and hands the whole blockValue map to notifyView. shareOwnerId must be set before
 * addMultiShareReceiver, since packs from any other source are ignored. reset stops the thread,
 * drops the receiver and pending pieces, and starts a fresh map.
 */
package cn.galsalor.liveroom.controllers

import android.os.Handler
import android.os.Looper
import cn.galsalor.liveroom.entity.ShareBlock
import cn.galsalor.liveroom.widget.ScreenShareNotifyView
import cn.galsalor.logger.LoggerFactory
import cn.galsalor.medusa.protocol.ReceivedPack
import cn.galsalor.protocol.liveroom.MultiScreenDataTransReceived
import cn.galsalor.protocol.liveroom.MultiScreenDescData
import cn.galsalor.protocol.liveroom.MultiScreenDescNotify
import cn.galsalor.protocol.liveroom.MultiScreenTransData
import cn.galsalor.utils.EyeOfGod
import cn.galsalor.utils.EyeOfGod.EyeOfGodFollow
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import kotlin.concurrent.thread

/**
 * 处理一个成员共享的屏幕：收共享者的描述（到了就让 setting 排好视图）和各块的分片；循环任务把到齐的块拼好，
 * 交给共享视图 notifyView
 */
class ScreenShareDelegate(private val setting: ScreenShareViewSetting, private val name: String) {

    private val logger = LoggerFactory.getLogger(name)

    /** 显示方式：1 一比一（屏幕原尺寸），其它缩放到教室里放下 */
    var shareMode = 0

    /** 共享者 */
    @Volatile
    var shareOwnerId = 0L

    /** 显示的是共享者的哪一路屏幕（screenId），-1 为还没有 */
    @Volatile
    var streamIndex = -1

    /** 共享者屏幕的描述，到了才能排视图 */
    var multiScreenDescData: MultiScreenDescData? = null

    @Volatile
    var notifyView: ScreenShareNotifyView? = null

    /** 拼好的块，按块的序号；换共享者时换一份，留着的旧视图仍画它的 */
    var blockValue = ConcurrentHashMap<Short, ShareBlock>()
        private set

    private var receiver: EyeOfGodFollow? = null
    /**
     * Unbounded queue between the receiver's thread and the loop thread.
     */
    private val packets = LinkedBlockingQueue<MultiScreenTransData>()

    /** 还没到齐的块：块号 -> 版本和已到的各片 */
    private val partial = ConcurrentHashMap<Short, Pair<Int, Array<ByteArray?>>>()
    private var loop: Thread? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 听共享者的包：描述（刚到的那个也算，EyeOfGod 重放最后一个包）和各块的分片
     */
    fun addMultiShareReceiver() {
        receiver?.cancel()
        receiver = EyeOfGod.default.follow(ReceivedPack::class.java) { pack ->
            if (pack.header.source != shareOwnerId) return@follow
            when (val body = pack.body) {
                // Applied once the current dispatch is done: the receiver is added before its
                // view is placed (setScreenShareOwnerId).
                is MultiScreenDescNotify -> mainHandler.post {
                    // Checked again because the owner may change between posting and running.
                    if (pack.header.source != shareOwnerId) return@post
                    logger.info("共享屏幕描述 ${body.data}")
                    multiScreenDescData = body.data
                    // Mode 1 asks for one-to-one size; any other mode scales.
                    setting.initScreenShareParameter(shareMode == 1)
                    // No block of this share yet: the view's picture is an earlier share's.
                    if (blockValue.isEmpty()) notifyView?.clear()
                }
                is MultiScreenDataTransReceived -> packets.offer(body.data)
            }
        }
    }

    fun startLoopTask() {
        if (loop != null) return
        // A second call while the thread exists does nothing; a daemon thread does not keep the
        // process alive.
        loop = thread(name = name, isDaemon = true) {
            try {
                // take blocks until a piece arrives; interrupting, even during assemble, ends the
                // loop at the next take.
                while (true) assemble(packets.take())
            } catch (e: InterruptedException) {
                // stopped
            }
        }
    }

    /**
     * 一片放进它的块；块的各片都到了，块就拼好交给视图。同一块的新版本替掉没到齐的旧版本。
     */
    private fun assemble(data: MultiScreenTransData) {
        // The first piece after a reset fixes the screen; pieces of other screens are dropped.
        if (streamIndex == -1) streamIndex = data.screenId
        if (data.screenId != streamIndex) return
        // Both are read as unsigned low 8 bits, so a raw -2 becomes 254; a total of 0 drops every
        // piece.
        val total = data.totalPacketNumber.toInt() and 0xFF
        val offset = data.packetOffset.toInt() and 0xFF
        if (offset >= total) return
        // The array is reused only for the same version and count. A piece of block 3 at version 6
        // discards version 5's pieces and starts a new array.
        val parts = partial[data.blockOffset]?.takeIf { it.first == data.blockVersion && it.second.size == total }?.second
            ?: arrayOfNulls<ByteArray>(total).also { partial[data.blockOffset] = data.blockVersion to it }
        // A repeated piece overwrites its slot.
        parts[offset] = data.packetData
        if (parts.any { it == null }) return
        partial.remove(data.blockOffset)
        // Pieces are joined in offset order; a complete block replaces any earlier version of it.
        blockValue[data.blockOffset] = ShareBlock(data.blockOffset, data.blockVersion, parts.map { it!! })
        // The whole map goes to the view each time, not just the new block.
        notifyView?.setBlockValue(blockValue)
    }

    fun stopLoopTask() {
        loop?.interrupt()
        // interrupt does not wait, so the old thread may still finish its current piece.
        loop = null
    }

    /**
     * 不再听共享者，丢掉还没处理的分片
     */
    fun releaseResources() {
        receiver?.cancel()
        receiver = null
        // Can run while the loop thread is assembling; a piece already taken still completes.
        packets.clear()
        partial.clear()
    }

    /**
     * 回到还没有共享的样子
     */
    fun reset() {
        stopLoopTask()
        releaseResources()
        multiScreenDescData = null
        streamIndex = -1
        // A new map rather than a cleared one, so a view still holding the old map keeps its
        // picture; notifyView is left as it is.
        blockValue = ConcurrentHashMap()
    }
}
