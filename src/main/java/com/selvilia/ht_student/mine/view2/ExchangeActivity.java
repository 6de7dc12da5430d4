/*
 * Lets the user type a redemption code and redeem it for the current child, while a list of prompt
 * texts is shown under the input. Prompts come from the presenter's getTxtPre, and the reply
 * arrives in onGetExTxtSuccess, which refills the list the adapter shows. The redeem button sends
 * the trimmed code and the child's id through exPre. The reply goes to onExSuccess, which reads
 * the result and the code type, picks the message for the app's language and opens a success or
 * failure dialog. The stored code type then decides which screen the success dialog opens.
 */
package com.selvilia.ht_student.mine.view2;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.read.ExTxtPromBean;
import com.pelbelor.lib_network.bean.read.RedeemCodeBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.HomeActivity;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.base.helper.dialog.DialogBtClickListener;
import com.selvilia.ht_student.base.helper.dialog.DialogHelper;
import com.selvilia.ht_student.base.helper.dialog.DialogTwoBtClickListener;
import com.selvilia.ht_student.base.language.MultiLanguageUtil;
import com.selvilia.ht_student.mine.adapter2.ExAttentionAdapter;
import com.selvilia.ht_student.mine.itf2.ExchangeActInterface;
import com.selvilia.ht_student.mine.pre2.ExchangeActPre;
import com.selvilia.ht_student.read.view.MyBookActivity;

import java.util.ArrayList;
import java.util.List;

public class ExchangeActivity extends BaseActivity<ExchangeActInterface, ExchangeActPre>
        implements ExchangeActInterface {

    private EditText etEx;
    private RecyclerView mRecycle;
    private ExAttentionAdapter mAdapter;

    /**
     * Backing list for the prompt adapter; it is kept as one object and refilled in place, never
     * reassigned.
     */
    private List<ExTxtPromBean.DataBean> mList = new ArrayList<>();
    /**
     * 当前孩子
     */
    private AccountsChildBean.DataBean mChild;
    /**
     * Sent as text with every redeem request, so when no child is set the request carries "0".
     */
    private int studentId;
    /**
     * 兑换码类型
     */
    private int redeemCodeType;

    @Override
    protected ExchangeActPre createPresenter() {
        return new ExchangeActPre(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_layout;
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initData() {
        mPresenter.getTxtPre();
    }

    @Override
    protected void initView() {

        etEx = fb(R.id.et_exchange_code);
        mRecycle = fb(R.id.recycler_attention_ex);
        initRecycle();

        // Both the child and its id come from the same single-child lookup; if it returns null,
        // mChild stays null and studentId stays 0.
        if (ChildHelper.getInstance().getSingleChild() != null) {
            mChild = ChildHelper.getInstance().getSingleChild();
            studentId = ChildHelper.getInstance().getSingleChild().getId();
        }

    }

    private void initRecycle() {
        mAdapter = new ExAttentionAdapter(mList);
        mRecycle.setLayoutManager(new LinearLayoutManager(this));
        mRecycle.setAdapter(mAdapter);

        mAdapter.setNewInstance(mList);
    }

    @Override
    protected void initSomeListener() {
        //左侧返回
        fb(R.id.iv_left_ex_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //兑换记录
        fb(R.id.tv_exchange_record_ex_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAct(ExchangeActivity.this, ExchangeRecordAct.class);
            }
        });

        //兑换
        fb(R.id.tc_exchange_right_now_ex_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means input such as "  AB12 " is sent as "AB12", and an all-space entry
                // counts as empty, so it only shows the toast.
                String exCode = String.valueOf(etEx.getText()).trim();

                if (TextUtils.isEmpty(exCode)) {
                    showToast(getString(R.string.re_please_enter_redemption_code));
                    return;
                }

                // The reply to this request is handled in onExSuccess.
                mPresenter.exPre(String.valueOf(studentId), exCode);
            }
        });

        etEx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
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

    /**
     * 兑换失败
     */
    private void showExFailDialog(String content) {
        // The listener adds no action of its own, so the dialog only reports the server message.
        DialogHelper.showDialog1(ExchangeActivity.this, getString(R.string.re_redemption_failed),
                content, new DialogBtClickListener() {
                    @Override
                    public void onRightClick() {
                    }
                });

    }

    /**
     * 兑换成功
     */
    private void showExOkDialog(String content) {
        DialogHelper.showDialog2(ExchangeActivity.this,
                getString(R.string.re_redeemed_successfully),
                content, new DialogTwoBtClickListener() {
                    @Override
                    public void onRightClick() {

                        //阅读兑换去到阅读界面
                        Intent readIntent = new Intent(ExchangeActivity.this, MyBookActivity.class);
                        if (mChild != null) {
                            readIntent.putExtra("key_child_name", mChild.getName());
                            readIntent.putExtra("key_child_id", mChild.getId());
                        }
                        readIntent.putExtra("key_code_type", redeemCodeType);

                        // Both intents are built up front, but the switch below starts at most one
                        // of them.
                        Intent homeIntent = new Intent(ExchangeActivity.this, HomeActivity.class);
                        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        homeIntent.putExtra("code_type", redeemCodeType);

                        // Code types 1 and 2 open MyBookActivity with the child's name, id and
                        // type; type 3 starts HomeActivity with the type under "code_type"; any
                        // other type starts nothing.
                        switch (redeemCodeType){
                            case 1:
                            case 2:
                                startActivity(readIntent);
                                break;
                            case 3:
                                startActivity(homeIntent);
                                break;
                            default:
                                break;
                        }

                    }

                    @Override
                    public void onLeftClick() {

                    }
                });
    }

    @Override
    public void onExSuccess(RedeemCodeBean redeemCodeBean) {
        // A non-200 code means the request itself failed, so only the server msg is toasted and
        // redeemCodeType keeps its earlier value.
        if (redeemCodeBean.getCode() != 200) {
            showToast(redeemCodeBean.getMsg());
            return;
        }

        int result = redeemCodeBean.getData().getResult();//兑换结果
        // Kept in a field because the success dialog's right button reads it later to choose the
        // next screen.
        redeemCodeType = redeemCodeBean.getData().getRedeemCodeType();//兑换码类型

        // The English or Chinese server text is chosen to match the current app language.
        String exReMsg;
        if (MultiLanguageUtil.getInstance().isEnglish()) {
            //英文
            exReMsg = redeemCodeBean.getData().getEnglishMessage();

        } else {
            //中文
            exReMsg = redeemCodeBean.getData().getMessage();

        }

        // Result 1 clears the input and shows the success dialog; result 2 leaves the code in the
        // field and shows the failure dialog; any other result shows nothing.
        if (result == 1) {
            etEx.setText("");
            showExOkDialog(exReMsg);
        } else if (result == 2) {
            showExFailDialog(exReMsg);
        }
    }

    @Override
    public void onGetExTxtSuccess(ExTxtPromBean txtPromBean) {
        // On a non-200 code the earlier prompt list stays on screen unchanged.
        if (txtPromBean.getCode() != 200) {
            showToast(txtPromBean.getMsg());
            return;
        }

        // Clearing before adding replaces the contents instead of appending, so a repeated call
        // never duplicates prompts.
        mList.clear();
        mList.addAll(txtPromBean.getData());
        mAdapter.notifyDataSetChanged();

    }
}
