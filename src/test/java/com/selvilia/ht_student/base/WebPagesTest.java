/*
 * Opens MyWebViewActivity, MyTestWebViewAct, ReadWebActivity and ImagePreviewActivity with the
 * extras the app passes, then checks the URL each one loaded, their layout through ScreenViews,
 * and the "android" JavaScript interface each registers. Every bridge call goes through fromPage.
 * fromPage runs the call on a separate thread named JavaBridge, rethrows anything it threw, and
 * then idles the main looper, so the toasts, starts and finishes the call posted have happened
 * before the asserts. setUp clears SPUtils and queued starts for each test. One test serves a PNG
 * from a local HttpServer and collects saves through AlbumProvider under the MediaStore authority.
 */
package com.selvilia.ht_student.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.SPUtils;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.ScreenViews;
import com.selvilia.ht_student.base.view.ImagePreviewActivity;
import com.selvilia.ht_student.base.webview.MyTestWebViewAct;
import com.selvilia.ht_student.base.webview.MyWebViewActivity;
import com.selvilia.ht_student.base.webview.ReadWebActivity;
import com.selvilia.ht_student.mine.AlbumProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

/**
 * The in-app web pages, opened as the app opens them, and their JavaScript bridge ("android"). A page calls the
 * bridge on the WebView's own JavaBridge thread, so the calls here come from a thread of their own too.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Cleared for each test so values stored by an earlier test cannot change how a page
        // opens.
        SPUtils.getInstance().clear();
        shadowOf(app).clearNextStartedActivities();
    }

    @Test
    public void homeworkPageCallsActInTheApp() {
        // as a Home banner opens it
        Intent intent = new Intent(app, MyWebViewActivity.class)
                .putExtra("param_url", "https://h5.example.com/homework/7").putExtra("title", "no_title");
        MyWebViewActivity page = Robolectric.buildActivity(MyWebViewActivity.class, intent).setup().get();
        ScreenViews.assertApart(page);
        WebView web = page.findViewById(R.id.web_view_nl_my);
        // Robolectric's WebView records the address instead of fetching it, so only the URL taken
        // from param_url is checked.
        assertEquals("https://h5.example.com/homework/7", shadowOf(web).getLastLoadedUrl());
        MyWebViewActivity.AndroidInterfaceForJS bridge =
                (MyWebViewActivity.AndroidInterfaceForJS) shadowOf(web).getJavascriptInterface("android");

        fromPage(() -> bridge.alertHandle("Please add a photo of your homework"));
        // alertHandle shows its text as a toast. The toast only exists because fromPage idled the
        // main looper afterwards.
        assertEquals("Please add a photo of your homework", ShadowToast.getTextOfLatestToast());

        fromPage(() -> bridge.downloadFileHandle("https://files.example.com/homework/7.pdf"));
        // The download is handed to another app as an ACTION_VIEW intent on the file's URL, read
        // from the page's queue of started activities.
        Intent download = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(Uri.parse("https://files.example.com/homework/7.pdf"), download.getData());

        assertFalse(page.isFinishing());
        // A method reference works here because finishHomeWorkHandle takes no arguments and fits
        // Runnable.
        fromPage(bridge::finishHomeWorkHandle);
        assertTrue(page.isFinishing());
    }

    /** The bridge serves the host the page was opened on: a link there stays, one to another host opens outside. */
    @Test
    public void linksToAnotherHostLeaveTheBridgedPage() {
        Intent intent = new Intent(app, MyWebViewActivity.class)
                .putExtra("param_url", "https://h5.example.com/homework/7").putExtra("title", "no_title");
        MyWebViewActivity page = Robolectric.buildActivity(MyWebViewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.web_view_nl_my);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // false means the WebView loads the link itself, because it stays on h5.example.com, the
        // host the page was opened on.
        assertFalse(client.shouldOverrideUrlLoading(web, link("https://h5.example.com/homework/8")));
        // true means the page took the link over, starting an outside view of that exact URI
        // (checked on the next line).
        assertTrue(client.shouldOverrideUrlLoading(web, link("https://elsewhere.example.org/page")));
        assertEquals(Uri.parse("https://elsewhere.example.org/page"), shadowOf(page).getNextStartedActivity().getData());
    }

    /** A tap on a link to this address, as the WebView reports it. */
    private static WebResourceRequest link(String url) {
        // Answers as a user's tap would: main frame, no redirect, with a gesture, a GET with no
        // headers.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void aLongPressOnAPictureSavesItToTheAlbum() throws Exception {
        // A 40 by 30 picture, so the size of the saved file at the end shows that this very image
        // was stored.
        BufferedImage drawn = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(drawn, "png", png);
        // Port 0 lets the system pick a free port, which is read back when the picture's URL is
        // built.
        HttpServer pictures = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        pictures.createContext("/homework/7.png", exchange -> {
            // Sending png.size() as the length gives a fixed-length response holding exactly the
            // encoded bytes.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        pictures.start();
        try {
            // Registering AlbumProvider under MediaStore's authority makes the page's saves land
            // there, where the test can count them.
            Robolectric.setupContentProvider(AlbumProvider.class, MediaStore.AUTHORITY);
            MyWebViewActivity page = Robolectric.buildActivity(MyWebViewActivity.class,
                    new Intent(app, MyWebViewActivity.class).putExtra("param_url", "https://h5.example.com/homework/7")).setup().get();
            MyWebViewActivity.AndroidInterfaceForJS bridge = (MyWebViewActivity.AndroidInterfaceForJS) bridge(page, R.id.web_view_nl_my);

            fromPage(() -> bridge.onPicLongPress("http://127.0.0.1:" + pictures.getAddress().getPort() + "/homework/7.png"));
            // Fetching and saving run off the main thread, so the clock is advanced in 50 ms steps
            // until a toast appears or 10 s pass.
            long end = System.currentTimeMillis() + 10_000;
            while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            // A failure toast would also end the wait, so the text must be the success string.
            assertEquals(page.getString(R.string.re_save_success), ShadowToast.getTextOfLatestToast());
            // Exactly one picture is stored, and decoding its file gives back 40 by 30.
            assertEquals(1, AlbumProvider.pictures.size());
            Bitmap saved = BitmapFactory.decodeFile(AlbumProvider.pictures.get(0).getPath());
            assertEquals(40, saved.getWidth());
            assertEquals(30, saved.getHeight());
        } finally {
            // In finally so the server stops at once even when an assert fails.
            pictures.stop(0);
        }
    }

    @Test
    public void closeWebViewClosesEachPage() {
        MyWebViewActivity web = Robolectric.buildActivity(MyWebViewActivity.class,
                new Intent(app, MyWebViewActivity.class).putExtra("param_url", "https://h5.example.com/vip")).setup().get();
        // Each page class has its own AndroidInterfaceForJS type, so each bridge is cast to the
        // class of the page it came from.
        fromPage(((MyWebViewActivity.AndroidInterfaceForJS) bridge(web, R.id.web_view_nl_my))::closeWebView);
        assertTrue(web.isFinishing());

        // as the Chinese test list opens a paper
        Intent paper = new Intent(app, MyTestWebViewAct.class).putExtra("pic_url", "https://h5.example.com/test/2")
                .putExtra("param_url", "https://activity.app.example/app-h5/#/paper?id=2");
        MyTestWebViewAct test = Robolectric.buildActivity(MyTestWebViewAct.class, paper).setup().get();
        // Only the top bar's views are checked for overlap.
        ScreenViews.assertApart(test.findViewById(R.id.layout_top_bar_test_view_act)); // Robolectric lays no WebView out
        assertEquals("https://activity.app.example/app-h5/#/paper?id=2",
                shadowOf((WebView) test.findViewById(R.id.web_view_bottom_sheet)).getLastLoadedUrl());
        fromPage(((MyTestWebViewAct.AndroidInterfaceForJS) bridge(test, R.id.web_view_bottom_sheet))::closeWebView);
        assertTrue(test.isFinishing());

        // openReport already asserts the report's URL before closeWebView is called.
        ReadWebActivity read = openReport();
        fromPage(((ReadWebActivity.AndroidInterfaceForJS) bridge(read, R.id.web_view_read))::closeWebView);
        assertTrue(read.isFinishing());
    }

    @Test
    public void reportPageOffersItsLinkToCopyOrShare() {
        ReadWebActivity read = openReport();
        // The share bar stays hidden until the page calls openUrl.
        assertEquals(View.GONE, read.findViewById(R.id.boxBotShare).getVisibility());
        ReadWebActivity.AndroidInterfaceForJS bridge = (ReadWebActivity.AndroidInterfaceForJS) bridge(read, R.id.web_view_read);
        fromPage(() -> bridge.openUrl("Monthly report", "Li Xiaoyu in May", "https://img.example.com/report.png",
                "https://h5.example.com/monthly/2?share=1", "五月学习报告"));
        assertEquals(View.VISIBLE, read.findViewById(R.id.boxBotShare).getVisibility());

        read.findViewById(R.id.box_share).performClick();
        // The bottom sheet needs the clock to move before it is laid out and can be checked for
        // overlap.
        settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ScreenViews.assertApart(sheet);
        sheet.findViewById(R.id.tv_copy_content_d_q).performClick();
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://h5.example.com/monthly/2?share=1", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(read.getString(R.string.re_copy_success), ShadowToast.getTextOfLatestToast());
        // The sheet closes through an animation, so it is still showing until the clock has run it
        // out.
        settle();
        assertFalse(sheet.isShowing());

        read.findViewById(R.id.box_share).performClick();
        settle();
        Dialog again = ShadowDialog.getLatestDialog();
        // The other item in a second sheet closes it as well.
        again.findViewById(R.id.tv_share_to_wx_d).performClick();
        settle();
        assertFalse(again.isShowing());
    }

    @Test
    public void aPicturePreviewShowsBackAndSaveApart() {
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, new Intent(app, ImagePreviewActivity.class)
                .putExtra(ImagePreviewActivity.KEY_PCI_URL, "https://img.example.com/report.png")).setup().get();
        // The back and save controls must not overlap in the preview.
        ScreenViews.assertApart(preview);
    }

    /** Lets the bottom sheet lay out, or its closing animation run out. */
    private static void settle() {
        // Advances the main looper's clock by one second, which also runs delayed tasks that
        // idle() would leave waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** As the study report's month list opens a report. */
    private ReadWebActivity openReport() {
        Intent intent = new Intent(app, ReadWebActivity.class).putExtra("key_url", "https://h5.example.com/monthly/2");
        ReadWebActivity read = Robolectric.buildActivity(ReadWebActivity.class, intent).setup().get();
        // Asserting here makes every caller also check that key_url is the address loaded.
        assertEquals("https://h5.example.com/monthly/2", shadowOf((WebView) read.findViewById(R.id.web_view_read)).getLastLoadedUrl());
        return read;
    }

    private static Object bridge(android.app.Activity page, int webViewId) {
        // Returned as Object because each page class registers its own interface type.
        return shadowOf((WebView) page.findViewById(webViewId)).getJavascriptInterface("android");
    }

    /** Runs a bridge call on a thread of its own, as the page's JavaScript does, then lets the main thread catch up. */
    private static void fromPage(Runnable call) {
        // Carries anything the call throws from the bridge thread back to the test thread.
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread bridgeThread = new Thread(() -> {
            try {
                call.run();
            } catch (Throwable t) {
                failure.set(t);
            }
        }, "JavaBridge");
        bridgeThread.start();
        try {
            // Waits up to 10 seconds for the call to return.
            bridgeThread.join(10_000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (failure.get() != null) {
            // The bridge thread's throwable is kept as the cause, so the test fails with that
            // thread's stack trace.
            throw new AssertionError("the bridge call failed", failure.get());
        }
        // Work the call posted to the main looper runs only when the test idles it, so this makes
        // its effects visible to the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
