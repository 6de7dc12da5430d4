/*
 * Lists countries with their dialing codes, one per row, so a phone area code can be picked.
 */
package com.selvilia.ht_student.mine.adapter3;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.mine.account.CountryRegionListBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.language.MultiLanguageUtil;

import java.util.List;

/**
 * Description：国家区号选择适配器
 */
public class CountrySelectAdapter extends BaseQuickAdapter<CountryRegionListBean.DataBean, BaseViewHolder> {

    public CountrySelectAdapter(List<CountryRegionListBean.DataBean> data) {
        super(R.layout.item_country_select_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CountryRegionListBean.DataBean item) {
        // The name follows the app's current language: the English field when English is active,
        // otherwise the local field. The code gets a leading plus sign, so a phone code of 86
        // shows as +86.
        baseViewHolder.setText(R.id.tvICName, MultiLanguageUtil.getInstance().isEnglish() ? item.countryEn : item.country)
                .setText(R.id.tvICCode, "+" + item.phoneCode);
    }
}
