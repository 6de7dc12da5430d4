/*
 * Edits a student's name, gender and birthday, then sends them to the presenter to save. initView
 * finds the views, pre-fills them from the student passed under "st_info", and routes every click
 * to onClick. Gender is held in defaultGender (1 for the boy option, 2 for the girl option) and
 * changes only together with the highlight, through checkBoy and checkGirl. The birthday is held
 * in its text view: the picker fills it and toSubmit reads it back. After a successful update, a
 * sticky event with code 200210 is posted and the screen closes.
 */
package com.selvilia.ht_student.mine.view;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.event.BaseEvent;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.ui.ClearEditText;
import com.selvilia.ht_student.mine.itf.EditorStudentInfoActInterface;
import com.selvilia.ht_student.mine.pre.EditorStudentInfoActPre;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class EditorStudentInfoActivity extends BaseActivity<EditorStudentInfoActInterface, EditorStudentInfoActPre> implements View.OnClickListener, EditorStudentInfoActInterface {

    private TextView tvBoy, tvGirl;
    private ClearEditText etName;
    private TextView tvBirthday;
    /**
     * Student being edited, taken from the intent. It goes to the presenter alongside the new
     * values, and submission is refused while it is null.
     */
    protected AccountsChildBean.DataBean dat;

    /**
     * 1 selects the boy option and 2 the girl option. Without student data it stays 1, though no
     * highlight is drawn until an option is tapped.
     */
    private int defaultGender = 1;
    private String birthDay;
    private String nickName;
    protected String stName;

    @Override
    protected void initView() {
        tvBoy = fb(R.id.tv_add_st_info_boy);

        tvGirl = fb(R.id.tv_add_st_info_girl);
        etName = fb(R.id.et_pass_login_act);
        tvBirthday = fb(R.id.tv_select_birthday_add_st_fill_info);

        dat = (AccountsChildBean.DataBean) getIntent().getSerializableExtra("st_info");
        if (dat != null) {
            tvBirthday.setText(dat.getBirthday());
            // Sex "0" maps to the girl option. Any other value, including null, falls back to the
            // boy option.
            if ("0".equals(dat.getSex())) {
                defaultGender = 2;
                checkGirl();
            } else {
                defaultGender = 1;
                checkBoy();
            }
            etName.setText(dat.getName());
        }

        // All clicks go to onClick, which is why initSomeListener has nothing to wire.
        fb(R.id.iv_left_editor_st_act).setOnClickListener(this::onClick);
        fb(R.id.tv_add_st_info_boy).setOnClickListener(this::onClick);
        fb(R.id.tv_add_st_info_girl).setOnClickListener(this::onClick);
        fb(R.id.tv_select_birthday_add_st_fill_info).setOnClickListener(this::onClick);
        fb(R.id.layout_select_birthday).setOnClickListener(this::onClick);
        fb(R.id.tv_submit_save_st_info).setOnClickListener(this::onClick);
    }

    @Override
    protected EditorStudentInfoActPre createPresenter() {
        return new EditorStudentInfoActPre(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initSomeListener() {

    }

    @Override
    public void onClick(View v) {
        // Both the birthday row and its text open the same picker.
        switch (v.getId()) {
            case R.id.iv_left_editor_st_act:
                finish();
                break;

            case R.id.layout_select_birthday:
            case R.id.tv_select_birthday_add_st_fill_info:
                showBirthdaySelect();
                break;
            case R.id.tv_add_st_info_boy:
                checkBoy();
                break;
            case R.id.tv_add_st_info_girl:
                checkGirl();
                break;
            case R.id.tv_submit_save_st_info:
                toSubmit();
                break;
        }
    }

    /**
     * Sets the boy value and swaps the highlight: the boy option gets the orange colour, bold type
     * and coloured icon, and the girl option gets the grey colour, normal type and grey icon.
     */
    private void checkBoy() {
        defaultGender = 1;

        tvBoy.setTextColor(ColorUtils.getColor(R.color.color_FF9300));
        tvBoy.setTypeface(Typeface.DEFAULT_BOLD);
        Drawable boy1 = ResourceUtils.getDrawable(R.mipmap.icon_boy_t);
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to the
        // intrinsic size first. Without this the bounds stay empty and the icon does not show.
        boy1.setBounds(0, 0, boy1.getIntrinsicWidth(), boy1.getIntrinsicHeight());
        tvBoy.setCompoundDrawables(null, boy1, null, null);

        tvGirl.setTextColor(ColorUtils.getColor(R.color.color_909090));
        tvGirl.setTypeface(Typeface.DEFAULT);
        Drawable girl2 = ResourceUtils.getDrawable(R.mipmap.icon_girl_t_gray);
        girl2.setBounds(0, 0, girl2.getIntrinsicWidth(), girl2.getIntrinsicHeight());
        tvGirl.setCompoundDrawables(null, girl2, null, null);

    }

    /**
     * Mirror of checkBoy with the two options' roles swapped.
     */
    private void checkGirl() {
        defaultGender = 2;

        tvBoy.setTextColor(ColorUtils.getColor(R.color.color_909090));
        tvBoy.setTypeface(Typeface.DEFAULT);
        Drawable boy2 = ResourceUtils.getDrawable(R.mipmap.icon_boy_t_gray);
        boy2.setBounds(0, 0, boy2.getIntrinsicWidth(), boy2.getIntrinsicHeight());
        tvBoy.setCompoundDrawables(null, boy2, null, null);

        Drawable girl1 = ResourceUtils.getDrawable(R.mipmap.icon_girl_t);
        girl1.setBounds(0, 0, girl1.getIntrinsicWidth(), girl1.getIntrinsicHeight());
        tvGirl.setTextColor(ColorUtils.getColor(R.color.color_FF9300));
        tvGirl.setTypeface(Typeface.DEFAULT_BOLD);
        tvGirl.setCompoundDrawables(null, girl1, null, null);
    }

    private void toSubmit() {
        // Checks run in the order name, birthday, then dat, so only the first failure shows a
        // toast. A name made only of spaces trims to empty and is rejected.
        nickName = String.valueOf(etName.getText()).trim();
        if (TextUtils.isEmpty(nickName)) {
            showToast(getString(R.string.re_select_name));
            return;
        }
        // Read back from the text view, so a birthday pre-filled from dat counts even if the
        // picker was never opened.
        birthDay = String.valueOf(tvBirthday.getText());
        if (TextUtils.isEmpty(birthDay)) {
            showToast(getString(R.string.re_select_birthday));
            return;
        }
        if (dat == null) {
            showToast(getString(R.string.re_param_error));
            return;
        }
        mPresenter.updateStInfoPre(dat, defaultGender, nickName, birthDay);
    }

    /**
     * Year-month-day picker that opens on the current date. Confirming writes the date as
     * yyyy-MM-dd into the birthday text, which toSubmit reads.
     */
    private void showBirthdaySelect() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(TimeUtils.getDateByNow(10, 24 * 60 * 60 * 1000));
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                birthDay = TimeUtils.date2String(date, "yyyy-MM-dd");
                tvBirthday.setText(birthDay);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 默认全部显示
                .setSubmitColor(ColorUtils.getColor(R.color.color_909090))
                .setTitleBgColor(ColorUtils.getColor(R.color.color_F6F6F6))
                .setCancelColor(ColorUtils.getColor(R.color.color_909090))
                .setTitleSize(ConvertUtils.sp2px(15))
                .setDate(selectedDate)
                .isCenterLabel(false)//是否显示为对齐样式
                .build();
        pvTime.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editor_student_info_layout;
    }

    @Override
    protected boolean isARouterInject() {
        return true;
    }

    @Override
    public void onUpdateStInfoSuccess(BaseBean dat) {
        showToast(getString(R.string.re_editor_success));
        // Sticky, so a receiver that registers after this screen closes still gets the update
        // notice.
        EventBus.getDefault().postSticky(new BaseEvent<Integer>(200210));
        finish();
    }

    private void refreshChild() {

    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
