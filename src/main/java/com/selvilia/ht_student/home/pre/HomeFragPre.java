/*
 * Presenter behind the home screen that issues independent requests for the banner, today's
 * courses, recommended courses, the account's children, the try-read list, a leave request and the
 * message count. Each method calls resetApiStores first and then subscribes a BaseHttpSubscriber
 * whose callbacks report to the HomeFragInterface stored in anInterface. Only the banner and
 * try-read requests open the loading indicator, yet every handler except the leave request closes
 * it. Most handlers forward data only for body code 200 and toast the server message otherwise;
 * getMsgNumberPre forwards whatever arrives.
 */
package com.selvilia.ht_student.home.pre;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.home.HomeRecommendCourseBean;
import com.pelbelor.lib_network.bean.home.TodayCourseBean;
import com.pelbelor.lib_network.bean.home.TryReadReportBean;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.mine.msg.MsgNumberBean;
import com.pelbelor.lib_network.bean.read.BannerReadFragBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.exception.ExceptionEngine;
import com.pelbelor.lib_network.param.home.AskLeaveParam;
import com.pelbelor.lib_network.util.TranUtil;
import com.selvilia.ht_student.base.itf.BaseInterface;
import com.selvilia.ht_student.home.itf.HomeFragInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class HomeFragPre extends BasePresenter<HomeFragInterface> {
    /**
     * Stored as HomeFragInterface; the constructor casts the BaseInterface it receives, so passing
     * any other implementation fails with ClassCastException at construction.
     */
    private HomeFragInterface anInterface;

    public HomeFragPre(BaseInterface itf) {
        this.anInterface = (HomeFragInterface) itf;
    }

    /**
     * 获取首页轮播图
     */
    public void getHomeBannerPre() {
        resetApiStores();
        anInterface.showLoading("Loading...");
        // The same literal 1 is the first argument of the banner, today-course and
        // recommend-course requests.
        addSubscription(apiStores.requestGetReadFragBanner(1), new BaseHttpSubscriber<BannerReadFragBean>() {
            @Override
            protected void onSuccess(BannerReadFragBean data) {
                if (data.getCode() == 200) {
                    anInterface.onGetHomeBannerSuccess(data.getData());
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
                anInterface.hideLoading();
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
                // Only a failure with code NETWORK_ERROR while the device still reports a
                // network connection asks the view to switch server. Any other failure just
                // closes the indicator.
                if (e.getCode() == ExceptionEngine.NETWORK_ERROR && NetworkUtils.isConnected()) {
                    anInterface.onShouldChangeServer();
                }
            }
        });
    }

    /**
     * 获取今日课程
     *
     * @param id 孩子Id
     */
    public void getTodayCoursePre(int id) {
        resetApiStores();
        // Formatting the current time as yyyy-MM-dd and parsing it back drops the time of day, so
        // date becomes local midnight of today in the default time zone; a call at 14:30 yields
        // the instant for 00:00 of that day.
        String today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(today);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 今日零点的秒级时间戳；解析失败时按天取整计算
        long timeM = System.currentTimeMillis() / (1000 * 60 * 60 * 24) * (1000 * 60 * 60 * 24) - TimeZone.getDefault().getRawOffset();
        long ts = timeM / 1000;
        // A successfully parsed date always replaces the fallback value.
        if (date != null) {
            ts = date.getTime() / 1000;
        }
        // ts is sent in seconds, not milliseconds, together with the child id.
        addSubscription(apiStores.requestGetTodayCourse(1, id, ts), new BaseHttpSubscriber<TodayCourseBean>() {
            @Override
            protected void onSuccess(TodayCourseBean data) {
                if (data.getCode() == 200) {
                    anInterface.onGetTodayCourseSuccess(data.getData());
                } else {
                    // This toast goes through the presenter's own showToast rather than calling
                    // ToastUtils directly.
                    HomeFragPre.this.showToast(data.getMsg());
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
     * 获取推荐课程
     */
    public void getRecommendCoursePre() {
        resetApiStores();
        // Opens no indicator of its own but hides it on every reply.
        addSubscription(apiStores.requestGetHomeRecommendCourse(1), new BaseHttpSubscriber<HomeRecommendCourseBean>() {
            @Override
            protected void onSuccess(HomeRecommendCourseBean data) {
                if (data.getCode() == 200) {
                    anInterface.onGetRecommendCourseSuccess(data.getData());
                } else {
                    HomeFragPre.this.showToast(data.getMsg());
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
     * 获取账号下的孩子
     */
    public void getAccountsChildrenPre() {
        resetApiStores();
        addSubscription(apiStores.requestGetChildrenOfAccount(), new BaseHttpSubscriber<AccountsChildBean>() {
            @Override
            protected void onSuccess(AccountsChildBean data) {
                // Besides hiding the indicator, only a non-200 code has an effect: the server
                // message is toasted.
                if (data.getCode() != 200) {
                    ToastUtils.showShort(data.getMsg());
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
     * Same flow as ApplyReadActPre.getTryReadListPre, preceded by resetApiStores.
     */
    public void getTryReadListPre(int id) {
        resetApiStores();
        anInterface.showLoading("Loading...");
        addSubscription(apiStores.requestGetTryReadList(id), new BaseHttpSubscriber<TryReadReportBean>() {
            @Override
            protected void onSuccess(TryReadReportBean data) {
                if (data.getCode() == 200) {
                    anInterface.onGetTryReadListSuccess(data);
                } else {
                    ToastUtils.showShort(data.getMsg());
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
     * 请假
     *
     * @param studentUid   学生UID
     * @param lessonId     课程ID
     * @param courseType   课程类型
     * @param leaveContent 请假原因
     */
    public void askLeavePre(int studentUid, int lessonId, int courseType, String leaveContent) {
        // Builds the body from the four arguments, serializes it with Gson and passes it through
        // TranUtil.translateJson; this method neither opens nor closes a loading indicator.
        resetApiStores();
        AskLeaveParam pm = new AskLeaveParam();
        pm.setStudentUid(studentUid);
        pm.setLessonId(lessonId);
        pm.setCourseType(courseType);
        pm.setReason(leaveContent);
        String json = GsonUtils.toJson(pm);
        addSubscription(apiStores.requestAskLeave(TranUtil.translateJson(json)), new BaseHttpSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean data) {
                if (data.getCode() == 200) {
                    anInterface.ontAskLeaveSuccess(data);
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }

            // Failures produce no toast and no view callback.
            @Override
            protected void onFailure(ApiException e) {
            }
        });
    }

    /**
     * 获取消息数量
     */
    public void getMsgNumberPre(int id) {
        resetApiStores();
        addSubscription(apiStores.requestGetMsgNumber(id), new BaseHttpSubscriber<MsgNumberBean>() {
            @Override
            protected void onSuccess(MsgNumberBean data) {
                // The MsgNumberBean is forwarded without a code check, after the indicator is
                // hidden.
                anInterface.hideLoading();
                anInterface.onGetMsgNumberSuccess(data);
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }
}
