/*
 * Shows either a web address or a raw HTML string, both passed in the launching intent, inside a
 * WebView under a title bar with a close button. onCreate reads the intent extras, then initWeb
 * configures the WebView, registers a script bridge whose two methods close the screen, installs
 * both clients, and loads the content. The header text is refreshed by getWebTitle, both when the
 * page reports a title and after a back step, and an intent title takes priority over the page's
 * own. The back key walks WebView history first and closes the screen only when there is nothing
 * to go back to.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.web;

import android.annotation.SuppressLint;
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
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuichat.R;

@SuppressLint("SetJavaScriptEnabled")
public class MyWebActivity extends BaseLightActivity {
    private WebView myWebView;
    private TextView tvTitle;
    public static final String PARAM_URL = "param_url";
    public static final String PARAM_TIP = "param_tip";
    public static final String ONLY_URL = "only_URL";
    private String onlyUrl;
    protected String mUrl;
    protected String title;
    private boolean isHtmUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_web_layout);
        myWebView = findViewById(R.id.web_view_act);
        tvTitle = findViewById(R.id.tv_title_web_act);
        // PARAM_URL holds either an address or HTML markup, depending on the PARAM_TIP flag read
        // two lines below.
        mUrl = getIntent().getStringExtra(PARAM_URL);
        // Read under the literal key "title". A non-empty value fixes the header text, "no_title"
        // leaves the header as laid out, and null or empty falls back to the page title.
        title = getIntent().getStringExtra("title");
        // Defaults to false, so without this extra mUrl is loaded as an address.
        isHtmUrl = getIntent().getBooleanExtra(PARAM_TIP,false);
        // Must come after the extras are read, because initWeb loads mUrl at its end.
        initWeb();
        findViewById(R.id.iv_left_web_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //webView与js交互代码
    public class AndroidInterfaceForJS {

        /**
         * Page script calls these on a WebView background thread rather than the UI thread, which
         * the log line records; both methods simply finish the activity.
         */
        @JavascriptInterface
        public void closeWebView() {
            LogUtils.d("Info","Thread:"+Thread.currentThread());
            finish();
        }

        @JavascriptInterface
        public void addActivity() {
            LogUtils.d("Info","Thread:"+Thread.currentThread());
            finish();
        }
    }


    private void initWeb() {
        // Exposed to page script as window.android. It is added before any load so that the first
        // page already sees it.
        myWebView.addJavascriptInterface(new AndroidInterfaceForJS(), "android");
        WebSettings webSettings = myWebView.getSettings();

        // setMixedContentMode exists only from API 21, which is why it is guarded.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        //支持插件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // 设置缩放
        webSettings.setBuiltInZoomControls(true);
        // 扩大比例缩放
        webSettings.setUseWideViewPort(true);
        //设置是否使用概览模式，在加载html页面时，自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        //允许HTML5的一些特性,支持DOM存储
        webSettings.setDomStorageEnabled(true);
        //设置所有控件显示
        myWebView.setInitialScale(1);

        myWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onReceivedTitle(WebView view, String titles) {
                // The title argument is ignored; getWebTitle reads the current history item
                // instead.
                getWebTitle();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                String[] acceptTypes = fileChooserParams.getAcceptTypes();

                // Answering null cancels the chooser, so the page receives no files. Returning
                // true means WebView expects this callback to be answered, which it is here
                // straight away.
                filePathCallback.onReceiveValue(null);
                return true;
            }

        });
        initWebClint();
        // When true, mUrl is markup. A null base URL makes WebView use about:blank, so relative
        // links in the markup have nothing to resolve against.
        if (isHtmUrl){
            myWebView.loadDataWithBaseURL(null,mUrl, "text/html", "utf-8", null);
        }else {
            myWebView.loadUrl(mUrl);
        }


        LogUtils.i("加载了：",mUrl);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both branches return true, which consumes the back key so that super does not also act
        // on it.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (myWebView.canGoBack()) {
                onWebViewGoBack();
                return true;
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Example: title "Help" always gives "Help". With a null title and a page titled "News", the
     * header becomes "News". A page title equal to either of the two excluded strings leaves the
     * previous header text in place.
     */
    private void getWebTitle() {
        WebBackForwardList webBackForwardList = myWebView.copyBackForwardList();
        WebHistoryItem item = webBackForwardList.getCurrentItem();
        LogUtils.d("webView title:", item != null ? item.getTitle() : null);
        if ("no_title".equals(title)) return;
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            if (item != null && !"seller-mall".equals(item.getTitle()) && !"hatu-teacher-web".equals(item.getTitle())) {
                tvTitle.setText(item.getTitle());
            }
        }

    }

    /**
     * The title is refreshed here as well as in onReceivedTitle, so that the header follows the
     * back step.
     */
    private void onWebViewGoBack() {
        myWebView.goBack();
        getWebTitle();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The WebView history is written into the same bundle before super saves the activity
        // state.
        myWebView.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    private void initWebClint() {
        myWebView.setWebViewClient(new WebViewClient() {
            /**
             * 点击网页里面的链接时不跳到浏览器，而是在当前webView里加载所点击的链接。
             * @param view
             * @param request
             * @return
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                // Every link, whatever its scheme, is loaded in this WebView. Returning true drops
                // the original navigation so that the page is not loaded twice.
                view.loadUrl(request.getUrl().toString());
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                super.onPageStarted(view, url, bitmap);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });

    }
}
