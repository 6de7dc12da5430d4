/*
 * Collects a student's gender, nickname and birthday and sends them through the presenter. The
 * type extra picks the mode: 1 fills in a new student, and 2 is an existing account whose nickname
 * comes from the intent and is locked. The gender taps, the date picker and the nickname field
 * each supply one value. toSubmit checks all three before calling addStPre. onAddStSuccess then
 * passes the returned account and password to AddStCompleteAct and calls
 * ChildHelper.requestChildDate.
 */
package com.selvilia.ht_student.login;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.pelbelor.lib_network.bean.login.addSt.AddStBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.base.ui.ClearEditText;
import com.selvilia.ht_student.login.itf.AddStFillInfoActInterface;
import com.selvilia.ht_student.login.pre.AddStFillInfoActPre;

import java.util.Calendar;
import java.util.Date;

/**
 * 添加学员
 */
public class AddStFillInfoAct
        extends BaseActivity<AddStFillInfoActInterface, AddStFillInfoActPre>
        implements AddStFillInfoActInterface {

    /**
     * 1 means a new student and 2 an existing account. Any other value, including the default 0
     * when the extra is missing, gets the non-new texts and leaves the nickname field editable.
     */
    protected int type;
    protected String stNickname;
    protected String stAccount;

    private TextView tvAddStInfoDes;
    private TextView tvBoy;
    private TextView tvGirl;
    private ClearEditText etNickName;                  // 学员昵称
    private TextView tvSelectBirthdayAddSt;            // 选择生日
    private TextView tvSubmitCreateAccount;
    private ConstraintLayout layoutXyName;

    /**
     * -1 means no gender has been picked yet. The gender taps set 1 for boy and 2 for girl, and
     * toSubmit rejects anything at or below 0.
     */
    private int defaultGender = -1;

    private String nickName;
    /**
     * Null until the date picker returns a date. toSubmit treats null as missing.
     */
    private String birthDay;


    @Override
    protected AddStFillInfoActPre createPresenter() {
        return new AddStFillInfoActPre(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_st_fill_info_layout;
    }

    private void initFB() {
        tvAddStInfoDes = fb(R.id.tv_add_st_info_des);
        tvBoy = fb(R.id.tv_add_st_info_boy);
        tvGirl = fb(R.id.tv_add_st_info_girl);
        etNickName = fb(R.id.et_pass_login_act);
        tvSelectBirthdayAddSt = fb(R.id.tv_select_birthday_add_st_fill_info);
        tvSubmitCreateAccount = fb(R.id.tv_submit_create_account);
        layoutXyName = fb(R.id.layout_xy_name);
    }

    @Override
    protected void initView() {

        initFB();

        type = getIntent().getIntExtra("type", 0);
        stNickname = getIntent().getStringExtra("st_nickname");
        stAccount = getIntent().getStringExtra("st_account");

        LogUtils.d("学员性质：" + type);

        // Type 1 gets the "fill in" title and the create-account button text. Any other value gets
        // the "complete" title and the plain submit text.
        String str = getString( type == 1 ? R.string.re_fill_student_info : R.string.re_completion_student_info );
        tvAddStInfoDes.setText(str);

        str = getString( type == 1 ? R.string.re_creat_ht_account : R.string.re_submit );
        tvSubmitCreateAccount.setText(str);

        if (type == 2) {    // 若是老学员, 不需要填写昵称; 同时也需要再次选择性别 以及 年龄
            etNickName.setText(stNickname);
            // Disabled so the nickname that gets submitted is the existing account's own. The ring
            // background marks the field as locked.
            etNickName.setEnabled(false);
            layoutXyName.setBackground(ResourceUtils.getDrawable(R.drawable.shape_21dp_f90_ring_bg));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initSomeListener() {

        // 顶部 TopBar 的点击
        fb(R.id.layout_top_bar_add_st).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 男生 点击
        fb(R.id.tv_add_st_info_boy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each gender tap sets the value and restyles both options, so exactly one of them
                // looks selected.
                defaultGender = 1;

                // boy
                tvBoy.setTextColor(ColorUtils.getColor(R.color.color_FF9300));
                tvBoy.setTypeface(Typeface.DEFAULT_BOLD);

                Drawable drawableTop = ResourceUtils.getDrawable(R.mipmap.icon_boy_t);
                // setCompoundDrawables uses the drawable's own bounds. Without setBounds the icon
                // has zero size and is not drawn.
                drawableTop.setBounds(0, 0, drawableTop.getIntrinsicWidth(), drawableTop.getIntrinsicHeight());
                tvBoy.setCompoundDrawables(null, drawableTop, null, null);

                // girl
                tvGirl.setTextColor(ColorUtils.getColor(R.color.color_909090));
                tvGirl.setTypeface(Typeface.DEFAULT);

                Drawable drawableGT = ResourceUtils.getDrawable(R.mipmap.icon_girl_t_gray);
                drawableGT.setBounds(0, 0, drawableGT.getIntrinsicWidth(), drawableGT.getIntrinsicHeight());
                tvGirl.setCompoundDrawables(null, drawableGT, null, null);
            }
        });

        // 女生 点击
        fb(R.id.tv_add_st_info_girl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                defaultGender = 2;

                // boy
                tvBoy.setTextColor(ColorUtils.getColor(R.color.color_909090));
                tvBoy.setTypeface(Typeface.DEFAULT);

                Drawable drawableB = ResourceUtils.getDrawable(R.mipmap.icon_boy_t_gray);
                drawableB.setBounds(0, 0, drawableB.getIntrinsicWidth(), drawableB.getIntrinsicHeight());
                tvBoy.setCompoundDrawables(null, drawableB, null, null);

                // girl
                Drawable drawableGT = ResourceUtils.getDrawable(R.mipmap.icon_girl_t);
                drawableGT.setBounds(0, 0, drawableGT.getIntrinsicWidth(), drawableGT.getIntrinsicHeight());
                tvGirl.setTextColor(ColorUtils.getColor(R.color.color_FF9300));
                tvGirl.setTypeface(Typeface.DEFAULT_BOLD);
                tvGirl.setCompoundDrawables(null, drawableGT, null, null);
            }
        });

        // 生日 选择 整个
        fb(R.id.layout_select_birthday).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBirthdaySelect();
            }
        });

        // 生日 选择 text
        tvSelectBirthdayAddSt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBirthdaySelect();
            }
        });

        fb(R.id.tv_submit_create_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSubmit();
            }
        });
    }

    @Override
    public void showLoading(String str) {
        showLoadingDialog(str);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * 点击 提交按钮
     */
    private void toSubmit() {

        // Checks run in order: gender, then nickname, then birthday. The first failure shows its
        // toast and stops the submit.
        if (defaultGender <= 0) {
            showToast(getString(R.string.re_select_sex));
            return;
        }

        // trim makes a whitespace-only nickname count as empty.
        nickName = String.valueOf(etNickName.getText()).trim();
        if (TextUtils.isEmpty(nickName)) {
            showToast(getString(R.string.re_select_name));
            return;
        }

        // Once this passes, the presenter gets gender as "1" for boy and "0" for girl (2 maps to
        // "0"), the literal "area", and the account only when type is 2 (an empty string
        // otherwise).
        if (TextUtils.isEmpty(birthDay)) {
            showToast(getString(R.string.re_select_birthday));
            return;
        }

        // 只要 是已有老账号的,就提交 学员账号; 否则 不提交
        mPresenter.addStPre(
                nickName,
                defaultGender == 1 ? "1" : "0",
                birthDay,
                "area",
                type == 2 ? stAccount : "");
    }

    /**
     * 选择生日
     */
    private void showBirthdaySelect() {

        // Left at the current time, so the picker opens on today.
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month argument 1 here means February, not
        // January.
        startDate.set(1920, 1, 15);

        //系统当前时间
        Calendar endDate = Calendar.getInstance();
        // The upper bound is now, so a future birthday cannot be picked.
        endDate.setTime(TimeUtils.getNowDate());

        TimePickerBuilder build = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The same yyyy-MM-dd string is both shown on screen and later sent as the
                // birthday.
                birthDay = TimeUtils.date2String(date, "yyyy-MM-dd");
                tvSelectBirthdayAddSt.setText(birthDay);
            }
        });


        // 重新设置 标题背景/确定/取消按钮字体的颜色
        build.setType(new boolean[]{true, true, true, false, false, false}) // 年月日
                .setSubmitColor(ColorUtils.getColor(R.color.color_909090))
                .setTitleBgColor(ColorUtils.getColor(R.color.color_F6F6F6))  // 标题底部背景色
                .setCancelColor(ColorUtils.getColor(R.color.color_909090))  // 取消 顶部的颜色
                .setTitleSize(ConvertUtils.sp2px(15))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isCenterLabel(false)
                .build()
                .show();
    }

    @Override
    public void onAddStSuccess(AddStBean bean) {

        // The keys here match the extras AddStCompleteAct reads. type and gender are passed
        // through unchanged.
        startAct(AddStFillInfoAct.this, AddStCompleteAct.class,
                "st_account", bean.getData().getAccount(),
                "st_pwd", bean.getData().getPassword(),
                "type", type,
                "defaultGender", defaultGender);

        // This activity is not finished here, so backing out of the confirmation screen returns to
        // this form.
        ChildHelper.getInstance().requestChildDate(null);
    }

    @Override
    public void onAddStNoAccount() {

    }

    @Override
    protected boolean isARouterInject() {
        return true;
    }
}
