/*
 * Lets the user retry payment for an order the server reported unpaid. initView restores orderId,
 * the pay-way list and BuyParams from the Intent and takes payType from the item already marked
 * selected. The retry button opens a dialog to pick a pay way, then resubmits BuyParams with that
 * type and the order id. onPayOrderSuccess either starts Alipay on a worker thread, whose result
 * returns through mHandler, or sends a WeChat request and polls on resume. Both routes call
 * getPayResultPre, and only a paid result leaves this screen for the success screen.
 */
package com.selvilia.ht_student.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.pelbelor.lib_network.bean.order.PayResultBean;
import com.pelbelor.lib_network.bean.order.PayResultStatusBean;
import com.pelbelor.lib_network.bean.order.PayWayBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.helper.wx.WeChatHelper;
import com.selvilia.ht_student.home.adapter2.PayWayAdapter;
import com.selvilia.ht_student.home.bean.BuyParams;
import com.selvilia.ht_student.home.bean.PayResult;
import com.selvilia.ht_student.home.itf.PayFailureActInterface;
import com.selvilia.ht_student.home.pre.PayFailureActPre;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PayFailureActivity extends BaseActivity<PayFailureActInterface, PayFailureActPre> implements PayFailureActInterface {
    private int orderId;
    private List<PayWayBean.DataBean> mListPayWay = new ArrayList<>();

    private PayWayAdapter mAdapterPayWay;
    private PayWayBean mPayWayBean;
    /**
     * 1 routes to Alipay and 2 to WeChat; it stays 0 if no restored item is marked selected.
     */
    private int payType;

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private BuyParams mBuyParams;

    /**
     * Runs on the main thread's Looper. The server query runs for every local status, so the 9000
     * branches below do no work.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                mPresenter.getPayResultPre(orderId);
                if (TextUtils.equals(resultStatus, "9000")) {
                } else {
                }
            }
        }
    };

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_failure_layout;
    }

    @Override
    protected PayFailureActPre createPresenter() {
        return new PayFailureActPre(this);
    }

    @Override
    protected void initView() {
        // -1 when the extra is absent.
        orderId = getIntent().getIntExtra("order_id", -1);
        // The pay-way list arrives as a Serializable from OrderSureActivity with its selection
        // states kept.
        mPayWayBean = (PayWayBean) getIntent().getSerializableExtra("pay_way_info");
        mBuyParams = (BuyParams) getIntent().getSerializableExtra("pay_buy_params");
        // Without pay ways the list stays empty and payType stays 0.
        if (mPayWayBean == null) {
            return;
        }
        mListPayWay.clear();
        mListPayWay.addAll(mPayWayBean.getData());
        // Stops at the first selected item; OrderSureActivity keeps only one item selected.
        for (int i = 0; i < mListPayWay.size(); i++) {
            if (mListPayWay.get(i).getSelectStatus() == 1) {
                payType = mListPayWay.get(i).getId();
                return;
            }
        }
    }



    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_pay_failure_act).setOnClickListener(v -> {
            finish();
        });
        fb(R.id.tv_to_pay_again_ps_act).setOnClickListener(v -> {
            showPayForDialog();
        });
    }

    private void showPayForDialog() {
        new QMUIDialogBuilder(this) {
            @Override
            protected View onCreateContent(QMUIDialog qmuiDialog, QMUIDialogView qmuiDialogView, Context context) {
                // Each opening of the dialog builds a fresh adapter on the shared list, so the
                // last selection is shown again.
                View view = View.inflate(context, R.layout.dialog_pay_for_order_layout, null);
                RecyclerView recyclerPayWay = view.findViewById(R.id.recycle_pay_way_dialog);
                mAdapterPayWay = new PayWayAdapter(mListPayWay);
                recyclerPayWay.setLayoutManager(new LinearLayoutManager(PayFailureActivity.this));
                recyclerPayWay.setAdapter(mAdapterPayWay);
                mAdapterPayWay.setNewInstance(mListPayWay);
                // Same single-selection rule as the confirm screen: clear every selected item,
                // mark the tapped one, and record its id.
                mAdapterPayWay.setOnItemClickListener((adapter, view1, position) -> {
                    for (int j = 0; j < mListPayWay.size(); j++) {
                        if (mListPayWay.get(j).getSelectStatus() == 1) {
                            mListPayWay.get(j).setSelectStatus(0);
                            mAdapterPayWay.notifyItemChanged(j);
                        }
                    }
                    mListPayWay.get(position).setSelectStatus(1);
                    mAdapterPayWay.notifyItemChanged(position);
                    payType = mListPayWay.get(position).getId();
                });
                TextView tvSure = view.findViewById(R.id.tv_dialog_pay_for_sure);
                tvSure.setOnClickListener(v -> {
                    qmuiDialog.dismiss();
                    // If the Intent had no BuyParams, the new one carries only the pay type and
                    // the order id.
                    if (mBuyParams == null) {
                        mBuyParams = new BuyParams();
                    }
                    mBuyParams.setPayTypeId(String.valueOf(payType));
                    // The retry request carries the existing order id along with the chosen pay
                    // type.
                    mBuyParams.setOrderId(String.valueOf(orderId));
                    mPresenter.sureBuyPre(mBuyParams);
                });
                return view;
            }
        }.show();

    }

    private boolean isWeChatPay = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Polls after a WeChat payment; the flag is never cleared here, so every resume queries
        // again until the screen closes.
        if (isWeChatPay) {
            mPresenter.getPayResultPre(orderId);
        }
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onPayOrderSuccess(PayResultBean payResultBean) {
        if (payResultBean.getCode() != 200) {
            showToast(payResultBean.getMsg());
            return;
        }

        PayResultBean.DataBean mPay = payResultBean.getData();
        orderId = mPay.getOrderId();
        // Same routing as the confirm screen: 1 is Alipay, 2 is WeChat.
        if (payType == 1) {
            payV2(mPay.getFrom());
        } else if (payType == 2) {
            PayReq req = new PayReq();
            req.appId = "WX_APP_ID_PLACEHOLDER";
            req.partnerId = mPay.getMchId();//商家ID
            req.prepayId = mPay.getPrepayId();
            req.packageValue = "Sign=WXPay";
            req.nonceStr = mPay.getNonceStr();
            req.timeStamp = mPay.getTimeStamp();
            req.sign = mPay.getSign();
            // The request is built and handed to WeChatHelper.toPay2 on the main thread rather
            // than on a new thread.
            WeChatHelper.getInstance().toPay2(req);
            isWeChatPay = true;
        }
    }

    private void payV2(String orderInfo) {

        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(PayFailureActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onGetPayResultStatusSuccess(PayResultStatusBean mPayResultStatusBean) {
        if (mPayResultStatusBean.getCode() != 200) {
            showToast(mPayResultStatusBean.getMsg());
        } else {
            // Only a paid result leaves; an unpaid one keeps this screen open for another retry.
            if (mPayResultStatusBean.isData()) {
                finish();
                Intent intent = new Intent(this, PaySuccessActivity.class);
                intent.putExtra("order_id", orderId);
                startActivity(intent);
            }


        }
    }

}
