/*
 * Builds and shows the app's confirmation, notice and share dialogs from static methods, each
 * inflating its own layout into a QMUI dialog or bottom sheet. Each anonymous builder overrides
 * onCreateContent, which finds the inflated buttons, wires them to dismiss the dialog, and
 * forwards the tap to one of the listener interfaces in this package. show() then displays the
 * dialog. No state is kept between calls, so every call creates a fresh dialog. In the
 * showCommonDialog overloads a null or empty title or button text keeps the text defined in the
 * layout.
 */
package com.selvilia.ht_student.base.helper.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.selvilia.ht_student.R;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;

public class DialogHelper {

    /**
     * Two-button confirm dialog in which only the right button reports back; the left button just
     * closes it. A literal null as the listener makes this call ambiguous with the
     * DialogTwoBtClickListener overload, so the caller must cast it.
     */
    public static void showCommonDialog(Context context, String title, DialogBtClickListener anInterface) {
        // The anonymous builder captures title and anInterface and supplies the content view the
        // builder asks for when show() creates the dialog.
        new QMUIDialogBuilder(context) {
            @Override
            protected View onCreateContent(QMUIDialog dialog, QMUIDialogView dialogView, Context context) {
                View view = View.inflate(context, R.layout.dialog_dlmall_layout, null);
                TextView tvTitle = view.findViewById(R.id.tv_dialog_dl_title);
                if (!TextUtils.isEmpty(title)) {
                    tvTitle.setText(title);
                }
                view.findViewById(R.id.tv_dialog_dl_left).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                view.findViewById(R.id.tv_dialog_dl_right).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null listener is accepted here; the tap still dismisses the dialog.
                        if (anInterface != null) {
                            anInterface.onRightClick();
                        }
                        dialog.dismiss();
                    }
                });
                return view;
            }
        }.show();
    }

    /**
     * Uses the same layout as the single-listener overload, but both buttons report back. Each
     * callback runs before dismiss, so an exception thrown in it leaves the dialog on screen.
     */
    public static void showCommonDialog(Context context, String title, DialogTwoBtClickListener anInterface) {
        new QMUIDialogBuilder(context) {
            @Override
            protected View onCreateContent(QMUIDialog dialog, QMUIDialogView dialogView, Context context) {
                View view = View.inflate(context, R.layout.dialog_dlmall_layout, null);
                TextView tvTitle = view.findViewById(R.id.tv_dialog_dl_title);
                if (!TextUtils.isEmpty(title)) {
                    tvTitle.setText(title);
                }
                view.findViewById(R.id.tv_dialog_dl_left).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (anInterface != null) {
                            anInterface.onLeftClick();
                        }
                        dialog.dismiss();
                    }
                });

                view.findViewById(R.id.tv_dialog_dl_right).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (anInterface != null) {
                            anInterface.onRightClick();
                        }
                        dialog.dismiss();
                    }
                });
                return view;
            }
        }.show();
    }

    /**
     * Notice dialog with a single close button and no callback, using the second common layout.
     */
    public static void showCommonDialog(Context context, String title) {
        new QMUIDialogBuilder(context) {
            @Override
            protected View onCreateContent(QMUIDialog dialog, QMUIDialogView dialogView, Context context) {
                View view = View.inflate(context, R.layout.dialog_common_2_layout, null);
                TextView tvTitle = view.findViewById(R.id.tv_dialog_c2_title);
                if (!TextUtils.isEmpty(title)) {
                    tvTitle.setText(title);
                }
                view.findViewById(R.id.tv_dialog_c2_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                return view;
            }
        }.show();
    }

    /**
     * Like the title-only notice, but the close button's text can be replaced and a tap on it
     * reports onRightClick.
     */
    public static void showCommonDialog(Context context, String title, String close, DialogBtClickListener anInterface) {
        new QMUIDialogBuilder(context) {
            @Override
            protected View onCreateContent(QMUIDialog dialog, QMUIDialogView dialogView, Context context) {
                View view = View.inflate(context, R.layout.dialog_common_2_layout, null);
                TextView tvTitle = view.findViewById(R.id.tv_dialog_c2_title);
                if (!TextUtils.isEmpty(title)) {
                    tvTitle.setText(title);
                }
                TextView tvClose = view.findViewById(R.id.tv_dialog_c2_close);
                if (!TextUtils.isEmpty(close)) {
                    tvClose.setText(close);
                }
                // The listener is called without a null check, so callers must pass one. The
                // dialog is dismissed first, then the callback runs.
                view.findViewById(R.id.tv_dialog_c2_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        anInterface.onRightClick();
                    }
                });
                return view;
            }
        }.show();
    }

    /**
     * Bottom sheet offering two share targets plus a cancel button. Each share button cancels the
     * sheet and then calls its listener method; the cancel button only closes the sheet. The
     * listener has no null check, so a null one fails when a share button is tapped.
     */
    public static void showShareSelectDialog(Context context, DialogShareClickListener anInterface) {
        final QMUIBottomSheet bmSheet = new QMUIBottomSheet(context);
        // Being cancelable, the sheet can also be closed with the back key, and no listener method
        // is called then.
        bmSheet.setCancelable(true);
        View view = View.inflate(context, R.layout.dialog_share_tab_select, null);
        view.findViewById(R.id.tv_share_to_wechat_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bmSheet.cancel();
                anInterface.onWeChatMsgClick();
            }
        });
        view.findViewById(R.id.tv_share_to_friend_q).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bmSheet.cancel();
                anInterface.onWeChatFriendsClick();
            }
        });
        view.findViewById(R.id.tv_cancel_dialog_dia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bmSheet.cancel();
            }
        });
        bmSheet.addContentView(view);
        bmSheet.setRadius(30);
        bmSheet.show();
    }

    /**
     * Title-and-message dialog whose two buttons both report back after dismiss; a non-null
     * listener is required.
     */
    public static void showDialog2(Context context, String title, String content, DialogTwoBtClickListener anInterface) {
        new QMUIDialogBuilder(context) {
            @Override
            protected View onCreateContent(QMUIDialog dialog, QMUIDialogView dialogView, Context context) {
                View view = View.inflate(context, R.layout.dialog_show2_layout, null);
                TextView tv_title = view.findViewById(R.id.tv_title_dialog_c_ac2);
                TextView tv_content = view.findViewById(R.id.tv_content_dialog_c_ac2);
                // Title and content are set with no emptiness check, unlike showCommonDialog, so
                // the layout's own text is always replaced.
                tv_title.setText(title);
                tv_content.setText(content);
                TextView tvLeft = view.findViewById(R.id.tv_dialog_c_left2);
                TextView tvRight = view.findViewById(R.id.tv_dialog_c_right2);
                tvLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismiss comes first, so the dialog is already closing when the callback
                        // runs, even if the callback throws.
                        dialog.dismiss();
                        anInterface.onLeftClick();
                    }
                });
                tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        anInterface.onRightClick();
                    }
                });
                return view;
            }
        }.show();
    }

    /**
     * Title-and-message dialog with a single wired button on the right. A tap dismisses the dialog
     * and then calls onRightClick, so the listener must not be null.
     */
    public static void showDialog1(Context context, String title, String content, DialogBtClickListener anInterface) {
        new QMUIDialogBuilder(context) {
            @Override
            protected View onCreateContent(QMUIDialog dialog, QMUIDialogView dialogView, Context context) {
                View view = View.inflate(context, R.layout.dialog_show1_layout, null);
                TextView tv_title = view.findViewById(R.id.tv_title_dialog_c_ac1);
                TextView tv_content = view.findViewById(R.id.tv_content_dialog_c_ac1);
                tv_title.setText(title);
                tv_content.setText(content);

                TextView tvRight = view.findViewById(R.id.tv_dialog_c_right1);
                tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        anInterface.onRightClick();
                    }
                });
                return view;
            }
        }.show();
    }
}
