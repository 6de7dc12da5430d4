package cn.galsalor.http.repository

import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.CourseOrderInfo
import cn.galsalor.entity.MeetingCardInfo
import cn.galsalor.entity.OrderDetailInfo
import cn.galsalor.entity.OrderListResult
import cn.galsalor.entity.OrderStatus
import cn.galsalor.entity.PayPackageInfo
import cn.galsalor.entity.PaymentResult
import cn.galsalor.http.api.OrderApi
import kotlinx.coroutines.CoroutineScope

/**
 * Wraps OrderApi with two forms of every call: one hands its result to a callback through request
 * on the given scope, the other suspends and returns it through wait. Neither form checks or
 * changes its arguments. Both must pass them to api in the same order, so edit each pair together.
 */
class OrderRepository(private val api: OrderApi) : BaseRepo() {
    /**
     * 创建充值订单
     *
     * @param scope       协程作用域
     * @param uid         用户ID
     * @param currency    货币类型
     * @param packageId   充值包的标识符
     * @param channelId   支付渠道一级分类
     * @param subChannelId 支付子渠道二级分类
     * @param purpose     购买目的
     * @param callback    返回结果回调
     */
    fun createChargeOrder(
        scope: CoroutineScope,
        uid: Long,
        currency: Int,
        packageId: Int,
        channelId: Int,
        subChannelId: Int,
        purpose: Int,
        callback: (result: CallbackResult<PaymentResult>) -> Unit
    ) {
        // Logged before the request is built, so the arguments are on record even if building or
        // sending it fails. The message sits in a lambda and is only formatted when the logger
        // runs it.
        logger.debug { "创建充值订单 -> uid:$uid currency:$currency packageId:$packageId channelId:$channelId subChannelId:$subChannelId purpose:$purpose" }
        // api.createChargeOrder runs right here on the caller's thread, because this function does
        // not suspend; request receives only what it returns. The five Int arguments are
        // positional, so swapping channelId with subChannelId, or currency with packageId, still
        // compiles.
        request(scope, api.createChargeOrder(uid, currency, packageId, channelId, subChannelId, purpose), callback)
    }

    /**
     * 创建充值订单
     *
     * @param uid         用户ID
     * @param currency    货币类型
     * @param packageId   充值包的标识符
     * @param channelId   支付渠道一级分类
     * @param subChannelId 支付子渠道二级分类
     * @param purpose     购买目的
     * @return CallbackResult<PaymentResult>     返回结果
     */
    suspend fun createChargeOrder(
        uid: Long,
        currency: Int,
        packageId: Int,
        channelId: Int,
        subChannelId: Int,
        purpose: Int
    ): CallbackResult<PaymentResult> {
        logger.debug { "创建充值订单 -> uid:$uid currency:$currency packageId:$packageId channelId:$channelId subChannelId:$subChannelId purpose:$purpose" }
        // Keep these Int arguments in the same order as the callback form above. The compiler
        // cannot tell them apart, and a mismatch would send different orders for the same inputs.
        return wait(api.createChargeOrder(uid, currency, packageId, channelId, subChannelId, purpose))
    }

    /**
     * 获取订单状态
     *
     * @param scope       协程作用域
     * @param uid         用户ID
     * @param orderId     订单ID
     * @param callback    返回结果回调
     */
    fun getOrderStatus(
        scope: CoroutineScope,
        uid: Long,
        orderId: String,
        callback: (CallbackResult<OrderStatus>) -> Unit
    ) {
        logger.debug { "获取订单状态 -> uid:$uid orderId:$orderId" }
        // Like every callback form here, this returns as soon as request is handed the call; the
        // result only arrives later through callback.
        request(scope, api.getOrderStatus(uid, orderId), callback)
    }

    /**
     * 获取订单状态
     *
     * @param uid       用户ID
     * @param orderId    订单ID
     * @return CallbackResult<OrderStatus> 返回结果
     */
    suspend fun getOrderStatus(
        uid: Long,
        orderId: String
    ): CallbackResult<OrderStatus> {
        logger.debug { "获取订单状态 -> uid:$uid orderId:$orderId" }
        return wait(api.getOrderStatus(uid, orderId))
    }

    /**
     * 获取机构订单列表
     *
     * @param scope       协程作用域
     * @param sid         机构用户ID
     * @param searchJson  搜索条件，以JSON格式传递
     * @param callback    返回结果回调
     */
    fun getOrderList(
        scope: CoroutineScope,
        sid: Long,
        searchJson: String,
        callback: (CallbackResult<OrderListResult>) -> Unit
    ) {
        // searchJson is passed on as an unparsed string. It is not checked here for valid JSON,
        // and it is written to the debug log in full.
        logger.debug { "获取机构订单列表 -> sid:$sid searchJson:$searchJson" }
        request(scope, api.getOrderList(sid, searchJson), callback)
    }

    /**
     * 获取机构订单列表
     *
     * @param sid       机构用户ID
     * @param searchJson  搜索条件，以JSON格式传递
     * @return CallbackResult<OrderListResult> 返回结果
     */
    suspend fun getOrderList(
        sid: Long,
        searchJson: String
    ): CallbackResult<OrderListResult> {
        logger.debug { "获取机构订单列表 -> sid:$sid searchJson:$searchJson" }
        return wait(api.getOrderList(sid, searchJson))
    }

    /**
     * 获取机构订单详情
     *
     * @param scope       协程作用域
     * @param sid         机构用户ID
     * @param orderId     订单ID
     * @param callback    返回结果回调
     */
    fun getOrderDetails(
        scope: CoroutineScope,
        sid: Long,
        orderId: String,
        callback: (CallbackResult<OrderDetailInfo>) -> Unit
    ) {
        logger.debug { "获取订单详情 -> sid:$sid orderId:$orderId" }
        // The organisation calls take sid, while status, repay, package and meeting card calls
        // take uid. Both are Long, so passing one in place of the other compiles without warning.
        request(scope, api.getOrderDetails(sid, orderId), callback)
    }

    /**
     * 获取机构订单详情
     *
     * @param sid       机构用户ID
     * @param orderId    订单ID
     * @return CallbackResult<OrderDetailInfo> 返回结果
     */
    suspend fun getOrderDetails(
        sid: Long,
        orderId: String
    ): CallbackResult<OrderDetailInfo> {
        logger.debug { "获取订单详情 -> sid:$sid orderId:$orderId" }
        return wait(api.getOrderDetails(sid, orderId))
    }

    /**
     * 获取课程订单详情
     *
     * @param scope       协程作用域
     * @param sid         机构用户ID
     * @param courseId     课程ID
     * @param callback    返回结果回调
     */
    fun getCourseOrderDetails(
        scope: CoroutineScope,
        sid: Long,
        courseId: Long,
        callback: (CallbackResult<CourseOrderInfo>) -> Unit
    ) {
        logger.debug { "获取课程订单详情 -> sid:$sid courseId:$courseId" }
        request(scope, api.getCourseOrderDetails(sid, courseId), callback)
    }

    /**
     * 获取课程订单详情
     *
     * @param sid       机构用户ID
     * @param courseId    课程ID
     * @return CallbackResult<CourseOrderInfo> 返回结果
     */
    suspend fun getCourseOrderDetails(
        sid: Long,
        courseId: Long
    ): CallbackResult<CourseOrderInfo> {
        logger.debug { "获取课程订单详情 -> sid:$sid courseId:$courseId" }
        // The suspend forms return whatever wait yields for this call; nothing in this class adds
        // retries, timeouts or fallbacks.
        return wait(api.getCourseOrderDetails(sid, courseId))
    }

    /**
     * 重新支付订单
     *
     * @param scope       协程作用域
     * @param uid         用户ID
     * @param orderId     订单ID
     * @param subChannelId 支付子渠道二级分类
     * @param callback    返回结果回调
     */
    fun repayOrder(
        scope: CoroutineScope,
        uid: Long,
        orderId: String,
        subChannelId: Int,
        callback: (CallbackResult<PaymentResult>) -> Unit
    ) {
        logger.debug { "重新支付订单 -> uid:$uid subChannelId:$subChannelId" }
        request(scope, api.repayOrder(uid, orderId, subChannelId), callback)
    }

    /**
     * 重新支付订单
     *
     * @param uid         用户ID
     * @param orderId     订单ID
     * @param subChannelId 支付子渠道二级分类
     * @return CallbackResult<PaymentResult> 返回结果
     */
    suspend fun repayOrder(
        uid: Long,
        orderId: String,
        subChannelId: Int
    ): CallbackResult<PaymentResult> {
        logger.debug { "重新支付订单 -> uid:$uid subChannelId:$subChannelId" }
        return wait(api.repayOrder(uid, orderId, subChannelId))
    }

    /**
     * 获取套餐包列表
     *
     * @param scope       协程作用域
     * @param uid         用户ID
     * @param callback    返回结果回调
     */
    fun getPayPackageList(
        scope: CoroutineScope,
        uid: Long,
        callback: (CallbackResult<List<PayPackageInfo>>) -> Unit
    ) {
        logger.debug { "获取套餐包列表 -> uid:$uid" }
        request(scope, api.getPayPackageList(uid), callback)
    }

    /**
     * 获取套餐包列表
     *
     * @param uid       用户ID
     * @return CallbackResult<List<PayPackageInfo>> 返回结果
     */
    suspend fun getPayPackageList(
        uid: Long
    ): CallbackResult<List<PayPackageInfo>> {
        logger.debug { "获取套餐包列表 -> uid:$uid" }
        return wait(api.getPayPackageList(uid))
    }

    /**
     * 创建快会议卡订单
     *
     * @param scope       协程作用域
     * @param uid         用户ID
     * @param meetingCardId 快会议卡ID
     * @param callback    返回结果回调
     */
    fun createMeetingCardOrder(
        scope: CoroutineScope,
        uid: Long,
        meetingCardId: String,
        callback: (CallbackResult<String>) -> Unit
    ) {
        logger.debug { "创建快会议卡订单 -> uid:$uid meetingCardId:$meetingCardId" }
        request(scope, api.createMeetingCardOrder(uid, meetingCardId), callback)
    }

    /**
     * 创建快会议卡订单
     *
     * @param uid       用户ID
     * @param meetingCardId 快会议卡ID
     * @return CallbackResult<String> 返回结果
     */
    suspend fun createMeetingCardOrder(
        uid: Long,
        meetingCardId: String
    ): CallbackResult<String> {
        logger.debug { "创建快会议卡订单 -> uid:$uid meetingCardId:$meetingCardId" }
        return wait(api.createMeetingCardOrder(uid, meetingCardId))
    }

    /**
     * 获取快会议卡信息
     *
     * @param scope       协程作用域
     * @param uid         用户ID
     * @param meetingCardId 快会议卡ID
     * @param callback    返回结果回调
     */
    fun getMeetingCardInfo(
        scope: CoroutineScope,
        uid: Long,
        meetingCardId: String,
        callback: (CallbackResult<MeetingCardInfo>) -> Unit
    ) {
        logger.debug { "获取快会议卡信息 -> uid:$uid meetingCardId:$meetingCardId" }
        request(scope, api.getMeetingCardInfo(uid, meetingCardId), callback)
    }

    /**
     * 获取快会议卡信息
     *
     * @param uid       用户ID
     * @param meetingCardId 快会议卡ID
     * @return CallbackResult<MeetingCardInfo> 返回结果
     */
    suspend fun getMeetingCardInfo(
        uid: Long,
        meetingCardId: String
    ): CallbackResult<MeetingCardInfo> {
        logger.debug { "获取快会议卡信息 -> uid:$uid meetingCardId:$meetingCardId" }
        return wait(api.getMeetingCardInfo(uid, meetingCardId))
    }
}
