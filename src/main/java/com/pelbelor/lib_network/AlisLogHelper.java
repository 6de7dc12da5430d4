/*
 * Sends diagnostic records to a remote log store through one lazily created singleton that holds a
 * producer config and client. initProducer must run first, because addLog and addOnErrLog both
 * pass records to the client field, and only initProducer assigns it. If initProducer throws, that
 * field stays null. addLog builds a three-field record: a header from writeDeviceInfo, which reads
 * SharedPreferences and device values on every call, plus the interface name and returned data.
 * addOnErrLog writes a single key/value pair. Server responses reach the producer callback, which
 * only prints a local debug line for authorization or parameter failures.
 */
package com.pelbelor.lib_network;

import android.content.Context;

import com.aliyun.sls.android.producer.Log;
import com.aliyun.sls.android.producer.LogProducerCallback;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerException;
import com.aliyun.sls.android.producer.LogProducerResult;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;

/*
 * 阿里云日志工具类
 */

public class AlisLogHelper {

    /**
     * Producer配置类对象，包括服务入口、日志写入的目标Project、目标LogStore和密钥信息
     */
    private LogProducerConfig config = null;
    /**
     * 初始化Producer
     */
    private LogProducerClient client = null;


    ///////////////////////////////////////方法///////////////////////////////////////

    /**
     * 单例辅助类
     */
    private static class SingletonHolder {
        /**
         * The holder class is loaded only on the first getInstance call, so the instance is
         * created lazily, and JVM class initialization creates it exactly once even when several
         * threads call at the same time.
         */
        private static AlisLogHelper instance = new AlisLogHelper();
    }

    /**
     * 获取实例
     */
    public static AlisLogHelper getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 初始化
     */
    private AlisLogHelper() {

    }

    /**
     * 初始化
     *
     * @param context
     */
    public void initProducer(Context context) {
        // Each call builds a new config and client and replaces both fields.
        try {
            // 创建Producer配置类对象，传入服务入口、目标Project、目标LogStore和密钥信息
            config = new LogProducerConfig(context, "https://cn-hongkong.log.aliyuncs.com", "app-log-ihatoo",
                    "app-log-ihatoo", "YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET", "");

            // Topic and tag go on the config before the client is built from it, so they apply to
            // every record this client sends.
            config.setTopic("hatu_app_topic");
            //可选添加全局tag，该tag会被添加到所有日志中
            config.addTag("tag", "android_hatu_app_tag");
            // Both drop settings get 0, which keeps delayed and unauthorized records instead of
            // discarding them.
            config.setDropDelayLog(0);
            config.setDropUnauthorizedLog(0);

            //全局回调方法，该方法会在服务端响应时被调用
            LogProducerCallback _callback = new LogProducerCallback() {
                @Override
                public void onCall(int i, String s, String s1, int i1, int i2) {
                    // The first callback argument is the result code. After it is mapped to the
                    // enum, only the unauthorized and invalid-parameter results produce the debug
                    // message, and every other result, success included, passes silently.
                    LogProducerResult _result = LogProducerResult.fromInt(i);
                    if (LogProducerResult.LOG_PRODUCER_SEND_UNAUTHORIZED == _result ||
                            LogProducerResult.LOG_PRODUCER_PARAMETERS_INVALID == _result) {
                        // 需要更新AK，或者SDK的初始化参数，如project、logstore等，否则后续无法正常写入日志数据
                        LogUtils.d("需要更新 AK 或者 SDK 的初始化参数");
                    }
                }
            };


            // The client is created last, so a LogProducerException thrown by any earlier step
            // leaves client unassigned (null on the first call).
            client = new LogProducerClient(config, _callback);
        } catch (LogProducerException e) {
            // The exception is only printed and the caller gets no signal, so later addLog or
            // addOnErrLog calls still depend on client having been set.
            e.printStackTrace();
        }
    }


    /**
     * 添加log
     *
     * @param interfaceName
     * @param returnData
     */
    public void addLog(String interfaceName, String returnData) {
        // 在接口错误后添加记录
        Log log0 = new Log();
        // The header is rebuilt on every call, so it reflects the account, language and line
        // values stored at that moment. String.valueOf turns the returned StringBuilder into text.
        log0.putContent("请求头：", String.valueOf(writeDeviceInfo()));
        log0.putContent("接口名称", interfaceName);
        log0.putContent("返回的数据：",returnData);
        // Requires an earlier successful initProducer, because nothing else assigns client.
        client.addLog(log0);
    }

    /**
     * 添加log
     *
     * @param className
     * @param errMsg
     */
    public void addOnErrLog(String className, String errMsg) {
        // 在接口错误后添加记录
        Log log0 = new Log();
        // The caller's class name becomes the field key and the message becomes its value. From
        // BaseHttpSubscriber the message is Throwable.getMessage, which may be null.
        log0.putContent(className, errMsg);
        client.addLog(log0);
    }

    /**
     * 写入设备信息
     *
     * @return StringBuilder
     */
    private StringBuilder writeDeviceInfo() {
        StringBuilder stringBuilder = new StringBuilder();
        int user_id;
        try {
            // Any exception while reading user_id is rethrown unchecked, so it propagates out of
            // addLog before a record is added.
            user_id = SPUtils.getInstance().getInt("user_id");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The token itself is never written: the header shows *** when it is non-empty and nothing
        // after "token:" when it is null or empty.
        String token_dl_ht_app = SPUtils.getInstance().getString("token_dl_ht_app");
        String sp_lau = SPUtils.getInstance().getString("sp_lau");
        String spServerSelvilia = SPUtils.getInstance().getString("sp_server_selvilia");
        // Each entry is a label and value followed by a newline. For example, user_id 42 gives the
        // first line 账号：42, and hot_url falls back to 未存 when no local hot-config address is
        // stored.
        return stringBuilder
                .append("账号："+user_id)
                .append("\n")
                .append("appName:哈兔中文app")
                .append("\n")
                .append("appVersion:" + AppUtils.getAppVersionName())  // * 应用版本号
                .append("\n")
                // 令牌只记录是否存在，不记录内容
                .append("token:" + (token_dl_ht_app == null || token_dl_ht_app.isEmpty() ? "" : "***"))
                .append("\n")
                .append("tokenType:patriarch")
                .append("\n")
                .append("appId:app_ihatoo_android")
                .append("\n")
                .append("deviceId:"+DeviceUtils.getUniqueDeviceId())
                .append("\n")
                .append("deviceType:android")// * 设备类型
                .append("\n")
                .append("osVersion:"+"Android " + DeviceUtils.getSDKVersionName() + " / " + DeviceUtils.getSDKVersionCode())// * 系统版本号
                .append("\n")
                .append("deviceModel:"+DeviceUtils.getModel()+"/"+DeviceUtils.isTablet())
                .append("\n")
                .append("classionSdkVersion:4.2.0")
                .append("\n")
                .append("ellabookSdkVersion:EllaBook-2.9.2.9(2021-12-28)")
                .append("\n")
                .append("sp_lau:" + sp_lau)
                .append("\n")
                .append("accessDomain:" + spServerSelvilia)     //  当前接入的线路
                .append("\n")
                .append("设备型号:"+DeviceUtils.getManufacturer())
                .append("\n")
                .append("hot_url："+SPUtils.getInstance().getString("local_hot_net_url","未存"))
                .append("\n");
    }

}
