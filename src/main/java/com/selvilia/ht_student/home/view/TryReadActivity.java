/*
 * Shows one child's trial-reading result. initView reads the child id, the child name and a
 * serialized TryReadReportBean.DataBean from the intent, then fills the title, teacher, start time
 * and cover image. The look button opens the report page in MyWebViewActivity only when the data's
 * visible flag is 1; otherwise it shows a hint toast. The dat field links both steps, so when the
 * extra is missing the header shows only the name and the button always falls back to the toast.
 */
package com.selvilia.ht_student.home.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.pelbelor.lib_network.bean.home.TryReadReportBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.DLBaseActivity;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;
import com.selvilia.ht_student.base.webview.MyWebViewActivity;

/**
 * 试读测评 亦或是 申请领读 界面
 */
public class TryReadActivity extends DLBaseActivity {

    private TextView tvNickName;
    private TextView tvTitleTry;
    private TextView tvTeacher;
    private TextView tvTime;
    private ImageView ivRight;

    protected int childId;
    protected String childName;

    /**
     * Null when the "try_read_dat" extra is absent. Both initView and the look button check for
     * that before reading it.
     */
    protected TryReadReportBean.DataBean dat;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_try_read_layout;
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initView() {

        tvNickName = fb(R.id.tv_nick_name_wait_read_view);
        tvTitleTry = fb(R.id.tv_title_try_read_act);
        tvTeacher = fb(R.id.tv_teacher_try_read_act);
        tvTime = fb(R.id.tv_time_try_read_act);
        ivRight = fb(R.id.iv_right_try_read_act);

        childId = getIntent().getIntExtra("child_id", 0);
        childName = getIntent().getStringExtra("child_name");
        dat = (TryReadReportBean.DataBean) getIntent().getSerializableExtra("try_read_dat");

        // Set before the null check, so the child's name still shows when the report data is
        // missing.
        tvNickName.setText(childName);

        if (dat == null) {
            showToast(getString(R.string.re_param_error));
            // This early return leaves the title, teacher, time and cover views with whatever the
            // layout gave them.
            return;
        }

        tvTitleTry.setText(dat.getCourseName());
        tvTeacher.setText(getString(R.string.re_rk_teacher) + dat.getTeacherName());
        // startingTime is formatted as month/day hour:minute with no year, then appended to the
        // label string.
        tvTime.setText(getString(R.string.re_study_class_time) + TimeUtils.millis2String(dat.getStartingTime(), "MM/dd HH:mm"));

        // With no cover URL the image loader is never called, and the image view keeps its layout
        // default.
        if (TextUtils.isEmpty(dat.getCourseCover()))
            return;

        ImageLoaderManager.getInstance()
                .displayImage(ivRight, dat.getCourseCover(), 20, true);
    }

    @Override
    protected void initSomeListener() {

        fb(R.id.iv_left_try_read).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        fb(R.id.tv_to_look_try_read_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The report URL is built from childId, not from dat. childId defaults to 0 when
                // the "child_id" extra is missing.
                if (dat != null && 1 == dat.getIsVisible())
                    startAct(TryReadActivity.this,
                            MyWebViewActivity.class,
                            "param_url",
                            "https://activity.edu-app.example/app-h5/#/trial?id=" + childId,
                            "title",
                            getString(R.string.re_class_report));

                else
                    showToast(getString(R.string.re_test_read_des));
            }
        });
    }

    @Override
    protected boolean isARouterInject() {
        return true;
    }
}
