/*
 * Uploads video and image files as multipart parts and submits or updates homework answers for the
 * homework editor screen. Both upload methods wrap the file in a form part named "file" and call
 * the same uploadFile endpoint. They differ in the declared media type and in whether the view
 * hears back: the image upload passes the returned data to onUploadImgSuccess, and the video
 * upload only logs the result. The submit and update methods build the same HomeWorkParam JSON
 * body and call different endpoints. Both report success through the same onApplyHomeWorkSuccess
 * callback.
 */
package com.selvilia.ht_student.mine.pre;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.UploadFileBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.util.TranUtil;
import com.selvilia.ht_student.mine.itf.HomeWorkEditorActInterface;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 作业编辑界面的纯逻辑
 */

public class HomeWorkEditorActPre extends BasePresenter<HomeWorkEditorActInterface> {
    private HomeWorkEditorActInterface anInterface;

    public HomeWorkEditorActPre(HomeWorkEditorActInterface homeWorkEditorActInterface) {
        this.anInterface = homeWorkEditorActInterface;
    }

    //上传视频
    public void uploadFilePre(String path) {
        anInterface.showLoading("Loading...");
        File file = new File(path);
        if (!file.exists()) {
            LogUtils.d("上传视频不存在");
        }
        // The video is declared as generic binary (application/octet-stream), so the part carries
        // no video-specific media type.
        RequestBody fileRQ = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The part's filename is the file's last path segment, so the path /sdcard/a/clip.mp4
        // sends clip.mp4.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileRQ);
        addSubscription(apiStores.uploadFile(part), new BaseHttpSubscriber<UploadFileBean>() {
            // Both outcomes hide loading and are logged. The view gets no result from this upload.
            @Override
            protected void onSuccess(UploadFileBean uploadFileBean) {
                anInterface.hideLoading();
                LogUtils.json("上传成功", uploadFileBean);
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
                LogUtils.json("上传失败", e);
            }
        });
    }

    //上传图片
    public void uploadImgPre(String path) {
        // Unlike uploadFilePre, this method does not call showLoading, though both of its
        // callbacks hide loading.
        File file = new File(path);
        if (!file.exists()) {
            LogUtils.d("上传图片不存在");
        }
        RequestBody fileRQ = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileRQ);
        addSubscription(apiStores.uploadFile(part), new BaseHttpSubscriber<UploadFileBean>() {
            @Override
            protected void onSuccess(UploadFileBean uploadFileBean) {
                anInterface.hideLoading();
                LogUtils.json("上传成功", uploadFileBean);
                // Only the data field of the reply reaches the view, and no code check comes
                // before it.
                anInterface.onUploadImgSuccess(uploadFileBean.getData());
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
                LogUtils.json("上传失败", e);
            }
        });
    }

    //提交作业
    public void applyHomeWorkPre(int id, String answer) {
        anInterface.showLoading("Loading...");
        HomeWorkParam homeWorkParam = new HomeWorkParam();
        homeWorkParam.setId(id);
        homeWorkParam.setAnswer(answer);
        // The body holds only id and answer, so id 5 with answer "x" serializes to
        // {"id":5,"answer":"x"}.
        String strParam = GsonUtils.toJson(homeWorkParam);
        addSubscription(apiStores.requestUploadHomeWork(TranUtil.translateJson(strParam)), new BaseHttpSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean baseBean) {
                if (baseBean.getCode() == 200) {
                    anInterface.onApplyHomeWorkSuccess(baseBean);
                } else {
                    ToastUtils.showShort(baseBean.getMsg());
                }
                anInterface.hideLoading();
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }

    //更新作业
    public void applyUpdateHomeWorkPre(int id, String answer) {
        anInterface.showLoading("Loading...");
        HomeWorkParam homeWorkParam = new HomeWorkParam();
        homeWorkParam.setId(id);
        homeWorkParam.setAnswer(answer);
        String strParam = GsonUtils.toJson(homeWorkParam);
        // The body is the same as in applyHomeWorkPre but goes to the update endpoint. Success
        // still goes to onApplyHomeWorkSuccess, so the callback alone does not tell the view which
        // request finished.
        addSubscription(apiStores.requestUpdateHomeWork(TranUtil.translateJson(strParam)), new BaseHttpSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean baseBean) {
                if (baseBean.getCode() == 200) {
                    anInterface.onApplyHomeWorkSuccess(baseBean);
                } else {
                    ToastUtils.showShort(baseBean.getMsg());
                }
                anInterface.hideLoading();
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }

    /**
     * JSON body shared by submit and update; Gson reads its id and answer fields by reflection.
     */
    class HomeWorkParam {
        private int id;
        private String answer;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
