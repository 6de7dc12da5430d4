/*
 * Callback the course-more presenter uses to hand a fetched category listing back to its screen.
 */
package com.selvilia.ht_student.home.itf;

import com.pelbelor.lib_network.bean.home.HomeCateBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface CourseMoreActInterface extends BaseInterface {
    void onGetCourseMoreListSuccess(HomeCateBean response);
}
