/*
 * Form screen for applying for a child's trial report, or for checking existing reports when the
 * child already has a Chinese level. The child arrives in the intent extra "child_dat"; an empty
 * Chinese level shows the form, otherwise the presenter is asked for the report list. The form
 * collects a hobby, a Chinese level from a picker, the home language, a study target and one of
 * three study-habit options. toSubmit checks these and hands them to the presenter, and a
 * successful submit returns RESULT_OK and closes the screen.
 */
package com.selvilia.ht_student.home.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.home.TryReadReportBean;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.event.BaseEvent;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.ui.ClearEditText;
import com.selvilia.ht_student.home.adapter.TryReadReportAdapter;
import com.selvilia.ht_student.home.itf.ApplyReadActInterface;
import com.selvilia.ht_student.home.pre.ApplyReadActPre;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*****
 * *
 *
 * @description 申请试听报告
 **/
public class ApplyReadActivity extends BaseActivity<ApplyReadActInterface, ApplyReadActPre> implements ApplyReadActInterface {

    private TryReadReportAdapter mAdapter;
    private List<TryReadReportBean.DataBean> mList = new ArrayList<>();
    private ConstraintLayout layoutApplyPart;
    private TextView tvNickname, tvChineseHigh, tvStudyHard, tvLikeMove, tvNotLike;
    private ClearEditText etHobby, etLanguage, etStudyTargetA;
    /**
     * Text of the currently chosen study-habit option; initData seeds it from the first option and
     * the three habit click handlers overwrite it.
     */
    private String studyHabit;
    /**
     * Child from the intent; toSubmit refuses to send while it is null.
     */
    protected AccountsChildBean.DataBean mChildDat;

    @Override
    protected void initData() {
        // Reads tvStudyHard, so this relies on initFB having run in initView first; the first
        // habit option counts as chosen until another is tapped.
        studyHabit = String.valueOf(tvStudyHard.getText()).trim();

    }

    /**
     * Looks up the form views once; the click handlers and toSubmit read these fields, so this
     * must run before either of them.
     */
    private void initFB() {
        tvChineseHigh = fb(R.id.et_tv_chinese_high_apply_read);
        tvStudyHard = fb(R.id.tv_study_hard_ap_read);
        tvLikeMove = fb(R.id.tv_like_move_ap_read);
        tvNotLike = fb(R.id.tv_not_like_ap_read);
        etHobby = fb(R.id.et_tv_hobby_apply_read);
        etLanguage = fb(R.id.et_language_apply_read);
        etStudyTargetA = fb(R.id.et_study_target_apply_read);

        tvNickname = fb(R.id.tv_nick_name_apply_read_view);
        layoutApplyPart = fb(R.id.layout_apply_part_a_read);
    }

    @Override
    protected void initView() {
        initFB();

        AccountsChildBean.DataBean childBean = (AccountsChildBean.DataBean) getIntent().getSerializableExtra("child_dat");
        mChildDat = childBean;
        if (childBean != null) {
            tvNickname.setText(childBean.getName());
        }

        initRecycle();

        // An empty Chinese level shows the application form; a set one asks the presenter for this
        // child's report list, which arrives in onGetTryReadListSuccess.
        if (TextUtils.isEmpty(mChildDat.getChineseLevel())) {
            layoutApplyPart.setVisibility(View.VISIBLE);
            //申请试听报告
        } else {
            //查询是否有试听报告
            mPresenter.getTryReadListPre(mChildDat.getId());
        }
    }

    @Override
    protected void initTopBar() {
    }

    private void initRecycle() {
        mAdapter = new TryReadReportAdapter(mList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_read_layout;
    }

    @Override
    protected ApplyReadActPre createPresenter() {
        return new ApplyReadActPre(this);
    }

    @Override
    protected void receiveEvent(BaseEvent event) {
        super.receiveEvent(event);
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Registers for events, though receiveEvent only passes them on to the base class.
        return true;
    }

    @Override
    public void showLoading(String title) {
        showLoadingDialog(title);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onApplyReadSuccess(BaseBean baseBean) {
        //提交成功
        showToast(getString(R.string.re_submit_success));
        // The empty result Intent only carries RESULT_OK back to the screen that started this one.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onGetTryReadListSuccess(TryReadReportBean tryReadReportBean) {
        //试听报告列表
        if (tryReadReportBean.getData() == null) {
            //暂无试听报告
            showToast(getString(R.string.re_server_error));
        }
    }

    @Override
    protected boolean isARouterInject() {
        return true;
    }

    /**
     * Fields are checked in the order hobby, Chinese level, home language, study target, then the
     * child; the first empty one shows its own toast and stops the submit. studyHabit is sent
     * without a check.
     */
    private void toSubmit() {
        String strHobby = String.valueOf(etHobby.getText()).trim();
        if (TextUtils.isEmpty(strHobby)) {
            showToast(getString(R.string.re_input_hobby));
            return;
        }
        String strChineseLevel = String.valueOf(tvChineseHigh.getText()).trim();
        if (TextUtils.isEmpty(strChineseLevel)) {
            showToast(getString(R.string.re_select_chinese_level));
            return;
        }
        String strFamilyLan = String.valueOf(etLanguage.getText()).trim();
        if (TextUtils.isEmpty(strFamilyLan)) {
            showToast(getString(R.string.re_input_family_language));
            return;
        }
        String strStudyTarget = String.valueOf(etStudyTargetA.getText()).trim();
        if (TextUtils.isEmpty(strStudyTarget)) {
            showToast(getString(R.string.re_input_study_target));
            return;
        }
        if (mChildDat == null) {
            showToast(getString(R.string.re_param_error));
            return;
        }
        mPresenter.applyReadPre(mChildDat.getId(), strHobby, strChineseLevel, studyHabit,
                strFamilyLan, strStudyTarget);
    }

    private void showLevelSelectPick() {
        // Raw list of the level strings; the picker's first-level index selects one of them, so
        // index 2 writes the third level into tvChineseHigh, which toSubmit reads.
        List mLevel = Arrays.asList(getResources().getStringArray(R.array.level_chinese));

        // Only options1 is used because the picker has a single level.
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvChineseHigh.setText((CharSequence) mLevel.get(options1));
            }
        }).build();
        pvNoLinkOptions.setPicker(mLevel);//一级选择器
        pvNoLinkOptions.show();
    }

    @Override
    protected void initSomeListener() {

        // These are the same views as tvStudyHard, tvLikeMove and tvNotLike, looked up again for
        // the click handlers below.
        TextView tvHard_ap_read = fb(R.id.tv_study_hard_ap_read);
        TextView tvLike_move = fb(R.id.tv_like_move_ap_read);
        TextView tvNot_like = fb(R.id.tv_not_like_ap_read);
        // Backgrounds shared by the three habit options: dSelected marks the chosen one and dNot
        // marks the others.
        Drawable dSelected = getResources().getDrawable(R.mipmap.iv_bg_read_selected);
        Drawable dNot = getResources().getDrawable(R.drawable.shape_login_ffd_bg);

        fb(R.id.iv_left_apply_read).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        fb(R.id.et_tv_chinese_high_apply_read).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLevelSelectPick();
            }
        });

        // Each habit handler stores its own text in studyHabit and gives only its own view the
        // selected background, so exactly one option looks chosen after any tap.
        fb(R.id.tv_study_hard_ap_read).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //用户习惯
                studyHabit = String.valueOf(tvStudyHard.getText()).trim();
                tvHard_ap_read.setBackground(dSelected);
                tvLike_move.setBackground(dNot);
                tvNot_like.setBackground(dNot);
            }
        });

        fb(R.id.tv_like_move_ap_read).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //用户习惯
                studyHabit = String.valueOf(tvLikeMove.getText()).trim();
                tvHard_ap_read.setBackground(dNot);
                tvLike_move.setBackground(dSelected);
                tvNot_like.setBackground(dNot);
            }
        });

        fb(R.id.tv_not_like_ap_read).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //用户习惯
                studyHabit = String.valueOf(tvNotLike.getText()).trim();
                tvHard_ap_read.setBackground(dNot);
                tvLike_move.setBackground(dNot);
                tvNot_like.setBackground(dSelected);
            }
        });

        fb(R.id.tv_submit_to_apply_read).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSubmit();
            }
        });
    }
}
