/*
 * Callbacks for a course introduction screen, delivering SKU information in two bean shapes,
 * SkuInfoBean and SkuInfoNewBean.
 */
package com.selvilia.ht_student.home.itf;

import com.pelbelor.lib_network.bean.order.SkuInfoBean;
import com.pelbelor.lib_network.bean.order.SkuInfoNewBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface CourseIntroduceActInterface extends BaseInterface {
    void onGetSkuInfoSuccess(SkuInfoBean bean);
    void onGetSkuNewInfoSuccess(SkuInfoNewBean bean);
}
