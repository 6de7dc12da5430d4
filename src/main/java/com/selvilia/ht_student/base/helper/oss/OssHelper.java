package com.selvilia.ht_student.base.helper.oss;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.util.UUID;

/**
 * 上传文件到OSS. The callbacks come on the main thread: the callers show the outcome at once.
 */
public class OssHelper {

    private OssHelper() {
    }

    private static class SingletonHolder {
        private static OssHelper instance = new OssHelper();
    }

    public static OssHelper getInstance() {
        return SingletonHolder.instance;
    }

    public interface UploadFileInterface {
        /**
         * @param url      the uploaded file's public address
         * @param fileName the local file's name
         */
        void onSuccess(String url, String fileName);

        void onFailure(ServiceException e);
    }

    /**
     * The object key is "app/" + a random id + the file's extension, so two uploads of one name
     * never overwrite each other.
     */
    public void uploadFile(Context context, String path, UploadFileInterface callback) {
        final String fileName = new File(path).getName();
        int dot = fileName.lastIndexOf('.');
        String objectKey = "app/" + UUID.randomUUID() + (dot >= 0 ? fileName.substring(dot) : "");
        PutObjectRequest request = new PutObjectRequest(OssManager.BUCKET, objectKey, path);
        final Handler main = new Handler(Looper.getMainLooper());
        OssManager.getOss(context).asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest req, PutObjectResult result) {
                main.post(() -> callback.onSuccess(OssManager.getUrl(req.getObjectKey()), fileName));
            }

            @Override
            public void onFailure(PutObjectRequest req, ClientException clientException, ServiceException serviceException) {
                // A client-side failure (no network, unreadable file) is reported the same way.
                ServiceException e = serviceException != null ? serviceException
                        : new ServiceException(-1, clientException == null ? "upload failed" : clientException.getMessage(),
                        "ClientError", "", "", "");
                main.post(() -> callback.onFailure(e));
            }
        });
    }
}
