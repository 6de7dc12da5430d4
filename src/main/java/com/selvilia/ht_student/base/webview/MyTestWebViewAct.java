/*
 * Shows a picture from the "pic_url" extra beside a WebView that loads the "param_url" page, with
 * a loading dialog shown in initView and hidden when a page finishes. The WebView runs JavaScript
 * and DOM storage and exposes an "android" bridge, and each of the bridge's three methods closes
 * the screen. Its client keeps http and https links to the opening page's host inside and hands
 * every other link to an outside viewer. initTopBar only asks for the microphone permission, and
 * it agrees to ask again whenever a rationale is due.
 */
package com.selvilia.ht_student.base.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PermissionUtils.OnRationaleListener.ShouldRequest;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.DLBaseActivity;
import com.selvilia.ht_student.home.ui.MatchWImage;

public class MyTestWebViewAct extends DLBaseActivity {
    /**
     * Intent extra key for the page address; it is the same string MyWebViewActivity uses for its
     * own PARAM_URL.
     */
    public static final String PARAM_URL = "param_url";
    private String mUrl;
    private WebView myWebView;
    /**
     * Null when the intent has no "pic_url" extra; it is passed to Glide as it stands.
     */
    private String pic_url;
    /**
     * Defaults to 0 when the intent carries no "st_id".
     */
    private int stId;
    private ImageView iv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_test_web_view_layout;
    }

    @Override
    protected void initView() {
        // Only onPageFinished hides this dialog, so it stays up until the first page has loaded.
        showLoadingDialog("");
        myWebView = fb(R.id.web_view_bottom_sheet);
        iv = fb(R.id.iv_examination_paper_web_test_act);
        MatchWImage image = fb(R.id.iv_larger_img_web_test_act);
        pic_url = getIntent().getStringExtra("pic_url");
        stId = getIntent().getIntExtra("st_id", 0);

        // Must be set before initWeb, which loads it and parses its host for every link check.
        mUrl = getIntent().getStringExtra(PARAM_URL);
        LogUtils.d("图片:", pic_url);

        initWeb();
        // Caches all variants on disk and decodes at the picture's own size rather than the
        // view's. It prefers RGB_565, which uses 2 bytes per pixel instead of 4, so a 1000x1000
        // picture takes about 2 MB instead of 4 MB.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL).override(Target.SIZE_ORIGINAL).format(DecodeFormat.PREFER_RGB_565).placeholder(0).error(0);
        Glide.with(this).setDefaultRequestOptions(options).load(pic_url).into(image);
    }

    @Override
    protected void initTopBar() {
        initPermissions();
    }

    private void initPermissions() {
        // No result callback is set, so granting or denying changes nothing in this screen. The
        // rationale step logs and calls again(true) at once, so the user is asked again without
        // any explanation dialog.
        PermissionUtils.permission(PermissionConstants.MICROPHONE).rationale(new PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                LogUtils.json("权限", shouldRequest);
                shouldRequest.again(true);
            }
        }).request();

    }

    private void initWeb() {
        // Added before loadUrl so that page scripts already see window.android on the first page.
        myWebView.addJavascriptInterface(new AndroidInterfaceForJS(), "android");
        WebSettings webSettings = myWebView.getSettings();
        if (Build.VERSION.SDK_INT >= 21) {
            // Compatibility mode lets an https page load some http sub-resources instead of
            // blocking them all.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false); //不支持缩放
        webSettings.setMediaPlaybackRequiresUserGesture(false);  // 视频播放不需要用户手势
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setBuiltInZoomControls(true);
        // With a wide viewport and overview mode, setInitialScale(1) asks for 1 percent, so the
        // page opens zoomed out to fit the screen width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        myWebView.setInitialScale(1);
        myWebView.setWebViewClient(new WebViewClient() {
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
                    // Without an app that handles VIEW for this URI the exception is only logged,
                    // and the tap does nothing.
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    LogUtils.e("no viewer for", content_url);
                }
                // Returned on both outcomes, so the WebView itself never loads an outside link.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished page, including later in-page navigations.
                hideLoadingDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时取消加载
                handler.cancel();
            }
        });
        LogUtils.d("H5:", mUrl);
        myWebView.loadUrl(mUrl);
    }

    @Override
    protected void initSomeListener() {
        // The top-left icon closes the screen outright, without stepping back through web history.
        fb(R.id.iv_left_test_view_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 测试 接口
     */
    public class AndroidInterfaceForJS {
        /**
         * Bridge calls arrive on the WebView's bridge thread, which the log prints, and finish()
         * is called from there.
         */
        @JavascriptInterface
        public void closeWebView() {
            LogUtils.d("Info", "Thread:" + Thread.currentThread());
            finish();
        }

        @JavascriptInterface
        public void addActivity(boolean isSuccess) {
            LogUtils.d("Info", "Thread:" + Thread.currentThread());
            finish();
        }

        @JavascriptInterface
        public void addActivity() {
            LogUtils.d("Info", "Thread:" + Thread.currentThread());
            finish();
        }

    }

}
