/*
 * Loads the course plan list for ChildHelper's single child and marks one course plan as read by
 * its id. The list call serializes CpCoursePlanParam with Gson using this presenter's page
 * counters, while the mark-read call writes its JSON by hand. Both pass the body through
 * TranUtil.translateJson before addSubscription. Results go to the view set in the constructor,
 * and failures are dropped.
 */
package com.selvilia.ht_student.mine.pre3;

import com.blankj.utilcode.util.GsonUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.mine.cp.CpCoursePlanBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.util.TranUtil;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.mine.itf3.StudyReportKCFragInterface;

public class StudyReportKCFragPre extends BasePresenter<StudyReportKCFragInterface> {
    private StudyReportKCFragInterface anInterface;

    /**
     * getCpCoursePlanListPre reads these fields each time it runs. To page, callers change
     * pageCoursePlan, since nothing here advances it.
     */
    public int pageCoursePlan = 1;
    public int pageSizeCoursePlan = 20;

    public StudyReportKCFragPre(StudyReportKCFragInterface anInterface) {
        this.anInterface = anInterface;
    }

    /**
     * 获取课程规划列表
     */
    public void getCpCoursePlanListPre() {
        CpCoursePlanParam params = new CpCoursePlanParam();
        AccountsChildBean.DataBean child = ChildHelper.getInstance().getSingleChild();
        // If there is no child, studentId 0 is sent.
        params.setStudentId(child!=null?child.getId():0);
        params.setPage(pageCoursePlan);
        params.setPageSize(pageSizeCoursePlan);
        String strEntity = GsonUtils.toJson(params);
        addSubscription(apiStores.requestCpCoursePlanList(TranUtil.translateJson(strEntity)), new BaseHttpSubscriber<CpCoursePlanBean>() {
            @Override
            protected void onSuccess(CpCoursePlanBean bean) {
                anInterface.onGetCpKCCoursePlanSuccess(bean);
            }

            @Override
            protected void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 更新课程规划,未读为已读
     */
    public void upDataCKGuiUnReadPre(int id){
        // The int id is appended without quotes. For example, id 8 gives {"id":8}, with a newline
        // and indentation inside the braces.
        String strEntity = new StringBuilder().append("{\n" +
                "    \"id\":").append(id).append("\n}").toString();
        addSubscription(apiStores.requestUpIsReadKc(TranUtil.translateJson(strEntity)), new BaseHttpSubscriber<BaseBean>() {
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
     * appType is fixed at 1 with no setter, and the other fields are sent as 0 until they are set.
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
