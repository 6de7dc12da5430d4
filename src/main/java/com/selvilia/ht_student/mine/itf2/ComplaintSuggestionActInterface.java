/*
 * Callbacks that ComplaintSuggestionActPre drives for its three list loads and two submissions. A
 * submission's success gets only the plain BaseBean.
 */
package com.selvilia.ht_student.mine.itf2;

import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.comp.CompTypeBean;
import com.pelbelor.lib_network.bean.comp.EmpListBean;
import com.pelbelor.lib_network.bean.comp.TeacherListBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface ComplaintSuggestionActInterface extends BaseInterface {
    /**
     * type is the value passed to getComplaintTypeListPre, so an implementer can tell the
     * responses of several type requests apart.
     */
    void onComplaintTypeListSuccess(CompTypeBean bean, int type);

    void onEmpListSuccess(EmpListBean bean);

    void onTeacherListSuccess(TeacherListBean bean);

    void onSuggestSuccess(BaseBean bean);

    void onComplainSuccess(BaseBean bean);
}
