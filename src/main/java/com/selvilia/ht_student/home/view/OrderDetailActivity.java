/*
 * Shows one order's details and lets the user cancel it or pay for it again with Alipay or WeChat.
 * initView reads the order id from the intent and binds the views and list adapters. initData then
 * asks the presenter for the payment methods and the order, and the callbacks fill the shared
 * lists and fields that the dialogs and the payment flow read later. A payment runs from the pay
 * dialog to the presenter's buy call and then to the chosen SDK. The Alipay result returns through
 * a main-thread handler and the WeChat return is caught in onResume; both end with a server query
 * whose answer opens a success or failure screen.
 */
package com.selvilia.ht_student.home.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.order.OrderDetailBean;
import com.pelbelor.lib_network.bean.order.PayResultBean;
import com.pelbelor.lib_network.bean.order.PayResultStatusBean;
import com.pelbelor.lib_network.bean.order.PayWayBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;
import com.selvilia.ht_student.base.helper.wx.WeChatHelper;
import com.selvilia.ht_student.base.language.MultiLanguageUtil;
import com.selvilia.ht_student.home.ModelShowUtils;
import com.selvilia.ht_student.home.adapter.GivingAdapter3;
import com.selvilia.ht_student.home.adapter2.ModelContentAdapter;
import com.selvilia.ht_student.home.adapter2.PayWayAdapter;
import com.selvilia.ht_student.home.bean.AuthResult;
import com.selvilia.ht_student.home.bean.BuyParams;
import com.selvilia.ht_student.home.bean.CourseBean;
import com.selvilia.ht_student.home.bean.ModelContentBean;
import com.selvilia.ht_student.home.bean.PayResult;
import com.selvilia.ht_student.home.itf.OrderDetailActInterface;
import com.selvilia.ht_student.home.pre.OrderDetailActPre;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailActInterface, OrderDetailActPre>
        implements OrderDetailActInterface {

    /**
     * mRecycler lists the gifts and mRecycleModel lists the module rows; initView gives each its
     * adapter.
     */
    private RecyclerView mRecycler, mRecycleModel;

    //赠品列表
    private List<OrderDetailBean.DataBean.ProductGiftVosBean> mListGive = new ArrayList<>();

    private TextView tvTopTimeStatus, tvOrderStatus, tvStudentName,
            tvCourseTitle, tvPriceCourse, tvPriceTotal, tvPayLabel, tvGiveReTitle,
            tvPriceShould, tvOrderNo, tvCreateTime;
    private ImageView ivCourse;
    private ConstraintLayout layoutBot;
    /**
     * Read from the "order_id" extra, or -1 when the extra is absent. The pay response replaces
     * it, and the result query and the result screens use the new value.
     */
    private int orderId;
    /**
     * Starts as an empty bean and is replaced by each successful detail response; the cancel and
     * pay dialogs read their ids from it.
     */
    private OrderDetailBean.DataBean mOrderInfo = new OrderDetailBean.DataBean();
    //模块列表
    private List<ModelContentBean> mListModel = new ArrayList<>();
    private ModelContentAdapter mAdapterModel;
    //赠品
    private GivingAdapter3 mAdapterGive;
    //支付方式
    private List<PayWayBean.DataBean> mListPayWay = new ArrayList<>();
    private PayWayAdapter mAdapterPayWay;
    /**
     * Id of the selected payment method. It is set to the first method's id when methods load and
     * changed by clicks in the pay dialog, and stays 0 when the server returns no methods.
     */
    private int payType;
    /**
     * The last successful payment-method response, passed whole to the failure screen.
     */
    private PayWayBean mPayWayBean;
    /**
     * Parameters of the last buy request, stored before the request goes out so the failure screen
     * receives the same values.
     */
    private BuyParams mBuyParams;


    public BuyParams getmBuyParams() {
        return mBuyParams;
    }

    public void setmBuyParams(BuyParams mBuyParams) {
        this.mBuyParams = mBuyParams;
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected OrderDetailActPre createPresenter() {
        return new OrderDetailActPre(this);
    }

    @Override
    protected void initData() {
        // The two requests are independent and report back through onGetPayWaySuccess and
        // onGetOrderDetailInfoSuccess; the order request sends the orderId field as it stands when
        // this runs.
        mPresenter.getPayWayPre();
        mPresenter.getOrderDetailInfoPre(orderId);
    }

    @Override
    protected void initView() {
        initTopUUI();
        // A missing extra gives -1, which is sent unchanged to the detail request.
        orderId = getIntent().getIntExtra("order_id", -1);
        tvTopTimeStatus = fb(R.id.tv_top_status_order_detail);
        tvOrderStatus = fb(R.id.tv_pay_status_003);
        mRecycler = fb(R.id.recycler_giving_order_sure_0013);
        tvStudentName = fb(R.id.tv_student_name_0003);
        tvCourseTitle = fb(R.id.tv_c_title_0003);
        tvPriceCourse = fb(R.id.tv_price_detail_act);
        tvPriceTotal = fb(R.id.tv_price_order_detail);
        tvPayLabel = fb(R.id.tv_hj0021);
        tvGiveReTitle = fb(R.id.tv_t_zs_0013);
        tvPriceShould = fb(R.id.tv_right_005);
        ivCourse = fb(R.id.iv_c_0003);
        tvOrderNo = fb(R.id.tv_tv_order_number_right);
        tvCreateTime = fb(R.id.tv_tv_order_create_time_right);
        layoutBot = fb(R.id.layout_to_cancel_or_pay_detail);
        mRecycleModel = fb(R.id.recycle_model_order_detail_act);
        // iniUI notifies both adapters directly, so they are created here together with the views.
        initRecycle();
        initRecycleModel();
    }


    private void initTopUUI() {
        // 4.4以上修改状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From Lollipop the status bar colour can be set to transparent directly, so only the
            // navigation flag is added; on KitKat both bars are made translucent through flags
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentNavigation = WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
                attributes.flags |= flagTranslucentNavigation;
                getWindow().setAttributes(attributes);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus =
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                int flagTranslucentNavigation =
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
                attributes.flags |= (flagTranslucentStatus | flagTranslucentNavigation);
                window.setAttributes(attributes);
            }
        }
    }

    private void initRecycleModel() {
        // The adapter is bound to the mListModel instance, and iniUI refills that same list and
        // notifies the adapter rather than replacing it.
        mAdapterModel = new ModelContentAdapter(mListModel);
        mRecycleModel.setLayoutManager(new LinearLayoutManager(this));
        mRecycleModel.setAdapter(mAdapterModel);
        mAdapterModel.setNewInstance(mListModel);
    }


    private void initRecycle() {
        // Bound to the mListGive instance; iniUI clears and refills that list in place and then
        // notifies.
        mAdapterGive = new GivingAdapter3(this, mListGive);
        mAdapterGive.setNewInstance(mListGive);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapterGive);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail_layout;
    }

    @Override
    protected void initSomeListener() {
        // The back arrow only closes the screen.
        fb(R.id.iv_left_order_detail_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //取消订单
        fb(R.id.tv_cancel_order_detail_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCancelDialog();
            }
        });
        //去付款
        fb(R.id.tv_to_pay_for_order_detail_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPayForDialog();
            }
        });
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onGetOrderDetailInfoSuccess(OrderDetailBean response) {
        // Any code other than 200 shows the server message and leaves the screen as it was.
        if (response.getCode() != 200) {
            showToast(response.getMsg());
            return;
        }
        mOrderInfo = response.getData();
        // Keeps the remaining time exactly as the server sends it.
        duration = mOrderInfo.getSurplusTime();
        // The top status is set first, then every other field is filled by iniUI.
        initTopTimeStatusUI();
        iniUI();
    }

    /**
     * 刷新时间，状态
     */
    private void initTopTimeStatusUI() {
        // States other than 2, 3 and 8 leave the top text as the layout defines it.
        int orderState = mOrderInfo.getOrderState();
        switch (orderState) {
            case 2:         //未付款--显示倒计时
                // The remaining time is divided by 1000 to give the number of one-second ticks;
                // for example, 90000 gives 90 ticks.
                dealWithCountdown(mOrderInfo.getSurplusTime() / 1000);
                break;
            case 3:         //已付款
                String re_order_ok = getString(R.string.re_order_ok);
                tvTopTimeStatus.setText(re_order_ok);
                break;
            case 8:
                String re_order_closed = getString(R.string.re_order_closed);
                tvTopTimeStatus.setText(re_order_closed);
                break;

        }

    }


    @Override
    public void onCancelBuySuccess(BaseBean response) {
        // On success the screen closes; on failure it stays open and shows the message.
        if (response.getCode() != 200) {
            showToast(response.getMsg());
            return;
        }
        //订单取消--关闭页面
        finish();
    }

    private int orderIdPay;
    private boolean isWeChatPay;

    @Override
    public void onPayOrderAgainSuccess(PayResultBean response, int payWayId) {
        // Other pay way ids start no payment, but orderId is still replaced below.
        if (response.getCode() != 200) {
            showToast(response.getMsg());
            return;
        }
        PayResultBean.DataBean data = response.getData();
        // The order id from this response replaces the one from the intent, so the later result
        // query and the result screens use it.
        orderId = data.getOrderId();
        //支付宝
        if (payWayId == 1) {
            // The from string is the Alipay order string; payV2 hands it to the SDK off the main
            // thread.
            payV2(response.getData().getFrom());
        }
        //微信
        else if (payWayId == 2) {
            //微信支付
            PayReq req = new PayReq();
            // Every signed field comes from the server response; the package value is the fixed
            // text that WeChat Pay's app payment format expects.
            req.appId = "YOUR_WECHAT_APP_ID";
            req.partnerId = data.getMchId();
            req.prepayId = data.getPrepayId();
            req.packageValue = "Sign=WXPay";
            req.nonceStr = data.getNonceStr();
            req.timeStamp = data.getTimeStamp();
            req.sign = data.getSign();
            WeChatHelper.getInstance().toPay2(req);
            // This makes onResume ask the server for the result when the user comes back from
            // WeChat. It is cleared once the server reports a result, so later resumes do not
            // query again.
            isWeChatPay = true;
        }
    }

    @Override
    public void onGetPayWaySuccess(PayWayBean response) {
        if (response.getCode() != 200) {
            showToast(response.getMsg());
            return;
        }
        // Kept whole so the failure screen can receive the same list of methods.
        mPayWayBean = response;
        mListPayWay.clear();
        mListPayWay.addAll(response.getData());
        if (mListPayWay.size() > 0) {
            // The first method is preselected in both its flag and payType, so confirming without
            // a click pays with it.
            mListPayWay.get(0).setSelectStatus(1);
            payType = mListPayWay.get(0).getId();
        }
        // 支付方式适配器在弹窗打开时才创建
        if (mAdapterPayWay != null) {
            mAdapterPayWay.notifyDataSetChanged();
        }
    }

    /**
     * Set from the order's remaining time in onGetOrderDetailInfoSuccess.
     */
    private long duration;

    //状态，标题
    private void iniUI() {
        // The cancel and pay bar is shown only for state 2.
        layoutBot.setVisibility(mOrderInfo.getOrderState() == 2 ? View.VISIBLE : View.GONE);
        tvStudentName.setText(getString(R.string.re_student) + mOrderInfo.getStudentName());
        tvCourseTitle.setText(String.valueOf(mOrderInfo.getCourseName()));
        // The course price and the amount due both show the pay money, while the total shows the
        // price.
        tvPriceCourse.setText(String.valueOf(mOrderInfo.getPayMoney()));
        tvPriceTotal.setText(String.valueOf(mOrderInfo.getPrice()));
        tvPriceShould.setText("￥" + String.valueOf(mOrderInfo.getPayMoney()));
        ImageLoaderManager.getInstance().displayImageCenterCrop(ivCourse, mOrderInfo.getCourseImg(), 20);
        if (mOrderInfo.getOrderState() == 3) {      //实付款金额
            tvPayLabel.setText(R.string.re_actual_payment);
        } else {                                    //需付款金额
            tvPayLabel.setText(R.string.re_need_payment_required);
        }
        //赠品
        mListGive.clear();
        // The gift list is replaced on every refresh, and the gift title is hidden whenever the
        // list comes back empty.
        mListGive.addAll(mOrderInfo.getProductGiftVos());
        mAdapterGive.notifyDataSetChanged();
        if (mListGive.size() == 0) {
            tvGiveReTitle.setVisibility(View.GONE);
        } else {
            tvGiveReTitle.setVisibility(View.VISIBLE);
        }
        //订单编号
        String orderId = mOrderInfo.getOrderId();
        String orderNo = "";
        // A 30-character number shows its first 25 characters followed by "..."; a number of 25
        // characters or fewer is shown whole.
        if (orderId.length() > 25) {
            orderNo = orderId.substring(0, 25) + "...";
        } else {
            orderNo = orderId;
        }
        tvOrderNo.setText(orderNo);
        //订单创建时间
        String timeStr = TimeUtils.millis2String(mOrderInfo.getCreateTime(), "yyyy-MM-dd HH:mm");
        tvCreateTime.setText(timeStr);
        //订单状态
        if (MultiLanguageUtil.getInstance().isEnglish()) {
            int orderState = mOrderInfo.getOrderState();
            switch (orderState) {
                case 2:   //待付款
                    tvOrderStatus.setText(getString(R.string.re_to_be_paid2));
                    break;
                case 3:   //已付款
                    tvOrderStatus.setText(getString(R.string.re_paid));
                    break;
                case 8:   //已关闭
                    tvOrderStatus.setText(getString(R.string.re_closed2));
                    break;
                default:
                    tvOrderStatus.setText(mOrderInfo.getOrderStatusName());
                    break;
            }
        } else {
            String orderStatusName = mOrderInfo.getOrderStatusName();
            tvOrderStatus.setText(orderStatusName);
        }

        // The module rows come from ModelShowUtils, built from the pay type, the class type, the
        // content and the course level; the false flag is passed unchanged.
        List<ModelContentBean> listRule = ModelShowUtils.getInstance().getModelList(this, mOrderInfo.getPayType(), mOrderInfo.getClassTypeName(),
                mOrderInfo.getContent(), false, mOrderInfo.getCourseLevelName());
        mListModel.clear();
        mListModel.addAll(listRule);
        mAdapterModel.notifyDataSetChanged();
    }

    /**
     * Parses the JSON into a CourseBean. Any exception is printed, and a null result becomes an
     * empty bean, so the method never returns null.
     */
    private CourseBean getContent(String content) {
        CourseBean mCourseBean = null;
        try {
            mCourseBean = GsonUtils.fromJson(content, CourseBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mCourseBean == null) {
            return new CourseBean();
        }
        return mCourseBean;
    }

    private Subscription mCountdownSubscription;

    private void dealWithCountdown(long time) {
        // Emits on the main thread once per second, and take limits the stream to time emissions,
        // so the last tick shows zero seconds and the stream completes. A time of zero gives no
        // tick at all.
        mCountdownSubscription = Observable
                //每隔一秒发送一条数据
                .interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .take((int) time)
                //完成，或者发生错误 将会unsubscriber
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // aLong starts at 0, so the first tick already shows time - 1. For
                        // example, 3725 gives 3724, which splits into 1 hour, 2 minutes and 4
                        // seconds and is shown as "01", "02" and "04".
                        long leftTime = time - aLong - 1;
                        long days = leftTime / 86400;       //算出天数
                        long count = leftTime - days * 60 * 60 * 24;
                        long hours = count / 3600;        //算出小时
                        count = count - hours * 60 * 60;
                        long minutes = count / 60;        //算出分
                        count = count - minutes * 60;
                        long second = count % 60;
                        String dString = String.valueOf(days);
                        String hoursString = String.valueOf(hours);
                        String minString = String.valueOf(minutes);
                        String secondString = String.valueOf(second);
                        // A non-negative unit below 10 gets a leading zero, so each shown field
                        // has two digits.
                        if (days < 10) {
                            dString = days < 0 ? -1 + "" : days == 0 ? 0 + "" : 0 + String.valueOf(days);
                        }
                        if (hours < 10 && hours >= 0) {
                            hoursString = "0" + hours;
                        }
                        if (minutes < 10 && minutes >= 0) {
                            minString = "0" + minutes;
                        }
                        if (second < 10 && second >= 0) {
                            secondString = "0" + second;
                        }
                        // Only hours, minutes and seconds go into the text.
                        tvTopTimeStatus.setText("剩" + hoursString + "小时" + minString + "分" + secondString + "秒自动关闭");
                    }
                });
    }

    private void payV2(String payInfo) {
        final String orderInfo = payInfo;   // 订单信息
        // alipay.payV2 blocks until the Alipay flow ends, which is why it runs on its own thread;
        // the true argument asks the SDK to show its loading view.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderDetailActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // The result map is carried in a message to mHandler, so the result is handled
                // back on the main thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The message codes that handleMessage switches on.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // The SDK status is read, but the server is queried on every outcome, and its
                    // answer decides which screen opens next.
                    String resultStatus = payResult.getResultStatus();
                    //请求服务器
                    mPresenter.getPayResultPre(orderId);
                }
                break;
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // The authorisation result is parsed from the same kind of map, and the alert
                    // text adds the result's own string form.
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        showAlert(OrderDetailActivity.this, "授权成功" + authResult);
                    } else {
                        showAlert(OrderDetailActivity.this, "授权成功" + authResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * The same alert with no dismiss listener.
     */
    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }
    /**
     * Builds and shows a system dialog whose single confirm button only closes it.
     */
    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    private CountDownTimer countDownTimer = new CountDownTimer(1000 * duration, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows the whole seconds left; for example, 5000 ms shows "5s后重新获取".
            showToast(millisUntilFinished / 1000 + "s" + "后重新获取");
        }

        @Override
        public void onFinish() {

        }
    };

    private void showCancelDialog() {
        // A QMUI dialog with a custom two-button view. The left button only dismisses it, and the
        // right button dismisses it and asks for the cancel.
        QMUIDialogBuilder dialogBuilder = new QMUIDialogBuilder(OrderDetailActivity.this) {
            @Override
            protected View onCreateContent(QMUIDialog dialog, QMUIDialogView rootView, Context context) {
                View inflate = View.inflate(context, R.layout.dialog_cancel_order_layout, null);
                TextView cancel = inflate.findViewById(R.id.tv_dialog_c_01left);
                TextView sure = inflate.findViewById(R.id.tv_dialog_c_01right);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        //调用接口
                        mPresenter.cancelBuyPre(mOrderInfo.getId());
                    }
                });
                return inflate;
            }
        };
        dialogBuilder.show();
    }

    private void showPayForDialog() {
        QMUIDialogBuilder dialogBuilder = new QMUIDialogBuilder(OrderDetailActivity.this) {
            @Override
            protected View onCreateContent(QMUIDialog dialog, QMUIDialogView rootView, Context context) {
                View inflate = View.inflate(context, R.layout.dialog_pay_for_order_layout, null);
                RecyclerView rv = inflate.findViewById(R.id.recycle_pay_way_dialog);
                // A new adapter is built each time the dialog opens, over the shared mListPayWay,
                // so the selection made before carries over to the next opening.
                mAdapterPayWay = new PayWayAdapter(mListPayWay);
                rv.setLayoutManager(new LinearLayoutManager(OrderDetailActivity.this));
                rv.setAdapter(mAdapterPayWay);
                mAdapterPayWay.setNewInstance(mListPayWay);
                mAdapterPayWay.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        //取消之前选中的支付方式
                        for (int i = 0; i < mListPayWay.size(); i++) {
                            // Clearing every selected entry before marking the click leaves
                            // exactly one method selected, and notifyItemChanged redraws only the
                            // rows that changed.
                            if (mListPayWay.get(i).getSelectStatus() == 1) {
                                mListPayWay.get(i).setSelectStatus(0);
                                mAdapterPayWay.notifyItemChanged(i);
                            }
                        }
                        //选中点击的item
                        mListPayWay.get(position).setSelectStatus(1);
                        mAdapterPayWay.notifyItemChanged(position);
                        // payType follows the last click, and the confirm button sends that value.
                        payType = mListPayWay.get(position).getId();
                    }
                });
                TextView tv = inflate.findViewById(R.id.tv_dialog_pay_for_sure);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //再次购买调用这个接口
                        dialog.dismiss();
                        BuyParams buyParams = new BuyParams();
                        // Every id is turned into a string with String.valueOf before it goes into
                        // the request parameters.
                        buyParams.setProductId(String.valueOf(mOrderInfo.getProductId()));
                        buyParams.setOrderId(String.valueOf(mOrderInfo.getId()));
                        buyParams.setStudentId(String.valueOf(mOrderInfo.getStudentId()));
                        buyParams.setPayTypeId(String.valueOf(payType));
                        buyParams.setProductSkuId(String.valueOf(mOrderInfo.getProductSkuId()));
                        // Stored before the request so that a failed payment can pass these same
                        // parameters to the failure screen.
                        setmBuyParams(buyParams);
                        // The chosen method id is also passed on its own, beside the parameters.
                        mPresenter.sureBuyPre(buyParams, payType);
                    }
                });
                return inflate;
            }
        };
        dialogBuilder.show();
    }

    @Override
    public void onGetPayResultStatusSuccess(PayResultStatusBean response) {
        // A non-200 reply leaves isWeChatPay as it was, so the next resume after a WeChat payment
        // queries again.
        if (response.getCode() != 200) {
            showToast(response.getMsg());
            return;
        }
        // The data flag true means the server confirms payment. Either way the WeChat return
        // check is switched off.
        isWeChatPay = false;
        // The success screen gets only the order id. The failure screen also gets the
        // payment-method response and the last buy parameters.
        if (response.isData()) {
            //支付成功
            Intent intent = new Intent(this, PaySuccessActivity.class);
            intent.putExtra("order_id", orderId);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, PayFailureActivity.class);
            intent.putExtra("order_id", orderId);
            intent.putExtra("pay_way_info", mPayWayBean);
            intent.putExtra("pay_buy_params", getmBuyParams());
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //微信支付返回后查询支付结果
        if (isWeChatPay) {
            // Queries with orderId, which by now holds the id from the pay response.
            mPresenter.getPayResultPre(orderId);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the one-second interval so that no tick writes to the view after the screen is
        // gone; the subscription is null when the order was never in state 2.
        if (mCountdownSubscription != null) {
            mCountdownSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
