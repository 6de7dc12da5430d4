/*
 * Callbacks for the reading home screen's banner, tab list and home book lists. The banner arrives
 * as an unwrapped list of DataBean, while the other two receive the whole response bean.
 */
package com.selvilia.ht_student.read.itf;

import com.pelbelor.lib_network.bean.read.BannerReadFragBean;
import com.pelbelor.lib_network.bean.read.BookLibsHomeBean;
import com.pelbelor.lib_network.bean.read.TabListBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

import java.util.List;

public interface ReadFragInterface extends BaseInterface {
    void onGetReadBannerSuccess(List<BannerReadFragBean.DataBean> bannerAllList);

    void onGetTabListSuccess(TabListBean tabListBean);

    void onGetBookLibsHomeSuccess(BookLibsHomeBean bookLibsHome);
}
