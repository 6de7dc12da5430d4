/*
 * Adds to BaseInterface two callbacks: one gets a BannerShareBean, the other a plain BaseBean,
 * with no order required between them.
 */
package com.selvilia.ht_student.mine.itf;

import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.mine.upload.BannerShareBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface InviteFriendsActInterface extends BaseInterface {
    void onBannerShareSuccess(BannerShareBean bean);
    void onUploadSharePictureSuccess(BaseBean baseBean);
}
