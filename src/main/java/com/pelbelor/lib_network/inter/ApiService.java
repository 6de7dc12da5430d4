/*
 * Declares the Retrofit contract for the app's backend, where each abstract method maps to one
 * HTTP endpoint and Retrofit builds the implementation from the annotations. Every path is the
 * shared prefix in START joined to a relative path, so all calls hit one versioned API root on
 * whatever base URL the Retrofit instance uses. GET and DELETE methods take their inputs as query
 * or path parameters. POST and PUT methods take a ready-made okhttp3 RequestBody that the caller
 * must build (the inline notes say JSON), or a multipart part for the upload. Each method returns
 * an RxJava 1 Observable of a response bean, so the Retrofit instance needs an RxJava 1 call
 * adapter, and the request is made when a subscriber subscribes. Several methods share one path
 * and differ only in the query parameters they send, such as the lesson queries that vary
 * queryType.
 */
package com.pelbelor.lib_network.inter;

import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.TailStarBean;
import com.pelbelor.lib_network.bean.UploadFileBean;
import com.pelbelor.lib_network.bean.comp.ComInfoDetailBean;
import com.pelbelor.lib_network.bean.comp.ComListBean;
import com.pelbelor.lib_network.bean.comp.CompTypeBean;
import com.pelbelor.lib_network.bean.comp.EmpListBean;
import com.pelbelor.lib_network.bean.comp.SuggestInfoDetailBean;
import com.pelbelor.lib_network.bean.comp.SuggestListBean;
import com.pelbelor.lib_network.bean.comp.TeacherListBean;
import com.pelbelor.lib_network.bean.home.AssessmentTestBean;
import com.pelbelor.lib_network.bean.home.HistoryClassBean;
import com.pelbelor.lib_network.bean.home.HomeBannerBean;
import com.pelbelor.lib_network.bean.home.HomeCateBean;
import com.pelbelor.lib_network.bean.home.HomeRecommendCourseBean;
import com.pelbelor.lib_network.bean.home.StudyClassBean;
import com.pelbelor.lib_network.bean.home.TodayCourseBean;
import com.pelbelor.lib_network.bean.home.TryReadReportBean;
import com.pelbelor.lib_network.bean.im.IMChatSearchBean;
import com.pelbelor.lib_network.bean.im.IMToTextBean;
import com.pelbelor.lib_network.bean.im.IMTransContentBean;
import com.pelbelor.lib_network.bean.login.LoginBean;
import com.pelbelor.lib_network.bean.login.addSt.AddStBean;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.mine.ClassStaticsBean;
import com.pelbelor.lib_network.bean.mine.ClassStaticsDetailListBean;
import com.pelbelor.lib_network.bean.mine.CompanyInfoBean;
import com.pelbelor.lib_network.bean.mine.PaymentDetailsListBean;
import com.pelbelor.lib_network.bean.mine.account.AccountInfoBean;
import com.pelbelor.lib_network.bean.mine.account.CountryRegionListBean;
import com.pelbelor.lib_network.bean.mine.code.CodeCouldQueryBean;
import com.pelbelor.lib_network.bean.mine.code.CodeNumberBean;
import com.pelbelor.lib_network.bean.mine.code.ExchangeListBean;
import com.pelbelor.lib_network.bean.mine.cp.CpCoursePlanBean;
import com.pelbelor.lib_network.bean.mine.cp.CpLReportUnReadBean;
import com.pelbelor.lib_network.bean.mine.cp.CpMonthlyReportBean;
import com.pelbelor.lib_network.bean.mine.homework.HomeWorkBean;
import com.pelbelor.lib_network.bean.mine.homework.HomeWorkDetailBean;
import com.pelbelor.lib_network.bean.mine.homework.HomeWorkTitleStatusBean;
import com.pelbelor.lib_network.bean.mine.invite.InviteListBean;
import com.pelbelor.lib_network.bean.mine.invite.InviteNumberBean;
import com.pelbelor.lib_network.bean.mine.msg.APPMSGBean;
import com.pelbelor.lib_network.bean.mine.msg.MsgBean;
import com.pelbelor.lib_network.bean.mine.msg.MsgDetailBean;
import com.pelbelor.lib_network.bean.mine.msg.MsgNumberBean;
import com.pelbelor.lib_network.bean.mine.upload.BannerShareBean;
import com.pelbelor.lib_network.bean.mine.upload.UploadRecordBean;
import com.pelbelor.lib_network.bean.order.OrderDetailBean;
import com.pelbelor.lib_network.bean.order.OrderListBean;
import com.pelbelor.lib_network.bean.order.PayResultBean;
import com.pelbelor.lib_network.bean.order.PayResultStatusBean;
import com.pelbelor.lib_network.bean.order.PayWayBean;
import com.pelbelor.lib_network.bean.order.SkuInfoNewBean;
import com.pelbelor.lib_network.bean.order.SureOrderInfoBean;
import com.pelbelor.lib_network.bean.read.BannerReadFragBean;
import com.pelbelor.lib_network.bean.read.BookAllClassesBean;
import com.pelbelor.lib_network.bean.read.BookClassiceBean;
import com.pelbelor.lib_network.bean.read.BookDetailsBean;
import com.pelbelor.lib_network.bean.read.BookLibsDetailBean;
import com.pelbelor.lib_network.bean.read.BookLibsHomeBean;
import com.pelbelor.lib_network.bean.read.BookListBean;
import com.pelbelor.lib_network.bean.read.BookSearchBean;
import com.pelbelor.lib_network.bean.read.ClassificationActBookListBean;
import com.pelbelor.lib_network.bean.read.ExRecordBean;
import com.pelbelor.lib_network.bean.read.ExTxtPromBean;
import com.pelbelor.lib_network.bean.read.MyBookLibsListBean;
import com.pelbelor.lib_network.bean.read.OpenVipRecordBean;
import com.pelbelor.lib_network.bean.read.OpenVipResultBean;
import com.pelbelor.lib_network.bean.read.ReadRecordsBean;
import com.pelbelor.lib_network.bean.read.RecordsDeleteBean;
import com.pelbelor.lib_network.bean.read.RedeemCodeBean;
import com.pelbelor.lib_network.bean.read.ShareToFriendBean;
import com.pelbelor.lib_network.bean.read.StOpenVipBean;
import com.pelbelor.lib_network.bean.read.TabListBean;
import com.pelbelor.lib_network.bean.read.VipCardBean;
import com.pelbelor.lib_network.bean.study.ClassDetailBean;
import com.pelbelor.lib_network.bean.study.MonthReportBean;
import com.pelbelor.lib_network.bean.study.RecentlyCourseBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 描述：请求网络的接口
 */
public interface ApiService {
    /**
     * START is a compile-time constant because interface fields are implicitly public static
     * final, which is what lets it be concatenated inside annotation values. For example, START +
     * "auth/api/user/login" gives "/app/hatu/v2/auth/api/user/login". The leading slash makes
     * Retrofit resolve each path from the host root of the base URL, so any path segment on the
     * base URL is dropped. Changing this value moves every endpoint at once, and it must keep its
     * trailing slash because each relative path is appended without one.
     */
    String START = "/app/hatu/v2/";

    //application/json
    @Multipart
    @POST(START + "operation/api/upload")
    Observable<UploadFileBean> uploadFile(@Part MultipartBody.Part file);

    /**
     * templateType is a primitive int, so it is always sent and cannot be left out; a value of 3,
     * for example, yields "?templateType=3" on the template list path. The response is decoded
     * into BannerShareBean by whatever converter the Retrofit instance has registered.
     */
    @GET(START + "operation/api/static/template/list")
    Observable<BannerShareBean> requestShareBanner(@Query("templateType") int templateType);

    //TODO 1.用户注册
    //application/json
    @POST(START + "auth/api/user/register")
    Observable<BaseBean> requestRegisterAccount(@Body RequestBody body);

    //TODO 2.登录
    //application/json
    @POST(START + "auth/api/user/login")
    Observable<LoginBean> requestLogin(@Body RequestBody body);

    //TODO 3.查询用户账户信息
    @GET(START + "auth/api/user/login/info")
    Observable<AccountInfoBean> requestGetAccountInfo();

    //TODO 4.更新用户信息
    //application/json
    @PUT(START + "patriarch/api/user")
    Observable<BaseBean> requestUpdateAccountInfo(@Body RequestBody body);

    //TODO 5.修改密码
    //application/json
    @PUT(START + "patriarch/api/login/info/pwd")
    Observable<BaseBean> requestUpdatePwd(@Body RequestBody body);

    //TODO 6.根据账号查询子账号
    @GET(START + "patriarch/api/static/child/query")
    Observable<AccountsChildBean> requestGetChildrenOfAccount();

    //TODO 7.添加学生信息
    //application/json
    @POST(START + "patriarch/api/student")
    Observable<AddStBean> requestAddSt(@Body RequestBody body);

    //TODO 8.修改学生信息
    //application/json
    @PUT(START + "patriarch/api/student")
    Observable<BaseBean> requestUpdateStInfo(@Body RequestBody body);

    //TODO 9.账号注销
    //application/json
    @POST(START + "patriarch/api/user/logout")
    Observable<BaseBean> requestCancelAccount(@Body RequestBody body);

    //TODO 10.查询当前账号的积分
    @GET(START + "patriarch/api/user/integral")
    Observable<CodeNumberBean> requestGetAccountCode();

    //TODO 11.查询我的积分兑换记录
    //?page=1&pageSize=10&queryTime=1642125229043
    @GET(START + "patriarch/api/user/integral/order/query")
    Observable<ExchangeListBean> requestGetExchangeList(@Query("page") int page,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("queryTime") long queryTime);

    //TODO 12.查询积分兑换课时
    //id = 1
    @GET(START + "patriarch/api/student/course/time/query")
    Observable<CodeCouldQueryBean> requestGetCodeCouldeQuery(@Query("id") int id);

    //TODO 13.兑换课时
    //application/json
    @POST(START + "patriarch/api/user/integral/order")
    Observable<BaseBean> requestExchangeCourse(@Body RequestBody body);

    //TODO 14.查询积分使用记录
    //?page=1&pageSize=10&queryTime=1642125201711
    @GET(START + "patriarch/api/user/integral/record/query")
    Observable<PaymentDetailsListBean> requestPaymentDetailsList(@Query("page") int page,
                                                                 @Query("pageSize") int pageSize,
                                                                 @Query("queryTime") long queryTime);

    //TODO 15.上传分享分享图片
    //application/json
    @POST(START + "patriarch/api/user/share/record")
    Observable<BaseBean> requestUploadSharePicture(@Body RequestBody body);

    //TODO 16.查询分享记录
    //?page=1&pageSize=10&queryTime=1642125229043
    @GET(START + "patriarch/api/user/share/record/query")
    Observable<UploadRecordBean> requestUploadList(@Query("page") int page,
                                                   @Query("pageSize") int pageSize,
                                                   @Query("queryTime") long queryTime);

    //TODO 17.试读报告接口
    //?studentId=23
    @GET(START + "patriarch/api/probation/info")
    Observable<TryReadReportBean> requestGetTryReadList(@Query("studentId") int stId);

    //TODO 18.查询本月测评列表
    //studentId=1
    @GET(START + "patriarch/api/student/evaluating/query")
    Observable<AssessmentTestBean> requestGetAssessmentTestList(@Query("studentId") int stId);

    //TODO 20.月份报告查询记录
    //--------------------------------------------------------
    //?studentId=23&page=1&pageSize=10
    @GET(START + "patriarch/api/student/monthly/report")
    Observable<MonthReportBean> requestMonthReportList(@Query("page") int page,
                                                       @Query("pageSize") int pageSize,
                                                       @Query("studentId") int stId);

    //TODO 21.获取开通会员结果
    //5
    @GET(START + "operation/api/book/vip/card/orders/info")
    Observable<OpenVipResultBean> requestGetOpenVipResult(@Query("id") int id);

    //TODO 22.会员开通记录（按周期）
    //----------------------------------------------------------------
    //page=1&pageSize=10&studentId=1
    @GET(START + "operation/api/student/vip/cycle/info")
    Observable<OpenVipRecordBean> requestGetOpenVipRecord(@Query("page") int page,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("studentId") int id);

    //TODO 23.查询学生班级类型的课时统计
    //studentId=1
    @GET(START + "education/api/query/class/hour")
    Observable<ClassStaticsBean> requestClassStatics(@Query("studentId") int studentId);

    //TODO 24 DELETE /operation/api/clear/overdue/book/{studentId}
    //studentId=30
    @DELETE(START + "operation/api/clear/overdue/book/{studentId}")
    Observable<RecordsDeleteBean> requestDeleteRecordsExpiredBook(@Path("studentId") int id);

    //TODO 25.查询学生班级课时统计线上班的消耗记录
    //--------------------------------------------------------------
    //?page=1&pageSize=10&queryTime=1642125201711&studentId=23&classTypeId=1
    @GET(START + "education/api/course/time/log/query")
    Observable<ClassStaticsDetailListBean> requestClassStaticsDetailList(@Query("page") int page,
                                                                         @Query("pageSize") int pageSize,
                                                                         @Query("queryTime") long queryTime,
                                                                         @Query("studentId") int stId,
                                                                         @Query("classTypeId") int type);


    //TODO 26.查询学生班级课时统计线下班的消耗记录
    //?page=1&pageSize=10&queryTime=1642125201711&studentId=23&classTypeId=1&logType=1
    @GET(START + "education/api/course/time/log/query")
    Observable<ClassStaticsDetailListBean> requestCycleDetailList(@Query("page") int page,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("queryTime") long queryTime,
                                                                  @Query("studentId") int stId,
                                                                  @Query("classTypeId") int classTypeId,
                                                                  @Query("logType") int logType);

    //TODO 27.获取课程中心最近一周或一个月的课程列表
    @GET(START + "education/api/pc/lesson/query")
    Observable<RecentlyCourseBean> requestGetRecentlyCourse(@Query("queryType") int queryType,
                                                            @Query("studentUid") int studentUid,
                                                            @Query("bDate") String bDate,
                                                            @Query("eDate") String eDate);

    //TODO 28.获取课程中心全部课程列表
    @GET(START + "education/api/pc/lesson/query")
    Observable<RecentlyCourseBean> requestGetAllCourse(@Query("queryType") int queryType,
                                                       @Query("studentUid") int studentUid,
                                                       @Query("courseId") int courseId);

    //TODO 29.获取课程中心今日课程列表
    @GET(START + "education/api/pc/lesson/query")
    Observable<TodayCourseBean> requestGetTodayCourse(@Query("queryType") int queryType,
                                                      @Query("studentUid") int studentUid,
                                                      @Query("queryTime") long queryTime);

    //TODO 30.查询APP消息列表
    @GET(START + "education/api/student/message/list")
    Observable<APPMSGBean> requestGetMSGList(@Query("page") int page,
                                             @Query("pageSize") int pageSize,
                                             @Query("studentId") int studentId);

    //TODO 31.一键已读
    @PUT(START + "education/api/student/all/message/info")
    Observable<BaseBean> requestOneKeyReaded(@Body RequestBody body);

    //TODO 32.更新单条消息状态
    @PUT(START + "education/api/student/message/info")
    Observable<BaseBean> requestUpdateSingleMsg(@Body RequestBody body);

    //TODO 33.查询APP消息详情
    @GET(START + "education/api/student/message/info")
    Observable<MsgDetailBean> requestGetMsgDetail(@Query("id") int id);

    //TODO 34.查询APP消息未读条数
    @GET(START + "education/api/student/message/num")
    Observable<MsgNumberBean> requestGetMsgNumber(@Query("studentId") int id);

    //TODO 35.查询Admin消息列表
    @GET(START + "sys/api/message/query")
    Observable<MsgBean> requestGetMsg(@Query("page") int page,
                                      @Query("pageSize") int pageSize);

    //TODO 36.我的班级列表
    @GET(START + "education/api/pc/class/query")
    Observable<StudyClassBean> requestGetMyClassList(@Query("studentUid") int stId);

    //TODO 37.我的班级详情
    @GET(START + "education/api/class/info")
    Observable<ClassDetailBean> requestGetClassDetail(@Query("id") int id);

    //TODO 38.请假
    @POST(START + "sys/api/leave")
    Observable<BaseBean> requestAskLeave(@Body RequestBody body);

    //TODO 39.查询历史班级
    @GET(START + "education/api/class/query")
    Observable<HistoryClassBean> requestHistoryClassList(@Query("page") int page,
                                                         @Query("pageSize") int pageSize,
                                                         @Query("studentUid") int studentUid,
                                                         @Query("courseStatus") String courseStatus);

    //TODO 40.获取学生用户是否有开通vip的资格/operation/api/student/open/qualification
    @GET(START + "operation/api/student/open/qualification")
    Observable<StOpenVipBean> requestGetIsCouldOpenVip(@Query("studentId") int studentId);

    //TODO 41.获取分享给家人是否生效的信息 studentId
    @GET(START + "operation/api/static/book/share/record")
    Observable<ShareToFriendBean> requestGetShareToFriendInfo(@Query("studentId") int studentId);

    //TODO 42.查询主页banner
    @GET(START + "operation/api/static/banner/query")
    Observable<HomeBannerBean> requestGetHomeBanner();

    //TODO 43.获取邀请列表???
    @GET(START + "patriarch/api/user/invite/record")
    Observable<InviteListBean> requestInviteList(@Query("page") int page,
                                                 @Query("pageSize") int pageSize);

    //TODO 44.获取邀请总数
    @GET(START + "patriarch/api/user/invite/total")
    Observable<InviteNumberBean> requestGetInviteNumber();

    //TODO 45.获取公司信息
    @GET(START + "operation/api/static/company/info")
    Observable<CompanyInfoBean> requestCompanyInfo();

    //TODO 46.获取学生作业列表
    @GET(START + "education/api/student/job/query")
    Observable<HomeWorkBean> requestGetHomeWorkList(@Query("page") int page,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("classId") int classId,
                                                    @Query("status") int status,
                                                    @Query("studentId") int studentId);

    //TODO 47.作业抬头查询
    @GET(START + "education/api/query/job/title")
    Observable<HomeWorkTitleStatusBean> requestGetHomeWorkTitleStatus(@Query("studentId") int studentId);

    //TODO 48.获取学生作业详情
    @GET(START + "education/api/student/job")
    Observable<HomeWorkDetailBean> requestHomeWorkDetailInfo(@Query("id") int id);

    //TODO 49.修改学生作业详情
    @PUT(START + "education/api/student/job")
    Observable<BaseBean> requestUploadHomeWork(@Body RequestBody body);

    //TODO 50.修改学生作业详情
    @PUT(START + "education/api/student/update/job")
    Observable<BaseBean> requestUpdateHomeWork(@Body RequestBody body);

    //TODO 51.获取推荐课的数据
    @GET(START + "order/api/course/product/new")
    Observable<HomeRecommendCourseBean> requestGetHomeRecommendCourse(@Query("type") int type);

    //TODO 52.获取商品的展示信息  @Query("id") int id
    @GET(START + "order/api/get/sku/info/new")
    Observable<SkuInfoNewBean> requestGetSkuInfo(@Query("id") int id);

    //TODO 53.确认下单  @Query("skuId") int id
    @GET(START + "order/api/get/sku/id/new")
    Observable<SureOrderInfoBean> requestGetSureOrderInfo(@Query("skuId") int skuId);

    //TODO 54.获取支付方式
    @GET(START + "order/api/pay/type/query")
    Observable<PayWayBean> requestGetPayWay();

    //TODO 55 查询学生订单信息 @Query("id") int id
    @GET(START + "order/api/get/orders/info/new")
    Observable<OrderDetailBean> requestGetOrderDetail(@Query("id") int id);

    //TODO 56 查询学生订单列表  ?page=2&pageSize=10&status=1&userId=1
    @GET(START + "order/api/get/orders/list/new")
    Observable<OrderListBean> requestGetOrderList(@Query("page") int page,
                                                  @Query("pageSize") int pageSize,
                                                  @Query("status") int status,
                                                  @Query("userId") int userId);

    //TODO 57 查询支付状态 @Query("id") int id
    @GET(START + "order/api/get/orders")
    Observable<PayResultStatusBean> requestGetPayResultStatus(@Query("id") int id);

    //TODO 58 下单支付 application/json
    @POST(START + "order/api/user/pay")
    Observable<PayResultBean> requestBuy(@Body RequestBody body);

    //TODO 59 取消订单 @Body RequestBody body   orderId //application/json
    @PUT(START + "order/api/order/cancel/id")
    Observable<BaseBean> requestCancelOrder(@Body RequestBody body);

    //TODO 60 获取阅读主页接口
    @GET(START + "operation/api/static/app/banner/query")
    Observable<BannerReadFragBean> requestGetReadFragBanner(@Query("location") int location);

    //TODO 61 获取我的馆藏列表
    @GET(START + "operation/api/student/book/selection")
    Observable<MyBookLibsListBean> requestMyBookLibsList(@Query("page") int page,
                                                         @Query("pageSize") int pageSize,
                                                         @Query("studentId") int studentId);

    //TODO 61 获取书单列表 ?page=1&pageSize=100
    @GET(START + "operation/api/book/list")
    Observable<BookLibsHomeBean> requestBookLibsHome(@Query("page") int page,
                                                     @Query("pageSize") int pageSize);

    //TODO 62 获取书单详细列表  @Query("id") int --/list/info
    @GET(START + "operation/api/book/list/info")
    Observable<BookLibsDetailBean> requestBookLibsDetail(@Query("id") int id);

    //TODO 63 获取书详细信息
    @GET(START + "operation/api/book/info")
    Observable<BookDetailsBean> requestBookDetail(@Query("id") int id,
                                                  @Query("studentId") int studentId);

    //TODO 64 获取书分类列表
    @GET(START + "operation/api/book/classes/list")
    Observable<BookAllClassesBean> requestBookAllClasses();

    //TODO 65 获取书分类详情
    @GET(START + "operation/api/book/classes/type")
    Observable<BookClassiceBean> requestBookClassesDetail(@Query("type") int type,
                                                          @Query("id") int id);

    //TODO 66 按条件查询书籍 bookPower
    @GET(START + "operation/api/book/query/power")
    Observable<BookListBean> requestBookList(@Query("page") int page,
                                             @Query("pageSize") int pageSize,
                                             @Query("bookPower") int bookPower);

    //TODO 67 按条件查询书籍 bookClassesId
    @GET(START + "operation/api/book/query/classes")
    Observable<ClassificationActBookListBean> requestBookFromClasses(@Query("page") int page,
                                                                     @Query("pageSize") int pageSize,
                                                                     @Query("bookClassesId") int bookClassesId);

    //TODO 68 获取查询图标新的接口
    @GET(START + "operation/api/book/icon/type")
    Observable<TabListBean> requestBookTabIcon();

    //TODO 69 搜索书籍
    @GET(START + "operation/api/book/query")
    Observable<BookSearchBean> requestBookSearch(@Query("page") int page,
                                                 @Query("pageSize") int pageSize,
                                                 @Query("queryParam") String queryParam);

    //TODO 70 记录阅读记录
    @POST(START + "operation/api/student/book/info")
    Observable<BaseBean> requestRecordReadRecord(@Body RequestBody body);

    //TODO 71 查看阅读记录
    @GET(START + "operation/api/student/book/list")
    Observable<ReadRecordsBean> requestBookRecords(@Query("page") int page,
                                                   @Query("pageSize") int pageSize,
                                                   @Query("studentId") int id);

    //TODO 72 申请阅读
    @PUT(START + "patriarch/api/student/read")
    Observable<BaseBean> requestApplyRead(@Body RequestBody body);

    //TODO 73 更新阅读时长
    @PUT(START + "operation/api/book/read/degree")
    Observable<BaseBean> requestUploadReadDegree(@Body RequestBody body);

    //TODO 74 查询兑换码的类型和值
    @POST(START + "operation/api/use/redeem/code")
    Observable<RedeemCodeBean> requestRedeemCode(@Body RequestBody body);

    //TODO 75 查询兑换码的使用记录
    @GET(START + "operation/api/use/redeem/code/record")
    Observable<ExRecordBean> requestGetExRecord(@Query("page") int page,
                                                @Query("pageSize") int pageSize,
                                                @Query("studentId") int id);

    //TODO 76 获取书的详细信息
    @GET(START + "operation/api/student/book/selection/info")
    Observable<BookLibsDetailBean> requestBookResourceDetail(@Query("id") int id);

    //TODO 77 根据类型获取兑换码的提示文本
    @GET(START + "operation/api/static/app/text/prompted")
    Observable<ExTxtPromBean> requestGetExTxtPrompted(@Query("type") int id);

    //TODO 78 上传手机信息
    @POST(START + "operation/api/static/user/device/info")
    Observable<BaseBean> requestTellServer(@Body RequestBody body);

    //TODO 79 查询阅读界面的vip卡片信息列表
    @GET(START + "operation/api/book/vip/card/list")
    Observable<VipCardBean> requestGetVipCardList();

    /**
     * 拓展新增
     */
    //TODO 80 获取开机后面的会员图片
    @POST(START + "sys/api/startPageAd")
    Observable<TailStarBean> requestTheTail(@Body RequestBody body);

    /**
     * 找回密码
     */
    //TODO 81 发送手机验证码
    @POST(START + "auth/api/static/sms/send")
    Observable<BaseBean> requestSendSms(@Body RequestBody body);

    //TODO 82 校验手机验证码
    @POST(START + "auth/api/static/sms/check")
    Observable<BaseBean> requestConfirmSms(@Body RequestBody body);

    //TODO 83 手机验证后重设密码
    @PUT(START + "auth/api/static/user/pwd/phone")
    Observable<BaseBean> requestConfirmPwd(@Body RequestBody body);

    //TODO 84 发送邮箱验证码
    @POST(START + "auth/api/static/email/send")
    Observable<BaseBean> requestSendEmail(@Body RequestBody body);

    //TODO 85 校验邮箱验证码
    @POST(START + "auth/api/static/email/check")
    Observable<BaseBean> requestConfirmEmailCode(@Body RequestBody body);

    //TODO 86 邮箱验证后重设密码
    @PUT(START + "auth/api/static/user/pwd/email")
    Observable<BaseBean> requestConfirmEmail(@Body RequestBody body);

    //TODO 87 国家和地区列表
    @POST(START + "sys/api/static/country/query")
    Observable<CountryRegionListBean> requestCountryList(@Body RequestBody body);

    //TODO 88 分类下的课程列表
    @POST(START + "order/api/course/product/category")
    Observable<HomeCateBean> requestHomeCateList(@Body RequestBody body);

    /**
     * 学习报告
     */
    //TODO 89 学习报告未读数
    @POST(START + "education/api/student/report/unread/num")
    Observable<CpLReportUnReadBean> requestCpLearningReportUnReadNum(@Body RequestBody body);

    //TODO 90 课程规划列表
    @POST(START + "education/api/student/course/plan/query")
    Observable<CpCoursePlanBean> requestCpCoursePlanList(@Body RequestBody body);

    //TODO 91 月报列表
    @POST(START + "education/api/student/monthly/report/query")
    Observable<CpMonthlyReportBean> requestCpMonthlyReportList(@Body RequestBody body);

    //TODO 92 试听反馈列表
    @POST(START + "education/api/student/probation/feedback/query")
    Observable<CpMonthlyReportBean> requestCpTrialReadingFeedbackList(@Body RequestBody body);

    //TODO 93 课程规划标为已读
    @PUT(START + "education/api/student/course/plan/read")
    Observable<BaseBean> requestUpIsReadKc(@Body RequestBody body);

    //TODO 94 月报标为已读
    @PUT(START + "education/api/student/monthly/report/read")
    Observable<BaseBean> requestUpIsReadMonthlyReport(@Body RequestBody body);

    //TODO 95 试听反馈标为已读
    @PUT(START + "education/api/student/probation/feedback/read")
    Observable<BaseBean> requestUpIsReadTrialReading(@Body RequestBody body);

    /**
     * 投诉与建议
     */
    //TODO 96 投诉类型
    @GET(START + "sys/api/complaint/type/query")
    Observable<CompTypeBean> requestComplaintTypeList(@Query("type") int type);

    //TODO 97 学生的班主任
    @GET(START + "sys/api/complaint/emp/query")
    Observable<EmpListBean> requestEmpList(@Query("studentId") int studentId);

    //TODO 98 学生的老师列表
    @GET(START + "sys/api/complaint/teacher/query")
    Observable<TeacherListBean> requestTeacherList(@Query("studentId") int studentId);

    //TODO 99 提交投诉
    @POST(START + "sys/api/complaint")
    Observable<BaseBean> requestComplain(@Body RequestBody body);

    //TODO 100 提交建议
    @POST(START + "sys/api/suggest")
    Observable<BaseBean> requestSuggest(@Body RequestBody body);

    //TODO 101 我的投诉列表
    @GET(START + "sys/api/complaint/list")
    Observable<ComListBean> requestComList();

    //TODO 102 我的建议列表
    @GET(START + "sys/api/suggest/list")
    Observable<SuggestListBean> requestSuggestList();

    //TODO 103 投诉详情
    @GET(START + "sys/api/complaint/info")
    Observable<ComInfoDetailBean> requestCompDetailInfo(@Query("id") int id);

    //TODO 104 建议详情
    @GET(START + "sys/api/suggest/info")
    Observable<SuggestInfoDetailBean> requestSuggestDetailInfo(@Query("id") int id);

    /**
     * 聊天
     */
    //TODO 105 搜索聊天记录
    @POST(START + "sys/api/im/msg/search")
    Observable<IMChatSearchBean> requestChatMsg(@Body RequestBody body);

    //TODO 106 聊天记录详情
    @POST(START + "sys/api/im/msg/history")
    Observable<IMChatSearchBean> requestChatMsgDetail(@Body RequestBody body);

    //TODO 107 语音转文字
    @POST(START + "sys/api/im/voice/text")
    Observable<IMToTextBean> requestToText(@Body RequestBody body);

    //TODO 108 翻译
    @POST(START + "sys/api/im/translate")
    Observable<IMTransContentBean> requestTransContent(@Body RequestBody body);

    //TODO 109 作业：更新查看权限
    @PUT(START + "education/api/student/job/auth")
    Observable<BaseBean> requestUpdateAuth(@Body RequestBody body);
}
