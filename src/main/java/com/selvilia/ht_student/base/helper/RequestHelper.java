/*
 * Holds the app's logout handling and its file-upload calls. logOut wipes all SPUtils preferences
 * except one restored flag and closes every activity. Each upload method builds its own
 * OkHttpClient and posts the file as multipart field "file" to the upload path on the server URL
 * that MySPHelper stores. It reports back through the nested callback interfaces. Callbacks arrive
 * on OkHttp's worker thread, not the main thread, so receivers that touch views must switch
 * threads.
 */
package com.selvilia.ht_student.base.helper;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.inter.NetConstant;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selvilia.ht_student.R;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * description 请求Helper
 */
public class RequestHelper {

    /**
     * Token key that marks the cookie/login check; logOut(int, int, String) treats only this key
     * as a session test.
     */
    public final static int TYPE_CHECK_COOKIE = 100001;

    private RequestHelper() {
    }

    private static class SingletonHolder {
        private static RequestHelper instance = new RequestHelper();
    }

    public static RequestHelper getInstance() {
        return RequestHelper.SingletonHolder.instance;
    }

    /**
     * When tokenKey equals TYPE_CHECK_COOKIE, a nonzero inValid logs the user out and shows the
     * expiry toast, and 0 does nothing; any other tokenKey only shows msg. Example: logOut(100001,
     * 1, x) logs out and ignores x, while logOut(5, 1, x) only toasts x.
     */
    public static void logOut(int tokenKey, int inValid, String msg) {

        ToastUtils.setGravity(0, 0, 0);
        if (tokenKey == TYPE_CHECK_COOKIE) {
            if (inValid != 0) {
                logOut();
                ToastUtils.showShort("登录过期，请重新登录");
            }
        } else {
            ToastUtils.showShort(msg);
        }
    }

    public static void checkCookie() {

     }

    /**
     * clear() erases every SPUtils entry, including the server choice written by MySPHelper, so
     * later uploads fall back to NetConstant.FORMAL_URL until a server is picked again.
     */
    public static void logOut() {
        SPUtils.getInstance().clear();
        // Put back right after the wipe so that this one flag survives logout.
        SPUtils.getInstance().put("de_lian_agree_zc", "de_lian_agree_zc");
        // Finishes every activity in the stack, using the given enter and exit animations.
        ActivityUtils.finishAllActivities(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Performs the same wipe, restore and finish steps as logOut().
     */
    public static void logOut(int code) {
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("de_lian_agree_zc", "de_lian_agree_zc");
        ActivityUtils.finishAllActivities(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Uploads an image and passes the server's data field to onUpLoadImage; the callback, not a
     * return value, carries the result.
     */
    public void uploadImg(String pathString, final ImageLoadInterface _imageLoadInterface) {
        System.currentTimeMillis();
        LogUtils.d("上传图", pathString);
        File file = new File(pathString);
        // A missing file is only logged; the method goes on to build and send the request anyway.
        if (!file.exists()) {
            LogUtils.d("图片不存在");
        }
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), requestFile).build();


        // A new client is built for each call, with connect, write and read timeouts of 15, 20 and
        // 20 minutes, so slow uploads are not cut off early.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.MINUTES)
                .writeTimeout(20, TimeUnit.MINUTES).readTimeout(20, TimeUnit.MINUTES).build();

        // Same key that MySPHelper writes. It is empty when no server was chosen or after logOut
        // cleared preferences, and then the formal URL is used.
        String url = SPUtils.getInstance().getString("sp_server_selvilia");
        if (TextUtils.isEmpty(url)) {
            url = NetConstant.FORMAL_URL;
        }
        Request request = new Request.Builder()
                .url(url + "/hatu/v2/operation/api/upload")
                .post(body)
                .build();
        Call call = okHttpClient.newCall(request);
        // enqueue returns at once, and the callbacks run later on an OkHttp background thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.json("上传错误：" + call, e);
                _imageLoadInterface.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.body();
                ImgUrlBean imgUrlBean = null;
                try {
                    // The body is read as a string once and Gson maps it onto ImgUrlBean. An empty
                    // body yields null, which is reported as a failure, just like malformed JSON.
                    String response_string = response.body().string();
                    imgUrlBean = new Gson().fromJson(response_string, ImgUrlBean.class);
                    if (imgUrlBean != null) {
                        _imageLoadInterface.onUpLoadImage(imgUrlBean.getData());
                    } else {
                        _imageLoadInterface.onFailure();
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    _imageLoadInterface.onFailure();
                }
                // Logged on every response; the value is null when parsing failed.
                LogUtils.json("图片上传", imgUrlBean);
            }
        });
    }

    /**
     * The response is parsed into a generic Object and logged. onFailure fires when the request
     * fails or the body is not valid JSON.
     */
    public void uploadVideo(String pathString, final VideoLoadInterface _videoLoadInterface) {
        LogUtils.d("上传视频", pathString);
        File file = new File(pathString);
        if (!file.exists()) {
            LogUtils.d("上传视频不存在");
        }
        RequestBody videoBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), videoBody)
                .build();

        // Ten-minute timeouts; retryOnConnectionFailure lets OkHttp retry after a connection-level
        // failure before giving up.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .build();

        String url = SPUtils.getInstance().getString("sp_server_selvilia");
        if (TextUtils.isEmpty(url)) {
            url = NetConstant.FORMAL_URL;
        }

        Request request = new Request.Builder()
                .url(url + "/hatu/v2/operation/api/upload")
                .post(body)
                //添加此条控制关闭客户端
                .addHeader("Connection", "close")
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.json("上传错误：" + call, e);
                _videoLoadInterface.onFailure();

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Object objectData = null;
                try {
                    String response_string = new String(response.body().string());
                    objectData = new Gson().fromJson(response_string, Object.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    _videoLoadInterface.onFailure();
                }
                LogUtils.d("视频上传", objectData);
            }
        });

    }

    /**
     * Same upload as uploadVideo, but with 50-minute timeouts for connect, write and read.
     */
    public void uploadVideo2(String pathString, final VideoLoadInterface _videoLoadInterface) {
        LogUtils.d("上传视频", pathString);
        File file = new File(pathString);
        if (!file.exists()) {
            LogUtils.d("上传视频不存在");
        }
        RequestBody videoBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), videoBody)
                .build();

        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(50, TimeUnit.MINUTES)
                .writeTimeout(50, TimeUnit.MINUTES)
                .readTimeout(50, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .build();
        Handler handler = new Handler() {
            @Override
            public void close() throws SecurityException {

            }

            @Override
            public void flush() {

            }

            @Override
            public void publish(LogRecord record) {

            }
        };

        String url = SPUtils.getInstance().getString("sp_server_selvilia");
        if (TextUtils.isEmpty(url)) {
            url = NetConstant.FORMAL_URL;
        }
        Request request = new Request.Builder()
                .url(url + "/hatu/v2/operation/api/upload")
                .post(body)
                //添加此条控制关闭客户端
                .addHeader("Connection", "close")
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.json("上传错误：" + call, e);
                _videoLoadInterface.onFailure();

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Object objectData = null;
                try {
                    String response_string = new String(response.body().string());
                    objectData = new Gson().fromJson(response_string, Object.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    _videoLoadInterface.onFailure();
                }
                LogUtils.d("视频上传", objectData);
            }
        });

    }


    /**
     * Result callback for uploadImg; onUpLoadImage receives the data string taken from the parsed
     * response.
     */
    public interface ImageLoadInterface {

        void onFailure();

        void onUpLoadImage(String imgUrlBean);

    }

    /**
     * Callback type taken by uploadVideo and uploadVideo2.
     */
    public interface VideoLoadInterface {

        void onFailure();

        void onUpLoadVideo(String url);
    }
}
