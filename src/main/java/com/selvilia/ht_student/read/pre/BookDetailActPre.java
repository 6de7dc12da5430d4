/*
 * Sends the book detail screen's network requests and passes each decoded response to the view
 * through BookDetailActInterface. Every method calls resetApiStores first, then hands an apiStores
 * call and a BaseHttpSubscriber to addSubscription. The subscriber's onSuccess and onFailure route
 * the outcome back to the view. The two write requests serialize a small inner parameter class to
 * JSON with Gson and pass it through TranUtil.translateJson before sending. Only the read-degree
 * upload checks the response code; the other success handlers pass the bean on as it is.
 */
package com.selvilia.ht_student.read.pre;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.read.BookDetailsBean;
import com.pelbelor.lib_network.bean.read.ShareToFriendBean;
import com.pelbelor.lib_network.bean.read.StOpenVipBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.util.TranUtil;
import com.selvilia.ht_student.read.itf.BookDetailActInterface;

/**
 * 图书详情页面Pre
 */
public class BookDetailActPre extends BasePresenter<BookDetailActInterface> {
    /**
     * Set once by the constructor and used by every subscriber callback; the loading calls made
     * before a request run on it directly.
     */
    private BookDetailActInterface anInterface;

    public BookDetailActPre(BookDetailActInterface anInterface) {
        this.anInterface = anInterface;
    }

    /**
     * 请求 图书详情
     */
    public void getBookDetailPre(int bookId, int studentId) {
        // Loading is shown before the request, and both onSuccess and onFailure hide it, so the
        // indicator closes on either outcome.
        anInterface.showLoading("");
        resetApiStores();
        addSubscription(apiStores.requestBookDetail(bookId, studentId), new BaseHttpSubscriber<BookDetailsBean>() {
            @Override
            protected void onSuccess(BookDetailsBean bean) {
                anInterface.hideLoading();
                anInterface.onGetBookDetailSuccess(bean);
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }

    /**
     * Gson serializes these fields by name, so studentId, bookId and sourceType become the JSON
     * keys; renaming a field changes the request body.
     */
    class RecordReadRecordParam {
        private int studentId;
        private int bookId;
        private int sourceType;

        public int getStudentId() {
            return studentId;
        }

        public void setStudentId(int studentId) {
            this.studentId = studentId;
        }

        public int getBookId() {
            return bookId;
        }

        public void setBookId(int bookId) {
            this.bookId = bookId;
        }

        public int getSourceType() {
            return sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }
    }

    /**
     * 记录阅读记录
     */
    public void recordReadRecordPre(int studentId, int bookId, int sourceType) {
        resetApiStores();
        RecordReadRecordParam recordParam = new RecordReadRecordParam();
        recordParam.setStudentId(studentId);
        recordParam.setBookId(bookId);
        recordParam.setSourceType(sourceType);
        // The Gson output, for example {"studentId":5,"bookId":12,"sourceType":1}, is passed
        // through TranUtil.translateJson to build the request argument.
        String s = GsonUtils.toJson(recordParam);

        addSubscription(apiStores.requestRecordReadRecord(TranUtil.translateJson(s)), new BaseHttpSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean bean) {
                anInterface.hideLoading();
                anInterface.onRecordReadRecordSuccess(bean);
            }

            // A failed record request sends nothing to the view.
            @Override
            protected void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Only setters exist because Gson reads the fields directly, so all four still appear in the
     * JSON, for example readDegree 35 and currentPage 12.
     */
    class RecordDegreeParam {
        private int studentId;
        private int bookId;
        private int readDegree;
        private int currentPage;

        public void setStudentId(int studentId) {
            this.studentId = studentId;
        }

        public void setBookId(int bookId) {
            this.bookId = bookId;
        }

        public void setReadDegree(int readDegree) {
            this.readDegree = readDegree;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }
    }

    /**
     * 上传阅读记录
     */
    public void applyUpdateReadDegreePre(int studentId, int bookId, int readDegree, int currentPage) {
        resetApiStores();
        anInterface.showLoading("Loading...");
        RecordDegreeParam recordParam = new RecordDegreeParam();
        recordParam.setStudentId(studentId);
        recordParam.setBookId(bookId);
        recordParam.setReadDegree(readDegree);
        recordParam.setCurrentPage(currentPage);
        String s = GsonUtils.toJson(recordParam);

        addSubscription(apiStores.requestUploadReadDegree(TranUtil.translateJson(s)), new BaseHttpSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean bean) {
                // A request that completes can still carry a non-200 code in its body. In that
                // case the server message is shown as a short toast and onUploadReadDegreeSuccess
                // is skipped. getCode must not be null, since intValue unboxes it.
                if (bean.getCode().intValue() == 200) {
                    anInterface.onUploadReadDegreeSuccess(bean);
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
                // Loading is hidden after either branch, which closes the "Loading..." shown
                // before the request.
                anInterface.hideLoading();
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }

    /**
     * 分享给朋友,获取数据
     */
    public void getShareToFriendInfoPre(int bookId) {
        // Share info loads without a loading indicator, and a failure produces no callback.
        resetApiStores();
        addSubscription(apiStores.requestGetShareToFriendInfo(bookId), new BaseHttpSubscriber<ShareToFriendBean>() {
            @Override
            protected void onSuccess(ShareToFriendBean bean) {
                anInterface.onGetShareToFriendInfoSuccess(bean);
            }

            @Override
            protected void onFailure(ApiException e) {
            }
        });
    }

    /**
     * 开通判断
     */
    public void getIsCouldOpenVipPre(int studentId) {
        resetApiStores();
        // The VIP check shows loading, hides it on both outcomes and passes the bean to the view
        // unchecked.
        anInterface.showLoading("");
        addSubscription(apiStores.requestGetIsCouldOpenVip(studentId), new BaseHttpSubscriber<StOpenVipBean>() {
            @Override
            protected void onSuccess(StOpenVipBean bean) {
                anInterface.hideLoading();
                anInterface.onGetIsCouldOpenVipSuccess(bean);
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }

}
