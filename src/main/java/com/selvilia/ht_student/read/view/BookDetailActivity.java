package com.selvilia.ht_student.read.view;

import android.view.View;

import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.read.BookDetailsBean;
import com.pelbelor.lib_network.bean.read.ShareToFriendBean;
import com.pelbelor.lib_network.bean.read.StOpenVipBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.read.itf.BookDetailActInterface;
import com.selvilia.ht_student.read.pre.BookDetailActPre;

/**
 * 绘本详情: the book passed as "key_id", for the current child.
 */
public class BookDetailActivity extends BaseActivity<BookDetailActInterface, BookDetailActPre> implements BookDetailActInterface {

    private int bookId;
    private int studentId;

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

    @Override
    protected void initView() {
        bookId = getIntent().getIntExtra("key_id", -1);
        AccountsChildBean.DataBean child = ChildHelper.getInstance().getSingleChild();
        studentId = child == null ? 0 : child.getId();
    }

    @Override
    protected void initData() {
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
    }

    @Override
    public void onGetBookDetailSuccess(BookDetailsBean bookDetails) {
        if (bookDetails.getCode() != 200) {
            showToast(bookDetails.getMsg());
        }
    }

    @Override
    public void onRecordReadRecordSuccess(BaseBean result) {
    }

    @Override
    public void onGetShareToFriendInfoSuccess(ShareToFriendBean shareInfo) {
    }

    @Override
    public void onGetIsCouldOpenVipSuccess(StOpenVipBean openVip) {
    }

    @Override
    public void onUploadReadDegreeSuccess(BaseBean result) {
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
