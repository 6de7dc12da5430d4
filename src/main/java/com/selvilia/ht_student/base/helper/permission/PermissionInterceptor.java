/*
 * Customizes how XXPermissions requests runtime permissions. It picks between launching the system
 * request at once and showing an explanation dialog first, shows a top-of-screen hint popup while
 * the system request is pending, and turns denials into toasts or a go-to-settings dialog.
 * mRequestFlag links launchPermissionRequest and finishPermissionRequest: it is raised when a
 * request starts and cleared when it finishes. The delayed hint checks the flag, so the popup is
 * skipped once the request has finished. The popup is created once and reused by later requests.
 */
package com.selvilia.ht_student.base.helper.permission;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.selvilia.ht_student.R;
import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : 权限请求拦截器
 */
public final class PermissionInterceptor implements IPermissionInterceptor {

    /**
     * Bound to the main looper, so the delayed hint runs on the UI thread where the popup must be
     * shown. Being static, it is shared by every instance.
     */
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /** 权限提示弹窗 */
    private PopupWindow mPermissionPopup;
    /** 弹窗显示标记 */
    private boolean mRequestFlag;

    /**
     * The hint text names only permissions not yet granted. For example, requesting camera and
     * microphone with camera already granted names only the microphone.
     */
    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions,
                                        OnPermissionCallback callback) {
        // Raised before anything else so the 300 ms runnable can tell that this request is still
        // active.
        mRequestFlag = true;

        // 获取被拒绝的权限
        List<String> deniedPermissions = XXPermissions.getDenied(activity, allPermissions);
        // Built once and reused by both the popup path and the dialog path.
        String permissionHint = activity.getString(R.string.common_permission_message,
                PermissionNameConvert.getPermissionString(activity, deniedPermissions));

        // 获取当前 Activity 的根视图
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();

        // 检查屏幕方向
        boolean hintBoard = (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
        // Only special permissions that are not yet granted force the dialog. For example,
        // portrait with just CAMERA launches directly, while portrait plus an ungranted special
        // permission shows the dialog. In landscape, hintBoard is already false and the dialog is
        // always used.
        for (String permission : allPermissions) {
            // 判断申请的权限中有无特殊权限
            if (XXPermissions.isSpecial(permission)) {
                if (!XXPermissions.isGranted(activity, permission)) {
                    hintBoard = false;
                    break;
                }
            }
        }

        // 竖屏且没有未授予的特殊权限时直接申请，否则先弹出权限说明对话框
        if (hintBoard) {
            // 直接显示权限申请弹窗
            PermissionFragment.launch(activity, new ArrayList<>(allPermissions), this, callback);

            // 如果用户 300 毫秒之内还没有授权，就弹出权限描述
            HANDLER.postDelayed(() -> {

                // 判断用户是否已经处理了权限申请情况
                if (!mRequestFlag) {
                    // The flag is cleared only by finishPermissionRequest, so a false value means
                    // the request already ended within 300 ms and no hint is needed.
                    return;
                }

                // 当前 Activity 已经结束或销毁，就不弹出权限描述
                if (activity.isFinishing() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
                    // Never attach a popup to a window that is going away; isDestroyed exists only
                    // from API 17, hence the version check.
                    return;
                }

                showPopupWindow(activity, rootView, permissionHint);
            }, 300);

        } else {
            // 先显示权限说明对话框，确认后再申请权限
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.common_permission_description)
                    .setMessage(permissionHint)
                    .setCancelable(false)
                    .setPositiveButton(R.string.common_permission_granted, (dialog, which) -> {
                        dialog.dismiss();
                        // The system request starts only after the user confirms the explanation,
                        // using a copy of the full list.
                        PermissionFragment.launch(activity, new ArrayList<>(allPermissions), this, callback);
                    })
                    .setNegativeButton(R.string.common_permission_denied, (dialog, which) -> {
                        dialog.dismiss();
                        if (callback != null) {
                            // On decline the fragment is never launched. The callback gets the
                            // denied list computed before the dialog, with never set to false.
                            callback.onDenied(deniedPermissions, false);
                        }
                    }).show();
        }
    }

    /**
     * Forwards the library's result unchanged; a null callback is ignored.
     */
    @Override
    public void grantedPermissionRequest(Activity activity, List<String> allPermissions,
                                         List<String> grantedPermissions, boolean all, OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onGranted(grantedPermissions, all);
    }

    @Override
    public void deniedPermissionRequest(Activity activity, List<String> allPermissions,
                                        List<String> deniedPermissions, boolean never, OnPermissionCallback callback) {
        // The callback is informed before any toast or dialog appears.
        if (callback != null) {
            callback.onDenied(deniedPermissions, never);
        }

        if (never) {
            // 如果本次申请中，有某个权限被永久拒绝了
            if (deniedPermissions.size() == 1 && "android.permission.ACCESS_MEDIA_LOCATION".equals(deniedPermissions.get(0))) {
                ToastUtils.showShort(R.string.common_permission_media_location_hint_fail);
                return;
            }
            // 显示重新授权对话框
            showPermissionSettingDialog(activity, allPermissions, deniedPermissions, callback);
        } else {
            // 本次申请中，如果有权限被拒绝了，就提示失败的原因
            if (deniedPermissions.size() == 1) {
                // 如果授权失败的是后台定位权限
                if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(deniedPermissions.get(0))) {
                    ToastUtils.showShort(R.string.common_permission_background_location_fail_hint);
                    return;
                }
                // 如果授权失败的是后台传感器权限
                if ("android.permission.BODY_SENSORS_BACKGROUND".equals(deniedPermissions.get(0))) {
                    ToastUtils.showShort(R.string.common_permission_background_sensors_fail_hint);
                    return;
                }
            }

            // 有权限名称时提示具体的权限，否则提示通用的失败信息
            List<String> permissionNames = PermissionNameConvert.permissionsToNames(activity, deniedPermissions);
            // If no readable names can be produced, the generic failure text is used instead.
            String message = !permissionNames.isEmpty() ?
                    activity.getString(R.string.common_permission_fail_assign_hint, PermissionNameConvert.listToString(activity, permissionNames)) :
                    activity.getString(R.string.common_permission_fail_hint);
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest, OnPermissionCallback callback) {
        // Clearing the flag first makes any pending 300 ms runnable return early; then any visible
        // popup is hidden.
        mRequestFlag = false;
        dismissPopupWindow();
    }

    /**
     * 显示权限描述弹窗
     */
   private void showPopupWindow(Activity activity, ViewGroup rootView, String hint) {
        // Created lazily with the first caller's activity and root view; later requests reuse this
        // same content view and only change its text.
        if (mPermissionPopup == null) {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.permission_description_popup, rootView, false);
            mPermissionPopup = new PopupWindow(activity);
            mPermissionPopup.setContentView(contentView);
            mPermissionPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPermissionPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPermissionPopup.setAnimationStyle(android.R.style.Animation_Dialog);
            mPermissionPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPermissionPopup.setTouchable(true);
            mPermissionPopup.setOutsideTouchable(true);
        }
       // The text is reset on every show because the popup instance is reused across requests.
       TextView contentView = mPermissionPopup.getContentView().findViewById(R.id.tv_permission_description_message);
       contentView.setText(hint);
       // Anchored at the top of the root view's window with no offset.
       mPermissionPopup.showAtLocation(rootView, Gravity.TOP, 0, 0);
    }

    /**
     * 关闭权限描述弹窗
     */
    private void dismissPopupWindow() {
        // Does nothing if the popup was never created or is already hidden.
        if (mPermissionPopup == null) {
            return;
        }

        if (!mPermissionPopup.isShowing()) {
            return;
        }

        mPermissionPopup.dismiss();
    }

    /**
     * 显示权限设置对话框
     *
     * @param deniedPermissions         授权失败的权限
     * @param callback                  权限申请回调
     */
    private void showPermissionSettingDialog(Activity activity, List<String> allPermissions,
                                             List<String> deniedPermissions, OnPermissionCallback callback) {

        // Returns without a dialog when the activity is gone, because the dialog needs a live
        // window.
        if (activity == null || activity.isFinishing() ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())) {
            return;
        }

        // Uses the same name-or-generic fallback as the failure toast.
        List<String> permissionNames = PermissionNameConvert.permissionsToNames(activity, deniedPermissions);
        String message = !permissionNames.isEmpty() ?
                activity.getString(R.string.common_permission_manual_assign_fail_hint, PermissionNameConvert.listToString(activity, permissionNames)) :
                activity.getString(R.string.common_permission_manual_fail_hint);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.common_permission_alert)
                .setMessage(message)
                .setPositiveButton(R.string.common_permission_goto_setting_page, (dialog, which) -> {
                    dialog.dismiss();
                    // Opens the system settings page only for the permissions that were denied.
                    XXPermissions.startPermissionActivity(activity, deniedPermissions, new OnPermissionPageCallback() {

                        @Override
                        public void onGranted() {
                            if (callback == null) {
                                return;
                            }
                            // 授权成功
                            callback.onGranted(allPermissions, true);
                        }

                        @Override
                        public void onDenied() {
                            // 重新申请被拒绝的权限
                            showPermissionSettingDialog(activity, allPermissions, XXPermissions.getDenied(activity, allPermissions), callback);
                        }
                    });
                })
                .show();
    }
}
