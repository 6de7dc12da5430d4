/*
 * Shows one remote image full screen, taking its URL from an intent extra stored under
 * KEY_PCI_URL. A back button closes the screen and a download button saves the image. The download
 * path first requests the storage permission group through PermissionUtils, showing a rationale
 * dialog when needed. Only after the permission is granted does it hand the URL to ImageHelper,
 * which reports success or failure back as a toast. The base activity supplies the layout id, view
 * lookup through fb, and the toast helper.
 */
package com.selvilia.ht_student.base.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.DLBaseActivity;
import com.selvilia.ht_student.base.helper.ImageHelper;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;
import com.selvilia.ht_student.base.helper.PermissionHelper;

import java.io.File;
import java.util.List;

public class ImagePreviewActivity extends DLBaseActivity {
    private ImageView iv;
    private String url;
    /**
     * Intent extra key callers must use to pass the image URL; the value is read once in initView.
     */
    public static String KEY_PCI_URL= "key_pic_url";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_preview_layout;
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initView() {
        iv = (ImageView) fb(R.id.iv_img_pre_act);
        // Kept in a field because saving later passes this same URL to ImageHelper instead of
        // reading pixels from the ImageView.
        url = getIntent().getStringExtra(KEY_PCI_URL);
        ImageLoaderManager.getInstance().displayImage(iv,url );
    }

    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_image_pre_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        fb(R.id.tv_down_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPermissionsAboutLive();
            }
        });
    }



    private void initPermissionsAboutLive() {
        // Requests the storage group by name; nothing is saved until onGranted runs.
        PermissionUtils.permission("STORAGE")
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(final UtilsTransActivity activity, final ShouldRequest shouldRequest) {
                        // Handing shouldRequest to the dialog lets the user's answer either
                        // continue or cancel the pending request.
                        PermissionHelper.showRationaleDialog(activity, "需要您开启“存储”权限 才可以正常使用", shouldRequest);
                        LogUtils.json("权限 rationale", shouldRequest);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        LogUtils.json("权限 onGranted", permissionsGranted);
                        // The outcome of the save is reported to the user only through these two
                        // toasts.
                        ImageHelper.getInstance().saveImgToPhotoAlbum(url, new ImageHelper.ImageSaveInterface() {
                            @Override
                            public void onSuccess() {
                                showToast(getString(R.string.re_save_success));
                            }

                            @Override
                            public void onFailure() {
                                showToast(getString(R.string.re_save_failure));
                            }
                        });
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // A denial is only logged; the user sees no toast and nothing is saved.
                        LogUtils.d("权限 onDenied" + permissionsDeniedForever, permissionsDenied);

                    }
                })
                .theme(new PermissionUtils.ThemeCallback() {
                    @Override
                    public void onActivityCreate(Activity activity) {
                        // Makes the library's helper activity, which hosts the system permission
                        // prompt, full screen to match this preview.
                        ScreenUtils.setFullScreen(activity);
                    }
                })
                .request();
    }

    private void saveImg(final Bitmap bitmap) {
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<File>() {
            @Override
            public File doInBackground() throws Throwable {
                return ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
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
        }, 5);
    }

}
