/*
 * Success callbacks that BookDetailActPre calls for the book details, a logged read record, share
 * info, the open-VIP check and an uploaded read degree. A failure calls none of these; only the
 * loading methods inherited from BaseInterface are touched.
 */
package com.selvilia.ht_student.read.itf;

import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.read.BookDetailsBean;
import com.pelbelor.lib_network.bean.read.ShareToFriendBean;
import com.pelbelor.lib_network.bean.read.StOpenVipBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface BookDetailActInterface extends BaseInterface {
    void onGetBookDetailSuccess(BookDetailsBean bookDetails);

    void onRecordReadRecordSuccess(BaseBean result);

    void onGetShareToFriendInfoSuccess(ShareToFriendBean shareInfo);

    void onGetIsCouldOpenVipSuccess(StOpenVipBean openVip);

    void onUploadReadDegreeSuccess(BaseBean result);
}
