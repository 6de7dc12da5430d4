/*
 * Account-deletion screen that shows a web page in a WebView and, from a confirm button, opens a
 * two-button dialog. The left button asks the presenter to delete the account; its success
 * callback, onCancelAccountSuccess, shows a toast and logs out. The right button logs out without
 * deleting anything. The back key walks back through the page history before closing the screen,
 * and any link the page navigates to is handed to an outside app instead of loading in place.
 */
package com.selvilia.ht_student.mine.view2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.mine.itf.CancelAccountActInterface;
import com.selvilia.ht_student.mine.pre.CancelAccountActPre;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;

public class CancelAccountAct extends BaseActivity<CancelAccountActInterface, CancelAccountActPre> implements CancelAccountActInterface {


    private WebView myWebView;

    /**
     * Intent extra key that initView reads.
     */
    public static final String ONLY_URL = "only_URL";

    protected String mUrl;

    @Override
    protected CancelAccountActPre createPresenter() {
        return new CancelAccountActPre(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        myWebView = fb(R.id.web_view_cancel_account);
        mUrl = getIntent().getStringExtra(ONLY_URL);
        mUrl ="https://activity.vendor.example/app-h5/logoff/logoff.html";
        // initWeb ends by loading mUrl, so it must run after mUrl is assigned.
        initWeb();
    }

    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_layout_top_bar_cancel_account).setOnClickListener(v -> finish());

        fb(R.id.tv_sure_cancel_cancel_account).setOnClickListener(v -> {
            showDialog();
        });
    }

    private void showDialog() {
        new QMUIDialogBuilder(this) {
            @Override
            protected View onCreateContent(QMUIDialog dialog, QMUIDialogView qmuiDialogView, Context context) {
                View view = View.inflate(context, R.layout.dialog_cancel_account_layout, null);
                ((TextView) view.findViewById(R.id.tv_content_dialog_c_ac)).setText(R.string.re_exit_content_r);
                TextView tvLeft = (TextView) view.findViewById(R.id.tv_dialog_c_left);
                TextView tvRight = (TextView) view.findViewById(R.id.tv_dialog_c_right);
                // The dialog is dismissed before the request so it is not left open while the
                // presenter works.
                tvLeft.setOnClickListener(v -> {
                    dialog.dismiss();
                    mPresenter.cancelAccountPre();
                });
                // This button only logs out; the account is kept.
                tvRight.setOnClickListener(v -> {
                    dialog.dismiss();
                    logOut();
                });
                return view;
            }
        }.show();
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();

    }

    @Override
    public void onCancelAccountSuccess() {
        showToast("注销成功");
        logOut();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here. It steps back in the page history when there is
        // one and otherwise closes the screen; other keys get the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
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

    /**
     * 回退事件
     */
    private void onWebViewGoBack() {
        myWebView.goBack();
    }


    private void initWeb() {
        WebSettings webSetting = myWebView.getSettings();
        // setMixedContentMode exists only from API 21, hence the guard. With this setting, an
        // HTTPS page may load HTTP resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setMediaPlaybackRequiresUserGesture(false);
        webSetting.setPluginState(WebSettings.PluginState.ON);
        // 设置是否支持缩放
        webSetting.setBuiltInZoomControls(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setUseWideViewPort(true);//支持双击缩放
        // A scale of 1 is below any usable zoom, so together with overview mode and a wide
        // viewport the page opens fitted to the screen width.
        myWebView.setInitialScale(1);
        myWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView that the file request is taken over here, so no
                // chooser is shown.
                return true;
            }
        });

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
                // Every navigation the page starts goes to whichever app handles ACTION_VIEW for
                // that address, and returning true stops the WebView from loading it itself. This
                // overload is only called on API 24 and later.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri parse = request.getUrl();
                intent.setData(parse);
                startActivity(intent);

                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Closes the loading dialog once the page has finished loading.
                hideLoadingDialog();
            }

        });
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_account_layout;
    }
}
