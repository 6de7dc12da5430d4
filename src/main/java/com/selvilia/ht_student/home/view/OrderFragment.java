/*
 * Lists one status's orders page by page in a pull-to-refresh list and lets the user cancel an
 * order or pay for it again. The refresh and load-more listeners set the page on the presenter and
 * request the list, and onGetOrderListSuccess then replaces or extends mList. Paying opens a
 * dialog over the pay-way list fetched in initData. It builds BuyParams from the row and the
 * chosen payType and asks the presenter to buy. onPayOrderAgainSuccess then starts Alipay on a
 * worker thread or sends a WeChat request, and both routes end in a server status query that opens
 * the success or failure screen.
 */
package com.selvilia.ht_student.home.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.order.OrderListBean;
import com.pelbelor.lib_network.bean.order.PayResultBean;
import com.pelbelor.lib_network.bean.order.PayResultStatusBean;
import com.pelbelor.lib_network.bean.order.PayWayBean;
import com.pelbelor.lib_network.event.BaseEvent;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseFragment;
import com.selvilia.ht_student.base.helper.wx.WeChatHelper;
import com.selvilia.ht_student.home.adapter.OrderAdapter;
import com.selvilia.ht_student.home.adapter2.PayWayAdapter;
import com.selvilia.ht_student.home.bean.AuthResult;
import com.selvilia.ht_student.home.bean.BuyParams;
import com.selvilia.ht_student.home.bean.PayResult;
import com.selvilia.ht_student.home.itf.OrderFragInterface;
import com.selvilia.ht_student.home.pre.OrderFragPre;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * description: 订单Fragment
 */
public class OrderFragment extends BaseFragment<OrderFragInterface, OrderFragPre> implements OrderFragInterface {
    //刷新布局
    private SmartRefreshLayout mRefresh;
    //Recycle
    private RecyclerView mRecycle;
    //分页
    private int pageIndex = 1;
    //订单Adapter
    private OrderAdapter mAdapter;
    //总条数
    private int totalList;
    //分页数据
    private List<OrderListBean.DataBean.ListBean> mList = new ArrayList<>();
    //订单类型
    private int status;
    //用户ID
    private int userId;
    /**
     * 支付方式Adapter
     */
    private PayWayAdapter mAdapterPayWay;
    //支付方式数据
    private List<PayWayBean.DataBean> mListPayWay = new ArrayList<>();
    //支付方式
    private int payType;
    //订单ID
    private int orderId;
    //获取支付方式数据Bean
    private PayWayBean mPayWayBean;
    //购买参数，支付失败时传递
    private BuyParams mBuyParams;
    //是否已经微信支付了
    private boolean isWeChatPay;

    /**
     * Read when the failure screen is opened, so it carries the parameters of the most recent pay
     * attempt made from the dialog.
     */
    public BuyParams getmBuyParams() {
        return mBuyParams;
    }

    public void setmBuyParams(BuyParams mBuyParams) {
        this.mBuyParams = mBuyParams;
    }

    /**
     * 返回订单Fragment
     *
     * @param type
     * @return
     */
    public static OrderFragment newInstance(int type) {
        // The value is stored under "status", the key initView reads back, and it becomes the
        // order-type filter sent with every list request.
        Bundle bundle = new Bundle();
        bundle.putInt("status", type);
        OrderFragment orderFragment = new OrderFragment();
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    @Override
    protected OrderFragPre createPresenter() {
        return new OrderFragPre(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.frag_order_layout;
    }

    @Override
    protected void initView(View view) {
        // The fragment has to come from newInstance: getArguments() returns null when no arguments
        // were set, and this call would then throw.
        status = getArguments().getInt("status");
        mRefresh = view.findViewById(R.id.refresh_order_frag);
        mRecycle = view.findViewById(R.id.layout_order_frag);
        initRecycle();
    }

    /**
     * 初始化Recycle
     */
    private void initRecycle() {
        // The adapter and the fragment share this one mList instance, so changing mList and
        // calling a notify method is enough to update the screen.
        mAdapter = new OrderAdapter(mList, mContext);
        mRecycle.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter.setNewInstance(mList);
        mRecycle.setAdapter(mAdapter);
        initRefresh();
        //item的click监听
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The detail screen receives the clicked row's own id under "order_id"; the local
                // variable hides the orderId field, which is left unchanged.
                int orderId = mAdapter.getItem(position).getId();//订单ID
                Intent intent = new Intent(mActivity,OrderDetailActivity.class);
                intent.putExtra("order_id",orderId);
                startActivity(intent);
            }
        });
        //item中子控件的click监听
        mAdapter.addChildClickViewIds(R.id.tv_cancel_order, R.id.tv_to_pay_for_order);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final OrderListBean.DataBean.ListBean itemData = mAdapter.getItem(position);
                int id = view.getId();
                switch (id) {
                    case R.id.tv_cancel_order:
                        showCancelDialog(itemData, position);
                        break;
                    case R.id.tv_to_pay_for_order:
                        showPayForDialog(itemData, position);
                        break;
                }
            }
        });
    }

    /**
     * 初始化刷新
     */
    private void initRefresh() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 is what makes onGetOrderListSuccess clear mList instead of
                // appending to it.
                pageIndex = 1;
                mPresenter.setPage(pageIndex);
                loadData();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //判断是否达到上限
                if (mList.size() >= totalList) {
                    refreshLayout.finishLoadMore();
                    showToast(getString(R.string.re_no_more_data));
                    return;
                }
                pageIndex += 1;
                mPresenter.setPage(pageIndex);
                loadData();
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // The user id is read from stored preferences on every load and is -1 when none has been
        // saved; it goes to the presenter with the order status.
        userId = SPUtils.getInstance().getInt("user_id", -1);
        mPresenter.getOrderListPre(status, userId);
    }

    /**
     * 确认取消订单提示框
     *  @param itemData
     *
     */
    private void showCancelDialog(OrderListBean.DataBean.ListBean itemData,int position) {
        // The left button only closes the dialog. The right one closes it and asks for the cancel,
        // passing position so onCancelBuySuccess can remove that row.
        new QMUIDialogBuilder(mActivity) {
            @Override
            protected View onCreateContent(final QMUIDialog dialog, QMUIDialogView rootView, Context context) {
                View view = View.inflate(context, R.layout.dialog_cancel_order_layout, null);
                TextView tvLeft = view.findViewById(R.id.tv_dialog_c_01left);
                TextView tvRight = view.findViewById(R.id.tv_dialog_c_01right);
                tvLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        //请求取消订单
                        mPresenter.cancelBuyPre(itemData.getId(), position);
                    }
                });
                return view;
            }
        }.show();
    }

    /**
     * 付款提示框
     * @param itemData
     * @param position
     */
    private void showPayForDialog(OrderListBean.DataBean.ListBean itemData, int position) {
        new QMUIDialogBuilder(mActivity) {
            @Override
            protected View onCreateContent(final QMUIDialog dialog, QMUIDialogView rootView, Context context) {
                View view = View.inflate(context, R.layout.dialog_pay_for_order_layout, null);
                RecyclerView recycleView = view.findViewById(R.id.recycle_pay_way_dialog);
                // A fresh adapter is made each time the dialog opens, but over the shared
                // mListPayWay, so the selectStatus flags from earlier choices stay.
                mAdapterPayWay = new PayWayAdapter(mListPayWay);//Adapter
                recycleView.setLayoutManager(new LinearLayoutManager(mContext));
                recycleView.setAdapter(mAdapterPayWay);
                mAdapterPayWay.setNewInstance(mListPayWay);
                //支付方式item点击事件
                mAdapterPayWay.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // Previous selections are cleared first so that only the tapped way keeps
                        // selectStatus 1, and payType follows that item's id.
                        for (int i = 0; i < mListPayWay.size(); i++) {
                            if (mListPayWay.get(i).getSelectStatus() == 1) {
                                mListPayWay.get(i).setSelectStatus(0);
                                mAdapterPayWay.notifyItemChanged(i);
                            }
                        }
                        mListPayWay.get(position).setSelectStatus(1);
                        mAdapterPayWay.notifyItemChanged(position);
                        //存储支付方式
                        payType = mListPayWay.get(position).getId();
                    }
                });
                TextView tvSureForPay = view.findViewById(R.id.tv_dialog_pay_for_sure);
                tvSureForPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The params are saved through the setter before the request so the
                        // failure screen can reuse them. payType is the last way tapped, or the
                        // first way selected by default.
                        BuyParams buyParams = new BuyParams();
                        buyParams.setProductId(String.valueOf(itemData.getProductId()));
                        buyParams.setOrderId(String.valueOf(itemData.getId()));
                        buyParams.setStudentId(String.valueOf(itemData.getStudentId()));
                        buyParams.setPayTypeId(String.valueOf(payType));
                        buyParams.setProductSkuId(String.valueOf(itemData.getProductSkuId()));
                        setmBuyParams(buyParams);
                        // The response handler branches on the payType field, which still holds
                        // the value used here unless another selection happens meanwhile.
                        mPresenter.sureBuyPre(buyParams, payType, position);
                    }
                });
                return view;
            }
        }.show();
    }

    @Override
    protected void initDataLazyLoading() {

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // autoRefresh fires the refresh listener, which loads page 1. Pay ways are requested at
        // the same time so the dialog has entries when it opens.
        mRefresh.autoRefresh();//加载数据
        mPresenter.getPayWayPre();//获取支付方式
    }

    @Override
    protected void initSomeListener() {

    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onGetOrderListSuccess(OrderListBean orderListBean) {
        // Both indicators are stopped before the code is checked, so the spinner ends even when
        // the server reports an error.
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        if (orderListBean.getCode() != 200) {
            showToast(orderListBean.getMsg());
            return;
        }
        if (orderListBean == null) return;
        // This total is what the load-more listener compares mList.size() against.
        totalList = orderListBean.getData().getTotal();
        // Page 1 replaces the rows and later pages append. For example, 10 rows plus a second page
        // of 10 gives 20.
        if (pageIndex == 1) {
            mList.clear();
            mList.addAll(orderListBean.getData().getList());
        } else {
            mList.addAll(orderListBean.getData().getList());
        }
        // The empty layout is set only when the merged list ends up with no rows.
        if (mList.size() == 0) {
            mAdapter.setEmptyView(R.layout.empty_no_order_layout);//空状态
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCancelBuySuccess(BaseBean baseBean, int position) {
        if (baseBean.getCode() != 200) {
            showToast(baseBean.getMsg());
            return;
        }
        //删除成功
        mAdapter.removeAt(position);
    }

    @Override
    public void onPayOrderAgainSuccess(PayResultBean payResultBean, int orderId, int payType) {
        if (payResultBean.getCode() != 200) {
            showToast(payResultBean.getMsg());
            return;
        }
        PayResultBean.DataBean data = payResultBean.getData();
        // The order id is kept in a field because the Alipay handler and onResume later query the
        // payment status with it.
        this.orderId = data.getOrderId();
        // 1: 支付宝, 2: 微信
        if (this.payType == 1) {
            final String orderInfo = payResultBean.getData().getFrom();   // 订单信息
            payV2(orderInfo);
        } else if (this.payType == 2) {
            // The WeChat request is filled from the signed fields the server returned;
            // packageValue is the fixed "Sign=WXPay" that WeChat app payment expects.
            PayReq request = new PayReq();
            request.appId = "WECHAT_APP_ID";//公众号id
            request.partnerId = data.getMchId();
            request.prepayId = data.getPrepayId();
            request.packageValue = "Sign=WXPay";
            request.nonceStr = data.getNonceStr();
            request.timeStamp = data.getTimeStamp();
            request.sign = data.getSign();
            WeChatHelper.getInstance().toPay2(request);
            // The flag makes onResume query the status when the user comes back from WeChat.
            isWeChatPay = true;
        }

    }

    @Override
    public void onGetPayWaySuccess(PayWayBean payWayBean) {
        if (payWayBean.getCode() != 200) {
            showToast(payWayBean.getMsg());
            return;
        }
        mPayWayBean = payWayBean;
        this.mListPayWay.clear();
        this.mListPayWay.addAll(payWayBean.getData());
        // The first way is preselected and its id becomes the default payType, so confirming
        // without tapping uses it.
        if (mListPayWay.size() > 0) {
            mListPayWay.get(0).setSelectStatus(1);
            payType = mListPayWay.get(0).getId();
        }
        //支付方式Adapter在打开付款提示框时才创建
        if (mAdapterPayWay != null) {
            mAdapterPayWay.notifyDataSetChanged();
        }
    }

    /**
     * 阿里支付
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * payV2 blocks until Alipay finishes, so it runs on a new thread. The true argument asks the
     * SDK to show its loading UI. The result map is posted to mHandler so it is handled on the
     * thread that owns the handler.
     */
    private void payV2(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderFragment.this.mActivity);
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
     * This handler is created along with the fragment and bound to that thread's looper;
     * SDK_PAY_FLAG messages from payV2 arrive here.
     */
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
                    // Neither resultStatus nor resultInfo decides the outcome; the final state
                    // always comes from the server query by orderId.
                    String resultStatus = payResult.getResultStatus();
                    //获取支付结果
                    mPresenter.getPayResultPre(orderId);
                    break;
                }
                // Builds an AuthResult from the map and shows a dialog whose text is prefixed
                // according to the status and result code checked below.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code为
                    // “200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // 获取alipay_open_id，调支付时作为参数extern_token 的value
                        // 传入，则支付账户为该授权账户
                        showAlert(OrderFragment.this.mActivity, "授权成功" + authResult);
                    } else {
                        // 其他状态值则为授权失败
                        showAlert(OrderFragment.this.mActivity, "授权失败" + authResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Shows the same dialog as the overload below, with no dismiss listener.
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

    @Override
    public void onGetPayResultStatusSuccess(PayResultStatusBean payResultStatusBean, int orderId) {
        if (payResultStatusBean.getCode() != 200) {
            showToast(payResultStatusBean.getMsg());
            return;
        }
        //支付成功或者支付失败
        if (payResultStatusBean.isData()) {
            isWeChatPay = false;
            Intent intent = new Intent(mContext, PaySuccessActivity.class);
            intent.putExtra("order_id", orderId);
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, PayFailureActivity.class);//支付失败
            intent.putExtra("order_id", orderId);
            // The failure screen gets the pay-way list and the last BuyParams so it can offer
            // another attempt.
            intent.putExtra("pay_way_info", mPayWayBean);
            intent.putExtra("pay_buy_params", getmBuyParams());
            startActivity(intent);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from the WeChat app resumes the fragment, and the stored orderId is used to
        // ask the server for the result.
        if (isWeChatPay) {
            //微信支付 判断一下支付的状态
            mPresenter.getPayResultPre(orderId);
        }
    }

    @Override
    protected void receiveStickyEvent(BaseEvent event) {
        super.receiveStickyEvent(event);
        // A sticky event with code 9001 reloads the list from page 1 through autoRefresh; every
        // other code is ignored here.
        switch (event.getCode()) {
            case 9001:
                //订单刷新
                mRefresh.autoRefresh();
                break;
        }
    }
}
