package com.pelbelor.lib_network.bean.home;

import com.pelbelor.lib_network.bean.BaseBean;

/**
 * Home page banners (requestGetHomeBanner). No caller reads more than code and msg.
 */
public class HomeBannerBean extends BaseBean {
}
