/*
 * Presenter for a complaint and suggestion form: it loads complaint types, an employee list and a
 * teacher list, and submits either a suggestion or a complaint. Each method hands an apiStores
 * request and a BaseHttpSubscriber to addSubscription, and on success passes the bean unchanged to
 * the matching ComplaintSuggestionActInterface callback; failures reach no callback. The student
 * id is read from ChildHelper's single child at call time, or 0 when there is none. Submissions
 * are filled into SugParam or ComplainParam, turned into JSON by GsonUtils and wrapped into a
 * RequestBody by TranUtil.
 */
package com.selvilia.ht_student.mine.pre2;

import com.blankj.utilcode.util.GsonUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.comp.CompTypeBean;
import com.pelbelor.lib_network.bean.comp.EmpListBean;
import com.pelbelor.lib_network.bean.comp.TeacherListBean;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.util.TranUtil;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.mine.itf2.ComplaintSuggestionActInterface;

import okhttp3.RequestBody;

public class ComplaintSuggestionActPre extends BasePresenter<ComplaintSuggestionActInterface> {

    /**
     * View passed to the constructor; every success callback reports through this reference.
     */
    private ComplaintSuggestionActInterface anInterface;

    public ComplaintSuggestionActPre(ComplaintSuggestionActInterface anInterface) {
        this.anInterface = anInterface;
    }

    /**
     * type is final so the anonymous subscriber can capture it and pass it back with the result; a
     * request with 2 arrives as onComplaintTypeListSuccess(bean, 2).
     */
    public void getComplaintTypeListPre(final int type) {
        addSubscription(apiStores.requestComplaintTypeList(type), new BaseHttpSubscriber<CompTypeBean>() {
            @Override
            protected void onSuccess(CompTypeBean bean) {
                anInterface.onComplaintTypeListSuccess(bean, type);
            }

            @Override
            protected void onFailure(ApiException e) {

            }
        });
    }


    public void getEmpListPre() {
        // Same lookup as getStudentID, written inline: with no single child the request goes out
        // with student id 0.
        AccountsChildBean.DataBean singleChild = ChildHelper.getInstance().getSingleChild();
        int studentId = 0;
        if (singleChild != null) {
            studentId = singleChild.getId();
        }
        addSubscription(apiStores.requestEmpList(studentId), new BaseHttpSubscriber<EmpListBean>() {
            @Override
            protected void onSuccess(EmpListBean bean) {
                anInterface.onEmpListSuccess(bean);
            }

            @Override
            protected void onFailure(ApiException e) {

            }
        });
    }

    public void getTeacherListPre() {
        // The teacher list is scoped by the current single child's id, or by 0 when ChildHelper
        // has none.
        addSubscription(apiStores.requestTeacherList(getStudentID()), new BaseHttpSubscriber<TeacherListBean>() {
            @Override
            protected void onSuccess(TeacherListBean bean) {
                anInterface.onTeacherListSuccess(bean);
            }

            @Override
            protected void onFailure(ApiException e) {

            }
        });
    }


    /**
     * The student id is not a parameter; it is looked up when this runs, so the payload follows
     * whatever child ChildHelper returns at that moment.
     */
    public void suggestPre(String content, String email, String img, int type, String wechat) {
        SugParam sugParam = new SugParam();
        sugParam.setContent(content);
        sugParam.setEmail(email);
        sugParam.setImg(img);
        sugParam.setType(type);
        sugParam.setWechat(wechat);
        sugParam.setStudentId(getStudentID());
        // Gson reads SugParam's private fields directly, so the JSON keys come from the field
        // names and renaming a field changes what the server receives.
        String gson = GsonUtils.toJson(sugParam);
        RequestBody body = TranUtil.translateJson(gson);
        addSubscription(apiStores.requestSuggest(body), new BaseHttpSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean bean) {
                anInterface.onSuggestSuccess(bean);
            }

            @Override
            protected void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Same flow as suggestPre with complaint fields; complaintTypeId and dictKey arrive as
     * strings, respondentId as an int, and all are copied unchanged.
     */
    public void complainPre(String complaintContent, String complaintTypeId, String dictKey, String email, String img, int respondentId, int type, String wechat) {
        ComplainParam complainParam = new ComplainParam();
        complainParam.setComplaintContent(complaintContent);
        complainParam.setComplaintTypeId(complaintTypeId);
        complainParam.setDictKey(dictKey);
        complainParam.setEmail(email);
        complainParam.setImg(img);
        complainParam.setRespondentId(respondentId);
        complainParam.setType(type);
        complainParam.setWechat(wechat);
        complainParam.setStudentId(getStudentID());
        String gson = GsonUtils.toJson(complainParam);
        RequestBody body = TranUtil.translateJson(gson);
        addSubscription(apiStores.requestComplain(body), new BaseHttpSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean bean) {
                anInterface.onComplainSuccess(bean);
            }

            @Override
            protected void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Returns the id of ChildHelper's single child, or 0 when that is null; a child with id 57
     * yields 57. The id is read fresh on each call, never cached.
     */
    private int getStudentID() {
        AccountsChildBean.DataBean singleChild = ChildHelper.getInstance().getSingleChild();
        int userID = 0;
        if (singleChild != null) {
            userID = singleChild.getId();
        }
        return userID;
    }


    /**
     * Suggestion request body with setters but no getters; its values leave only through Gson
     * serialization in suggestPre. An int field that is never set, such as studentId, serializes
     * as 0.
     */
    class SugParam {
        private String content;
        private String email;
        private String img;
        private int studentId;
        private int type;
        private String wechat;

        public void setStudentId(int studentId) {
            this.studentId = studentId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Complaint request body filled by complainPre and read by Gson; studentId, respondentId and
     * type stay 0 unless set.
     */
    class ComplainParam {
        private String complaintContent;
        private String complaintTypeId;
        private String dictKey;
        private String email;
        private String img;
        private int respondentId;
        private int studentId;
        private int type;
        private String wechat;

        public void setStudentId(int studentId) {
            this.studentId = studentId;
        }

        public void setComplaintContent(String complaintContent) {
            this.complaintContent = complaintContent;
        }

        public void setComplaintTypeId(String complaintTypeId) {
            this.complaintTypeId = complaintTypeId;
        }

        public void setDictKey(String dictKey) {
            this.dictKey = dictKey;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setRespondentId(int respondentId) {
            this.respondentId = respondentId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }
    }


}
