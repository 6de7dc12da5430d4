// Stand-in for PlatformConfig of the ezy sdk3rd social library (WeChat/QQ/Weibo share and login),
// which is not served: it only keeps the WeChat app id.
package ezy.sdk3rd.social;

public class PlatformConfig {

    private static volatile String weixinAppId = null;

    public static void useWeixin(String appId) {
        weixinAppId = appId;
    }
}
