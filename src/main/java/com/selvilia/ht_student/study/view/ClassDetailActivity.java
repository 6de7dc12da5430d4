/*
 * Shows one course for the currently selected child, with its teacher and status, and a list of
 * its recent lessons where each lesson can replay recordings, request leave or open the online
 * classroom. initView reads the course id from the intent and the student uid from ChildHelper,
 * and initPush may replace both when a push message opened the screen. getData asks the presenter
 * for the lessons and the course details, and the results come back through
 * onGetRecentlyCourseSuccess and onGetClassDetailSuccess. mListRecentlyCourse is shared with the
 * lesson adapter, so the callbacks change it in place and then call notifyDataSetChanged.
 */
package com.selvilia.ht_student.study.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.galsalor.classinsdk.ClassInSdkManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.study.ClassDetailBean;
import com.pelbelor.lib_network.bean.study.RecentlyCourseBean;
import com.pelbelor.lib_network.event.BaseEvent;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;
import com.selvilia.ht_student.base.helper.dialog.DialogHelper;
import com.selvilia.ht_student.base.helper.dialog.DialogTwoBtClickListener;
import com.selvilia.ht_student.base.jpush.MSGPushParams;
import com.selvilia.ht_student.base.ui.ClearEditText;
import com.selvilia.ht_student.study.adapter.ClassDetailCourseAdapter;
import com.selvilia.ht_student.study.adapter.VideoListAdapter;
import com.selvilia.ht_student.study.itf.ClassDetailActInterface;
import com.selvilia.ht_student.study.pre.ClassDetailActPre;
import com.qmuiteam.qmui.layout.QMUIPriorityLinearLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClassDetailActivity extends BaseActivity<ClassDetailActInterface, ClassDetailActPre> implements ClassDetailActInterface {

    private LinearLayout box;
    private TextView tvNickName;
    private TextView tvClassTitle;
    private TextView tvClassStatus;
    private ImageView ivTeacherHeader;
    private TextView tvClassTeacherName;
    private TextView tvClassType, tvClassTime;
    private RecyclerView mRecycler;
    private TextView tvClassTeacherDes;
    private ClassDetailCourseAdapter mAdapterRecentlyCourse;
    /**
     * Backing list of the lesson adapter, handed to it in initRecentlyRecycle; it is cleared and
     * refilled in place so the adapter keeps seeing the same instance.
     */
    private List<RecentlyCourseBean.DataBean> mListRecentlyCourse = new ArrayList<>();
    private int pageIndex = 1;
    private int totalList;
    private RecyclerView mRecyclerView;
    private VideoListAdapter mVideoListAdapter;

    /**
     * Uid of the selected child, sent with the lesson request and the leave request; it stays 0
     * when ChildHelper has no child.
     */
    private int studentId;
    /**
     * Course id from the "class_courseId" extra, -1 when the extra is missing, and replaced by the
     * push course id in initPush.
     */
    private int courseId;
    private int Uid;
    /**
     * Child used for entering the classroom; toEnterClass refuses to continue while this is null.
     */
    protected AccountsChildBean.DataBean mChildDat;


    @Override
    protected ClassDetailActPre createPresenter() {
        return new ClassDetailActPre(this);
    }

    @Override
    protected boolean isARouterInject() {
        return true;
    }

    /**
     * Fires two independent requests, lessons for course and student and details for the course,
     * whose results arrive separately in the presenter callbacks; nothing is requested when the
     * presenter is not yet created.
     */
    private void getData() {
        if (mPresenter != null) {
            mPresenter.getRecentlyCoursePre(courseId, studentId);
            mPresenter.getClassDetailPre(courseId);
        }
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    public void onGetRecentlyCourseSuccess(List<RecentlyCourseBean.DataBean> list) {
        // Clearing before the null check means a failed request leaves an empty list rather than
        // the lessons from the previous load.
        mListRecentlyCourse.clear();
        if (list == null) {
            mAdapterRecentlyCourse.notifyDataSetChanged();
            showToast(getString(R.string.re_server_error));
            return;
        }
        mListRecentlyCourse.addAll(list);
        //列表为空时显示EmptyView
        if (mListRecentlyCourse.size() == 0) {
            mAdapterRecentlyCourse.setEmptyView(R.layout.empty_recently_course_layout);
        }
        mAdapterRecentlyCourse.notifyDataSetChanged();
    }

    @Override
    public void ontAskLeaveSuccess(BaseBean b) {
        showToast(getString(R.string.re_ask_leave_success));
        // Reloads both requests so the lesson just marked for leave comes back with its new leave
        // state.
        getData();
    }

    @Override
    public void onGetClassDetailSuccess(ClassDetailBean bean) {
        // The container is made visible before the code check, so on a non-200 code the layout
        // shows with the message toast and the fields keep their previous text.
        box.setVisibility(View.VISIBLE);
        if (bean.getCode() != 200) {
            showToast(bean.getMsg());
            return;
        }
        ClassDetailBean.DataBean data = bean.getData();
        tvClassType.setText(data.getClassPattern());
        tvClassTeacherName.setText(data.getTeacherName());
        tvClassTitle.setText(data.getCourseName());
        // beginTime is read as milliseconds and only the date part is shown after the localized
        // prefix.
        tvClassTime.setText(getString(R.string.re_begin_time) + TimeUtils.millis2String(data.getBeginTime(), "yyyy-MM-dd"));
        ImageLoaderManager.getInstance().displayImage(ivTeacherHeader, data.getPhoto(), true);
        tvClassTeacherDes.setText(data.getSelfIntroduction());

        int courseStatus = data.getCourseStatus();//0等待上课 1进行中 2已结束
        // Status 0, 1 and 2 map to waiting, in progress and closed; any other value leaves ts
        // empty, which clears the status text.
        String ts = "";
        switch (courseStatus) {
            case 0:
                ts = getString(R.string.re_wait_open_class);
                break;
            case 1:
                ts = getString(R.string.re_opened);
                break;
            case 2:
                ts = getString(R.string.re_closed);
                break;
        }
        tvClassStatus.setText(ts);
    }

    @Override
    protected void initView() {
        box = (LinearLayout) fb(R.id.box_class_detail_act);
        tvNickName = (TextView) fb(R.id.tv_nick_name_class_detail_act);
        tvClassTitle = (TextView) fb(R.id.tv_class_title_class_detail);
        tvClassStatus = (TextView) fb(R.id.tv_class_status_class_detail);
        ivTeacherHeader = (ImageView) fb(R.id.iv_teacher_header_class_detail);
        tvClassTeacherName = (TextView) fb(R.id.tv_class_teacher_name_class_detail);
        tvClassType = (TextView) fb(R.id.tv_class_type_class_detail);
        tvClassTime = (TextView) fb(R.id.tv_class_time_class_detail);
        mRecycler = (RecyclerView) fb(R.id.recycler_my_class_class_detail);
        tvClassTeacherDes = (TextView) fb(R.id.tv_class_teacher_des_class_detail);

        mChildDat = ChildHelper.getInstance().getSingleChild();
        courseId = getIntent().getIntExtra("class_courseId", -1);
        // Without a child studentId keeps its default 0, and getData still sends it.
        if (mChildDat != null) studentId = mChildDat.getUid();
        initRecentlyRecycle();

        initOnSite();
        initPush();
    }

    private void initOnSite() {
        String fromNotify = getIntent().getStringExtra("key_on_site_from");
        if (!"key_on_site_from".equals(fromNotify)) {
            return;
        }
    }

    /**
     * Runs only when the intent carries push params: if the selected child's id equals the push
     * student id, the push course is loaded at once; otherwise a two-button dialog names both
     * children, where the left button closes the screen and the right one switches child and loads
     * the push course.
     */
    private void initPush() {
        MSGPushParams extra = (MSGPushParams) getIntent().getSerializableExtra("key_push_content");
        if (extra != null) {
            AccountsChildBean.DataBean singleChild = ChildHelper.getInstance().getSingleChild();
            if (singleChild != null) {
                if (singleChild.getId() == extra.getStudentId()) {
                    courseId = extra.getCourseId();
                    getData();
                    return;
                } else {
                    DialogHelper.showCommonDialog(ClassDetailActivity.this, "当前孩子为" + singleChild.getName() + ", 是否切换为" + extra.getStudentName(), new DialogTwoBtClickListener() {
                        @Override
                        public void onLeftClick() {
                            finish();
                        }

                        @Override
                        public void onRightClick() {
                            // The child is switched in ChildHelper first so that getSingleChild
                            // below returns the new child and studentId takes its uid.
                            ChildHelper.getInstance().checkSingleChild(extra.getStudentId());
                            // A sticky event with code 8012 and the new student id is posted, so
                            // subscribers that register later still receive it.
                            EventBus.getDefault().postSticky(new BaseEvent<>(8012, Integer.valueOf(extra.getStudentId())));
                            //更新孩子页面数据
                            mChildDat = ChildHelper.getInstance().getSingleChild();
                            if (mChildDat != null) studentId = mChildDat.getUid();
                            courseId = extra.getCourseId();
                            getData();
                        }
                    });
                }
            } else {
                // With no selected child the push is only logged and the screen keeps the course
                // id from the intent.
                LogUtils.e("当前孩子数据异常");
            }
        }


    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_class_detail_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_detail_layout;
    }

    /**
     * 最近课程RecyclerView
     */
    private void initRecentlyRecycle() {
        // Rows do nothing on a plain tap; actions come only from the three child views registered
        // below.
        mAdapterRecentlyCourse = new ClassDetailCourseAdapter(mListRecentlyCourse, this);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapterRecentlyCourse.setNewData(mListRecentlyCourse);
        mRecycler.setAdapter(mAdapterRecentlyCourse);
        mAdapterRecentlyCourse.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
            }
        });
        // The child click listener fires only for view ids added here, so a new button in the row
        // layout needs its id registered too.
        mAdapterRecentlyCourse.addChildClickViewIds(R.id.layout_behavior_t_c_recently_fag_item);
        mAdapterRecentlyCourse.addChildClickViewIds(R.id.layout_enter_class_t_c_class_detail_item);
        mAdapterRecentlyCourse.addChildClickViewIds(R.id.layout_leave_t_c_class_detail_item);

        mAdapterRecentlyCourse.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                RecentlyCourseBean.DataBean item = null;
                // A failing getItem leaves item null; showVideoList and toEnterClass check for
                // null themselves, while the leave branch checks it here.
                try {
                    item = mAdapterRecentlyCourse.getItem(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                switch (view.getId()) {
                    case R.id.layout_behavior_t_c_recently_fag_item:
                        showVideoList(item);
                        break;

                    case R.id.layout_enter_class_t_c_class_detail_item:
                        toEnterClass(item);
                        break;

                    case R.id.layout_leave_t_c_class_detail_item:
                        if (item == null) {
                            showToast(getString(R.string.re_data_error));
                            return;
                        }
                        // A lesson already on leave gets a toast instead of the leave dialog.
                        if (item.isIsLeave()) {
                            showToast(getString(R.string.re_have_ask_for_leave));
                        } else {
                            toAskLeave(item);
                        }
                        break;
                }
            }
        });
    }

    /**
     * 重播视频
     *
     * @param item
     */
    private void showVideoList(RecentlyCourseBean.DataBean item) {
        // Needs a lesson with at least one recorded video; a null lesson or an empty or null video
        // list ends with a toast and no dialog.
        if (item == null) {
            showToast(getString(R.string.re_data_error));
            return;
        }
        if (item.getVideoUrlList() == null || item.getVideoUrlList().size() == 0) {
            showToast(getString(R.string.re_no_record_video_class));
            return;
        }
        final QMUIDialog qmuiDialog = new QMUIDialog(this, R.style.theme_video_list);
        List<RecentlyCourseBean.DataBean.VideoBean> back = new ArrayList<>();
        // Each video is named with the localized label and its 1-based position, so three videos
        // get suffixes 1, 2 and 3; the beans are changed in the lesson's own list.
        for (int i = 0; i < item.getVideoUrlList().size(); i++) {
            RecentlyCourseBean.DataBean.VideoBean bean = item.getVideoUrlList().get(i);
            bean.setVideoName(getString(R.string.re_video) + (i + 1));
            back.add(bean);
        }
        mVideoListAdapter = new VideoListAdapter(back);
        View contentView = View.inflate(this, R.layout.dialog_video_list_layout, null);
        mRecyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_dialog_video_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is fed the lesson's list, which holds the same beans that were just renamed,
        // so the names show in the dialog.
        mVideoListAdapter.setNewInstance(item.getVideoUrlList());
        mRecyclerView.setAdapter(mVideoListAdapter);
        QMUIPriorityLinearLayout.LayoutParams params = new QMUIPriorityLinearLayout.LayoutParams(QMUIPriorityLinearLayout.LayoutParams.MATCH_PARENT, QMUIPriorityLinearLayout.LayoutParams.WRAP_CONTENT);
        params.setPriority(1);
        qmuiDialog.addContentView(contentView, params);
        contentView.findViewById(R.id.iv_close_dialog_v_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭弹窗
                qmuiDialog.dismiss();
            }
        });
        // The item listener is attached after show, which still works because it is used only when
        // a video is tapped.
        qmuiDialog.show();
        mVideoListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
                RecentlyCourseBean.DataBean.VideoBean bean = mVideoListAdapter.getItem(pos);
                // Opens PlayVideoActivity with the tapped video's URL under the "video_url" key.
                startAct(ClassDetailActivity.this, PlayVideoActivity.class, "video_url", bean.getVideoUrl());
            }
        });
    }

    /**
     * 请假
     *
     * @param item
     */
    private void toAskLeave(RecentlyCourseBean.DataBean item) {
        shoAskLeaveDialog(item);
    }

    /**
     * Builds a dialog with custom content: the left button only closes it, the right one sends the
     * leave request.
     */
    private void shoAskLeaveDialog(RecentlyCourseBean.DataBean item) {

        if (item == null) {
            showToast(getString(R.string.re_data_error));
            return;
        }

        QMUIDialog mLeaveQMUIDialo = new QMUIDialogBuilder(this) {

            @Override
            protected View onCreateContent(final QMUIDialog dialog, QMUIDialogView dialogView, Context context) {
                View contentView = View.inflate(context, R.layout.dialog_ask_leave_layout, null);
                //请假原因
                final ClearEditText etContent = (ClearEditText) contentView.findViewById(R.id.et_ask_leave_dialog);

                View tvLeft = contentView.findViewById(R.id.tv_left_leave_dialog);
                View tvRight = contentView.findViewById(R.id.tv_right_leave_dialog);
                tvLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The reason is trimmed and may be empty; it is sent without any length or
                        // content check.
                        String content = String.valueOf(etContent.getText()).trim();
                        // Sends student uid, lesson id and course type; on success
                        // ontAskLeaveSuccess shows a toast and reloads the screen.
                        mPresenter.askLeavePre(studentId, item.getId(), item.getCourseType(), content);
                        // The dialog closes right after the request is started, without waiting
                        // for its result.
                        dialog.dismiss();
                    }
                });
                return contentView;
            }
        }.create();
        mLeaveQMUIDialo.show();
    }

    /**
     * 进入教室
     *
     * @param item
     */
    private void toEnterClass(RecentlyCourseBean.DataBean item) {
        //进入第三方教室
        if (mChildDat == null) {
            showToast(getString(R.string.re_data_error));
            return;
        }
        if (item == null) {
            showToast(getString(R.string.re_data_error));
            return;
        }
        // The classroom is opened with the lesson's own classroom course and lesson ids together
        // with the child's account and name.
        int classinCourseId = item.getClassinCourseId();
        int classinLessonsId = item.getClassinLessonsId();


        String studentAccount = mChildDat.getStudentAccount();
        String name = mChildDat.getName();
        LogUtils.d("进入教室：", "stAccount=" + studentAccount + "   schoolId=142380     classinCourseId=" + classinCourseId + "      classinLessonsId=" + classinLessonsId + "     stName" + name);
        // The callbacks show a toast on success, a dialog on failure and a toast on exit, each
        // failure or exit reason passed through reasonBeEnglish first.
        ClassInSdkManager.openClassRoom(
                this,
                studentAccount,
                142380,
                classinCourseId,
                classinLessonsId,
                name,
                new ClassInSdkManager.OnEnterRoomStateListener() {
                    @Override
                    public void onEnterSuccess() {
                        showToast2(getString(R.string.re_enter_class_sucess));
                    }

                    @Override
                    public void onEnterFailed(String reason) {
                        DialogHelper.showCommonDialog(ClassDetailActivity.this, reasonBeEnglish(reason));
                    }

                    @Override
                    public void onExitRoom(int code, String reason) {
                        showToast2(reasonBeEnglish(reason));
                    }
                });
    }

    /**
     * 错误信息本地化
     *
     * @param status
     * @return
     */
    private String reasonBeEnglish(String status) {
        // Maps reasons containing either of two known Chinese phrases to localized strings by
        // substring match; any other reason is returned unchanged.
        if (status.contains("课节未开始")) {
            return getString(R.string.re_class_not_begin);
        }
        if (status.contains("正常退出")) {
            return getString(R.string.re_exit_normal);
        }
        return status;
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
