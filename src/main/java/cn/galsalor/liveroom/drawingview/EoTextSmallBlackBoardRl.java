/*
 * Hosts one code editor web view per user id inside a panel whose title bar shows a state label, a
 * user name, a language label and an elapsed-time counter. Callers add editors with addWebView or
 * addQuestionWebView, choose the visible one with setCurrentShowUser, and switch the panel between
 * state 1 and state 2 with setCurrentState. Each web view talks back through its own JsBridge,
 * registered as classInApp. Through it the page reports load steps, language changes and outgoing
 * edits, and pulls queued incoming palette and bluepath entries one at a time from that user's
 * EditorState. Outgoing edits reach the OnCodeListener only from the logged-in user's editor, and
 * release tears down every editor and queue.
 */
package cn.galsalor.liveroom.drawingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.galsalor.component.basic.common.EOWebView;
import cn.galsalor.liveroom.LiveRoomConfig;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.adapter.LauguageAdapter;
import cn.galsalor.liveroom.document.DocumentCoderView;
import cn.galsalor.liveroom.document.DocumentPPTView;
import cn.galsalor.liveroom.document.EditorUrls;
import cn.galsalor.liveroom.entity.SmallQuestion;
import cn.galsalor.liveroom.widget.ClassEOWebView;
import cn.galsalor.liveroom.widget.CommonPopupWindow;
import cn.galsalor.logger.Logger;
import cn.galsalor.logger.LoggerFactory;
import cn.galsalor.security.Security;
import cn.galsalor.utils.AccountUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class EoTextSmallBlackBoardRl extends RelativeLayout implements View.OnClickListener,LauguageAdapter.OnClickerListener {
    private ImageView upIcon;
    private TextView stateText;
    private TextView nameText;
    private RelativeLayout titleLayout;
    private FrameLayout contentLayout;
    private TextView languageText;
    private TextView recycleText;
    private Context context;
    /**
     * Starts at -1, so the language popup stays closed until setCurrentState(1); 1 and 2 are the
     * only values that change the UI.
     */
    private int currentState;
    private LinearLayout codeOperatorLayout;
    private CommonPopupWindow popupWindow;
    private long loginId;
    /**
     * Final list shared with the popup adapter in getCommonPopupWindow, so refilling it in
     * indexLoadFinish changes what the popup offers without rebuilding it.
     */
    private final List<DocumentCoderView.CoderLanguage> languages;
    /**
     * Stays null if reading or decrypting the asset fails in the constructor.
     */
    private String editorScript;
    public boolean editable = false;
    private OnCodeListener codeListener;
    /**
     * Maps a user id to that user's editor state; created lazily by getContent and set back to
     * null by release.
     */
    private HashMap<Long,EditorState> content;
    /**
     * Compared against each bridge's contentId so that only the visible editor may update the
     * language label.
     */
    private long currentShowUser;
    private TextView timerText;
    private Disposable timerDisposable;
    /**
     * Seconds already elapsed before startTimer; the counter shows this plus the ticks since the
     * timer started.
     */
    long timeOffset = 0;
    /**
     * Set to true by the first loadFinish from any editor; release does not reset it.
     */
    private boolean contentLoaded = false;
    /**
     * While true, onInterceptTouchEvent claims every touch for this layout, so the editor web
     * views get none until setTouch(false).
     */
    private boolean touchEnabled = true;
    private Logger logger = LoggerFactory.INSTANCE.getLogger(EoTextSmallBlackBoardRl.class);
    private SmallQuestion textSmallQuestion;

    public EoTextSmallBlackBoardRl(Context context) {
        this(context, null);
    }

    public EoTextSmallBlackBoardRl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EoTextSmallBlackBoardRl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        currentState = -1;
        LayoutInflater.from(context).inflate(R.layout.cm_text_small_black_board_layout, this);
        upIcon = findViewById(R.id.cm_text_small_black_up_iv);
        stateText = findViewById(R.id.cm_text_small_black_state_tv);
        nameText = findViewById(R.id.cm_text_small_black_name_tv);
        titleLayout = findViewById(R.id.cm_text_small_black_title);
        contentLayout = findViewById(R.id.cm_text_small_black_content);
        languageText = findViewById(R.id.cm_text_small_black_language);
        recycleText = findViewById(R.id.tv_text_small_black_recycle);
        codeOperatorLayout = findViewById(R.id.cm_text_small_black_code_operator);
        timerText = findViewById(R.id.cm_small_text_black_timer_tv);
        setBackgroundResource(R.drawable.room_bg_tool_menu_window);
        codeOperatorLayout.setOnClickListener(this);
        // Captured once here; the bridges instead compare against a fresh
        // AccountUtils.getCurrentLoginId() when they forward edits.
        loginId = AccountUtils.getCurrentLoginId();
        languages = new ArrayList<>();
        // The code editor script ships RC4-encrypted in the assets
        try {
            InputStream codeEditor = context.getAssets().open("codeEditorBundle.crypt");
            // The decrypted buffer has the same length as the encrypted one. On any exception the
            // stack trace is printed and editorScript is left unset.
            byte[] begin = DocumentPPTView.readAllBytes(codeEditor);
            byte[] decrypted = new byte[begin.length];
            Security.getInstance().Rc4Decrypt(begin, decrypted, begin.length);
            editorScript = new String(decrypted, Charset.forName("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses this view's window token, so it closes whatever keyboard is open in this window,
     * including one opened for an editor web view.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm!= null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }
    
    /**
     * Formats seconds as two-digit minutes and seconds. For example, 125 gives s = 5 → "05" and m
     * = 2 → "02", so the label reads "02:05". At 5999 seconds (99×60+59) or more the label is
     * pinned to "99:59", which keeps the minutes at two digits.
     */
    private void setTimeText(long currentTime) {
        String s = currentTime % 60 >= 10 ? String.valueOf(currentTime % 60) : "0" + currentTime % 60;
        String m = currentTime / 60 >= 10 ? String.valueOf(currentTime / 60) : "0" + currentTime / 60;
        if(currentTime >= 5999){
            timerText.setText("99:59");
        }else {
            timerText.setText(m + ":" + s);
        }
    }

    /**
     * Builds an editor page for one user, hidden until setCurrentShowUser or reloadWebView makes
     * it visible. A null fileContext picks the bridge constructor that leaves the file data as "".
     * Any other value, including "", is handed to the page through fileContent().
     */
    public ClassEOWebView createWebView(long contentId,String userName,String fileContext) {
        ClassEOWebView webView = new ClassEOWebView(this.context);
        WebSettings webSettings = webView.getSettings();
        webSettings.setUserAgentString(EditorUrls.userAgentPrefix+LiveRoomConfig.INSTANCE.getUserAgent());
        webView.loadUrl(EditorUrls.baseUrl.concat("client/widget/codeeditor/index.html?ln=zh"));
        if(fileContext == null){
            // The bridge keeps the listener returned at this moment. setOnCodeListener must
            // therefore be called before editors are created, or existing bridges keep the older
            // listener.
            webView.addJavascriptInterface(new JsBridge(webView,contentId,getOnCodeListener(),userName), "classInApp");
        }else {
            webView.addJavascriptInterface(new JsBridge(webView,contentId,getOnCodeListener(),userName,fileContext), "classInApp");
        }
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(false);
        webView.setLayoutParams(layoutParams);
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Editor link targets load in this same web view; other targets are not loaded.
                String url = request.getUrl().toString();
                if (url.startsWith(EditorUrls.baseUrl)) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        // Taking focus on touch lets the editor receive keyboard input. Returning false leaves the
        // touch for the web view's own handling.
        webView.setOnTouchListener((v, event) -> {
            if (!v.hasFocus()) {
                v.requestFocus();
            }
            return false;
        });
        webView.setVisibility(GONE);
        return webView;
    }

    /**
     * Shows the question title when a question is set, or else the language stored for the given
     * user. If that user has no entry, the label keeps its previous text.
     */
    public void updateLanguageText(long loginId) {
        upIcon.setVisibility(View.VISIBLE);
        languageText.setVisibility(View.VISIBLE);
        if(textSmallQuestion != null){
            languageText.setText(textSmallQuestion.getTitle());
        }else {
            if(getContent().get(loginId) != null){
                EditorState editorState = getContent().get(loginId);
                languageText.setText(editorState.getLanguage());
            }
        }
    }

    /**
     * Safe to call repeatedly: the entry and the web view are each created only when missing, so a
     * second call for the same id changes nothing, including the stored nickname.
     */
    public void addWebView(long loginId,String name) {
        if(getContent().get(loginId) == null) {
            EditorState editorState = new EditorState();
            getContent().put(loginId,editorState);
        }
        if(getContent().get(loginId).getWebView() == null) {
            EditorState editorState = getContent().get(loginId);
            ClassEOWebView webView = createWebView(loginId,name,null);
            editorState.setUserNickname(name);
            editorState.setWebView(webView);
            contentLayout.addView(webView);
        }
    }

    /**
     * Requires an entry for loginId, from addWebView or addQuestionWebView. Each list element
     * triggers one evaluation. The script then pulls its payload through the bridge's
     * antMoveData(), which reads the entries queued in this user's EditorState.
     */
    public void pushAntMoveData(long loginId,List<String> antMoves) {
        EOWebView eoWebView = getContent().get(loginId).getWebView();
        if(eoWebView !=null) {
            for (String antMove:antMoves) {
                logger.info("setAntCaveData = "+antMove);
                eoWebView.evaluateJavascript("window.classInApp.onBluepath(window.classInApp.antMoveData())", null);
            }
        }
    }

    public void setTimerVisible(boolean visible) {
        timerText.setVisibility(visible?VISIBLE:GONE);
    }

    public void hideNameText() {
        nameText.setVisibility(GONE);
    }

    /**
     * Same as addWebView, but the bridge serves the current question's file content, or "" when no
     * question is set, through fileContent().
     */
    public void addQuestionWebView(long loginId,String name) {
        if(getContent().get(loginId) == null) {
            EditorState editorState = new EditorState();
            getContent().put(loginId,editorState);
        }
        if(getContent().get(loginId).getWebView() == null) {
            EditorState editorState = getContent().get(loginId);
            ClassEOWebView webView = createWebView(loginId,name,textSmallQuestion != null ? textSmallQuestion.getFileContent() : "");
            editorState.setUserNickname(name);
            editorState.setWebView(webView);
            contentLayout.addView(webView);
        }
    }

    public void hideCodeOperator() {
        codeOperatorLayout.setVisibility(GONE);
        upIcon.setVisibility(GONE);
        languageText.setVisibility(GONE);
    }

    /**
     * Requires an entry for loginId. One evaluation is made, and the page fetches the entry
     * through the bridge's paletteData(), which reads the user's queued palette list.
     */
    public void setPalette(long loginId,String palette) {
        logger.debug("setMolePalette = "+palette);
        EOWebView eoWebView = getContent().get(loginId).getWebView();
        if(eoWebView !=null) {
            eoWebView.evaluateJavascript("window.classInApp.onPalette(window.classInApp.paletteData())", null);
        }
    }

    public boolean isContentLoaded() {
        return contentLoaded;
    }

    /**
     * Works only on the logged-in user's entry: it destroys the old web view and inserts a fresh
     * one that is visible at once. The new bridge starts with both read indexes at 0 and uses the
     * current OnCodeListener.
     */
    public void reloadWebView() {
        EditorState allEditorState = content.get(loginId);
        if(allEditorState != null) {
            if(allEditorState.getWebView() != null) {
                contentLayout.removeView(allEditorState.getWebView());
                allEditorState.getWebView().destroy();
            }
            final String name = allEditorState.getUserNickname();
            ClassEOWebView webView = createWebView(loginId,name,textSmallQuestion != null ? textSmallQuestion.getFileContent() : "");
            allEditorState.setUserNickname(allEditorState.getUserNickname());
            allEditorState.setWebView(webView);
            webView.setVisibility(VISIBLE);
            contentLayout.addView(webView);
        }
    }

    private class JsBridge{
        private WebView webView;
        private long contentId;
        private OnCodeListener codeListener;
        private String userNickname;
        /**
         * Read positions into the user's queued bluepath and palette lists; they reset to 0 when a
         * list is fully read.
         */
        private int antMoveIndex;
        private int paletteIndex;
        private String fileData = "";

        JsBridge(WebView webView,long contentId,OnCodeListener codeListener,String name) {
            this.webView = webView;
            this.contentId = contentId;
            antMoveIndex = 0;
            paletteIndex = 0;
            userNickname = name;
            setCodeListener(codeListener);
        }

        JsBridge(WebView webView,long contentId,OnCodeListener codeListener,String name,String fileContent) {
            this.webView = webView;
            this.contentId = contentId;
            antMoveIndex = 0;
            paletteIndex = 0;
            userNickname = name;
            fileData = fileContent;
            setCodeListener(codeListener);
        }

        @JavascriptInterface
        public String nickname() {
            return userNickname;
        }

        @JavascriptInterface
        public void loadFinish() {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    contentLoaded = true;
                    webView.evaluateJavascript("window.classInApp.appDataGen()",null);
                    EditorState editorState = getContent().get(contentId);
                    if(editorState != null) {
                        List<String> paletteData = editorState.getPaletteData();
                        if(paletteData != null && paletteData.size()>0) {
                            for (int i = 0; i < paletteData.size(); i++) {
                                webView.evaluateJavascript("window.classInApp.onPalette(window.classInApp.paletteData())",null);
                            }
                        }else {
                            webView.evaluateJavascript("window.classInApp.onClearPalette()",null);
                        }
                        List<String> popMoleData = editorState.getAntMoveData();
                        if(popMoleData != null && popMoleData.size()>0) {
                            for (int i = 0; i < popMoleData.size(); i++) {
                                webView.evaluateJavascript("window.classInApp.onBluepath(window.classInApp.antMoveData())",null);
                            }
                        }else {
                            webView.evaluateJavascript("window.classInApp.onClearAntCave()",null);
                        }   
                    }
                    // Gson turns the nickname into a quoted JSON string literal, escaping quotes
                    // and backslashes so the script call stays well-formed; a null nickname
                    // becomes "null" through String.valueOf.
                    webView.evaluateJavascript("window.classInApp.setAuthor(" + new Gson().toJson(String.valueOf(nickname())) + ")",null);
                }
            });
        }
        /**
         * Falls back to a do-nothing listener if none is set. The constructors always pass
         * getOnCodeListener()'s result, which is never null.
         */
        OnCodeListener getCodeListener() {
            if(codeListener == null) {
                codeListener = new OnCodeListener() {
                    @Override
                    public void onSendAntMove(String antMoveData,long contentId) {

                    }

                    @Override
                    public void onSendPaletteData(String paletteData,long contentId) {

                    }
                };
            }
            return codeListener;
        }

        void setCodeListener(OnCodeListener codeListener) {
            this.codeListener = codeListener;
        }

        @JavascriptInterface
        public void indexLoadFinish() {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(editorScript, null);
                    webView.evaluateJavascript("window.classinCodeLangs", (value) -> {
                        Gson gson = new Gson();
                        JsonElement json = new JsonParser().parse(value);
                        JsonElement asJsonArray = new JsonParser().parse(json.getAsJsonPrimitive().getAsString());
                        languages.clear();
                        for (JsonElement language : asJsonArray.getAsJsonArray()) {
                            final DocumentCoderView.CoderLanguage coderLanguage = gson.fromJson(language, DocumentCoderView.CoderLanguage.class);
                            // Refilled on every index load, into the same list the popup adapter
                            // was built with.
                            languages.add(coderLanguage);
                            logger.info(coderLanguage.toString());
                        }
                    });
                }
            });

        }

        @JavascriptInterface
        public void langChangeNotify(String key) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    if(currentState != 2) {
                        if(contentId == currentShowUser) {
                            String value = key;
                            if (value.equals("JavaScript")) {
                                value = "Javascript";
                            } else if (value.equals("Plain Text")) {
                                value = "Text";
                            }
                            final EditorState editorState = getContent().get(contentId);
                            if(editorState != null) {
                                editorState.setLanguage(value);
                            }
                            languageText.setText(value);
                        }
                    }
                }
            });

        }

        @JavascriptInterface
        public void syncChangeNotify(boolean syncAll) {

        }

        @JavascriptInterface
        public String fileContent() {
            return fileData;
        }

        @JavascriptInterface
        public void sendBluepath(String bluepath,boolean black) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    if(bluepath != null && contentId == AccountUtils.getCurrentLoginId()) {
                        getCodeListener().onSendAntMove(bluepath,contentId);
                    }
                }
            });

        }

        // Hands out queued entries one per call; the queue is cleared once all were read
        @JavascriptInterface
        public String antMoveData() {
            EditorState editorState = getContent().get(contentId);
            List<String> antMoveData = editorState.getAntMoveData();
            if(antMoveData != null && antMoveData.size()>0) {
                String s = antMoveData.get(antMoveIndex);
                antMoveIndex ++;
                if(antMoveIndex == antMoveData.size()) {
                    antMoveIndex = 0;
                    antMoveData.clear();
                }
                return s;
            }
            return "";
        }

        @JavascriptInterface
        public void sendPalette(String palette,boolean black) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    if(palette != null && contentId == AccountUtils.getCurrentLoginId()) {
                        getCodeListener().onSendPaletteData(palette,contentId);
                    }
                }
            });

        }

        @JavascriptInterface
        public String paletteData() {
            EditorState editorState = getContent().get(contentId);
            List<String> paletteData = editorState.getPaletteData();
            if(paletteData != null && paletteData.size()>0) {
                String s = paletteData.get(paletteIndex);
                paletteIndex ++;
                if(paletteIndex == paletteData.size()) {
                    paletteIndex = 0;
                    paletteData.clear();
                }
                return s;
            }
            return "";
        }

        @JavascriptInterface
        public void onClearPalette() {

        }

        @JavascriptInterface
        public void onClearAntCave() {

        }
    }

    /**
     * Stops any earlier subscription first so two timers never update the label. The interval
     * emits 0 at once and then once per second, so after setTime(30) the label shows 00:30, 00:31,
     * and so on.
     */
    public void startTimer() {
        stopTimer();
        timerDisposable = Observable.interval(0,1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((i) -> {
            setTimeText(timeOffset + i);
        });
    }

    /**
     * Built on first use; in state 2 this call creates the popup even if it was never shown.
     */
    public CommonPopupWindow getCommonPopupWindow() {
        if (popupWindow == null) {
            popupWindow = new CommonPopupWindow(context,new LauguageAdapter(context,languages,this));
        }
        return popupWindow;
    }

    public HashMap<Long,EditorState> getContent() {
        if(content == null) {
            content = new HashMap<>();
        }
        return content;
    }

    /**
     * Stops, detaches and destroys each editor, then clears and drops both queues. Because content
     * becomes null, a later getContent() starts from an empty map. The final removeAllViews also
     * detaches the inflated title and content views from this layout.
     */
    public void release() {
        if(content != null) {
            for(Map.Entry<Long,EditorState> entry:content.entrySet()) {
                if(entry != null) {
                    if(entry.getValue().getWebView() != null) {
                        entry.getValue().getWebView().stopLoading();
                        contentLayout.removeView(entry.getValue().getWebView());
                        entry.getValue().getWebView().destroy();
                        entry.getValue().setWebView(null);
                    }
                    if(entry.getValue().getAntMoveData() != null) {
                        entry.getValue().getAntMoveData().clear();
                        entry.getValue().setAntMoveData(null);
                    }
                    if(entry.getValue().getPaletteData() != null) {
                        entry.getValue().getPaletteData().clear();
                        entry.getValue().setPaletteData(null);
                    }
                }
            }
            content.clear();
            content = null;
        }
        if(contentLayout != null) {
            contentLayout.removeAllViews();
        }
        if(popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        removeAllViews();
    }

    /**
     * Creates a do-nothing listener when none is set, so bridges built before setOnCodeListener
     * still hold a usable listener.
     */
    public OnCodeListener getOnCodeListener() {
        if(codeListener == null) {
            codeListener = new OnCodeListener() {
                @Override
                public void onSendAntMove(String antMoveData,long contentId) {

                }

                @Override
                public void onSendPaletteData(String paletteData,long contentId) {

                }
            };
        }
        return codeListener;
    }

    /**
     * Disposes the current subscription but keeps the reference; disposing it again later has no
     * effect.
     */
    public void stopTimer() {
        if(timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cm_text_small_black_code_operator) {
            if(getContent().get(loginId).getWebView() != null && currentState == 1) {
                if (getCommonPopupWindow().isShowing()) {
                    getCommonPopupWindow().dismiss();
                } else {
                    getCommonPopupWindow().showAtAnchor(codeOperatorLayout, 1, 0, 0,0);
                }
            }

        }
    }

    @Override
    public void onClick(String value,String text) {
        languageText.setText(text);
        EOWebView eoWebView = getContent().get(loginId).getWebView();
        if(eoWebView != null) {
            eoWebView.evaluateJavascript("window.classInApp.setEditorMode(" + new Gson().toJson(String.valueOf(value)) + ")", null);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return touchEnabled;
    }

    /**
     * Shows only the web view of the given user and hides every other existing one; entries
     * without a web view are skipped. An id with no entry hides them all.
     */
    public void setCurrentShowUser(long userId) {
        currentShowUser = userId;
        for(Map.Entry<Long,EditorState> entry:getContent().entrySet()) {
            if(entry.getValue() != null && entry.getValue().getWebView() != null && userId == entry.getKey()) {
                entry.getValue().getWebView().setVisibility(VISIBLE);
            }else if(entry.getValue() != null && entry.getValue().getWebView() != null ){
                entry.getValue().getWebView().setVisibility(GONE);
            }
        }
    }

    /**
     * State 1 shows the language controls. State 2 dismisses the popup, closes the keyboard, makes
     * the operator area INVISIBLE so the title keeps its layout, and shows the recycle label. Any
     * other value is only stored.
     */
    public void setCurrentState(int state) {
        currentState = state;
        if(state == 1) {
            codeOperatorLayout.setVisibility(VISIBLE);
            recycleText.setVisibility(GONE);
            languageText.setVisibility(VISIBLE);
            stateText.setText(context.getString(R.string.small_blackboard_answering_state));
        }else if(state == 2){
            if(getCommonPopupWindow().isShowing()) {
                getCommonPopupWindow().dismiss();
            }
            hideKeyboard();
            stateText.setText(context.getString(R.string.small_blackboard_reviewing_state));
            codeOperatorLayout.setVisibility(INVISIBLE);
            languageText.setVisibility(GONE);
            recycleText.setVisibility(VISIBLE);
            upIcon.setVisibility(GONE);
        }
    }
    
    public void setCurrentUserName(String name) {
        nameText.setVisibility(VISIBLE);
        nameText.setText(name);
    }

    public void setOnCodeListener(OnCodeListener codeListener) {
        this.codeListener = codeListener;
    }

    /**
     * smallQuestion must not be null, because its title is read at once. Later question editors
     * and reloads also serve its file content.
     */
    public void setTextSmallQuestion(SmallQuestion smallQuestion) {
        this.textSmallQuestion = smallQuestion;
        languageText.setText(textSmallQuestion.getTitle());
    }

    /**
     * Negative times are clamped to 0. The value also becomes the offset that startTimer counts up
     * from.
     */
    public void setTime(long time) {
        if(time < 0){
            time = 0;
        }
        this.timeOffset = time;
        setTimeText(time);
    }

    /**
     * Passing false lets touches through to the editors; see onInterceptTouchEvent.
     */
    public void setTouch(boolean touchEnable) {
        this.touchEnabled = touchEnable;
    }

    /**
     * Receives outgoing edits from the logged-in user's editor together with that editor's content
     * id; calls arrive on the UI thread because the bridge posts them.
     */
    public interface OnCodeListener{
        void onSendAntMove(String antMoveData,long contentId);
        void onSendPaletteData(String paletteData,long contentId);
    }

}
