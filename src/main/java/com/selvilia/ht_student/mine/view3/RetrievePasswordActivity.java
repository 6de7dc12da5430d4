/*
 * Runs a three-step password reset screen. First the user picks email, phone or manual customer
 * service, then enters the account and a verification code, then sets a new password. The int tab
 * tracks which step panel is showing, and the back arrow walks it down one step. tabType picks
 * phone (0) or email (1) for every request. Sending a code always goes through the block puzzle
 * dialog: its result listener stores the captcha token and fires the phone or email send request,
 * and a 200 reply starts a 60-second countdown that blocks resends. Code checks go through the
 * presenter, while the code sends and the final reset post JSON directly through the Retrofit API.
 */
package com.selvilia.ht_student.mine.view3;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.pelbelor.lib_network.bean.BaseBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.ui.ClearEditText;
import com.selvilia.ht_student.base.webview.MyWebViewActivity;
import com.selvilia.ht_student.login.RegisterActivity;
import com.selvilia.ht_student.mine.itf3.RetrievePasswordActInterface;
import com.selvilia.ht_student.mine.pre3.RetrievePasswordActPre;
import com.selvilia.ht_student.verification.network.BaseObserver;
import com.selvilia.ht_student.verification.network.BaseResponse;
import com.selvilia.ht_student.verification.network.RetrofitUtils;
import com.selvilia.ht_student.verification.network.RxHelper;
import com.selvilia.ht_student.verification.widget.BlockPuzzleDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * View half of an MVP pair. BaseActivity is parameterised with the view interface and the
 * presenter type, createPresenter supplies a presenter bound to this activity, and the presenter
 * reports results back through the RetrievePasswordActInterface callbacks below.
 */
public class RetrievePasswordActivity extends BaseActivity<RetrievePasswordActInterface, RetrievePasswordActPre>
        implements RetrievePasswordActInterface {


    /**
     * Intent extra key that initView reads into type.
     */
    public static final String KEY_TYPE = "key_type";

    private ImageView iv01EmailRetrieveAct;
    private ConstraintLayout boxEmailRetrieveAct;
    private ImageView iv02PhoneRetrieveAct;
    private ConstraintLayout boxPhoneRetrieveAct;
    private ImageView iv03ManualCustomerService;
    private ConstraintLayout boxManualCustomerService;
    private LinearLayout boxFPass01;
    private LinearLayout boxNextRe02;
    private LinearLayout boxNextRe03;
    /**
     * Current step: 0 is method choice (boxFPass01), 1 is account and code (boxNextRe02), 2 is new
     * password (boxNextRe03). The step transitions and the back arrow change it together with the
     * visible panel, so the two must stay in step.
     */
    private int tab = 0;
    private TextView tvDesRe01;

    private ConstraintLayout boxAccountEmail;
    private LinearLayout boxAccountPhone;
    private TextView tvGetCodeRe01;
    private ClearEditText etAccountPhone, etAccountEmail, etCode, etNewPass, etAgainNewPass;
    private CountryCodePicker countryCodeSelect;
    /**
     * Dialing code sent with phone requests. initView overwrites this default with the picker's
     * current selection, and the country listener keeps it up to date afterwards.
     */
    private String phoneCode = "1";
    /**
     * Verification code captured by toVeryCode and reused in the reset request body, so the final
     * reset sends whatever code was last checked in step 1.
     */
    private String codeNum;
    /**
     * Captcha verification token from the block puzzle, sent as captchaToken with each send-code
     * request.
     */
    private String blockResult;
    private BlockPuzzleDialog blockPuzzleDialog;
    private boolean isShowBlock = true;
    /**
     * Taken from the KEY_TYPE extra; it is -1 when the launching intent has none.
     */
    private int type;
    // 0 代表手机， 1邮箱
    private int tabType = 0;


    /**
     * Whole seconds left on the resend countdown. A non-zero value makes the send-code label
     * ignore taps.
     */
    private int countDownSecond = 0;
    /**
     * Counts down 60 seconds in 1-second ticks. The label shows whole seconds by integer division,
     * so 42500 ms left shows "42s". onFinish restores the get-verification-code label and zeroes
     * countDownSecond, which lets the label send again.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCodeRe01.setText(millisUntilFinished / 1000 + "s");
            countDownSecond = (int) (millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            tvGetCodeRe01.setText("获取验证码");
            countDownSecond = 0;
        }
    };

    @Override
    protected RetrievePasswordActPre createPresenter() {
        return new RetrievePasswordActPre(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_retrieve_password_layout;
    }

    @Override
    protected void initView() {

        // getIntExtra falls back to -1 when the extra is missing.
        type = getIntent().getIntExtra(KEY_TYPE, -1);

        iv01EmailRetrieveAct = fb(R.id.ivEmailRetrieveAct);
        boxEmailRetrieveAct = fb(R.id.boxEmailRetrieveAct);
        iv02PhoneRetrieveAct = fb(R.id.ivPhoneRetrieveAct);
        boxPhoneRetrieveAct = fb(R.id.boxPhoneRetrieveAct);
        iv03ManualCustomerService = fb(R.id.ivManualCustomerService);
        boxManualCustomerService = fb(R.id.boxManualCustomerService);
        boxFPass01 = fb(R.id.boxFPass01);
        boxNextRe02 = fb(R.id.boxNextRe02);
        boxNextRe03 = fb(R.id.boxNextRe03);
        tvDesRe01 = fb(R.id.tvDesRe01);

        boxAccountPhone = fb(R.id.layout_ac_re_view);
        boxAccountEmail = fb(R.id.layout_email_account_re_view);
        tvGetCodeRe01 = fb(R.id.tvGetCodeRe01);
        etAccountPhone = fb(R.id.et_account_re_act);
        etAccountEmail = fb(R.id.et_email_account_re_act);
        etCode = fb(R.id.et_pass_re_act);
        etNewPass = fb(R.id.et_new_pass_re_act);
        etAgainNewPass = fb(R.id.et_again_new_pass_re_act);
        countryCodeSelect = fb(R.id.country_code_select_qh_re_act22);
        // Seeds phoneCode from the picker's initial country, so a phone request made without ever
        // touching the picker still carries a dialing code.
        phoneCode = countryCodeSelect.getSelectedCountryCode();
        blockPuzzleDialog = new BlockPuzzleDialog(this);
        // This listener is the path that actually sends a code. The token is stored first because
        // the send methods read blockResult, then tabType chooses the SMS request (0) or the email
        // request (1).
        blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String captchaVerification) {
                blockResult = captchaVerification;
                if (tabType == 0) {
                    getSMSOrEmailCode2();
                } else {
                    getSMSEmailCode();
                }
                LogUtils.d("二次校验回调结果=" + captchaVerification);
            }
        });
        countryCodeSelect.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected(Country selectedCountry) {
                // Keeps phoneCode matching the country the user picks.
                phoneCode = selectedCountry.getPhoneCode();

            }
        });
        CheckBox checkBoxReNewPass = fb(R.id.checkbox_re_pwd_new_eyes); //是否显示密码
        // Switches between visible and masked password variations. TYPE_CLASS_TEXT is ORed into
        // both so the field stays a text field whichever way it is toggled.
        checkBoxReNewPass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                etNewPass.setInputType(
                        isChecked ? (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT)
                                :
                                (InputType.TYPE_TEXT_VARIATION_PASSWORD
                                        | InputType.TYPE_CLASS_TEXT));
            }
        });
        CheckBox checkBoxReNewPassAgain = fb(R.id.checkbox_re_pwd_new_again_eyes); //是否显示密码
        checkBoxReNewPassAgain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                etAgainNewPass.setInputType(
                        isChecked ? (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT)
                                :
                                (InputType.TYPE_TEXT_VARIATION_PASSWORD
                                        | InputType.TYPE_CLASS_TEXT));
            }
        });


    }

    @Override
    protected void initSomeListener() {

        fb(R.id.iv_left_f_pass_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling onFinish directly resets the label and countDownSecond before cancel
                // stops the ticks. cancel alone would leave countDownSecond non-zero, and the send
                // label would keep ignoring taps after the user backs out.
                if (countDownTimer != null) {
                    countDownTimer.onFinish();
                    countDownTimer.cancel();
                }
                // Each tap steps back one panel and lowers tab by one; at step 0 the activity
                // closes instead.
                if (tab == 0) {
                    finish();
                } else if (tab == 1) {
                    boxFPass01.setVisibility(View.VISIBLE);
                    boxNextRe02.setVisibility(View.GONE);
                    destroyCountdown();
                    tab = 0;
                } else if (tab == 2) {
                    boxNextRe02.setVisibility(View.VISIBLE);
                    boxNextRe03.setVisibility(View.GONE);
                    tab = 1;

                }
            }
        });

        // Highlights the tapped option, then after 400 ms switches to step 1 in email mode and
        // clears the highlight, so the press feedback shows before the panel changes.
        fb(R.id.boxEmailRetrieveAct).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boxEmailRetrieveAct.setBackgroundResource(R.drawable.shape_22dp_fec9_bg);
                iv01EmailRetrieveAct.setVisibility(View.VISIBLE);

                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvDesRe01.setText("电子邮箱");
                        boxAccountEmail.setVisibility(View.VISIBLE);
                        boxAccountPhone.setVisibility(View.GONE);


                        boxFPass01.setVisibility(View.GONE);
                        boxNextRe02.setVisibility(View.VISIBLE);

                        tab = 1;
                        tabType = 1;
                        boxEmailRetrieveAct.setBackgroundResource(R.drawable.shape_22dp_f5f5_bg);
                        iv01EmailRetrieveAct.setVisibility(View.INVISIBLE);
                    }
                }, 400);

            }
        });

        // Same delayed switch as the email option, but it shows the phone field with the country
        // picker and sets tabType to 0.
        fb(R.id.boxPhoneRetrieveAct).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boxPhoneRetrieveAct.setBackgroundResource(R.drawable.shape_22dp_fec9_bg);
                iv02PhoneRetrieveAct.setVisibility(View.VISIBLE);
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvDesRe01.setText("手机号码");
                        boxAccountEmail.setVisibility(View.GONE);
                        boxAccountPhone.setVisibility(View.VISIBLE);

                        boxFPass01.setVisibility(View.GONE);
                        boxNextRe02.setVisibility(View.VISIBLE);
                        tab = 1;
                        tabType = 0;

                        boxPhoneRetrieveAct.setBackgroundResource(R.drawable.shape_22dp_f5f5_bg);
                        iv02PhoneRetrieveAct.setVisibility(View.INVISIBLE);
                    }
                }, 400);


            }
        });
        // Flashes the option for 500 ms, then opens MyWebViewActivity with the service page URL
        // and title passed as extras. tab and the visible panel are left unchanged.
        fb(R.id.boxManualCustomerService).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boxManualCustomerService.setBackgroundResource(R.drawable.shape_22dp_fec9_bg);
                iv03ManualCustomerService.setVisibility(View.VISIBLE);
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        boxManualCustomerService.setBackgroundResource(R.drawable.shape_22dp_f5f5_bg);
                        iv03ManualCustomerService.setVisibility(View.INVISIBLE);
                        String url = "https://support.example/service/index.html";
                        String title = "人工客服";
                        startAct(RetrievePasswordActivity.this, MyWebViewActivity.class,
                                "param_url", url,
                                "title", title
                        );
                    }
                }, 500);
            }
        });

        //发送验证码
        tvGetCodeRe01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input checks come before the countdown check. A phone number only has to be
                // non-empty, while an email must also pass RegexUtils.isEmail.
                if (tabType == 0) {
                    String sPhone = String.valueOf(etAccountPhone.getText()).trim();
                    if (TextUtils.isEmpty(sPhone)) {
                        showToast2("请输入手机号");
                        return;
                    }
                } else {
                    String sEmail = String.valueOf(etAccountEmail.getText()).trim();
                    if (TextUtils.isEmpty(sEmail)) {
                        showToast2("请输入邮箱");
                        return;
                    }
                    if (!RegexUtils.isEmail(sEmail)) {
                        showToast2("邮箱格式不正确，请重新输入");
                        return;
                    }

                }

                // While a countdown is running the tap is dropped without a message, so no new
                // puzzle, and therefore no new send, can start until the timer finishes.
                if (countDownSecond != 0) {
                    return;
                }
                // Sending continues in the puzzle's result listener set up in initView, not here.
                blockPuzzleDialog.show();

            }
        });
        fb(R.id.tv_continue_re_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //校验验证码
                toVeryCode();
            }
        });

        //确认提交
        fb(R.id.tv_confirm_pass_re_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both entries are trimmed before they are compared, so leading or trailing spaces
                // are neither checked nor sent.
                String pass = String.valueOf(etNewPass.getText()).trim();
                String againPass = String.valueOf(etAgainNewPass.getText()).trim();
                if (TextUtils.isEmpty(pass)) {
                    showToast2("请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(againPass)) {
                    showToast2("请再次输入密码");
                    return;
                }
                if (!pass.equals(againPass)) {
                    showToast(getString(R.string.re_pass_word_not_consistent));
                    return;
                }
                // The reset request reuses the account field and codeNum from step 1 for the
                // chosen channel.
                if (tabType == 0) {
                    verySMSPwd();
                } else {
                    veryEmailPwd();
                }
            }
        });
    }


    @Override
    protected void initTopBar() {


    }

    @Override
    protected void initData() {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Cancels without calling onFinish, so the label and countDownSecond keep the values from
     * their last tick.
     */
    private void destroyCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so its ticks no longer write to the label once the activity is
        // destroyed.
        destroyCountdown();
    }

    private void showPhoneDialog() {
        showReDialog("当前邮手机号码未注册过 请检查手机号码是否否正确，或者立即注册账号");
    }

    private void showEmailDialog() {
        showReDialog("当前邮箱暂未注册过 请检查邮箱是否正确，");
    }

    /**
     * Builds a dialog from dialog_retrieve_pass_layout that shows the given text. The retry button
     * only dismisses it, so the user can correct the account. The register button opens
     * RegisterActivity and finishes this screen.
     */
    private void showReDialog(String content) {
        QMUIDialogBuilder qmuiDialog = new QMUIDialogBuilder(this) {
            @Override
            protected View onCreateContent(final QMUIDialog dialog, QMUIDialogView contentView, Context context) {
                View view = View.inflate(context, R.layout.dialog_retrieve_pass_layout, null);

                TextView tvDesRe01 = view.findViewById(R.id.tvDgContentRE);
                tvDesRe01.setText(content);


                view.findViewById(R.id.tvAgainRetrievePassDg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                    }
                });
                view.findViewById(R.id.tvSignInRetrievePassDg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Intent intent = new Intent(RetrievePasswordActivity.this, RegisterActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });

                return view;
            }
        };

        // Taps outside the dialog do not dismiss it.
        qmuiDialog.setCanceledOnTouchOutside(false);

        qmuiDialog.show();
    }

    /**
     * Presenter-based send for the current channel, using the token stored by the puzzle listener.
     * Results come back through the view interface callbacks, such as onSendSmsSuccess.
     */
    private void toSendCode() {
        if (tabType == 0) {
            String phone = String.valueOf(etAccountPhone.getText()).trim();
            mPresenter.sendSmsPre(phoneCode, phone, blockResult);
        } else {
            String email = String.valueOf(etAccountEmail.getText()).trim();
            mPresenter.sendSendEmailPre(email, blockResult);
        }

    }

    /**
     * The trimmed code is stored in codeNum before it is validated. Phone mode forwards the phone
     * field to the presenter without checking it, while email mode rejects an empty email first.
     */
    private void toVeryCode() {
        codeNum = String.valueOf(etCode.getText()).trim();
        if (TextUtils.isEmpty(codeNum)) {
            showToast2("请输入验证码");
            return;
        }
        if (tabType == 0) {
            String phone = String.valueOf(etAccountPhone.getText()).trim();
            mPresenter.confirmSmsPre(phoneCode, phone, codeNum);
        } else {
            String email = String.valueOf(etAccountEmail.getText()).trim();
            if (TextUtils.isEmpty(email)) {
                showToast2("请输入邮箱");
                return;
            }
            mPresenter.confirmEmailCodePre(email, codeNum);
        }

    }

    /**
     * 715 is checked before 200 and opens the phone-not-registered dialog. A 200 starts the resend
     * countdown, and any other code shows the server message.
     */
    @Override
    public void onSendSmsSuccess(BaseBean entity) {
        if (entity.getCode() == 715) {
            showPhoneDialog();
            return;
        }
        if (entity.getCode() == 200) {
            showToast2("验证码发送成功");
            countDownTimer.start();
        } else {
            showToast2(entity.getMsg());
        }


    }

    /**
     * A 200 hides the code panel, shows the password panel, sets tab to 2 and stops the countdown.
     * 715 and 717 open the phone and email not-registered dialogs, and anything else shows the
     * server message.
     */
    @Override
    public void onConfirmSmsSuccess(BaseBean entity) {

        if (entity.getCode() == 200) {
            boxNextRe02.setVisibility(View.GONE);
            boxNextRe03.setVisibility(View.VISIBLE);
            tab = 2;
            destroyCountdown();
        } else if (entity.getCode() == 715) {
            showPhoneDialog();
        } else if (entity.getCode() == 717) {
            showEmailDialog();
        } else {
            showToast(entity.getMsg());
        }

    }

    //获取短信验证码
    private void getSMSOrEmailCode2() {
        // Posts phoneCode, phone and captchaToken as a JSON body to requestSendSms.
        // RxHelper.observableIO2Main schedules the call, and onSuccessMy is the one override here
        // that acts on the reply.
        String phone = String.valueOf(etAccountPhone.getText()).trim();
        Map<String, Object> map = new HashMap<>();
        map.put("phoneCode", phoneCode);
        map.put("phone", phone);
        map.put("captchaToken", blockResult);
        //根据参数配置返回Json数据
        JSONObject json = new JSONObject(map);
        RequestBody body = RequestBody.
                create(MediaType.
                                parse("application/json"),
                        json.toString());
        RetrofitUtils.getServerApi().requestSendSms(body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<Integer>(this, false) {
                    @Override
                    public void onSuccessMy(BaseResponse response) {
                        // 715 is tested before 200, so that reply opens the phone-not-registered
                        // dialog and skips the toast and countdown.
                        if (response.code == 715) {
                            showPhoneDialog();
                            return;
                        }
                        if (response.code == 200) {
                            showToast2("验证码发送成功");
                            // runOnUiThread makes sure the timer is started on the main thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    countDownTimer.start();
                                }
                            });

                        } else {
                            showToast2(response.msg);
                        }
                    }

                    @Override
                    public void onSuccess(Integer data) {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });


    }


    //修改密码根据手机
    private void verySMSPwd() {
        // The password is trimmed and sent as both pwd and confirmPwd, since equality was already
        // checked. It goes with the dialing code, the phone number and codeNum from step 1.
        String phone = String.valueOf(etAccountPhone.getText()).trim();
        String pass = String.valueOf(etNewPass.getText()).trim();
        Map<String, Object> map = new HashMap<>();
        map.put("phoneCode", phoneCode);
        map.put("phone", phone);
        map.put("code", codeNum);
        map.put("pwd", pass);
        map.put("confirmPwd", pass);
        //根据参数配置返回Json数据
        JSONObject json = new JSONObject(map);
        RequestBody body = RequestBody.
                create(MediaType.
                                parse("application/json"),
                        json.toString());
        RetrofitUtils.getServerApi().requestConfirmPwd(body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<Integer>(this, false) {
                    @Override
                    public void onSuccessMy(BaseResponse response) {

                        // A 200 shows a success toast and closes the screen. Other codes show the
                        // server message and keep the password panel open so the user can retry.
                        if (response.code == 200) {
                            showToast2("设置成功");
                            finish();
                        } else {
                            showToast2(response.msg);
                        }
                    }

                    @Override
                    public void onSuccess(Integer data) {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });


    }

    /**
     * Email version of the send-code request: it posts email and captchaToken to requestSendEmail.
     * A 717 reply opens the email-not-registered dialog before 200 is checked, and a 200 starts
     * the countdown directly in this callback.
     */
    private void getSMSEmailCode() {
        String email = String.valueOf(etAccountEmail.getText()).trim();
        Map<String, Object> map = new HashMap<>();
        map.put("email", email);
        map.put("captchaToken", blockResult);
        //根据参数配置返回Json数据
        JSONObject json = new JSONObject(map);
        RequestBody body = RequestBody.
                create(MediaType.
                                parse("application/json"),
                        json.toString());
        RetrofitUtils.getServerApi().requestSendEmail(body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<Integer>(this, false) {
                    @Override
                    public void onSuccessMy(BaseResponse response) {
                        if (response.code == 717) {
                            showEmailDialog();
                            return;
                        }
                        if (response.code == 200) {
                            showToast2("验证码发送成功");
                            countDownTimer.start();
                        } else {
                            showToast2(response.msg);
                        }
                    }

                    @Override
                    public void onSuccess(Integer data) {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

    @Override
    public void onConfirmEmailCodeSuccess(BaseBean entity) {

    }

    /**
     * Email reset: posts the email, codeNum and the trimmed password as both pwd and confirmPwd to
     * requestConfirmEmail.
     */
    private void veryEmailPwd() {
        String email = String.valueOf(etAccountEmail.getText()).trim();
        String pass = String.valueOf(etNewPass.getText()).trim();

        Map<String, Object> map = new HashMap<>();
        map.put("email", email);
        map.put("pwd", pass);
        map.put("code", codeNum);
        map.put("confirmPwd", pass);
        //根据参数配置返回Json数据
        JSONObject json = new JSONObject(map);
        RequestBody body = RequestBody.
                create(MediaType.
                                parse("application/json"),
                        json.toString());
        RetrofitUtils.getServerApi().requestConfirmEmail(body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<Integer>(this, false) {
                    @Override
                    public void onSuccessMy(BaseResponse response) {
                        // A 200 shows a success toast and finishes the activity. Any other code
                        // shows the server message, and the user stays on the password panel.
                        if (response.code == 200) {
                            showToast2("设置成功");
                            finish();
                        } else {
                            showToast2(response.msg);
                        }
                    }

                    @Override
                    public void onSuccess(Integer data) {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });

    }

}
