/*
 * Hosts a homework web page: initView reads the address, title and homework id from the intent,
 * sets up and loads the WebView, then checks whether a push targets a different child. Scripts use
 * the "android" bridge to close the screen, open downloads, show toasts, save long-pressed images
 * after a storage permission request, or fetch homework details, which then open
 * HomeWorkEditorAct. Image file inputs open a gallery picker, and onActivityResult passes the
 * picked files to the stored chooser callback. The back key and the back icon step through web
 * history before closing.
 */
package com.selvilia.ht_student.base.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PermissionUtils.OnRationaleListener.ShouldRequest;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.mine.homework.HomeWorkDetailBean;
import com.pelbelor.lib_network.event.BaseEvent;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;
import com.selvilia.ht_student.base.helper.PermissionHelper;
import com.selvilia.ht_student.base.helper.dialog.DialogHelper;
import com.selvilia.ht_student.base.helper.dialog.DialogTwoBtClickListener;
import com.selvilia.ht_student.base.helper.pictureselect.GlideEngine;
import com.selvilia.ht_student.base.jpush.MSGPushParams;
import com.selvilia.ht_student.mine.view.HomeWorkEditorAct;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyWebViewActivity extends BaseActivity<MyWebViewActInterface, MyWebViewActPre> implements MyWebViewActInterface {
    public static final String PARAM_URL = "param_url";
    public static final String ONLY_URL = "only_URL";
    protected String mUrl;
    private WebView myWebView;
    protected String title;
    private long mTaskId = -1;
    /**
     * -1 when the intent has no "w_id"; writeHomeworkHandle passes it unchanged to the presenter.
     */
    private int workId;
    /**
     * Set by onShowFileChooser and answered in onActivityResult, or at once when no picker opens.
     * The page cannot open another chooser until onReceiveValue has been called on it.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private TextView tvTitle;
    /**
     * Base address to which the pushed student id is appended when the user switches child.
     */
    private String onlyUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_web_view_layout;
    }

    @Override
    protected void initView() {

        // Hidden by onPageFinished, by the image-save result, and in onDestroy.
        showLoadingDialog("");
        myWebView = fb(R.id.web_view_nl_my);
        tvTitle = fb(R.id.tv_title_web_view);

        mUrl = getIntent().getStringExtra(PARAM_URL);
        // "no_title" leaves the header untouched, and any other non-empty value overrides the page
        // titles. Null or empty lets the page's own title show.
        title = getIntent().getStringExtra("title");
        workId = getIntent().getIntExtra("w_id", -1);


        initWeb();
        LogUtils.d("网页 webview", mUrl);
        // Runs after initWeb, so the original page is already loading when the child-switch dialog
        // may replace it.
        initPush();
    }

    private void initPush() {
        // Present only when the screen was opened from a push; when it is null, nothing below
        // runs.
        final MSGPushParams extra = (MSGPushParams) getIntent().getSerializableExtra("key_push_content");
        onlyUrl = getIntent().getStringExtra(ONLY_URL);

        LogUtils.json("推送过来的信息：", extra);
        if (extra != null) {

            AccountsChildBean.DataBean single = ChildHelper.getInstance().getSingleChild();
            if (single != null) {
                // Only a mismatch asks the user; matching ids keep the page that is already
                // loading.
                if (single.getId() != extra.getStudentId()) {
                    //不相等 提示用户
                    DialogHelper.showCommonDialog(this, "当前孩子为" + single.getName() + ", 是否切换为" + extra.getStudentName(), new DialogTwoBtClickListener() {
                        @Override
                        public void onLeftClick() {
                            // Declining closes the screen rather than showing the other child's
                            // page.
                            finish();
                        }

                        @Override
                        public void onRightClick() {
                            //修改当前孩子 修改成推送孩子
                            ChildHelper.getInstance().checkSingleChild(extra.getStudentId());
                            //通知 切换孩子
                            EventBus.getDefault().postSticky(new BaseEvent(8012, extra.getStudentId()));
                            //刷新 当前web页面
                            mUrl = onlyUrl + extra.getStudentId();
                            myWebView.loadUrl(mUrl);
                        }
                    });

                }
            } else {
                LogUtils.e("当前孩子数据异常");
            }


        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected boolean isARouterInject() {
        return true;
    }

    @Override
    protected MyWebViewActPre createPresenter() {
        return new MyWebViewActPre(this);
    }

    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_web_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myWebView.canGoBack()) {
                    myWebView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoadingDialog();
    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (myWebView.canGoBack()) {
                onWebViewGoBack();
                return true;
            } else {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    //初始化网页标题
    private void getWebTitle() {

        // The current item is null before any page has been committed.
        WebBackForwardList mWebBackForwardList = myWebView.copyBackForwardList();
        WebHistoryItem mWebHistoryItem = mWebBackForwardList.getCurrentItem();
        LogUtils.d("webView title:", mWebHistoryItem == null ? null : mWebHistoryItem.getTitle());

        // Checks run in order: "no_title" wins, then an explicit title, then the page title unless
        // it is one of the two site default titles.
        if ("no_title".equals(title)) {
            return;
        }

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            return;
        }
        //判断是否为网站的默认标题
        if (mWebHistoryItem != null && !mWebHistoryItem.getTitle().equals("seller-mall") && !mWebHistoryItem.getTitle().equals("hatu-teacher-web")) {
            tvTitle.setText(mWebHistoryItem.getTitle());
        }
    }
    // 网页浏览逻辑
    private void onWebViewGoBack() {
        // onReceivedTitle refreshes the header again once the earlier page reports its title.
        myWebView.goBack();
        getWebTitle();
    }

    //保存webView 当发生web页面选择 跳转时候，使用bundle确保数据不被销毁
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        myWebView.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    private void saveImg(Bitmap bitmap) {

        // The PNG is written to the album on a background thread, and onSuccess then updates the
        // dialog and toast.
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<File>() {
            @Override
            public File doInBackground() throws Throwable {
                return ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
            }

            @Override
            public void onSuccess(File result) {
                hideLoadingDialog();
                // A null file means the album save failed.
                if (result != null) {
                    showToast(getString(R.string.re_save_success));
                } else {
                    showToast(getString(R.string.re_save_failure));

                }
            }
        }, 5);
    }

    private void initPermissionsAboutLive(final Bitmap bitmap) {

        // Only a grant saves the bitmap; a denial just logs. The rationale shows a dialog built
        // from the transient permission activity, and the theme callback makes that activity full
        // screen.
        PermissionUtils.permission(PermissionConstants.STORAGE).rationale(new PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {

                PermissionHelper.showRationaleDialog(activity, "需要您开启“存储”权限 才可以正常使用", shouldRequest);
                LogUtils.json("权限 rationale", shouldRequest);
            }
        }).
                callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        LogUtils.json("权限 onGranted", permissionsGranted);
                        saveImg(bitmap);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        LogUtils.d("权限 onDenied" + permissionsDeniedForever, permissionsDenied);
                    }
                }).
                theme(new PermissionUtils.ThemeCallback() {
                    @Override
                    public void onActivityCreate(Activity activity) {
                        ScreenUtils.setFullScreen(activity);
                    }
                }).
                request();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled result for any request code answers the pending chooser with null, so the
        // page can open it again.
        if (resultCode != RESULT_OK) {
            uploadMessageAboveL.onReceiveValue(null);
            return;
        }

        // 188 matches the request code that onShowFileChooser passes to forResult.
        if (requestCode == 188) {

            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            LogUtils.json("图片返回 onActivityResult", selectList);
            if (selectList != null && selectList.size() != 0) {
                List<Uri> localMedia1 = new ArrayList<>();

                for (int i = 0; i < selectList.size(); i++) {
                    // Each pick's real path becomes a file URI in selection order, so three picks
                    // give an array of three URIs.
                    Uri uri = Uri.fromFile(FileUtils.getFileByPath(selectList.get(i).getRealPath()));
                    localMedia1.add(uri);

                }

                Uri[] uri = new Uri[localMedia1.size()];
                localMedia1.toArray(uri);
                LogUtils.json("图片返回 uris", uri);
                uploadMessageAboveL.onReceiveValue(uri);
            }
        }
    }
    private void initWeb() {

        // Added before loadUrl so the first page already sees window.android.
        myWebView.addJavascriptInterface(new AndroidInterfaceForJS(), "android");
        WebSettings webSettings = myWebView.getSettings();
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);  // 视频播放不需要用户手势
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // Along with wide viewport and overview mode, this opens pages zoomed out to the screen
        // width.
        myWebView.setInitialScale(1);


        myWebView.setWebChromeClient(new WebChromeClient() {


            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title argument is ignored; getWebTitle reads the current history entry
                // instead.
                getWebTitle();
            }
            // 作业 选择文件
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;

                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                boolean opened = false;
                for (int i = 0; i < acceptTypes.length; i++) {
                    if (acceptTypes[i].contains("image/*")) {
                        LogUtils.d("H5 选择图片", acceptTypes);
                        /*多选*/
                        PictureSelector.create(MyWebViewActivity.this)
                                .openGallery(PictureMimeType.ofAll())
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .forResult(188);
                        opened = true;
                    }
                }
                if (!opened) {
                    filePathCallback.onReceiveValue(null);
                }

                return true;
            }
        });


        // The client is set before loadUrl so the first navigation already passes the host check.
        initWebClint();
        myWebView.loadUrl(mUrl);

    }

    private void initWebClint() {

        myWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);


            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String scheme = request.getUrl().getScheme();
                // Only pages of the host the screen was opened on stay here, where the page can
                // call the app's bridge; other pages and schemes open outside.
                if (("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                        && TextUtils.equals(request.getUrl().getHost(), Uri.parse(mUrl).getHost())) {
                    return false;
                }
                // step 1
                Intent intent = new Intent();
                // step 2
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = request.getUrl();
                // step 3
                intent.setData(content_url);
                // step 4
                try {
                    // With no handling app, the link is only logged and nothing opens.
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    LogUtils.e("no viewer for", content_url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoadingDialog();
            }


        });
    }

    /**
     * 测试 接口
     */
    public class AndroidInterfaceForJS {
        @JavascriptInterface
        public void closeWebView() {
            LogUtils.d("Info", "Thread:" + Thread.currentThread());
            finish();
        }

        @JavascriptInterface
        public void addActivity() {
            LogUtils.d("Info", "Thread:" + Thread.currentThread());
            finish();
        }

        @JavascriptInterface
        public void finishHomeWorkHandle() {
            LogUtils.d("提交 家庭作业", "finishHomeWorkHandle");
            finish();

        }

        @JavascriptInterface
        public void downloadFileHandle(String url) {
            LogUtils.d("作业 下载路径", url);


            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            startActivity(intent);
        }

        @JavascriptInterface
        public void alertHandle(String alterInfo) {
            LogUtils.d("作业 提示语", alterInfo);
            // The page calls in on its JavaBridge thread; a toast needs the main thread.
            runOnUiThread(() -> showToast(alterInfo));
        }

        @JavascriptInterface
        public void onPicLongPress(final String url) {
            LogUtils.d("长按获取图片地址：", url);

            // The bitmap is fetched here on the bridge thread, then goes through the storage
            // permission flow before it is saved.
            Bitmap bitmap = ImageLoaderManager.getInstance().getBitmapFromUrl(url);
            initPermissionsAboutLive(bitmap);


        }

        @JavascriptInterface
        public void writeHomeworkHandle() {
            LogUtils.d("去写作业");
            // The detail comes back through onGetHomeWorkDetailInfoSuccess only when the response
            // code is 200.
            mPresenter.getHomeWorkDetailInfoPre(workId);
        }


    }

    @Override
    public void onGetHomeWorkDetailInfoSuccess(HomeWorkDetailBean bean) {
        // Passes the response's data to the editor screen under that screen's DAT_KEY.
        startAct(this, HomeWorkEditorAct.class, HomeWorkEditorAct.DAT_KEY, bean.getData());
    }
}
