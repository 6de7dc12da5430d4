/*
 * Callbacks for the home screen, each handing over one result: the banner list, today's courses,
 * the message count, a leave request, the try-read report, or the recommended courses.
 */
package com.selvilia.ht_student.home.itf;

import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.home.HomeRecommendCourseBean;
import com.pelbelor.lib_network.bean.home.TodayCourseBean;
import com.pelbelor.lib_network.bean.home.TryReadReportBean;
import com.pelbelor.lib_network.bean.mine.msg.MsgNumberBean;
import com.pelbelor.lib_network.bean.read.BannerReadFragBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

import java.util.List;

public interface HomeFragInterface extends BaseInterface {
    void onGetHomeBannerSuccess(List<BannerReadFragBean.DataBean> bean);
    void onGetTodayCourseSuccess(List<TodayCourseBean.DataBean> bean);
    void onGetMsgNumberSuccess(MsgNumberBean bean);
    /**
     * Carries no data; it only signals the receiver that the server should be changed.
     */
    void onShouldChangeServer();
    void ontAskLeaveSuccess(BaseBean bean);
    void onGetTryReadListSuccess(TryReadReportBean bean);
    void onGetRecommendCourseSuccess(List<HomeRecommendCourseBean.DataBean> bean);
}
