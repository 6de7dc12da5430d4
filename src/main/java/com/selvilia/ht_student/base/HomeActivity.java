/*
 * Main screen of the app: a four-tab bar linked to a non-swipeable pager, where tab clicks are
 * gated by login state and stored child data before the page can switch. initView runs setup in a
 * fixed order: it sets the SDK preview listener, looks up views and the start tab from the
 * launching Intent, and builds tabs and pager. It then schedules delayed permission prompts,
 * starts a repeating network check and an OAID lookup, and registers a non-exported broadcast
 * receiver. onDestroy cancels the pending network check and unregisters that receiver. Presenter
 * results arrive through HomeActInterface, and logout and unread-message events arrive through the
 * base class's EventBus hooks. Back presses need two presses within two seconds to exit.
 */
package com.selvilia.ht_student.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import cn.galsalor.classinsdk.ClassInSdkManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.TailStarBean;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.event.BaseEvent;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.adapter.HomePageAdapter;
import com.selvilia.ht_student.base.helper.ActiveHelper;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.base.helper.UMHelper;
import com.selvilia.ht_student.base.helper.dialog.DialogHelper;
import com.selvilia.ht_student.base.itf.HomeActInterface;
import com.selvilia.ht_student.base.pre.HomeActPre;
import com.selvilia.ht_student.base.webview.MyWebViewActivity;
import com.selvilia.ht_student.login.AddStSelectAct;
import com.selvilia.ht_student.login.LoginActivity;
import com.selvilia.ht_student.mine.view.HomeWorkActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITabView;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeActivity extends BaseActivity<HomeActInterface, HomeActPre> implements ClassInSdkManager.OnPreviewListener, ClassInSdkManager.OnShieldKeyWordListener, HomeActInterface {
    private QMUITabSegment mainTabs;
    private QMUIViewPager mainPages;
    /**
     * Page shown at start; initFB sets it to 1 when the launching Intent carries code_type 3, and
     * initTabAndPage applies it.
     */
    private int CURRENT_ITEM = 0;
    /**
     * Delay in milliseconds before the next network check; it doubles after each check that finds
     * no connection.
     */
    private long durationCheckNet = 2000;
    /**
     * Holds the most recently scheduled check so onDestroy can remove it from the main handler.
     */
    private Runnable checkNetTask;

    @Override
    protected void initView() {
        ClassInSdkManager.setOnPreviewListener(this);
        ClassInSdkManager.getDeployEnv();
        // initFB must run before initTabAndPage, which uses the views and the CURRENT_ITEM value
        // that initFB sets.
        initFB();
        initTabAndPage();
        initPr();
        checkNet();
        initUM();
        // Not exported, so only broadcasts from inside the app with this action reach reciver;
        // onDestroy unregisters it.
        ContextCompat.registerReceiver(this, reciver, new IntentFilter("com.jiguang.demo.message"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        // Removes the pending network check so it cannot fire after the activity is gone.
        ThreadUtils.getMainHandler().removeCallbacks(checkNetTask);
        unregisterReceiver(reciver);
        super.onDestroy();
    }

    private void initUM() {
        // The OAID arrives asynchronously in the callback and is only logged.
        UMConfigure.getOaid(this, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String s) {
                Log.i("mob", "oaid"+s);
            }
        });

    }

    private void getToken() {
        // create a thread.
        new Thread() {
            @Override
            public void run() {
                String token;
                try {
                    // obtain the app id of AppGallery Connect.
                    String appId = "com.selvilia.ht_student";

                    // Set tokenScope to HCM.
                    String tokenScope = "HCM";
                    HmsInstanceId instanceId = HmsInstanceId.getInstance(HomeActivity.this);
                    token = instanceId.getToken(appId, tokenScope);
                } catch (ApiException e){
                    e.printStackTrace();
                    Log.e("get token:", "get token failed, " + e);
                    token = null;
                }

                Log.i("get token:", "get token:" + token);

                if (!TextUtils.isEmpty(token)) {
                }
            }
        }.start();

    }

    private void initPr() {
        // The permission and notification prompts wait 3000 ms on the UI thread after setup.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                initPermissions();
                checkNotification();

            }
        }, 3000);
    }

    private void test() {
        startAct(this, MyWebViewActivity.class, "param_url", "https://courseware.example/FrCpK2P5/index.html?v=2");

    }

    private void checkNotification() {
        // Nothing is requested when notifications are already allowed.
        boolean notificationsEnabled = NotificationUtils.areNotificationsEnabled();
        if (notificationsEnabled) {
            return;
        }
        XXPermissions.with(this)
                .permission(Permission.NOTIFICATION_SERVICE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent denial opens the system permission settings; a plain
                        // denial and a grant change nothing here.
                        if (never) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(HomeActivity.this, permissions);
                        }
                    }
                });

    }


    @Override
    protected HomeActPre createPresenter() {
        return new HomeActPre(this);
    }

    @Override
    protected void initData() {
        // tellServerPre also needs a stored token, while getTailPre runs for guests too; both need
        // the presenter that createPresenter supplies.
        if (mPresenter != null && hasToken()) {
            mPresenter.tellServerPre();
        }
        if (mPresenter != null) {
            mPresenter.getTailPre();
        }
    }

    @Override
    protected void receiveEvent(BaseEvent eventCom) {
        super.receiveEvent(eventCom);
        if (eventCom.getCode() == CODE_TOKEN_OUT) {//信息推送-退出登陆
            // This clears every stored key but the agreement flag, including "token_dl", so hasToken is false afterwards.
            SPUtils.getInstance().clear();
            SPUtils.getInstance().put("de_lian_agree_zc", "de_lian_agree_zc");
            // Every open activity is finished before the login screen starts, and the pager is
            // moved back to the first tab.
            ActivityUtils.finishAllActivities();
            startAct(HomeActivity.this, LoginActivity.class);
            mainPages.setCurrentItem(0, false);
        }
    }

    @Override
    protected void receiveStickyEvent(BaseEvent baseEvent) {
        super.receiveStickyEvent(baseEvent);
        if (baseEvent.getCode() == 8016) {//更新系统未读消息
            try {
                // The event data must be an Integer; any other type makes the cast throw, which
                // the catch below only logs. The id is passed to updateSingleMSGPre with 0 as the
                // second argument.
                int id = (int) baseEvent.getData();
                mPresenter.updateSingleMSGPre(id, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_layout;
    }

    private void initFB() {
        mainPages = (QMUIViewPager) fb(R.id.main_pages);
        mainTabs = (QMUITabSegment) fb(R.id.main_tabs);
        // Defaults to -1 when the launching Intent has no code_type extra; only the value 3
        // changes the start page.
        codeType = getIntent().getIntExtra("code_type", -1);
        if (codeType == 3) {//跳转到书房界面
            CURRENT_ITEM = 1;
        }
    }

    private boolean hasChild() {
        // The stored child info is parsed from JSON; a parse failure leaves the bean null, and
        // both a null bean and an empty data list count as having no child.
        String string = SPUtils.getInstance().getString("account_child_info");
        AccountsChildBean accountsChildBean = null;
        try {
            accountsChildBean = GsonUtils.fromJson(string, AccountsChildBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return !(accountsChildBean == null || accountsChildBean.getData().size() == 0);
    }


    @Override
    protected void initSomeListener() {

    }

    @Override
    protected void initTopBar() {

    }

    private void initTabAndPage() {
        // The text size is 11 dp converted to pixels and used for both normal and selected states;
        // icon tinting is off, so the separate selected drawables show as drawn.
        int tabTextSize = QMUIDisplayHelper.dp2px(this, 11);
        int normalColor = ContextCompat.getColor(this, R.color.color_333);
        int selectColor = ContextCompat.getColor(this, R.color.color_FFA200);

        QMUITabBuilder builder = mainTabs.tabBuilder()
                .setNormalColor(normalColor)
                .setSelectColor(selectColor)
                .setTextSize(tabTextSize, tabTextSize)
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false);
        QMUITab qmuiTabHome = getTabStyle(builder, this.getString(R.string.re_home), R.mipmap.tab_home_sp, R.mipmap.tab_home_sp_ed);
        QMUITab qmuiTabBook = getTabStyle(builder, this.getString(R.string.re_book), R.mipmap.tab_book_sp, R.mipmap.tab_book_sp_ed);
        QMUITab qmuiTabStudy = getTabStyle(builder, this.getString(R.string.re_study), R.mipmap.tab_home_study, R.mipmap.tab_home_study_ed);
        QMUITab qmuiTabMine = getTabStyle(builder, this.getString(R.string.re_mine), R.mipmap.tab_home_mine, R.mipmap.tab_home_mine_ed);

        // The order here fixes the indices used below: tabs 0 and 1 open without login, tab 2 also
        // needs a child, tab 3 needs only login, and umTabClick maps the same indices to names.
        mainTabs.addTab(qmuiTabHome)
                .addTab(qmuiTabBook)
                .addTab(qmuiTabStudy)
                .addTab(qmuiTabMine);

        // With swiping off, pages change only through tab selection, so the click checks below
        // cannot be bypassed by dragging.
        mainPages.setSwipeable(false);
        mainPages.setAdapter(new HomePageAdapter(this, getSupportFragmentManager()));
        mainPages.setCurrentItem(CURRENT_ITEM, false);
        mainTabs.setupWithViewPager(mainPages, false);
        mainTabs.setMode(QMUITabSegment.MODE_FIXED);

        mainTabs.setOnTabClickListener(new QMUIBasicTabSegment.OnTabClickListener() {

            @Override
            public boolean onTabClick(QMUITabView qmuiTabView, int i) {
                // Returning true marks the click as handled, so the tab does not switch. Tabs 2
                // and 3 without a token open the login screen, and tab 2 with a token but no child
                // opens AddStSelectAct. Any other click is recorded for analytics and the tab
                // switches.
                if (i != 0 && i != 1 && !hasToken()) {
                    startAct(HomeActivity.this, LoginActivity.class);
                    return true;
                } else {
                    if (i == 2 && (!ChildHelper.getInstance().hasChild())) {
                        startAct(HomeActivity.this, AddStSelectAct.class);
                        return true;
                    }
                }
                umTabClick(i);
                return false;
            }
        });

        mainTabs.addOnTabSelectedListener(new QMUIBasicTabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int i) {
                // Selection moves the pager with no scroll animation.
                mainPages.setCurrentItem(i, false);
            }

            @Override
            public void onTabUnselected(int i) {

            }

            @Override
            public void onTabReselected(int i) {

            }

            @Override
            public void onDoubleTap(int i) {

            }
        });
    }

    private QMUITab getTabStyle(QMUITabBuilder builder, String label, int normal, int select) {
        // The same builder is reused for all four tabs: each call overwrites the drawables and
        // text before build, while the colours and text size set once are shared.
        return builder.setNormalDrawable(ContextCompat.getDrawable(this, normal))
                .setSelectedDrawable(ContextCompat.getDrawable(this, select))
                .setText(label)
                .build(this);
    }

    private void checkNet() {
        // Each run checks connectivity once. When offline it shows a toast, doubles the delay and
        // schedules a new task, so checks come 2 s after start, then 4 s and 8 s apart and so on,
        // and they stop at the first check that finds a connection.
        checkNetTask = new Runnable() {
            @Override
            public void run() {
                if (!NetworkUtils.isConnected()) {//没网络
                    showToast(getString(R.string.no_net));
                    durationCheckNet = durationCheckNet * 2;
                    checkNet();
                }

            }
        };
        ThreadUtils.runOnUiThreadDelayed(checkNetTask, durationCheckNet);
    }

    private void initJPush() {
    }

    
    /////////////////  权限申请--开始///////////////////////
    private void initPermissions() {
        // The rationale callback logs and then continues the request.
        PermissionUtils.permission("CAMERA")
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        LogUtils.json("权限", shouldRequest);
                        // again(true) continues the request after the rationale callback without
                        // showing any explanation to the user.
                        shouldRequest.again(true);
                    }
                })
                .request();

    }
    /////////////////////// 权限申请---结束/////////////////////

    private long durationStart;
    /**
     * Timestamps in milliseconds for the double-press exit; a durationStart of 0 means no first
     * press is pending.
     */
    private long durationEnd;

    //双击退出应用
    @Override
    public void onBackPressed() {
        // Example: a press at t = 10 000 ms records the start and shows the hint. A second press
        // at 11 500 ms comes 1 500 ms later and finishes the activity. A second press at 13 000 ms
        // comes 3 000 ms later, so it resets the start to 0 and shows the hint again, and the next
        // press begins a new pair.
        durationEnd = System.currentTimeMillis();
        if (durationStart == 0) {//第一次按返回键--记录时间
            durationStart = durationEnd;
            showToast(getString(R.string.re_exit_app));
        } else if (durationStart >= 0 && durationEnd - durationStart < 2000) {//两秒内再次按返回键--退出
            finish();
        } else {//连续两次按返回键大于两秒--提示
            durationStart = 0;
            showToast(getString(R.string.re_exit_app));
        }
    }

    @Override
    protected boolean isRegisterEventBus(){
        // Turns on EventBus registration in the base class so that receiveEvent and
        // receiveStickyEvent above are called.
        return true;
    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onUpdateSingleMSGSuccess(BaseBean baseBean, int i) {
    }

    /**
     * Reads the msg extra of each broadcast with the action registered in initView and shows it in
     * a common dialog.
     */
    private final BroadcastReceiver reciver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String msg = intent.getStringExtra("msg");
            DialogHelper.showCommonDialog(HomeActivity.this, msg);
        }
    };

    @Override
    public void onPreview(Context context, List<String> list, int i) {
        Log.d("Main", "${images.size} position:$position");
        // Both SDK callbacks, this one and onShieldKeyWord below, only log their arguments.
        LogUtils.json("home onPreview position=" + i, list);
    }

    @Override
    public void onShieldKeyWord(long userId, long lessonId, long courseId, String windowContent, long timeStamp, String original) {
        LogUtils.d("home  onShieldKeyWord", "userId:" + userId + "lessonId:$" + lessonId + "courseId:$" +
                courseId + "windowContent:$" + windowContent + "timeStamp:$" + timeStamp + "original:$" + original);
    }

    @Override
    public void oGetTailSuccess(TailStarBean tailStarBean) {
        // Only a response code of 200 stores the data through ActiveHelper; other codes are
        // ignored.
        if (tailStarBean.getCode() == 200) {
            ActiveHelper.getInstance().saveActiveInfo(tailStarBean.getData());
        }
    }

    /**
     * Read from the launching Intent in initFB.
     */
    private int codeType;

    private void getChildDat() {
        //检测孩子信息
        if (!hasToken()) {
            return;
        }
        // The result is handled asynchronously. Code 201 clears stored preferences except the
        // agreement entry and opens login, code 200 opens AddStSelectAct when no child is stored,
        // and a failure does nothing.
        ChildHelper.getInstance().requestChildDate(new ChildHelper.RequestChildInterface() {
            @Override
            public void onSuccess(AccountsChildBean accountsChildBean) {
                if (accountsChildBean.getCode() == 201) {//token失效
                    SPUtils.getInstance().clear();
                    SPUtils.getInstance().put("de_lian_agree_zc", "de_lian_agree_zc");
                    startAct(HomeActivity.this, LoginActivity.class);
                } else if (accountsChildBean.getCode() == 200) {//请求成功
                    if (!ChildHelper.getInstance().hasChild()) {
                        startAct(HomeActivity.this, AddStSelectAct.class);
                    }
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    private void umTabClick(int tab) {
        //同一个事件点击区分类型
        AccountsChildBean.DataBean singleChild = ChildHelper.getInstance().getSingleChild();
        // Falls back to id 0 when no single child is stored; a tab index outside 0 to 3 leaves the
        // button name empty. The event is sent as Um_Event_BottomNaviClick with the id, a fixed
        // level of "1" and the tab name.
        int id = singleChild == null ? 0 : singleChild.getId();
        String tabName = "";
        switch (tab) {
            case 0:
                tabName = "首页";
                break;
            case 1:
                tabName = "书房";
                break;
            case 2:
                tabName = "学习";
                break;
            case 3:
                tabName = "我的";
                break;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("Um_Key_UserID", id);// 用户ID
        map.put("Um_Key_UserLevel", "1");//用户身份
        map.put("Um_Key_ButtonName", tabName);//按钮名称
        UMHelper.getInstance().setEvent(this, "Um_Event_BottomNaviClick", map);
    }

}
