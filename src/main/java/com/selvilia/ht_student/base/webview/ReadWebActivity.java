/*
 * Shows one web page, whose URL and optional header title come from the launching intent, in a
 * WebView with a JavaScript bridge that lets the page turn on a share panel. initView reads the
 * extras and finds the views, then initWeb sets up the WebView, registers the bridge as "android",
 * installs both clients and loads the URL. When the page calls openUrl with its share fields, the
 * share box appears; tapping it opens a bottom sheet that copies the link or hands the fields to
 * WeChatHelper. The title field is set from the intent and may be replaced by the bridge;
 * getWebTitle reads it on every received page title and on each back step.
 */
package com.selvilia.ht_student.base.webview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomButtonsController;

import com.blankj.utilcode.util.LogUtils;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.helper.wx.WeChatHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.lang.reflect.Field;

/**
 * @Description: java类作用描述 :阅读web类
 */
public class ReadWebActivity extends BaseActivity<ReadWebActInterface, ReadWebActPre> implements ReadWebActInterface {
    private TextView tvTitle;
    private WebView myWebView;
    private String mUrl;

    private RelativeLayout boxBotShare;


    /**
     * The share fields stay null until the page calls openUrl; the share dialog passes them on
     * unchanged.
     */
    private String shareTitle;

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String shareDesc;

    private String shareImgUrl;

    private String shareUrl;

    /**
     * Header title from the intent; the value "no_title" makes getWebTitle leave the header
     * untouched.
     */
    private String title;

    /**
     * Intent extra keys read in initView; callers must put the page address under KEY_URL.
     */
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_URL = "key_url";

    @Override
    protected ReadWebActPre createPresenter() {
        return new ReadWebActPre(this);
    }

    @Override
    protected void initView() {
        //初始化微信分享
        WeChatHelper.getInstance().initWeChat(this);
        // The extras are read before initWeb because initWeb loads mUrl at its end.
        title = getIntent().getStringExtra(KEY_TITLE);
        mUrl = getIntent().getStringExtra(KEY_URL);
        tvTitle = fb(R.id.tv_title_web_read);
        myWebView = fb(R.id.web_view_read);
        boxBotShare = fb(R.id.boxBotShare);
        //初始化WebView
        initWeb();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_read_web_layout;
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_web_read).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        fb(R.id.box_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomShareDialog();
            }
        });
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Puts the WebView's back/forward history into the bundle before the activity saves its
        // own state.
        myWebView.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the web history first and closes the screen only when no earlier page exists;
        // either way the key is consumed by returning true.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (myWebView.canGoBack()) {
                //返回上一页面
                onWebViewGoBack();
                return true;
            } else {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /*
        判断是否有中文
     */
    public static boolean isChineseUsingRegex(String val) {
        // (?s) lets the dot also match line breaks, so one character in the range U+4E00 to U+9FA5
        // anywhere in the text is enough: "Hello 世界" gives true, "Hello" gives false. val must be
        // non-null because matches is called on it.
        return val.matches("(?s).*[\\u4e00-\\u9fa5].*");
    }

    private void initWeb() {
        //是js可以用
        myWebView.addJavascriptInterface(new AndroidInterfaceForJS(), "android");
        WebSettings webSettings = myWebView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content mode exists only from API 21; it lets an HTTPS page load some HTTP
            // resources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //如果访问的页面中有Javascript，则webview必须设置支持Javascript。
        webSettings.setJavaScriptEnabled(true);
        //设置是否支持DOM存储空间
        webSettings.setDomStorageEnabled(true);
        //媒体播放无需用户手势
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        //是否支持插件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setBuiltInZoomControls(true);
        //加载的页面自适应手机屏幕,一般都设置为true
        webSettings.setLoadWithOverviewMode(true);

        //缩放
        webSettings.setUseWideViewPort(false);
        webSettings.setBuiltInZoomControls(false); //不显示缩放按钮
        webSettings.setSupportZoom(false); //不支持缩放
        setZoomControlGone(myWebView);
        myWebView.setInitialScale(1);
        //通过 WebChromeClient 的回调方法来监听页面加载的进度：
        myWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            //获取web页面的title
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title passed in is ignored, so getWebTitle can apply its order of
                // precedence.
                getWebTitle();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Answers at once with null, meaning no file was chosen, and returns true to take
                // over the request, so file inputs on the page always come back empty.
                filePathCallback.onReceiveValue(null);
                return true;
            }
        });


        // Both clients are installed before loadUrl so they also receive the events of the first
        // load.
        initWebClint();
        myWebView.loadUrl(mUrl);
    }


    private void initWebClint() {
        //通过WebViewClient监听一些关键事件
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            //页面内的跳转一律重新加载初始地址
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Every navigation the page starts, such as a link tap, is cancelled by returning
                // true, and the start address mUrl is loaded again, so navigation never leaves the
                // initial page.
                view.loadUrl(mUrl);
                return true;
            }


            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                hideLoadingDialog();
            }
        });

    }

    /**
     * Order of precedence: "no_title" leaves the header as it is; any other non-empty intent title
     * is shown; otherwise the page's own title is used unless it is one of the two excluded names.
     * Example: intent title null and page title "News" gives the header "News"; page title
     * "seller-mall" leaves the header unchanged.
     */
    private void getWebTitle() {
        WebHistoryItem webHistoryItem = myWebView.copyBackForwardList().getCurrentItem();
        // The page title is logged even when it will not be shown.
        LogUtils.d("webView title:", webHistoryItem == null ? null : webHistoryItem.getTitle());

        if ("no_title".equals(title)) {
            return;
        }
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            return;
        }
        if (webHistoryItem != null && !webHistoryItem.getTitle().equals("seller-mall")
                && !webHistoryItem.getTitle().equals("hatu-teacher-web")) {
            tvTitle.setText(webHistoryItem.getTitle());
        }
    }


    private void onWebViewGoBack() {
        // The title is applied again after stepping back; if the intent gave a title, that same
        // text is simply set once more.
        myWebView.goBack();
        getWebTitle();
    }

    private void showBottomShareDialog() {
        // A new sheet and content view are built on every tap, so the listeners below always
        // capture this sheet.
        QMUIBottomSheet bmSheet = new QMUIBottomSheet(this, R.style.theme_qr_code_share);
        View contentView = View.inflate(this, R.layout.dialog_read_web_share_frient_layout, null);
        contentView.findViewById(R.id.tv_copy_content_d_q).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever shareUrl holds at the moment of the tap, which is null if the
                // page has not called openUrl.
                clipDataUtils(shareUrl);
                showToast(getString(R.string.re_copy_success));
                bmSheet.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_share_to_wx_d).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A snapshot of the sheet's own content view goes to WeChatHelper as a bitmap,
                // along with the four share fields.
                Bitmap bitmap = loadBitmap(contentView);
                WeChatHelper.getInstance().shareToWeChatDialogue(ReadWebActivity.this, shareTitle, shareDesc, shareUrl, shareImgUrl, bitmap);
                // loadBitmap forced the view into a layout at (0,0); requestLayout asks for a
                // normal layout pass again.
                contentView.requestLayout();

                bmSheet.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_share_to_friend_d).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = loadBitmap(contentView);
                WeChatHelper.getInstance().shareToWeChatFriendsCirclePic(ReadWebActivity.this, shareTitle, shareDesc, shareUrl, shareImgUrl, bitmap);
                contentView.requestLayout();
                bmSheet.dismiss();
            }
        });
        contentView.findViewById(R.id.iv_close_1021_boot_d).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bmSheet.dismiss();
            }
        });

        bmSheet.addContentView(contentView);
        bmSheet.setRadius(20);
        bmSheet.show();
    }


    //加载bitmap
    private Bitmap loadBitmap(View view) {
        // Uses the size from the last layout pass; the view must already be laid out with a
        // non-zero size, because createBitmap rejects a width or height of 0.
        int w = view.getWidth();
        int h = view.getHeight();

        // ARGB_8888 uses 4 bytes per pixel, so a 300 by 200 view gives a 240,000-byte bitmap.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // The white fill makes any transparent areas of the view come out white instead of
        // transparent.
        c.drawColor(Color.WHITE);
        // The view is laid out at the origin so that drawing begins at the top-left corner of the
        // bitmap.
        view.layout(0, 0, w, h);
        view.draw(c);

        return bmp;
    }

    public void clipDataUtils(String content) {
        ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // "Label" is only the clip's description; the copied text is content.
        ClipData mClipData = ClipData.newPlainText("Label", content);
        clip.setPrimaryClip(mClipData);
    }

    /**
     * Uses reflection on WebView's private field mZoomButtonsController and puts in a controller
     * whose zoom buttons are GONE. If the field is missing or cannot be accessed, the exception is
     * printed and ignored, so none of these exceptions leave the method.
     */
    public void setZoomControlGone(View view) {
        Field mZoomButtonsControllerField;
        try {
            mZoomButtonsControllerField = WebView.class.getDeclaredField("mZoomButtonsController");
            mZoomButtonsControllerField.setAccessible(true);
            ZoomButtonsController mZoomButtonsController = new ZoomButtonsController(view);
            mZoomButtonsController.getZoomControls().setVisibility(View.GONE);
            try {
                mZoomButtonsControllerField.set(view, mZoomButtonsController);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /*
      定义一个与JavaScript交互的接口AndroidInterfaceForJS，通过
    myWebView.addJavascriptInterface(new AndroidInterfaceForJS(), "android");
    注册到webview中，AndroidInterfaceForJS类就对应与js的android对象，AndroidInterfaceForJS类里面的方法就是对应与js里
    android对象里的方法，

     */
    public class AndroidInterfaceForJS {
        @JavascriptInterface
        public void closeWebView() {
            LogUtils.d("Info", "Thread:" + Thread.currentThread());
            finish();
        }


        /**
         * The page must pass its arguments in this order: title, description, image URL, link,
         * page title. The visibility change is posted to the UI thread because bridge calls do not
         * run on it, while the fields are written directly. title1 replaces the header title only
         * if it contains a Chinese character ("新闻" is used, "News" is ignored). The header itself
         * changes only on the next getWebTitle call.
         */
        @JavascriptInterface
        public void openUrl(String shareTitle, String shareDesc, String shareImgUrl, String shareUrl, String title1) {
            //shareTitle 分享标题，shareDesc 分享描述，shareImgUrl 分享到微信的缩略图，shareUrl 分享连接，title 网页标题
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    boxBotShare.setVisibility(View.VISIBLE);
                }
            });
            setShareTitle(shareTitle);
            setShareDesc(shareDesc);
            setShareImgUrl(shareImgUrl);
            setShareUrl(shareUrl);
            //标题含中文时才使用
            if (isChineseUsingRegex(title1)) {
                setTitle(title1);
            }
        }
    }

}
