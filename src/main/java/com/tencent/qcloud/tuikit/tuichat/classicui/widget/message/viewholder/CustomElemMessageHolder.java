/*
 * Shows a CustomElemMessageBean in a chat row and picks one of three panes from the message
 * description. Description "1" shows a WebView with the HTML payload, "2" shows the reminder box
 * with title, content, time and class name, and anything else shows a not-supported text. The
 * WebView is set up once in the constructor and reloaded with wrapped HTML on each bind. After
 * each page finishes, injected scripts scale the images and send image taps through the
 * JavaScriptInterface bridge to a full-screen preview. Link taps go to an external viewer instead
 * of loading in the row.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomElemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.img.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 机器人消息
 */
public class CustomElemMessageHolder extends MessageContentHolder {

    private final TextView tvTitle;
    private final TextView tvContent;
    private final TextView tvTime;
    /**
     * Kept so the bridge and preview code can reach a Context.
     */
    private View itemView;

    private final TextView tvClassName;
    private final TextView tvNoData;
    private final WebView mWebView;
    private final ConstraintLayout mBox;

    /**
     * Holds the last bound HTML payload; here it is only logged.
     */
    private String html;

    public CustomElemMessageHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        // 标题
        tvTitle = itemView.findViewById(R.id.tv_title_chat);
        // 内容
        tvContent = itemView.findViewById(R.id.tv_content_chat);
        // 时间
        tvTime = itemView.findViewById(R.id.tv_class_time);
        tvClassName = itemView.findViewById(R.id.tv_class_name);
        mWebView = itemView.findViewById(R.id.web_view_chat);
        mBox = itemView.findViewById(R.id.box_class_reminder);
        tvNoData = itemView.findViewById(R.id.tv_no_data);

        // Must run after mWebView is looked up, since initWeb dereferences it.
        initWeb();


        // Setting a listener marks the WebView clickable; the handler itself does nothing.
        mWebView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });

    }

    private void initWeb() {
        WebSettings settings = mWebView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from API 21, so the guard keeps older devices from
            // calling it.
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setSupportZoom(false);//是否可以缩放
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setLoadWithOverviewMode(true);

        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true); // 允许访问文件
        settings.setLoadsImagesAutomatically(true);
        JavaScriptInterface jsi = new JavaScriptInterface();
        // The bridge name must match the window.imagelistner call injected by
        // addImageClickListner, or image taps reach nothing.
        mWebView.addJavascriptInterface(jsi, "imagelistner");
        // 打开界面加载完成图片  设置网页自适应
        mWebView.setInitialScale(1);

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                LogUtils.json("点击了：", request);
                // The tapped URL goes to whatever app handles ACTION_VIEW. Returning true stops
                // the row's WebView from navigating away from the message content.
                boolean mIsUrlLoading = false;
                if (Build.VERSION.SDK_INT >= 21) {
                    Uri url = request.getUrl();
                    Intent intent = new Intent(Intent.ACTION_VIEW, url);
                    // NEW_TASK is needed because the application context, not an Activity, starts
                    // the intent.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        TUIChatService.getAppContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        LogUtils.e("点击", e);
                    }

                    LogUtils.i("点击", url);

                    mIsUrlLoading = true;
                }
                return mIsUrlLoading;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs in the loaded page and caps every img at the viewport width, with auto
                // height so the aspect ratio is kept.
                mWebView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img');for(var i=0;i<objs.length;i++){var img=objs[i];img.style.maxWidth = '100%';img.style.height = 'auto';}})()");
                // The img elements exist only once the page has loaded, so the click handlers are
                // attached here.
                addImageClickListner();
                LogUtils.d("点击  加载结束", url);
            }
        });

        mWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves touch handling to the WebView itself.
                return false;
            }
        });
    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_custom_elem_message_layout;
    }
    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Other message types return at once, so a recycled row keeps whatever it showed before.
        if (!(msg instanceof CustomElemMessageBean)) {
            return;
        }

        CustomElemMessageBean customElemMessage = (CustomElemMessageBean) msg;
        tvTitle.setText(customElemMessage.getTitle());
        tvContent.setText(customElemMessage.getContent());
//        设置时间
        String dateTime = TimeUtils.millis2String(customElemMessage.getClassBtime(), "yyyy-MM-dd HH:mm");
        // A message without a parsed payload returns 0, which prints as the epoch start in the
        // device time zone.
        tvTime.setText(dateTime);

//        设置班级名
        tvClassName.setText(customElemMessage.getClassName());


        // Each branch sets all three panes because a recycled holder keeps the visibility from its
        // previous message.
        if ("1".equals(customElemMessage.getDesc())) {
            mWebView.setVisibility(View.VISIBLE);
            mBox.setVisibility(View.GONE);
            tvNoData.setVisibility(View.GONE);
        } else if ("2".equals(customElemMessage.getDesc())) {
            mWebView.setVisibility(View.GONE);
            mBox.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
        } else {
            String noSupportMessage = TUIChatService.getAppContext().getString(R.string.no_support_msg);
            mWebView.setVisibility(View.GONE);
            mBox.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            tvNoData.setText(noSupportMessage);
        }

        html = customElemMessage.getHtmDiv();

        if (!TextUtils.isEmpty(html)) {
            LogUtils.i("富文本：", html);
        }

        // Colour 0 is fully transparent; together with background alpha 0, the row background
        // shows through the page.
        mWebView.setBackgroundColor(0); // 设置背景色
        mWebView.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255
        mWebView.getSettings().setJavaScriptEnabled(true);
        if(!TextUtils.isEmpty(customElemMessage.getHtmDiv())){
            // With a null base URL the page has no origin of its own. The empty branch still loads
            // a wrapped blank page, which clears HTML left over from a recycled row.
            mWebView.loadDataWithBaseURL(null, getHtmlData(customElemMessage.getHtmDiv()), "text/html", "utf-8", null);
        } else {
            mWebView.loadDataWithBaseURL(null, getHtmlData(""), "text/html", "utf-8", null);
        }

    }

    /**
     * 将html文本内容中包含img标签的图片，宽度变为100%填充屏幕
     * The message's own scripts are refused by the page's policy; the holder's injected ones still run.
     */
    private String getHtmlData(String bodyHTML) {
        // The viewport meta fits the page to the device width, and the style stretches images to
        // full width and removes default margins.
        String head = "<html><head><meta http-equiv=\"Content-Security-Policy\" content=\"script-src 'none'\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>";
        String end = "</body></html>";
        // Only exact substrings are rewritten: "display:flex" becomes "display:inline" and
        // "font-size:14px" becomes "font-size:24px", while "font-size: 14px" with a space stays
        // unchanged.
        return head + bodyHTML.replace("display:flex", "display:inline").replace("font-size:14px", "font-size:24px") + end;
    }

    // 注入js函数监听
    private void addImageClickListner() {
        // 这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，在还是执行的时候调用本地接口传递url过去
        mWebView.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName(\"img\"); "
                + "for(var i=0;i<objs.length;i++)  " + "{"
                + "    objs[i].onclick=function()" + "      {"
                + "          window.imagelistner.openImage(this.src);" + "      }" + "  }" + "})()");

    }

    /**
     * Opens the preview at the given index over the given list. The cast needs images to actually
     * be an ArrayList, or it throws ClassCastException.
     */
    private void toPreViewImage(String uri, int position, List<LocalMedia> images) {
        PictureSelector.create(itemView.getContext())
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(
                        new OnExternalPreviewEventListener() {
                            @Override
                            public void onPreviewDelete(int position) {
                            }

                            @Override
                            public boolean onLongPressDownload(Context context, LocalMedia media) {
                                return false;
                            }
                        }).startActivityPreview(position, true, (ArrayList<LocalMedia>) images);

    }


    /**
     * Only methods annotated with JavascriptInterface can be called from page script. The WebView
     * calls them on its own background thread, not the UI thread.
     */
    public class JavaScriptInterface {
        @JavascriptInterface
        public void openImage(String img) {
            // The tapped image URL is wrapped into a one-item list, so the preview opens at index
            // 0.
            ArrayList<LocalMedia> images = new ArrayList<>();
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(img);
            images.add(localMedia);
            // 预览图片

            PictureSelector.create(itemView.getContext())
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setExternalPreviewEventListener(
                            new OnExternalPreviewEventListener() {
                                @Override
                                public void onPreviewDelete(int position) {
                                }

                                @Override
                                public boolean onLongPressDownload(Context context, LocalMedia media) {
                                    return false;
                                }
                            }).startActivityPreview(0, true, images);
            Log.i("TAG", "响应点击事件!" + img);
        }
    }

}
