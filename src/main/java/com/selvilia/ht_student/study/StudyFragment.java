/*
 * Drives a study screen for one selected child account: a drawer lists the account's children, and
 * the main area shows that child's classes and recent courses. Loading starts lazily in
 * getChildDat, which fetches the children, picks one with dealWithChild, then calls initChildUI.
 * initChildUI fires two presenter requests whose results return through the StudyFragInterface
 * callbacks, fill the shared lists and stop the pull-to-refresh spinner. The selected child in
 * mChildDat is shared by every action on the screen: month report, class detail, entering a live
 * class and asking for leave. It is replaced by a drawer tap, an event-bus event or a reload, and
 * initChildUI saves it through ChildHelper so a later reload can restore the same child.
 */
package com.selvilia.ht_student.study;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.galsalor.classinsdk.ClassInSdkManager;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.home.StudyClassBean;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.study.RecentlyCourseBean;
import com.pelbelor.lib_network.event.BaseEvent;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseFragment;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;
import com.selvilia.ht_student.base.helper.UMHelper;
import com.selvilia.ht_student.base.helper.dialog.DialogBtClickListener;
import com.selvilia.ht_student.base.helper.dialog.DialogHelper;
import com.selvilia.ht_student.base.language.MultiLanguageUtil;
import com.selvilia.ht_student.base.ui.ClearEditText;
import com.selvilia.ht_student.home.adapter.AccountChildAdapter;
import com.selvilia.ht_student.login.AddStSelectAct;
import com.selvilia.ht_student.study.adapter.RecentlyCourseAdapter;
import com.selvilia.ht_student.study.adapter.StudyMyClassAdapter;
import com.selvilia.ht_student.study.itf.StudyFragInterface;
import com.selvilia.ht_student.study.pre.StudyFragPre;
import com.selvilia.ht_student.study.view.ClassDetailActivity;
import com.selvilia.ht_student.study.view.HistoryClassActivity;
import com.selvilia.ht_student.study.view.MonthReportActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Des 学习fragment
 */
public class StudyFragment
        extends BaseFragment<StudyFragInterface, StudyFragPre>
        implements StudyFragInterface {

    private DrawerLayout drawerLayout;
    private View emptyViewClass;
    private ImageView ivChildrenHead;
    private ImageView ivMonthRsf;
    /**
     * Stays 0 until the first recent-course result arrives and is then set to 1, so showLoading
     * only shows a blocking dialog during the first load.
     */
    private int loadRecord;
    private AccountChildAdapter mAdapterChildAdapter;
    private RecentlyCourseAdapter mAdapterRecentlyCourse;
    /**
     * The currently selected child. It is null until a child list has loaded or an event supplies
     * one, and most click handlers refuse to act while it is null.
     */
    private AccountsChildBean.DataBean mChildDat;
    private RecyclerView mRecyclerChild;
    private RecyclerView mRecyclerMyClass;
    private RecyclerView mRecyclerRecentlyCourser;
    private SmartRefreshLayout mRefresh;
    private StudyMyClassAdapter myClassAdapter;
    private List<AccountsChildBean.DataBean> mListChildren = new ArrayList<>();
    private List<StudyClassBean.DataBean> mListClass = new ArrayList<>();
    private List<RecentlyCourseBean.DataBean> mListRecentlyCourse = new ArrayList<>();
    private View topViewRecently;
    private TextView tvChildrenName;

    /**
     * Stores msg in the arguments bundle under the "msg" key, so the value survives the fragment
     * being recreated from its arguments.
     */
    public static StudyFragment newInstance(String msg) {
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        StudyFragment fragment = new StudyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The presenter is given this fragment as its view, so request results come back through the
     * StudyFragInterface methods below.
     */
    @Override
    protected StudyFragPre createPresenter() {
        return new StudyFragPre(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_study_layout;
    }

    /**
     * Returning true opts this fragment in to the base class's event bus registration, which the
     * receiveEvent and receiveStickyEvent handlers below depend on.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        // initFB must run first because the three recycler setups use the views it looks up.
        this.initFB(rootView);
        this.initAccountChildrenRecycle();
        this.initMyClassRecycle();
        this.initRecentlyRecycle();

        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With no selected child there is nothing to reload, so the spinner is stopped at
                // once. Otherwise the whole chain reruns and the spinner is stopped by the later
                // result callbacks.
                if (mChildDat == null) {
                    mRefresh.finishRefresh();
                    return;
                }
                StudyFragment.this.getChildDat();
            }
        });
        //切换英文后，改变月度汇报展示图
        if (MultiLanguageUtil.getInstance().isEnglish()) {
            this.ivMonthRsf.setBackgroundResource(R.mipmap.iv_month_report_en);
        }
    }

    /**
     * Looks up the views and wires the three header clicks: the name and avatar area opens and
     * closes the start drawer, the month report opens only when a child is selected, and the
     * history link passes the current child to HistoryClassActivity.
     */
    private void initFB(View rootView) {
        this.mRefresh = rootView.findViewById(R.id.refresh_study_frag);
        this.ivChildrenHead = rootView.findViewById(R.id.iv_children_head_study_frag);
        this.tvChildrenName = rootView.findViewById(R.id.tv_selected_children_name_study_frag);
        this.mRecyclerMyClass = rootView.findViewById(R.id.recycler_my_class_study_frag);
        this.mRecyclerRecentlyCourser = rootView
                .findViewById(R.id.recycler_recently_courser_study_frag);
        this.mRecyclerChild = rootView.findViewById(R.id.recycler_account_children_study_frag);
        this.drawerLayout = rootView.findViewById(R.id.drawer_layout_home);
        this.ivMonthRsf = rootView.findViewById(R.id.iv_month_report_study_frag);

        rootView.findViewById(R.id.layout_name_and_header_pic_study)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (StudyFragment.this.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                            StudyFragment.this.drawerLayout.closeDrawer(GravityCompat.START);
                        } else {
                            StudyFragment.this.drawerLayout.openDrawer(GravityCompat.START);
                        }
                    }
                });
        rootView.findViewById(R.id.iv_month_report_study_frag)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (StudyFragment.this.mChildDat == null) {
                            StudyFragment
                                    .this.showToast(StudyFragment.this.getString(R.string.re_param_error));
                            return;
                        }
                        StudyFragment.this
                                .startAct(StudyFragment.this.mActivity, MonthReportActivity.class, "child_dat",
                                        StudyFragment.this.mChildDat);
                    }
                });

        rootView.findViewById(R.id.tv_my_class_history_header_view)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StudyFragment.this
                                .startAct(StudyFragment.this.mActivity, HistoryClassActivity.class, "child_dat",
                                        StudyFragment.this.mChildDat);
                    }
                });
    }

    @Override
    protected void initSomeListener() {

    }

    @Override
    protected void initData() {
    }

    /**
     * Binds the recent-course list. Only two child views inside each row react to taps: one enters
     * the live class and the other asks for leave. The row click itself does nothing.
     */
    private void initRecentlyRecycle() {
        this.mAdapterRecentlyCourse = new RecentlyCourseAdapter(this.mListRecentlyCourse, this.mActivity);
        this.mRecyclerRecentlyCourser.setLayoutManager(new LinearLayoutManager(this.mActivity));
        this.topViewRecently = View.inflate(this.mActivity, R.layout.header_recently_course_layout, null);
        this.mAdapterRecentlyCourse.setNewData(this.mListRecentlyCourse);
        this.mRecyclerRecentlyCourser.setAdapter(this.mAdapterRecentlyCourse);
        this.mAdapterRecentlyCourse.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });
        this.mAdapterRecentlyCourse.addChildClickViewIds(R.id.layout_behavior_t_c_recently_fag_item);
        this.mAdapterRecentlyCourse.addChildClickViewIds(R.id.layout_behavior_leave_recently_fag_item);
        this.mAdapterRecentlyCourse.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RecentlyCourseBean.DataBean classDat = null;

                // getItem is guarded so a position that no longer matches the data leaves classDat
                // null. Both branches below then show the data-error toast instead of crashing.
                try {
                    classDat = StudyFragment.this.mAdapterRecentlyCourse.getItem(position);
                } catch (Exception e) {
                    classDat = null;
                    e.printStackTrace();
                }

                int vId = view.getId();
                switch (vId) {
                    case R.id.layout_behavior_t_c_recently_fag_item:
                        StudyFragment.this.toEnterClass(classDat);
                        break;

                    case R.id.layout_behavior_leave_recently_fag_item:
                        if (classDat == null) {
                            StudyFragment.this.showToast(StudyFragment.this.getString(R.string.re_data_error));
                            return;
                        }

                        // A course already marked as on leave shows a toast and does not open the
                        // dialog again.
                        if (classDat.isIsLeave()) {
                            StudyFragment.this.showToast(StudyFragment.this.getString(R.string.re_have_ask_for_leave));
                            return;
                        }

                        StudyFragment.this.toAskLeave(classDat);
                        break;
                }
            }
        });
    }

    /**
     * Returns without any request when there is no token. A response code of 201 stops the spinner
     * and goes to the re-login dialog. Any other response replaces the children list with the
     * returned data.
     */
    private void getChildDat() {
        if (!this.hasToken()) {
            return;
        }
        ChildHelper.getInstance().requestChildDate(new ChildHelper.RequestChildInterface() {
            @Override
            public void onSuccess(AccountsChildBean bean) {
                if (bean.getCode() == 201) {
                    StudyFragment.this.mRefresh.finishRefresh();
                    StudyFragment.this.checkLoginStatus(bean.getCode());
                    return;
                }
                StudyFragment.this.mListChildren.clear();
                StudyFragment.this.mListChildren.addAll(bean.getData());
                // With no children the header shows the add-child placeholder and no class data is
                // requested. With children, one is chosen and its data is loaded.
                if (StudyFragment.this.mListChildren.size() == 0) {
                    StudyFragment.this.ivChildrenHead.setImageResource(R.mipmap.icon_add_pic);
                    StudyFragment.this.tvChildrenName.setText(StudyFragment.this.getString(R.string.re_add_child));
                    StudyFragment.this.mAdapterChildAdapter.notifyDataSetChanged();
                } else {
                    StudyFragment.this.dealWithChild();
                    StudyFragment.this.initChildUI();
                    StudyFragment.this.mAdapterChildAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure() {
                StudyFragment.this.mRefresh.finishRefresh();
                StudyFragment.this.showToast(StudyFragment.this.getString(R.string.re_server_error));
            }
        });
    }

    /**
     * Picks the child to show. If ChildHelper has a saved child, the fresh record with the same
     * student account replaces it. If no record matches, the saved record is kept. With nothing
     * saved, the first child is used, which is safe only because the caller checks that the list
     * is not empty.
     */
    private void dealWithChild() {
        this.mChildDat = ChildHelper.getInstance().getSingleChild();
        if (this.mChildDat != null) {
            String uid = this.mChildDat.getStudentAccount();
            for (int i = 0; i < this.mListChildren.size(); ++i) {
                if (uid.equals(this.mListChildren.get(i).getStudentAccount())) {
                    this.mChildDat = this.mListChildren.get(i);
                    break;
                }
            }
        } else {
            this.mChildDat = this.mListChildren.get(0);
        }
    }

    /**
     * Runs only for code 201. All SharedPreferences entries are wiped, then the de_lian_agree_zc
     * entry is written back so it survives the wipe. A dialog follows, and its right button calls
     * logOut.
     */
    private void checkLoginStatus(int code) {
        if (code == 201) {
            SPUtils.getInstance().clear();
            SPUtils.getInstance().put("de_lian_agree_zc", "de_lian_agree_zc");

            DialogBtClickListener listener = new DialogBtClickListener() {
                @Override
                public void onRightClick() {
                    StudyFragment.this.logOut();
                }
            };
            String content = "登陆过期,请重新登录";
            String right = "去登录";
            DialogHelper.showCommonDialog(this.mActivity, content, right, listener);
        }
    }

    /**
     * Binds the class list. Tapping a class with course status 0 shows the re_wait_open_class
     * toast. Any other class opens ClassDetailActivity with the current child and the class id.
     */
    private void initMyClassRecycle() {
        this.myClassAdapter = new StudyMyClassAdapter(this.mListClass, this.mActivity);
        this.mRecyclerMyClass.setLayoutManager(new LinearLayoutManager(this.mActivity));
        View.inflate(this.mActivity, R.layout.header_study_my_class_layout, null);
        this.myClassAdapter.setNewData(this.mListClass);
        this.mRecyclerMyClass.setAdapter(this.myClassAdapter);
        this.myClassAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                StudyClassBean.DataBean recentlyClass = (StudyClassBean.DataBean) StudyFragment.this.myClassAdapter
                        .getItem(position);
                if (recentlyClass.getCourseStatus() == 0) {
                    StudyFragment.this.showToast(StudyFragment.this.getString(R.string.re_wait_open_class));
                    return;
                }
                StudyFragment.this.startAct(StudyFragment.this.mActivity, ClassDetailActivity.class, "child_dat",
                        StudyFragment.this.mChildDat, "class_courseId",
                        recentlyClass.getId());
            }
        });

        //初始化-empty
        this.emptyViewClass = View.inflate(this.mActivity, R.layout.empty_study_class_course_layout, null);
        // The empty view's button only shows a toast and does not navigate anywhere.
        this.emptyViewClass.findViewById(R.id.tv_to_look_class_empty)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StudyFragment.this.showToast2(StudyFragment.this.getString(R.string.re_to_view_view));
                    }
                });
    }

    /**
     * Rebuilds the class list from the response and drops status 2. For example, statuses 0, 1 and
     * 2 leave two rows. When nothing remains, the empty view is set. An analytics view event is
     * then logged with the child id, or 0 when no child is selected.
     */
    @Override
    public void onGetStudyClassListSuccess(StudyClassBean studyClassBean) {
        this.mRefresh.finishRefresh();
        this.mListClass.clear();
        // courses with status 2 are not listed
        for (int i = 0; i < studyClassBean.getData().size(); i++) {
            if (studyClassBean.getData().get(i).getCourseStatus() != 2) {
                this.mListClass.add(studyClassBean.getData().get(i));
            }
        }

        if (this.mListClass.size() == 0) {
            this.myClassAdapter.setEmptyView(this.emptyViewClass);
        }

        this.myClassAdapter.notifyDataSetChanged();
        UMHelper.getInstance()
                .umViewEvent(this.mContext, "学习",
                        this.mChildDat != null ?
                                this.mChildDat.getId() :
                                0);
    }

    /**
     * Each successful result makes the drawer layout visible, turns off later loading dialogs and
     * stops the spinner. A null list clears the rows and shows the server-error toast without
     * notifying the adapter.
     */
    @Override
    public void onGetRecentlyCourseSuccess(List<RecentlyCourseBean.DataBean> list) {
        this.drawerLayout.setVisibility(View.VISIBLE);
        this.loadRecord = 1;
        this.mRefresh.finishRefresh();
        this.mListRecentlyCourse.clear();
        if (list == null) {
            this.showToast(this.getString(R.string.re_server_error));
            return;
        }
        // Statuses are compared as strings. Rows with "3" or "4" are skipped, so "1", "3" and "4"
        // leave one row. A row with a null status is kept.
        for (int i = 0; i < list.size(); i++) {
            if (!"4".equals(list.get(i).getStatus())) {
                if (!"3".equals(list.get(i).getStatus())) {
                    this.mListRecentlyCourse.add(list.get(i));
                }
            }
        }
        if (this.mListRecentlyCourse.size() == 0) {
            this.mAdapterRecentlyCourse.setEmptyView(R.layout.empty_recently_course_layout);
        }
        this.mAdapterRecentlyCourse.notifyDataSetChanged();
    }

    /**
     * Reloads the recent courses so the row that was just asked off comes back with its leave flag
     * set. The second tap on it then hits the already-on-leave check.
     */
    @Override
    public void ontAskLeaveSuccess(BaseBean baseBean) {
        this.showToast(this.getString(R.string.re_ask_leave_success));
        this.mPresenter.getRecentlyCoursePre(this.mChildDat.getUid());
    }

    private void toAskLeave(RecentlyCourseBean.DataBean dat) {
        this.shoAskLeaveDialog(dat);
    }

    /**
     * Builds a custom QMUI dialog. The left button only dismisses it. The right button sends the
     * child uid, the course id, the course type and the trimmed reason text to the presenter, then
     * dismisses. No length check is made here, so an empty reason is sent as it is.
     */
    private void shoAskLeaveDialog(final RecentlyCourseBean.DataBean dat) {
        if (dat == null) {
            this.showToast(this.getString(R.string.re_data_error));
            return;
        }
        final QMUIDialogBuilder askLeaveBuilder = new QMUIDialogBuilder(this.mActivity) {
            @Override
            protected View onCreateContent(final QMUIDialog dialog, QMUIDialogView rootView, Context context) {
                View askLeaveView = View.inflate(context, R.layout.dialog_ask_leave_layout, null);
                final ClearEditText etContent = askLeaveView.findViewById(R.id.et_ask_leave_dialog);

                askLeaveView.findViewById(R.id.tv_left_leave_dialog)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                askLeaveView.findViewById(R.id.tv_right_leave_dialog)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String etStr = String.valueOf(etContent.getText()).trim();
                                StudyFragment.this.mPresenter
                                        .askLeavePre(StudyFragment.this.mChildDat.getUid(),
                                                dat.getId(),
                                                dat.getCourseType(), etStr);
                                dialog.dismiss();
                            }
                        });
                return askLeaveView;
            }
        };
        askLeaveBuilder.show();
    }

    /**
     * The first load happens here rather than in initData, which is empty, so the network calls
     * wait for the base class's lazy-loading trigger.
     */
    @Override
    protected void initDataLazyLoading() {
        this.getChildDat();
    }

    /**
     * Binds the drawer's child list with an add-child footer. Tapping a child makes it the
     * selection, closes the drawer and reloads both lists for it.
     */
    private void initAccountChildrenRecycle() {
        this.mAdapterChildAdapter = new AccountChildAdapter(this.mListChildren);
        this.mRecyclerChild.setLayoutManager(new LinearLayoutManager(this.mActivity));
        View footerView = View.inflate(this.mActivity, R.layout.footer_account_children_layout, null);
        this.mAdapterChildAdapter.addFooterView(footerView);
        this.mAdapterChildAdapter.setNewData(this.mListChildren);
        this.mRecyclerChild.setAdapter(this.mAdapterChildAdapter);
        this.mAdapterChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                StudyFragment.this.mChildDat = (AccountsChildBean.DataBean) StudyFragment.this.mAdapterChildAdapter
                        .getItem(position);
                StudyFragment.this.drawerLayout.closeDrawer(GravityCompat.START);
                StudyFragment.this.initChildUI();

            }
        });
        //监听添加子女
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StudyFragment.this.mListChildren == null) {
                    return;
                }
                // Only a count of exactly 5 shows the limit toast. Any other count closes the
                // drawer and opens AddStSelectAct.
                if (StudyFragment.this.mListChildren.size() == 5) {
                    StudyFragment.this.showToast(StudyFragment.this.getString(R.string.re_can_not_beyond_five));
                } else {
                    StudyFragment.this.drawerLayout.closeDrawer(GravityCompat.START);
                    StudyFragment.this.startAct(StudyFragment.this.mActivity, AddStSelectAct.class);
                }
            }
        });
    }

    /**
     * Does nothing without a selected child. Otherwise it updates the header name and round
     * avatar, requests the classes and recent courses for the child's uid, and saves the child so
     * dealWithChild and the sticky handler can restore it later.
     */
    private void initChildUI() {
        if (this.mChildDat == null) {
            return;
        }
        this.tvChildrenName.setText(this.mChildDat.getName());
        ImageLoaderManager.getInstance().displayImageForCircle(this.ivChildrenHead, this.mChildDat.getAvatarUrl());

        //获取班级数据
        this.mPresenter.getMyClassPre(this.mChildDat.getUid());
        //获取最近课程数据
        this.mPresenter.getRecentlyCoursePre(this.mChildDat.getUid());
        ChildHelper.getInstance().saveSingleChild(this.mChildDat);
    }

    @Override
    protected void receiveEvent(BaseEvent event) {
        if (event.getCode() == CODE_STUDY_CHILD_CHANGED) {
            // CODE_STUDY_CHILD_CHANGED carries the newly chosen child as its data.
            this.mChildDat = (AccountsChildBean.DataBean) event.getData();
            this.initChildUI();
        }
    }

    /**
     * A sticky event with code 8012 restores the child saved in ChildHelper rather than one
     * carried by the event, then reloads the screen for it.
     */
    @Override
    protected void receiveStickyEvent(BaseEvent event) {
        if (event.getCode() == 8012) {
            this.mChildDat = ChildHelper.getInstance().getSingleChild();
            this.initChildUI();
        }
    }

    /**
     * Needs both a selected child and a course row. It opens the live room with the child's
     * student account and name and the row's course and lesson ids. Success and exit show toasts,
     * while failure shows a dialog, and both failure and exit reasons pass through reasonBeEnglish
     * first.
     */
    private void toEnterClass(RecentlyCourseBean.DataBean recentlyCourseBean) {
        if (this.mChildDat == null) {
            this.showToast(this.getString(R.string.re_data_error));
            return;
        }
        if (recentlyCourseBean == null) {
            this.showToast(this.getString(R.string.re_data_error));
            return;
        }
        int courseId = recentlyCourseBean.getClassinCourseId();
        int lessonsId = recentlyCourseBean.getClassinLessonsId();
        String account = this.mChildDat.getStudentAccount();
        String name = this.mChildDat.getName();
        ClassInSdkManager
                .openClassRoom(this.mActivity, account, 142380, courseId, lessonsId, name,
                        new ClassInSdkManager.OnEnterRoomStateListener() {
                            @Override
                            public void onEnterSuccess() {
                                StudyFragment.this.showToast2(StudyFragment.this.getString(R.string.re_enter_class_sucess));
                            }

                            @Override
                            public void onEnterFailed(String reason) {
                                DialogHelper.showCommonDialog(StudyFragment.this.mActivity, StudyFragment.this.reasonBeEnglish(reason));
                            }

                            @Override
                            public void onExitRoom(int code, String reason) {
                                StudyFragment.this.showToast2(StudyFragment.this.reasonBeEnglish(reason));
                            }
                        });
    }

    /**
     * Shows the dialog only while loadRecord is 0, so pull-to-refresh reloads after the first
     * recent-course result rely on the refresh spinner instead.
     */
    @Override
    public void showLoading(String content) {
        if (this.loadRecord == 0) {
            this.showLoadingDialog(content);
        }
    }

    /**
     * Also stops the refresh spinner, so a request that fails still ends the pull-to-refresh
     * animation as long as the presenter calls hideLoading.
     */
    @Override
    public void hideLoading() {
        this.hideLoadingDialog();
        this.mRefresh.finishRefresh();
    }

    /**
     * Replaces a room reason that contains either of two fixed Chinese phrases with the matching
     * localized string resource, checking the first phrase first. Any other reason is returned
     * unchanged.
     */
    private String reasonBeEnglish(String reason) {
        String res = reason;
        if (res.contains("课节未开始")) {
            res = this.mActivity.getString(R.string.re_class_not_begin);
        } else if (res.contains("正常退出")) {
            res = this.mActivity.getString(R.string.re_exit_normal);
        } else {
            res = reason;
        }
        return res;
    }
}
