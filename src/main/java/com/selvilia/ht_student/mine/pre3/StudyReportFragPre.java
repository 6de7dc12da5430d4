/*
 * Loads the course plan, monthly report and trial reading feedback lists for ChildHelper's single
 * child, and marks trial reading or monthly reports as read by id. The list requests use the
 * public page counters as they stand when called, and send studentId 0 when there is no child.
 * List parameters are serialized with Gson, while the mark-read bodies are written by hand.
 * Monthly report and trial reading results both arrive at onGetCpMonthlyReportSuccess, and both
 * mark-read calls report to onupDataUnReadSuccess, so the view cannot tell them apart by callback.
 * Failures call nothing.
 */
package com.selvilia.ht_student.mine.pre3;

import com.blankj.utilcode.util.GsonUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.mine.cp.CpCoursePlanBean;
import com.pelbelor.lib_network.bean.mine.cp.CpMonthlyReportBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.util.TranUtil;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.mine.itf3.StudyReportFragInterface;

public class StudyReportFragPre extends BasePresenter<StudyReportFragInterface> {
    private StudyReportFragInterface anInterface;

    /**
     * The counters start at page 1 with 20 rows per page. Callers change them between requests,
     * because this class never does.
     */
    public int pageCoursePlan = 1;
    public int pageSizeCoursePlan = 20;
    public int pageMonthlyReport = 1;
    public int pageSizeMonthlyReport = 20;
    public int pageTrialReading = 1;
    public int pageSizeTrialReading = 20;

    public StudyReportFragPre(StudyReportFragInterface anInterface) {
        this.anInterface = anInterface;
    }

    /**
     * 获取课程规划列表
     */
    public void getCpCoursePlanListPre() {
        CpCoursePlanParam params = new CpCoursePlanParam();
        AccountsChildBean.DataBean child = ChildHelper.getInstance().getSingleChild();
        // If there is no single child, studentId 0 is sent.
        params.setStudentId(child!=null?child.getId():0);
        params.setPage(pageCoursePlan);
        params.setPageSize(pageSizeCoursePlan);
        String strEntity = GsonUtils.toJson(params);
        addSubscription(apiStores.requestCpCoursePlanList(TranUtil.translateJson(strEntity)), new BaseHttpSubscriber<CpCoursePlanBean>() {
            @Override
            protected void onSuccess(CpCoursePlanBean bean) {
                anInterface.onGetCpCoursePlanSuccess(bean);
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
        // The monthly list is built with CpMonthlyReportParam, so appType is 2 here.
        CpMonthlyReportParam params = new CpMonthlyReportParam();
        // Only this request uses the static CpMonthlyReportParam; the other two lists use
        // CpCoursePlanParam.
        AccountsChildBean.DataBean child = ChildHelper.getInstance().getSingleChild();
        params.setStudentId(child!=null?child.getId():0);
        params.setPage(pageMonthlyReport);
        params.setPageSize(pageSizeMonthlyReport);
        String strEntity = GsonUtils.toJson(params);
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
        // This uses the same parameter type as the course plan, so appType is 1, but with the
        // trial reading counters.
        CpCoursePlanParam params = new CpCoursePlanParam();
        AccountsChildBean.DataBean child = ChildHelper.getInstance().getSingleChild();
        params.setStudentId(child!=null?child.getId():0);
        params.setPage(pageTrialReading);
        params.setPageSize(pageSizeTrialReading);
        String strEntity = GsonUtils.toJson(params);
        // The result is parsed as CpMonthlyReportBean and passed to onGetCpMonthlyReportSuccess,
        // the same callback as the monthly list.
        addSubscription(apiStores.requestCpTrialReadingFeedbackList(TranUtil.translateJson(strEntity)), new BaseHttpSubscriber<CpMonthlyReportBean>() {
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
     * 更新试读反馈报告,未读为已读
     */
    public void  upDataUnReadPre(int id){
        // The id is an int appended without quotes, so no escaping is needed. For example, id 12
        // gives "{", a newline, four spaces, "id":12, a newline and "}".
        String strEntity = new StringBuilder().append("{\n" +
                "    \"id\":").append(id).append("\n}").toString();
        addSubscription(apiStores.requestUpIsReadTrialReading(TranUtil.translateJson(strEntity)), new BaseHttpSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean bean) {
                anInterface.onupDataUnReadSuccess(bean);
            }

            @Override
            protected void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 更新月报告,未读为已读
     */
    public void  upDataMonthUnReadPre(int id){
        // The body has the same shape as in upDataUnReadPre but goes to the monthly report read
        // endpoint. Success also reports through onupDataUnReadSuccess.
        String strEntity = new StringBuilder().append("{\n" +
                "    \"id\":").append(id).append("\n}").toString();
        addSubscription(apiStores.requestUpIsReadMonthlyReport(TranUtil.translateJson(strEntity)), new BaseHttpSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean bean) {
                anInterface.onupDataUnReadSuccess(bean);
            }

            @Override
            protected void onFailure(ApiException e) {

            }
        });
    }

    /**
     * appType is fixed at 1, and any field left unset is serialized as 0.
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

    /**
     * Being static, this class can be created from StudyReportActPre without a StudyReportFragPre
     * instance. It differs from CpCoursePlanParam only in appType, which is 2.
     */
    static class CpMonthlyReportParam{
        private int page;
        private int pageSize;
        private int studentId;
        private int appType = 2;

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
