/*
 * Presenter for a learning-code screen that fetches the account's code, the options for a chosen
 * child and the account's children, and redeems a code for a course. Results go to the view
 * interface given to the constructor. Each callback hides the loading indicator first, then
 * forwards data on code 200 or toasts the server message otherwise. Only getCodePre and
 * exchangeCoursePre show the indicator themselves. Redemption adds one special case, code 601,
 * which shows a localized string resource instead of the server message.
 */
package com.selvilia.ht_student.mine.pre;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.mine.code.CodeCouldQueryBean;
import com.pelbelor.lib_network.bean.mine.code.CodeNumberBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.param.mine.code.QueryCourseParam;
import com.pelbelor.lib_network.util.TranUtil;
import com.selvilia.ht_student.mine.itf.MyCodeActInterface;

public class MyCodeActPre extends BasePresenter<MyCodeActInterface> {
    private MyCodeActInterface anInterface;

    private int page = 1;
    private int pageSize = 20;

    public MyCodeActPre(MyCodeActInterface anInterface) {
        this.anInterface = anInterface;
    }

    public void getCodePre() {
        anInterface.showLoading("Loading...");
        addSubscription(apiStores.requestGetAccountCode(), new BaseHttpSubscriber<CodeNumberBean>() {
            @Override
            protected void onSuccess(CodeNumberBean bean) {
                anInterface.hideLoading();
                if (bean.getCode() == 200) {
                    anInterface.onGetAccountCodeSuccess(bean.getData());
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }

    //获取可选码
    public void getCodeQueryPre(int childId) {
        // Queries the options for the given child id; on code 200 the response's data, not the
        // whole bean, is forwarded.
        addSubscription(apiStores.requestGetCodeCouldeQuery(childId), new BaseHttpSubscriber<CodeCouldQueryBean>() {
            @Override
            protected void onSuccess(CodeCouldQueryBean bean) {
                anInterface.hideLoading();
                if (bean.getCode() == 200) {
                    anInterface.onGetCodeCouldQuerySuccess(bean.getData());
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }

    //学习码兑换课程
    public void exchangeCoursePre(int studentId, String mulitStudentName, String studentAccount, String classTypeName, int classTypeId, int integral) {
        anInterface.showLoading("Loading...");
        // Copies all six arguments into one parameter object, with mulitStudentName sent as the
        // student name. The object is serialized with Gson and converted with
        // TranUtil.translateJson to form the request body.
        QueryCourseParam queryCourseParam = new QueryCourseParam();
        queryCourseParam.setStudentId(studentId);
        queryCourseParam.setStudentName(mulitStudentName);
        queryCourseParam.setStudentAccount(studentAccount);
        queryCourseParam.setClassTypeName(classTypeName);
        queryCourseParam.setClassTypeId(classTypeId);
        queryCourseParam.setIntegral(integral);
        String json = GsonUtils.toJson(queryCourseParam);
        addSubscription(apiStores.requestExchangeCourse(TranUtil.translateJson(json)), new BaseHttpSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean bean) {
                anInterface.hideLoading();
                if (bean.getCode() == 200) {
                    // On success the whole BaseBean goes to the view rather than a data field.
                    anInterface.onExchangeCourseSuccess(bean);
                } else {
                    // Code 601 is matched before the general fallback. It shows the string
                    // resource named re_lack_inte, looked up by name through ResourceUtils,
                    // instead of the server message. Any other non-200 code, such as 500, falls
                    // through to the server message.
                    if (bean.getCode() == 601) {
                        //积分不足
                        ToastUtils.showShort(ResourceUtils.getStringIdByName("re_lack_inte"));
                    } else {
                        ToastUtils.showShort(bean.getMsg());
                    }
                }
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }

    //获取学生列表
    public void getAccountsChildrenPre() {
        // Same children request as in the students presenter, but here the loading indicator is
        // hidden before the code check.
        addSubscription(apiStores.requestGetChildrenOfAccount(), new BaseHttpSubscriber<AccountsChildBean>() {
            @Override
            protected void onSuccess(AccountsChildBean bean) {
                anInterface.hideLoading();

                if (bean.getCode() == 200) {
                    anInterface.onGetAccountsChildrenSuccess(bean.getData());
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            protected void onFailure(ApiException e) {
                anInterface.hideLoading();
            }
        });
    }

}
