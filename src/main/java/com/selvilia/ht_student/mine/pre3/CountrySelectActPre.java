/*
 * Sends a country or region list request for a search string and hands the parsed
 * CountryRegionListBean to the view given at construction. The string is wrapped in CParams,
 * turned into JSON with Gson, passed through TranUtil.translateJson and given with a subscriber to
 * addSubscription. Failures are dropped without telling the view.
 */
package com.selvilia.ht_student.mine.pre3;

import com.blankj.utilcode.util.GsonUtils;
import com.pelbelor.lib_network.BaseHttpSubscriber;
import com.pelbelor.lib_network.BasePresenter;
import com.pelbelor.lib_network.bean.mine.account.CountryRegionListBean;
import com.pelbelor.lib_network.exception.ApiException;
import com.pelbelor.lib_network.util.TranUtil;
import com.selvilia.ht_student.mine.itf3.CountrySelectActInterface;

public class CountrySelectActPre extends BasePresenter<CountrySelectActInterface> {
    /**
     * The constructor sets this view once, and it receives the only success callback.
     */
    private CountrySelectActInterface anInterface;

    public CountrySelectActPre(CountrySelectActInterface anInterface) {
        this.anInterface = anInterface;
    }

    /**
     * The call returns before any answer arrives, and the result comes later through
     * onGetCountryListSuccess.
     */
    public void requestCountryListPre(String countryStr) {
        CParams params = new CParams(countryStr);
        String strEntity = GsonUtils.toJson(params);
        addSubscription(apiStores.requestCountryList(TranUtil.translateJson(strEntity)), new BaseHttpSubscriber<CountryRegionListBean>() {
            @Override
            protected void onSuccess(CountryRegionListBean bean) {
                anInterface.onGetCountryListSuccess(bean);
            }

            @Override
            protected void onFailure(ApiException e) {

            }
        });
    }

    /**
     * This is the request body. Gson writes the field under its own name, so a search for "chi"
     * sends {"countryStr":"chi"}.
     */
    class CParams{
        public String countryStr;

        public CParams(String countryStr) {
            this.countryStr = countryStr;
        }
    }
}
