/*
 * Runs the home screen: a banner carousel, today's courses for the selected child, recommended
 * courses in a two-column grid, and a side drawer listing the account's children. HomeFragPre
 * sends the requests, and the results come back through the HomeFragInterface callbacks. Those
 * callbacks refill, in place, the lists that the adapters were built on, then notify the adapters.
 * The shared state is mChildDat, the selected child. It is resolved from the ChildHelper cache
 * against the fetched children, shown by initChildUI, and saved back. initChildUI also requests
 * that child's courses, so each change of child goes through it.
 */
package com.selvilia.ht_student.home;

import static android.app.Activity.RESULT_OK;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.galsalor.classinsdk.ClassInSdkManager;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.home.HomeRecommendCourseBean;
import com.pelbelor.lib_network.bean.home.TodayCourseBean;
import com.pelbelor.lib_network.bean.home.TryReadReportBean;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.mine.msg.MsgNumberBean;
import com.pelbelor.lib_network.bean.read.BannerReadFragBean;
import com.pelbelor.lib_network.event.BaseEvent;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseFragment;
import com.selvilia.ht_student.base.helper.BugLyManager;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;
import com.selvilia.ht_student.base.helper.MySPHelper;
import com.selvilia.ht_student.base.helper.UMHelper;
import com.selvilia.ht_student.base.helper.dialog.DialogBtClickListener;
import com.selvilia.ht_student.base.helper.dialog.DialogHelper;
import com.selvilia.ht_student.base.helper.dialog.DialogTwoBtClickListener;
import com.selvilia.ht_student.base.helper.wx.WeChatHelper;
import com.selvilia.ht_student.base.jpush.MSGPushParams;
import com.selvilia.ht_student.base.language.MultiLanguageUtil;
import com.selvilia.ht_student.base.ui.ClearEditText;
import com.selvilia.ht_student.base.ui.ultraviewpager.DLViewPage;
import com.selvilia.ht_student.base.ui.ultraviewpager.DLViewPageModel;
import com.selvilia.ht_student.base.webview.MyWebViewActivity;
import com.selvilia.ht_student.home.adapter.AccountChildAdapter;
import com.selvilia.ht_student.home.adapter.RecommendCourseAdapter;
import com.selvilia.ht_student.home.adapter.TodayCourseAdapter;
import com.selvilia.ht_student.home.itf.HomeFragInterface;
import com.selvilia.ht_student.home.pre.HomeFragPre;
import com.selvilia.ht_student.home.view.ApplyReadActivity;
import com.selvilia.ht_student.home.view.ChineseTestActivity;
import com.selvilia.ht_student.home.view.CourseIntroduceActivity;
import com.selvilia.ht_student.home.view.TryReadActivity;
import com.selvilia.ht_student.home.view.WaitReadActivity;
import com.selvilia.ht_student.login.AddStSelectAct;
import com.selvilia.ht_student.login.LoginActivity;
import com.selvilia.ht_student.mine.view.MyMsgActivity;
import com.selvilia.ht_student.read.view.BookDetailActivity;
import com.selvilia.ht_student.read.view.BookLibraryDetailAct;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 主页
 */
public class HomeFragment extends BaseFragment<HomeFragInterface, HomeFragPre> implements HomeFragInterface {

    /**
     * This same list instance is passed to AccountChildAdapter, and getChildDat refills it with
     * clear/addAll. The adapter only sees new data if this reference is never replaced.
     */
    private List<AccountsChildBean.DataBean> mListChildren = new ArrayList<>();
    /**
     * Backs TodayCourseAdapter. onGetTodayCourseSuccess refills it in place with only the courses
     * that pass its status filter.
     */
    private List<TodayCourseBean.DataBean> mListTodayCourse = new ArrayList<>();
    /**
     * Backs RecommendCourseAdapter. onGetRecommendCourseSuccess refills it in place.
     */
    private List<HomeRecommendCourseBean.DataBean> mListRecommendCourse = new ArrayList<>();
    private TodayCourseAdapter mAdapterTodayCourse;
    private RecommendCourseAdapter mAdapterRecommendCourse;
    private RecyclerView mRecyclerChild;
    protected int behavior;
    private RecyclerView mRecyclerTodayCourse;
    private RecyclerView mRecyclerRecommend;
    private DrawerLayout drawerLayout;
    private LinearLayout layoutNameAndHeader;
    private ImageView ivChildrenHead;
    private TextView tvChildrenName;
    private DLViewPage dlViewpager;
    private SmartRefreshLayout mRefresh;
    /**
     * The child whose data the page shows. It stays null until dealWithChild, a drawer tap, an
     * event or a push switch sets it, so the click handlers check it before use.
     */
    private AccountsChildBean.DataBean mChildDat;
    private AccountChildAdapter mAdapterChildAdapter;
    private ImageView ivStartRead;
    private ConstraintLayout boxLq;
    private TextView tvRecentlyTitle;
    private NestedScrollView mScrollView;
    private TextView tvMsgNumber;
    private ImageView ivMsg;
    /**
     * Both empty views are inflated once in initTodayCourseRecycle. The today-course adapter is
     * given the no-child view when the account has no children and the no-course view when the
     * filter leaves nothing.
     */
    private View emptyViewToday;
    private View emptyViewNoChild;

    /**
     * Puts msg into the arguments Bundle under the key "msg" through setArguments, so the value is
     * restored with the fragment.
     */
    public static HomeFragment newInstance(String msg) {
        Bundle args = new Bundle();
        args.putString("msg", msg);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected HomeFragPre createPresenter() {
        // The presenter is handed this fragment as its view, which is how results reach the
        // onGet...Success methods below.
        return new HomeFragPre(this);
    }

    /**
     * On success the fetched children replace the list contents. With zero children, the header
     * shows the add-child icon and text and the course list shows the no-child empty view.
     * Otherwise the selected child is resolved and its UI and courses are loaded. onFailure leaves
     * the current state unchanged.
     */
    private void getChildDat() {
        ChildHelper.getInstance().requestChildDate(new ChildHelper.RequestChildInterface() {
            @Override
            public void onSuccess(AccountsChildBean childBean) {
                mListChildren.clear();
                mListChildren.addAll(childBean.getData());
                if (mListChildren.size() == 0) {
                    ivChildrenHead.setImageResource(R.mipmap.icon_add_pic);
                    tvChildrenName.setText(R.string.re_add_child);
                    // No child means no today-course request, so the no-child view is what the
                    // course list shows.
                    mAdapterTodayCourse.setEmptyView(emptyViewNoChild);
                    mAdapterChildAdapter.notifyDataSetChanged();
                } else {
                    // dealWithChild has to run first, because initChildUI shows a toast and
                    // returns when mChildDat is null.
                    dealWithChild();
                    initChildUI();
                    mAdapterChildAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Picks the cached child. If its student account matches a fetched entry, that fresh entry
     * replaces it so the name and avatar follow the server. With no match the cached object is
     * kept. With no cached child, the first fetched child is used. This relies on the list being
     * non-empty, which getChildDat guarantees by calling it only in its non-empty branch.
     */
    private void dealWithChild() {

        //从缓存里得到当前的孩子
        mChildDat = ChildHelper.getInstance().getSingleChild();

        if (mChildDat != null) {
            String childStAccount = mChildDat.getStudentAccount();
            for (int i = 0; i < mListChildren.size(); i++) {
                // Matching is by student account. For example, a cached "A2" against fetched
                // ["A1", "A2"] selects index 1 and stops.
                if (childStAccount.equals(mListChildren.get(i).getStudentAccount())) {
                    mChildDat = mListChildren.get(i);
                    break;
                }
            }
        } else {
            mChildDat = mListChildren.get(0);
        }
    }

    /**
     * initFB has to run before the other steps, because iniVPSize, initLanguageChange and the
     * recycler setups use the views it binds. initTodayCourseRecycle reads mChildDat at this
     * moment for the adapter's greeting.
     */
    @Override
    protected void initView(View view) {
        initCrash();
        initFB(view);
        iniVPSize();
        initTopView();
        initWX();
        initTodayCourseRecycle();
        initRecommendCourseRecycle();
        initAccountChildrenRecycle();
        initLanguageChange();

    }

    private void initWX() {
        WeChatHelper.getInstance().initWeChat(mContext);
    }

    /**
     * On tablets the banner's layout height is set to 350dp converted to pixels. On other devices
     * the layout's own height stays.
     */
    private void iniVPSize() {
        if (DeviceUtils.isTablet()) {//平板
            ViewGroup.LayoutParams params = dlViewpager.getLayoutParams();
            params.height = SizeUtils.dp2px(350);
            dlViewpager.setLayoutParams(params);
        }
    }

    /**
     * Chooses the English or the default start-reading image from the current language setting.
     */
    private void initLanguageChange() {
        if (MultiLanguageUtil.getInstance().isEnglish()) {
            ivStartRead.setBackgroundResource(R.mipmap.img_start_read_en);
        } else {
            ivStartRead.setBackgroundResource(R.mipmap.img_start_read);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Binds the views to fields and attaches the click listeners. It ends with initRefresh, which
     * needs mRefresh bound above.
     */
    private void initFB(View view) {
        mRefresh = view.findViewById(R.id.refresh_home_frag);
        dlViewpager = view.findViewById(R.id.vp_top_home_frag);
        mRecyclerTodayCourse = view.findViewById(R.id.recycler_today_course);
        ivStartRead = view.findViewById(R.id.iv_start_read_home_frag);
        mRecyclerRecommend = view.findViewById(R.id.recycler_recommend_home_frag);
        ivChildrenHead = view.findViewById(R.id.iv_children_head_home_frag);
        tvChildrenName = view.findViewById(R.id.tv_selected_children_name_home_frag);
        layoutNameAndHeader = view.findViewById(R.id.layout_name_and_header_pic_home);
        boxLq = view.findViewById(R.id.layout_lq_home_frag);
        mRecyclerChild = view.findViewById(R.id.recycler_account_children_home_frag);
        drawerLayout = view.findViewById(R.id.drawer_layout_home);
        tvRecentlyTitle = view.findViewById(R.id.tv_recently_title_home_frag);
        mScrollView = view.findViewById(R.id.scroll_view_home_frag);
        tvMsgNumber = view.findViewById(R.id.tv_msg_number_home_frag);
        ivMsg = view.findViewById(R.id.iv_msg_home_frag);

        view.findViewById(R.id.iv_msg_home_frag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a token the message icon opens login instead of the message list.
                if (!hasToken()) {
                    startAct(mActivity, LoginActivity.class);
                } else {
                    startAct(mActivity, MyMsgActivity.class);
                }
            }
        });

        view.findViewById(R.id.iv_start_read_home_frag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//开始阅读 入口
                toReady();
            }
        });

        //初级中文水平测试
        view.findViewById(R.id.layout_lq_home_frag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The test needs isLogin() to be true and a selected child. The child's name and
                // id are passed as extras "child_name" and "child_id".
                if (!isLogin()) return;
                if (mChildDat == null) {
                    showToast(getString(R.string.re_param_error));
                    return;
                }
                startAct(mActivity, ChineseTestActivity.class, "child_name",
                        mChildDat.getName(), "child_id", mChildDat.getId());
            }
        });

        //头像 和name
        view.findViewById(R.id.layout_name_and_header_pic_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a token this opens login. With no selected child or an empty list it
                // opens the add-student page. Otherwise it toggles the drawer from the start edge.
                if (!hasToken()) {
                    startAct(mActivity, LoginActivity.class);
                    return;
                }
                if (mChildDat == null || mListChildren.size() == 0) {
                    startAct(mActivity, AddStSelectAct.class);
                } else {
                    if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        drawerLayout.closeDrawer(GravityCompat.START);
                    } else {
                        drawerLayout.openDrawer(GravityCompat.START);
                    }
                }
            }
        });
        initRefresh();
    }

    /**
     * Pull-to-refresh reloads the banner, the recommendations and the children. The children
     * reload then reloads today's courses through initChildUI. finishRefresh(1500) makes sure the
     * spinner stops after 1.5 seconds, and hideLoading can also end it.
     */
    private void initRefresh() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mRefresh.finishRefresh(1500);
                mPresenter.getHomeBannerPre();
                mPresenter.getRecommendCoursePre();
                getChildDat();
            }
        });
    }

    /**
     * 账户下的孩子
     */
    private void initAccountChildrenRecycle() {
        //适配器
        mAdapterChildAdapter = new AccountChildAdapter(mListChildren);
        // The footer is added before the adapter is attached, so the "add child" row always sits
        // below the children.
        mRecyclerChild.setLayoutManager(new LinearLayoutManager(mActivity));
        //添加底部按钮 ----->添加孩子
        View footerStAdd = View.inflate(mActivity, R.layout.footer_account_children_layout, null);
        mAdapterChildAdapter.addFooterView(footerStAdd);
        mAdapterChildAdapter.setNewData(mListChildren);
        mRecyclerChild.setAdapter(mAdapterChildAdapter);
        //item孩子的点击事件
        mAdapterChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping a child makes it the selection and closes the drawer. initChildUI then
                // loads its courses and saves it as the cached child.
                mChildDat = mAdapterChildAdapter.getItem(position);
                drawerLayout.closeDrawer(GravityCompat.START);
                //刷新视图
                initChildUI();
            }
        });
        //添加学生
        footerStAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At exactly five children the add button only shows a toast. With four it closes
                // the drawer and opens the add-student page.
                if (mListChildren == null) {
                    return;
                }
                if (mListChildren.size() == 5) {
                    showToast(getString(R.string.re_can_not_beyond_five));
                } else {
                    drawerLayout.closeDrawer(GravityCompat.START);
                    startAct(mActivity, AddStSelectAct.class);
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initChildUI() {
        // Shows the selected child's name and circular avatar and requests its courses by uid. It
        // then saves the child through saveSingleChild, and dealWithChild, initPush and
        // initDataLazyLoading later read it back with getSingleChild.
        if (mChildDat == null) {
            showToast(getString(R.string.re_data_error_child_is_null));
            return;
        }
        tvChildrenName.setText(mChildDat.getName());
        ImageLoaderManager.getInstance().displayImageForCircle(ivChildrenHead,
                mChildDat.getAvatarUrl());
        //请求今日课程
        mPresenter.getTodayCoursePre(mChildDat.getUid());
        //保存当前的孩子
        ChildHelper.getInstance().saveSingleChild(mChildDat);
    }

    /**
     * 推荐阅读
     */
    private void initRecommendCourseRecycle() {
        //适配器
        mAdapterRecommendCourse = new RecommendCourseAdapter(mListRecommendCourse);
        // Two-column grid. The inflated header is added before setNewData, so it sits above the
        // recommended items.
        mRecyclerRecommend.setLayoutManager(new GridLayoutManager(mActivity, 2));
        //添加头部
        View header = View.inflate(mActivity, R.layout.header_home_recommended_course_layout, null);
        mAdapterRecommendCourse.addHeaderView(header);
        mAdapterRecommendCourse.setNewData(mListRecommendCourse);
        mRecyclerRecommend.setAdapter(mAdapterRecommendCourse);

        //条目点击 看推荐
        mAdapterRecommendCourse.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                HomeRecommendCourseBean.DataBean dataBean = mAdapterRecommendCourse.getItem(position);
                // The tapped recommendation bean is passed whole to CourseIntroduceActivity under
                // "rc_item_data".
                startAct(mActivity, CourseIntroduceActivity.class, "rc_item_data", dataBean);
            }
        });
    }

    /**
     * 今日课程
     */
    private void initTodayCourseRecycle() {
        //适配器
        mAdapterTodayCourse = new TodayCourseAdapter(mListTodayCourse, mActivity,
                mChildDat == null ? "您好" : mChildDat.getName());
        // The adapter gets the child's name, or "您好" when no child is selected.
        // onGetTodayCourseSuccess passes the current name again on each update.
        mRecyclerTodayCourse.setLayoutManager(new LinearLayoutManager(mActivity));

        // The "recent" title depends on having a token, and it is decided only once, when the list
        // is set up.
        if (hasToken()) {
            tvRecentlyTitle.setVisibility(View.VISIBLE);
        } else {
            tvRecentlyTitle.setVisibility(View.GONE);
        }
        mAdapterTodayCourse.setNewData(mListTodayCourse);
        mRecyclerTodayCourse.setAdapter(mAdapterTodayCourse);
        // Inflated once and reused. onGetTodayCourseSuccess installs it only when the filtered
        // list comes back empty.
        emptyViewToday = View.inflate(mActivity, R.layout.empty_no_today_course_layout, null);
        emptyViewToday.findViewById(R.id.tv_to_look_course_empty).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("暂无");
            }
        });
        //添加学生 无孩子的情况下
        emptyViewNoChild = View.inflate(mActivity, R.layout.empty_no_child_layout, null);
        // The no-child empty view offers a direct path to the add-student page.
        emptyViewNoChild.findViewById(R.id.tv_to_add_st_empty).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加学生
                startAct(mActivity, AddStSelectAct.class);
            }
        });

        //注册事件
        mAdapterTodayCourse.addChildClickViewIds(R.id.layout_behavior_t_c_home_fag_item);
        // Only views registered with addChildClickViewIds fire the child-click listener below: the
        // class-entry area and the leave area.
        mAdapterTodayCourse.addChildClickViewIds(R.id.layout_behavior_leave_home_fag_item);
        //事件 不包括item本身的事件
        mAdapterTodayCourse.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //得到条目数据
                TodayCourseBean.DataBean todayCourseBean = null;
                // A failed getItem is caught and leaves the bean null. The class branch passes the
                // null to toEnterClass, which checks it, and the leave branch checks it itself.
                try {
                    todayCourseBean = mAdapterTodayCourse.getItem(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                switch (view.getId()) {
                    case R.id.layout_behavior_t_c_home_fag_item://上课
                        toEnterClass(todayCourseBean);
                        break;
                    case R.id.layout_behavior_leave_home_fag_item://请假
                        //判空
                        if (todayCourseBean == null) {
                            showToast(getString(R.string.re_data_error));
                            return;
                        }
                        //是否已经请过假
                        if (todayCourseBean.isIsLeave()) {
                            showToast2(getString(R.string.re_have_ask_for_leave));
                        } else {
                            toAskLeave(todayCourseBean);
                        }
                        break;
                }
            }
        });
    }

    /**
     * 进入教室
     */
    private void toEnterClass(TodayCourseBean.DataBean todayCourseBean) {
        // Needs both a selected child and a course. The course and lesson ids come from the course
        // bean, and the student account and name come from the child.
        if (mChildDat == null) {
            showToast(getString(R.string.re_data_error_child_is_null));
            return;
        }
        if (todayCourseBean == null) {
            showToast(getString(R.string.re_data_error_child_is_null));
            return;
        }
        //课程的id
        int courseId = todayCourseBean.getClassinCourseId();
        //班级id，也表示课节id，二级课程id,也叫做 lessonId  ClassinLessonsId
        int classId = todayCourseBean.getClassinLessonsId();
        //学生的class账号
        String stAccount = mChildDat.getStudentAccount();
        //学生名字
        String stName = mChildDat.getName();
        //学校id
        int schoolId = 142380;
        // A course id or lesson id of 0 stops entry with a dialog. For example, courseId 0 with
        // classId 57 shows the dialog and does not open the room.
        if (courseId == 0 || classId == 0) {
            DialogHelper.showCommonDialog(mActivity,
                    getString(R.string.re_please_call_your_teacher), new DialogBtClickListener() {
                        @Override
                        public void onRightClick() {

                        }
                    });
            return;
        }
        //参数传递记录
        LogUtils.d("进入教室：", "stAccount=" + stAccount + "   schoolId=" + schoolId + "     classinCourseId=" + courseId
                + "      classinLessonsId=" + classId + "     stName" + stName);
        // Opens the room with the child's account and name, the school id, and the course and
        // lesson ids. A failure message goes into a dialog and an exit reason into a toast, each
        // passed through reasonBeEnglish first.
        ClassInSdkManager.openClassRoom(mActivity, stAccount, schoolId, courseId, classId,
                stName, new ClassInSdkManager.OnEnterRoomStateListener() {
                    @Override
                    public void onEnterSuccess() {
                        showToast2(getString(R.string.re_enter_class_sucess));
                    }

                    @Override
                    public void onEnterFailed(@NonNull String toastMessage) {
                        DialogHelper.showCommonDialog(mActivity, reasonBeEnglish(toastMessage));
                    }

                    @Override
                    public void onExitRoom(int ersultCode, @Nullable String reason) {
                        // A reason containing "正常退出" maps to an empty string, so a normal exit
                        // shows an empty toast text.
                        showToast2(reasonBeEnglish(reason));
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets the preview listener held by ClassInSdkManager to null when this fragment is
        // destroyed.
        ClassInSdkManager.setOnPreviewListener(null);
    }

    /**
     * 去请假
     */
    private void toAskLeave(TodayCourseBean.DataBean todayCourseBean) {
        shoAskLeaveDialog(todayCourseBean);
    }

    /**
     * 请假dialog
     */
    private void shoAskLeaveDialog(final TodayCourseBean.DataBean dat) {
        // A null course only shows an error toast. Otherwise a dialog with custom content opens.
        // Cancel just dismisses it. Confirm sends the child's uid, the course id, the course type
        // and the trimmed reason, and the result comes back in ontAskLeaveSuccess.
        if (dat == null) {
            showToast(getString(R.string.re_data_error));
            return;
        }
        new QMUIDialogBuilder(mActivity) {
            @Override
            protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent,
                                           Context context) {
                View view = View.inflate(context, R.layout.dialog_ask_leave_layout, null);
                final ClearEditText etContent = view.findViewById(R.id.et_ask_leave_dialog);
                view.findViewById(R.id.tv_left_leave_dialog).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //取消
                        dialog.dismiss();
                    }
                });

                view.findViewById(R.id.tv_right_leave_dialog).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //确定
                        String toString = String.valueOf(etContent.getText()).trim();
                        // The text is trimmed first, so input made only of spaces is sent as an
                        // empty string.
                        mPresenter.askLeavePre(mChildDat.getUid(),
                                dat.getId(), dat.getCourseType(), toString);
                        dialog.dismiss();
                    }
                });

                return view;
            }
        }.show();
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true opts this fragment into the base class's event bus handling, which
        // delivers receiveEvent and receiveStickyEvent.
        return true;
    }

    @Override
    protected boolean isARouterInject() {
        return true;
    }

    /**
     * Banner and recommendations do not depend on a child, so they load here. Child-dependent data
     * loads in initDataLazyLoading.
     */
    @Override
    protected void initData() {
        //请求banner
        mPresenter.getHomeBannerPre();
        //课程推荐
        mPresenter.getRecommendCoursePre();
    }

    @Override
    protected void receiveEvent(BaseEvent event) {
        // CODE_HOME_CHILD_CHANGED carries the selected child as its data, and the cast expects
        // AccountsChildBean.DataBean.
        if (event.getCode() == CODE_HOME_CHILD_CHANGED) {
            // initChildUI then shows this child, reloads its courses and saves it as the cached
            // child.
            mChildDat = (AccountsChildBean.DataBean) event.getData();
            initChildUI();
        }
    }

    @Override
    protected void receiveStickyEvent(BaseEvent event) {
        // Code 8012 reloads the cached child from ChildHelper and refreshes the UI. Code 8015
        // carries MSGPushParams, which initPush handles. Any other code is ignored.
        if (event.getCode() == 8012) {//添加孩子后的回调
            mChildDat = ChildHelper.getInstance().getSingleChild();
            initChildUI();
            return;
        } else if (event.getCode() == 8015) {//消息推送后的跳转
            MSGPushParams params = (MSGPushParams) event.getData();
            initPush(params);
        }
    }

    /**
     * A null params object does nothing. If the cached child's id differs from the push's student
     * id, a dialog asks whether to switch. For example, current id 3 and pushed id 7 ask the
     * question, while 7 and 7 do nothing. With no cached child, only an error is logged.
     */
    private void initPush(final MSGPushParams params) {
        if (params == null) return;
        AccountsChildBean.DataBean singleChild = ChildHelper.getInstance().getSingleChild();
        if (singleChild != null) {
            if (singleChild.getId() != params.getStudentId()) {//不一致
                String childName = singleChild.getName();
                String message = "当前孩子为" + childName + ", 是否切换为" + params.getStudentName();
                DialogHelper.showCommonDialog(mContext, message, new DialogTwoBtClickListener() {
                    @Override
                    public void onRightClick() {
                        // ChildHelper selects the pushed student, the name is shown at once, and
                        // the re-read child then drives initChildUI.
                        ChildHelper.getInstance().checkSingleChild(params.getStudentId());
                        tvChildrenName.setText(params.getStudentName());
                        mChildDat = ChildHelper.getInstance().getSingleChild();
                        initChildUI();
                    }

                    @Override
                    public void onLeftClick() {

                    }
                });
            }
        } else {
            LogUtils.e("当前孩子数据异常");
        }
    }

    @Override
    protected void initDataLazyLoading() {
        // The children load first. The message-count request uses the cached child, not mChildDat,
        // because mChildDat is only set inside getChildDat's callback.
        getChildDat();
        //获取信息数量
        if (hasToken()) {
            AccountsChildBean.DataBean singleChild = ChildHelper.getInstance().getSingleChild();
            if (singleChild != null) {
                mPresenter.getMsgNumberPre(singleChild.getId());
            }
        }
    }

    @Override
    protected void initSomeListener() {

        // The banner's skip type picks the target: 1 opens nothing, 2 opens a book or a book list,
        // 3 opens a web page, 4 opens a WeChat mini program. Any other value opens nothing. The
        // analytics event below is sent for every tap.
        dlViewpager.setOnItemClickListener(new DLViewPage.OnItemClickListener() {
            @Override
            public void onBannerItemClick(DLViewPageModel itemDat) {
                int skipType = itemDat.getSkipType();
                switch (skipType) {//跳转类型 1 不跳转 2 跳转阅读，3 H5  4 小程序
                    case 1:// NO SKIP
                        break;
                    case 2:// to jump to read page
                        int skipTarget = itemDat.getSkipTarget();//跳转目标页 0 不跳转 1 绘本详情页 2 书单详情页
                        // For skip type 2, target 1 opens BookDetailActivity with "key_id" and
                        // target 2 opens BookLibraryDetailAct with "KEY_key_book_id", both with
                        // the same bookOrListId. Any other target opens nothing.
                        if (skipTarget == 1) {
                            Intent intent = new Intent(mActivity, BookDetailActivity.class);
                            intent.putExtra("key_id", itemDat.getBookOrListId());
                            startActivity(intent);
                        } else if (skipTarget == 2) {//书单
                            Intent intent = new Intent(mActivity, BookLibraryDetailAct.class);
                            intent.putExtra("KEY_key_book_id", itemDat.getBookOrListId());
                            startActivity(intent);
                        }
                        break;
                    case 3:// to jump to H5 page
                        String h5Url = itemDat.getH5Url();
                        startAct(mActivity, MyWebViewActivity.class, "param_url", h5Url, "title", "no_title");
                        break;
                    case 4:// to jump to WX mini programme
                        IWXAPI api = WeChatHelper.getInstance().getApi();
                        WeChatHelper.getInstance().gotoMINI(mContext, api, itemDat.getWxId(), itemDat.getWxUrl());
                        break;
                }
                // The analytics title joins the pager's view id with the image URL. The user id is
                // the selected child's id, or "0" when no child is selected.
                Map<String, Object> map = new HashMap<>();
                map.put("Um_Key_FocusMapRotatePlace", "首页轮播图");
                map.put("Um_Key_RotateTitle", dlViewpager.getId() + "--" + itemDat.getBannerUrl());
                map.put("Um_Key_UserID", mChildDat != null ? mChildDat.getId() : "0");
                map.put("Um_Key_UserLevel", "1");
                UMHelper.getInstance().setEvent(mContext, "Um_Event_FocusMap", map);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Request code 1208 is the one toReady uses for
        // ApplyReadActivity, so a successful application reloads the children, picking up the
        // child's updated data.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1208:
                getChildDat();
                break;
        }
    }

    /**
     * 去准备阅读
     */
    private void toReady() {
        // Without a token this opens login, and without a child it shows an error. A child with a
        // non-empty Chinese level requests the try-read data, which is answered in
        // onGetTryReadListSuccess. An empty or null level opens the apply page for a result. For
        // example, a level of "" goes to ApplyReadActivity.
        if (!hasToken()) {//没登录
            startAct(mActivity, LoginActivity.class);
            return;
        }
        if (mChildDat == null) {//当前孩子数据异常
            showToast(getString(R.string.re_data_error));
            return;
        }
        if (!TextUtils.isEmpty(mChildDat.getChineseLevel()) && mChildDat.getChineseLevel().length() != 0) {//非空
            mPresenter.getTryReadListPre(mChildDat.getId());
        } else {
            //跳转到申请阅读页
            Intent toApply = new Intent(mActivity, ApplyReadActivity.class);
            toApply.putExtra("child_dat", mChildDat);
            startActivityForResult(toApply, 1208);
        }
    }

    @Override
    public void showLoading(String content) {

    }

    @Override
    public void onGetHomeBannerSuccess(List<BannerReadFragBean.DataBean> data) {
        // A null list leaves the carousel as it is. Each bean is copied field by field into a
        // DLViewPageModel. The pager then gets the new list, builds its adapter and is notified,
        // in that order. A view event with the child's id, or 0, is then recorded.
        if (data == null) return;
        //模型集合
        List<DLViewPageModel> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            DLViewPageModel item = new DLViewPageModel();
            item.setBannerUrl(data.get(i).getBannerUrl());
            item.setH5Url(data.get(i).getH5Url());
            item.setWxId(data.get(i).getWxId());
            item.setWxUrl(data.get(i).getWxUrl());
            item.setSkipType(data.get(i).getSkipType());
            item.setSkipTarget(data.get(i).getSkipTarget());
            item.setBookOrListId(data.get(i).getBookOrListId());
            list.add(item);
        }
        dlViewpager.setNewData(list);
        dlViewpager.initAdapter();
        dlViewpager.notifyDataSetChangedOfAdapter(list);
        //打点
        UMHelper.getInstance().umViewEvent(mContext, "首页", mChildDat == null ? 0 : mChildDat.getId());
    }

    @Override
    public void onGetRecommendCourseSuccess(List<HomeRecommendCourseBean.DataBean> data) {
        // The today-course list, the start-reading image and the test box are only made visible
        // once recommendations arrive.
        showVUI();
        mRecyclerRecommend.setVisibility(View.VISIBLE);
        mListRecommendCourse.clear();
        mListRecommendCourse.addAll(data);
        mAdapterRecommendCourse.notifyDataSetChanged();
    }

    private void showVUI() {
        mRecyclerTodayCourse.setVisibility(View.VISIBLE);
        ivStartRead.setVisibility(View.VISIBLE);
        boxLq.setVisibility(View.VISIBLE);

    }

    @Override
    public void onGetTodayCourseSuccess(List<TodayCourseBean.DataBean> data) {
        // The list is cleared before the null check, so a null reply empties the list and shows a
        // server-error toast.
        mListTodayCourse.clear();
        if (data == null) {
            showToast(getString(R.string.re_server_error));
            return;
        }
        //过滤 状态为3和4的课程
        for (int i = 0; i < data.size(); i++) {
            // Statuses are compared as strings and "3" or "4" are skipped. For example, statuses
            // "1", "3", "2" keep only the courses marked "1" and "2".
            if ("4".equals(data.get(i).getStatus()) || "3".equals(data.get(i).getStatus())) continue;
            mListTodayCourse.add(data.get(i));
        }
        if (mListTodayCourse.size() == 0) {
            mAdapterTodayCourse.setEmptyView(emptyViewToday);
        }
        // Passes the current child's name, or "你好", into the adapter's notify overload together
        // with the refresh.
        mAdapterTodayCourse.notifyDataSetChanged(mChildDat == null ? "你好" : mChildDat.getName());
    }

    /**
     * Null data shows a server error. An empty probation status opens the waiting page. Otherwise
     * the try-read page opens with the child's name and id and the report data.
     */
    @Override
    public void onGetTryReadListSuccess(TryReadReportBean bean) {
        //空
        if (bean.getData() == null) {
            showToast(getString(R.string.re_server_error));
            return;
        }
        if (TextUtils.isEmpty(bean.getData().getProbationStatus())) {
            //跳转等待页
            startAct(mActivity, WaitReadActivity.class, "child_name",
                    mChildDat.getName(), "child_id", mChildDat.getId());
        } else {
            //进入试读列表页
            startAct(mActivity, TryReadActivity.class, "child_name",
                    mChildDat.getName(), "child_id", mChildDat.getId(), "try_read_dat", bean.getData());
        }

    }

    @Override
    public void ontAskLeaveSuccess(BaseBean data) {
        showToast(getString(R.string.re_ask_leave_success));
        //重新刷新课程列表
        mPresenter.getTodayCoursePre(mChildDat.getUid());
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
        // Ends any pull-to-refresh still running, together with the loading dialog.
        mRefresh.finishRefresh();
    }

    @Override
    public void onShouldChangeServer() {
        DialogHelper.showCommonDialog(mActivity, getString(R.string.re_can_not_connect_server), new DialogBtClickListener() {
            @Override
            public void onRightClick() {
                // The stored index "1" calls setServerOutEuropean, and "2" or "3" call
                // setServerChina. Any other value keeps the current server. autoRefresh then fires
                // the refresh listener, which reloads all the sections.
                String spServerIndex = MySPHelper.getSPServerIndex();
                switch (spServerIndex) {
                    case "1"://index=1 是海外
                        MySPHelper.setServerOutEuropean();
                        break;
                    case "2"://中国
                    case "3"://中国测试
                        MySPHelper.setServerChina();
                        break;
                }
                mRefresh.autoRefresh();
            }
        });
    }

    @Override
    public void onGetMsgNumberSuccess(MsgNumberBean bean) {
        // A code other than 200 shows the server's message and passes the code to
        // checkLoginStatus. On 200, a count above 0 picks the new-message icon, and 0 or less
        // picks the no-message icon.
        if (bean.getCode() != 200) {
            showToast(bean.getMsg());
            checkLoginStatus(bean.getCode());
            return;
        }
        //消息的数量
        int number = bean.getData();
        ivMsg.setImageResource(number > 0 ? R.mipmap.icon_ld_news : R.mipmap.icon_ld_no_news);
    }

    @Override
    public void onStart() {
        // Each time the fragment starts, an update check is scheduled 5 seconds later on the UI
        // thread.
        super.onStart();
        //版本更新
        checkUpdate();
    }

    private void checkUpdate() {
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                BugLyManager.checkUpdate();
            }
        }, 5000);
    }

    /**
     * Messages containing "课节未开始" become the localized not-started string, messages containing
     * "正常退出" become empty, and anything else is returned unchanged.
     */
    private String reasonBeEnglish(String reason) {
        if (reason.contains("课节未开始")) {
            return mActivity.getString(R.string.re_class_not_begin);
        } else if (reason.contains("正常退出")) {
            return "";
        } else {
            return reason;
        }
    }


    private void checkLoginStatus(int code) {
        // Only code 201 prompts the user to log in again, with logOut on confirm. Other codes get
        // no further action here.
        if (code == 201) {
            DialogHelper.showCommonDialog(mActivity, "登陆过期,请重新登录", "去登录", new DialogBtClickListener() {
                @Override
                public void onRightClick() {
                    logOut();
                }
            });
        }
    }

    // 视频
    private void dealVideo(String tag) {
    }

    private void initCrash() {
    }

    private void initTopView() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.frag_home_layout;
    }
}
