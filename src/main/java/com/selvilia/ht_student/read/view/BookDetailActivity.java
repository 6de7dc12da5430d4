/*
 * Shows one book for the current child and decides, on each tap of the read button, whether to
 * open the book or show a gate. The presenter's answers come back through the interface callbacks:
 * the detail answer fills the page and mBook, and a recorded reading opens the reader. A finished
 * reading uploads progress and then requests the detail again, and the VIP check opens either the
 * VIP page or the could-not-unlock dialog. mBook and mChild are the state these steps share, and a
 * sticky event reloads both.
 */
package com.selvilia.ht_student.read.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.read.BookDetailsBean;
import com.pelbelor.lib_network.bean.read.ShareToFriendBean;
import com.pelbelor.lib_network.bean.read.StOpenVipBean;
import com.pelbelor.lib_network.event.BaseEvent;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;
import com.selvilia.ht_student.base.helper.read.EllaReaderHelper;
import com.selvilia.ht_student.base.helper.wx.WeChatHelper;
import com.selvilia.ht_student.base.view.StarBar;
import com.selvilia.ht_student.login.LoginActivity;
import com.selvilia.ht_student.mine.view2.OpenVipActivity;
import com.selvilia.ht_student.read.itf.BookDetailActInterface;
import com.selvilia.ht_student.read.pre.BookDetailActPre;

/**
 * 绘本详情: the book passed as "key_id", for the current child. Reading a book the child may read records the
 * reading and opens the reader; on closing the reader the progress is uploaded. A book the child has no right to
 * shows its gate instead: VIP expired (renew), or open VIP / share with friends; opening VIP goes to the VIP page
 * when the student may buy it, else tells them it can't be unlocked here.
 */
public class BookDetailActivity extends BaseActivity<BookDetailActInterface, BookDetailActPre> implements BookDetailActInterface {

    /**
     * Read from "key_id" with -1 as the default; initData stops on any negative id without asking
     * the presenter.
     */
    private int bookId;
    /**
     * 0 when ChildHelper has no child; it is set once in initView and sent with every request.
     */
    private int studentId;
    /**
     * Decides the source sent when a reading is recorded: 2 when true, 1 otherwise.
     */
    private boolean isFromMyLib;
    /**
     * Its VIP type and status choose toRead's gate; it is read again when the sticky event
     * arrives.
     */
    private AccountsChildBean.DataBean mChild;
    /**
     * Null until the first detail answer with code 200; toRead checks it before any branch that
     * uses it.
     */
    private BookDetailsBean.DataBean mBook;

    private ImageView ivBg, ivCover;
    private TextView tvPublisher, tvScore, tvIntroduction, tvProgress;
    private StarBar mStarBar;

    @Override
    protected BookDetailActPre createPresenter() {
        return new BookDetailActPre(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_detail_layout;
    }

    @Override
    protected void initTopBar() {

    }

    /**
     * Registration is needed for receiveStickyEvent to be called.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        bookId = getIntent().getIntExtra("key_id", -1);
        isFromMyLib = getIntent().getBooleanExtra(BookLibraryDetailAct.KEY_IS_FROM_MY_LIB, false);
        mChild = ChildHelper.getInstance().getSingleChild();
        studentId = mChild == null ? 0 : mChild.getId();

        ivBg = fb(R.id.iv_bg_book_detail_act);
        ivCover = fb(R.id.iv_center_book_detail_act);
        tvPublisher = fb(R.id.tv_publisher_book_detail_act);
        tvScore = fb(R.id.tv_book_score_book_detail_act);
        tvIntroduction = fb(R.id.tv_introduction_book_detail_act);
        tvProgress = fb(R.id.tv_progress_book_detail);
        mStarBar = fb(R.id.layout_start_bar_book_detail_act);
    }

    @Override
    protected void initData() {
        // A missing key_id leaves bookId at -1, so the page shows the parameter error and stays
        // empty.
        if (bookId < 0) {
            showToast(getString(R.string.re_param_error));
            return;
        }
        mPresenter.getBookDetailPre(bookId, studentId);
    }

    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_book_detail_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        fb(R.id.tv_start_red_book_detail_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toRead();
            }
        });

        fb(R.id.tv_share_right_q_book_d).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs a login; without a token the login page opens and no request is
                // sent.
                if (!hasToken()) {
                    startAct(BookDetailActivity.this, LoginActivity.class);
                    return;
                }
                mPresenter.getShareToFriendInfoPre(studentId);
            }
        });
    }

    /**
     * A book the child may read is recorded first and opened when the record is accepted; any other shows its gate.
     */
    private void toRead() {
        // The checks run in order: login first, then loaded data, then rights. mBook.isCanRead
        // wins over VIP state. Otherwise a child with a VIP type above 0 and a status other than 1
        // (say type 2, status 0) gets the expired dialog, and a child with type 0 gets the
        // share-or-open dialog.
        if (!hasToken()) {
            startAct(this, LoginActivity.class);
            return;
        }
        if (mBook == null || mChild == null) {
            showToast(getString(R.string.re_data_error));
            return;
        }
        if (mBook.isCanRead()) {
            // The reader is not opened here; onRecordReadRecordSuccess opens it once the record
            // answer has code 200.
            mPresenter.recordReadRecordPre(studentId, bookId, isFromMyLib ? 2 : 1);
        } else if (mChild.getStudentVipType() > 0 && mChild.getStudentVipStatus() != 1) {
            showVipExpiredDialog();
        } else {
            showShareToVipDialog();
        }
    }

    @Override
    public void onGetBookDetailSuccess(BookDetailsBean bookDetails) {
        // A failed answer leaves the earlier mBook and the views as they were.
        if (bookDetails.getCode() != 200) {
            showToast(bookDetails.getMsg());
            return;
        }
        // mBook is replaced by every successful answer, including the one requested after a
        // progress upload.
        mBook = bookDetails.getData();
        ImageLoaderManager.getInstance().displayImageBlur(ivBg, mBook.getCoverUrl());
        ImageLoaderManager.getInstance().displayImage(ivCover, mBook.getCoverUrl(), 10);
        tvPublisher.setText(mBook.getPressName());
        tvScore.setText(String.valueOf(mBook.getBookScore()));
        // The score is shown both as text and, cast to float, as the star bar's mark.
        mStarBar.setStarMark((float) mBook.getBookScore());
        tvIntroduction.setText(mBook.getBookIntroduction());
        // The read degree fills the placeholder of re_read_degree.
        tvProgress.setText(getString(R.string.re_read_degree, mBook.getReadDegree()));
    }

    @Override
    public void onRecordReadRecordSuccess(BaseBean result) {
        // A rejected record shows the server's message and the reader stays closed.
        if (result.getCode() != 200) {
            showToast(result.getMsg());
            return;
        }
        // The reader starts at the page stored in the latest detail; its listener receives the
        // read degree and page when reading ends.
        EllaReaderHelper.getInstance().openBook(this, bookId, studentId, mBook.getCurrentPage(),
                new EllaReaderHelper.OnReadOverListener() {
                    @Override
                    public void onReadOver(int readDegree, int currentPage) {
                        // Progress is uploaded when the reader closes. The upload's answer then
                        // triggers a new detail request, so tvProgress and currentPage are
                        // refreshed.
                        mPresenter.applyUpdateReadDegreePre(studentId, bookId, readDegree, currentPage);
                    }
                });
    }

    @Override
    public void onUploadReadDegreeSuccess(BaseBean result) {
        // The detail is requested again whatever code the upload returned.
        mPresenter.getBookDetailPre(bookId, studentId);
    }

    @Override
    public void onGetShareToFriendInfoSuccess(ShareToFriendBean shareInfo) {
        if (shareInfo.getCode() != 200) {
            showToast(shareInfo.getMsg());
            return;
        }
        ShareToFriendBean.DataBean share = shareInfo.getDataBean();
        // The helper is initialised with this activity before each share call.
        WeChatHelper.getInstance().initWeChat(this);
        // The book name falls back to an empty text when the detail has not loaded.
        WeChatHelper.getInstance().shareToWeChatFriendsCircle(this, share.getSlogan(), mBook == null ? "" : mBook.getBookName(),
                share.getShareUrl(), share.getTopImg());
    }

    @Override
    public void onGetIsCouldOpenVipSuccess(StOpenVipBean openVip) {
        if (openVip.getCode() != 200) {
            showToast(openVip.getMsg());
            return;
        }
        // A power of 1 opens the VIP page with FROM_ACT set to 1; any other value shows the
        // could-not-unlock dialog.
        if (openVip.getData().getPower() == 1) {
            Intent intent = new Intent(this, OpenVipActivity.class);
            intent.putExtra(OpenVipActivity.FROM_ACT, 1);
            startActivity(intent);
        } else {
            showCouldNotUnlockDialog();
        }
    }

    /**
     * After VIP is bought on the VIP page opened from here, the book is asked for again.
     */
    @Override
    protected void receiveStickyEvent(BaseEvent event) {
        // Only this event code is handled. The child is read again because its VIP fields decide
        // toRead's branch, and the book is requested again so that isCanRead reflects the new
        // state.
        if (event.getCode() == 20220510) {
            mChild = ChildHelper.getInstance().getSingleChild();
            mPresenter.getBookDetailPre(bookId, studentId);
        }
    }

    /**
     * Cancel only closes the dialog. The other button closes it and asks whether this student may
     * open VIP; the answer lands in onGetIsCouldOpenVipSuccess.
     */
    private void showVipExpiredDialog() {
        new QMUIDialogBuilder(this) {
            @Override
            protected View onCreateContent(QMUIDialog dialog, QMUIDialogView dialogView, Context context) {
                View view = View.inflate(context, R.layout.dialog_v_expired_center_layout, null);
                view.findViewById(R.id.tv_cancelVP).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                view.findViewById(R.id.tvDownVP).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        mPresenter.getIsCouldOpenVipPre(studentId);
                    }
                });
                return view;
            }
        }.show();
    }

    /**
     * Reads mBook without a null check; it is reached only from toRead, after that method has
     * checked mBook.
     */
    private void showShareToVipDialog() {
        new QMUIDialogBuilder(this) {
            @Override
            protected View onCreateContent(QMUIDialog dialog, QMUIDialogView dialogView, Context context) {
                View view = View.inflate(context, R.layout.dialog_book_detail_share2vip_layout, null);
                ImageLoaderManager.getInstance().displayImage((ImageView) view.findViewById(R.id.iv_pic_dialog_b_2vip_detail_act),
                        mBook.getCoverUrl(), 10);
                ((StarBar) view.findViewById(R.id.layout_start_bar_dialog_b_2vip_detail_act)).setStarMark((float) mBook.getBookScore());
                ((TextView) view.findViewById(R.id.tv_book_score_dialog_b_2vip_detail_act)).setText(String.valueOf(mBook.getBookScore()));
                ((TextView) view.findViewById(R.id.tv_book_des_dialog_b_2vip_detail_act)).setText(getString(R.string.re_book_for_vip));
                ((TextView) view.findViewById(R.id.tv_desc_dialog_b_2vip_detail_act)).setText(getString(R.string.re_share_to_vip));
                // Open asks whether VIP may be opened, and the other button asks for share info;
                // both do so after closing the dialog.
                view.findViewById(R.id.tv_open_dialog_b_2vip_detail_act).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        mPresenter.getIsCouldOpenVipPre(studentId);
                    }
                });
                view.findViewById(R.id.tv_sure_dialog_b_2vip_detail_act).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        mPresenter.getShareToFriendInfoPre(studentId);
                    }
                });
                return view;
            }
        }.show();
    }

    /**
     * Shown when the student may not buy VIP. Both buttons only close it, and the title falls back
     * to an empty text if the book has not loaded.
     */
    private void showCouldNotUnlockDialog() {
        new QMUIDialogBuilder(this) {
            @Override
            protected View onCreateContent(QMUIDialog dialog, QMUIDialogView dialogView, Context context) {
                View view = View.inflate(context, R.layout.dialog_could_not_unlock_layout, null);
                ((TextView) view.findViewById(R.id.tv_title_dialog_c_ac)).setText(mBook == null ? "" : mBook.getBookName());
                ((TextView) view.findViewById(R.id.tv_content_dialog_c_ac)).setText(getString(R.string.re_could_not_open_vip));
                View.OnClickListener close = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                };
                view.findViewById(R.id.tv_dialog_c_left5).setOnClickListener(close);
                view.findViewById(R.id.tv_dialog_c_right5).setOnClickListener(close);
                return view;
            }
        }.show();
    }

    /**
     * The interface's loading calls map onto the base activity's loading dialog.
     */
    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
