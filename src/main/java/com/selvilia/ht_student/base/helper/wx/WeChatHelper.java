/*
 * Wraps the WeChat Open SDK for payment, mini-program launches and sharing, using one static
 * IWXAPI that initWeChat creates and every send uses. initWeChat therefore has to run before any
 * other call. It also registers a broadcast receiver that re-registers the app on refresh, and
 * unRegisterWXReceiver removes that same receiver. Web-page shares load a thumbnail on a
 * background thread, fall back to a bundled icon, and build the request on the UI thread; image
 * shares send the given bitmap directly. The integer type picks the target: 1 is chat, 2 is
 * timeline, and any other value is favorites.
 */
package com.selvilia.ht_student.base.helper.wx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.selvilia.ht_student.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatHelper {
    /**
     * Static, so the client created by initWeChat is shared by every call; it stays null until
     * then.
     */
    private static IWXAPI api;

    /**
     * Kept so unRegisterWXReceiver can remove the exact receiver registered in initWeChat, which
     * means it must be called after initWeChat.
     */
    private static BroadcastReceiver broadcastReceiver;

    private WeChatHelper() {
    }

    private static class SingletonHolder {
        private static WeChatHelper instance = new WeChatHelper();
    }

    public static WeChatHelper getInstance() {
        return WeChatHelper.SingletonHolder.instance;
    }

    public void initWeChat(Context con) {
        api = WXAPIFactory.createWXAPI(con, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // The receiver registers the app again each time the refresh action arrives, which keeps
        // the registration current.
        con.registerReceiver(broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp("YOUR_WECHAT_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    /**
     * Copies the server-issued payment fields unchanged into a PayReq together with the app id and
     * sends it; no checking happens here.
     */
    public void toPay(String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String sign) {
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.packageValue = packageValue;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.sign = sign;
        api.sendReq(request);
    }

    public void toPay2(PayReq request) {
        api.sendReq(request);
    }

    public void unRegisterWXReceiver(Context con) {
        con.unregisterReceiver(broadcastReceiver);
    }

    /**
     * Only logs when init has not run and still returns the field, so callers can receive null.
     */
    public IWXAPI getApi() {
        if (api == null) {
            Log.e("wechat", "please init wechat first.");
        }
        return api;
    }

    /**
     * Appends the user id as a token with "?", so path must not already carry a query:
     * "pages/index" with id 42 becomes "pages/index?token=42".
     */
    public void gotoMINI(IWXAPI wxapi, String userName, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path + "?token=" + SPUtils.getInstance().getInt("user_id");
        req.miniprogramType = 0;
        wxapi.sendReq(req);
    }

    /**
     * Unlike the other overload, this one appends with "&", so path must already hold a query:
     * "pages/a?x=1" with id 42 becomes "pages/a?x=1&token=42". When WeChat is not installed, it
     * shows a toast and returns without sending.
     */
    public void gotoMINI(Context context, IWXAPI wxapi, String userName, String path) {
        if (!wxapi.isWXAppInstalled()) {
            Toast.makeText(context, context.getString(R.string.re_please_install_wechat), Toast.LENGTH_SHORT).show();
            return;
        }

        // On Huawei devices, bring WeChat to the foreground first
        if ("HUAWEI".equals(DeviceUtils.getManufacturer())) {
            Intent pkgAppsIntent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            Intent it = new Intent(Intent.ACTION_MAIN);
            it.addCategory(Intent.CATEGORY_LAUNCHER);
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (pkgAppsIntent != null) {
                it.setComponent(pkgAppsIntent.getComponent());
            }
            context.startActivity(it);
        }

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path + "&token=" + SPUtils.getInstance().getInt("user_id");
        req.miniprogramType = 0;
        wxapi.sendReq(req);
    }

    public void shareToWeChatDialogue(Context mContext, String title, String desc, String url, String imgUrl, Bitmap bitmap) {
        initShare2(mContext, title, desc, url, imgUrl, 1, bitmap);
    }

    public void shareToWeChatFriendsCircle(Context mContext, String title, String desc, String url, String imgUrl) {
        initShare(mContext, title, desc, url, imgUrl, 2, null);
    }

    public void shareToWeChatFriendsCirclePic(Context mContext, String title, String desc, String url, String imgUrl, Bitmap bitmap) {
        initShare2(mContext, title, desc, url, imgUrl, 2, bitmap);
    }

    public void shareToWeChatCollection(Context mContext, String title, String desc, String url, String imgUrl) {
        initShare(mContext, title, desc, url, imgUrl, 3, null);
    }

    /**
     * Sends the bitmap as an image message under an "img" transaction; only type and bitmap shape
     * the request. The scene chosen by type below overwrites the timeline scene set first.
     */
    private void initShare2(final Context mContext, String title, String desc, String url, String imgUrl, int type, Bitmap bitmap) {

        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        req.userOpenId = "YOUR_WECHAT_APP_ID";
        if (type == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (type == 2) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneFavorite;
        }
        api.sendReq(req);
    }

    /**
     * Builds the web-page message first, then fetches a 100x100 thumbnail with Glide on a single
     * background thread, because the blocking get() cannot run on the main thread. A load failure
     * returns null instead of failing the task.
     */
    private void initShare(final Context mContext, String title, String desc, String url, String imgUrl, int type, Bitmap bitmap) {

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;

        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() throws Throwable {
                try {
                    return Glide.with(mContext)
                            .asBitmap()
                            .load(imgUrl)
                            .submit(100, 100)
                            .get();
                } catch (Exception e) {
                    Log.e("wechat", "thumbnail load failed", e);
                    return null;
                }
            }

            @Override
            public void onSuccess(Bitmap result) {
                // Switches back to the UI thread before building and sending. A null bitmap makes
                // sendWx use the bundled icon.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null) {
                            sendWx(msg, type, null);
                            return;
                        }
                        sendWx(msg, type, result);
                    }
                });
            }
        });
    }

    /**
     * Takes the thumbnail bytes from the loaded bitmap or, when that is null, from the mipmap icon
     * converted to a bitmap, so the message always carries thumbData.
     */
    private void sendWx(WXMediaMessage msg, int type, Bitmap result) {
        if (result != null) {
            msg.thumbData = ConvertUtils.bitmap2Bytes(result);
        } else {
            Drawable drawable = ResourceUtils.getDrawable(R.mipmap.icon_b_r);
            Bitmap bitmap = ConvertUtils.drawable2Bitmap(drawable);
            msg.thumbData = ConvertUtils.bitmap2Bytes(bitmap);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        if (type == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (type == 2) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneFavorite;
        }

        if (api == null) {
            Log.e("wechat ", "please init wechat first");
        }

        api.sendReq(req);
    }

    /**
     * Appends the current time in milliseconds to the type: "webpage" at 12345 gives
     * "webpage12345", and null gives just the digits. This makes each send's label distinct to the
     * millisecond.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
