/*
 * Callback the homework presenter uses to hand a successful homework-detail response back to its
 * screen.
 */
package com.selvilia.ht_student.base.webview;

import com.pelbelor.lib_network.bean.mine.homework.HomeWorkDetailBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface MyWebViewActInterface extends BaseInterface {

    void onGetHomeWorkDetailInfoSuccess(HomeWorkDetailBean bean);
}
