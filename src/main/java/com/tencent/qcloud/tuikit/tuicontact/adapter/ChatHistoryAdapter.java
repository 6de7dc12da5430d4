/*
 * Binds chat-history search results to rows that show the sender's avatar, name and time plus one
 * kind of message content. For each row, convert reads the type of the first message body element.
 * It shows exactly one content area (text, voice, image, video, file, sticker or custom) and its
 * matching divider, and hides the rest, because rows are reused. Custom messages branch on their
 * desc: "1" renders HTML in the row's WebView, "2" fills a class reminder card from JSON, and
 * anything else shows a not-supported notice. initWebView configures the WebView on every bind.
 * Its client hands link taps to other apps and, after each page loads, injects scripts that resize
 * images and make them call openImage when clicked.
 */
package com.tencent.qcloud.tuikit.tuicontact.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.im.IMChatSearchBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomExtraMessage;
import com.tencent.qcloud.tuikit.tuichat.classicui.component.AudioPlayer;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.img.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager;
import com.tencent.qcloud.tuikit.tuichat.util.FileTypeHelper;
import com.tencent.qcloud.tuikit.tuichat.util.TimeUtil;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.TUIContactService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Each row uses item_chat_history_content_layout. All of its content areas exist in every row, and
 * convert toggles their visibility.
 */
public class ChatHistoryAdapter extends BaseQuickAdapter<IMChatSearchBean.DataDTO.ListDTO,BaseViewHolder> {

    /**
     * Held so that JavaScriptInterface.openImage can launch the image preview from the adapter's
     * context.
     */
    private Context mContext;
    public Context getmContext() {
        return mContext;
    }

    public ChatHistoryAdapter(Context mContext, List<IMChatSearchBean.DataDTO.ListDTO> list) {
        super(R.layout.item_chat_history_content_layout, list);
        this.mContext = mContext;
    }

    /**
     * Every branch sets the visibility of each content area and divider explicitly, because a
     * recycled row may still show the areas from the message it held before.
     */
    @Override
    protected void convert(BaseViewHolder helper, IMChatSearchBean.DataDTO.ListDTO item) {
        // getCreateTime returns a boxed Long, so a null value would throw here when it is unboxed
        // for the Date.
        Long currentTime = item.getCreateTime();
        Date currentDate = new Date(currentTime);

        ImageView ivHead = helper.getView(R.id.iv_head_item_chat_history);
        Glide.with(TUIContactService.getAppContext()).load(item.getFromAvatar()).into(ivHead);
        helper.setText(R.id.tv_name_remark_chat_history, item.getFromName())
                .setText(R.id.tv_time_chat_history, TimeUtil.millis2String(currentTime));

        TextView tvContent = helper.getView(R.id.tv_content_chat_history);
        // Stores the view's original text colors once, under the view's own id. Later binds can
        // then undo the link color that a URL text applied when the row showed a different
        // message.
        if (tvContent.getTag(R.id.tv_content_chat_history) == null) {
            tvContent.setTag(R.id.tv_content_chat_history, tvContent.getTextColors());
        }
        String tvText = item.getMsgBodyText();
        if (TextUtils.isEmpty(tvText)){

        }

        ImageView ivContent = helper.getView(R.id.iv_content_chat_history);
        RelativeLayout boxVideo = helper.getView(R.id.box_video_chat_history);
        ImageView ivVideoImg = helper.getView(R.id.iv_video_img_chat_history);
        LinearLayout boxAudio = helper.getView(R.id.box_audio_chat_history);
        TextView tvAudioTimeCount = helper.getView(R.id.tv_audio_time_count);
        ImageView audioContent = helper.getView(R.id.iv_audio_content);
        ImageView ivFace = helper.getView(R.id.iv_face);
        View lineForCustom = helper.getView(R.id.line_for_custom);
        ConstraintLayout boxCustom = helper.getView(R.id.box_custom_msg);
        TextView tvTitle = helper.getView(R.id.tv_title_chat);
        TextView tvContentChat = helper.getView(R.id.tv_content_chat);
        TextView tvClassTime = helper.getView(R.id.tv_class_time);
        TextView tvClassName = helper.getView(R.id.tv_class_name);
        WebView webView = helper.getView(R.id.web_view_chat);
        ConstraintLayout boxClass = helper.getView(R.id.box_class_reminder);
        TextView tvNoData = helper.getView(R.id.tv_no_data);
        // Runs on every bind, so each row's WebView gets these settings and a fresh client even
        // when it is not shown.
        initWebView(webView);

        // The URL comes from the first body element whatever its type. It stays empty when the
        // body list is empty, and the click handler below captures it through the final copy.
        String audioUrl = "";
        if (item.getMsgBody().size()>0){
            audioUrl = item.getMsgBody().get(0).getMsgContent().getUrl();
        }
        String finalAudioUrl = audioUrl;
        // A tap swaps in the animated voice drawable, starts it and starts playback. On
        // completion, the reset is posted to the view so that the animation stops and the static
        // frame is restored on the UI thread.
        audioContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioContent.setImageResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.play_voice_message);
                // The cast relies on play_voice_message being an animation-list drawable.
                AnimationDrawable animationDrawable = (AnimationDrawable) audioContent.getDrawable();
                animationDrawable.start();
                AudioPlayer.getInstance()
                        .startPlay(finalAudioUrl
                                , new AudioPlayer.Callback() {
                                    @Override
                                    public void onCompletion(Boolean success) {
                                        audioContent.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                animationDrawable.stop();

                                                audioContent.setImageResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.voice_msg_playing_3);
                                            }
                                        });
                                    }
                                });
            }
        });

        View searchLine = helper.getView(R.id.line_search_item_chat_history);
        View lineForPic = helper.getView(R.id.line_for_pic);
        View lineForVideo = helper.getView(R.id.line_for_video);
        View lineForAudio = helper.getView(R.id.line_for_audio);
        View lineForFace = helper.getView(R.id.line_for_face);


        // Only the first body element decides the layout. When the list is empty, no branch runs.
        if (item.getMsgBody().size()>0){
            String type = item.getMsgBody().get(0).getMsgType();
            // Plain text goes through FaceManager.handlerEmojiText. Text that isUrl accepts is
            // then colored as a link, and any other text gets back the colors saved in the tag.
            if ("TIMTextElem".equals(type)){
                tvContent.setVisibility(View.VISIBLE);
                ivContent.setVisibility(View.GONE);
                boxVideo.setVisibility(View.GONE);
                boxAudio.setVisibility(View.GONE);
                ivFace.setVisibility(View.GONE);
                boxCustom.setVisibility(View.GONE);
                String txtText = item.getMsgBody().get(0).getMsgContent().getText();
                FaceManager.handlerEmojiText(tvContent,txtText,false);
                searchLine.setVisibility(View.VISIBLE);
                lineForPic.setVisibility(View.GONE);
                lineForVideo.setVisibility(View.GONE);
                lineForAudio.setVisibility(View.GONE);
                lineForFace.setVisibility(View.GONE);
                lineForCustom.setVisibility(View.GONE);
                if (FileTypeHelper.getInstance().isUrl(txtText)){
                    int color;
                    // The getColor overload that takes a theme exists from API 23. Older devices
                    // use the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        color = getContext().getResources().getColor(com.tencent.qcloud.tuikit.tuichat.R.color.color_4E8CF2, null);
                    } else {
                        color = getContext().getResources().getColor(com.tencent.qcloud.tuikit.tuichat.R.color.color_4E8CF2);
                    }
                    tvContent.setTextColor(color);
                } else {
                    tvContent.setTextColor((ColorStateList) tvContent.getTag(R.id.tv_content_chat_history));
                }
            } else if ("TIMSoundElem".equals(type)){
                tvContent.setVisibility(View.GONE);
                ivContent.setVisibility(View.GONE);
                boxVideo.setVisibility(View.GONE);
                boxAudio.setVisibility(View.VISIBLE);
                ivFace.setVisibility(View.GONE);
                boxCustom.setVisibility(View.GONE);
                tvAudioTimeCount.setText(item.getMsgBody().get(0).getMsgContent().getSecond() + "'''");
                searchLine.setVisibility(View.GONE);
                lineForPic.setVisibility(View.GONE);
                lineForVideo.setVisibility(View.GONE);
                lineForAudio.setVisibility(View.VISIBLE);
                lineForFace.setVisibility(View.GONE);
                lineForCustom.setVisibility(View.GONE);
            } else if ("TIMImageElem".equals(type)){
                tvContent.setVisibility(View.GONE);
                ivContent.setVisibility(View.VISIBLE);
                boxVideo.setVisibility(View.GONE);
                boxAudio.setVisibility(View.GONE);
                ivFace.setVisibility(View.GONE);
                boxCustom.setVisibility(View.GONE);
                if (item.getMsgBody().get(0).getMsgContent().getImageInfoArray().size()>0){
                    Glide.with(TUIContactService.getAppContext()).load(item.getMsgBody().get(0).getMsgContent().getImageInfoArray().get(0).getUrl()).into(ivContent);
                }
                searchLine.setVisibility(View.GONE);
                lineForPic.setVisibility(View.VISIBLE);
                lineForVideo.setVisibility(View.GONE);
                lineForAudio.setVisibility(View.GONE);
                lineForFace.setVisibility(View.GONE);
                lineForCustom.setVisibility(View.GONE);
            } else if ("TIMVideoFileElem".equals(type)){
                tvContent.setVisibility(View.GONE);
                ivContent.setVisibility(View.GONE);
                boxVideo.setVisibility(View.VISIBLE);
                boxAudio.setVisibility(View.GONE);
                ivFace.setVisibility(View.GONE);
                boxCustom.setVisibility(View.GONE);
                Glide.with(TUIContactService.getAppContext()).load(item.getMsgBody().get(0).getMsgContent().getThumbUrl()).into(ivVideoImg);
                searchLine.setVisibility(View.GONE);
                lineForPic.setVisibility(View.GONE);
                lineForVideo.setVisibility(View.VISIBLE);
                lineForAudio.setVisibility(View.GONE);
                lineForFace.setVisibility(View.GONE);
                lineForCustom.setVisibility(View.GONE);
            } else if ("TIMFileElem".equals(type)){
                tvContent.setVisibility(View.VISIBLE);
                ivContent.setVisibility(View.GONE);
                boxVideo.setVisibility(View.GONE);
                boxAudio.setVisibility(View.GONE);
                ivFace.setVisibility(View.GONE);
                boxCustom.setVisibility(View.GONE);
                tvContent.setText("[文件] "+item.getMsgBody().get(0).getMsgContent().getFileName());
                tvContent.setTextColor((ColorStateList) tvContent.getTag(R.id.tv_content_chat_history));
                searchLine.setVisibility(View.VISIBLE);
                lineForPic.setVisibility(View.GONE);
                lineForVideo.setVisibility(View.GONE);
                lineForAudio.setVisibility(View.GONE);
                lineForFace.setVisibility(View.GONE);
                lineForCustom.setVisibility(View.GONE);
            } else if ("TIMFaceElem".equals(type)){
                tvContent.setVisibility(View.GONE);
                ivContent.setVisibility(View.GONE);
                boxVideo.setVisibility(View.GONE);
                boxAudio.setVisibility(View.GONE);
                ivFace.setVisibility(View.VISIBLE);
                boxCustom.setVisibility(View.GONE);
                // Stickers are loaded from the app's assets under programmer/, using the data
                // field plus ".png" as the file name.
                String faceUrl = "file:///android_asset/programmer/" + item.getMsgBody().get(0).getMsgContent().getData()+".png";
                Glide.with(TUIContactService.getAppContext()).load(faceUrl).into(ivFace);
                searchLine.setVisibility(View.GONE);
                lineForPic.setVisibility(View.GONE);
                lineForVideo.setVisibility(View.GONE);
                lineForAudio.setVisibility(View.GONE);
                lineForFace.setVisibility(View.VISIBLE);
                lineForCustom.setVisibility(View.GONE);
            } else if ("TIMCustomElem".equals(type)){
                tvContent.setVisibility(View.GONE);
                ivContent.setVisibility(View.GONE);
                boxVideo.setVisibility(View.GONE);
                boxAudio.setVisibility(View.GONE);
                ivFace.setVisibility(View.GONE);
                boxCustom.setVisibility(View.VISIBLE);
                searchLine.setVisibility(View.GONE);
                lineForPic.setVisibility(View.GONE);
                lineForVideo.setVisibility(View.GONE);
                lineForAudio.setVisibility(View.GONE);
                lineForFace.setVisibility(View.GONE);
                lineForCustom.setVisibility(View.VISIBLE);
                String cusType = item.getMsgBody().get(0).getMsgContent().getDesc();
                String customExtraMsg = item.getMsgBody().get(0).getMsgContent().getExt();


                if ("1".equals(cusType)){

                    int black = 0;
                    // The color int 0 has zero alpha, and the background alpha is then also set to
                    // 0, so the WebView is transparent over the row.
                    webView.setBackgroundColor(black);
                    webView.getBackground().setAlpha(0);
                    // Turns off JavaScript for this WebView after initWebView has turned it on.
                    // With no base URL, the fragment is wrapped by getHtmlData.
                    webView.getSettings().setJavaScriptEnabled(false);
                    webView.loadDataWithBaseURL(null, getHtmlData(customExtraMsg), "text/html", "utf-8", null);
                } else if ("2".equals(cusType)){
                    // Gson returns null for a null or empty ext. In that case all three custom
                    // views are hidden and convert returns, since nothing follows this block.
                    Gson gson = new Gson();
                    try {
                        CustomExtraMessage customExtraMessage = gson.fromJson(customExtraMsg, CustomExtraMessage.class);
                        if (null == customExtraMessage){
                            webView.setVisibility(View.GONE);
                            boxClass.setVisibility(View.GONE);
                            tvNoData.setVisibility(View.GONE);
                            return;
                        }
                        tvTitle.setText(customExtraMessage.getTitle());
                        tvContentChat.setText(customExtraMessage.getContent());
                        // The class start time is taken as epoch milliseconds and formatted like
                        // the row's own time.
                        tvClassTime.setText(TimeUtil.millis2String(customExtraMessage.getClassBtime()));
                        tvClassName.setText(customExtraMessage.getClassName());
                    } catch (JsonSyntaxException e) {
                        cusType = null;
                    }
                }
                // The visibility is decided only after parsing, so that a parse failure that
                // cleared cusType falls through to the notice.
                if ("1".equals(cusType)){
                    webView.setVisibility(View.VISIBLE);
                    boxClass.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.GONE);
                } else if ("2".equals(cusType)){
                    webView.setVisibility(View.GONE);
                    boxClass.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.GONE);
                } else {
                    // Any desc other than "1" or "2", including null, shows the app's
                    // no_support_msg string in place of the custom content.
                    String message = TUIChatService.getAppContext().getString(com.tencent.qcloud.tuikit.tuichat.R.string.no_support_msg);
                    webView.setVisibility(View.GONE);
                    boxClass.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                    tvNoData.setText(message);

                }

            }
        }


    }

    /**
     * Maps TIMTextElem to 1, TIMSoundElem to 2, TIMImageElem to 3 and TIMVideoFileElem to 4. Any
     * other value, including null, also maps to 1.
     */
    private int getType(String type){
        if ("TIMTextElem".equals(type)){
            return 1;
        }
        if ("TIMSoundElem".equals(type)){
            return 2;
        }
        if ("TIMImageElem".equals(type)){
            return 3;
        }
        if ("TIMVideoFileElem".equals(type)){
            return 4;
        }
        return 1;
    }

    /**
     * Wraps an HTML fragment in a full page whose viewport meta and style make images fill the
     * width with their aspect kept and remove all margins. For example, style="display:flex" in
     * the fragment becomes style="display:inline". The isEmpty guard skips the replace for a null
     * or empty fragment.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>" +
                "</head><body>";
        if (!TextUtils.isEmpty(bodyHTML)){
            // 将flex布局替换为inline
            bodyHTML = bodyHTML.replace("display:flex", "display:inline");
        }

        return head + bodyHTML + "</body></html>";
    }
    /**
     * Applies the settings and the WebViewClient that every row's WebView uses. It is called from
     * convert before the custom branch can change the JavaScript setting.
     */
    private void initWebView(WebView mWebView){
        WebSettings mSettings = mWebView.getSettings();
        // setMixedContentMode exists only from API 21. Allowing mixed content lets an https page
        // load http resources such as images.
        if (Build.VERSION.SDK_INT >= 21) {
            mSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mSettings.setJavaScriptEnabled(true);
        // 开启 DOM storage API 功能
        mSettings.setDomStorageEnabled(true);
        // 让webVIew支持插件
        mSettings.setPluginState(WebSettings.PluginState.ON);
        // 设置加载的优先级，高
        mSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 是否支持缩放
        mSettings.setSupportZoom(false);
        // 是否显示缩放按钮
        mSettings.setBuiltInZoomControls(false);
        // 是否显示缩放工具
        mSettings.setDisplayZoomControls(false);
        // 以概览模式加载页面
        mSettings.setLoadWithOverviewMode(true);
        // 设置自适应屏幕，两者合用
        mSettings.setUseWideViewPort(true);
        // 禁止访问文件
        mSettings.setAllowFileAccess(false);
        // Used together with the overview mode and wide viewport settings above to set how the
        // page is scaled when it first loads.
        mWebView.setInitialScale(1);
        // The client handles link taps and the script injection that follows each loaded page.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The WebResourceRequest overload is only called on API 21 and above. Returning
                // true keeps the WebView on its page while the URL opens in another app.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Uri url = request.getUrl();
                    Intent i = new Intent(Intent.ACTION_VIEW, url);
                    // 在新的Task中启动
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The application context is not an Activity, so Android requires the NEW_TASK
                    // flag set just above to start an activity from it.
                    TUIChatService.getAppContext().startActivity(i);
                    return true;
                }
                return false;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                // The first script limits every img to the page width with automatic height. The
                // click handlers are added after it, once the DOM exists.
                super.onPageFinished(view, url);
                // html加载完成之后，添加监听图片的点击js函数
                mWebView.loadUrl(
                        "javascript:(function(){"
                                + "var objs = document.getElementsByTagName('img');"
                                + "for(var i=0;i<objs.length;i++){"
                                + "var img=objs[i];"
                                + "img.style.maxWidth = '100%';"
                                + "img.style.height = 'auto';"
                                + "}"
                                + "})()");
                // Runs after every finished load, so reloaded rows get their image handlers again.
                addImageClickListner(mWebView);
            }
        });
    }

    // 注入js函数监听
    private void addImageClickListner(WebView view) {
        // 这段js函数的功能就是，遍历所有的img节点，并添加onclick函数，function的功能是在图片点击的时候调用本地java接口并传递url过去
        view.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{"
                + "    objs[i].onclick=function()  " +
                "    { "
                + "         window.imagelistner.openImage(this.src); " +
                "     }  " +
                "}" +
                "})()");
    }

    public class JavaScriptInterface {
        @JavascriptInterface
        public void openImage(String cImage) {
            // Builds a one-item list from the clicked src so that the preview opens on that image
            // alone.
            ArrayList<LocalMedia> localMediaList = new ArrayList<>();
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(cImage);
            localMediaList.add(localMedia);

            // The preview uses the adapter's stored context and the Glide engine. The delete
            // callback does nothing, and returning false from the long-press callback leaves
            // download handling to PictureSelector.
            PictureSelector.create(ChatHistoryAdapter.this.getmContext())
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                        @Override
                        public void onPreviewDelete(int position) {
                        }

                        @Override
                        public boolean onLongPressDownload(Context context, LocalMedia media) {
                            return false;
                        }
                    })
                    .startActivityPreview(0, true, localMediaList);
            Log.i("TAG", "响应点击事件!" + cImage);
        }
    }
}
