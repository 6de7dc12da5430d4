/*
 * Shows the invite-friends screen: a pager of poster templates loaded through the presenter, plus
 * actions to save a poster, upload a picture, and open the invite and upload-record screens.
 * initData and pull-to-refresh both call getShareBannerPre, and onBannerShareSuccess fills
 * mBannerList and the pager. Saving a poster goes from a QR bitmap built from userId, through a
 * storage permission request, to saveToPhoto. saveToPhoto loads the template image in the
 * background, combines it with the QR code in ShareView, and writes the PNG to the album.
 * Uploading goes from the picture selector, through onActivityResult and OssHelper, to
 * uploadSharePicPre on the presenter.
 */
package com.selvilia.ht_student.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.sdk.android.oss.ServiceException;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.mine.upload.BannerShareBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;
import com.selvilia.ht_student.base.helper.PermissionHelper;
import com.selvilia.ht_student.base.helper.oss.OssHelper;
import com.selvilia.ht_student.base.helper.pictureselect.PictureSelectorManager;
import com.selvilia.ht_student.base.language.MultiLanguageUtil;
import com.selvilia.ht_student.base.ui.ultraviewpager.TransViewPager;
import com.selvilia.ht_student.base.view.ShareView;
import com.selvilia.ht_student.mine.itf.InviteFriendsActInterface;
import com.selvilia.ht_student.mine.pre.InviteFriendsActPre;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 邀请好友活动
 */
public class InviteFriendsActivity extends BaseActivity<InviteFriendsActInterface, InviteFriendsActPre> implements InviteFriendsActInterface, View.OnClickListener {
    /**
     * Read from the "user_id" intent extra in initView and embedded in the QR code link that is
     * drawn onto the saved poster.
     */
    protected int userId;//用户id
    //顶部刷新
    private SmartRefreshLayout mRefresh;
    //横向滚动
    private TransViewPager dlViewpager;
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_PICK = 2;
    //banner列表
    private List<BannerShareBean.DataBean> mBannerList = new ArrayList<>();
    //当前banner位置
    private int bannerIndex = 0;
    //底部步骤点亮图片
    private ImageView ivSteps;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friends_layout;
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected boolean isARouterInject() {
        return true;
    }

    @Override
    protected void initView() {
        mRefresh = (SmartRefreshLayout) fb(R.id.refresh_invite_act);//刷新

        dlViewpager = (TransViewPager) fb(R.id.layout_vp_trans_invite_f);//横向滚动
        ivSteps = (ImageView) fb(R.id.iv_steps_inv_f);//底部点亮图片

        dlViewpager.setAutoScrollOfDL(999000);

        Intent intent = getIntent();
        // If the extra is missing, userId is 0, and the poster link then carries userId=0.
        userId = intent.getIntExtra("user_id",0);

        //返回
        fb(R.id.iv_left_InviteFriends).setOnClickListener(this::onClick);
        //生成海报并保存
        fb(R.id.tv_save_posters_to_invite_friends).setOnClickListener(this::onClick);
        //上传图片
        fb(R.id.tv_upload_pic_invite_friends).setOnClickListener(this::onClick);
        //进入上传记录
        fb(R.id.tv_to_see_upload_record).setOnClickListener(this::onClick);
        //我的邀请
        fb(R.id.tv_my_invite).setOnClickListener(this::onClick);

        // The steps artwork follows the app language: the English image when MultiLanguageUtil
        // reports English, the default image otherwise.
        if(MultiLanguageUtil.getInstance().isEnglish()){
            ivSteps.setImageResource(R.mipmap.iv_steps_bg_en);
        }else {
            ivSteps.setImageResource(R.mipmap.iv_steps_bg);
        }
    }

    @Override
    protected void initSomeListener() {
        //下拉刷新
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is closed after a 1200 ms delay, whether or not the banner request
                // has finished; the data arrives separately through onBannerShareSuccess.
                mRefresh.finishRefresh(1200);
                mPresenter.getShareBannerPre();
            }
        });
    }

    @Override
    protected void initData() {
        //获取banner
        mPresenter.getShareBannerPre();
    }

    @Override
    protected InviteFriendsActPre createPresenter() {
        return new InviteFriendsActPre(this);
    }


    /**
     * Left empty, so the presenter's loading callbacks show nothing here; saveToPhoto shows and
     * hides its own dialog.
     */
    @Override
    public void showLoading(String loadStrId) {
    }

    @Override
    public void hideLoading() {
    }


    @Override
    public void onUploadSharePictureSuccess(BaseBean data) {
        showToast(getString(R.string.re_upload_succes));
    }

    @Override
    public void onBannerShareSuccess(BannerShareBean data) {
        // The list is cleared and refilled rather than replaced, because the pager was given this
        // same list object and saveToPhoto indexes into it.
        mBannerList.clear();
        mBannerList.addAll(data.getData());
        dlViewpager.setNewData(mBannerList);
        dlViewpager.initAdapter();
        dlViewpager.notifyDataSetChangedOfAdapter(mBannerList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left_InviteFriends:
                finish();
                break;
            case R.id.tv_my_invite:
                startAct(this, MyInviteActivity.class);
                break;
            case R.id.tv_save_posters_to_invite_friends:
                toSavePosters();
                break;
            case R.id.tv_to_see_upload_record:
                startAct(this, UploadRecordAct.class);
                break;
            case R.id.tv_upload_pic_invite_friends:
                // Opens the picker; the chosen image comes back through onActivityResult with
                // PictureSelectorManager.REQUEST_CODE_PICTURE.
                PictureSelectorManager.getInstance().selectPicture(this);
                break;
            default:
                break;
        }
    }

    /**
     * 保存海报
     */
    private void toSavePosters() {
        //生成二维码
        Bitmap mBitmap = CodeUtils.createImage(
                "http://activity.example/promotion/public/mobile/#/?userId="+ userId+"&channelId=250"
                , 150, 150, null);
        initPermissionsAboutLive(mBitmap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理成功或者失败的结果
        if (resultCode != RESULT_OK) {
            return;
        }
        // 图片选择结果
        if (requestCode == PictureSelectorManager.REQUEST_CODE_PICTURE) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used; a null or empty selection does nothing.
            if (selectList != null && selectList.size() != 0) {
                String imgPath = selectList.get(0).getRealPath();
                LocalMedia avatarMedia = selectList.get(0);
                // The real path is preferred, and getPath is the fallback when it is null. For
                // example, a real path of null leads to avatarMedia.getPath() being uploaded.
                if (imgPath == null) {
                    imgPath = avatarMedia.getPath();
                } else {
                    imgPath = avatarMedia.getRealPath();
                }
                String finalImgPath = imgPath;
                //上传图片
                OssHelper.getInstance().uploadFile(this, finalImgPath, new OssHelper.UploadFileInterface() {
                    @Override
                    public void onSuccess(String requestUrl, String object) {
                        LogUtils.d("获取上传内容：", requestUrl);
                        mPresenter.uploadSharePicPre(requestUrl, object);
                    }

                    @Override
                    public void onFailure(ServiceException e) {
                        // On upload failure the presenter is never called, so only this toast is
                        // shown.
                        showToast(getString(R.string.re_upload_pic_failure));

                    }
                });
            }
        }
    }

    /**
     * 权限相关
     */
    private void initPermissionsAboutLive(Bitmap shareBitmap) {
        // Requests the storage permission group. A rationale dialog may appear first, and only
        // onGranted continues to saveToPhoto with the QR bitmap.
        PermissionUtils.permission("STORAGE")
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        // shouldRequest is handed to the dialog so that the user's choice there
                        // decides whether the system prompt follows.
                        PermissionHelper.showRationaleDialog(activity, "需要您开启“存储”权限 才可以正常使用", shouldRequest);
                        com.blankj.utilcode.util.LogUtils.json("权限 rationale", shouldRequest);
                    }
                }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                com.blankj.utilcode.util.LogUtils.json("权限 onGranted", permissionsGranted);
                saveToPhoto(shareBitmap);
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                // A denial is only logged: no poster is saved and no message is shown to the user.
                com.blankj.utilcode.util.LogUtils.d("权限 onDenied" + permissionsDeniedForever, permissionsDenied);
            }
        }).theme(new PermissionUtils.ThemeCallback() {
            @Override
            public void onActivityCreate(Activity activity) {
                // Makes the helper activity that PermissionUtils opens for the request full
                // screen.
                ScreenUtils.setFullScreen(activity);
            }
        }).request();
    }

    /**
     * 保存到相册
     */
    private void saveToPhoto(Bitmap shareBitmap) {
        // The dialog opened here is hidden on each exit path below: the outer failure, a null
        // template, the inner failure and the inner success.
        showLoadingDialog("");
        // The pager size is read on the main thread before the task starts, so the template decode
        // and ShareView both use the same captured width and height.
        int heightS = dlViewpager.getHeightS();
        int widthS = dlViewpager.getWidthS();
        LogUtils.d("图片 宽高：", widthS + " == " + heightS);
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() throws Throwable {
                // Runs off the main thread. If mBannerList is still empty, get(bannerIndex)
                // throws, and the task ends in onFail with the save-failure toast.
                Bitmap mBitmap = ImageLoaderManager.getInstance().getBitmapFromUrl(mBannerList.get(bannerIndex).getTemplateImg(), widthS, heightS);
                return mBitmap;
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                hideLoadingDialog();
                showToast(getString(R.string.re_save_failure));
            }

            @Override
            public void onSuccess(Bitmap result) {
                if (result == null) {
                    hideLoadingDialog();
                    showToast(getString(R.string.re_save_failure));
                } else {
                    // This callback runs on the main thread, where ShareView is constructed from
                    // the QR bitmap and template. Rendering and saving are then pushed into a
                    // second single-thread task.
                    ShareView shareView = new ShareView(InviteFriendsActivity.this, shareBitmap, result, widthS, heightS);
                    ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<File>() {
                        @Override
                        public File doInBackground() throws Throwable {
                            Bitmap backGroundBitmap = shareView.createImage();
                            LogUtils.d("海报 保存" + backGroundBitmap);
                            // Writes the composed poster to the album as PNG; a null file is
                            // reported as a failed save in onSuccess.
                            File fromWhere = ImageUtils.save2Album(backGroundBitmap, Bitmap.CompressFormat.PNG);
                            return fromWhere;
                        }

                        @Override
                        public void onFail(Throwable t) {
                            super.onFail(t);
                            hideLoadingDialog();
                            showToast(getString(R.string.re_save_failure));
                        }

                        @Override
                        public void onSuccess(File result) {
                            hideLoadingDialog();
                            if (result != null) {
                                showToast(getString(R.string.re_save_success));
                            } else {
                                showToast(getString(R.string.re_save_failure));
                            }
                        }
                    });
                }
            }
        });

    }
}
