/*
 * Shows the rationale prompt for blankj PermissionUtils as a QMUI dialog built from a shared
 * layout. content becomes the title text. The right button is relabelled and opens the app's
 * system settings page, and the left button declines.
 */
package com.selvilia.ht_student.base.helper;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.selvilia.ht_student.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;

public class PermissionHelper {

    public static void showRationaleDialog(Context context, final String content, final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        QMUIDialogBuilder qmuiDialog = new QMUIDialogBuilder(context) {
            @Override
            protected View onCreateContent(final QMUIDialog dialog, QMUIDialogView dialogView, Context context) {
                View view = View.inflate(context, R.layout.dialog_common_layout, null);
                TextView tv_dl_title = view.findViewById(R.id.tv_dialog_dl_title);
                TextView tv_dl_right = view.findViewById(R.id.tv_dialog_dl_right);
                tv_dl_title.setText(content);
                tv_dl_right.setText(R.string.re_open);
                view.findViewById(R.id.tv_dialog_dl_left).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // again(false) tells PermissionUtils not to ask the system again, so no
                        // new permission request is made. The dialog is dismissed after answering.
                        shouldRequest.again(false);
                        dialog.dismiss();
                    }
                });
                view.findViewById(R.id.tv_dialog_dl_right).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the app's details page in system settings, where the user can
                        // grant the permission by hand.
                        PermissionUtils.launchAppDetailsSettings();
                        dialog.dismiss();
                    }
                });
                return view;
            }
        };
        qmuiDialog.show();
    }
}
