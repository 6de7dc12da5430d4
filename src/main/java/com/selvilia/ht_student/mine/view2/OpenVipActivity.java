/*
 * Shows a student's VIP status and lets the user buy a VIP card with Alipay or WeChat Pay, while a
 * presenter makes the order-related server calls and calls back into the activity. Startup loads
 * the payment methods and VIP cards, preselecting the first entry of each list, and refreshes the
 * cached student so the VIP expiry can be shown. The open button first asks the server whether the
 * student may buy: if so, a bottom sheet collects the payment method and places the order;
 * otherwise a dialog shows an image from the returned URL. After an order is created, Alipay
 * reports back through a main-thread Handler and WeChat through onResume, and both then ask the
 * server for the order state, which alone decides success. The fields productId, payType,
 * studentId and orderId carry the user's choices between these callbacks.
 */
package com.selvilia.ht_student.mine.view2;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.order.PayResultBean;
import com.pelbelor.lib_network.bean.order.PayWayBean;
import com.pelbelor.lib_network.bean.read.OpenVipResultBean;
import com.pelbelor.lib_network.bean.read.StOpenVipBean;
import com.pelbelor.lib_network.bean.read.VipCardBean;
import com.pelbelor.lib_network.event.BaseEvent;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;
import com.selvilia.ht_student.base.helper.UMHelper;
import com.selvilia.ht_student.base.helper.wx.WeChatHelper;
import com.selvilia.ht_student.base.language.MultiLanguageUtil;
import com.selvilia.ht_student.base.webview.MyWebViewActivity;
import com.selvilia.ht_student.home.adapter2.PayWayAdapter;
import com.selvilia.ht_student.home.bean.AuthResult;
import com.selvilia.ht_student.home.bean.BuyParams;
import com.selvilia.ht_student.home.bean.PayResult;
import com.selvilia.ht_student.mine.adapter2.VIPAdapter;
import com.selvilia.ht_student.mine.itf2.OpenVipActInterface;
import com.selvilia.ht_student.mine.pre2.OpenVipActPre;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OpenVipActivity extends BaseActivity<OpenVipActInterface, OpenVipActPre> implements OpenVipActInterface {

    /**
     * Message codes used to route results from the Alipay worker thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Intent extra key; only the value 1 changes what the back button does.
     */
    public static final String FROM_ACT = "from_act";


    private RecyclerView mRecycle;
    private List<VipCardBean.DataBean> mList = new ArrayList<>();
    private VIPAdapter mAdapter;

    private ImageView ivHead, ivVipIcon;
    private TextView tvStName, tvXQ;
    private PayWayBean mPayWayBean;
    /**
     * These stay 0 until a card, a payment method or a child is known, so an order placed before
     * the lists load sends zeros.
     */
    private int productId, payType, studentId, orderId;

    private RecyclerView mRecyclePayWay;
    private List<PayWayBean.DataBean> mListPayWay = new ArrayList<>();
    private PayWayAdapter mAdapterPayWay;

    private TextView tvStNameBoot, tvPriceVipBoot;

    //底部弹窗
    private QMUIBottomSheet btSheet;
    private View contentView;

    private int intExtra;

    /**
     * Set only when the server reports a paid order, and read when the back button is pressed.
     */
    private boolean isPayOk;
    /**
     * Set after a WeChat request is sent and cleared only on a paid order, so every onResume in
     * between queries the order state again.
     */
    private boolean isWeChatPay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_vip_layout;
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected OpenVipActPre createPresenter() {
        return new OpenVipActPre(this);
    }

    @Override
    protected void initData() {
        // Both lists come back through onGetPayWaySuccess and onGetVipCardListSuccess, which fill
        // the adapters built in initView.
        mPresenter.getPayWayPre();
        mPresenter.getVipCardListPre();
        refreshChild();
    }

    @Override
    protected void initView() {
        // Defaults to -1 when the caller passed no extra.
        intExtra = getIntent().getIntExtra(FROM_ACT, -1);

        mRecycle = fb(R.id.recycler_pen_vip_act);
        ivHead = fb(R.id.iv_header_open_vip_act);
        tvStName = fb(R.id.tv_student_name_open_vip_act);
        ivVipIcon = fb(R.id.iv_vip_open_vip_act);
        tvXQ = fb(R.id.tv_xq_open_vip_act);
        TextView tv_Kf = fb(R.id.tv_call_kf);

        // The cached child is read before initUI so its avatar, name and id can be shown at once;
        // VIP details wait for refreshChild.
        mChild = ChildHelper.getInstance().getSingleChild();

        initRecycle();
        // initDialog must run before initUI, because initUI writes the student name into
        // tvStNameBoot, which initDialog looks up in the sheet.
        initDialog();
        initUI();

        // The customer service label is chosen by the app language rather than taken from a string
        // resource.
        if (MultiLanguageUtil.getInstance().isEnglish()) {
            tv_Kf.setText("Customer Service：0000-0000 0000");
        } else {
            tv_Kf.setText("客服电话：0000-0000 0000");
        }
    }

    private void initUI() {
        // With no cached child nothing is shown and studentId stays 0.
        if (mChild != null) {
            ImageLoaderManager.getInstance().displayImageForCircle(ivHead, mChild.getAvatarUrl());
            studentId = mChild.getId();
            tvStName.setText(mChild.getName());
            tvStNameBoot.setText(getString(R.string.re_student) + mChild.getName());
        }
    }

    private void UIXq() {
        // Only VIP type 2 gets the VIP icon; every other value shows the non-VIP icon.
        ivVipIcon.setImageResource(mChild.getStudentVipType() == 2 ? R.mipmap.icon_vip : R.mipmap.icon_no_vip);

        String mae_r = getString(R.string.re_not_yet_opened_through_the_membership);

        // Statuses other than 1 and 2 keep the default text saying membership has not been opened.
        int studentVipStatus = mChild.getStudentVipStatus();
        //0暂未成为VIP、1VIP有效期、2VIP已到期
        switch (studentVipStatus) {
            case 1:
                // The date pattern starts with a space, which separates the label from the
                // formatted end date.
                mae_r = MultiLanguageUtil.getInstance().isEnglish() ? "Expiration date:" + TimeUtils.millis2String(mChild.getStudentVipEndTime(), " yyyy-MM-dd")
                        : "有效期" + TimeUtils.millis2String(mChild.getStudentVipEndTime(), " yyyy-MM-dd");
                break;
            case 2:
                mae_r = MultiLanguageUtil.getInstance().isEnglish() ? "VIP has expired on:" + TimeUtils.millis2String(mChild.getStudentVipEndTime(), " yyyy-MM-dd")
                        : "已于" + TimeUtils.millis2String(mChild.getStudentVipEndTime(), " yyyy-MM-dd") + "到期";
                break;
        }
        tvXQ.setText(mae_r);
    }

    private void initRecyclePayWay() {
        mAdapterPayWay = new PayWayAdapter(mListPayWay);
        mRecyclePayWay.setLayoutManager(new LinearLayoutManager(this));
        mRecyclePayWay.setAdapter(mAdapterPayWay);

        mAdapterPayWay.setNewInstance(mListPayWay);

        // Keeps a single selection: every selected entry is cleared, the clicked one is marked,
        // and its id becomes payType, which decides the Alipay or WeChat branch once the order
        // comes back.
        mAdapterPayWay.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < mListPayWay.size(); i++) {
                if (mListPayWay.get(i).getSelectStatus() == 1) {
                    mListPayWay.get(i).setSelectStatus(0);
                    mAdapterPayWay.notifyItemChanged(i);
                }
            }
            mListPayWay.get(position).setSelectStatus(1);
            mAdapterPayWay.notifyItemChanged(position);
            payType = mListPayWay.get(position).getId();
        });
    }

    private void initRecycle() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycle.setLayoutManager(manager);

        mAdapter = new VIPAdapter(mList);
        mAdapter.setNewInstance(mList);
        mRecycle.setAdapter(mAdapter);

        // Same single-selection rule as the payment list, and the clicked card's price and id are
        // then applied through setData.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            //刷新已选中的
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getSelectStatus() == 1) {
                    mList.get(i).setSelectStatus(0);
                    mAdapter.notifyItemChanged(i);
                }
            }
            //刷新被点击的
            mList.get(position).setSelectStatus(1);
            mAdapter.notifyItemChanged(position);

            //赋值
            VipCardBean.DataBean dataBean = (VipCardBean.DataBean) mAdapter.getItem(position);
            setData(dataBean);
        });
    }

    /**
     * Shows the price divided by 100.0, so a price of 9900 appears as ￥99.0, and stores the card
     * id sent with the order.
     */
    private void setData(VipCardBean.DataBean b) {
        //赋值价格
        tvPriceVipBoot.setText("￥" + (b.getPrice() / 100.0));
        productId = b.getId();
    }

    @Override
    protected void initSomeListener() {
        // The activity finishes first; when it was opened with from_act 1 and a payment succeeded,
        // a sticky event is posted so a subscriber registered later still receives it.
        fb(R.id.iv_left_open_vip).setOnClickListener(v -> {
            finish();
            if (intExtra == 1) {
                if (isPayOk) {
                    EventBus.getDefault().postSticky(new BaseEvent<>(20220510));
                }
            }
        });
        fb(R.id.tv_open_vip_record_act).setOnClickListener(v -> startAct(OpenVipActivity.this, OpenRecordActivity.class));
        // Records an analytics click event, then asks the server whether this student may buy; the
        // answer arrives in onGetIsCouldOpenVipSuccess.
        fb(R.id.tc_open_open_vip_act).setOnClickListener(v -> {
            //友盟埋点
            Map<String, Object> map = new HashMap<>();
            map.put("Um_Key_VipLocation", "书房开通会员");
            map.put("Um_Key_UserID", studentId);
            map.put("Um_Key_UserLevel", "1");
            UMHelper.getInstance().setEvent(this, "Um_Event_VipClick", map);

            mPresenter.getIsCouldOpenVipPre(studentId);
        });
        // Opens the VIP agreement page in the app's web view with a localized title.
        fb(R.id.tv_vip_xy).setOnClickListener(v -> startAct(OpenVipActivity.this, MyWebViewActivity.class, "param_url", "https://activity.vipapp.example/app-h5/#/vipprivacy", "title", getString(R.string.re_vip_xy2)));
    }

    private void initDialog() {
        // The sheet and its content view are built once here and reused each time the sheet is
        // shown.
        btSheet = new QMUIBottomSheet(this);
        contentView = View.inflate(this, R.layout.dialog_buy_vip_layout, null);

        btSheet.setCancelable(true);
        btSheet.setCanceledOnTouchOutside(true);
        btSheet.addContentView(contentView);
        btSheet.setRadius(30);

        //选择支付方式
        mRecyclePayWay = contentView.findViewById(R.id.recycle_pay_way_boot_s);

        tvStNameBoot = contentView.findViewById(R.id.tv_st_name_boot_dialog_021);
        tvPriceVipBoot = contentView.findViewById(R.id.tv_price_boot_dialog_021);

        initRecyclePayWay();

        contentView.findViewById(R.id.iv_close_021_boot).setOnClickListener(v -> btSheet.dismiss());
        // Closes the sheet and places the order with the current student, payment method and card;
        // the order's pay type is passed as 2, separate from the chosen method id that goes in
        // payTypeId.
        contentView.findViewById(R.id.tv_pay_vip_boot_201).setOnClickListener(v -> {
            btSheet.dismiss();
            BuyParams b = new BuyParams();
            b.setStudentId(String.valueOf(studentId));
            b.setPayTypeId(String.valueOf(payType));
            b.setProductId(String.valueOf(productId));

            b.setPayType(2);

            mPresenter.sureBuyPre(b);
        });
    }

    @Override
    public void onGetPayWaySuccess(PayWayBean bean) {
        // Any code other than 200 shows the server message and leaves the current list as it is.
        if (bean.getCode() != 200) {
            showToast(bean.getMsg());
            return;
        }
        mPayWayBean = bean;

        mListPayWay.clear();
        mListPayWay.addAll(mPayWayBean.getData());

        // Preselecting the first method gives payType a value even if the user never taps one; an
        // empty list leaves payType unchanged.
        if (mListPayWay.size() > 0) {
            mListPayWay.get(0).setSelectStatus(1);
            payType = mListPayWay.get(0).getId();
        }
        mAdapterPayWay.notifyDataSetChanged();
    }

    @Override
    public void onGetVipCardListSuccess(VipCardBean bean) {
        if (bean.getCode() != 200) {
            showToast(bean.getMsg());
            return;
        }

        mList.clear();
        mList.addAll(bean.getData());

        // The first card is preselected and its price and id applied, so the sheet always has a
        // product when the list is not empty.
        if (mList.size() > 0) {
            mList.get(0).setSelectStatus(1);
            setData(mList.get(0));
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPayOrderSuccess(PayResultBean bean) {
        if (bean.getCode() != 200) {
            showToast(bean.getMsg());
            return;
        }
        PayResultBean.DataBean mPay = bean.getData();
        // Kept so the later order state query in onResume or mHandler can refer to this order.
        orderId = mPay.getOrderId();
        // payType 1 goes to Alipay and 2 to WeChat; any other id starts no payment.
        if (payType == 1) {
            //支付宝
            payV2(mPay.getFrom());
        } else if (payType == 2) {
            //微信
            //向微信注册APP ID
            WeChatHelper.getInstance().initWeChat(this);
            IWXAPI api = WeChatHelper.getInstance().getApi();
            // Fills the WeChat pay request from the server's order data with the fixed package
            // value Sign=WXPay, sends it on a new thread, then sets isWeChatPay so the query runs
            // when the user returns.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayReq request = new PayReq();
                    request.appId = "YOUR_WECHAT_APP_ID";
                    request.partnerId = mPay.getMchId();
                    request.prepayId = mPay.getPrepayId();
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = mPay.getNonceStr();
                    request.timeStamp = mPay.getTimeStamp();
                    request.sign = mPay.getSign();
                    api.sendReq(request);

                    isWeChatPay = true;
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // WeChat returns the user to this screen, so resuming is the signal to check the order
        // with the server.
        if (isWeChatPay) {
            mPresenter.getOpenVipResultPre(orderId);
        }
    }

    @Override
    public void onGetIsCouldOpenVipSuccess(StOpenVipBean bean) {
        if (bean.getCode() != 200) {
            showToast(bean.getMsg());
            return;
        }

        // Power 1 means the student may buy and opens the payment sheet; any other value shows the
        // dialog with the image from wxUrl.
        if (bean.getData().getPower() == 1) {
            //能购买
            btSheet.show();
        } else {
            //不能购买
            showWeChatDialog(bean.getData().getWxUrl());
        }
    }

    @Override
    public void onGetOpenVipResultSuccess(OpenVipResultBean bean) {
        if (bean.getCode() != 200) {
            showToast(bean.getMsg());
            return;
        }
        // Order state 2 counts as paid: the child is refreshed so the new VIP status shows, the
        // WeChat flag is cleared, and an analytics success event records the method by payType.
        if (bean.getDataBean().getOrderState() == 2) {
            isPayOk = true;
            refreshChild();
            isWeChatPay = false;
            showToast2(getString(R.string.re_successful_payment));
            //友盟
            Map<String, Object> map = new HashMap<>();

            map.put("Um_Key_VipType", payType == 1 ? "支付宝" : "微信");
            map.put("Um_Key_UserID", studentId);
            map.put("Um_Key_UserLevel", "1");
            UMHelper.getInstance().setEvent(this, "Um_Event_VipSuc", map);

        } else {
            showToast2(getString(R.string.re_payment_failure));
            //友盟
            Map<String, Object> map = new HashMap<>();

            map.put("Um_Key_Reasons", "支付失败");
            map.put("Um_Key_UserID", studentId);
            map.put("Um_Key_UserLevel", "1");
            UMHelper.getInstance().setEvent(this, "Um_Event_VipFailed", map);
        }
    }

    //支付宝用
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 该笔订单是否真实支付成功，以服务端查询结果为准
                    mPresenter.getOpenVipResultPre(orderId);
                }
                break;
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code 为“200”
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        showAlert(OpenVipActivity.this, "授权成功" + authResult);
                    } else {
                        showAlert(OpenVipActivity.this, "授权成功" + authResult);
                    }
                }
                break;
                default:
                    break;
            }
        }
    };

    /**
     * 支付宝支付
     */
    private void payV2(String orderInfo) {
        // PayTask.payV2 blocks until the payment finishes, so it runs on a new thread and posts
        // its result map to mHandler as SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OpenVipActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Shows an alert without a dismiss listener.
     */
    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    public void showWeChatDialog(final String wxUrl) {
        // Shown when the student may not buy: the dialog body loads the image at wxUrl, and its
        // right button closes the dialog.
        QMUIDialogBuilder dialog = new QMUIDialogBuilder(OpenVipActivity.this) {
            @Override
            protected View onCreateContent(QMUIDialog dialog, QMUIDialogView dialogView, Context context) {
                View contentView = View.inflate(context, R.layout.dialog_show3_wx_layout, null);

                ImageView ivContent = contentView.findViewById(R.id.iv_content_wx_dia_cac);
                ImageLoaderManager.getInstance().displayImage(ivContent, wxUrl);

                TextView tvRight = contentView.findViewById(R.id.tv_dialog_c_right3);
                tvRight.setOnClickListener(v -> {
                    dialog.dismiss();
                });
                return contentView;
            }
        };
        dialog.show();
    }

    /**
     * The child whose data this screen shows; replaced by refreshChild with the matching entry
     * from the server.
     */
    private AccountsChildBean.DataBean mChild;

    /**
     * Asks for the current child list, picks the entry with the same student account as mChild,
     * updates the VIP details and saves that child back to the cache.
     */
    private void refreshChild() {
        ChildHelper.getInstance().requestChildDate(new ChildHelper.RequestChildInterface() {
            @Override
            public void onSuccess(AccountsChildBean bean) {
                // Without a cached child there is no account to match, so the response is ignored.
                if (mChild == null) {
                    return;
                }
                //刷新本地缓存，和UI显示
                String stAccount = mChild.getStudentAccount();
                for (int i = 0; i < bean.getData().size(); i++) {
                    if (stAccount.equals(bean.getData().get(i).getStudentAccount())) {
                        // Only a matching account replaces mChild and updates the VIP text; with
                        // no match the old child is kept and still saved.
                        mChild = bean.getData().get(i);
                        UIXq();
                        break;
                    }
                }

                ChildHelper.getInstance().saveSingleChild(mChild);
            }

            @Override
            public void onFailure() {
                // A failed refresh is only logged, so the screen keeps the VIP details it already
                // shows.
                LogUtils.e("刷新会员效期失败");
            }
        });
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }
}
