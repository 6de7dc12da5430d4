/*
 * Adds to BaseInterface one callback receiving the inner DataBean of UploadRecordBean, not the
 * whole bean.
 */
package com.selvilia.ht_student.mine.itf;

import com.pelbelor.lib_network.bean.mine.upload.UploadRecordBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface UploadRecordActInterface extends BaseInterface {
    void onGetUploadRecordSuccess(UploadRecordBean.DataBean dataBean);
}
