/*
 * Loads study report data for the single child held by ChildHelper: the unread report count, the
 * course plan list, the monthly report list and the trial reading feedback list. Every request
 * sends that child's id as studentId, or 0 when ChildHelper returns no child. The three list
 * requests read this presenter's public page and page-size fields when they are called, so a
 * caller pages by changing those fields before calling again. Each success goes to a matching view
 * callback, and failures are dropped.
 */
package com.selvilia.ht_student.mine.pre3;

import com.blankj.utilcode.util.GsonUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.mine.cp.CpCoursePlanBean;
import com.pelbelor.lib_network.bean.mine.cp.CpLReportUnReadBean;
import com.pelbelor.lib_network.bean.mine.cp.CpMonthlyReportBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.util.TranUtil;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.mine.itf3.StudyReportActInterface;

public class StudyReportActPre extends BasePresenter<StudyReportActInterface> {

    private StudyReportActInterface anInterface;

    /**
     * Each list has its own pair of counters, starting at page 1 with 20 rows, so paging one list
     * leaves the others where they are. Nothing in this class advances them.
     */
    public int pageCoursePlan = 1;
    public int pageSizeCoursePlan = 20;
    public int pageMonthlyReport = 1;
    public int pageSizeMonthlyReport = 20;
    public int pageTrialReading = 1;
    public int pageSizeTrialReading = 20;

    public StudyReportActPre(StudyReportActInterface anInterface) {
        this.anInterface = anInterface;
    }

    /**
     * 获取学习报告未读数量
     */
    public void getLReportUnReadPre(){
        // With no child the id falls back to 0, and the request is still sent.
        AccountsChildBean.DataBean child = ChildHelper.getInstance().getSingleChild();
        // The body is built by hand rather than with Gson. A child id of 57 gives "{", a newline,
        // four spaces, "studentId":57, a newline and "}".
        String strEntity = new StringBuilder().append("{\n" +
                "    \"studentId\":").append(child!=null?child.getId():0).append("\n}").toString();
        addSubscription(apiStores.requestCpLearningReportUnReadNum(TranUtil.translateJson(strEntity)), new BaseHttpSubscriber<CpLReportUnReadBean>() {
            @Override
            protected void onSuccess(CpLReportUnReadBean bean) {
                anInterface.onGetLReportUnReadSuccess(bean);
            }

            @Override
            protected void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 获取课程规划列表
     */
    public void getCpCoursePlanListPre() {
        // The course plan and trial reading requests share CpCoursePlanParam, whose appType stays
        // 1.
        CpCoursePlanParam params = new CpCoursePlanParam();
        AccountsChildBean.DataBean child = ChildHelper.getInstance().getSingleChild();
        params.setStudentId(child!=null?child.getId():0);
        params.setPage(pageCoursePlan);
        params.setPageSize(pageSizeCoursePlan);
        String strEntity = GsonUtils.toJson(params);
        addSubscription(apiStores.requestCpCoursePlanList(TranUtil.translateJson(strEntity)), new BaseHttpSubscriber<CpCoursePlanBean>() {
            @Override
            protected void onSuccess(CpCoursePlanBean bean) {
                anInterface.onGetCpCoursePlanListSuccess(bean);
            }

            @Override
            protected void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 获取月报列表
     */
    public void getCpMonthlyReportListPre(){
        // The monthly report list sends appType 2, with the monthly page counters.
        StudyReportFragPre.CpMonthlyReportParam params = new StudyReportFragPre.CpMonthlyReportParam();
        AccountsChildBean.DataBean child = ChildHelper.getInstance().getSingleChild();
        params.setStudentId(child!=null?child.getId():0);
        params.setPage(pageMonthlyReport);
        params.setPageSize(pageSizeMonthlyReport);
        String strEntity = GsonUtils.toJson(params);
        // The monthly list is parsed as CpMonthlyReportBean, the same response type the trial
        // reading list uses.
        addSubscription(apiStores.requestCpMonthlyReportList(TranUtil.translateJson(strEntity)), new BaseHttpSubscriber<CpMonthlyReportBean>() {
            @Override
            protected void onSuccess(CpMonthlyReportBean bean) {
                anInterface.onGetCpMonthlyReportSuccess(bean);
            }

            @Override
            protected void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 获取试读反馈列表
     */
    public void getCpTrialReadingFeedbackListPre(){
        // Trial reading reuses the course plan parameter type, so appType is 1, but it sends its
        // own page counters to its own endpoint.
        CpCoursePlanParam params = new CpCoursePlanParam();
        AccountsChildBean.DataBean child = ChildHelper.getInstance().getSingleChild();
        params.setStudentId(child!=null?child.getId():0);
        params.setPage(pageTrialReading);
        params.setPageSize(pageSizeTrialReading);
        String strEntity = GsonUtils.toJson(params);
        addSubscription(apiStores.requestCpTrialReadingFeedbackList(TranUtil.translateJson(strEntity)), new BaseHttpSubscriber<CpMonthlyReportBean>() {
            @Override
            protected void onSuccess(CpMonthlyReportBean bean) {
                anInterface.onGetCpTrialReadingSuccess(bean);
            }

            @Override
            protected void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Gson serializes this inner class. appType has no setter, so it is always sent as 1, and
     * page, pageSize and studentId stay 0 until their setters are called.
     */
    class CpCoursePlanParam{
        private int page;
        private int pageSize;
        private int studentId;
        private int appType = 1;

        public void setPage(int page) {
            this.page = page;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setStudentId(int studentId) {
            this.studentId = studentId;
        }
    }

}
