/*
 * Adds to BaseInterface two callbacks, one receiving a String and the other a BaseBean.
 */
package com.selvilia.ht_student.mine.itf;

import com.pelbelor.lib_network.bean.BaseBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface HomeWorkEditorActInterface extends BaseInterface {
    void onUploadImgSuccess(String imgUrl);
    void onApplyHomeWorkSuccess(BaseBean baseBean);
}
