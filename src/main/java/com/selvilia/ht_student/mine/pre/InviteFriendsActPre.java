/*
 * Presenter for an invite-friends screen that loads share banners and uploads a share picture,
 * reporting back through the view interface given to the constructor. Both requests show the
 * server message as a short toast for any code other than 200. Both hide the loading indicator on
 * success and on failure.
 */
package com.selvilia.ht_student.mine.pre;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.mine.upload.BannerShareBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.param.mine.upload.UploadSharePicParam;
import com.pelbelor.lib_network.util.TranUtil;
import com.selvilia.ht_student.mine.itf.InviteFriendsActInterface;

public class InviteFriendsActPre extends BasePresenter<InviteFriendsActInterface> {
    private InviteFriendsActInterface anInterface;

    public InviteFriendsActPre(InviteFriendsActInterface anInterface) {
        this.anInterface = anInterface;
    }

    /**
     * Builds the request body by setting the photo URL on the parameter object, serializing it
     * with Gson and converting that JSON with TranUtil.translateJson before the upload request is
     * subscribed.
     */
    public void uploadSharePicPre(String url, String shareimg) {
        final UploadSharePicParam param = new UploadSharePicParam();
        param.setPhotoUrl(url);
        String json = GsonUtils.toJson(param);
        addSubscription(apiStores.requestUploadSharePicture(TranUtil.translateJson(json)), new BaseHttpSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean bean) {
                // Loading is hidden before the code check here, so the view's success callback
                // runs with the indicator already dismissed.
                anInterface.hideLoading();
                if (bean.getCode() == 200) {
                    anInterface.onUploadSharePictureSuccess(bean);
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();

            }
        });
    }


    public void getShareBannerPre() {
        anInterface.showLoading("Loading...");
        // The banner request always passes the fixed argument 5, and the banner bean goes to the
        // view only on code 200.
        addSubscription(apiStores.requestShareBanner(5), new BaseHttpSubscriber<BannerShareBean>() {
            @Override
            protected void onSuccess(BannerShareBean bannerShareBean) {
                if (bannerShareBean.getCode() == 200) {
                    anInterface.onBannerShareSuccess(bannerShareBean);
                } else {
                    ToastUtils.showShort(bannerShareBean.getMsg());
                }
                anInterface.hideLoading();
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }
}
