package com.selvilia.ht_student.base.helper.oss;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;

import java.net.URI;

/**
 * 阿里云OSS: where uploaded files go (bucket, endpoint) and the client that puts them there. The
 * endpoint is a setting: the Java system property {@code ht.oss.endpoint}, else Aliyun's Hong Kong
 * endpoint. Another endpoint is a domain of the bucket's own (the bucket is not in its address).
 */
public class OssManager {
    // Aliyun's endpoint (https://oss-cn-hongkong.aliyuncs.com) can't be reached with the placeholder keys below, so the
    // endpoint is a setting, the Java system property ht.oss.endpoint, read when used: by default the OSS stand-in on this
    // machine (stubs/standin/oss).
    static final String ENDPOINT = System.getProperty("ht.oss.endpoint", "http://127.0.0.1:18090");
    static final String BUCKET = "ihatoo-app-upload";
    private static final String ACCESS_KEY_ID = "YOUR_ACCESS_KEY_ID";
    private static final String ACCESS_KEY_SECRET = "YOUR_ACCESS_KEY_SECRET";

    private static OSS oss;
    private static String ossEndpoint;

    static String endpoint() {
        return System.getProperty("ht.oss.endpoint", ENDPOINT);
    }

    static synchronized OSS getOss(Context context) {
        if (oss == null || !endpoint().equals(ossEndpoint)) {
            ossEndpoint = endpoint();
            OSSCredentialProvider provider = new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET);
            // To an endpoint given by IP the SDK sends this as the Host header: the endpoint's own.
            ClientConfiguration conf = new ClientConfiguration();
            conf.setIpWithHeader(Uri.parse(ossEndpoint).getAuthority());
            oss = new OSSClient(context.getApplicationContext(), ossEndpoint, provider, conf);
        }
        return oss;
    }

    /**
     * The public address of an uploaded object.
     */
    public static String getUrl(String objectKey) {
        // An endpoint given by IP (the stand-in) keeps the object at endpoint/key.
        if (!endpoint().endsWith(".aliyuncs.com")) return endpoint() + "/" + objectKey;
        String host = endpoint().replace("https://", "");
        return "https://" + BUCKET + "." + host + "/" + objectKey;
    }
}
