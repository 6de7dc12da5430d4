/*
 * Presenter for the study tab that issues four independent requests: the account's children, the
 * student's classes, courses in a two-week window, and a leave request. Each handler routes
 * results to the view stored by the constructor and shows the server message as a toast when the
 * code is not 200. Only getRecentlyCoursePre opens a loading indicator, yet the children and class
 * handlers also call hideLoading, so their responses can close an indicator opened by another
 * request.
 */
package com.selvilia.ht_student.study.pre;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.home.StudyClassBean;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.study.RecentlyCourseBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.param.home.AskLeaveParam;
import com.pelbelor.lib_network.util.TranUtil;
import com.selvilia.ht_student.study.itf.StudyFragInterface;

public class StudyFragPre extends BasePresenter<StudyFragInterface> {
    private StudyFragInterface anInterface;

    public StudyFragPre(StudyFragInterface anInterface) {
        this.anInterface = anInterface;
    }

    public void getAccountsChildrenPre() {
        addSubscription(apiStores.requestGetChildrenOfAccount(), new BaseHttpSubscriber<AccountsChildBean>() {
            @Override
            protected void onSuccess(AccountsChildBean accountsChildBean) {
                // No view callback carries this response; a success only toasts a non-200 message
                // and then hides the loading indicator.
                if (accountsChildBean.getCode() != 200) {
                    ToastUtils.showShort(accountsChildBean.getMsg());
                }
                anInterface.hideLoading();
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });

    }

    public void getMyClassPre(int stuUid) {
        addSubscription(apiStores.requestGetMyClassList(stuUid), new BaseHttpSubscriber<StudyClassBean>() {
            @Override
            protected void onSuccess(StudyClassBean studyClassBean) {
                // The whole bean, not just its data field, is handed to the view on a 200 code.
                if (studyClassBean.getCode() == 200) {
                    anInterface.onGetStudyClassListSuccess(studyClassBean);
                } else {
                    ToastUtils.showShort(studyClassBean.getMsg());
                }
                anInterface.hideLoading();
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });

    }

    /**
     * The argument is sent as the second request parameter, after the fixed value 2.
     */
    public void getRecentlyCoursePre(int i) {
        anInterface.showLoading("Loading...");

        // Two-week window in seconds, starting two and a half hours ago
        long startSeconds = System.currentTimeMillis() / 1000;
        // 9000 seconds is two and a half hours, so the window also covers times up to that far in
        // the past.
        startSeconds -= 9000;
        // 3600 * 24 * 14 is 1,209,600 seconds, which is fourteen days.
        // For example, a current time of 1,700,009,000 gives a start of 1,700,000,000 and an end
        // of 1,701,209,600.
        long twoWeeks = 3600 * 24 * 14;

        // Both bounds are sent as decimal strings of Unix seconds, with the end exactly fourteen
        // days after the start.
        String startTime = String.valueOf(startSeconds);
        String endTime = String.valueOf(startSeconds + twoWeeks);
        addSubscription(apiStores.requestGetRecentlyCourse(2, i, startTime, endTime),
                new BaseHttpSubscriber<RecentlyCourseBean>() {
                    @Override
                    protected void onSuccess(RecentlyCourseBean recentlyCourseBean) {
                        // Here the indicator is hidden before the code check, whereas the
                        // class-detail presenter's course handler hides it after.
                        anInterface.hideLoading();
                        if (recentlyCourseBean.getCode() == 200) {
                            anInterface.onGetRecentlyCourseSuccess(recentlyCourseBean.getData());
                        } else {
                            // showToast comes from the base presenter, unlike the ToastUtils calls
                            // in the other handlers of this class.
                            showToast(recentlyCourseBean.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(ApiException e) {
                        anInterface.hideLoading();
                    }
                });

    }

    /**
     * Same steps as ClassDetailActPre.askLeavePre: the Gson JSON goes through
     * TranUtil.translateJson, no loading indicator is shown or hidden, and a failure produces no
     * callback or message.
     */
    public void askLeavePre(int studentUid, int lessonId, int courseType, String reason) {
        AskLeaveParam askLeaveParam = new AskLeaveParam();
        askLeaveParam.setStudentUid(studentUid);
        askLeaveParam.setLessonId(lessonId);
        askLeaveParam.setCourseType(courseType);
        askLeaveParam.setReason(reason);
        String s = GsonUtils.toJson(askLeaveParam);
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
}
