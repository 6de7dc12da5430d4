/*
 * Shows the details of one leave message, loaded by id through the presenter and filled in by
 * onGetMsgDetailSuccess. The id comes from the launching intent under KEY_ID, and the header shows
 * the current child's name from ChildHelper. A launch from a push notification about a different
 * student asks whether to switch to that student. Declining closes the screen. Accepting switches
 * the child, announces the change over EventBus and updates the name.
 */
package com.selvilia.ht_student.mine.view2;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.mine.msg.MsgDetailBean;
import com.pelbelor.lib_network.event.BaseEvent;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.base.helper.dialog.DialogHelper;
import com.selvilia.ht_student.base.helper.dialog.DialogTwoBtClickListener;
import com.selvilia.ht_student.base.jpush.MSGPushParams;
import com.selvilia.ht_student.mine.itf.MyMsgDetailActInterface;
import com.selvilia.ht_student.mine.pre.MyMsgDetailActPre;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息详情
 */
public class MyMsgDetailActivity extends BaseActivity<MyMsgDetailActInterface, MyMsgDetailActPre>
        implements MyMsgDetailActInterface {


    public static final String KEY_ID = "key_id";
    public static final String KEY_MSG_DATA = "key_msg_data";

    private TextView tvCurJie, tvStudent, tvTeacher, tvLeaveTime, tvContent, tvStudentName;
    private int msgId;
    private AccountsChildBean.DataBean mChild;

    @Override
    protected MyMsgDetailActPre createPresenter() {
        return new MyMsgDetailActPre(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_msg_detail_layout;
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initData() {
        mPresenter.getMsgDetailPre(msgId);
    }

    @Override
    protected void initView() {
        // Defaults to -1 when the intent has no KEY_ID, and that -1 is then the id requested in
        // initData.
        msgId = getIntent().getIntExtra(KEY_ID, -1);

        tvStudentName = fb(R.id.tv_right_detail_st_name);

        mChild = ChildHelper.getInstance().getSingleChild();
        if (mChild != null) {
            tvStudentName.setText(mChild.getName());
        }

        tvCurJie = fb(R.id.tv_course_j_name_msg_d_act);
        tvStudent = fb(R.id.tv_student_name_msg_d_act);
        tvTeacher = fb(R.id.tv_teacher_j_name_msg_d_act);
        tvLeaveTime = fb(R.id.tv_leave_time_j_name_msg_d_act);
        tvContent = fb(R.id.tv_leave_content_msg_d_act);

        initPush();

    }

    private void initPush() {
        // Only launches that carry a push payload under this key reach the switch check; otherwise
        // the method does nothing.
        MSGPushParams pushContent = (MSGPushParams) getIntent().getSerializableExtra("key_push_content");
        if (pushContent != null) {
            // When no current child exists, the payload is ignored apart from an error log, and no
            // dialog is shown.
            AccountsChildBean.DataBean singleChild = ChildHelper.getInstance().getSingleChild();
            if (singleChild != null) {
                // Matching ids need no prompt, so the dialog appears only for a push about another
                // child.
                if (singleChild.getId() != pushContent.getStudentId()) {
                    String titData = "当前孩子为" + singleChild.getName() + ", 是否切换为" + pushContent.getStudentName();
                    DialogHelper.showCommonDialog(MyMsgDetailActivity.this, titData, new DialogTwoBtClickListener() {
                        @Override
                        public void onLeftClick() {
                            finish();
                        }

                        @Override
                        public void onRightClick() {
                            // The stored child is switched first so that the following
                            // getSingleChild call returns the new one. The sticky event 8012
                            // carries the new student id to subscribers, including ones registered
                            // later. Only the name label changes; the detail fields keep what
                            // msgId loaded.
                            ChildHelper.getInstance().checkSingleChild(pushContent.getStudentId());
                            EventBus.getDefault().postSticky(new BaseEvent<>(8012, pushContent.getStudentId()));
                            mChild = ChildHelper.getInstance().getSingleChild();
                            tvStudentName.setText(mChild.getName());
                        }
                    });
                }
            } else {
                LogUtils.e("当前孩子数据异常");
            }
        }
    }


    @Override
    protected void initSomeListener() {
        /**
         * 左侧返回按钮监听
         */
        fb(R.id.iv_left_my_msg_detail_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void onGetMsgDetailSuccess(MsgDetailBean msgDetailBean) {
        // On a non-200 code the fields keep their layout text and only the server msg is toasted.
        if (msgDetailBean.getCode() != 200) {
            showToast(msgDetailBean.getMsg());
            return;
        }

        MsgDetailBean.DataBean data = msgDetailBean.getData();
        tvCurJie.setText(getString(R.string.re_se_s)+":  " + data.getLessonName());
        tvStudent.setText(getString(R.string.re_student2) + ":  " + data.getStudentName());
        tvTeacher.setText(getString(R.string.re_teacher) + ":  " + data.getTeacherName());
        // createTime is read as milliseconds and formatted as a two-digit year, month and day,
        // then two spaces, then hour and minute.
        tvLeaveTime.setText(getString(R.string.re_leave_time) + ":  " + TimeUtils.millis2String(data.getCreateTime(), "yy-MM-dd" + "  HH:mm"));
        tvContent.setText(getString(R.string.re_leave_reason) + ":  " + data.getLeaveReason());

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
