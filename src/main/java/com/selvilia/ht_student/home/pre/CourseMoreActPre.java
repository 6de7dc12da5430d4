/*
 * Requests the product listing for one category and passes a successful response to the view
 * callback given at construction. The category id is wrapped in a parameter object, serialized
 * with Gson and passed through TranUtil before the request is sent. onFailure is empty, so on
 * failure the view receives no callback at all.
 */
package com.selvilia.ht_student.home.pre;

import com.blankj.utilcode.util.GsonUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.home.HomeCateBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.util.TranUtil;
import com.selvilia.ht_student.home.itf.CourseMoreActInterface;

public class CourseMoreActPre extends BasePresenter<CourseMoreActInterface> {
    private CourseMoreActInterface anInterface;

    public CourseMoreActPre(CourseMoreActInterface anInterface2) {
        anInterface = anInterface2;
    }


    public void getHomeCateListPre(int cId) {
        String s = GsonUtils.toJson(new HomeCateParam(cId));
        addSubscription(apiStores.requestHomeCateList(TranUtil.translateJson(s)), new BaseHttpSubscriber<HomeCateBean>() {
            @Override
            protected void onSuccess(HomeCateBean response) {
                anInterface.onGetCourseMoreListSuccess(response);
            }

            @Override
            protected void onFailure(ApiException e) {

            }
        });
    }


    /**
     * Exists only to be serialized. Gson reads the private field by its name, so the request JSON
     * carries the key categoryId, and renaming the field changes that key.
     */
    private class HomeCateParam {

        private int categoryId;

        public HomeCateParam(int i) {
            categoryId = i;
        }
    }
}
