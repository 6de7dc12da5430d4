/*
 * Declares Retrofit endpoints for orders and payments. Meeting-card orders, card info and package
 * lists go to the meeting PHP script, while charge orders, status checks, repayment, order listing
 * and details go to the classin script. Six calls are keyed by UID, and the course order details,
 * order list and order details calls are keyed by SID. Order ids travel as nullable strings, and
 * any null string field is dropped from the form body rather than sent empty.
 */
package cn.galsalor.http.api

import cn.galsalor.entity.CourseOrderInfo
import cn.galsalor.entity.MeetingCardInfo
import cn.galsalor.entity.OrderDetailInfo
import cn.galsalor.entity.OrderListResult
import cn.galsalor.entity.OrderStatus
import cn.galsalor.entity.PayPackageInfo
import cn.galsalor.entity.PaymentResult
import cn.galsalor.http.ApiResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface OrderApi {
    /**
     * The reply payload is only a String rather than a structured order.
     */
    @FormUrlEncoded
    @POST("api/meeting.api.php?action=createMeetingCardOrder")
    fun createMeetingCardOrder(
        @Field("UID") uid: Long,
        @Field("meetingCardId") meetingCardId: String?
    ): Call<ApiResponse<String>>

    @FormUrlEncoded
    @POST("api/meeting.api.php?action=getPackageList")
    fun getPayPackageList(@Field("UID") uid: Long): Call<ApiResponse<List<PayPackageInfo>>>

    @FormUrlEncoded
    @POST("api/classin.api.php?action=getOrderDetailListOfCourse")
    fun getCourseOrderDetails(@Field("SID") sid: Long, @Field("courseId") courseId: Long): Call<ApiResponse<CourseOrderInfo>>

    @FormUrlEncoded
    @POST("api/meeting.api.php?action=getMeetingCardInfo")
    fun getMeetingCardInfo(@Field("UID") uid: Long, @Field("meetingCardId") meetingCardId: String?): Call<ApiResponse<MeetingCardInfo>>

    /**
     * All six fields are Ints sent as decimal text, and the reply is a PaymentResult. repayOrder
     * also returns a PaymentResult but sends an existing orderId and a subChannelId instead.
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=createChargeOrder")
    fun createChargeOrder(@Field("UID") uid: Long,
                          @Field("currency") currency: Int,
                          @Field("packageId") packageId: Int,
                          @Field("channelId") channelId: Int,
                          @Field("subChannelId") subChannelId: Int,
                          @Field("purpose") purpose: Int): Call<ApiResponse<PaymentResult>>

    @FormUrlEncoded
    @POST("api/classin.api.php?action=getOrderStatus")
    fun getOrderStatus(@Field("UID") uid: Long, @Field("orderId") orderId: String?): Call<ApiResponse<OrderStatus>>

    @FormUrlEncoded
    @POST("api/classin.api.php?action=resumePaymentOrder")
    fun repayOrder(@Field("UID") uid: Long, @Field("orderId") orderId: String?, @Field("subChannelId") subChannelId: Int): Call<ApiResponse<PaymentResult>>

    /**
     * searchJson carries all filters as one caller-built string; when it is null the field is left
     * out and the request sends only SID.
     */
    @FormUrlEncoded
    @POST("api/classin.api.php?action=getOrderList")
    fun getOrderList(@Field("SID") sid: Long, @Field("searchJson") searchJson: String?): Call<ApiResponse<OrderListResult>>

    @FormUrlEncoded
    @POST("api/classin.api.php?action=getOrderDetail")
    fun getOrderDetails(@Field("SID") sid: Long, @Field("orderId") orderId: String?): Call<ApiResponse<OrderDetailInfo>>
}
