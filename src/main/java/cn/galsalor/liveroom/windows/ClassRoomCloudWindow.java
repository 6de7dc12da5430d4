/*
 * Shows a popup window holding a WebView that loads cloud-disk pages from the static host, with
 * three tabs that choose which page loads. The constructor sets tab visibility and labels from the
 * identity, the machine-resource flag, meeting mode and launch mode. It picks the starting tab
 * from the `from` string and registers one JsBridge under three JavaScript names. Page scripts
 * call the bridge to open files, which it forwards to ClassRoomCloudOperatorListener, or to report
 * navigation state, which toggles the return button on the UI thread. Tab changes, refresh and an
 * empty-folder report all reload through switchTab, and the WebViewClient cancels navigation to
 * any host other than the static host.
 */
package cn.galsalor.liveroom.windows;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.galsalor.classin.contextholder.EOContextHolder;
import cn.galsalor.common.util.JsonHelper;
import cn.galsalor.common.util.ScreenUtil;
import cn.galsalor.common.util.StringUtil;
import cn.galsalor.commonview.utils.ToastUtils;
import cn.galsalor.control.ControlFactory;
import cn.galsalor.entity.AccountEntity;
import cn.galsalor.entity.LaunchMode;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.document.DocumentPPTView;
import cn.galsalor.liveroom.entity.CloudDiskVideoInfo;
import cn.galsalor.liveroom.utils.JsParams;
import cn.galsalor.liveroom.widget.ClassEOWebView;
import cn.galsalor.liveroom.widget.RelativePopupWindow;
import cn.galsalor.logger.Logger;
import cn.galsalor.logger.LoggerFactory;
import cn.galsalor.protocol.liveroom.RoomIdentity;
import cn.galsalor.utils.AppUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassRoomCloudWindow extends RelativePopupWindow {
    /**
     * Read once when the class loads. Page paths such as "client/..." are appended with no
     * separator, so this string must end with its own slash for the URLs to form. It may be null,
     * which isStaticHostUrl handles by rejecting every URL.
     */
    public static final String hostUrl = EOContextHolder.getStaticHost();

    /**
     * Receives every open-file request from the page. All bridge methods except closeCloudView
     * check it for null before calling it.
     */
    private ClassRoomCloudOperatorListener operatorListener;

    private Context context;

    /**
     * Holds the constructor's `from` value. Within this class it is only assigned.
     */
    String resourceType = "";
    /**
     * Sent to the page through lessonInfo together with the device type.
     */
    private long roomId;
    /**
     * Appended to the course-tab URL. In mode 2 it is forced to 0 before any URL is built, so
     * every course URL then carries lessonId=0.
     */
    private long lessonId;
    /**
     * Compared with 3 and 4 to unlock the extra tabs, and with the lecturer value in lessonInfo.
     */
    private byte identity;

    /**
     * One callback per kind of file the page can open. Each is called from a JsBridge method,
     * which runs on the WebView's JavaScript thread rather than the main thread, so
     * implementations must post any view work themselves.
     */
    public interface ClassRoomCloudOperatorListener {
        void onOpenDoc(String fileId, String fileName, String fileUrl);

        void onOpenPicture(String fileId, String imgUrl);

        void onOpenEdv(String fileId, String title, String data);

        void onOpenEdb(String fileId);

        void onOpenEdb(String fileId, String edbUrl);

        void onOpenEdu(String fileId, String title, String data);

        void onOpenAudioFile(String fileId, String fileName, String fileUrl, String time, String image);

        void onOpenThirdPartyFile(String fileId, String fileName, String url, String fileSize, String fileType);

        void onOpenText(String fileId, String title, String text);

        void onOpenImage(String fileUrl);

        void onOpenExcel(String fileId, String title, String url);

        void onOpenEdt(String url);

        void onH5OpenPdf(String fileId, String fileNo, String fOCCurl);

        void onH5OpenVideo(String fileId, String fileNo, String fileUrl, String fileSize, String fileType, String fileDuration);

        /**
         * The version is I_10 only when the page sends exactly "i10"; anything else, including
         * null, gives COMMON.
         */
        void onH5OpenPpt(String fileId, String fileNo, int width, int height, int page, String fileUrl, DocumentPPTView.PptVersion version);

        void onCloseCloudWindow();
    }

    private RadioButton myCloudRadio;
    private RadioButton courseRadio;
    private RadioButton diuRadio;
    private FrameLayout cloudLayout;
    private ImageView returnButton;
    private ClassEOWebView webView;
    /**
     * The refresh listener reads this field before it is assigned below. That works because the
     * field is only read when the button is clicked, after construction has finished.
     */
    private final RadioGroup dataRadioGroup;
    /**
     * Set by the WebViewClient at both the start and the finish of each page load, so it tracks
     * the page currently in the WebView, including in-page navigation.
     */
    private String pageUrl;
    /**
     * The last full URL that switchTab loaded. The constructor's initial load does not set it.
     */
    private String currentUrl;
    private Logger logger = LoggerFactory.INSTANCE.getLogger("ClassRoomCloudWindow");

    /**
     * The width and height are applied to the root layout, not to the popup, which wraps its
     * content. `from` chooses the starting tab, and `mode` 2 clears the lesson id.
     */
    public ClassRoomCloudWindow(Context context, int width, int height, long lessonId, byte identity, ClassRoomCloudOperatorListener operatorListener,
                                String from, long roomId, boolean isHadMachineResource,int mode) {
        View inflate = LayoutInflater.from(context)
                .inflate(R.layout.class_room_cloud_window, null);
        setContentView(inflate);
        this.operatorListener = operatorListener;
        this.context = context;
        this.resourceType = from;
        this.identity = identity;
        this.roomId = roomId;
        this.lessonId = lessonId;
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // The window stays unfocusable until showAt. dismiss turns focus off again, so the window
        // only takes focus while it is shown.
        setFocusable(false);
        setOutsideTouchable(false);
        LinearLayout root_layout = (LinearLayout) getContentView().findViewById(R.id.root_layout);
        getContentView().findViewById(R.id.iv_close_window).setOnClickListener(view -> dismiss());
        setupContentView(inflate);
        getContentView().findViewById(R.id.iv_refresh_window).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refresh reloads whichever tab is checked, which also hides the return button
                // until the page reports it has navigated deeper.
                switchTab(dataRadioGroup.getCheckedRadioButtonId());
            }
        });
        cloudLayout = (FrameLayout) getContentView().findViewById(R.id.cloud_layout);
        returnButton = getContentView().findViewById(R.id.tv_return);
        returnButton.setOnClickListener(v -> {
            // Asks the page to go back itself. The page then reports through getIsRoot or goNext
            // whether the return button should stay visible.
            webView.evaluateJavascript("window.back()", null);
        });
        dataRadioGroup = getContentView().findViewById(R.id.rg_data);
        dataRadioGroup.setOnCheckedChangeListener((group, checkedId) -> switchTab(checkedId));
        myCloudRadio = getContentView().findViewById(R.id.rb_my_cloud);
        courseRadio = getContentView().findViewById(R.id.rb_cloud_course);
        diuRadio = getContentView().findViewById(R.id.rb_diu_cloud);

        if (mode == 2) {
            // no lesson resources are bound in this mode
            this.lessonId = 0;
        }

        // Both extra tabs are shown only for identity 3 or 4 or when machine resources exist.
        // Otherwise their visibility is left as the layout defines it.
        if (identity == 3 || identity == 4 || isHadMachineResource) {
            courseRadio.setVisibility(View.VISIBLE);
            diuRadio.setVisibility(View.VISIBLE);
            // The library tab's label depends on the account type, the same test switchTab uses to
            // pick that tab's page.
            if (isResourceCenterAccount()){
                diuRadio.setText(context.getString(R.string.resource_center));
            }else{
                diuRadio.setText(context.getString(R.string.diu_resource));
            }

            courseRadio.setText(context.getString(R.string.mach_info_resource));
        }

        // Runs after the block above, so in meeting mode the course tab's label is overwritten and
        // the library tab is hidden regardless of identity.
        if(AppUtils.isMeeting()){
            courseRadio.setText(context.getString(R.string.diu_resource));
            diuRadio.setVisibility(View.GONE);
        }

        // The caller's size is forced onto the root layout, which sets the visible size of the
        // window.
        ViewGroup.LayoutParams layoutParams = root_layout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        root_layout.setLayoutParams(layoutParams);

        LinearLayout ll_web_contain = (LinearLayout) getContentView().findViewById(R.id.ll_web_contain);

        // Built in code rather than in the layout, using the application context. It is added to
        // ll_web_contain below.
        webView = new ClassEOWebView(context.getApplicationContext());

        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Margins of 5 dp on the left, right and bottom, converted to pixels, with no top margin.
        layoutParams1.setMargins(ScreenUtil.dip2Px(5), 0, ScreenUtil.dip2Px(5), ScreenUtil.dip2Px(5));
        ll_web_contain.addView(webView, layoutParams1);
        // One bridge object is registered under three names, so page scripts that call any of
        // these names reach the same methods and shared state.
        JsBridge jsBridge = new JsBridge();
        webView.addJavascriptInterface(jsBridge, "nativeBridge");
        webView.addJavascriptInterface(jsBridge, "widget");
        webView.addJavascriptInterface(jsBridge, "classinWidget");

        // Chooses the starting tab and page. An empty `from` counts as "AuthorizedResources". With
        // elevated access, any other unknown `from` checks no tab and loads nothing. For example,
        // "Library" on an account without a '-' loads the cplatform page.
        if (identity == 3 || identity == 4 || isHadMachineResource) {
            if ("AuthorizedResources".equals(from) || "".equals(from)) {
                courseRadio.setChecked(true);
                webView.loadUrl(hostUrl + "client/clouddisk/index_room_m.html?lessonId=" + this.lessonId);

            } else if ("MyCloudDisk".equals(from)) {
                myCloudRadio.setChecked(true);
                webView.loadUrl(hostUrl + "client/clouddisk/index_room_m.html");
            } else if ("Library".equals(from)) {
                diuRadio.setChecked(true);
                if (isResourceCenterAccount()){
                    diuRadio.setText(context.getString(R.string.resource_center));
                    webView.loadUrl(hostUrl + "client/cplatform/index_room_m/");
                }else{
                    diuRadio.setText(context.getString(R.string.diu_resource));
                    webView.loadUrl(hostUrl + "client/clouddisk/index_room_m.html?schoolName=public");
                }
            }
        } else {
            myCloudRadio.setChecked(true);
            webView.loadUrl(hostUrl + "client/clouddisk/index_room_m.html");
        }
        // In SDK launch mode the library tab is hidden after the starting tab was chosen. If
        // `from` was "Library", that tab is already checked and its page already requested.
        if (ControlFactory.INSTANCE.getLaunchMode() == LaunchMode.MODE_SDK) {
            diuRadio.setVisibility(View.GONE);
        }
        // Installed after the first loadUrl call. From then on, every page-initiated navigation
        // passes through the host check below.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels the navigation, so links to other hosts or non-HTTP
                // schemes are logged and dropped.
                if (!isStaticHostUrl(url)) {
                    logger.debug("blocked navigation to " + url);
                    return true;
                }
                // On-host URLs are loaded explicitly before the method returns false.
                view.loadUrl(url);
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pageUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pageUrl = url;
            }
        });
    }

    /**
     * Returns true only when the URL's scheme is http or https and its host equals hostUrl's host,
     * ignoring case. Port, path and query are not compared. A null URL, a null hostUrl or a
     * hostUrl with no parsable host all give false.
     */
    private static boolean isStaticHostUrl(String url) {
        if (url == null || hostUrl == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        String baseHost = Uri.parse(hostUrl).getHost();
        String scheme = target.getScheme();
        return baseHost != null
                && ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))
                && baseHost.equalsIgnoreCase(target.getHost());
    }

    /**
     * Looks only at the first account in the list. It counts as a resource-center account when its
     * account string has no '-': "abc" gives true and "abc-1" gives false. A null or empty list
     * gives false.
     */
    private Boolean isResourceCenterAccount(){
        List<AccountEntity> accounts = ControlFactory.getAccountController().accountList();
        if (accounts != null && accounts.size() > 0) {
            AccountEntity accountEntity = accounts.get(0);
            return !accountEntity.getAccount().contains("-");
        }
        return false;
    }

    /**
     * Maps a radio-button id to a page path relative to hostUrl. It sets all three buttons'
     * checked states explicitly, hides the return button, then loads the page and records it in
     * currentUrl. Any id that is not one of the three tabs falls back to the cloud-disk page. It
     * does nothing while context is null.
     */
    private void switchTab(int checkedId) {
        if (context == null) {
            return;
        }
        String currUrl = null;
        if (checkedId == R.id.rb_my_cloud) {
            diuRadio.setChecked(false);
            courseRadio.setChecked(false);
            myCloudRadio.setChecked(true);
            currUrl = "client/clouddisk/index_room_m.html";
        } else if (checkedId == R.id.rb_cloud_course) {
            currUrl = "client/clouddisk/index_room_m.html?lessonId=" + lessonId;
            diuRadio.setChecked(false);
            courseRadio.setChecked(true);
            myCloudRadio.setChecked(false);
        } else if (checkedId == R.id.rb_diu_cloud) {
            if (isResourceCenterAccount()){
                currUrl = "client/cplatform/index_room_m/";
            }else{
                currUrl = "client/clouddisk/index_room_m.html?schoolName=public";
            }

            diuRadio.setChecked(true);
            courseRadio.setChecked(false);
            myCloudRadio.setChecked(false);
        } else {
            // any other tab falls back to the cloud disk page
            currUrl = "client/clouddisk/index_room_m.html";
        }

        // A newly loaded tab starts at its root page, so the return button stays hidden until the
        // page calls goNext.
        returnButton.setVisibility(View.INVISIBLE);
        if (!StringUtil.isEmpty(currUrl)) {
            currentUrl = hostUrl + currUrl;
            webView.loadUrl(currentUrl);
        }
    }

    /**
     * Methods that page scripts call through the registered names. They run on the WebView's
     * JavaScript thread, so any view change is posted with webView.post or AppUtils.runOnUi, while
     * listener calls are made directly from that thread.
     */
    public class JsBridge {
        @JavascriptInterface
        public String userInfo() {
            return JsParams.getUserInfo();
        }

        @JavascriptInterface
        public String clientInfo() {
            return JsParams.getClientInfo();
        }

        @JavascriptInterface
        public String lessonInfo() {
            byte dvcType;
            logger.debug("JS##lessonInfo ");
            // The device type is 1 for the lecturer identity and 2 for every other identity. It is
            // passed along with roomId.
            if (identity == RoomIdentity.LECTURER.getValue()) {
                dvcType = 1;
            } else {
                dvcType = 2;
            }
            return JsParams.getLessonInfo(dvcType, roomId);
        }

        @JavascriptInterface
        public void getH5Excel(String fileId, String fileName, String fileUrl) {
            logger.debug("JS##getH5Excel fileId=" + fileId + " | fileName=" + fileName + " | fileUrl=" + fileUrl);
            if (operatorListener != null) {
                operatorListener.onOpenExcel(fileId, fileName, fileUrl);
            }
        }

        @JavascriptInterface
        public void closeCloudView() {
            logger.debug("JS##closeCloudView");
            // Only informs the listener; this window is not dismissed here.
            operatorListener.onCloseCloudWindow();
        }

        /**
         * This four-argument form routes to onOpenDoc, while the three-argument form below routes
         * to onH5OpenPdf. The page selects between them by how many arguments it passes.
         */
        @JavascriptInterface
        public void getPdfFile(String fileId, String fileName, String pdfUrl, int[] arr) {
            logger.debug("JS##getPdfFile fileId=" + fileId + " | fileName=" + fileName + " | pdfUrl=" + pdfUrl);
            if (operatorListener != null) {
                operatorListener.onOpenDoc(fileId, fileName, pdfUrl);
            }
        }

        @JavascriptInterface
        public void getPdfFile(String fileId, String fileName, String pdfUrl) {
            logger.debug("JS##getPdfFile fileId=" + fileId + " | fileName=" + fileName + " | pdfUrl=" + pdfUrl);
            if (operatorListener != null) {
                operatorListener.onH5OpenPdf(fileId, fileName, pdfUrl);
            }
        }

        @JavascriptInterface
        public void getPptId(String fileId, String fileName, int width, int height, String fileUrl, int pageNumber, boolean byClick) {
            // Only logs the call; nothing is forwarded to the listener.
            logger.debug("JS##getPptId 已废弃方法");
        }

        @JavascriptInterface
        public void getIsRoot() {
            logger.debug("JS##getIsRoot");
            // Posted to the WebView's thread because bridge calls arrive off the UI thread and
            // views must only be changed on it.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    returnButton.setVisibility(View.INVISIBLE);
                }
            });
        }

        @JavascriptInterface
        public void goNext() {
            logger.debug("JS##goNext");
            webView.post(new Runnable() {
                @Override
                public void run() {
                    returnButton.setVisibility(View.VISIBLE);
                }
            });
        }

        @JavascriptInterface
        public void getUrl(String fileId, String imgUrl) {
            logger.debug("JS##getUrl fileId=" + fileId + " | imgUrl=" + imgUrl);
            if (operatorListener != null) {
                operatorListener.onOpenPicture(fileId, imgUrl);
            }
        }

        @JavascriptInterface
        public void openEdvFile(String fileId, String fileName, String fileContent) {
            logger.debug("JS##openEdvFile fileId=" + fileId + " | fileName=" + fileName + " | fileContent=" + fileContent);
            if (operatorListener != null) {
                operatorListener.onOpenEdv(fileId, fileName, fileContent);
            }
        }

        @JavascriptInterface
        public void getEdbInfo(String fileId) {
            logger.debug("JS##getEdbInfo " + fileId);
            if (operatorListener != null) {
                operatorListener.onOpenEdb(fileId);
            }
        }

        @JavascriptInterface
        public void getEdbUrl(String fileId, String edbUrl) {
            logger.debug("JS##getEdbUrl fileId=" + fileId + " | edbUrl=" + edbUrl);
            if (operatorListener != null) {
                operatorListener.onOpenEdb(fileId, edbUrl);
            }
        }

        @JavascriptInterface
        public void openEdurl(String fileId, String fileName, String fileContent) {
            logger.debug("JS##openEdurl fileId=" + fileId + " | fileName=" + fileName + " | fileContent=" + fileContent);
            if (operatorListener != null) {
                operatorListener.onOpenEdu(fileId, fileName, fileContent);
            }
        }

        @JavascriptInterface
        public void getAudioFile(String fileId, String fileName, String path, String duration, String title) {
            logger.debug("JS##getAudioFile fileId=" + fileId + " | fileName=" + fileName + " | path=" + path + " | duration=" + duration + " | title=" + title);
            if (operatorListener != null) {
                operatorListener.onOpenAudioFile(fileId, fileName, path, duration, title);
            }
        }

        @JavascriptInterface
        public void getVideoFile(String fileId, String fileName, String path, String duration, String resolution) {
            logger.debug("JS##getVideoFile fileId=" + fileId + " | fileName=" + fileName + " | path=" + path + " | duration=" + duration + " | resolution=" + resolution);
            if (operatorListener != null) {
                // The final listener argument is always an empty string here. openVideoFile fills
                // that position with the thumbnail from its JSON.
                operatorListener.onH5OpenVideo(fileId, fileName, path, duration, resolution, "");
            }
        }

        @JavascriptInterface
        public void getThirdPartyFile(String fileId, String fileName, String path, String fileSrc, String resolution) {
            logger.debug("JS##getThirdPartyFile fileId=" + fileId + " | fileName=" + fileName + " | path=" + path + " | fileSrc=" + fileSrc + " | resolution=" + resolution);
            if (operatorListener != null) {
                operatorListener.onOpenThirdPartyFile(fileId, fileName, path, fileSrc, resolution);
            }
        }

        @JavascriptInterface
        public void getTextFile(String fileId, String fileName, String fileUrl) {
            logger.debug("JS##getTextFile fileId=" + fileId + " | fileName=" + fileName + " | fileUrl=" + fileUrl);
            if (operatorListener != null) {
                operatorListener.onOpenText(fileId, fileName, fileUrl);
            }
        }

        @JavascriptInterface
        public void getTextFile(String fileId, String fileName, String relUrl, String extra) {
            logger.debug("JS##getTextFile fileId=" + fileId + " | fileName=" + fileName + " | relUrl=" + relUrl);
            if (operatorListener != null) {
                // Only the relative URL reaches the listener; the extra argument is logged neither
                // here nor anywhere else.
                operatorListener.onOpenText(fileId, fileName, relUrl);
            }
        }

        @JavascriptInterface
        public void getEdtUrl(String edtUrl) {
            logger.debug("JS##getEdtUrl edtUrl="+edtUrl);
            if (operatorListener != null) {
                operatorListener.onOpenEdt(edtUrl);
            }
        }

        @JavascriptInterface
        public void openImgViewer(String fileUrl) {
            logger.debug("JS##openImgViewer ->" + fileUrl);
            if (operatorListener != null) {
                operatorListener.onOpenImage(fileUrl);
            }
        }

        @JavascriptInterface
        public void getH5PptFile(String fileId, String fileName, String fileUrl, int width, int height, int pageNumber, String pptVersion) {
            logger.debug("JS##getH5PptFile  fileId=" + fileId + " | fileName=" + fileName + " | $width=" + width + " | height=" + height + " | pageNumber=" + pageNumber + " | fileUrl=" + fileUrl + " | pptVersion=" + pptVersion);
            if (operatorListener != null) {
                operatorListener.onH5OpenPpt(fileId, fileName, width, height, pageNumber, fileUrl, "i10".equals(pptVersion) ? DocumentPPTView.PptVersion.I_10 : DocumentPPTView.PptVersion.COMMON);
            }
        }

        @JavascriptInterface
        public void getH5PptId(String fileId, String fileName, int width, int height, int pageNumber, boolean byClick, String pptVersion) {
            logger.debug("JS##getH5PptId fileId=" + fileId + " | fileName=" + fileName + " | $width=" + width + " | height=" + height + " | pageNumber=" + pageNumber + " | byClick=" + byClick + " | pptVersion=" + pptVersion);
            if (operatorListener != null) {
                // Like getH5PptFile, but with an empty file URL, so the listener must locate the
                // presentation from its id alone.
                operatorListener.onH5OpenPpt(fileId, fileName, width, height, pageNumber, "", "i10".equals(pptVersion) ? DocumentPPTView.PptVersion.I_10 : DocumentPPTView.PptVersion.COMMON);
            }
        }

        @JavascriptInterface
        public void folderListIsEmpty() {
            logger.debug("JS##folderListIsEmpty");
            // Runs at most once per window. Switching to the personal cloud tab reloads that page,
            // and if it is also empty it would report again and reload without end were the flag
            // not set.
            webView.post(() -> {
                if (!folderEmptyHandled) {
                    folderEmptyHandled = true;
                    myCloudRadio.setChecked(true);
                    switchTab(dataRadioGroup.getCheckedRadioButtonId());
                }
            });
        }

        @JavascriptInterface
        public void openVideoFile(String jsonString) {
            logger.debug("JS##openVideoFile json=" + jsonString);
            if (operatorListener != null) {
                // The video fields come from a JSON object here, rather than from positional
                // arguments as in getVideoFile.
                CloudDiskVideoInfo cloudDiskVideoInfo = JsonHelper.jsonToObject(jsonString, CloudDiskVideoInfo.class);
                operatorListener.onH5OpenVideo(cloudDiskVideoInfo.getFileId(), cloudDiskVideoInfo.getFileName(),
                        cloudDiskVideoInfo.getFileUrl(), cloudDiskVideoInfo.getDuration(), cloudDiskVideoInfo.getResolution(), cloudDiskVideoInfo.getThumbnail());
            }
        }

        @JavascriptInterface
        public void pageConfirm(final String messageInfo, String noe) {
            try {
                logger.debug("JS##pageConfirm=====${messageInfo}");
                // Parsed on the bridge thread. Invalid JSON is caught below and produces no
                // callback. Missing keys give empty strings through optString.
                JSONObject confirmInfo = new JSONObject(messageInfo);
                logger.debug("content: " + confirmInfo.optString("content"));
                // The listener is called on the UI thread with content, doneLabel and cancelLabel
                // in that order. If no listener is set, nothing happens.
                AppUtils.runOnUi(() -> {
                    if (applyListener != null) {
                        applyListener.onApply(confirmInfo.optString("content"), confirmInfo.optString("doneLabel"),
                                confirmInfo.optString("cancelLabel"));
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void pageMessage(String jsonString) {
            logger.debug("JS##pageMessage=" + jsonString);
            try {
                // Only the "content" key is used; a missing key shows an empty toast, and invalid
                // JSON shows nothing.
                JSONObject json = new JSONObject(jsonString);
                final String msgInfo = json.optString("content");
                logger.debug("msgInfo: " + msgInfo);
                AppUtils.runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show(msgInfo);
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void closeWindow() {
        // Asks the page to close its loading indicator before the popup is dismissed. The WebView
        // itself stays alive.
        webView.evaluateJavascript("window.MINT.Indicator.close()", null);
        dismiss();
    }

    /**
     * Set by folderListIsEmpty and never reset, so the automatic fallback to the personal cloud
     * tab happens at most once for each window instance.
     */
    private boolean folderEmptyHandled = false;

    @Override
    public void showAt(View anchorView, int offsetX, int offsetY, int width, int height) {
        super.showAt(anchorView, offsetX, offsetY, width, height);
        setFocusable(true);
    }

    /**
     * Receives a page's confirm request. The three values are the JSON fields content, doneLabel
     * and cancelLabel, in that order.
     */
    public interface OnApplyListener {
        public void onApply(String tag, String confirmVal, String cancelVal);
    }

    private OnApplyListener applyListener;

    public void setOnApplyListener(OnApplyListener listener) {
        this.applyListener = listener;
    }

    /**
     * Separate from dismiss, which keeps the WebView so the window can be shown again. Once
     * destroyed, the WebView cannot be used, so call this only when the window will not be reused.
     */
    public void destroyWebView() {
        webView.destroy();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setFocusable(false);
    }
}
