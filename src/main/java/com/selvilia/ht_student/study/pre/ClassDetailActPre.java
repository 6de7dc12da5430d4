/*
 * Presenter for the class-detail screen that turns three independent requests into view callbacks:
 * a page of courses, a leave request and the class detail. Each method registers its HTTP
 * subscriber through the base presenter's addSubscription, and results reach the view only through
 * the interface stored by the constructor. The course and leave handlers pass data on only when
 * the server code is 200 and otherwise show the server message.
 */
package com.selvilia.ht_student.study.pre;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.study.ClassDetailBean;
import com.pelbelor.lib_network.bean.study.RecentlyCourseBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.param.home.AskLeaveParam;
import com.pelbelor.lib_network.util.TranUtil;
import com.selvilia.ht_student.study.itf.ClassDetailActInterface;

public class ClassDetailActPre extends BasePresenter<ClassDetailActInterface> {
    /**
     * Target of every callback; set once in the constructor and dereferenced inside the network
     * handlers, so it must not be null when a response arrives.
     */
    private ClassDetailActInterface anInterface;

    public ClassDetailActPre(ClassDetailActInterface classDetailActInterface) {
        anInterface = classDetailActInterface;
    }

    public void getRecentlyCoursePre(int page, int pageSize) {
        anInterface.showLoading("Loading...");
        // The first argument is fixed at 3, and the page size is passed before the page, the
        // reverse of this method's parameter order.
        addSubscription(apiStores.requestGetAllCourse(3, pageSize, page), new BaseHttpSubscriber<RecentlyCourseBean>() {
            @Override
            protected void onSuccess(RecentlyCourseBean recentlyCourseBean) {
                if (recentlyCourseBean.getCode() == 200) {
                    anInterface.onGetRecentlyCourseSuccess(recentlyCourseBean.getData());
                } else {
                    showToast(recentlyCourseBean.getMsg());
                }
                // Runs after both branches so the indicator shown above closes whatever code the
                // server returns; onFailure does the same for transport errors.
                anInterface.hideLoading();
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });

    }

    public void askLeavePre(int studentUid, int lessonId, int courseType, String reason) {
        AskLeaveParam askLeaveParam = new AskLeaveParam();
        askLeaveParam.setStudentUid(studentUid);
        askLeaveParam.setLessonId(lessonId);
        askLeaveParam.setCourseType(courseType);
        askLeaveParam.setReason(reason);
        String s = GsonUtils.toJson(askLeaveParam);
        // The parameter object is serialized with Gson and passed through TranUtil.translateJson
        // before sending; this request neither shows nor hides a loading indicator.
        addSubscription(apiStores.requestAskLeave(TranUtil.translateJson(s)), new BaseHttpSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean baseBean) {
                if (baseBean.getCode() == 200) {
                    anInterface.ontAskLeaveSuccess(baseBean);
                } else {
                    ToastUtils.showShort(baseBean.getMsg());
                }
            }

            @Override
            protected void onFailure(ApiException e) {

            }
        });
    }

    public void getClassDetailPre(int teachClassId) {
        // Of the three requests in this class, only this one calls resetApiStores before
        // subscribing.
        resetApiStores();
        addSubscription(apiStores.requestGetClassDetail(teachClassId), new BaseHttpSubscriber<ClassDetailBean>() {
            @Override
            protected void onSuccess(ClassDetailBean classListBean) {
                // The detail is forwarded without a response-code check, so the view receives
                // whatever bean the server returned, and hideLoading runs before the callback.
                anInterface.hideLoading();
                anInterface.onGetClassDetailSuccess(classListBean);
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });


    }


}
