/*
 * Presenter for a message list screen that pages through messages filtered by status, marks all of
 * a student's messages read and updates a single message's status. Results go to the view
 * interface given to the constructor. Each request calls resetApiStores before reading apiStores.
 * Request bodies are built from small inner parameter classes that are serialized with Gson and
 * converted with TranUtil.translateJson. The single-message update hands the caller's adapter
 * position back to the view along with the response.
 */
package com.selvilia.ht_student.mine.pre;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.mine.msg.APPMSGBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.util.TranUtil;
import com.selvilia.ht_student.mine.itf.MyMsgActInterface;

public class MyMsgActPre extends BasePresenter<MyMsgActInterface> {
    private MyMsgActInterface anInterface;

    private int page = 1;
    private int pageSize = 20;
    //消息类型
    private int type = 1;


    public MyMsgActPre(MyMsgActInterface anInterface) {
        this.anInterface = anInterface;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * 获取消息
     **/
    public void getMsgPre(int status) {
        resetApiStores();
        // page and pageSize are read at call time, so set them with the setters first; status is
        // passed to the server unchanged.
        addSubscription(apiStores.requestGetMSGList(page, pageSize, status), new BaseHttpSubscriber<APPMSGBean>() {
            @Override
            protected void onSuccess(APPMSGBean appmsgBean) {
                anInterface.hideLoading();
                if (appmsgBean.getCode() == 200) {
                    anInterface.onGetMsgSuccess(appmsgBean);
                } else {
                    ToastUtils.showShort(appmsgBean.getMsg());
                }
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }

    /**
     * 一键已读
     **/
    public void oneKeyReadPre(int studentId) {
        anInterface.showLoading("Loading...");
        resetApiStores();

        // Gson reads the private studentId field by reflection, so the setter alone is enough to
        // fill the body.
        MSGKeyParams param = new MSGKeyParams();
        param.setStudentId(studentId);
        String json = GsonUtils.toJson(param);

        addSubscription(apiStores.requestOneKeyReaded(TranUtil.translateJson(json)), new BaseHttpSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean baseBean) {
                anInterface.hideLoading();
                if (baseBean.getCode() == 200) {
                    // The view callback takes no arguments and fires only on code 200.
                    anInterface.OneKeyReaded();
                } else {
                    ToastUtils.showShort(baseBean.getMsg());
                }
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });

    }


    class MSGKeyParams {
        private int studentId;

        public void setStudentId(int studentId) {
            this.studentId = studentId;
        }

    }

    /**
     * 更新单个通知状态
     **/
    public void updateSingleMSGPre(int msgId, int adapterPosition) {
        resetApiStores();
        // The request body carries the message id under the field name id.
        UpdateSingleMSGParams param = new UpdateSingleMSGParams();
        param.setId(msgId);
        String json = GsonUtils.toJson(param);

        addSubscription(apiStores.requestUpdateSingleMsg(TranUtil.translateJson(json)), new BaseHttpSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean baseBean) {
                // Loading is hidden before the callback below. That callback gets the adapter
                // position unchanged, so position 3 comes back as 3, and it must check the bean's
                // code itself.
                anInterface.hideLoading();
                //无论返回码如何都回调
                anInterface.onUpdateSingleMSGSuccess(baseBean, adapterPosition);

            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();

            }
        });
    }

    class UpdateSingleMSGParams {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

    }
}
