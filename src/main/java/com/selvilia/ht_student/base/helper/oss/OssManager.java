package com.selvilia.ht_student.base.helper.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;

/**
 * 阿里云OSS: where uploaded files go (bucket, endpoint) and the client that puts them there.
 */
public class OssManager {
    static final String ENDPOINT = "https://oss-cn-hongkong.aliyuncs.com";
    static final String BUCKET = "ihatoo-app-upload";
    private static final String ACCESS_KEY_ID = "YOUR_ACCESS_KEY_ID";
    private static final String ACCESS_KEY_SECRET = "YOUR_ACCESS_KEY_SECRET";

    private static OSS oss;

    static synchronized OSS getOss(Context context) {
        if (oss == null) {
            OSSCredentialProvider provider = new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET);
            oss = new OSSClient(context.getApplicationContext(), ENDPOINT, provider);
        }
        return oss;
    }

    /**
     * The public address of an uploaded object.
     */
    public static String getUrl(String objectKey) {
        String host = ENDPOINT.replace("https://", "");
        return "https://" + BUCKET + "." + host + "/" + objectKey;
    }
}
