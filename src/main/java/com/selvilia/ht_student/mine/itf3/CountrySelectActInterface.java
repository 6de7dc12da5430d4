package com.selvilia.ht_student.mine.itf3;

import com.pelbelor.lib_network.bean.mine.account.CountryRegionListBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

/**
 * Callback contract a view implements to receive the loaded country and region list bean.
 */
public interface CountrySelectActInterface extends BaseInterface {
    void onGetCountryListSuccess(CountryRegionListBean bean);
}
