/*
 * Shows the order confirmation screen for one product SKU and starts its payment. initView reads
 * the SKU, student and child name from the launching Intent and binds three lists, and initData
 * asks the presenter for payment methods and order details, whose callbacks fill those lists and
 * the shared fields. The pay button builds BuyParams from the loaded order info and the selected
 * payType. The presenter's order reply then starts either an Alipay PayTask on a worker thread,
 * whose result comes back through mHandler, or a WeChat pay request, after which onResume polls.
 * Both routes end in getPayResultPre, whose reply closes this screen and opens the success or
 * failure screen.
 */
package com.selvilia.ht_student.home.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.pelbelor.lib_network.bean.json.ImgUrlJson;
import com.pelbelor.lib_network.bean.order.PayResultBean;
import com.pelbelor.lib_network.bean.order.PayResultStatusBean;
import com.pelbelor.lib_network.bean.order.PayWayBean;
import com.pelbelor.lib_network.bean.order.SureOrderInfoBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;
import com.selvilia.ht_student.base.helper.wx.WeChatHelper;
import com.selvilia.ht_student.home.ModelShowUtils;
import com.selvilia.ht_student.home.adapter.GivingAdapter2;
import com.selvilia.ht_student.home.adapter2.ModelContentAdapter;
import com.selvilia.ht_student.home.adapter2.PayWayAdapter;
import com.selvilia.ht_student.home.bean.AuthResult;
import com.selvilia.ht_student.home.bean.BuyParams;
import com.selvilia.ht_student.home.bean.CourseBean;
import com.selvilia.ht_student.home.bean.ModelContentBean;
import com.selvilia.ht_student.home.bean.PayResult;
import com.selvilia.ht_student.home.itf.OrderSureActInterface;
import com.selvilia.ht_student.home.pre.OrderSureActPre;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderSureActivity extends BaseActivity<OrderSureActInterface, OrderSureActPre> implements OrderSureActInterface {
    private RecyclerView mRecycler, mRecyclePayWay, mRecycleModel;
    private TextView tvTitleGive, tvChildName, tvIntroduce, tvPriceTotal, tvPrice, tvPriceGoods;
    private ImageView ivCourse;
    private GivingAdapter2 mAdapterGive;
    private PayWayAdapter mAdapterPayWay;
    private List<PayWayBean.DataBean> mListPayWay = new ArrayList<>();
    private List<SureOrderInfoBean.DataBean.SkuVoBean.ProductGiftListBean> mList = new ArrayList<>();
    private SureOrderInfoBean.DataBean mDateSureInfo;
    /**
     * Both are read from Intent extras and are -1 when absent; skuId is sent unchanged to
     * getSureOrderInfoPre.
     */
    private int skuId, studentId;
    /**
     * Id of the selected pay way: 1 routes to Alipay and 2 to WeChat in onPayOrderSuccess, while
     * any other value starts no payment. It stays 0 until the pay ways load.
     */
    private int payType;
    private String mChildName;
    private BuyParams mBuyParams;
    /**
     * Set from the pay reply, then used for every result query and passed to the next screen.
     */
    private int orderId;
    private ModelContentAdapter mAdapterModel;
    private List<ModelContentBean> mListModel = new ArrayList<>();
    private TextView tvAttribute, tvModel, tvDays, tvGive, tvDaysLeft, tvGiveLeft;

    /**
     * Returns the BuyParams saved on the last pay tap, or null before the first one; it is
     * forwarded to PayFailureActivity.
     */
    public BuyParams getmBuyParams() {
        return mBuyParams;
    }

    public void setmBuyParams(BuyParams mBuyParams) {
        this.mBuyParams = mBuyParams;
    }

    @Override
    protected OrderSureActPre createPresenter() {
        return new OrderSureActPre(this);
    }

    @Override
    protected void initTopBar() {

    }

    /**
     * Needs skuId, which initView reads from the Intent, to be set before this runs.
     */
    @Override
    protected void initData() {
        mPresenter.getPayWayPre();
        mPresenter.getSureOrderInfoPre(skuId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_sure_layout;
    }


    @Override
    protected void initView() {
        skuId = getIntent().getIntExtra("sku_id", -1);
        studentId = getIntent().getIntExtra("student_id", -1);

        mChildName = getIntent().getStringExtra("child_name");
        tvTitleGive = fb(R.id.tv_t_zs_001);
        mRecycler = fb(R.id.recycler_giving_order_sure_001);
        mRecyclePayWay = findViewById(R.id.recycle_pay_way);
        tvChildName = fb(R.id.tv_student_name_0001);
        ivCourse = fb(R.id.iv_c_order_sure_0001);
        tvPrice = fb(R.id.tv_price_order_sure_act);
        tvPriceGoods = fb(R.id.tv_goods_price_001_price);
        tvIntroduce = fb(R.id.tv_c_title_0001);
        tvPriceTotal = fb(R.id.tv_price_002);
        mRecycleModel = fb(R.id.recycle_model_order_sure_act);
        initRecycle();
        initRecyclePayWay();
        initRecycleModel();

    }

    //课程明细
    private void initRecycleModel() {
        // The adapter holds the same list instance that initUI clears and refills, so
        // notifyDataSetChanged is enough to redraw it.
        mAdapterModel = new ModelContentAdapter(mListModel);
        mRecycleModel.setLayoutManager(new LinearLayoutManager(this));
        mRecycleModel.setAdapter(mAdapterModel);
        mAdapterModel.setNewInstance(mListModel);
    }

    private void initRecyclePayWay() {
        mAdapterPayWay = new PayWayAdapter(mListPayWay);
        mRecyclePayWay.setLayoutManager(new LinearLayoutManager(this));
        mRecyclePayWay.setAdapter(mAdapterPayWay);
        mAdapterPayWay.setNewInstance(mListPayWay);
        // Keeps exactly one pay way selected: every item with status 1 is cleared, the tapped one
        // is marked, and its id goes to payType. For example, tapping position 2 while 0 was
        // selected refreshes rows 0 and 2 and sets payType to item 2's id.
        mAdapterPayWay.setOnItemClickListener((adapter, view, position) -> {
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
    }

    private void initRecycle() {
        // The gift adapter shares mList with initUI, which refills it in place.
        mAdapterGive = new GivingAdapter2(this, mList);
        mAdapterGive.setNewInstance(mList);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapterGive);
    }


    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_order_sure_act).setOnClickListener(v -> finish());
        // 确认支付
        fb(R.id.tv_to_pay_002).setOnClickListener(v -> {
            // The tap is ignored until order info has loaded, since the product and SKU ids come
            // from it.
            if (mDateSureInfo == null) {
                return;
            }
            // A fresh BuyParams is built on each tap and saved, so the failure screen can retry
            // with the same product, student and SKU.
            BuyParams buyParams = new BuyParams();
            buyParams.setProductId(String.valueOf(mDateSureInfo.getSkuVo().getProductId()));
            buyParams.setStudentId(String.valueOf(studentId));
            buyParams.setPayTypeId(String.valueOf(payType));
            buyParams.setProductSkuId(String.valueOf(mDateSureInfo.getSkuVo().getId()));
            setmBuyParams(buyParams);
            mPresenter.sureBuyPre(buyParams);
        });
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
    public void onGetPayWaySuccess(PayWayBean payWayBean) {
        // A non-200 code shows the server message and leaves the list and payType unchanged.
        if (payWayBean.getCode() != 200) {
            showToast(payWayBean.getMsg());
            return;
        }
        // Kept so it can be passed to PayFailureActivity.
        mPayWayBean = payWayBean;
        mListPayWay.clear();
        mListPayWay.addAll(payWayBean.getData());
        // The first item is preselected so payType is valid without a tap; on an empty list
        // payType keeps its old value.
        if (mListPayWay.size() > 0) {
            mListPayWay.get(0).setSelectStatus(1);
            payType = mListPayWay.get(0).getId();
        }
        mAdapterPayWay.notifyDataSetChanged();
    }

    @Override
    public void onGetSureOrderInfoSuccess(SureOrderInfoBean sureOrderInfoBean) {
        // On a non-200 code mDateSureInfo stays null, so the pay button does nothing.
        if (sureOrderInfoBean.getCode() != 200) {
            showToast(sureOrderInfoBean.getMsg());
            return;
        }
        mDateSureInfo = sureOrderInfoBean.getData();
        initUI();
    }

    @Override
    public void onPayOrderSuccess(PayResultBean payResultBean) {
        if (payResultBean.getCode() != 200) {
            showToast(payResultBean.getMsg());
            return;
        }

        PayResultBean.DataBean mPay = payResultBean.getData();
        // orderId is stored before branching so both payment routes query the same order.
        orderId = mPay.getOrderId();
        if (payType == 1) {
            // The order string from getFrom is handed to the Alipay SDK as is.
            payV2(mPay.getFrom());
        } else if (payType == 2) {
            WeChatHelper.getInstance().initWeChat(this);
            IWXAPI api = WeChatHelper.getInstance().getApi();
            // The request is sent on a new thread, and isWeChatPay is set after sendReq so the
            // next onResume queries the result.
            Runnable payRunnable = () -> {
                PayReq req = new PayReq();
                req.appId = "WX_APP_ID_PLACEHOLDER";
                req.partnerId = mPay.getMchId();//商家ID
                req.prepayId = mPay.getPrepayId();
                // Fixed package value of a WeChat app payment request.
                req.packageValue = "Sign=WXPay";
                req.nonceStr = mPay.getNonceStr();
                req.timeStamp = mPay.getTimeStamp();
                req.sign = mPay.getSign();
                api.sendReq(req);
                //记录支付微信情况
                isWeChatPay = true;
            };
            Thread mAuthThread = new Thread(payRunnable);
            mAuthThread.start();
        }
    }

    private void initUI() {
        tvChildName.setText(getString(R.string.re_student) + mChildName);
        String imgUrl = mDateSureInfo.getImageUrl();


        try {
            // The brackets are stripped so Gson reads the single object inside the array, e.g.
            // [{"url":"a.png"}] becomes {"url":"a.png"}. With two objects the stripped text is not
            // one object, so the exception is caught and the image stays unset.
            ImgUrlJson reBean = GsonUtils.fromJson(imgUrl.replace("[", "").replace("]", ""), ImgUrlJson.class);
            ImageLoaderManager.getInstance().displayImageCenterCrop(ivCourse, reBean.getUrl(), 20);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SureOrderInfoBean.DataBean.SkuVoBean vo = mDateSureInfo.getSkuVo();
        // The raw price is divided by 100.0, so 19900 shows as "199.0". The same string fills
        // three views, and the goods price gets a ￥ prefix.
        String priceStr = String.valueOf(vo.getPrice() / 100.0);
        tvPrice.setText(priceStr);
        tvPriceTotal.setText(priceStr);
        tvPriceGoods.setText("￥" + priceStr);
        tvIntroduce.setText(mDateSureInfo.getTitle());
        mList.clear();
        mList.addAll(mDateSureInfo.getSkuVo().getProductGiftList());
        // The gift header is hidden when the SKU has no gifts.
        tvTitleGive.setVisibility(mList.size() > 0 ? View.VISIBLE : View.GONE);
        mAdapterGive.notifyDataSetChanged();

        // Builds the course detail rows from the SKU's time type, class type name, content and
        // level name.
        List<ModelContentBean> mContent = ModelShowUtils.getInstance().getModelList(this, vo.getTimeType(), vo.getClassTypeName(), vo.getContent(), true ,vo.getCourseLevelName());
        mListModel.clear();
        mListModel.addAll(mContent);
        mAdapterModel.notifyDataSetChanged();
    }

    /**
     * Parses content JSON into a CourseBean; on a parse failure it returns null.
     */
    private CourseBean getContent(String content) {
        CourseBean courseBean = null;
        try {
            courseBean = GsonUtils.fromJson(content, CourseBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return courseBean;
    }

    /**
     * These message codes tell mHandler whether a map is a pay result or an auth result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * 支付宝支付业务
     */
    private void payV2(String orderInfo) {

        // PayTask.payV2 blocks until the user leaves Alipay, so it runs off the main thread and
        // posts its result map to mHandler.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(OrderSureActivity.this);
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

    /**
     * authV2
     * 支付宝账户授权业务
     */
    private void authV2(String authInfo) {
        // Same pattern as payV2, but the auth result is tagged SDK_AUTH_FLAG.
        Runnable authRunnable = () -> {
            // 构造AuthTask 对象
            AuthTask authTask = new AuthTask(OrderSureActivity.this);
            // 调用授权接口，获取授权结果
            Map<String, String> result = authTask.authV2(authInfo, true);
            Message msg = new Message();
            msg.what = SDK_AUTH_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }


    /**
     * Created with the no-argument constructor during construction, so it is bound to the main
     * thread's Looper and handleMessage can touch views.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 支付结果以服务端查询为准
                    mPresenter.getPayResultPre(orderId);
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        showAlert(OrderSureActivity.this, "授权成功" + authResult);
                    } else {
                        // 其他状态值则为授权失败
                        showAlert(OrderSureActivity.this, "授权失败" + authResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Same dialog without a dismiss listener.
     */
    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx).setMessage(info).setPositiveButton(R.string.confirm, null).setOnDismissListener(onDismiss).show();
    }

    /**
     * Set on the WeChat worker thread after sendReq and read in onResume.
     */
    private boolean isWeChatPay = false;
    private PayWayBean mPayWayBean;

    @Override
    protected void onResume() {
        super.onResume();
        // When the app returns from WeChat, the order is queried. The flag is cleared only when
        // the server reports it paid.
        if (isWeChatPay) {
            mPresenter.getPayResultPre(orderId);
        }
    }

    @Override
    public void onGetPayResultStatusSuccess(PayResultStatusBean mPayResultStatusBean) {
        if (mPayResultStatusBean.getCode() != 200) {
            showToast(mPayResultStatusBean.getMsg());
        } else {
            // This screen closes for either outcome, so going back from the result screen does not
            // return here.
            finish();
            if (mPayResultStatusBean.isData()) {
                isWeChatPay = false;
                Intent intent = new Intent(this, PaySuccessActivity.class);
                intent.putExtra("order_id", orderId);
                startActivity(intent);
            } else {
                // The failure screen gets the order id, the pay-way list and the last BuyParams so
                // it can resubmit the order.
                Intent intent = new Intent(this, PayFailureActivity.class);
                intent.putExtra("order_id", orderId);
                intent.putExtra("pay_way_info", mPayWayBean);
                intent.putExtra("pay_buy_params",getmBuyParams());
                startActivity(intent);
            }


        }
    }

    class IMGJson {
        private String url;

        public String getUrl() {
            return url;
        }


    }

    private void payWeChat() {
    }
}
